/*
 * Holds a tag's id and name, filled by Gson and used as the element type of the offerTags list in
 * MyOffers. The two-argument constructor and both setters reject null. The no-argument constructor
 * passes mask 3 to the mask constructor, so both fields start as empty strings.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfferTag1 {
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("tag_name")
    private String tagName;

    public OfferTag1(String tagId, String tagName) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final void setTagId(String tagId) {
        Intrinsics.checkNotNullParameter(tagId, "<set-?>");
        this.tagId = tagId;
    }

    public final void setTagName(String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "<set-?>");
        this.tagName = tagName;
    }

    // Each set bit in defaultsMask replaces the matching argument with an empty string.
    public OfferTag1(String tagId, String tagName, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? "" : tagId, (defaultsMask & 2) != 0 ? "" : tagName);
    }

    public OfferTag1() {
        // Mask 3 sets bits 0 and 1, so both null arguments become empty strings before the
        // two-argument constructor's null checks run.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
