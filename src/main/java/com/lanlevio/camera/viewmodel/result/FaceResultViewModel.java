/*
 * Holds the result of one face function for the activity that shows it, and the actions on that
 * result. create fetches the activity-scoped instance and sets its function type, which picks the
 * title, the report fragment and the file name of saved pictures; ReportFragment gets the same
 * instance from the same provider. Results reach the screen through LiveData: failures as string
 * resources, saved or shared file paths, blurred bitmaps, unlock and reset signals, and image
 * updates by position. save and share draw the current report fragment's view into a PNG.
 * requestReport asks FaceServer again, and its subscription lives in the activity, while blur's
 * subscription lives here until onCleared.
 */
package com.lanlevio.camera.viewmodel.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.image.BlurProcessor;
import com.lanlevio.camera.manager.func.FuncIconProvider;
import com.lanlevio.camera.server.FaceServer;
import com.lanlevio.camera.view.fragment.camera.AgeDetectionReportFragment;
import com.lanlevio.camera.view.fragment.camera.AgeingReportFragment;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;
import com.lib.common.base.BaseActivity;
import com.lib.common.rx.SchedulerTransformer;
import com.lib.common.utils.FileUtils;
import com.lib.common.utils.GsonUtils;
import com.lib.common.utils.UriUtils;

import java.io.File;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 人脸功能结果的数据，每个页面一个
 */
public class FaceResultViewModel extends ViewModel {

    /**
     * Carries a string resource id, such as R.string.detect_failed when requestReport fails.
     */
    public final MutableLiveData<Integer> failureLiveData = new MutableLiveData<>();
    /**
     * Receives the path of each PNG written by save or share.
     */
    public final MutableLiveData<String> previewPathLiveData = new MutableLiveData<>();
    /**
     * A blurred picture of a locked step: the screen locks again and shows it.
     */
    public final MutableLiveData<Bitmap> blurLiveData = new MutableLiveData<>();
    /**
     * A report part is shown unlocked: the screen hides its unlock prompt.
     */
    public final MutableLiveData<Object> unlockedLiveData = new MutableLiveData<>();
    /**
     * Posted after an unlock, so the report refreshes its selection.
     */
    public final MutableLiveData<Object> resetLiveData = new MutableLiveData<>();
    /**
     * Each value pairs the "addAge" position of a requestReport call with the result picture URL
     * from its answer.
     */
    public final MutableLiveData<ImageUpdate> imageUpdate = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays 0 until create sets it; a second create on the same activity overwrites it on the
     * shared instance.
     */
    private int funcType;
    private BaseReportResult resultData;
    private boolean unlocked;

    public static FaceResultViewModel create(FragmentActivity activity, int funcType) {
        // Keyed on the activity, so every call for the same activity returns the same instance.
        FaceResultViewModel viewModel = new ViewModelProvider(activity).get(FaceResultViewModel.class);
        viewModel.funcType = funcType;
        return viewModel;
    }

    public int getTitleRes() {
        return FuncIconProvider.getInstance().getFuncInfo(funcType).getTitleRes();
    }

    public void setReport(BaseReportResult report) {
        resultData = report;
    }

    public BaseReportResult getResultData() {
        return resultData;
    }

    /**
     * A report holds the result picture; without one the screen shows the blurred original.
     */
    public boolean hasReport() {
        // False when no report was set or when its result URL is null or empty.
        return resultData != null && !TextUtils.isEmpty(resultData.getResultImgUrl());
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public ReportFragment createReportFragment() {
        // 104 and 102 get their own report fragments; every other type, 0 included, gets the plain
        // ReportFragment carrying that type.
        switch (funcType) {
            case 104:
                return new AgeDetectionReportFragment();
            case 102:
                return new AgeingReportFragment();
            default:
                return new ReportFragment<>(funcType);
        }
    }

    public void blur(Context context, Bitmap bitmap, BlurProcessor.BitmapCallback callback) {
        // The returned subscription is held here and cleared in onCleared.
        disposables.add(BlurProcessor.blur(bitmap, callback));
    }

    /**
     * Asks the face server for the report again with extra parameters. The answer's picture comes
     * back on imageUpdate for the "addAge" position; a failure posts failureLiveData.
     */
    public void requestReport(BaseActivity activity, CameraImage cameraImage, String uploadImgUrl, Map<String, Object> extraParams, FaceInfo faceInfo) {
        // The position is unboxed from the "addAge" entry, so extraParams has to hold an Integer
        // there.
        final int position = (Integer) extraParams.get("addAge");
        final FaceServer server = FaceServer.getInstance(activity);
        activity.addDisposable(Observable.fromCallable(() -> {
            // This runs inside the callable, so the upload happens only when no uploaded URL was
            // given. Both server calls run where the SchedulerTransformer subscribes them, and
            // Gson turns the report JSON into a BaseReportResult.
            String url = uploadImgUrl != null ? uploadImgUrl : server.upload(cameraImage.getPath());
            return GsonUtils.fromJson(server.report(funcType, url, extraParams), BaseReportResult.class);
        }).compose(new SchedulerTransformer<>()).subscribe(
                report -> imageUpdate.setValue(new ImageUpdate(position, report.getResultImgUrl())),
                throwable -> failureLiveData.setValue(R.string.detect_failed)));
    }

    public void save(FragmentActivity activity) {
        String path = drawReport(activity);
        if (path != null) {
            previewPathLiveData.setValue(path);
        }
    }

    /**
     * Shares the report picture through a chooser started for result 100.
     */
    public void share(FragmentActivity activity) {
        // Nothing is shared if the report could not be drawn or saved.
        String path = drawReport(activity);
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.getUriForFile(activity, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // After the chooser starts, the same path is posted as it is for save.
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.share_title)), 100);
        previewPathLiveData.setValue(path);
    }

    /**
     * Draws the report's root view into a picture file in the pictures folder.
     */
    private String drawReport(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Only a ReportFragment in fragment_container whose view exists is drawn; anything else
        // gives null.
        if (!(fragment instanceof ReportFragment) || ((ReportFragment) fragment).getRootView() == null) {
            return null;
        }
        View view = ((ReportFragment) fragment).getRootView();
        // The bitmap matches the view's current size, so the picture is what the view shows on
        // screen, in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For function type 102 the file is face_102_, then the current time in milliseconds, then
        // .png, in the app's external pictures folder, so saves don't reuse a name.
        String path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/face_" + funcType + "_" + System.currentTimeMillis() + ".png";
        // Null when saveBitmap reports failure, so both callers check a single value.
        return FileUtils.saveBitmap(path, bitmap) ? path : null;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /**
     * Pairs a report position with the picture path or URL to show there.
     */
    public static class ImageUpdate {
        public final int position;
        public final String path;

        public ImageUpdate(int position, String path) {
            this.position = position;
            this.path = path;
        }
    }
}
