/*
 * Makes an Activity window's status bar translucent by adding FLAG_TRANSLUCENT_STATUS. The flag is
 * only ever added, never cleared.
 */
package com.to.base.common;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /**
     * 状态栏透明，内容延伸到状态栏下面
     */
    public static void setTranslucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
