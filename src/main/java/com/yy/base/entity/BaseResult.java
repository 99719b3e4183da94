package com.yy.base.entity;

import com.google.gson.JsonElement;

/**
 * The server's reply: code 0 is success, msg says why otherwise, result is the payload.
 */
public class BaseResult {
    private int code;
    private String msg;
    private JsonElement result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The payload as JSON text, for GsonUtil.GsonToBean; null when the reply has none.
     */
    public String getResult() {
        return result == null ? null : result.toString();
    }
}
