/*
 * Message object carrying one flag, false until setRefresh is called, that receivers read through
 * isRefresh.
 */
package com.yy.base.eventbus;

public class RefreshCapsuleEvent {
    private boolean isRefresh;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }


    public boolean isRefresh() {
        return isRefresh;
    }
}
