/*
 * Tests the plain report and the age report (104) on the result screen after a launch, on a 240dp
 * mdpi screen. launch writes a blue 400 by 300 photo and a red result picture, launches unlocked
 * and returns the fragment in the container. launchAge sets DisplayUtils.screenWidth so the photo
 * shows 200 px wide, then waits for the progress bar to go. face builds a FaceInfo from JSON
 * holding only the age and the landmarks the box reads.
 */
package com.lanlevio.camera.view.fragment.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.TestSupport;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.view.activity.camera.result.BaseFaceResultActivity;
import com.lanlevio.camera.view.activity.camera.result.CommonFaceResultActivity;
import com.lib.common.utils.GsonUtils;
import com.to.base.common.DisplayUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The plain report and the age report (104) as the result screen shows them after launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-mdpi")
public class ReportFragmentTest {

    /**
     * launchAge overwrites the static screenWidth, so the value from before the test is kept here
     * and restored by tearDown.
     */
    private final int screenWidth = DisplayUtils.screenWidth;
    private ActivityController<CommonFaceResultActivity> screen;

    @After
    public void tearDown() {
        DisplayUtils.screenWidth = screenWidth;
    }

    @Test
    public void plainReportShowsTheResultPicture() throws Exception {
        // Function 106 gets a plain report, which shows the red result picture.
        ImageView iv = launch(106, null).requireView().findViewById(R.id.report_iv);
        TestSupport.waitFor(() -> iv.getDrawable() != null);
        assertEquals(Color.RED, ((BitmapDrawable) iv.getDrawable()).getBitmap().getPixel(0, 0));

        // A recreated screen (a rotation) brings its report back.
        ImageView restored = ((ReportFragment<?>) screen.recreate().get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).requireView().findViewById(R.id.report_iv);
        TestSupport.waitFor(() -> restored.getDrawable() != null);
        assertEquals(Color.RED, ((BitmapDrawable) restored.getDrawable()).getBitmap().getPixel(0, 0));
    }

    /** The picture is 400 px wide and shown 200 px wide: ratio 0.5. */
    @Test
    public void ageReportShowsPhotoAgeAndBoxAtTheScreenRatio() throws Exception {
        // Halving the landmarks: left 120 gives 60 less 10dp, and top is the smaller of 130 and
        // 110, giving 55 less 40dp. Right 280 gives 140 plus 10dp, and bottom is the larger of 216
        // and 210, giving 108, so width is right minus left and height is 108 minus top.
        AgeDetectionReportFragment f = launchAge(face(61, 120, 280, 130, 110, 216, 210));
        assertEquals(Color.BLUE, ((BitmapDrawable) f.mResultImgIv.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals("61岁", f.mAgeTv.getText().toString());
        int left = 60 - DisplayUtils.dp2px(10);
        int top = 55 - DisplayUtils.dp2px(40);
        assertBox(f, left, top, 140 + DisplayUtils.dp2px(10) - left, 108 - top);
        // The photo is shown screen width - 40dp wide, the label on the box's top-left corner.
        assertEquals(200, f.mResultImgIv.getWidth());
        assertEquals(f.mAgeBoxIv.getTop() + "," + f.mAgeBoxIv.getLeft(), f.mAgeTv.getTop() + "," + f.mAgeTv.getLeft());
    }

    @Test
    public void ageBoxClampsAtZeroAndNoFaceSetsNothing() throws Exception {
        // For this face, 10 halves to 5 and 30 halves to 15; less the paddings both go below zero
        // and clamp to 0. Right 100 gives 50 plus 10dp, and bottom 90 gives a height of 45.
        assertBox(launchAge(face(8, 10, 100, 30, 40, 90, 80)), 0, 0, 50 + DisplayUtils.dp2px(10), 45);

        // Without a face the age label stays empty and the box keeps zero margins and size.
        AgeDetectionReportFragment f = launchAge(null);
        assertEquals("", f.mAgeTv.getText().toString());
        assertBox(f, 0, 0, 0, 0);
    }

    private static FaceInfo face(int age, int left, int right, int brow, int eye, int chinL, int chinR) {
        // Unquoted names are accepted by Gson's lenient reading; fields not listed stay at their
        // defaults.
        return GsonUtils.fromJson(String.format("{age:%d,mLandmark:{mContourLeft1:{x:%d},mContourRight1:{x:%d},"
                + "mLeftEyebrowUpperRightQuarter:{y:%d},mRightEyeUpperRightQuarter:{y:%d},mContourLeft9:{y:%d},"
                + "mContourRight9:{y:%d}}}", age, left, right, brow, eye, chinL, chinR), FaceInfo.class);
    }

    private static void assertBox(AgeDetectionReportFragment f, int left, int top, int width, int height) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) f.mAgeBoxIv.getLayoutParams();
        // All four values are compared as one string, so a failure shows every mismatch at once.
        assertEquals(left + "," + top + "," + width + "," + height,
                lp.leftMargin + "," + lp.topMargin + "," + lp.width + "," + lp.height);
    }

    private AgeDetectionReportFragment launchAge(FaceInfo face) throws Exception {
        // The screen is 200 px plus 40dp, so the photo, shown at screen width less 40dp, is 200 px
        // wide, half of 400.
        DisplayUtils.screenWidth = 200 + DisplayUtils.dp2px(40);
        AgeDetectionReportFragment f = (AgeDetectionReportFragment) launch(104, face);
        // The age report keeps its progress bar up until it has laid out the photo and box, so the
        // checks wait for it to go.
        TestSupport.waitFor(() -> f.mProgressBar.getVisibility() == View.GONE);
        return f;
    }

    /** The photo (camera picture and original) is blue, the result picture red. */
    private ReportFragment<?> launch(int funcType, FaceInfo face) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReportResult report = new BaseReportResult();
        report.originalImgUrl = picture(host, Color.BLUE);
        report.resultImgUrl = picture(host, Color.RED);
        report.cameraImage = new CameraImage(report.originalImgUrl, 400, 300);
        report.faceInfo = face;
        BaseFaceResultActivity.launch(host, funcType, report, true, 1, false, report.originalImgUrl);
        screen = Robolectric.buildActivity(CommonFaceResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        return (ReportFragment<?>) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String picture(Activity host, int color) throws Exception {
        // Naming the file after the colour value keeps the blue and red pictures from overwriting
        // each other.
        File file = new File(host.getCacheDir(), color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
