/*
 * Single-method callback that hands a failed request's throwable to its receiver.
 */
package com.app.plugelite.data.hb;

public interface RetrofitErrorCallback {
    void onError(Throwable throwable);
}
