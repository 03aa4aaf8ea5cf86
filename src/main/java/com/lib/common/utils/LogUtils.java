/*
 * Debug-logs all arguments joined by ", ", so d("T", 1, null, "x") logs "1, null, x". Passing no
 * arguments logs an empty message.
 */
package com.lib.common.utils;

import android.util.Log;

/**
 * 日志：各参数以逗号连接
 */
public class LogUtils {

    public static void d(String tag, Object... args) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                b.append(", ");
            }
            b.append(args[i]);
        }
        Log.d(tag, b.toString());
    }
}
