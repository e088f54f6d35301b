/*
 * Holds one banner's id, title, image and link as read-only strings that Gson fills from JSON.
 * There are no setters, so the values come only from deserialization.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class BannerResponse {
    @NotNull
    @SerializedName("banner_id")
    private final String bannerId;
    @NotNull
    @SerializedName("banner_title")
    private final String bannerTitle;
    @NotNull
    @SerializedName("banner_image")
    private final String bannerImage;
    @NotNull
    @SerializedName("banner_link")
    private final String bannerLink;

    // Assigned here rather than inline so the values Gson sets are not replaced by constants
    public BannerResponse() {
        // Gson calls this constructor first and then writes each JSON key over these defaults, so
        // a key absent from the JSON leaves an empty string.
        bannerId = "";
        bannerTitle = "";
        bannerImage = "";
        bannerLink = "";
    }

    @NotNull
    public final String getBannerId() {
        return this.bannerId;
    }

    @NotNull
    public final String getBannerImage() {
        return this.bannerImage;
    }

    @NotNull
    public final String getBannerLink() {
        return this.bannerLink;
    }

    @NotNull
    public final String getBannerTitle() {
        return this.bannerTitle;
    }
}
