/*
 * Static get and save helpers over SharedPreferences, one key per call. Each method reopens the
 * preferences file by name instead of caching it. The getters return a fixed default for a missing
 * key, and that default differs by method: false, 1, 0, a one-space string or an empty list. Some
 * writers commit synchronously and one applies asynchronously, so the choice of writer decides
 * whether the caller blocks on disk.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Every accessor reads and writes the same "APP_PREFS" file in private mode, so key names
 * share one namespace.
 */
public class PrefsHelper {
    /**
     * Returns a new list whose order is natural string order from the TreeSet, not the order the
     * items were saved in. A missing key gives an empty list rather than null.
     */
    public static ArrayList<String> getStringSetPref(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        Set<String> storedSet = prefs.getStringSet(name, null);
        if (storedSet == null) {
            return new ArrayList<>();
        } else {
            SortedSet<String> resultSet = new TreeSet<>(storedSet);
            return new ArrayList<>(resultSet);
        }
    }


    public static Boolean getBooleanPref(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getBoolean(name, false);
    }

    public static int getIntPref(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        // Default is 1, not 0, so a missing key and a stored 1 cannot be told apart;
        // getIntPrefDefault behaves the same way.
        return prefs.getInt(name, 1);
    }

    public static int getIntPrefDefault(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getInt(name, 1);
    }

    public static Integer getIntegerPref(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        // Default here is 0, unlike getIntPref. A key stored under another type makes getInt throw
        // ClassCastException.
        return prefs.getInt(name, 0);
    }

    public static Boolean getBoxedBooleanPref(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getBoolean(name, false);
    }

    public static String getStringPref(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        // A missing key yields a string of one space, so an isEmpty check on the result does not
        // detect it.
        return prefs.getString(name, " ");
    }

    static void saveStringSet(Context ctx, String name, ArrayList<String> items) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        // The HashSet drops duplicate items and their order. For example, saving [b, a, b] and
        // reading it back through getStringSetPref gives [a, b].
        e.putStringSet(name, new HashSet<String>(items));
        e.commit();
    }

    public static void saveBoolean(Context ctx, String name, boolean value) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(name, value);
        // apply returns before the write reaches disk; saveBooleanSync is the blocking commit
        // variant for the same key type.
        e.apply();
    }

    public static void saveInt(Context ctx, String name, int value) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putInt(name, value);
        e.commit();
    }

    public static void saveBooleanSync(Context ctx, String name, boolean value) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(name, value);
        e.commit();
    }

    public static void saveString(Context ctx, String name, String value) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putString(name, value);
        e.commit();
    }

    /**
     * Unlike every other member, this is an instance method, so it needs a PrefsHelper object to
     * call. Its default is 0.
     */
    public Integer getBoxedIntPref(Context ctx, String name) {
        SharedPreferences prefs = ctx.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getInt(name, 0);
    }

}
