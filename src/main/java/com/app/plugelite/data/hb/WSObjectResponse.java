package com.app.plugelite.data.hb;

import com.google.gson.annotations.SerializedName;

/**
 * A response whose data is one JSON object.
 */
public class WSObjectResponse<T> extends HBBaseResponse {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
