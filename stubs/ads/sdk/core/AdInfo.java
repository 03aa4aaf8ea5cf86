// Stand-in for the ad SDK's AdInfo (the ad SDK is not part of this build).
package ads.sdk.core;

/**
 * 广告位信息：场景 id 与描述。
 */
public class AdInfo {

    private final String sceneId;
    private final String sceneDesc;

    public AdInfo(String sceneId, String sceneDesc) {
        this.sceneId = sceneId;
        this.sceneDesc = sceneDesc;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }
}
