/*
 * Keeps, for each non-system installed app, its label in memory and its icon as a file named after
 * the package in an app_icon folder under the external cache directory. cacheAllIcons runs a full
 * scan on a new thread, guarded by a static flag so only one scan starts at a time, and then
 * registers the package receiver. cacheIcon does the same work for one package on the caller's
 * thread. getIconPath and getLabel read what the other two methods stored, and the label map is
 * shared by every thread that calls them.
 */
package com.lanlevio.camera.appicon;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lanlevio.camera.receiver.PkgReceiver;
import com.lib.common.base.BaseApplication;
import com.lib.common.utils.FileUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 应用图标缓存
 */
public class AppIconCache {

    /**
     * Computed once at class load, so the folder cannot change while the process runs; icon files
     * have no extension, only the package name.
     */
    private static final String iconDir = BaseApplication.getInstance().getExternalCacheDir() + "/app_icon";

    /**
     * Set on the calling thread and cleared by the worker thread once the scan ends, so a second
     * call during a scan returns at once and does not register the receiver again.
     */
    private static boolean loading = false;
    /**
     * Written from the scan thread and from cacheIcon, and read by getLabel, so the map is wrapped
     * to be synchronized.
     */
    private static Map<String, String> labelMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * The folder is created on the caller's thread before the worker starts, so the worker can
     * write icon files into it.
     */
    public static void cacheAllIcons(Context context) {
        if (loading) {
            return;
        }
        loading = true;

        FileUtils.createDir(iconDir);

        // The scan runs on its own thread; a failed app is reported and skipped, any other
        // exception is swallowed, and loading is still reset afterwards.
        new Thread(() -> {
            try {
                // 获取所有应用
                List<ApplicationInfo> installedApps = context.getPackageManager().getInstalledApplications(0);
                // Entries are dropped through the iterator's remove, the form that allows removing
                // while walking the list; a system app is one whose flags carry FLAG_SYSTEM.
                Iterator<ApplicationInfo> it = installedApps.iterator();
                while (it.hasNext()) {
                    // 过滤系统应用
                    if ((it.next().flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        it.remove();
                    }
                }
                for (ApplicationInfo applicationInfo : installedApps) {
                    String path = getIconPath(applicationInfo.packageName);

                    try {
                        // The label is stored before the existence check, so each scan refreshes
                        // labels even for apps whose icons are already on disk.
                        labelMap.put(applicationInfo.packageName, applicationInfo.loadLabel(context.getPackageManager()).toString());

                        // 已经缓存
                        if (new File(path).exists()) {
                            // An existing file is kept as it is, so a package's icon is written
                            // once and not replaced by later scans.
                            continue;
                        }
                        // 缓存图标
                        FileUtils.saveDrawable(path, applicationInfo.loadIcon(context.getPackageManager()));
                    } catch (Exception e) {
                        // One app's failure does not stop the scan of the others.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
            }
            loading = false;
        }).start();

        // Runs right after the thread starts, not after the scan finishes.
        PkgReceiver.register(context);
    }

    /**
     * A package that is not installed throws inside the try, so the exception is logged and
     * neither a label nor an icon is stored.
     */
    public static void cacheIcon(Context context, String packageName) {
        String path = getIconPath(packageName);

        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            labelMap.put(packageName, applicationInfo.loadLabel(pm).toString());

            if (!new File(path).exists()) {
                FileUtils.saveDrawable(path, pm.getApplicationIcon(packageName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getIconPath(String packageName) {
        // Only builds the path; it does not check that the file exists.
        return iconDir + "/" + packageName;
    }

    public static String getLabel(String packageName) {
        // Returns null for a package that no scan or cacheIcon call has stored yet.
        return labelMap.get(packageName);
    }
}
