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

import com.lanlevio.camera.viewmodel.result.CropParams;
import com.lanlevio.camera.view.activity.camera.CropActivity;
import com.lanlevio.camera.view.fragment.camera.CameraView;
import com.cgfay.camera.camera.ubb6c;
import com.cgfay.camera.camera.ubdb8;
import com.cgfay.camera.camera.uc250;
import com.cgfay.camera.camera.uc6e8;
import com.cgfay.camera.camera.uc934;
import com.cgfay.uitls.utils.uada4_2;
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
        uc934, CameraListener, ZoomListener, uc6e8, uc250 {

    private Activity activity;
    private boolean cameraInited;

    private int funcType;

    private ubb6c cameraConfig = ubb6c.궤();

    private ubdb8 cameraController;
    private com.cgfay.camera.render.ub920_2 renderer;

    private CropParams cropParams;
    private int rotation;

    public PreviewPresenter(CameraView view) {
        super(view);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        // This must run before a capture is cropped, because cropPicture reads funcType and
        // cropParams set here.
        funcType = getView().getArguments().getInt("func_type");
        cropParams = CropParams.create((FragmentActivity) this.activity, funcType);
    }

    public void detachActivity() {
        activity = null;
        if (renderer != null) {
            renderer.궤();
        }
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        if (renderer != null) {
            renderer.뤠(texture);
        }
    }

    public void setPreviewSize(int width, int height) {
        if (renderer != null) {
            renderer.궤(width, height);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (renderer != null) {
            renderer.뭬();
        }
        stopCamera();

        // 清空相机的回调
        cameraConfig.퀘 = null;
        cameraConfig.퉤 = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        openCamera();
        cameraConfig.퀘 = this;
        cameraConfig.퉤 = this;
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
            renderer.붸();
        }
    }

    public void resumeRenderer() {
        if (renderer != null) {
            renderer.줴();
        }
    }

    /**
     * The saved callback always gets rotation 0, while the crop path records rotation 1 for
     * onPictureCropped.
     */
    @Override
    public void onBitmapCaptured(Bitmap bitmap) {
        String path = PathUtils.getCapturePath(activity);
        uada4_2.궤(path, bitmap);

        CaptureCallback pictureRequest = cameraConfig.췌;
        if (pictureRequest != null) {
            pictureRequest.onPictureSaved(path, 0);
        }
        LogUtils.d("devuser", "onCapture", bitmap.getWidth(), bitmap.getHeight());
        handleCapturedPhoto(path, 1);
    }

    @Override
    public void 궤(byte[] data) {
        renderer.웨();
    }

    @Override
    public void onSharedContextBound(EGLContext context) {
        Log.d("CameraPreviewPresenter", "onBindSharedContext: ");
    }

    @Override
    public void 궤(@NonNull SurfaceTexture texture) {
        logCameraOpened();
        renderer.궤(texture);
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
        return activity;
    }

    public void logCameraOpened() {
        Log.d("CameraPreviewPresenter", "onCameraOpened: orientation - " + cameraController.뭬() +
                "width - " + cameraController.궤() + ", height - " + cameraController.뤠());
    }

    public void openCamera() {
        // Without camera permission nothing is opened and no message is shown.
        if (com.cgfay.uitls.utils.uc250.궤(activity, Manifest.permission.CAMERA)) {
            initCamera();
            boolean success = cameraController.눼();
            LogUtils.d("devuser", "openCamera", "mCameraController.openCamera", success);
            // A failed open ends the activity and reports OPEN_CAMERA_FAIL.
            if (!success) {
                ToastUtils.show(2131886795);
                activity.finish();
                AnalyticsEvent.create("OPEN_CAMERA_FAIL").send();
            } else {
                updateRenderSize();
            }
        }
    }

    private void initCamera() {
        // The renderer and controller are built only once; later resumes reuse them.
        if (!cameraInited) {
            renderer = new com.cgfay.camera.render.ub920_2(this);
            renderer.뒈();

            cameraController = new com.cgfay.camera.camera.ub920_2(activity);
            cameraController.궤((uc934) this);
            cameraController.궤((uc250) this);
            cameraController.궤((uc6e8) this);

            if (com.cgfay.uitls.utils.ub23c_2.눼(activity) == 1) {
                cameraConfig.줴 = -1;
            } else {
                cameraConfig.줴 = com.cgfay.uitls.utils.ub23c_2.궤(activity);
            }

            cameraInited = true;
        }
    }

    /**
     * Asks the renderer for a capture; the frame comes back through onBitmapCaptured.
     */
    public void takePicture() {
        if (renderer != null) {
            renderer.퀘();
        }
    }

    public void startPreview() {
        if (cameraController != null) {
            cameraController.붸();
        }
    }

    /**
     * At 90 or 270 degrees width and height are swapped. For example, 1920x1080 at 90 becomes
     * 1080x1920 for the renderer.
     */
    private void updateRenderSize() {
        int width;
        int height;
        if (cameraController.뭬() != 90 && cameraController.뭬() != 270) {
            width = cameraController.궤();
            height = cameraController.뤠();
        } else {
            width = cameraController.뤠();
            height = cameraController.궤();
        }
        renderer.뒈(width, height);
    }

    private void stopCamera() {
        if (cameraController != null) {
            cameraController.뒈();
        }
    }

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
     * Nothing happens after capture unless 쒜 is set. The rotation is kept for saveCropResult.
     */
    public void handleCapturedPhoto(String path, int rotation) {
        if (cameraConfig.쒜) {
            this.rotation = rotation;
            cropPicture(path);
        }
    }

    private void cropPicture(final String path) {
        Uri uri = createTempUri("_crop");
        if (uri == null) {
            LogUtils.d("CameraPreviewPresenter", "裁剪图片失败");
            return;
        }

        // When 쮀 is set, the square crop runs off the main thread. Otherwise the UCrop activity is
        // started and its result comes back through onCropResult.
        if (cameraConfig.쮀) {
            final String cutPath = uri.getPath();
            Observable<Object> observable = Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                    Bitmap bmp = cropToSquare(path);
                    uada4_2.궤(cutPath, bmp);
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
            getView().addDisposable(disposable);
        } else {
            Uri sourceUri = UriUtils.getUriForFile(activity, new File(path));
            if (sourceUri == null) {
                LogUtils.d("CameraPreviewPresenter", "裁剪图片失败");
                return;
            }

            UCrop cropRequest = UCrop.of(sourceUri, uri);
            cropRequest.궤(activity.getString(cropParams.getTitleRes()));
            cropRequest.궤(funcType);
            cropRequest.궤(CropActivity.class);
            cropRequest.start(activity, this.getView());
        }
    }

    /**
     * Returns null if the file cannot be decoded.
     */
    public static Bitmap cropToSquare(String path) {
        Bitmap bmp = uada4_2.궤(path);
        if (bmp == null) {
            return null;
        }

        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int x = 0;
        int y = 0;
        int side = w;
        // Clamping only the top is enough, because y + side = 0.46h + w/2, which stays below h
        // when w < h. For example, 1080x1920 gives side 1080 and y = (int)(883.2 - 540) = 343.
        if (w < h) { //竖图：以宽为边长，正方形的中心位于0.46倍高度处
            side = w;
            y = (int) (h * 0.46f - w / 2);
            y = Math.max(y, 0);
        } else {  //横图：以高为边长，从中间裁剪得到一个正方形
            side = h;
            // For example, 1920x1080 gives side 1080 and x = 420.
            x = (w - h) / 2;
        }

        Bitmap target = Bitmap.createBitmap(bmp, x, y, side, side);
        return target;
    }

    /**
     * The activity finishes even when the bitmap is null; only the callback is skipped.
     */
    private void saveCropResult(String filePath, Bitmap bitmap) {
        if (bitmap != null) {
            CaptureCallback pictureRequest = cameraConfig.췌;
            if (pictureRequest != null) {
                pictureRequest.onPictureCropped(filePath, bitmap, rotation);
            }
        }
        activity.finish();
    }

    /**
     * The name is machine id, postfix, "_", current millis and ".jpg", e.g.
     * "<id>_crop_<millis>.jpg".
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

            // An existing file with the same name is removed so the crop starts from nothing.
            // Errors here are only logged, and the URI is still returned.
            if (filePath.exists()) {
                filePath.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Uri.fromFile(filePath);
    }

    public void setFlashEnabled(boolean enabled) {
        if (cameraController != null) {
            cameraController.궤(enabled);
        }
    }
}
