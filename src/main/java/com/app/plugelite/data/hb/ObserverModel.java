package com.app.plugelite.data.hb;

/**
 * What a repository publishes to its screen: the settings of a result and, on success, its data.
 */
public class ObserverModel<T> {
    private Settings settings;
    private T data;

    public ObserverModel() {
    }

    public ObserverModel(Settings settings, T data) {
        this.settings = settings;
        this.data = data;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
