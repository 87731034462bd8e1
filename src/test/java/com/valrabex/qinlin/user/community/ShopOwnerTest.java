/*
 * Checks the shop owner's console on the community's tab index 2, reached by logging in with the
 * owner's phone. The open switch flips shop 1's stored open_status between 10, shown as 营业中, and
 * 20, shown as 停业中. The console's file list downloads a PDF into a viewer, and the agreement's
 * protocol images open in a photo viewer.
 */
package com.valrabex.qinlin.user.community;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.community_shop.PdfViewActivity;
import com.valrabex.qinlin.user.oao.SignedIn;
import com.valrabex.qinlin.user.oao.Views;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop owner's console (open/close the shop, the platform's files, the agreement); a file and a picture viewed. */
public class ShopOwnerTest extends CommunityTestBase {

    /**
     * Phone number of the owner; the console it reaches belongs to shop 1, 幸福里社区店.
     */
    private static final String OWNER = "13900139501";

    private CommunityMainActivity console() {
        SignedIn.logIn(OWNER);
        CommunityMainActivity community = openCommunity();
        tapTab(community, 2);
        return community;
    }

    /**
     * Reads shop 1's open_status under the store's lock, so each switch tap can be checked against
     * what the server stored.
     */
    private static String openStatus() {
        synchronized (StubServer.store()) {
            return StubServer.store().byId("communityShops", 1).getString("open_status");
        }
    }

    @Test
    public void theOwnerClosesAndReopensTheShop() {
        CommunityMainActivity community = console();
        assertEquals("幸福里社区店", ((TextView) find(community, R.id.tv_shop_name)).getText().toString());
        assertEquals("营业中", ((TextView) find(community, R.id.tv_status)).getText().toString());
        // Each tap toggles the status: from 10 to 20 closes the shop, and the next tap restores
        // 10.
        tap(community, R.id.mSwitch);
        assertEquals("20", openStatus());
        assertEquals("停业中", ((TextView) find(community, R.id.tv_status)).getText().toString());
        tap(community, R.id.mSwitch);
        assertEquals("10", openStatus());
    }

    @Test
    public void thePlatformsFilesAndTheAgreementAreViewed() {
        // Write permission and mounted external storage are set up because the file is downloaded
        // before it is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone has its storage
        CommunityMainActivity community = console();
        tap(community, R.id.ll_file);
        Activity files = next();
        // The file row is polled for, with a redraw on each try, rather than read once.
        waitUntil("the files are listed", () -> {
            Views.redraw();
            return Views.withText(files.getWindow().getDecorView(), "社区店运营手册.pdf") != null;
        });
        tap(Views.row(files.getWindow().getDecorView(), "社区店运营手册.pdf"));
        // The PDF viewer starts only after the download, so the test waits until it is the next
        // screen before taking it.
        waitUntil("the file is downloaded", () -> PdfViewActivity.class.getName().equals(nextScreenName()));
        Activity pdf = next();
        assertTrue(texts(pdf).contains("社区店运营手册.pdf"));

        tap(community, R.id.ll_agreement);
        Activity agreement = next();
        tap(agreement, R.id.ll_protocol);
        Activity protocol = next();
        // The first protocol image row opens the photo viewer, and next() then takes that started
        // screen.
        tap(((androidx.recyclerview.widget.RecyclerView) find(protocol, R.id.rv_protocol)).getChildAt(0));
        assertEquals(PhotoViewActivity.class.getName(), nextScreenName());
        next();
    }
}
