/*
 * Static helpers that store and read the user's id, face and nick, the server address and the load
 * data through SharedPreferencesUtil, each under its own pair of name strings.
 */
package com.yy.base.utils;

import com.yy.base.entity.LoadDataEntity;

public class AppUtil {
    public static void saveUserSelfId(Long id) {
        // Each save and its read must use the same two strings; changing either one loses access
        // to values already stored.
        SharedPreferencesUtil.saveSPLong("UserId", "userId", id);
    }

    public static Long getUserSelfId() {
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }

    public static void saveUserSelfFace(String face) {
        SharedPreferencesUtil.saveSPString("UserFace", "userFace", face);
    }

    public static String getUserSelfFace() {
        return SharedPreferencesUtil.getSPString("UserFace", "userFace");
    }

    public static void saveUserSelfNick(String nick) {
        SharedPreferencesUtil.saveSPString("UserName", "userName", nick);
    }

    public static String getUserSelfNick() {
        return SharedPreferencesUtil.getSPString("UserName", "userName");
    }

    /**
     * The app's server address, as the proxy check found it.
     */
    public static void saveServerUrl(String url) {
        SharedPreferencesUtil.saveSPString("ServerUrl", "serverUrl", url);
    }

    public static String getServerUrl() {
        return SharedPreferencesUtil.getSPString("ServerUrl", "serverUrl");
    }

    public static void saveLoadData(LoadDataEntity data) {
        // LoadDataEntity is stored as a JSON string via GsonUtil and parsed back on read, so its
        // fields must survive that round trip.
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(data));
    }

    public static LoadDataEntity getLoadData() {
        return GsonUtil.GsonToBean(SharedPreferencesUtil.getSPString("LoadData", "loadData"), LoadDataEntity.class);
    }
}
