package com.yy.base;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.base.net.GetUrlUtils;

public class BaseUrlActivity extends AppCompatActivity {
    public int checkUrlTimes = 1;
    public RequestListener requestListener;

    /**
     * The counter goes up before the limit check. Starting from 1, calls see 2 to 6, so at most
     * five attempts run. Later calls return without notifying any listener.
     */
    public void checkUrl(String servierUrl1, String serverUrl2, RequestListener requestListener) {
        checkUrlTimes += 1;
        if (checkUrlTimes > 6) {
            return;
        }
        this.requestListener = requestListener;
        // Alternate which url is tried first on each attempt
        String temp1 = checkUrlTimes % 2 == 0 ? servierUrl1 : serverUrl2;
        // On even counts servierUrl1 goes first; the first call (count 2) tries servierUrl1.
        String temp2 = checkUrlTimes % 2 == 0 ? serverUrl2 : servierUrl1;
        GetUrlUtils.checkUrl(temp1, temp2, urlListener);
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            // Goes to the listener from the most recent checkUrl call.
            requestListener.success(url);
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };


    public interface RequestListener {
        void success(String data);

        void fail();
    }
}
