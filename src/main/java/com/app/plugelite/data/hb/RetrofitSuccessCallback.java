/*
 * Single-method callback that hands a request's parsed response, typed T, to its receiver.
 */
package com.app.plugelite.data.hb;

public interface RetrofitSuccessCallback<T> {
    void onSuccess(T response);
}
