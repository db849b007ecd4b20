// Stand-in for the RateThisApp library (com.kobakei.ratethisapp): counts launches, keeps the first
// launch's time, and once either limit of the Config is reached shows a rate dialog until it is
// stopped.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {

    private static final String PREFS_NAME = "RateThisApp";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_STOPPED = "stopped";

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static Config config;
    private static Callback callback;

    private RateThisApp() {
    }

    /** Counts one launch and stores the time of the first one. */
    public static void onStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_FIRST_LAUNCH_TIME)) {
            editor.putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1);
        editor.apply();
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static void setCallback(Callback callback) {
        RateThisApp.callback = callback;
    }

    /**
     * Shows the dialog when init has been called, the dialog is not stopped, and the launch count
     * or the days since the first launch have reached the Config's limits.
     */
    public static boolean showRateDialogIfNeeded(Context context) {
        if (config == null) {
            return false;
        }
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean(KEY_STOPPED, false)) {
            return false;
        }
        long firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis());
        boolean launchesReached = prefs.getInt(KEY_LAUNCH_COUNT, 0) >= config.launchTimes;
        boolean daysReached = System.currentTimeMillis() - firstLaunch >= config.installDays * DAY_MILLIS;
        if (!launchesReached && !daysReached) {
            return false;
        }
        showRateDialog(context);
        return true;
    }

    /** Stops the dialog for good. */
    public static void stopRateDialog(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    private static void showRateDialog(final Context context) {
        final String url = config.url;
        // The title, message and button labels are fixed English text in this stub. The library
        // itself takes them from its string resources, which its Config can override.
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    if (callback != null) {
                        callback.onYesClicked();
                    }
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    stopRateDialog(context);
                })
                .setNegativeButton("No, thanks", (dialog, which) -> {
                    if (callback != null) {
                        callback.onNoClicked();
                    }
                    stopRateDialog(context);
                })
                .setNeutralButton("Later", (dialog, which) -> {
                    if (callback != null) {
                        callback.onCancelClicked();
                    }
                    restartCount(context);
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancelClicked();
                    }
                    restartCount(context);
                })
                .show();
    }

    /** "Later": counting starts over, so the dialog asks again once the limits are reached anew. */
    private static void restartCount(Context context) {
        prefs(context).edit()
                .putInt(KEY_LAUNCH_COUNT, 0)
                .putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
                .apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static class Config {

        private final int installDays;
        private final int launchTimes;
        private String url;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public interface Callback {

        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }
}
