/*
 * Taps the Me screen's wallet entry for a logged-in member. Without real-name status, a confirmed
 * dialog starts the authentication screen. With it, nothing opens. Closing the WALLET switch in
 * the StubServer store then hides the entry on a newly opened Me screen.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The wallet entry: behind the real-name gate, then the uni-app wallet (which cannot open on this host). */
public class WalletTest extends MeTestBase {

    @Test
    public void walletAsksForRealNameFirst() {
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnWallet);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        // The intent comes from the application's record of started activities, which the dialog's
        // confirm tap must have filled.
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        // 0 is only getIntExtra's default for a missing extra, so this check proves the route
        // extra was set to 19.
        assertEquals(19, auth.getIntExtra("route", 0));
    }

    @Test
    public void realNamedMemberOpensTheWalletAppAndAClosedSwitchHidesIt() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnWallet);
        // the uni-app host is not here: nothing opens and the tab stays usable
        assertNull(nextScreenName());
        assertEquals(View.VISIBLE, find(me, R.id.llFmnWallet).getVisibility());

        closeScreens();
        Store store = StubServer.store();
        // The switch row is changed under the store's lock, like the other direct store edits in
        // these tests.
        synchronized (store) {
            store.first("switches", s -> "WALLET".equals(s.getString("code"))).put("open", false);
        }
        me = openMe();
        assertEquals(View.GONE, find(me, R.id.llFmnWallet).getVisibility());
    }
}
