/*
 * Process-wide gate around the retain dialog. The first call to show marks the dialog as shown and
 * displays a FuncRetainDialogFragment; every later call returns false and does nothing. The flag
 * lives on the singleton, so all screens share that single showing.
 */
package com.lanlevio.camera.function.retain;

import androidx.fragment.app.FragmentManager;

import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.view.dialog.FuncRetainDialogFragment;

/**
 * Shows the retain dialog (try another function) when leaving a result screen, at most once per
 * run of the app.
 */
public class RetainDialogManager {

    private static RetainDialogManager instance;

    /**
     * Kept in memory only, so the dialog comes back on the next start of the process.
     */
    private boolean shown;

    private RetainDialogManager() {
    }

    /**
     * Synchronized so two threads cannot create two instances, each with its own flag.
     */
    public static synchronized RetainDialogManager getInstance() {
        if (instance == null) {
            instance = new RetainDialogManager();
        }
        return instance;
    }

    /**
     * Returns true if the dialog was shown now, false if it was already shown in this run.
     */
    public boolean show(FragmentManager fragmentManager, int funcType, CameraImage image,
                        FuncRetainDialogFragment.RetainDialogListener listener) {
        if (shown) {
            return false;
        }
        // Set before the fragment is built, so even if building or showing it throws, no second
        // attempt is made in this run.
        shown = true;
        FuncRetainDialogFragment fragment = FuncRetainDialogFragment.newInstance(funcType, image);
        fragment.setRetainDialogListener(listener);
        fragment.show(fragmentManager);
        return true;
    }
}
