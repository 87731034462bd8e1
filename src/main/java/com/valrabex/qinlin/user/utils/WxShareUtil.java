/*
 * Builds and sends WeChat share requests for text, images, web pages, files, videos and mini
 * programs through the OpenSDK. Each share method creates an IWXAPI for the same app id, wraps the
 * payload in a WXMediaMessage, sets a transaction tag and a scene, and calls sendReq. Every method
 * except shareMini first calls inspect, which stops the share with a toast when WeChat is not
 * installed. Thumbnails for image, web, file and video shares go through the private
 * bmpToByteArray loop, which re-encodes the bitmap as JPEG at falling quality until it fits 32768
 * bytes. File shares read the file on an IO thread and send from the success callback, while
 * extractThumbNail separately decodes a sampled, scaled and optionally cropped bitmap from a path.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import me.winds.widget.usage.ToastView;

public class WxShareUtil {
    private WxShareUtil() {
    }


    /**
     * 微信文字消息
     *
     * @param context
     * @param content
     */
    public static void shareText(Context context, String content) {
        // Returns without sending once inspect has shown its toast.
        if (!inspect(context)) return;
        // A fresh IWXAPI is built on every call for the fixed app id string; nothing is kept
        // between shares.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false);
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp tags this request; the other methods build their tags from a
        // prefix plus the caller's currentTime instead.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Unlike the other share methods, the scene is fixed here rather than taken from a
        // parameter.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;//表示发送到朋友圈
        //调用api接口发送数据到微信
        iwxapi.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param context
     * @param bmp
     * @param currentTime
     * @param mTargetScene 0-会话，1-朋友圈
     */
    public static void shareImage(Context context, Bitmap bmp, long currentTime, int mTargetScene, String maContent) {
        if (!inspect(context)) return;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false);
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = " ";
        msg.mediaObject = imgObj;
        // The caption becomes mediaTagName only when it is 1 to 19 characters long; a 25-character
        // caption still becomes the description but sets no tag.
        if (!TextUtils.isEmpty(maContent) && maContent.length() < 20) {
            msg.mediaTagName = maContent;
        }
        msg.description = maContent;
        // The thumbnail source is forced to 150x150 whatever the aspect ratio of bmp, while the
        // full bitmap still travels in WXImageObject.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Two calls with the same currentTime produce the same "img" tag, so callers supply a
        // fresh time per share.
        req.transaction = "img" + currentTime;
        req.message = msg;
        req.scene = mTargetScene;// 场景
        iwxapi.sendReq(req);
    }


    /**
     * 分享网页
     *
     * @param context
     * @param path
     * @param currentTime
     */
    public static void shareWeb(Context context, String path, long currentTime, int mTargetScene, String maContent) {
        if (!inspect(context)) return;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = path;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = maContent;
        msg.description = maContent;
        // Web and URL-only video shares always use the app logo resource as the thumbnail, not
        // anything taken from the shared content.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.vellalor_logo);
        msg.thumbData = bmpToByteArray(bmp, true);  // 设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + currentTime;
        req.message = msg;
        req.scene = mTargetScene;// 场景
        iwxapi.sendReq(req);
    }


    /**
     * 文件分享
     *
     * @param context
     * @param path
     * @param currentTime
     */
    public static void shareFile(Context context, String path, long currentTime, int mTargetScene, String maContent, File file, Bitmap bitmap, String content) {
        if (!inspect(context)) return;
        // The API and the file object are captured by the task below and used only after the
        // background read succeeds.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false);
        WXFileObject fileObject = new WXFileObject();
        // path and file arrive as separate arguments; the object carries path as filePath and,
        // later, the bytes read from file as fileData.
        fileObject.filePath = path;
        // Reading runs on an IO thread; the message is built and sent only in onSuccess, so a read
        // failure sends nothing and only shows the error text as a toast.
        ThreadUtils.executeByIo(new ThreadUtils.Task<byte[]>() {
            @Override
            public byte[] doInBackground() throws Throwable {
                FileInputStream inputStream = new FileInputStream(file);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(
                        1000);
                // Reads in 1000-byte chunks, e.g. a 2500-byte file takes reads of 1000, 1000 and
                // 500 bytes before read returns -1.
                byte[] b = new byte[1000];
                int n;
                while ((n = inputStream.read(b)) != -1) {
                    outputStream.write(b, 0, n);
                }
                inputStream.close();
                byte[] data = outputStream.toByteArray();
                outputStream.close();
                return data;
            }

            @Override
            public void onSuccess(byte[] imgData) {
                fileObject.fileData = imgData;
                WXMediaMessage msg = new WXMediaMessage(fileObject);
                // The title is the file's own name, the description comes from content and the
                // thumbnail from the caller's bitmap.
                msg.title = file.getName();
                msg.description = content;
                msg.thumbData = bmpToByteArray(bitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "file" + currentTime;
                req.message = msg;
                req.scene = mTargetScene;// 场景
                api.sendReq(req);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }
        });

    }


    /**
     * 视频分享
     *
     * @param context
     * @param path
     * @param currentTime
     */
    public static void shareVideo(Context context, String path, long currentTime, int mTargetScene, String maContent) {
        if (!inspect(context)) return;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false);
        WXVideoObject video = new WXVideoObject();
        // Only the path string is sent as videoUrl; no video bytes are read here.
        video.videoUrl = path;

        WXMediaMessage msg = new WXMediaMessage();
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.vellalor_logo);
        msg.thumbData = bmpToByteArray(bmp, true);

        msg.title = maContent;
        if (!TextUtils.isEmpty(maContent) && maContent.length() < 20) {
            msg.mediaTagName = maContent;
        }
        msg.description = maContent;
        msg.mediaObject = video;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Both video variants tag transactions with "appdata" plus currentTime.
        req.transaction = "appdata" + currentTime;
        req.message = msg;
        req.scene = mTargetScene;

        iwxapi.sendReq(req);
    }


    /**
     * Like the other shareVideo, but the thumbnail comes from the caller's bitmap and the
     * description from content, while maContent still feeds the title and tag.
     */
    public static void shareVideo(Context context, String path, long currentTime, int mTargetScene, String maContent, Bitmap bitmap, String content) {
        if (!inspect(context)) return;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false);
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = path;

        WXMediaMessage msg = new WXMediaMessage();
        msg.thumbData = bmpToByteArray(bitmap, true);

        msg.title = maContent;
        if (!TextUtils.isEmpty(maContent) && maContent.length() < 20) {
            msg.mediaTagName = maContent;
        }
        msg.description = content;
        msg.mediaObject = video;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "appdata" + currentTime;
        req.message = msg;
        req.scene = mTargetScene;

        iwxapi.sendReq(req);
    }


    /**
     * Always shares to a chat session and makes no install check of its own before building the
     * request.
     */
    public static void shareMini(Context context, Bitmap bitmap, String path, String title, String description) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = path; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_mini_program_id_placeholder";     // 小程序原始id
        // An H5 URL becomes a page path by cutting the host but keeping its last character; if
        // HOST_H5 ends with "/", HOST_H5 + "pages/a" becomes "/pages/a", and other paths pass
        // unchanged.
        miniProgramObj.path = path.startsWith(ApiConfig.HOST_H5) ? path.substring(ApiConfig.HOST_H5.length() - 1) : path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        // This thumbnail is compressed by ImageUtils to fit 108000 bytes rather than going through
        // the 32768-byte bmpToByteArray loop.
        msg.thumbData = ImageUtils.compressByQuality(bitmap, 108000L);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();  // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }


    /**
     * Builds a separate IWXAPI only to ask isWXAppInstalled; when WeChat is absent it shows a
     * centred toast and returns false, otherwise true.
     */
    public static boolean inspect(Context context) {
        //判断是否安装微信
        if (!WXAPIFactory.createWXAPI(context, "wx_app_id_placeholder", false).isWXAppInstalled()) {
            ToastView.showToastInCenter(context, "您还未安装微信，请先下载安装");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Reads the whole file into memory one byte per read call; any exception, such as a missing
     * file, is printed and yields null, and try-with-resources closes the stream on every path.
     */
    public static byte[] inputStreamToByte(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int byteCount;
            while ((byteCount = fis.read()) != -1) {
                bos.write(byteCount);
            }
            byte[] byteArray = bos.toByteArray();
            bos.close();
            return byteArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //bmp转byte[]
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Starts at JPEG quality 100 and lowers it while the output exceeds 32768 bytes: steps of
        // 10 down to 10, then steps of 1, and at 0 it stops and returns the last, still oversized,
        // bytes. For example, 40000 bytes at 100 and then 30000 at 90 returns the quality-90
        // result after one retry.
        int i = 100;
        byte[] bytes = bmpToByteArray(bmp, i);
        Log.d(">>>", "zipBitmap: quality=" + i + "   size=" + bytes.length);
        while (bytes.length > 32768) {
            //因为微信说缩略图要小于32kb
            if (i > 10) {
                i -= 10;
            } else {
                i--;
            }
            if (i <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + bytes.length);
                break;
            }
            bytes = bmpToByteArray(bmp, i);
            Log.d(">>>", "zipBitmap: quality=" + i + "   size=" + bytes.length);
        }
        return bytes;
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, int quality) {
        // Both max and min hold the smaller side, so the copy is a square of that side taken from
        // the top-left of bmp; e.g. a 400x300 bitmap becomes a 300x300 crop drawn into an RGB_565
        // bitmap without alpha.
        int max = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
        int min = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(max, min, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bmp, new Rect(0, 0, max, min), new Rect(0, 0, max, min), null);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Only the temporary square is recycled after compressing; the caller's bmp is left as it
        // was.
        bitmap.recycle();
        byte[] bitmapByte = output.toByteArray();
        try {
            output.close();
        } catch (Exception ignored) {
        }
        return bitmapByte;
    }

    /**
     * 解码图片的最大像素数
     */
    private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

    /**
     * 提取缩略图
     *
     * @param imagePath
     * @param height
     * @param width
     * @param crop
     * @return
     */
    public static Bitmap extractThumbNail(final String imagePath, final int height, final int width, final boolean crop) {
        // Two decode passes: the first, with inJustDecodeBounds, only fills outWidth and
        // outHeight, and the second decodes pixels at a sample size derived from the source-to-box
        // ratios. A failed decode returns null.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bmptemp = BitmapFactory.decodeFile(imagePath, options);
            if (bmptemp != null) {
                bmptemp.recycle();
            }
            LogUtils.debug("extractThumbNail: round=" + width + "x" + height + ", crop=" + crop);
            final double beY = options.outHeight * 1.0 / height;
            final double beX = options.outWidth * 1.0 / width;
            LogUtils.debug("extractThumbNail: extract beX = " + beX + ", beY = " + beY);
            // With crop the smaller ratio is used so the sampled image still covers the box,
            // otherwise the larger so it fits inside; e.g. 4000x3000 into 200x200 gives beX 20 and
            // beY 15, so sample 15 with crop and 20 without.
            options.inSampleSize = (int) (crop ? (beY > beX ? beX : beY) : (beY < beX ? beX : beY));
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1;
            }
            // NOTE: out of memory error
            while (options.outHeight * options.outWidth / options.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
                options.inSampleSize++;
            }
            int newHeight = height;
            int newWidth = width;
            // The target keeps the source aspect ratio: with crop one side overshoots the box,
            // without crop one side falls short; e.g. 4000x3000 into 200x200 gives 266x200 with
            // crop and 200x150 without.
            if (crop) {
                if (beY > beX) {
                    newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            } else {
                if (beY < beX) {
                    newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            }
            options.inJustDecodeBounds = false;
            LogUtils.debug("bitmap required size=" + newWidth + "x" + newHeight + ", orig=" + options.outWidth + "x" + options.outHeight
                    + ", sample=" + options.inSampleSize);
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (bitmap == null) {
                LogUtils.debug("bitmap decode failed");
                return null;
            }
            LogUtils.debug("bitmap decoded size=" + bitmap.getWidth() + "x" + bitmap.getHeight());
            final Bitmap scale = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            if (scale != null) {
                bitmap.recycle();
                bitmap = scale;
            }
            if (crop) {
                // Centres the crop by offsetting half the excess on each axis, e.g. (266 - 200) >>
                // 1 = 33 from the left and 0 from the top.
                final Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) >> 1, (bitmap.getHeight() - height) >> 1, width, height);
                if (cropped == null) {
                    return bitmap;
                }
                bitmap.recycle();
                bitmap = cropped;
                LogUtils.debug("bitmap croped size=" + bitmap.getWidth() + "x" + bitmap.getHeight());
            }
            return bitmap;
        } catch (final OutOfMemoryError e) {
            LogUtils.debug("decode bitmap failed: " + e.getMessage());
            return null;
        }
    }

}
