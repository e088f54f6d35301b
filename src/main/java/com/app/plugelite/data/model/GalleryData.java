/*
 * Holds one gallery entry's image URL, type, video type, video URL, thumbnail and a selection
 * flag, and can be passed between Android components as a Parcelable. writeToParcel writes the
 * five strings and then the flag as 1 or 0. CREATOR reads them back in the same order through the
 * six-argument constructor. The no-argument constructor delegates to that constructor with empty
 * strings and false.
 */
package com.app.plugelite.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class GalleryData implements Parcelable {
    @NotNull
    private String imageUrl;
    @NotNull
    private String type;
    @NotNull
    private String videoType;
    @NotNull
    private String videoUrl;
    @NotNull
    private String thumnailImage;
    private boolean isSelected;

    @NotNull
    public static final Creator<GalleryData> CREATOR = new Creator<GalleryData>() {

        @NotNull
        @Override
        public final GalleryData createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the five readString calls fill imageUrl,
            // type, videoType, videoUrl and thumnailImage in the order writeToParcel writes them;
            // reordering either side swaps values with no error, since all five are strings.
            return new GalleryData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @NotNull
        @Override
        public final GalleryData[] newArray(int size) {
            return new GalleryData[size];
        }
    };

    public GalleryData(@NotNull String imageUrl, @NotNull String type, @NotNull String videoType, @NotNull String videoUrl, @NotNull String thumnailImage, boolean isSelected) {
        this.imageUrl = imageUrl;
        this.type = type;
        this.videoType = videoType;
        this.videoUrl = videoUrl;
        this.thumnailImage = thumnailImage;
        this.isSelected = isSelected;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getThumnailImage() {
        return this.thumnailImage;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getVideoType() {
        return this.videoType;
    }

    @NotNull
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setThumnailImage(@NotNull String thumnailImage) {
        this.thumnailImage = thumnailImage;
    }

    public final void setType(@NotNull String type) {
        this.type = type;
    }

    public final void setVideoType(@NotNull String videoType) {
        this.videoType = videoType;
    }

    public final void setVideoUrl(@NotNull String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Gives every string field an empty value rather than null, so getters on a fresh instance
     * return "".
     */
    public GalleryData() {
        this("", "", "", "", "", false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // No leading int is written here, unlike Affiliate, so the first read in CREATOR is a
        // string.
        out.writeString(this.imageUrl);
        out.writeString(this.type);
        out.writeString(this.videoType);
        out.writeString(this.videoUrl);
        out.writeString(this.thumnailImage);
        out.writeInt(this.isSelected ? 1 : 0);
    }
}
