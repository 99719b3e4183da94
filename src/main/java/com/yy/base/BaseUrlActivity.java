/*
 * Activity base class that asks GetUrlUtils to check two server addresses, swaps their order on
 * each attempt, and passes the outcome to the caller's listener through urlListener.
 */
package com.yy.base;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.base.net.GetUrlUtils;

public class BaseUrlActivity extends AppCompatActivity {
    public int checkUrlTimes = 1;
    public RequestListener requestListener;

    public void checkUrl(String serverUrl1, String serverUrl2, RequestListener requestListener) {
        // The count starts at 1 and is raised before the check, so calls at counts 2 through 6
        // run, five tries in all; later calls return without notifying any listener.
        checkUrlTimes += 1;
        if (checkUrlTimes > 6) {
            return;
        }
        this.requestListener = requestListener;
        // Alternate which url is tried first on each attempt
        String firstUrl = checkUrlTimes % 2 == 0 ? serverUrl1 : serverUrl2;
        // On even counts serverUrl1 goes first; the first call (count 2) tries serverUrl1.
        String secondUrl = checkUrlTimes % 2 == 0 ? serverUrl2 : serverUrl1;
        GetUrlUtils.checkUrl(firstUrl, secondUrl, urlListener);
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            requestListener.success(url);
        }

        @Override
        public void fail() {
            requestListener.fail();
        }
    };


    public interface RequestListener {
        void success(String data);

        void fail();
    }
}
