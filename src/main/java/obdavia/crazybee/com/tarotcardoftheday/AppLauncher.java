/*
 * Opens another app by package name, or sends the user to that app's store listing when it is not
 * installed. openApp first asks isPackageInstalled, which probes the PackageManager. An installed
 * app is started through its launch intent. Otherwise a market: URI is tried, and the Google Play
 * web page is the fallback when no activity handles that scheme.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppLauncher {

    private static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Flags value 0 asks for no extra package details; only whether the lookup throws
            // matters here.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApp(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();

        if (isPackageInstalled(packageName, manager)) {
            Intent i = manager.getLaunchIntentForPackage(packageName);
            // A package with no launcher activity returns a null intent, and then nothing is
            // started and nothing is reported.
            if (i != null) {
                context.startActivity(i);
            }
        } else {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context without a runtime
            // exception.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles market: URIs; an ActivityNotFoundException
                // here is not caught and propagates to the caller.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

}
