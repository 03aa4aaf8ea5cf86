// Stand-in for the customised uCrop library (the published artifact lacks the calls this app makes).
// It only builds the intent for the app's own crop activity and reads its result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * 启动裁剪页面的请求。
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_TITLE = "com.yalantis.ucrop.Title";
    public static final String EXTRA_FUNC_TYPE = "com.yalantis.ucrop.FuncType";

    private final Uri source;
    private final Uri destination;
    private String title;
    private int funcType;
    private Class<?> cropActivity;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** 页面标题 */
    public UCrop withTitle(String title) {
        this.title = title;
        return this;
    }

    /** 功能类型 */
    public UCrop withFuncType(int funcType) {
        this.funcType = funcType;
        return this;
    }

    /** 执行裁剪的 Activity */
    public UCrop withCropActivity(Class<?> cropActivity) {
        this.cropActivity = cropActivity;
        return this;
    }

    public void start(Context context, Fragment fragment) {
        // Unlike the published uCrop, whose start always opens its own UCropActivity, this stub
        // launches whatever activity class was passed to withCropActivity, and sends the title and
        // function type as plain extras.
        Intent intent = new Intent(context, cropActivity);
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FUNC_TYPE, funcType);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }

    /** 裁剪结果的输出地址 */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
