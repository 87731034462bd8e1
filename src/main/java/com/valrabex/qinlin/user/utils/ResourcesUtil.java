/*
 * Builds SpannableStrings whose leading placeholder text "icon" is drawn as a drawable resource
 * decoded to a bitmap, optionally followed by a space and plain text.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class ResourcesUtil {

    public static SpannableString getImageSpan(Context context,int resId){
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), resId);
        ImageSpan imageSpan = new ImageSpan(context, b);
        String str = "icon";
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(imageSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getImageSpan(Context context, int resId, String content){
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), resId);
        ImageSpan imageSpan = new ImageSpan(context, b);
        String suffix = " " + content;
        String str = "icon" + suffix;
        SpannableString spannableString = new SpannableString(str);
        // The span covers only the first four characters. For content "Hello" the string is "icon
        // Hello", the image spans [0, 4), and " Hello" stays as text.
        spannableString.setSpan(imageSpan, 0, str.length()-suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
