/*
 * Detect screen that shows the picture, then runs one background task. The task uploads the
 * picture to FaceServer unless an upload url was passed in, requests the report for the function
 * type and parses the JSON into a BaseReportResult. The report is completed with the picture, the
 * url used and, when needed, the intent's face data. On success BaseFaceResultActivity opens; on
 * any error a toast is shown. The screen finishes either way, and the subscription is registered
 * through addDisposable.
 */
package com.lanlevio.camera.view.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.server.FaceServer;
import com.lanlevio.camera.view.activity.camera.result.BaseFaceResultActivity;
import com.lib.common.base.BaseActivity;
import com.lib.common.image.ImageLoader;
import com.lib.common.rx.SchedulerTransformer;
import com.lib.common.utils.GsonUtils;
import com.lib.common.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 人脸识别页：上传图片、请求功能报告，然后打开结果页
 */
public class SingleDetectActivity extends BaseActivity {

    private int funcType;
    private CameraImage image;
    private boolean isUnlock;
    /**
     * Source of the picture: 1 for the camera, 2 for the album, as NewCameraActivity sets it. It
     * is 0 when the extra is missing and is handed on unchanged to the result screen.
     */
    private int picFrom;
    /**
     * Null means the picture has not been uploaded yet.
     */
    private String uploadImgUrl;
    private FaceInfo faceInfo;

    /**
     * A non-null uploadImgUrl skips the upload; faceInfo fills in a report that has no face.
     */
    public static void start(Activity activity, int funcType, CameraImage image, boolean isUnlock, int picFrom, String uploadImgUrl, FaceInfo faceInfo) {
        Intent intent = new Intent(activity, SingleDetectActivity.class);
        intent.putExtra("func_type", funcType);
        // CameraImage and FaceInfo are Serializable, which lets them go in as extras.
        intent.putExtra("camera_image", image);
        intent.putExtra("is_unlock", isUnlock);
        intent.putExtra("pic_from", picFrom);
        intent.putExtra("upload_img_url", uploadImgUrl);
        intent.putExtra("face_info", faceInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_detect;
    }

    @Override
    protected void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        funcType = getIntent().getIntExtra("func_type", 0);
        // Callers must pass an image, because onContentCreated reads its path right away.
        image = (CameraImage) getIntent().getSerializableExtra("camera_image");
        isUnlock = getIntent().getBooleanExtra("is_unlock", false);
        picFrom = getIntent().getIntExtra("pic_from", 0);
        uploadImgUrl = getIntent().getStringExtra("upload_img_url");
        faceInfo = (FaceInfo) getIntent().getSerializableExtra("face_info");
    }

    @Override
    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        ImageView photoIv = findViewById(R.id.photo_iv);
        ImageLoader.getInstance().load(this, image.getPath(), null, photoIv);
        // There is no savedInstanceState check here, so a recreated screen runs detection again.
        detect();
    }

    /**
     * Upload and report run off the main thread; the result screen opens on the main thread.
     */
    private void detect() {
        Observable<BaseReportResult> observable = Observable.create(new ObservableOnSubscribe<BaseReportResult>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseReportResult> emitter) throws Exception {
                FaceServer server = FaceServer.getInstance(SingleDetectActivity.this);
                // Example: coming from NewCameraActivity, uploadImgUrl is null, so the file at
                // image.getPath() is uploaded and the returned url is used for the report.
                String url = uploadImgUrl != null ? uploadImgUrl : server.upload(image.getPath());
                // An empty map is sent as the extra parameters.
                String json = server.report(funcType, url, new HashMap<>());
                BaseReportResult report = GsonUtils.fromJson(json, BaseReportResult.class);
                report.cameraImage = image;
                report.uploadImgUrl = url;
                // Face data from the server wins; the intent's faceInfo, which may be null too,
                // only fills a gap.
                if (report.faceInfo == null) {
                    report.faceInfo = faceInfo;
                }
                emitter.onNext(report);
                emitter.onComplete();
            }
        });
        // Both consumers end with finish, so this screen never stays open once the task ends,
        // whatever the outcome.
        addDisposable(observable.compose(new SchedulerTransformer<BaseReportResult>())
                .subscribe(new Consumer<BaseReportResult>() {
                    @Override
                    public void accept(BaseReportResult report) throws Exception {
                        BaseFaceResultActivity.launch(SingleDetectActivity.this, funcType, report, isUnlock, picFrom, false, report.uploadImgUrl);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown in the task ends here with one message; nothing is
                        // retried.
                        ToastUtils.show(R.string.detect_failed);
                        finish();
                    }
                }));
    }
}
