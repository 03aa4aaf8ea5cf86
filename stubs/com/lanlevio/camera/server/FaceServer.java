// Stand-in for the face server and its network API (neither is part of this build).
// It keeps uploads in a local folder and answers reports from the picture's size; it cannot
// detect faces, estimate age or apply effects, so the result picture is a copy of the upload.
package com.lanlevio.camera.server;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.lib.common.utils.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 本地的人脸服务：上传即复制到缓存目录，返回副本路径作为 url。
 */
public class FaceServer {

    private static final int AGE = 25;

    private static FaceServer instance;

    private final File dir;
    private final AtomicInteger nextId = new AtomicInteger();

    private FaceServer(Context context) {
        dir = new File(context.getCacheDir(), "face_server");
    }

    public static synchronized FaceServer getInstance(Context context) {
        if (instance == null) {
            instance = new FaceServer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 上传图片：复制到 <cacheDir>/face_server/，返回副本的绝对路径。
     */
    public String upload(String path) throws IOException {
        readSize(path);
        return copy(path, "upload").getAbsolutePath();
    }

    /**
     * 生成报告 JSON：原图地址、结果图（上传图的新副本）和按图片尺寸居中的人脸关键点。
     */
    public String report(int funcType, String uploadImgUrl, Map<String, Object> params) throws IOException {
        int[] size = readSize(uploadImgUrl);
        float w = size[0];
        float h = size[1];
        String resultImgUrl = copy(uploadImgUrl, "result").getAbsolutePath();
        try {
            JSONObject landmark = new JSONObject();
            landmark.put("mContourLeft1", point(0.3f * w, 0.4f * h));
            landmark.put("mContourRight1", point(0.7f * w, 0.4f * h));
            landmark.put("mLeftEyebrowUpperRightQuarter", point(0.42f * w, 0.35f * h));
            landmark.put("mRightEyeUpperRightQuarter", point(0.6f * w, 0.38f * h));
            landmark.put("mContourLeft9", point(0.45f * w, 0.7f * h));
            landmark.put("mContourRight9", point(0.55f * w, 0.72f * h));

            JSONObject faceInfo = new JSONObject();
            faceInfo.put("age", AGE);
            faceInfo.put("mLandmark", landmark);

            JSONObject json = new JSONObject();
            json.put("originalImgUrl", uploadImgUrl);
            json.put("resultImgUrl", resultImgUrl);
            json.put("faceInfo", faceInfo);
            return json.toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static JSONObject point(float x, float y) throws JSONException {
        JSONObject point = new JSONObject();
        point.put("x", (double) x);
        point.put("y", (double) y);
        return point;
    }

    /**
     * 读取图片宽高；文件不存在或无法解码时抛出 IOException。
     */
    private static int[] readSize(String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no such picture: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    private File copy(String path, String prefix) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, prefix + "_" + System.currentTimeMillis() + "_"
                + nextId.incrementAndGet() + extension(path));
        FileUtils.copy(new FileInputStream(path), target.getAbsolutePath());
        return target;
    }

    private static String extension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }
}
