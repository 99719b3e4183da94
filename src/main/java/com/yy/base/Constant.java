/*
 * Holds app-wide constants: ARouter route paths, the type values TermsActivity reads (0 shows the
 * agreement, any other value the privacy text), and two fixed server addresses.
 */
package com.yy.base;

public class Constant {
    public static final String APP_MAIN = "/app/main_activity";
    public static final String APP_LOGIN = "/app/login_activity";
    public static final String APP_EDIT_DIARY = "/app/edit_diary_activity";
    public static final String APP_RELEASE_CAPSULE = "/app/release_capsule_activity";
    public static final String APP_EDIT_MY = "/app/edit_my_activity";
    public static final String APP_MY_DIARY = "/app/my_diary_activity";
    public static final String APP_CAPSULE_INFO = "/app/capsule_info_activity";
    public static final String APP_RELEASE_MOOD = "/app/release_mood_activity";

    public static final String BASE_TERMS = "/base/terms_activity";
    public static final String BASE_FEEDBACK = "/base/feedback_activity";


    public static final int TERMS_TYPE_AGREEMENT = 0;
    public static final int TERMS_TYPE_PRIVACY = 1;

    public static final String PROXY_SERVER_URL1 = "https://bucket-one.example/icon/1609816253372-500-1-1.png";
    public static final String PROXY_SERVER_URL2 = "https://bucket-two.example/icon/1609816253570-500-1-1.png";
}
