// Stand-in for the update-app library com.vector.update_app (not served by any registry here): version lookup and handing a downloaded APK to the system installer.
package com.vector.update_app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import java.io.File;

public final class AppUpdateUtils {
    private AppUpdateUtils() {}

    /** The app's versionCode, or 0 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Opens the system installer for the APK. From Android 7 the file goes through the
     * androidx FileProvider with authority "<package>.fileProvider" (the app must declare it);
     * returns false when the file is missing or nothing could be started.
     */
    public static boolean installApp(Activity activity, File appFile) {
        if (activity == null || appFile == null || !appFile.exists()) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    uri = androidx.core.content.FileProvider.getUriForFile(
                            activity, activity.getPackageName() + ".fileProvider", appFile);
                } catch (IllegalArgumentException noProvider) {
                    uri = Uri.fromFile(appFile);
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(appFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
