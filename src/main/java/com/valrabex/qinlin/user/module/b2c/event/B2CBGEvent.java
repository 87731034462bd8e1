/*
 * Carries a background change as either a color or a bitmap, with the given flag in hasBg; the
 * unused field keeps its default.
 */
package com.valrabex.qinlin.user.module.b2c.event;

import android.graphics.Bitmap;

public class B2CBGEvent {

    public boolean hasBg;
    public int color;
    public Bitmap bitmap;
    public B2CBGEvent(int color,boolean bgChanged) {
        this.hasBg = bgChanged;
        this.color = color;
    }
    public B2CBGEvent(Bitmap bitmap,boolean bgChanged) {
        this.hasBg = bgChanged;
        this.bitmap = bitmap;
    }
}
