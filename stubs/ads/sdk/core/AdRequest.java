// Stand-in for the ad SDK's AdRequest (the ad SDK is not part of this build).
package ads.sdk.core;

/**
 * 一次广告请求的参数，由 {@link AdRequestBuilder} 构建。
 */
public class AdRequest {

    private String sceneId;
    private String sceneDesc;
    private int width;
    private int height;
    private int adCount;

    private AdRequest() {
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class AdRequestBuilder {

        private String sceneId;
        private String sceneDesc;
        private int width;
        private int height;
        private int adCount;

        public AdRequestBuilder setSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public AdRequestBuilder setSceneDesc(String sceneDesc) {
            this.sceneDesc = sceneDesc;
            return this;
        }

        public AdRequestBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdRequestBuilder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.sceneId = sceneId;
            request.sceneDesc = sceneDesc;
            request.width = width;
            request.height = height;
            request.adCount = adCount;
            return request;
        }
    }
}
