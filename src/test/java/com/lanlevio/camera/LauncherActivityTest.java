/*
 * Starts LauncherActivity under Robolectric and lets its main-looper work run. It checks that the
 * tagged unlock dialog is showing for function 102 and that the app's own icon file appears. It
 * also checks that recreating the screen restores exactly that one dialog. Along the way it
 * renders the screen with the dialog on top into a PNG.
 */
package com.lanlevio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevio.camera.appicon.AppIconCache;
import com.lanlevio.camera.view.activity.LauncherActivity;
import com.lanlevio.camera.view.dialog.UnlockCameraFuncDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher shows the unlock dialog for the first unused function and starts the
 * icon cache. Also writes a picture of the screen to target/launcher.png (the README's start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest {

    @Test
    public void startShowsUnlockDialogFor102AndStartsIconCache() throws Exception {
        // setup() runs the activity through create, start and resume. idle then runs work posted
        // to the main looper, such as the dialog's fragment transaction.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        TestSupport.idle();

        UnlockCameraFuncDialogFragment dialog = (UnlockCameraFuncDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("UnlockCameraFuncDialogFragment");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(102, dialog.requireArguments().getInt("func_type"));
        File ownIcon = new File(AppIconCache.getIconPath(activity.getPackageName()));
        // The icon file may appear only after background work, so waitFor polls for up to 500
        // rounds of 10 ms. It returns quietly on timeout, which is why the next line asserts.
        TestSupport.waitFor(ownIcon::exists);
        assertTrue(ownIcon.exists());

        writeScreen(activity.getWindow().getDecorView(), dialog.getDialog().getWindow().getDecorView());

        // A recreation keeps the one dialog for 102.
        List<Fragment> restored = controller.recreate().get().getSupportFragmentManager().getFragments();
        // After recreate, the fragment manager holds the restored dialog. A count of one shows no
        // second copy was added beside it.
        assertEquals(1, restored.size());
        assertEquals(102, restored.get(0).requireArguments().getInt("func_type"));
    }

    /**
     * Builds a 720x1280 picture by hand: the activity's views laid out to fill it, a black overlay
     * of alpha 150, and the dialog's view drawn on top at a width of 600.
     */
    private static void writeScreen(View screen, View dialog) throws Exception {
        int width = 720;
        int height = 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        screen.draw(canvas);
        canvas.drawColor(Color.argb(150, 0, 0, 0));
        int dialogWidth = width - 120;
        dialog.measure(View.MeasureSpec.makeMeasureSpec(dialogWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        dialog.layout(0, 0, dialogWidth, dialog.getMeasuredHeight());
        // The 60 inset is half of the 120 taken from the width, which centres the dialog.
        // Vertically, a dialog 400 high starts at (1280 - 400) / 2 = 440.
        canvas.translate(60, (height - dialog.getMeasuredHeight()) / 2f);
        dialog.draw(canvas);
        // The path is relative to the working directory. FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
