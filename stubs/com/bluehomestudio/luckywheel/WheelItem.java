/*
 * Stand-in for the lucky-wheel view library's slice: a colour, an icon and a label. No registry
 * serves that library; written from the app's callers.
 */
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

public class WheelItem {

    public final int color;
    public final Bitmap bitmap;
    public final String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
