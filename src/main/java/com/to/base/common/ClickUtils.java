/*
 * Drops repeated clicks across the whole process using one static timestamp of the last accepted
 * click.
 */
package com.to.base.common;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500;
    /**
     * Starting at -MIN_INTERVAL lets the first call through, because elapsedRealtime is never
     * negative.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    /**
     * 距上次有效点击不足 500ms 时返回 true（该次点击不算有效点击）
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Trace: a click accepted at 1000 ms makes a call at 1300 return true and leaves the time
        // at 1000. A call at 1600 is 600 ms later and is accepted.
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
