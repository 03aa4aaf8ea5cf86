/*
 * Mutable pair of a step value and its display text; AgeingAdapter builds five of them, with
 * values 0, 10, 20, 30 and 40.
 */
package com.lanlevio.camera.bean.camera;

/**
 * One step of a report list, e.g. an ageing step: position is the years added, label its text.
 */
public class ReportItem {

    public int position;
    public String label;

    public ReportItem(int position, String label) {
        this.position = position;
        this.label = label;
    }
}
