/*
 * Builds and caches one Retrofit ApiService and runs its Observable calls off the main thread,
 * handing results back on the Android main thread. Companion.getWsRetrofit creates the service on
 * first use. The service gets a 25-second read timeout, Gson conversion, RxJava2 call adaptation,
 * body logging in debug builds, and a response hook that logs the user out when a response's
 * settings report an authentication error. The call overloads all lead into the four-argument
 * version, which subscribes to the given Observable and sends each value to the success callback
 * and any failure to the optional error callback.
 */
package com.app.plugelite.data.remote;

import com.app.plugelite.BuildConfig;
import com.app.plugelite.MainApplication;
import com.app.plugelite.data.hb.HBBaseResponse;
import com.app.plugelite.data.hb.HBResponseInterceptor;
import com.app.plugelite.data.hb.RetrofitErrorCallback;
import com.app.plugelite.data.hb.RetrofitSuccessCallback;
import com.app.plugelite.data.hb.Settings;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
  /**
   * Single instance through which callers reach getWsRetrofit; its constructor is private, so this
   * is the only Companion.
   */
  public static final ApiClient.Companion Companion = new ApiClient.Companion();
  /** The system property "plugelite.base_url", read when the service is first built, overrides it. */
  private static final String BASE_URL="https://live.service.example/WS/";
  /**
   * Cached service shared by every caller; it stays null until the first getWsRetrofit call builds
   * it.
   */
  private static ApiService apiService;

  /**
   * Success-only form with no disposable container and no error callback, so failures never reach
   * the caller.
   */
  public final <T, C extends RetrofitSuccessCallback<T>> void call(Observable<T> call, C callback) {
    this.call(call, (CompositeDisposable)null, callback, (RetrofitErrorCallback)null);
  }

  public final <T, SC extends RetrofitSuccessCallback<T>, EC extends RetrofitErrorCallback> void call(Observable<T> call, SC successCallback, EC errorCallback) {
    this.call(call, (CompositeDisposable)null, successCallback, errorCallback);
  }

  public final <T, SC extends RetrofitSuccessCallback<T>, EC extends RetrofitErrorCallback> void call(Observable<T> call, CompositeDisposable disposableContainer, SC successCallback) {
    this.call(call, disposableContainer, successCallback, (RetrofitErrorCallback)null);
  }

  /**
   * Every overload ends here. successCallback is called without a null check, while
   * disposableContainer and errorCallback may each be null.
   */
  public final <T, SC extends RetrofitSuccessCallback<T>, EC extends RetrofitErrorCallback> void call(Observable<T> call, final CompositeDisposable disposableContainer, final SC successCallback, final EC errorCallback) {
    // The request runs on the io scheduler, and onNext and onError run on the main thread, so
    // callbacks may touch views.
    call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
      public void onComplete() {
      }

      // With no error callback, the throwable is dropped here.
      public void onError(Throwable e) {
        if (errorCallback != null) {
          errorCallback.onError(e);
        }
      }

      public void onNext(T value) {
        successCallback.onSuccess(value);
      }

      // Adding the disposable lets the caller cancel the request later, for example by clearing
      // the container when a screen closes.
      public void onSubscribe(Disposable disposable) {
        if (disposableContainer != null) {
          disposableContainer.add(disposable);
        }

      }
    });
  }

  public static final class Companion {
    private Companion() {
    }

    public final ApiService getWsRetrofit() {
      // The first call builds the service, and later calls return the same cached object.
      if (ApiClient.apiService == null) {
        ApiClient.apiService = this.buildApiService();
      }

      ApiService service = ApiClient.apiService;
      return service;
    }

    private final ApiService buildApiService() {
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
      retrofitBuilder.baseUrl(System.getProperty("plugelite.base_url", ApiClient.BASE_URL));
      // Only the read timeout is set; the other OkHttp timeouts keep their library defaults.
      clientBuilder.readTimeout(25L, TimeUnit.SECONDS);
      GsonConverterFactory converterFactory = GsonConverterFactory.create();
      retrofitBuilder.addConverterFactory(converterFactory);
      // Request and response bodies are only logged in debug builds
      HttpLoggingInterceptor.Level logLevel = BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      loggingInterceptor.level(logLevel);
      // OkHttp runs interceptors in the order added. The logger therefore sees a request before
      // the interceptor added below it, and sees the response after it.
      clientBuilder.addInterceptor(loggingInterceptor);
      // Lets ApiService methods return RxJava2 types such as the Observable that call() subscribes
      // to.
      RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
      retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
      // Logs the user out when a response reports an authentication error
      HBResponseInterceptor.Callback responseCallback = new HBResponseInterceptor.Callback() {
        public void onNetworkResponse(Response response) throws IOException {
          ResponseBody body = response.body();
          if (body != null) {
            // Reads the whole body as text before parsing; a null body skips the check entirely.
            String responseString = body.string();
            try {
              Object parsed = new Gson().fromJson(responseString, HBBaseResponse.class);
              // If the body cannot map to HBBaseResponse or parses to null, this line throws. The
              // catch below only prints the stack trace, so no logout happens.
              Settings settings = ((HBBaseResponse)parsed).getSettings();
              boolean authenticationError = false;
              // Missing settings count as no authentication error.
              if (settings != null) {
                authenticationError = settings.isAuthenticationError();
              }

              if (authenticationError) {
                MainApplication.Companion.getMainAppContext().logout();
              }

            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      };
      clientBuilder.addInterceptor(new HBResponseInterceptor(responseCallback));
      // The OkHttpClient is built only after the timeout and both interceptors are set; anything
      // added to clientBuilder after this point would not reach this client.
      return retrofitBuilder.client(clientBuilder.build()).build().create(ApiService.class);
    }
  }
}
