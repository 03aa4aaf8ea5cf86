/*
 * Holds one function report as parsed from the face server's JSON. SingleDetectActivity then
 * completes it: it sets cameraImage and uploadImgUrl, and fills faceInfo from the intent when the
 * parsed report has none.
 */
package com.lanlevio.camera.bean.camera;

import java.io.Serializable;

/**
 * A function's report: the picture it was made from, the face data and the picture urls the
 * face server answered with.
 */
public class BaseReportResult implements Serializable {

    public CameraImage cameraImage;
    public FaceInfo faceInfo;
    public String uploadImgUrl;
    public String originalImgUrl;
    public String resultImgUrl;

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public String getOriginalImgUrl() {
        return originalImgUrl;
    }

    public String getResultImgUrl() {
        return resultImgUrl;
    }
}
