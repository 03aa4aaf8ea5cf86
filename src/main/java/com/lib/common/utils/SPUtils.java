/*
 * Wraps one named private SharedPreferences file of the application for string and boolean values.
 * getInstance builds a new wrapper on every call. Reads fall back to "" and false for missing
 * keys. Each put uses its own editor with apply, which writes to disk asynchronously.
 */
package com.lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lib.common.base.BaseApplication;

/**
 * SharedPreferences 读写
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
