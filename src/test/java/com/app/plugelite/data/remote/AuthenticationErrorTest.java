/*
 * Checks the authentication-error path end to end over HTTP. A JDK HttpServer answers every /WS/
 * request with settings success "3", and the app's client is pointed at it. A login request is
 * then sent through HBRetrofitCore while the stored user is marked as logged in. The test waits
 * for the failure callback, then checks that the user id is blank, the login flag is false and
 * LoginActivity was started. tearDown stops the server and restores the shared backend's URL so
 * that later tests reach it again.
 */
package com.app.plugelite.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.app.plugelite.TestSupport;
import com.app.plugelite.data.hb.HBRetrofitCore;
import com.app.plugelite.data.hb.HBSuccessCallback;
import com.app.plugelite.data.hb.WSListResponse;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.data.model.response.User;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/**
 * A response whose settings report an authentication error ends the session: the stored user is
 * cleared and Login opens, whatever the call was; the caller still gets its failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationErrorTest {
    private HttpServer server;

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        TestSupport.useBaseUrl(TestSupport.backend().baseUrl());
        TestSupport.tearDown();
    }

    @Test
    public void anAuthenticationErrorLogsTheUserOut() throws Exception {
        // Port 0 lets the system pick a free port; the second 0 asks for the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/WS/", exchange -> {
            byte[] body = "{\"settings\":{\"success\":\"3\",\"message\":\"Session expired\"},\"data\":[]}"
                    .getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 body, which the client needs in
            // order to read the whole JSON.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // useBaseUrl also clears the cached ApiService, so the client for the old address is not
        // reused.
        TestSupport.useBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/WS/");

        Application app = RuntimeEnvironment.getApplication();
        PrefUtil.setPreference(app, PrefUtil.USER_ID, "1");
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        List<String> failures = new ArrayList<>();
        // The server answers the same way whatever it receives, so an empty map is enough.
        HBRetrofitCore.INSTANCE.call(RetrofitUtils.getWebServices().login(new HashMap<>()),
                new HBSuccessCallback<WSListResponse<User>>() {
                    @Override
                    public void onSuccess(WSListResponse<User> response) {
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        failures.add(code + " " + message);
                    }
                }, t -> Unit.INSTANCE);
        TestSupport.waitUntil(() -> !failures.isEmpty());

        assertEquals("3 Session expired", failures.get(0));
        // With x as the default, this passes only if an empty string was stored, not if the key is
        // missing.
        assertEquals("", PrefUtil.getPreference(app, PrefUtil.USER_ID, "x"));
        assertFalse(PrefUtil.getPreference(app, PrefUtil.IS_LOGGED_IN, true));
        // No activity is running, so the started activity is read from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
