package com.app.plugelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.app.plugelite.data.remote.ApiClient;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.koin.core.context.GlobalContext;

import backend.BackendServer;

/** What the tests share: the stand-in backend, waiting for answers, reading a screen. */
public final class TestSupport {
    private static BackendServer server;

    private TestSupport() {
    }

    /**
     * Starts the stand-in backend once for the whole run, on a free port of 127.0.0.1, and points
     * the app's base-URL setting at it before the app builds its ApiService.
     */
    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("plugelite.base_url", server.baseUrl());
        }
        return server;
    }

    /** Points the app at another backend: the base-URL setting, and no cached ApiService. */
    public static void useBaseUrl(String baseUrl) throws ReflectiveOperationException {
        System.setProperty("plugelite.base_url", baseUrl);
        Field cached = ApiClient.class.getDeclaredField("apiService");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    /**
     * Ends a test: destroys the activities it left running and closes every window still open, so
     * that no late answer or layout pass reaches them (their keyboard listeners read the display)
     * while Robolectric sets up the next test; stops Koin, and forgets the app's last snackbar, whose
     * timed dismissal dies with the test's looper (the app shows no new snackbar while it counts one
     * as showing).
     */
    public static void tearDown() {
        ActivityLifecycleMonitor activities = ActivityLifecycleMonitorRegistry.getInstance();
        for (Stage stage : new Stage[] {Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED, Stage.RESTARTED}) {
            for (Activity activity : new ArrayList<>(activities.getActivitiesInStage(stage))) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        GlobalContext.INSTANCE.stop();
        KotlinExtentionKtKt.setFlashbar(null);
    }

    /** Runs the main looper until the condition holds (answers arrive from an io thread), 10 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts of the visible text views under the root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
