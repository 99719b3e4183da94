package com.yy.ttwo.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseUrlActivity;
import com.yy.base.Constant;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

/**
 * The launcher: finds the app's server through the proxy addresses, then opens the main screen
 * when logged in, else the login screen.
 */
public class SplashActivity extends BaseUrlActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check();
    }

    private void check() {
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, new RequestListener() {
            @Override
            public void success(String data) {
                AppUtil.saveServerUrl(data);
                goNext();
            }

            @Override
            public void fail() {
                // checkUrl allows five attempts; after them the address already stored is used.
                if (checkUrlTimes < 6) {
                    check();
                } else {
                    goNext();
                }
            }
        });
    }

    private void goNext() {
        ARouter.getInstance()
                .build(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin") ? Constant.APP_MAIN : Constant.APP_LOGIN)
                .navigation(this);
        finish();
    }
}
