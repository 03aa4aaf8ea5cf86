/*
 * Drives SingleDetectActivity under Robolectric to the two points where it finishes. detect starts
 * it from a plain host activity with a camera image whose file is never written. It then builds
 * the activity from the intent the host captured and blocks until that activity is finishing. One
 * test reads the next activity it started and the other the latest toast, so both rely on detect
 * returning only after finish was called.
 */
package com.lanlevio.camera.view.activity.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lanlevio.camera.R;
import com.lanlevio.camera.TestSupport;
import com.lanlevio.camera.bean.camera.CameraImage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7's branches: a given upload url skips the upload; a failed report says so and finishes. */
@RunWith(RobolectricTestRunner.class)
public class SingleDetectActivityTest {

    private SingleDetectActivity detect(String uploadImgUrl) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The file is never created, so the activity gets no real picture from this path; the 10
        // by 10 size is only carried along in the image.
        CameraImage missing = new CameraImage(new File(host.getCacheDir(), "none.jpg").getPath(), 10, 10);
        SingleDetectActivity.start(host, 101, missing, false, 2, uploadImgUrl, null);
        SingleDetectActivity activity = Robolectric.buildActivity(SingleDetectActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Blocks until isFinishing turns true, so callers only ever inspect the state the activity
        // leaves once it ends.
        TestSupport.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void givenUploadUrlIsReportedWithoutUpload() throws Exception {
        File uploaded = new File(Robolectric.buildActivity(Activity.class).get().getCacheDir(), "up.png");
        try (FileOutputStream out = new FileOutputStream(uploaded)) {
            // Writes a real 20 by 20 PNG at the upload url, so the url handed to the activity
            // names an existing file.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent result = shadowOf(detect(uploaded.getPath())).getNextStartedActivity();
        assertEquals(uploaded.getPath(), result.getStringExtra("upload_img_url"));
        // The 2 that detect passes as picFrom must reach the started result screen unchanged.
        assertEquals(2, result.getIntExtra("pic_from", 0));
    }

    @Test
    public void failedReportSaysSoAndFinishes() throws Exception {
        SingleDetectActivity activity = detect(null);
        assertEquals(activity.getString(R.string.detect_failed), ShadowToast.getTextOfLatestToast());
        // Null means the failed report started no further screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
