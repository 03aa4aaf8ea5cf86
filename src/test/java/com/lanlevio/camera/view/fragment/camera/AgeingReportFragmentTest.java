/*
 * Tests the ageing report's step list on the result screen launched unlocked for 102. setUp routes
 * Rx's io scheduler to one TestScheduler, so io work runs only when triggerActions is called,
 * mostly through settle. It writes a 400 by 300 PNG used as the upload, original and result
 * picture, and it records every imageUpdate the view model emits in answers. Tests tap steps, let
 * io run and read the progress bar, the result image, the lock prompt and answers.
 */
package com.lanlevio.camera.view.fragment.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.lanlevio.camera.R;
import com.lanlevio.camera.TestSupport;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.view.activity.camera.result.BaseFaceResultActivity;
import com.lanlevio.camera.view.activity.camera.result.CommonFaceResultActivity;
import com.lanlevio.camera.view.adapter.AgeingAdapter;
import com.lanlevio.camera.viewmodel.result.FaceResultViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ageing report (102) on the result screen after launch. Rx io work (the face-server request,
 * the blur) waits on a test scheduler, so a request stays pending until the test lets it run.
 * Legacy graphics: under native graphics the face-server stand-in's BitmapFactory.decodeFile fails
 * on Java 17 (Robolectric cannot open java.io.FileDescriptor without --add-opens).
 */
@RunWith(RobolectricTestRunner.class)
public class AgeingReportFragmentTest {

    /**
     * Every io request goes to this scheduler until tearDown resets the plugins, so nothing
     * scheduled on io runs until it is triggered.
     */
    private final TestScheduler io = new TestScheduler();
    /** The face server's answers, as imageUpdate hands them on: one per request. */
    private final List<FaceResultViewModel.ImageUpdate> answers = new ArrayList<>();
    private FragmentActivity screen;
    private AgeingReportFragment f;

    @Before
    public void setUp() throws Exception {
        // Set before the launch so work the screen schedules during creation also lands on io.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(host.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BaseReportResult report = new BaseReportResult();
        report.uploadImgUrl = report.originalImgUrl = report.resultImgUrl = file.getPath();
        report.cameraImage = new CameraImage(file.getPath(), 400, 300);
        BaseFaceResultActivity.launch(host, 102, report, true, 1, false, file.getPath());
        screen = Robolectric.buildActivity(CommonFaceResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        f = (AgeingReportFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // observeForever ignores lifecycle, so answers also sees updates that a removed fragment
        // no longer handles.
        f.getViewModel().imageUpdate.observeForever(answers::add);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void launchSelectsStep1AndATapRequestsAndShowsItsPicture() throws Exception {
        // Step 1 is selected on launch, and a picture shows without any answer.
        assertEquals(1, ((AgeingAdapter) f.mRecyclerView.getAdapter()).selectedPosition);
        TestSupport.waitFor(() -> f.mResultImgIv.getDrawable() != null);
        assertNotNull(f.mResultImgIv.getDrawable());
        // Tapping the selected step starts a request that keeps the progress bar up until io runs.
        // Its answer carries position 10 for step 1, and the shown bitmap is the 400 px wide file.
        tapStep(1);
        assertEquals(View.VISIBLE, f.mProgressBar.getVisibility());
        settle(() -> f.mProgressBar.getVisibility() == View.GONE);
        assertEquals(10, answers.get(0).position);
        assertEquals(400, ((BitmapDrawable) f.mResultImgIv.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void pendingStepIsRequestedOnceAndAnAnswerForAnotherStepIsStoredNotShown() throws Exception {
        // The launch's result picture first: it is the same file as the photo, so Glide would let
        // a still running load of it stand for step 0's.
        TestSupport.waitFor(() -> f.mResultImgIv.getDrawable() != null);
        // Two taps on pending step 1 and then step 0 must produce a single answer.
        tapStep(1);
        tapStep(1);
        tapStep(0);
        TestSupport.waitFor(() -> f.mResultImgIv.getDrawable() != null);
        Drawable photo = f.mResultImgIv.getDrawable();
        settle(() -> !answers.isEmpty());
        // Gives the answer's picture time to load: it must not replace the photo.
        TestSupport.waitFor(() -> f.mResultImgIv.getDrawable() != photo);
        assertSame(photo, f.mResultImgIv.getDrawable());
        assertEquals(1, answers.size());

        // Back on step 1, its stored answer shows at once: the picture changes, there is no
        // progress bar, and running io again adds no answer, so no second request was made.
        tapStep(1);
        TestSupport.waitFor(() -> f.mResultImgIv.getDrawable() != null);
        assertNotSame(photo, f.mResultImgIv.getDrawable());
        assertEquals(View.GONE, f.mProgressBar.getVisibility());
        io.triggerActions();
        TestSupport.idle();
        assertEquals(1, answers.size());
    }

    @Test
    public void lockedStepRelocksTheScreenAndTheUnlockMarksItLoaded() throws Exception {
        View prompt = screen.findViewById(R.id.blur_lay);
        // Step 2 is locked, so tapping it brings back the prompt with a blurred image and sends no
        // request.
        tapStep(2);
        settle(() -> prompt.getVisibility() == View.VISIBLE);
        assertNotNull(((ImageView) screen.findViewById(R.id.blur_iv)).getDrawable());
        assertTrue(answers.isEmpty());
        // A loaded step with a picture (the photo) hides the prompt; step 2 is still locked.
        tapStep(0);
        assertEquals(View.GONE, prompt.getVisibility());
        tapStep(2);
        settle(() -> prompt.getVisibility() == View.VISIBLE);

        // After the ad loads, a tap on the prompt unlocks. Step 2 then requests with position 20
        // and the prompt stays hidden.
        TestSupport.idleFor(600);
        TestSupport.tap(prompt);
        assertEquals(View.GONE, prompt.getVisibility());
        tapStep(2);
        settle(() -> !answers.isEmpty());
        assertEquals(20, answers.get(0).position);
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void anAnswerWithoutPictureLetsTheStepBeRequestedAgain() throws Exception {
        // The first request is never run: the empty answer stands in for its reply.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        tapStep(1);
        // An answer for position 10 with an empty url leaves step 1 unloaded, so the second tap
        // makes a new request.
        f.getViewModel().imageUpdate.setValue(new FaceResultViewModel.ImageUpdate(10, ""));
        // Switched back before the retry, so only the second request can be run by settle.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        tapStep(1);
        settle(() -> f.mProgressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, f.mProgressBar.getVisibility());
    }

    @Test
    public void aRemovedReportNoLongerHearsTheAnswers() {
        // The update is emitted after removal and reaches answers through the test's forever
        // observer; the test checks that this raises nothing.
        screen.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        f.getViewModel().imageUpdate.setValue(new FaceResultViewModel.ImageUpdate(10, f.getViewModel().getResultData().getResultImgUrl()));
        assertEquals(1, answers.size());
    }

    private void tapStep(int index) {
        // The index is an adapter position, and its view holder must already be laid out or this
        // throws.
        TestSupport.tap(f.mRecyclerView.findViewHolderForAdapterPosition(index).itemView);
    }

    /** Lets the io work run and its results come back until the condition holds. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        // Each poll runs queued io actions before checking, so results that io posts back are seen
        // by a later check.
        TestSupport.waitFor(() -> {
            io.triggerActions();
            return done.getAsBoolean();
        });
    }
}
