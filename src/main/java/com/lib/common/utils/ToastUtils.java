/*
 * Shows a short toast through the application context, so it can be called with no Activity at
 * hand. The int overload takes a string resource id.
 */
package com.lib.common.utils;

import android.widget.Toast;

import com.lib.common.base.BaseApplication;

/**
 * 短提示
 */
public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
