/*
 * Renders a string as a QR code bitmap with ZXing and optionally overlays a centred logo, then
 * either returns the bitmap or writes it to a file as JPEG. Both createQRImage overloads encode
 * with UTF-8, error-correction level L and zero margin. They copy the BitMatrix into an ARGB pixel
 * array and pass the bitmap to addLogo when a logo is given.
 */
package com.valrabex.qinlin.user.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {




    /**
     * 生成二维码图片
     */
    public static boolean createQRImage(String url, final int widthPix,
                                        final int heightPix, Bitmap logoBm, String filepath) {
        // Returns true only when encoding succeeds and the JPEG is written at quality 100. Null or
        // empty input, a null result from addLogo, or a WriterException or IOException all give
        // false. The try-with-resources closes the stream even when compress fails.
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return false;
            }
            Map<EncodeHintType, Object> hs = new HashMap<EncodeHintType, Object>();
            hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            hs.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hs);
            // Pixels are laid out row by row: module (x, y) goes to index y * widthPix + x, so in
            // a 300-wide image (10, 2) is index 610. Set modules become opaque black and the rest
            // opaque white.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if(matrix.get(x, y)){
                        pixels[y * widthPix + x] = 0xff000000;
                    }else{
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap ava=Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            ava.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            // addLogo returns null when the QR bitmap has zero size or drawing fails, and the null
            // check below turns that into false.
            if (logoBm != null)
                ava = addLogo(ava, logoBm);

            if (ava == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(filepath)) {
                return ava.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }

        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Bitmap createQRImage(String url, final int widthPix,
                                       final int heightPix, Bitmap logoBm) {
        // Uses the same encoding as the file variant but returns the bitmap. It returns null for
        // null or empty input or a WriterException, and otherwise whatever addLogo returns when a
        // logo is given.
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Map<EncodeHintType, Object> hs = new HashMap<EncodeHintType, Object>();
            hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            hs.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hs);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if(matrix.get(x, y)){
                        pixels[y * widthPix + x] = 0xff000000;
                    }else{
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap ava = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            ava.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null)
                ava = addLogo(ava, logoBm);
            return ava;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the QR onto a new bitmap of the same size. It then scales the canvas about its centre
     * so the logo's width becomes one fifth of the QR width, and draws the logo where it would be
     * centred in unscaled coordinates.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        if (qrBitmap == null)
            return null;
        if (logoBitmap == null)
            return qrBitmap;
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // Example: a 500-pixel QR and a 200-pixel logo give 500 / 5 / 200 = 0.5. The logo is drawn
        // at (150, 150), which the scale about (250, 250) maps to (200, 200) with a drawn width of
        // 100, so it ends up centred.
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;
        Bitmap result = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2,
                    qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2,
                    (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
            bitmap = result;
        } catch (Exception e) {
            e.getStackTrace();
        }
        return bitmap;
    }
}
