/*
 * Runs the face result screen end to end. open writes a 64 by 64 PNG and builds a report around
 * it. It calls BaseFaceResultActivity.launch from a host, keeps the started intent in launched and
 * builds whichever activity class that intent names. Tests then drive the lock prompt and its
 * reward-ad unlock, save and share with their permission answers, the retain dialog on back and
 * the failure dialog, reading analytics as messages under the AnalyticsEvent log tag. The ad
 * loader, the retain dialog manager and ClickUtils hold state across tests, so reset puts them
 * back after each one.
 */
package com.lanlevio.camera.view.activity.camera.result;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanlevio.camera.R;
import com.lanlevio.camera.TestSupport;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.function.retain.RetainDialogManager;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.activity.camera.SingleDetectActivity;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;
import com.to.base.common.ClickUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import ads.sdk.core.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The result screen (jobs 8-11) from BaseFaceResultActivity.launch with a plain report.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonFaceResultActivityTest {

    /**
     * Intent captured by the latest open call; tests read its component and extras to check what
     * launch produced.
     */
    private Intent launched;

    @After
    public void reset() throws Exception {
        // Without this reset, a failing-ad setting, an already shown retain dialog or a recent tap
        // time would carry into the next test; -500 puts the last tap before the restarted clock's
        // zero, and null is the target for a static field.
        AdLoader.getInstance().setLoadFails(false);
        set(RetainDialogManager.getInstance(), RetainDialogManager.class, "shown", false);
        set(null, ClickUtils.class, "lastClickTime", -500L);
    }

    @Test
    public void lockedLaunchUnlocksThroughRewardAd() throws Exception {
        // Function 101, locked, picFrom 1, with a result picture.
        CommonFaceResultActivity a = open(101, false, 1, true);
        assertEquals(CommonFaceResultActivity.class.getName(), launched.getComponent().getClassName());
        assertEquals(1, launched.getIntExtra("pic_from", 0));
        assertEquals("url", launched.getStringExtra("upload_img_url"));
        assertEquals(a.getString(R.string.func_title_101), ((TextView) header(a).getChildAt(1)).getText());
        assertTrue(logged("show_young_effect_result"));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ReportFragment);
        // Locked means the blur prompt is visible and the operate bar is gone.
        assertShown(a, true);
        // The prompt hides the report under it.
        assertEquals(0xFF, Color.alpha(((ColorDrawable) a.findViewById(R.id.blur_lay).getBackground()).getColor()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.get_btn_lay).getVisibility());
        // Moves the clock 600 ms so the ad has answered before ad_lay is read.
        TestSupport.idleFor(600);
        assertEquals("Ad", ((TextView) ((ViewGroup) a.findViewById(R.id.ad_lay)).getChildAt(0)).getText());
        // A one-element array lets the lambda record that resetLiveData fired, since a lambda
        // cannot assign a local variable.
        boolean[] reset = {false};
        a.viewModel.resetLiveData.observeForever(o -> reset[0] = true);
        // A tap after the ad has loaded unlocks. It logs the click with its funcType, fires the
        // view model's reset and swaps the prompt for the operate bar.
        TestSupport.tap(a.findViewById(R.id.blur_lay));
        assertTrue(logged("click_result_unlock{funcType=101}"));
        assertTrue(reset[0]);
        assertShown(a, false);
    }

    @Test
    public void tapWhileLoadingWaitsAndFailedAdUnlocksFree() throws Exception {
        CommonFaceResultActivity a = open(101, false, 1, true);
        // TestSupport.tap moves the clock past the ad's answer: this tap must come while it loads.
        a.findViewById(R.id.blur_lay).performClick();
        // idle runs pending main-thread work without moving the clock, so the ad is still loading
        // when the toast is read.
        TestSupport.idle();
        assertEquals("请稍等，正在解锁中...", ShadowToast.getTextOfLatestToast());
        assertShown(a, true);
        // Once the clock passes the load, the waiting tap completes the unlock with no second tap.
        TestSupport.idleFor(600);
        assertShown(a, false);

        // From here loads fail, and b is locked with no result picture because withResult is
        // false.
        AdLoader.getInstance().setLoadFails(true);
        CommonFaceResultActivity b = open(103, false, 1, false);
        ImageView blur = b.findViewById(R.id.blur_iv);
        TestSupport.waitFor(() -> blur.getDrawable() != null);
        Bitmap blurred = ((BitmapDrawable) blur.getDrawable()).getBitmap();
        // The blurred bitmap is 8 px wide. A red value strictly between 0 and 255 at its top-left
        // shows that black and white were mixed, as the test picture has all-zero pixels on its
        // left half and white on its right.
        assertEquals(8, blurred.getWidth());
        int grey = Color.red(blurred.getPixel(0, 0));
        assertTrue(grey > 0 && grey < 255);
        TestSupport.idleFor(600);
        // A failed load adds no ad view, and the next tap still unlocks.
        assertEquals(0, ((ViewGroup) b.findViewById(R.id.ad_lay)).getChildCount());
        TestSupport.tap(b.findViewById(R.id.blur_lay));
        assertShown(b, false);
    }

    @Test
    public void unlockedLaunchOf107ShowsReportWithoutAd() throws Exception {
        CommonFaceResultActivity a = open(107, true, 1, true);
        // launch picks the activity class from the function type: for 107 it is
        // AncientFaceResultActivity, which open builds through Class.forName.
        assertTrue(a instanceof AncientFaceResultActivity);
        assertTrue(logged("show_ancient_effect_result"));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ReportFragment);
        assertShown(a, false);
        TestSupport.idleFor(600);
        // An empty AdSceneListener log after the load time shows nothing was logged under that tag
        // for an unlocked screen.
        assertTrue(ShadowLog.getLogsForTag("AdSceneListener").isEmpty());
    }

    @Test
    public void saveAndShareDrawReportAndShowPreview() throws Exception {
        CommonFaceResultActivity a = open(101, true, 1, true);
        // Saved and shared pictures land in the app's external Pictures folder, and the file
        // counts below grow by one per save or share.
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        TestSupport.tap(a.findViewById(R.id.btn_save));
        // The save tap first requests a permission, and answer replies granted so the save goes
        // ahead.
        answer(a, PERMISSION_GRANTED);
        TestSupport.idleFor(600);
        View report = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // The saved image has the same height as the report fragment's view, which ties the file
        // to a drawing of that view.
        assertEquals(report.getHeight(), BitmapFactory.decodeStream(new FileInputStream(dir.listFiles()[0])).getHeight());
        View preview = a.findViewById(R.id.preview_lay);
        assertEquals(View.VISIBLE, preview.getVisibility());
        ImageView shown = a.findViewById(R.id.preview);
        TestSupport.waitFor(() -> shown.getDrawable() != null);
        assertNotNull(shown.getDrawable());
        TestSupport.tap(preview);
        assertEquals(View.GONE, preview.getVisibility());

        // Granting the permission up front lets the share proceed without a request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.tap(a.findViewById(R.id.btn_share));
        TestSupport.idleFor(600);
        // Share starts a chooser for a result with request code 100. Its EXTRA_INTENT is an
        // ACTION_SEND whose stream uri uses the app's fileprovider authority.
        ShadowActivity.IntentForResult share = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, share.requestCode);
        Intent send = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(a.getPackageName() + ".fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // Share wrote a file of its own, the second in the folder.
        assertEquals(2, dir.list().length);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The preview stays up until the share's result comes back, and the result closes it.
        shadowOf(a).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, preview.getVisibility());

        // With ads failing, a save still writes a third file and shows the preview.
        AdLoader.getInstance().setLoadFails(true);
        TestSupport.tap(a.findViewById(R.id.btn_save));
        TestSupport.idleFor(600);
        assertEquals(3, dir.list().length);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // Back first closes an open preview and does not finish the screen.
        a.onBackPressed();
        assertEquals(View.GONE, preview.getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void deniedPermissionDoesNothing() throws Exception {
        CommonFaceResultActivity a = open(101, true, 1, true);
        TestSupport.tap(a.findViewById(R.id.btn_share));
        // After a denial, the preview layout is never inflated, so findViewById returns null, and
        // no InterstitialAdCallback log appears.
        answer(a, PERMISSION_DENIED);
        TestSupport.idleFor(600);
        assertNull(a.findViewById(R.id.preview_lay));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdCallback").isEmpty());
    }

    @Test
    public void backOffersOtherFunctionsOnSamePicture() throws Exception {
        CommonFaceResultActivity a = open(101, false, 2, true);
        // The header's first child acts as back here and opens the retain dialog, which shows the
        // picture and offers other functions.
        TestSupport.tap(header(a).getChildAt(0));
        DialogFragment d = dialog(a, "FuncRetainDialogFragment");
        ImageView photo = d.getDialog().findViewById(R.id.photo_iv);
        TestSupport.waitFor(() -> photo.getDrawable() != null);
        assertNotNull(photo.getDrawable());
        ViewGroup funcs = d.getDialog().findViewById(R.id.func_lay);
        // Six functions are offered; the second is 103 in this setup. Its SingleDetectActivity
        // intent carries the same camera image path, the upload url and a face info, and the
        // result screen finishes.
        assertEquals(6, funcs.getChildCount());
        TestSupport.tap(funcs.getChildAt(1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleDetectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(103, next.getIntExtra("func_type", 0));
        assertEquals(a.viewModel.getResultData().cameraImage.getPath(), ((CameraImage) next.getSerializableExtra("camera_image")).getPath());
        assertEquals("url", next.getStringExtra("upload_img_url"));
        assertNotNull(next.getSerializableExtra("face_info"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void retainDialogOnlyOnceAndCancelLeavesWithAd() throws Exception {
        CommonFaceResultActivity a = open(101, true, 1, true);
        // On unlocked 101, back shows the retain dialog. Cancel does not finish at once; the
        // screen finishes only once the clock moves 600 ms.
        a.onBackPressed();
        TestSupport.idle();
        TestSupport.tap(dialog(a, "FuncRetainDialogFragment").getDialog().findViewById(R.id.cancel_btn));
        assertFalse(a.isFinishing());
        TestSupport.idleFor(600);
        assertTrue(a.isFinishing());

        // The manager's shown flag is still set, because reset only clears it after the test. So
        // b's back skips the dialog and again finishes only after the clock moves.
        CommonFaceResultActivity b = open(105, true, 1, true);
        b.onBackPressed();
        TestSupport.idle();
        assertNull(b.getSupportFragmentManager().findFragmentByTag("FuncRetainDialogFragment"));
        TestSupport.idleFor(600);
        assertTrue(b.isFinishing());
    }

    @Test
    public void failureDialogReopensCamera() throws Exception {
        CommonFaceResultActivity a = open(101, false, 2, true);
        // A string id posted to failureLiveData opens a non-cancelable alert with that message.
        // The positive button reopens the camera for the same function, with from_album true
        // because picFrom was 2.
        a.viewModel.failureLiveData.setValue(R.string.detect_failed);
        TestSupport.idle();
        DialogFragment d = dialog(a, "AlertDialogFragment");
        assertFalse(d.isCancelable());
        assertEquals(a.getString(R.string.detect_failed), ((TextView) d.getDialog().findViewById(R.id.message_tv)).getText());
        TestSupport.tap(d.getDialog().findViewById(R.id.positive_btn));
        assertCamera(a, 101, false, true);

        CommonFaceResultActivity b = open(103, true, 1, true);
        // A zero id hides the message line; the negative button also reopens the camera, here
        // keeping is_unlock true with from_album false because picFrom was 1.
        b.viewModel.failureLiveData.setValue(0);
        TestSupport.idle();
        d = dialog(b, "AlertDialogFragment");
        assertEquals(View.GONE, d.getDialog().findViewById(R.id.message_tv).getVisibility());
        TestSupport.tap(d.getDialog().findViewById(R.id.negative_btn));
        assertCamera(b, 103, true, false);
    }

    /**
     * Writes a 64 by 64 PNG that is white with its left 32 columns set to all-zero pixels. It
     * wraps the file in a report with an empty FaceInfo, and withResult false leaves resultImgUrl
     * null. It launches with upload url "url" and checks the func_type and is_unlock extras before
     * building the named activity.
     */
    private CommonFaceResultActivity open(int funcType, boolean unlock, int picFrom, boolean withResult) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File picture = new File(host.getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixels(new int[32 * 64], 0, 32, 0, 0, 32, 64);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BaseReportResult report = new BaseReportResult();
        report.cameraImage = new CameraImage(picture.getPath(), 64, 64);
        report.faceInfo = new FaceInfo();
        report.resultImgUrl = withResult ? picture.getPath() : null;
        BaseFaceResultActivity.launch(host, funcType, report, unlock, picFrom, false, "url");
        launched = shadowOf(host).getNextStartedActivity();
        assertEquals(funcType, launched.getIntExtra("func_type", 0));
        // The default is !unlock, so a missing extra fails the check whichever value unlock has.
        assertEquals(unlock, launched.getBooleanExtra("is_unlock", !unlock));
        @SuppressWarnings("unchecked")
        Class<CommonFaceResultActivity> cls = (Class<CommonFaceResultActivity>) Class.forName(launched.getComponent().getClassName());
        return Robolectric.buildActivity(cls, launched).setup().get();
    }

    private static void answer(Activity a, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // Feeds the last permission request back with a single result code, as the system dialog
        // would, then idle runs whatever the answer posts.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        TestSupport.idle();
    }

    private static void assertShown(CommonFaceResultActivity a, boolean locked) {
        assertEquals(locked ? View.VISIBLE : View.GONE, a.findViewById(R.id.blur_lay).getVisibility());
        assertEquals(locked ? View.GONE : View.VISIBLE, a.findViewById(R.id.operate_lay).getVisibility());
    }

    private static void assertCamera(Activity a, int funcType, boolean unlock, boolean fromAlbum) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(funcType, next.getIntExtra("func_type", 0));
        // The inverted defaults make a missing extra fail instead of matching by accident.
        assertEquals(unlock, next.getBooleanExtra("is_unlock", !unlock));
        assertEquals(fromAlbum, next.getBooleanExtra("from_album", !fromAlbum));
        assertTrue(a.isFinishing());
    }

    private static ViewGroup header(Activity a) {
        return a.findViewById(R.id.header_layout);
    }

    private static DialogFragment dialog(CommonFaceResultActivity a, String tag) {
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        // If no fragment has the tag, d is null and getDialog throws, failing the test.
        assertTrue(d.getDialog().isShowing());
        return d;
    }

    private static boolean logged(String event) {
        // Matches by prefix, so an event is found whatever parameters or text follow its name.
        return ShadowLog.getLogsForTag("AnalyticsEvent").stream().anyMatch(l -> l.msg.startsWith(event));
    }

    private static void set(Object target, Class<?> cls, String name, Object value) throws Exception {
        // getDeclaredField plus setAccessible reaches private fields, and a null target is used
        // for static ones.
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
