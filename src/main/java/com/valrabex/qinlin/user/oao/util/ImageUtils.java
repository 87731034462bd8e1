package com.valrabex.qinlin.user.oao.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.language.LanguageConfig;

import java.io.ByteArrayOutputStream;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.valrabex.qinlin.user.glide.GlideEngine.createGlideEngine;

/**
 * Pictures of the share screens: snapshots of views and web pages, saving them to the album,
 * shrinking them for sharing, and opening the picture picker.
 */
public class ImageUtils {

    /**
     * Saves the picture to the album and tells the user how it went.
     */
    public static boolean savePicture(Context context, Bitmap bitmap) {
        boolean saved = bitmap != null
                && com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
        Toast.makeText(context, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
        return saved;
    }

    /**
     * The view as it is drawn now (on white); null while it has no size.
     */
    public static Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The whole page of a web view, not only its visible part; null while it has no size.
     */
    public static Bitmap loadBitmapFromWeb(View webView) {
        int height = webView.getHeight();
        if (webView instanceof com.tencent.smtt.sdk.WebView) {
            com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) webView;
            height = Math.max(height, (int) (x5.getContentHeight() * x5.getScale()));
        } else if (webView instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) webView;
            height = Math.max(height, (int) (web.getContentHeight() * web.getScale()));
        }
        int width = webView.getWidth();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * Re-encodes the picture as JPEG, lowering the quality until it is at most maxKb kilobytes
     * (or the quality reaches 10), and returns the result.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The picture of a data URL such as "data:image/png;base64,iVBOR...".
     */
    public static Bitmap getimg(String dataUrl) {
        return Base64Utils.stringToBitmap(dataUrl.substring(dataUrl.indexOf(',') + 1));
    }

    /**
     * Picks images from the gallery (no crop); the result comes to the activity's
     * onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    public static void showPicture(AppCompatActivity activity, int maxSelectNum, boolean singleMode, boolean showCamera) {
        showPictureSelector(activity, maxSelectNum, singleMode, showCamera, true, false, false, 1, 1);
    }

    /**
     * Picks images from the gallery, optionally cropped to aspectX:aspectY; the result comes to
     * the activity's onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    public static void showPictureSelector(AppCompatActivity activity, int maxSelectNum, boolean singleMode, boolean showCamera,
                                           boolean compress, boolean crop, boolean isCircleMode, int aspectX, int aspectY) {
        PermissionsUtil.applyAndroid(activity, WRITE_EXTERNAL_STORAGE, granted -> {
            if (granted) {
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(createGlideEngine())
                        .setLanguage(LanguageConfig.CHINESE)
                        .theme(R.style.picture_default_style)
                        .isCompress(compress)
                        .compressQuality(80)
                        .maxSelectNum(maxSelectNum)
                        .imageSpanCount(4)
                        .minSelectNum(1)
                        .selectionMode(singleMode ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .isCamera(showCamera);
                if (crop) {
                    pictureSelectionModel.isEnableCrop(true)
                            .hideBottomControls(true)
                            .circleDimmedLayer(isCircleMode)
                            .withAspectRatio(aspectX, aspectY);
                }
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                Toast.makeText(activity, "存储权限被拒绝，请手动打开", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
