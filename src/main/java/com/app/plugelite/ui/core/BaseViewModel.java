/*
 * Turns failures into Settings objects that subclasses handle in one place. A Retrofit failure
 * arrives through onError(Throwable) and is classified by getErrorSettings. The result is passed
 * to the abstract onError(Settings), which each subclass implements. handleGeneralResponse lets a
 * subclass check a server response for an authentication error and, when one is found, posts a
 * TokenExpire event on the default EventBus.
 */
package com.app.plugelite.ui.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.app.plugelite.R;
import com.app.plugelite.data.hb.RetrofitErrorCallback;
import com.app.plugelite.data.hb.Settings;
import com.app.plugelite.data.model.eventbus.TokenExpire;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseViewModel extends AndroidViewModel implements LifecycleObserver, RetrofitErrorCallback {
    private final Application app;
    public BaseViewModel(Application app) {
        super(app);
        this.app = app;
    }

    /**
     * Builds a fresh Settings for a thrown error. The four connection-level exception types below
     * all get the NETWORK_ERROR code and the same connectivity message from resources.
     */
    private final Settings getErrorSettings(Throwable throwable) {
        Settings settings = new Settings();
        if (throwable instanceof SocketTimeoutException) {
            settings.setSuccess(Settings.Companion.getNETWORK_ERROR());
            String string = app.getString(R.string.check_network_connectivity);
            settings.setMessage(string);
        } else if (throwable instanceof ConnectException) {
            settings.setSuccess(Settings.Companion.getNETWORK_ERROR());
            String string = app.getString(R.string.check_network_connectivity);
            settings.setMessage(string);
        } else if (throwable instanceof UnknownHostException) {
            settings.setSuccess(Settings.Companion.getNETWORK_ERROR());
            String string = app.getString(R.string.check_network_connectivity);
            settings.setMessage(string);
        } else if (throwable instanceof SSLHandshakeException) {
            settings.setSuccess(Settings.Companion.getNETWORK_ERROR());
            String string = app.getString(R.string.check_network_connectivity);
            settings.setMessage(string);
        } else {
            // Any other throwable gets success code "0" and its localized message. String.valueOf
            // turns a null throwable or a null message into the four-character text "null".
            settings.setSuccess("0");
            settings.setMessage(String.valueOf(throwable != null ? throwable.getLocalizedMessage() : null));
        }
        return settings;
    }

    public final Application getApp() {
        return app;
    }

    /**
     * Returns true and posts TokenExpire only when the response reports an authentication error;
     * null settings return false. A missing message falls back to a fixed English string rather
     * than a string resource.
     */
    public final boolean handleGeneralResponse(Settings settings) {
        if (settings != null && settings.isAuthenticationError()) {
            EventBus eventBus = EventBus.getDefault();
            String message = settings.getMessage();
            if (message == null) {
                message = "Session has expired please login again";
            }
            eventBus.post(new TokenExpire(message));
            return true;
        }
        return false;
    }

    /**
     * Subclasses receive classified network failures here, already carrying a code and a display
     * message.
     */
    public abstract void onError(Settings settings);

    /*************************** RetrofitErrorCallback ************************************/
    @Override
    public final void onError(Throwable t) {
        // Final, so subclasses cannot bypass the classification and see errors only as Settings.
        onError(getErrorSettings(t));
    }
    /*************************** RetrofitErrorCallback END ************************************/
}
