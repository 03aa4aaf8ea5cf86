/*
 * Small file helpers that make a directory, write a Bitmap or any Drawable as a PNG, and copy a
 * stream into a file. Saving a Drawable either reuses its backing bitmap or renders it into a new
 * one, then goes through saveBitmap. The writers create missing parent folders before opening
 * their output.
 */
package com.lib.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写
 */
public class FileUtils {

    public static boolean createDir(String path) {
        File dir = new File(path);
        // True both when the directory already exists and when mkdirs creates it. A path naming an
        // existing plain file gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 以 PNG 格式保存，父目录不存在时创建
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality value has no effect on lossless PNG. The result is compress's own
            // success flag, while an exception from opening or closing the stream is logged and
            // reported as false.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把任意 drawable 画到 bitmap 上再保存
     */
    public static boolean saveDrawable(String path, Drawable drawable) {
        // A BitmapDrawable whose bitmap is null goes on to the drawing path below.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return saveBitmap(path, ((BitmapDrawable) drawable).getBitmap());
        }
        // Drawables without an intrinsic size (e.g. a colour) are drawn at 1x1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        // With the sizes clamped, a 48x48 vector gives a 48x48 ARGB_8888 bitmap, which keeps
        // transparency in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds set the area the drawable paints into. They must match the bitmap or part of
        // it stays blank.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return saveBitmap(path, bitmap);
    }

    /**
     * 把输入流写入文件（父目录不存在时创建），写完关闭输入流
     */
    public static void copy(InputStream in, String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Declaring the caller's stream as a resource closes it together with the output, even
        // when a read or write throws. The IOException then reaches the caller.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
