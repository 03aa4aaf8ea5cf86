/*
 * Tests PreviewPresenter.cropToSquare on pictures whose green band lies exactly where the square
 * should be cut, with red before it and blue after. Each check asserts that the result is side x
 * side and green at two opposite corners. A file that cannot be decoded must give null.
 */
package com.lanlevio.camera.preview;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

/** cropToSquare: portrait squares centre at 0.46 of the height, landscape in the middle. */
@RunWith(RobolectricTestRunner.class)
public class PreviewPresenterTest {

    /** A picture red before `from`, green from `from` to `from + side`, blue after, along its long side. */
    private static String picture(int w, int h, int from, int side) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // The band runs along the long side: rows for portrait, columns for landscape. A
                // square picture counts as landscape.
                int at = w < h ? y : x;
                bitmap.setPixel(x, y, at < from ? Color.RED : at < from + side ? Color.GREEN : Color.BLUE);
            }
        }
        File file = File.createTempFile("pic", ".png",
                RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Saved as lossless PNG so decoding gives back the exact colours.
        return file.getPath();
    }

    private static void assertGreenSquare(Bitmap square, int side) {
        assertEquals(side, square.getWidth());
        assertEquals(side, square.getHeight());
        // Checking opposite corners catches a window shifted by a single pixel. A start that is
        // too early puts red at (0,0), and one that is too late puts blue at the last corner.
        assertEquals(Color.GREEN, square.getPixel(0, 0));
        assertEquals(Color.GREEN, square.getPixel(side - 1, side - 1));
    }

    /**
     * In the 101-high picture the band fills rows 0 to 99 and row 100 is blue, so only a start
     * clamped to 0 gives green at both corners.
     */
    @Test
    public void portraitSquareSitsAt046OfHeightClampedAtTop() throws Exception {
        // y = (int)(0.46 * 200 - 50) = 42
        assertGreenSquare(PreviewPresenter.cropToSquare(picture(100, 200, 42, 100)), 100);
        // 0.46 * 101 - 50 < 0: the square starts at the top
        assertGreenSquare(PreviewPresenter.cropToSquare(picture(100, 101, 0, 100)), 100);
    }

    @Test
    public void landscapeSquareIsCentred() throws Exception {
        // (200 - 100) / 2 = 50, so the band starts at column 50.
        assertGreenSquare(PreviewPresenter.cropToSquare(picture(200, 100, 50, 100)), 100);
    }

    @Test
    public void undecodableFileGivesNull() throws Exception {
        // With invalid data disallowed, Robolectric's BitmapFactory returns null for these text
        // bytes instead of a placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File file = File.createTempFile("bad", ".jpg");
        Files.write(file.toPath(), "not a picture".getBytes());
        assertNull(PreviewPresenter.cropToSquare(file.getPath()));
    }
}
