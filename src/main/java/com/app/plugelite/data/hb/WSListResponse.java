package com.app.plugelite.data.hb;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A response whose data is a JSON array.
 */
public class WSListResponse<T> extends HBBaseResponse {
    @SerializedName("data")
    private ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
