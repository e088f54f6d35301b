package com.app.plugelite.data.hb;

import com.google.gson.annotations.SerializedName;

/**
 * The wrapper of the suspend (coroutine) calls; data is whatever T is.
 */
public class Response<T> extends HBBaseResponse {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
