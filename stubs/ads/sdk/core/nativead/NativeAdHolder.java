// Stand-in for the ad SDK's native ad handle (the ad SDK is not part of this build).
package ads.sdk.core.nativead;

/**
 * 信息流广告的生命周期句柄，只记录暂停与销毁状态。
 */
public class NativeAdHolder {

    private boolean paused;
    private boolean destroyed;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
