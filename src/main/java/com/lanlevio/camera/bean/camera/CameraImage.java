/*
 * Immutable record of a picture, serializable so it can travel as an intent extra from the camera
 * screen to the detect and result screens.
 */
package com.lanlevio.camera.bean.camera;

import java.io.Serializable;

/**
 * A picture taken or picked for a function: its file path and pixel size.
 */
public class CameraImage implements Serializable {

    private String path;
    /**
     * NewCameraActivity fills width and height from the cropped bitmap.
     */
    private int width;
    private int height;

    public CameraImage(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
