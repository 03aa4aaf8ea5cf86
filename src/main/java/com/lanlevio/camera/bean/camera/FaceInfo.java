/*
 * Serializable face data, filled by JSON parsing and passed between screens inside a report or as
 * an extra.
 */
package com.lanlevio.camera.bean.camera;

import java.io.Serializable;

/**
 * Face data from the face server: the estimated age and the landmarks.
 */
public class FaceInfo implements Serializable {

    int age;
    public LankmarkDTO mLandmark;

    public int getAge() {
        return age;
    }
}
