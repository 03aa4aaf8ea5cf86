// Stand-in for the ad SDK's AdError (the ad SDK is not part of this build).
package ads.sdk.core;

/**
 * 广告加载失败的原因。
 */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
