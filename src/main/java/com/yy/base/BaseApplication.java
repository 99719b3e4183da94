/*
 * Application subclass that stores itself in a static field in onCreate and starts the TCAgent
 * analytics SDK and ARouter there, so both are ready before any activity routes or reports.
 */
package com.yy.base;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;

public class BaseApplication extends MultiDexApplication {
    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        MultiDex.install(this);

        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);

        ARouter.openLog();
        ARouter.init(this);
    }


    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
