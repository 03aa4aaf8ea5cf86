/*
 * Covers the unlock dialog and the store that picks which function it offers. showUnlockDialog
 * chooses a type from the used list kept under SP_KEY_USED_FUNC_LIST in the camera_cache
 * preferences, while show opens the dialog for a given type. Each test taps or cancels the dialog,
 * then checks the stored keys, the activity the host started and the AnalyticsEvent messages
 * joined in order. setUp clears ClickUtils' last tap before building the host, and tearDown turns
 * ad failures back off.
 */
package com.lanlevio.camera.view.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ads.sdk.core.AdLoader;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.lanlevio.camera.R;
import com.lanlevio.camera.TestSupport;
import com.lanlevio.camera.usage.FuncUsageStore;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.activity.matting.MattingListActivity;
import com.to.base.common.ClickUtils;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Unlock dialog (job 2) and function usage (job 3). */
@RunWith(RobolectricTestRunner.class)
public class UnlockCameraFuncDialogFragmentTest {

    private FragmentActivity host;
    private FragmentManager fm;

    @Before
    public void setUp() throws Exception {
        // Robolectric restarts the clock each test; ClickUtils keeps the last tap's time.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Writes the static with a null target; -500 lies before the restarted clock's zero.
        last.setLong(null, -500L);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fm = host.getSupportFragmentManager();
    }

    @After
    public void tearDown() {
        AdLoader.getInstance().setLoadFails(false);
    }

    @Test
    public void rewardStoresKeyAndOpensUnlockedCamera() throws Exception {
        // With nothing used yet, the store offers 102 and records it, so the list becomes [102].
        FuncUsageStore.getInstance().showUnlockDialog(fm);
        TestSupport.idle();
        UnlockCameraFuncDialogFragment d = dialog();
        assertTrue(d.getDialog().isShowing());
        assertEquals(R.drawable.ic_func_102, shadowOf(d.mImgIv.getDrawable()).getCreatedFromResId());
        assertBanner(d, "ageing");
        assertEquals("[102]", sp().getString("SP_KEY_USED_FUNC_LIST", ""));

        // The ad loads before the tap, and the reward stores the first-unlock key for 102, closes
        // the dialog and opens the camera unlocked. isFromRecommend is 1 when the store opened the
        // dialog and empty when show was called directly.
        TestSupport.idleFor(600);
        TestSupport.tap(d.getView());
        assertTrue(sp().getBoolean("sp_key_first_unlock_func_type_102", false));
        assertNull(d.getDialog());
        assertStarted(NewCameraActivity.class, 102, true);
        assertEquals("show_function_unlock{isFromRecommend=1}click_function_unlock{isFromRecommend=1}", events());
    }

    @Test
    public void tapWhileLoadingWaitsThenShowsAd() {
        UnlockCameraFuncDialogFragment.show(fm, 101, false);
        TestSupport.idle();
        UnlockCameraFuncDialogFragment d = dialog();
        // The banner animation is hidden for 101, unlike 102 and 106, which get one.
        assertEquals(View.GONE, d.mFuncLottie.getVisibility());
        // A tap inside the 500 ms load (TestSupport.tap would let the ad arrive first).
        d.getView().performClick();
        TestSupport.idle();
        assertEquals("请稍等，正在解锁中...", ShadowToast.getTextOfLatestToast());
        assertNotNull(d.getDialog());

        TestSupport.idleFor(600);
        assertTrue(sp().getBoolean("sp_key_first_unlock_func_type_101", false));
        assertStarted(NewCameraActivity.class, 101, true);
        assertEquals("show_function_unlock{isFromRecommend=}click_function_unlock{isFromRecommend=}", events());
    }

    @Test
    public void failedLoadTapClosesWithoutReward() throws Exception {
        AdLoader.getInstance().setLoadFails(true);
        // When the load fails, a tap closes the dialog without storing the key and opens the
        // camera still locked.
        UnlockCameraFuncDialogFragment.show(fm, 106, false);
        TestSupport.idle();
        UnlockCameraFuncDialogFragment d = dialog();
        assertBanner(d, "cartoon");
        TestSupport.idleFor(600);
        TestSupport.tap(d.getView());
        assertNull(d.getDialog());
        assertFalse(sp().contains("sp_key_first_unlock_func_type_106"));
        assertStarted(NewCameraActivity.class, 106, false);
    }

    @Test
    public void backOn301OpensMattingList() {
        UnlockCameraFuncDialogFragment.show(fm, 301, false);
        TestSupport.idle();
        // Cancelling the dialog for 301 opens MattingListActivity, whose intent has no func_type
        // (read as 0) and is_unlock false, and logs the back_blank event.
        dialog().getDialog().cancel();
        TestSupport.idle();
        assertStarted(MattingListActivity.class, 0, false);
        assertEquals("show_function_unlock{isFromRecommend=}click_function_back_blank{isFromRecommend=}", events());
    }

    @Test
    public void usageOffersNextUnusedInOrderThen107() {
        // With 102, 107 and 101 already used, the next one offered is 106, and it is appended to
        // the list.
        sp().edit().putString("SP_KEY_USED_FUNC_LIST", "[102,107,101]").commit();
        FuncUsageStore.getInstance().showUnlockDialog(fm);
        TestSupport.idle();
        assertEquals(106, dialog().requireArguments().getInt("func_type"));
        assertEquals("[102,107,101,106]", sp().getString("SP_KEY_USED_FUNC_LIST", ""));

        String all = "[102,107,101,106,105,104,103]";
        sp().edit().putString("SP_KEY_USED_FUNC_LIST", all).commit();
        // The first dialog is dismissed so that dialog() finds only the new one.
        dialog().dismiss();
        FuncUsageStore.getInstance().showUnlockDialog(fm);
        TestSupport.idle();
        // Once all seven are listed, 107 is offered and the list is left unchanged.
        assertEquals(107, dialog().requireArguments().getInt("func_type"));
        assertEquals(all, sp().getString("SP_KEY_USED_FUNC_LIST", ""));
    }

    private UnlockCameraFuncDialogFragment dialog() {
        return (UnlockCameraFuncDialogFragment) fm.findFragmentByTag("UnlockCameraFuncDialogFragment");
    }

    private SharedPreferences sp() {
        // camera_cache opened with mode 0, private to the app.
        return host.getSharedPreferences("camera_cache", 0);
    }

    private void assertBanner(UnlockCameraFuncDialogFragment d, String name) throws Exception {
        // The banner must have a composition, be visible, be the exact cached object for
        // asset_lottie/banner_<name>/data.json, and be playing or already past frame 0.
        TestSupport.waitFor(() -> d.mFuncLottie.getComposition() != null);
        assertEquals(View.VISIBLE, d.mFuncLottie.getVisibility());
        assertSame(LottieCompositionCache.getInstance().get("asset_lottie/banner_" + name + "/data.json"),
                d.mFuncLottie.getComposition());
        assertTrue(d.mFuncLottie.isAnimating() || d.mFuncLottie.getFrame() > 0);
    }

    private void assertStarted(Class<?> screen, int funcType, boolean unlock) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(funcType, intent.getIntExtra("func_type", 0));
        // The default false matches the locked and matting cases, where is_unlock must be false.
        assertEquals(unlock, intent.getBooleanExtra("is_unlock", false));
    }

    private static String events() {
        // Messages are joined with no separator, so expected strings are event names run together
        // in the order they were logged.
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsEvent")) {
            all.append(item.msg);
        }
        return all.toString();
    }
}
