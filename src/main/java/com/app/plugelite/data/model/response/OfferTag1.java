package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element type of MyOffers.offerTags. It is a plain Gson model and is not Parcelable, unlike
 * OfferTag.
 */
public final class OfferTag1 {
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("tag_name")
    private String tagName;

    public OfferTag1(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tagId");
        Intrinsics.checkNotNullParameter(str2, "tagName");
        this.tagId = str;
        this.tagName = str2;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final void setTagId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tagId = str;
    }

    public final void setTagName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tagName = str;
    }

    // Each set bit in i2 replaces the matching argument with an empty string.
    public OfferTag1(String str, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2);
    }

    public OfferTag1() {
        // Mask 3 sets bits 1 and 2, so both nulls become "" before the primary constructor runs.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
