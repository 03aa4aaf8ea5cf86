/*
 * Reads the system display metrics for the pixel width and for dp-to-pixel conversion. screenWidth
 * is read once, when the class loads.
 */
package com.to.base.common;

import android.content.res.Resources;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtils {

    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
