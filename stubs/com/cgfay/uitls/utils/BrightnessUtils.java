// Stand-in for the camera library's screen brightness utility (the camera library is not part of this build).
package com.cgfay.uitls.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 读取系统亮度设置。
 */
public class BrightnessUtils {

    /** 亮度模式：1 为自动，0 为手动 */
    public static int getSystemBrightnessMode(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /** 亮度值（0..255） */
    public static int getSystemBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
