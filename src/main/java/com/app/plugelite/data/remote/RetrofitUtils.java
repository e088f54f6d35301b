/*
 * Static shortcut that returns the shared ApiService from ApiClient.Companion, which builds it on
 * first use.
 */
package com.app.plugelite.data.remote;

public final class RetrofitUtils {
  public static final RetrofitUtils INSTANCE = new RetrofitUtils();

  private RetrofitUtils() {
  }

  public static ApiService getWebServices() {
    return ApiClient.Companion.getWsRetrofit();
  }
}
