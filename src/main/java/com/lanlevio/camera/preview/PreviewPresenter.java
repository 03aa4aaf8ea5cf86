/*
 * Runs a camera screen for its view. On resume it opens the camera controller and renderer and
 * registers itself as listener in the shared camera settings; on pause it closes the camera and
 * clears those listeners. attachActivity must run before the camera opens, because the permission
 * check, the controller, the toast and finishing all use the stored activity. A capture goes from
 * takePicture through the renderer to onBitmapCaptured, which saves the file and, when cropping is
 * on, crops it: either to a square on a background thread or through a UCrop screen whose result
 * comes back to onCropResult. Both crop paths end in saveCropResult, which hands the picture to
 * the capture callback and finishes the activity.
 */
package com.lanlevio.camera.preview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.EGLContext;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanlevio.camera.R;
import com.lanlevio.camera.viewmodel.result.FaceResultViewModel;
import com.lanlevio.camera.view.activity.camera.CropActivity;
import com.lanlevio.camera.view.fragment.camera.CameraView;
import com.cgfay.camera.camera.CameraController;
import com.cgfay.camera.camera.CameraParam;
import com.cgfay.camera.camera.ICameraController;
import com.cgfay.camera.camera.OnFrameAvailableListener;
import com.cgfay.camera.camera.OnSurfaceTextureListener;
import com.cgfay.camera.camera.PreviewCallback;
import com.cgfay.camera.render.CameraRenderer;
import com.cgfay.uitls.utils.BitmapUtils;
import com.cgfay.uitls.utils.BrightnessUtils;
import com.cgfay.uitls.utils.PermissionUtils;
import com.lib.common.analytics.AnalyticsEvent;
import com.lib.common.base.BaseApplication;
import com.lib.common.rx.SchedulerTransformer;
import com.lib.common.utils.LogUtils;
import com.lib.common.utils.ToastUtils;
import com.lib.common.utils.UriUtils;
import com.to.base.common.MachineUtils;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import media.camera.core.listener.CameraListener;
import media.camera.core.listener.CaptureCallback;
import media.camera.core.listener.ZoomListener;
import media.camera.core.presenter.BasePresenter;
import media.camera.core.utils.PathUtils;

/**
 * 相机
 */
public class PreviewPresenter extends BasePresenter<CameraView> implements
        PreviewCallback, CameraListener, ZoomListener, OnFrameAvailableListener, OnSurfaceTextureListener {

    /**
     * Set by attachActivity and set to null by detachActivity; used as context, for permission
     * checks and as the screen that is finished.
     */
    private Activity activity;
    /**
     * Makes initCamera build the renderer and controller only once, so later resumes reuse the
     * same objects.
     */
    private boolean cameraInited;

    /**
     * Read from the view's "func_type" argument; passed to the view model and to the UCrop
     * request.
     */
    private int funcType;

    /**
     * Shared settings object: this presenter writes its listeners and the brightness into it and
     * reads the capture callback and the crop flags from it.
     */
    private CameraParam cameraConfig = CameraParam.getInstance();

    private ICameraController cameraController;
    private CameraRenderer renderer;

    private FaceResultViewModel viewModel;
    /**
     * Held between handleCapturedPhoto and saveCropResult, because with UCrop the cropped picture
     * arrives later through onCropResult.
     */
    private int rotation;

    public PreviewPresenter(CameraView view) {
        super(view);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        // This must run before a capture is cropped, because cropPicture reads funcType and
        // viewModel set here.
        funcType = getView().getArguments().getInt("func_type");
        // The cast requires the attached activity to be a FragmentActivity.
        viewModel = FaceResultViewModel.create((FragmentActivity) this.activity, funcType);
    }

    public void detachActivity() {
        activity = null;
        if (renderer != null) {
            renderer.destroyRenderer();
        }
    }

    /**
     * Before openCamera has built the renderer, the texture and size are ignored.
     */
    public void setPreviewTexture(SurfaceTexture texture) {
        if (renderer != null) {
            renderer.onSurfaceCreated(texture);
        }
    }

    public void setPreviewSize(int width, int height) {
        if (renderer != null) {
            renderer.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The listeners are removed so the shared settings do not call this presenter while it is
     * paused; onResume sets them again.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (renderer != null) {
            renderer.onPause();
        }
        stopCamera();

        // 清空相机的回调
        cameraConfig.cameraListener = null;
        cameraConfig.zoomListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Opening first means the listeners are registered after the camera has been opened on
        // each resume.
        openCamera();
        cameraConfig.cameraListener = this;
        cameraConfig.zoomListener = this;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void pauseRenderer() {
        if (renderer != null) {
            renderer.pauseRender();
        }
    }

    public void resumeRenderer() {
        if (renderer != null) {
            renderer.resumeRender();
        }
    }

    @Override
    public void onBitmapCaptured(Bitmap bitmap) {
        // The full frame is saved before the callback runs, so onPictureSaved gets a path to a
        // file that already exists; it is passed rotation 0 while the crop step gets 1.
        String path = PathUtils.getCapturePath(activity);
        BitmapUtils.saveBitmap(path, bitmap);

        CaptureCallback captureCallback = cameraConfig.captureCallback;
        if (captureCallback != null) {
            captureCallback.onPictureSaved(path, 0);
        }
        LogUtils.d("devuser", "onCapture", bitmap.getWidth(), bitmap.getHeight());
        handleCapturedPhoto(path, 1);
    }

    @Override
    public void onPreviewFrame(byte[] data) {
        // Each preview frame from the controller asks the renderer to draw once more.
        renderer.requestRender();
    }

    @Override
    public void onSharedContextBound(EGLContext context) {
        Log.d("CameraPreviewPresenter", "onBindSharedContext: ");
    }

    @Override
    public void onSurfaceTexturePrepared(@NonNull SurfaceTexture texture) {
        logCameraOpened();
        // The controller's texture becomes the renderer's input once it is ready; the log line
        // before it reads the controller's orientation and preview size.
        renderer.bindInputSurfaceTexture(texture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {

    }

    @Override
    public void onZoomChanged(float ratio) {
    }

    @Override
    @NonNull
    public Context getContext() {
        // Returns the activity from attachActivity, or null after detachActivity.
        return activity;
    }

    public void logCameraOpened() {
        Log.d("CameraPreviewPresenter", "onCameraOpened: orientation - " + cameraController.getOrientation() +
                "width - " + cameraController.getPreviewWidth() + ", height - " + cameraController.getPreviewHeight());
    }

    /**
     * Does nothing without the CAMERA permission. If opening fails, it shows a toast, finishes the
     * activity and sends the OPEN_CAMERA_FAIL event; if it succeeds, it sizes the render texture
     * to the preview.
     */
    public void openCamera() {
        if (PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
            initCamera();
            boolean success = cameraController.openCamera();
            LogUtils.d("devuser", "openCamera", "mCameraController.openCamera", success);
            if (!success) {
                ToastUtils.show(R.string.camera_open_failed);
                activity.finish();
                AnalyticsEvent.create("OPEN_CAMERA_FAIL").send();
            } else {
                updateRenderSize();
            }
        }
    }

    /**
     * Builds the renderer before the controller and wires the controller's preview, texture and
     * frame callbacks to this presenter. The system brightness mode 1 is stored as brightness -1;
     * any other mode stores the current system brightness.
     */
    private void initCamera() {
        if (!cameraInited) {
            renderer = new CameraRenderer(this);
            renderer.initRenderer();

            cameraController = new CameraController(activity);
            cameraController.setPreviewCallback(this);
            cameraController.setOnSurfaceTextureListener(this);
            cameraController.setOnFrameAvailableListener(this);

            if (BrightnessUtils.getSystemBrightnessMode(activity) == 1) {
                cameraConfig.brightness = -1;
            } else {
                cameraConfig.brightness = BrightnessUtils.getSystemBrightness(activity);
            }

            cameraInited = true;
        }
    }

    /**
     * Asks the renderer for a capture; the frame comes back through onBitmapCaptured.
     */
    public void takePicture() {
        if (renderer != null) {
            renderer.takePicture();
        }
    }

    public void startPreview() {
        if (cameraController != null) {
            cameraController.startPreview();
        }
    }

    private void updateRenderSize() {
        int width;
        int height;
        // A sensor turned 90 or 270 degrees swaps the sides: a 1920x1080 preview at 90 gives a
        // 1080x1920 texture, and at 0 it stays 1920x1080.
        if (cameraController.getOrientation() != 90 && cameraController.getOrientation() != 270) {
            width = cameraController.getPreviewWidth();
            height = cameraController.getPreviewHeight();
        } else {
            width = cameraController.getPreviewHeight();
            height = cameraController.getPreviewWidth();
        }
        renderer.setTextureSize(width, height);
    }

    /**
     * Only closes the camera; the renderer and controller stay built for the next openCamera.
     */
    private void stopCamera() {
        if (cameraController != null) {
            cameraController.closeCamera();
        }
    }

    /**
     * If the crop output cannot be loaded, saveCropResult still runs with a null bitmap, so the
     * activity finishes without a callback; a result with no output uri is only logged and the
     * activity stays open.
     */
    public void onCropResult(Intent result) {
        Uri uri = UCrop.getOutput(result);
        if (uri != null) {
            Bitmap bitmap = null;

            try {
                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            saveCropResult(uri.getPath(), bitmap);

        } else {
            LogUtils.d("CameraPreviewPresenter", "裁剪图片失败");
        }
    }

    /**
     * Nothing happens after capture unless cropEnabled is set. The rotation is kept for saveCropResult.
     */
    public void handleCapturedPhoto(String path, int rotation) {
        if (cameraConfig.cropEnabled) {
            this.rotation = rotation;
            cropPicture(path);
        }
    }

    private void cropPicture(final String path) {
        // Both crop paths write to this new file in the cache folder.
        Uri uri = createTempUri("_crop");
        if (uri == null) {
            LogUtils.d("CameraPreviewPresenter", "裁剪图片失败");
            return;
        }

        // When squareCrop is set, the square crop runs off the main thread. Otherwise the UCrop activity is
        // started and its result comes back through onCropResult.
        if (cameraConfig.squareCrop) {
            final String cutPath = uri.getPath();
            Observable<Object> observable = Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                    // Runs on the scheduler that SchedulerTransformer applies, and the crop is
                    // saved to the temp file before the bitmap is emitted.
                    Bitmap bmp = cropToSquare(path);
                    BitmapUtils.saveBitmap(cutPath, bmp);
                    emitter.onNext(bmp);
                }
            });
            Disposable disposable = observable.compose(new SchedulerTransformer()).subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(@NonNull Bitmap bitmap) throws Exception {
                    saveCropResult(cutPath, bitmap);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    LogUtils.d("CameraPreviewPresenter", "裁剪图片失败");
                    // As a failed crop screen result: no picture, the camera closes.
                    saveCropResult(cutPath, null);
                }
            });
            // Registered with the view so the view can dispose the crop task.
            getView().addDisposable(disposable);
        } else {
            Uri sourceUri = UriUtils.getUriForFile(activity, new File(path));
            // A file that cannot be turned into a content uri ends the crop here, and the activity
            // stays open.
            if (sourceUri == null) {
                LogUtils.d("CameraPreviewPresenter", "裁剪图片失败");
                return;
            }

            UCrop cropRequest = UCrop.of(sourceUri, uri);
            cropRequest.withTitle(activity.getString(viewModel.getTitleRes()));
            cropRequest.withFuncType(funcType);
            cropRequest.withCropActivity(CropActivity.class);
            // Started against the view, so the crop screen's result is delivered to the view
            // rather than to the activity.
            cropRequest.start(activity, this.getView());
        }
    }

    /**
     * Returns null if the file cannot be decoded. A portrait 1080x1920 picture gives y =
     * (int)(883.2 - 540) = 343 and a 1080 square from (0, 343); for 1000x1050, y = 483 - 500 =
     * -17, which is clamped to 0. A landscape 1920x1080 picture gives x = 420 and a 1080 square; a
     * square input takes the landscape branch with x = 0 and keeps the whole picture.
     */
    public static Bitmap cropToSquare(String path) {
        Bitmap bmp = BitmapUtils.getBitmapFromFile(path);
        if (bmp == null) {
            return null;
        }

        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int x = 0;
        int y = 0;
        int side = w;
        if (w < h) { //竖图：以宽为边长，正方形的中心位于0.46倍高度处
            side = w;
            y = (int) (h * 0.46f - w / 2);
            y = Math.max(y, 0);
        } else {  //横图：以高为边长，从中间裁剪得到一个正方形
            side = h;
            x = (w - h) / 2;
        }

        return Bitmap.createBitmap(bmp, x, y, side, side);
    }

    /**
     * The activity is finished in every case, and the callback runs only when there is a bitmap;
     * it receives the rotation stored by handleCapturedPhoto.
     */
    private void saveCropResult(String filePath, Bitmap bitmap) {
        if (bitmap != null) {
            CaptureCallback captureCallback = cameraConfig.captureCallback;
            if (captureCallback != null) {
                captureCallback.onPictureCropped(filePath, bitmap, rotation);
            }
        }
        activity.finish();
    }

    /**
     * The name is machine id + postfix + "_" + current millis + ".jpg" under
     * cacheDir/temp/avatar/. A file with the same name is deleted first, and a failure to create
     * the folder is only logged, so a uri is still returned.
     */
    protected Uri createTempUri(String postfix) {
        String cacheDir = activity.getCacheDir().getAbsolutePath();

        StringBuilder b = new StringBuilder();
        b.append(MachineUtils.getMachineId(BaseApplication.getInstance()));
        b.append(postfix).append("_").append(System.currentTimeMillis()).append(".jpg");
        String fileName = b.toString();

        String targetDir = cacheDir + "/temp/avatar/";
        File filePath = new File(targetDir, fileName);

        try {
            File f = new File(targetDir);
            if (!f.exists()) {
                f.mkdirs();
            }

            if (filePath.exists()) {
                filePath.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Uri.fromFile(filePath);
    }

    public void setFlashEnabled(boolean enabled) {
        // Has no effect until openCamera has built the controller.
        if (cameraController != null) {
            cameraController.setFlashLight(enabled);
        }
    }
}
