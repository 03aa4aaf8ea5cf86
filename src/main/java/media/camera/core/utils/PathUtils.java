/*
 * Builds the path for a new capture file in the app's cache, preferring the external cache
 * directory.
 */
package media.camera.core.utils;

import android.content.Context;

import java.io.File;

/**
 * 照片路径
 */
public class PathUtils {

    /**
     * 外部缓存目录（没有时用内部缓存目录）下 capture/<毫秒>.jpg，目录会被创建
     */
    public static String getCapturePath(Context context) {
        File base = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is the fallback.
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "capture");
        dir.mkdirs();
        // The name is the current millisecond, so two calls in the same millisecond return the
        // same path.
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
