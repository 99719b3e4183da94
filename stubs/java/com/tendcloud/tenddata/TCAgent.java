// Stand-in for the TalkingData analytics SDK: only the members this app calls; it only logs.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static boolean LOG_ON;

    public static void init(Context context) {
        if (LOG_ON) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    public static void setReportUncaughtExceptions(boolean report) {
        if (LOG_ON) {
            Log.d(TAG, "setReportUncaughtExceptions " + report);
        }
    }
}
