/*
 * Turns a File into a content Uri through the app's FileProvider. The authority is the package
 * name plus ".fileprovider" and must match the provider the app declares. Any failure, such as a
 * file outside the provider's configured paths, is logged and returned as null.
 */
package com.lib.common.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件转 content uri
 */
public class UriUtils {

    /**
     * 通过 FileProvider（"包名.fileprovider"）取得 uri，失败返回 null
     */
    public static Uri getUriForFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
