/*
 * Registered at runtime on the application context for package-added broadcasts. For each one it
 * hands the new package's name to AppIconCache.cacheIcon.
 */
package com.lanlevio.camera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanlevio.camera.appicon.AppIconCache;

/**
 * Caches the icon and label of every newly installed app.
 */
public class PkgReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: data uri, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(new PkgReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data is "package:<name>".
        String packageName = intent.getData().getSchemeSpecificPart();
        AppIconCache.cacheIcon(context, packageName);
    }
}
