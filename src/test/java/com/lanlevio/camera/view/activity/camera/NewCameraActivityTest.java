/*
 * Drives NewCameraActivity through its flows under Robolectric: a shot with the camera permission
 * granted, no open without permission, a failed open, and an album pick through CropActivity. Each
 * screen is started from a plain host activity and built from the intent it recorded. The test
 * follows started intents onward to the detection screen and, for the camera shot, to the face
 * result screen, checking the image size, func type and pic_from carried along. CameraController
 * settings are static and are reset after each test. FileProvider's static root cache is cleared
 * before each crop.
 */
package com.lanlevio.camera.view.activity.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cgfay.camera.camera.CameraController;
import com.cgfay.camera.camera.CameraParam;
import com.lanlevio.camera.R;
import com.lanlevio.camera.TestSupport;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.view.activity.camera.result.CommonFaceResultActivity;
import com.lanlevio.camera.view.fragment.camera.CameraView;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5-7 from NewCameraActivity.start: camera, capture, square crop, album crop screen, detection. */
@RunWith(RobolectricTestRunner.class)
public class NewCameraActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Restores opening success and the 90-degree orientation after every test. Both settings
        // are static, so a failing-open or landscape setting would otherwise carry into the next
        // test.
        CameraController.setOpenFails(false);
        CameraController.setOrientation(90);
    }

    private ActivityController<NewCameraActivity> open(boolean fromAlbum) {
        // The host is a bare Activity. start records the intent on it, and the camera screen is
        // then built from that recorded intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (fromAlbum) {
            // The camera screen's album button restarts it in album mode.
            NewCameraActivity.start(host, 102, false);
            // In album mode, the first camera screen, started for 102, gets its album button
            // tapped. It must finish, and it becomes the host whose next started intent is read at
            // the end of open.
            host = Robolectric.buildActivity(NewCameraActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            TestSupport.tap(host.findViewById(R.id.album_btn));
            assertTrue(host.isFinishing());
        } else {
            NewCameraActivity.start(host, 104, true);
        }
        // Returned after setup(), so the screen has already been created, started and resumed.
        return Robolectric.buildActivity(NewCameraActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /** Hands the preview a surface, taps the shutter and decodes the saved capture (null if none). */
    private static Bitmap shoot(NewCameraActivity camera) throws Exception {
        View view = camera.getSupportFragmentManager().findFragmentById(R.id.camera_container).requireView();
        TextureView texture = view.findViewById(R.id.preview_texture);
        // The surface callback is invoked directly with a 1080x1920 size, so the preview proceeds
        // as if a surface were ready.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        TestSupport.tap(view.findViewById(R.id.shutter_btn));
        // Looks in the capture folder of the external cache. listFiles gives null when the folder
        // is missing, and both that case and an empty folder return null.
        File[] saved = new File(camera.getExternalCacheDir(), "capture").listFiles();
        return saved == null || saved.length == 0 ? null : BitmapFactory.decodeFile(saved[0].getPath());
    }

    @Test
    public void cameraShotIsSquaredAndDetected() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<NewCameraActivity> controller = open(false);
        NewCameraActivity camera = controller.get();
        CameraView cameraView = (CameraView) camera.getSupportFragmentManager().findFragmentById(R.id.camera_container);
        // The 104 passed to start reaches the camera fragment as its func_type argument.
        assertEquals(104, cameraView.requireArguments().getInt("func_type"));
        controller.pause();
        // Pausing must clear the shared CameraParam listener. The later shot after resume shows
        // that capturing works again.
        assertNull(CameraParam.getInstance().cameraListener);
        controller.resume();
        View flash = camera.findViewById(R.id.flash_btn);
        TestSupport.tap(flash);
        // getCurrent reads the drawable shown for the background's current state. The first tap
        // turns it colorPrimary and the second turns it back to text_dark.
        assertEquals(app.getColor(R.color.colorPrimary), ((ColorDrawable) flash.getBackground().getCurrent()).getColor());
        TestSupport.tap(flash);
        assertEquals(app.getColor(R.color.text_dark), ((ColorDrawable) flash.getBackground().getCurrent()).getColor());

        Bitmap saved = shoot(camera);
        // 1280x720 at 90 degrees renders 720x1280
        assertEquals(720, saved.getWidth());
        assertEquals(1280, saved.getHeight());
        // The screen finishes only after the capture has been handled, which can involve
        // background work, so the test polls.
        TestSupport.waitFor(camera::isFinishing);
        Intent detect = shadowOf(camera).getNextStartedActivity();
        CameraImage image = (CameraImage) detect.getSerializableExtra("camera_image");
        // The 720x1280 capture becomes a square cut to the short side, 720x720, before detection.
        assertEquals(720, image.getWidth());
        assertEquals(720, image.getHeight());
        // pic_from is 1 for a camera shot. The album path gives 2.
        assertEquals(1, detect.getIntExtra("pic_from", 0));

        // The detection screen is built from the intent the camera started. It must finish by
        // itself and start the result screen.
        SingleDetectActivity detecting = Robolectric.buildActivity(SingleDetectActivity.class, detect).setup().get();
        TestSupport.waitFor(detecting::isFinishing);
        Intent result = shadowOf(detecting).getNextStartedActivity();
        assertEquals(CommonFaceResultActivity.class.getName(), result.getComponent().getClassName());
        BaseReportResult report = (BaseReportResult) result.getSerializableExtra("report");
        // The report must refer to the same saved image the camera handed on.
        assertEquals(image.getPath(), report.cameraImage.getPath());
        assertEquals(25, report.getFaceInfo().getAge());
        // The upload URL extra must equal the report's uploadImgUrl, and is_unlock and pic_from
        // are passed along.
        assertEquals(report.uploadImgUrl, result.getStringExtra("upload_img_url"));
        assertTrue(result.getBooleanExtra("is_unlock", false));
        assertEquals(1, result.getIntExtra("pic_from", 0));
    }

    @Test
    public void landscapeCameraIsNotSwapped() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Orientation 0 leaves the 1280x720 capture unrotated, unlike the default of 90, which
        // swaps it.
        CameraController.setOrientation(0);
        Bitmap saved = shoot(open(false).get());
        assertEquals(1280, saved.getWidth());
        assertEquals(720, saved.getHeight());
    }

    @Test
    public void withoutPermissionNothingOpens() throws Exception {
        // Opening is set to fail, yet no toast appears and the screen stays open. That shows the
        // camera is not opened while the permission is missing, only requested.
        CameraController.setOpenFails(true);
        NewCameraActivity camera = open(false).get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        // No capture file is written.
        assertNull(shoot(camera));
        assertFalse(camera.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void openFailureSaysSoAndFinishes() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraController.setOpenFails(true);
        NewCameraActivity camera = open(false).get();
        // The failed open shows the camera_open_failed toast, finishes the screen, and logs an
        // event under the AnalyticsEvent tag. ShadowLog reads that log back.
        assertEquals(app.getString(R.string.camera_open_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AnalyticsEvent").stream().anyMatch(l -> l.msg.startsWith("OPEN_CAMERA_FAIL")));
    }

    /** Picks a 300x600 picture from the album and opens the crop screen the camera asked for. */
    private CropActivity cropScreen(NewCameraActivity camera) throws Exception {
        // FileProvider keeps the roots of an earlier test's folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache maps provider authorities to their path roots. Clearing it makes the next lookup
        // build the roots again from this test's directories.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Album mode starts an ACTION_PICK request. The test answers it with a blank 300x600 PNG
        // written to the cache folder.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(app.getCacheDir(), "picked.png");
        Files.write(file.toPath(), png.toByteArray());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(app.getString(R.string.func_title_102), crop.getStringExtra(UCrop.EXTRA_TITLE));
        // The crop request carries the 102 from the album start as both its title and its func
        // type.
        assertEquals(102, crop.getIntExtra(UCrop.EXTRA_FUNC_TYPE, 0));
        // Without --add-opens java.base/java.io Robolectric cannot close a provider's descriptor: serve streams
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI), () -> new ByteArrayInputStream(png.toByteArray()));
        // The supplier makes a new stream over the same PNG bytes on each open, so the crop screen
        // can read its input more than once.
        return Robolectric.buildActivity(CropActivity.class, crop).setup().get();
    }

    @Test
    public void albumPictureRoundTripsThroughCropScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        NewCameraActivity camera = open(true).get();
        CropActivity crop = cropScreen(camera);
        Uri output = crop.getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop output is placed in cacheDir/temp/avatar.
        assertEquals(new File(app.getCacheDir(), "temp/avatar"), new File(output.getPath()).getParentFile());
        // Writes to the output Uri through the content resolver land in the real file, so the
        // camera can decode the result afterwards.
        shadowOf(app.getContentResolver()).registerOutputStream(output, new FileOutputStream(output.getPath()));
        TestSupport.tap(crop.findViewById(R.id.done_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // The crop result goes back to the camera with the crop's own intent as the request.
        shadowOf(camera).receiveResult(crop.getIntent(), Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        TestSupport.idle();
        assertTrue(camera.isFinishing());
        Intent detect = shadowOf(camera).getNextStartedActivity();
        Bitmap square = BitmapFactory.decodeFile(((CameraImage) detect.getSerializableExtra("camera_image")).getPath());
        // The 300x600 pick comes back as a 300x300 square, cut to the short side.
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());
        assertEquals(2, detect.getIntExtra("pic_from", 0));
    }

    @Test
    public void backInCropScreenReturnsNoPicture() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        NewCameraActivity camera = open(true).get();
        CropActivity crop = cropScreen(camera);
        // Back cancels with RESULT_CANCELED and writes no output file.
        crop.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        Uri output = crop.getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertFalse(new File(output.getPath()).exists());

        // A cancelled result with no data leaves the camera screen open and starts nothing.
        shadowOf(camera).receiveResult(crop.getIntent(), Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertFalse(camera.isFinishing());
        assertNull(shadowOf(camera).getNextStartedActivity());
    }
}
