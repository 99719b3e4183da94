/*
 * Reads and writes single long, string and boolean values in private preference files opened
 * through the application instance. Each write is queued with apply. Each read gives a fixed
 * default for a missing key.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * The first argument names the preferences file, the second the key in it.
 */
public class SharedPreferencesUtil {

    /**
     * Each call looks the file up again by name; MODE_PRIVATE keeps it to this app.
     */
    private static SharedPreferences getSP(String name) {
        return BaseApplication.getINSTANCE().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveSPLong(String name, String key, Long value) {
        // value is unboxed, so it must not be null; apply writes to disk in the background and
        // returns at once.
        getSP(name).edit().putLong(key, value).apply();
    }

    /**
     * 0 when nothing is stored.
     */
    public static Long getSPLong(String name, String key) {
        return getSP(name).getLong(key, 0);
    }

    public static void saveSPString(String name, String key, String value) {
        getSP(name).edit().putString(key, value).apply();
    }

    public static String getSPString(String name, String key) {
        // Gives an empty string, not null, for a missing key.
        return getSP(name).getString(key, "");
    }

    public static void saveSPBoolean(String name, String key, boolean value) {
        getSP(name).edit().putBoolean(key, value).apply();
    }

    public static boolean getSPBoolean(String name, String key) {
        // false for a missing key, so SplashActivity treats a fresh install as logged out.
        return getSP(name).getBoolean(key, false);
    }
}
