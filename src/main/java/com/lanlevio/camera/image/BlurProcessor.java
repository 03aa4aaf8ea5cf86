/*
 * Runs the blur on an io thread through RxJava and delivers the result to a callback on the main
 * thread. Errors are only logged, so the callback is never called on failure. blurBitmap scales
 * the source down, runs boxBlurTranspose back and forth between two arrays, and writes the pixels
 * into a new bitmap.
 */
package com.lanlevio.camera.image;

import android.graphics.Bitmap;

import com.lib.common.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片模糊: scales the bitmap down, box-blurs its pixels and hands the blurred bitmap back on the
 * main thread. The result is the scaled-down size (1/{@link #SCALE} of each side, at least 1 px);
 * an ImageView stretches it back.
 */
public class BlurProcessor {

    private static final String TAG = "BlurProcessor";
    /**
     * Each side is divided by this before blurring: cheaper, and already softens the picture.
     */
    private static final int SCALE = 8;
    private static final int RADIUS = 4;
    /**
     * Repeated box blurs come close to a gaussian blur.
     */
    private static final int PASSES = 2;

    public interface BitmapCallback {
        void onResult(Bitmap bitmap);
    }

    /**
     * The callback runs only after success; disposing the returned handle first drops the result.
     */
    public static Disposable blur(final Bitmap source, final BitmapCallback callback) {
        return Observable.fromCallable(() -> blurBitmap(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        callback.onResult(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d(TAG, "blur failed", throwable);
                    }
                });
    }

    private static Bitmap blurBitmap(Bitmap source) {
        // Pixels of a hardware bitmap cannot be read, so such a bitmap is copied first.
        if (source.getConfig() == Bitmap.Config.HARDWARE) {
            source = source.copy(Bitmap.Config.ARGB_8888, false);
        }
        // Example: a 1080 x 1920 source becomes 135 x 240. A side under 8 px would divide to 0, so
        // it is raised to 1.
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);

        // Two arrays of the same size, so each call reads one and writes the other and never
        // overwrites input it still needs.
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < PASSES; i++) {
            // Each pass blurs the rows and writes them transposed, so two passes blur rows, then
            // columns, and leave the pixels in their own order.
            boxBlurTranspose(pixels, buffer, width, height, RADIUS);
            boxBlurTranspose(buffer, pixels, height, width, RADIUS);
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Box blur of every row of in (w x h) with a window of 2 * radius + 1 (edge pixels repeated),
     * written transposed into out (h x w).
     */
    private static void boxBlurTranspose(int[] in, int[] out, int w, int h, int radius) {
        // With RADIUS 4 the window is 9 pixels, so each output channel is the integer mean of 9
        // samples, rounded down.
        int window = radius * 2 + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
            // Primes the sums for the window centred on x = 0. Indices left of 0 repeat the first
            // pixel, so with radius 4 that pixel counts 5 times.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + clamp(i, w)];
                // Alpha uses an unsigned shift so an opaque pixel adds 255, not a negative value.
                sumA += p >>> 24;
                sumR += (p >> 16) & 0xFF;
                sumG += (p >> 8) & 0xFF;
                sumB += p & 0xFF;
            }
            for (int x = 0; x < w; x++) {
                // Each channel sum is at most 255 times the window, so the mean fits in 8 bits and
                // the packed channels never overlap.
                out[x * h + y] = ((sumA / window) << 24) | ((sumR / window) << 16)
                        | ((sumG / window) << 8) | (sumB / window);
                // Slides the window one pixel right.
                int add = in[row + clamp(x + radius + 1, w)];
                // The pixel leaving is x - radius and the one entering is x + radius + 1, so the
                // sums now cover x + 1 - radius to x + 1 + radius. Both ends are clamped, which
                // repeats the edge pixels.
                int remove = in[row + clamp(x - radius, w)];
                sumA += (add >>> 24) - (remove >>> 24);
                sumR += ((add >> 16) & 0xFF) - ((remove >> 16) & 0xFF);
                sumG += ((add >> 8) & 0xFF) - ((remove >> 8) & 0xFF);
                sumB += (add & 0xFF) - (remove & 0xFF);
            }
        }
    }

    private static int clamp(int index, int size) {
        return index < 0 ? 0 : (index >= size ? size - 1 : index);
    }
}
