/*
 * Fixed list of ad scenes. BaseBackAdActivity copies a constant's id and description into its
 * AdRequest, and the ad listeners log the constant itself with every callback.
 */
package com.lanlevio.camera.flavor;

/**
 * The ad scenes of the app, each with the id and description sent with its ad request.
 */
public enum AdScene {
    /**
     * 功能解锁激励视频
     */
    REWARD_VIDEO_FUNC_UNLOCK("10001", "功能解锁激励视频"),
    /**
     * 保存、分享时的插屏
     */
    INTERSTITIAL_IMAGE_IN_APP("10002", "保存分享插屏"),
    /**
     * 结果页信息流
     */
    NATIVE_FUNC_RESULT("10003", "结果页信息流"),
    /**
     * 返回插屏
     */
    INTERSTITIAL_BACK("10004", "返回插屏");

    private final String adSceneId;
    private final String adSceneDesc;

    AdScene(String adSceneId, String adSceneDesc) {
        this.adSceneId = adSceneId;
        this.adSceneDesc = adSceneDesc;
    }

    /**
     * Sent as the request's scene id; the description goes along as the scene desc.
     */
    public String getAdSceneId() {
        return adSceneId;
    }

    public String getAdSceneDesc() {
        return adSceneDesc;
    }
}
