package com.app.plugelite.data.hb;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Shows every network response to a callback before the caller reads it. The callback gets a copy
 * whose body it may read; the response passed on keeps its own, unread body.
 */
public final class HBResponseInterceptor implements Interceptor {
    public interface Callback {
        void onNetworkResponse(Response response) throws IOException;
    }

    private final Callback callback;

    public HBResponseInterceptor(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        callback.onNetworkResponse(response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build());
        return response;
    }
}
