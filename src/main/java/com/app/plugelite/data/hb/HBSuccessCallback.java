package com.app.plugelite.data.hb;

/**
 * Receives a backend answer: onSuccess when its settings say SUCCESS (or CARD_AUTHENTICATION_ERROR),
 * onFailure with the settings' code and message otherwise.
 */
public abstract class HBSuccessCallback<T> {
    public abstract void onSuccess(T response);

    public abstract void onFailure(String code, String message);
}
