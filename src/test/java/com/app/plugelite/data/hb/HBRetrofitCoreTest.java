/*
 * Feeds HBRetrofitCore.call one Observable at a time and records which of the three outcomes
 * fires, as a string in calls. Before each test the io and main schedulers are swapped for
 * trampoline, so each call finishes on the test thread before the next line runs. The handlers are
 * reset afterwards.
 */
package com.app.plugelite.data.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import kotlin.Unit;

/** How every repository's answer is routed: success, a server failure, a throwable. */
public class HBRetrofitCoreTest {
    private final List<String> calls = new ArrayList<>();

    @Before
    public void runOnThisThread() {
        // Without these swaps the subscription could run on other threads, and calls might still
        // be empty when the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void call(Observable<WSListResponse<String>> observable) {
        HBRetrofitCore.INSTANCE.call(observable, new HBSuccessCallback<WSListResponse<String>>() {
            @Override
            public void onSuccess(WSListResponse<String> response) {
                calls.add("success " + response.getData());
            }

            @Override
            public void onFailure(String code, String message) {
                calls.add("failure " + code + " " + message);
            }
        }, t -> {
            calls.add("error " + t.getMessage());
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds a response with the given success code and message in its settings and a one-element
     * data list, so a success is recorded as "success [x]".
     */
    private static WSListResponse<String> wrapper(String success, String message) {
        WSListResponse<String> response = new WSListResponse<>();
        response.setSettings(new Settings(success, message));
        ArrayList<String> data = new ArrayList<>();
        data.add("x");
        response.setData(data);
        return response;
    }

    @Test
    public void routesEachOutcomeToItsCallback() {
        // The three calls run in order on the test thread, so calls holds success, failure and
        // error at indexes 0, 1 and 2.
        call(Observable.just(wrapper(Settings.Companion.getSUCCESS(), "")));
        call(Observable.just(wrapper(Settings.Companion.getFAILURE(), "Invalid email or password")));
        call(Observable.error(new IOException("Connection refused")));
        assertEquals("success [x]", calls.get(0));
        assertEquals("failure 0 Invalid email or password", calls.get(1));
        assertEquals("error Connection refused", calls.get(2));
    }

    @Test
    public void aResponseWithoutSettingsIsAFailure() {
        WSListResponse<String> response = new WSListResponse<>();
        call(Observable.just(response));
        // With no settings the call still takes the failure path, with a null code and message;
        // assertNull shows no default settings were put on the response.
        assertEquals("failure null null", calls.get(0));
        assertNull(response.getSettings());
    }
}
