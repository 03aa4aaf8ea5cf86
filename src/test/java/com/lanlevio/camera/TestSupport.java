/*
 * Test helpers built on Robolectric's main looper. idle runs the tasks that are due, and waitFor
 * alternates idling and sleeping while background threads finish. idleFor moves the looper clock
 * ahead. tap makes a click that ClickUtils and any debounce will accept.
 */
package com.lanlevio.camera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.to.base.common.ClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowSystemClock;

/**
 * Helpers shared by the tests: main-looper waits for background work (Glide, Rx io) and taps
 * that get past the fast-click window.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets background threads post back to the main looper until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. A condition still false at the end does
        // not fail here, so callers assert it afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // A final idle runs whatever the background work posted just before the condition turned
        // true.
        idle();
    }

    /**
     * Lets the ad stand-in's delayed answer arrive.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A tap well after any earlier one, so neither ButterKnife's debounce nor ClickUtils drops it.
     * Robolectric restarts the clock each test while ClickUtils keeps the last tap's time, so that
     * is cleared first.
     */
    public static void tap(View view) {
        try {
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // -500 is the field's starting value, -MIN_INTERVAL, so the next isFastClick passes
            // whatever time the clock shows.
            last.setLong(null, -500L);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field stops the test here instead of letting a dropped click go
            // unnoticed.
            throw new IllegalStateException(e);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        // The idle before the click flushes pending work. The idle after it runs whatever the
        // click posts.
        idle();
        view.performClick();
        idle();
    }
}
