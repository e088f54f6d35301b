package com.app.plugelite.ui.core;

import android.content.Context;

import com.app.plugelite.R;
import com.app.plugelite.data.hb.Settings;
import com.app.plugelite.data.model.eventbus.TokenExpire;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRepository {
    /**
     * Returns true only for an authentication error, after posting a TokenExpire; a null
     * message falls back to session_logout.
     */
    public final boolean handleGeneralResponse(Settings settings, Context context) {
        if (settings != null && settings.isAuthenticationError()) {
            EventBus eventBus = EventBus.getDefault();
            String message = settings.getMessage();
            if (message == null) {
                String string =  context.getString(R.string.session_logout);
                message = string;
            }
            eventBus.post(new TokenExpire(message));
            return true;
        }
        return false;
    }
}
