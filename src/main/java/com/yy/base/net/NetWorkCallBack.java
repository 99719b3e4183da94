package com.yy.base.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.yy.base.entity.BaseResult;
import com.yy.base.utils.GsonUtil;

/**
 * Turns a reply into a BaseResult and calls back on the main thread: onSuccess for code 0,
 * onFail with a message for any other code, a bad reply or an unreachable server.
 */
public class NetWorkCallBack {
    private final BaseCallBack baseCallBack;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    void onResponse(String text) {
        final BaseResult baseResult;
        try {
            baseResult = GsonUtil.GsonToBean(text, BaseResult.class);
        } catch (JsonParseException e) {
            onError("数据解析失败：" + e.getMessage());
            return;
        }
        if (baseResult == null) {
            onError("服务器没有返回数据");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (baseResult.getCode() == 0) {
                    baseCallBack.onSuccess(baseResult);
                } else {
                    baseCallBack.onFail(baseResult, baseResult.getMsg());
                }
            }
        });
    }

    void onError(final String info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                baseCallBack.onFail(null, info);
            }
        });
    }

    public interface BaseCallBack {
        void onSuccess(BaseResult baseResult);

        void onFail(BaseResult baseResult, String info);
    }
}
