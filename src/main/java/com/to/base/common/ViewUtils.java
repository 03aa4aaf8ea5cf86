/*
 * Makes a view visible.
 */
package com.to.base.common;

import android.view.View;

public class ViewUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
