/*
 * Plain serializable holder of six named face points, each an x and y pair of floats, filled field
 * by field from the report JSON.
 */
package com.lanlevio.camera.bean.camera;

import java.io.Serializable;

/**
 * The face landmarks the age box is placed from, in image pixels.
 */
public class LankmarkDTO implements Serializable {

    public PointDTO mContourLeft1;
    public PointDTO mContourRight1;
    public PointDTO mLeftEyebrowUpperRightQuarter;
    public PointDTO mRightEyeUpperRightQuarter;
    public PointDTO mContourLeft9;
    public PointDTO mContourRight9;

    public static class PointDTO implements Serializable {
        public float x;
        public float y;
    }
}
