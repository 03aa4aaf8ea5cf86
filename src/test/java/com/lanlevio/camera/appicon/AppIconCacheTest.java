/*
 * Runs AppIconCache against Robolectric's package manager with three installed packages: an
 * ordinary one, one flagged FLAG_SYSTEM, and one whose icon file already exists. After the full
 * scan ends, the ordinary package must have a PNG icon and a label. The existing file must be left
 * as it is, though its label is recorded. The system package must get neither. The scan's end is
 * read from the cache's private static loading flag. A package-added broadcast must then cache the
 * new package's icon.
 */
package com.lanlevio.camera.appicon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.lanlevio.camera.TestSupport;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Icon cache (job 4): the scan of the installed apps, then an added package. */
@RunWith(RobolectricTestRunner.class)
public class AppIconCacheTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cachesUserAppsThenAddedPackage() throws Exception {
        install("com.example.user", 0);
        install("com.example.sys", ApplicationInfo.FLAG_SYSTEM);
        install("com.example.old", 0);
        File old = new File(AppIconCache.getIconPath("com.example.old"));
        old.getParentFile().mkdirs();
        // The file holds the text "old" rather than an image, so any rewrite by the scan would
        // change its bytes.
        Files.write(old.toPath(), "old".getBytes());

        AppIconCache.cacheAllIcons(app);
        // The test waits on the loading flag because the scan's end is not tied to cacheAllIcons
        // returning. The assertion that follows catches a timeout.
        TestSupport.waitFor(() -> !scanning());
        assertFalse(scanning());
        assertIcon("com.example.user");
        assertEquals("old", new String(Files.readAllBytes(old.toPath())));
        assertEquals("com.example.old label", AppIconCache.getLabel("com.example.old"));
        // Packages with FLAG_SYSTEM get no icon file and no label.
        assertFalse(new File(AppIconCache.getIconPath("com.example.sys")).exists());
        assertNull(AppIconCache.getLabel("com.example.sys"));

        install("com.example.added", 0);
        // Robolectric has no icon for a package unless one is set.
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.added", new ColorDrawable(Color.RED));
        // The data uses the package: scheme with the package name. The icon is checked right after
        // one idle, with no waitFor.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")));
        TestSupport.idle();
        assertIcon("com.example.added");
    }

    private void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // nonLocalizedLabel gives the label "<package> label" that the assertions expect.
        info.applicationInfo.nonLocalizedLabel = pkg + " label";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void assertIcon(String pkg) throws Exception {
        assertEquals(pkg + " label", AppIconCache.getLabel(pkg));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(AppIconCache.getIconPath(pkg))) {
            // The read must return all four bytes, so an empty or truncated file fails here.
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
    }

    private static boolean scanning() {
        try {
            Field loading = AppIconCache.class.getDeclaredField("loading");
            loading.setAccessible(true);
            // Reads the private static flag by reflection. A renamed field raises an
            // AssertionError rather than passing silently.
            return loading.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
