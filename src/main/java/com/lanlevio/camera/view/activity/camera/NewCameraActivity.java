/*
 * Camera screen that hosts a CameraView fragment and receives capture results through a
 * CaptureCallback stored in the shared CameraParam singleton. onInitData reads the function type,
 * unlock flag and source from the intent and configures CameraParam. onContentCreated requests the
 * camera permission and adds the fragment once. A cropped picture is wrapped in a CameraImage and
 * passed to SingleDetectActivity, and onDestroy removes the callback only if it still points at
 * this screen.
 */
package com.lanlevio.camera.view.activity.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.cgfay.camera.camera.CameraParam;
import com.cgfay.uitls.utils.PermissionUtils;
import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.view.fragment.camera.CameraView;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.LogUtils;

import media.camera.core.listener.CaptureCallback;

/**
 * 相机页：承载 CameraView，拍照或选图裁剪后进入人脸识别
 */
public class NewCameraActivity extends BaseActivity implements CaptureCallback {

    /**
     * Function type from the intent, 0 when missing; it is passed to both the fragment and the
     * detect screen.
     */
    private int funcType;
    private boolean isUnlock;
    private boolean fromAlbum;

    /**
     * Camera start: fromAlbum is false.
     */
    public static void start(Activity activity, int funcType, boolean isUnlock) {
        start(activity, funcType, isUnlock, false);
    }

    public static void start(Activity activity, int funcType, boolean isUnlock, boolean fromAlbum) {
        Intent intent = new Intent(activity, NewCameraActivity.class);
        intent.putExtra("func_type", funcType);
        intent.putExtra("is_unlock", isUnlock);
        // These keys must match the ones read in onInitData.
        intent.putExtra("from_album", fromAlbum);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_camera;
    }

    @Override
    protected void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        funcType = getIntent().getIntExtra("func_type", 0);
        isUnlock = getIntent().getBooleanExtra("is_unlock", false);
        fromAlbum = getIntent().getBooleanExtra("from_album", false);

        // Every capture is cropped: a camera shot to a square in place, an album picture through
        // the crop screen.
        CameraParam cameraConfig = CameraParam.getInstance();
        // CameraParam is a shared singleton, so these settings stay in place for later readers
        // until another screen changes them.
        cameraConfig.cropEnabled = true;
        cameraConfig.squareCrop = !fromAlbum;
        cameraConfig.captureCallback = this;
    }

    @Override
    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        // The camera opens on the resume after the permission is granted.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // A restored fragment is kept, so no second camera view is added after recreation.
        if (savedInstanceState == null) {
            CameraView cameraView = new CameraView();
            Bundle args = new Bundle();
            // The fragment gets the same type and source through its arguments, which survive
            // recreation.
            args.putInt("func_type", funcType);
            args.putBoolean("from_album", fromAlbum);
            cameraView.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.camera_container, cameraView)
                    .commit();
        }
    }

    @Override
    public void onPictureSaved(String path, int rotation) {
        // Only logged; the crop result, not the saved picture, drives the next step.
        LogUtils.d("NewCameraActivity", "onPictureSaved", path, rotation);
    }

    /**
     * Picture source 2 is the album and 1 the camera. The presenter finishes this screen itself.
     */
    @Override
    public void onPictureCropped(String path, Bitmap bitmap, int rotation) {
        // The size comes from the cropped bitmap; the path is used as given.
        CameraImage image = new CameraImage(path, bitmap.getWidth(), bitmap.getHeight());
        // No upload url and no face data are passed, so the detect screen uploads the picture
        // itself.
        SingleDetectActivity.start(this, funcType, image, isUnlock, fromAlbum ? 2 : 1, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer camera screen may already have registered itself; only our own entry is cleared.
        CameraParam cameraConfig = CameraParam.getInstance();
        if (cameraConfig.captureCallback == this) {
            cameraConfig.captureCallback = null;
        }
    }
}
