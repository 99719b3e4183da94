package com.yy.base.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Finds the app's server: the first of two addresses that answers gives its text, the server's
 * address.
 */
public class GetUrlUtils {

    /**
     * Off the main thread it fetches url1, and url2 when url1 fails; the listener hears on the main
     * thread.
     */
    public static void checkUrl(final String url1, final String url2, final GetUrlListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String found = read(url1);
                final String url = found != null ? found : read(url2);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url != null) {
                            listener.success(url);
                        } else {
                            listener.fail();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The trimmed text at url, or null when it does not answer or is empty.
     */
    private static String read(String url) {
        try {
            String text = NetWorkRequest.fetch(url, null).trim();
            return text.isEmpty() ? null : text;
        } catch (IOException e) {
            return null;
        }
    }

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }
}
