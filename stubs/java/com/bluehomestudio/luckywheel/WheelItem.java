// Stand-in for the bluehomestudio lucky wheel (not served): one slice of the wheel, its colour, icon and text.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

public class WheelItem {

    final int color;
    final Bitmap icon;
    final String text;

    public WheelItem(int color, Bitmap icon, String text) {
        this.color = color;
        this.icon = icon;
        this.text = text;
    }
}
