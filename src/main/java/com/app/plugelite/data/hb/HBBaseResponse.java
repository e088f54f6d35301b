package com.app.plugelite.data.hb;

import com.google.gson.annotations.SerializedName;

/**
 * The wrapper every backend response shares: its settings, whatever its data is.
 */
public class HBBaseResponse {
    @SerializedName("settings")
    private Settings settings;

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }
}
