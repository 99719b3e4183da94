package com.yy.base.net;

import com.yy.base.utils.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requests to the app's server, at the address AppUtil keeps; each runs off the main thread and
 * answers through its NetWorkCallBack.
 */
public class NetWorkRequest {

    /**
     * The user agreement and the privacy policy.
     */
    public static void getArticleData(NetWorkCallBack callBack) {
        request("/article", null, callBack);
    }

    public static void sendFeedback(String content, NetWorkCallBack callBack) {
        request("/feedback", content, callBack);
    }

    private static void request(final String path, final String body, final NetWorkCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onResponse(fetch(AppUtil.getServerUrl() + path, body));
                } catch (IOException e) {
                    callBack.onError("网络请求失败：" + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * GET, or POST of body as UTF-8 text when body is not null; the reply's text, or an
     * IOException for anything but HTTP 200.
     */
    static String fetch(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
