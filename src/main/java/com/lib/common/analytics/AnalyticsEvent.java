/*
 * Builds a named event with string parameters and writes it to the log: create it, chain addParam
 * calls, then call send.
 */
package com.lib.common.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 统计事件。统计服务不在本工程中，事件只写入日志。
 */
public class AnalyticsEvent {

    private final String name;
    private final Map<String, String> params = new LinkedHashMap<>();

    private AnalyticsEvent(String name) {
        this.name = name;
    }

    public static AnalyticsEvent create(String name) {
        return new AnalyticsEvent(name);
    }

    public AnalyticsEvent addParam(String key, String value) {
        // Keys keep insertion order; a repeated key replaces its value but keeps its first
        // position.
        params.put(key, value);
        return this;
    }

    public void send() {
        // Logs the name followed by the map's text, for example share{from=result}.
        Log.i("AnalyticsEvent", name + params);
    }
}
