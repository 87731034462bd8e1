/*
 * Shares web pages and images through the Umeng social SDK. show() stores the link, title, image
 * and description in fields and opens a share board offering WeChat, WeChat Moments and QQ. When
 * the user taps one of those, the board listener builds the web share from those fields. share()
 * and shareBitmap() skip the board and share straight to a platform the caller names. Every path
 * reports through the same result listener, which shows a toast on success, cancel or error. The
 * context must be an Activity, because each share casts it to Activity.
 */
package com.valrabex.qinlin.user.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrabex.qinlin.user.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareUtil {
    /**
     * These fields are written by show() and only read later, when the board listener runs on a
     * tap, so a second show() before the tap replaces what the first board would share.
     */
    public Context context;
    public String link;
    public String title;
    public String imageUrl;
    public String desc;

    /**
     * The context is kept for the object's lifetime. show(), share() and shareBitmap() all cast it
     * to Activity, so passing a non-Activity context fails with ClassCastException at share time.
     */
    public ShareUtil(Context context) {
        this.context = context;
    }

    public void show(String link, String title, String imageUrl, String desc) {
        this.link = link;
        this.title = title;
        this.imageUrl = imageUrl;
        this.desc = desc;
        // The board gets a fixed title, a title colour from the textMain resource and item
        // backgrounds with no shape.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享");
        config.setTitleTextColor(context.getResources().getColor(R.color.textMain));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        // The display list limits the board to three platforms. open() only shows the board;
        // sharing starts in the board listener once a platform is tapped.
        new ShareAction((Activity) context).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(shareBoardlistener)
                .open(config);
    }

    /**
     * Builds the web share from the fields stored by show(). The thumbnail is added only when
     * imageUrl is non-empty, and the title only when title is non-empty. The description falls
     * back to a fixed app promotion text when desc is null or empty.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            UMWeb web = new UMWeb(link);
            if (!TextUtils.isEmpty(imageUrl))
                web.setThumb(new UMImage(context, imageUrl));
            web.setDescription(TextUtils.isEmpty(desc) ? "示例商城\n推荐关注下载“示例商城”APP!" : desc);
            if (!TextUtils.isEmpty(title))
                web.setTitle(title);
            new ShareAction((Activity) context).setPlatform(share_media).setCallback(umShareListener)
                    .withMedia(web)
                    .share();
        }
    };

    /**
     * A single listener serves the board path, share() and shareBitmap(), so its toasts cover
     * every share made by this class.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Only QQ, Sina, QZone, WeChat, WeChat Moments and SMS get a success toast; any other
        // platform finishes silently. Sina, QZone and SMS can only arrive here through share() or
        // shareBitmap(), since the board does not offer them.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.QQ) {
                Toast.makeText(context, "QQ分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(context, "新浪微博分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QZONE) {
                Toast.makeText(context, "QQ空间分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                Toast.makeText(context, "微信分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Toast.makeText(context, "微信朋友圈分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SMS) {
                Toast.makeText(context, "短信分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        // Shows the throwable's message as is, whatever the platform.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Mirrors onResult: the same six platforms get a cancel toast and any other platform gets
        // none.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.QQ) {
                Toast.makeText(context, "QQ分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(context, "新浪微博分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QZONE) {
                Toast.makeText(context, "QQ空间分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                Toast.makeText(context, "微信分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Toast.makeText(context, "微信朋友圈分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SMS) {
                Toast.makeText(context, "短信分享取消了", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Unlike the board path, this sets the title and description unconditionally. An empty or null
     * imageurl falls back to the bundled college_share mipmap as the thumbnail.
     */
    public void share(SHARE_MEDIA platform, String link, String title, String imageurl, String description) {
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        if (TextUtils.isEmpty(imageurl))
            web.setThumb(new UMImage(context, R.mipmap.college_share));
        else
            web.setThumb(new UMImage(context, imageurl));
        web.setDescription(description);
        new ShareAction((Activity) context).setPlatform(platform).setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    public void shareBitmap(Bitmap bitmap, SHARE_MEDIA platform) {
        // The image is built on the application context, while the ShareAction still needs the
        // Activity cast.
        UMImage image = new UMImage(context.getApplicationContext(), bitmap);//bitmap文件
        //分享图片压缩
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
        // This assignment comes after the SCALE one and replaces it, so QUALITY is the compression
        // style in effect.
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
        // The bitmap is compressed as JPEG, so any transparency in it is not kept.
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        new ShareAction((Activity) context)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }
}
