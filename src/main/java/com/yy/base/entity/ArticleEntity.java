/*
 * Carries the terms page's two HTML texts, privacy and user agreement; both start as empty
 * strings, so getters return empty text rather than null until a setter changes them.
 */
package com.yy.base.entity;

public class ArticleEntity {
    private String secrecyProtocol = "";
    private String userProtocol = "";

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }
}
