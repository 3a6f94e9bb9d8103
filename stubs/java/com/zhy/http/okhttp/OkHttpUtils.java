/*
 * Stand-in for okhttputils' OkHttpUtils, which no registry serves: only the members that the app
 * calls (post().url().addParams().build().execute()). The work is handed on to okhttp3, and the
 * callback runs on the main thread. The system property "okhttputils.server" (such as
 * http://127.0.0.1:8080) points every request at the stand-in server: scheme, host and port are
 * replaced, the path stays.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private HttpUrl url;
        private final FormBody.Builder form = new FormBody.Builder();

        public PostFormBuilder url(String url) {
            this.url = HttpUrl.get(url);
            String server = System.getProperty("okhttputils.server");
            if (server != null) {
                HttpUrl s = HttpUrl.get(server);
                this.url = this.url.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
            }
            return this;
        }

        public PostFormBuilder addParams(String key, String val) {
            form.add(key, val);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public <T> void execute(final Callback<T> callback) {
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, call, null, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        deliver(callback, call, callback.parseNetworkResponse(response, 0), null);
                    } catch (Exception e) {
                        deliver(callback, call, null, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }

    private static <T> void deliver(final Callback<T> callback, final Call call, final T result, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (e != null) {
                    callback.onError(call, e, 0);
                } else {
                    callback.onResponse(result, 0);
                }
            }
        });
    }
}
