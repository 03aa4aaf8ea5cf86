/*
 * Returns the ANDROID_ID from Settings.Secure through the given context's content resolver, read
 * fresh on every call.
 */
package com.to.base.common;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识
 */
public class MachineUtils {

    public static String getMachineId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
