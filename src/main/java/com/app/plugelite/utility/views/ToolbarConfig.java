/*
 * Holds a toolbar's title and six show/hide flags, which are set through chainable setters and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, title first and then the six flags, or values land in the
 * wrong fields. CREATOR is what the framework uses to rebuild an instance.
 */
package com.app.plugelite.utility.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToolbarConfig implements Parcelable {
    /**
     * May be null; Parcel.writeString and readString carry null through unchanged.
     */
    private String title;
    private boolean isShowBackBtn;
    private boolean isShowMenuBtn;
    private boolean isShowLogo;
    private boolean isShowSkipBtn;
    private boolean isShowCartBtn;
    private boolean isShowSearchIcon;

    public static final Companion Companion = new Companion();

    /**
     * Every flag starts false and title starts null until a setter runs.
     */
    public ToolbarConfig() {
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        // Each flag takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (isShowBackBtn ? 1 : 0));
        parcel.writeByte((byte) (isShowMenuBtn ? 1 : 0));
        parcel.writeByte((byte) (isShowLogo ? 1 : 0));
        parcel.writeByte((byte) (isShowSkipBtn ? 1 : 0));
        parcel.writeByte((byte) (isShowCartBtn ? 1 : 0));
        parcel.writeByte((byte) (isShowSearchIcon ? 1 : 0));
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Returns this so that calls chain, e.g. new ToolbarConfig().setTitle(t).setShowBackBtn(true).
     */
    public final ToolbarConfig setTitle(String title) {
        ToolbarConfig toolbarFragment = this;
        toolbarFragment.title = title;
        return toolbarFragment;
    }

    public final boolean isShowBackBtn() {
        return isShowBackBtn;
    }

    public final ToolbarConfig setShowBackBtn(boolean isShowBackBtn) {
        ToolbarConfig toolbarFragment = this;
        toolbarFragment.isShowBackBtn = isShowBackBtn;
        return toolbarFragment;
    }

    public final boolean isShowMenuBtn() {
        return isShowMenuBtn;
    }

    public final ToolbarConfig setShowMenuBtn(boolean isShowMenuBtn) {
        ToolbarConfig toolbarFragment = this;
        toolbarFragment.isShowMenuBtn = isShowMenuBtn;
        return toolbarFragment;
    }

    public final boolean isShowLogo() {
        return isShowLogo;
    }

    public final ToolbarConfig setShowLogo(boolean isShowLogo) {
        ToolbarConfig toolbarFragment = this;
        toolbarFragment.isShowLogo = isShowLogo;
        return toolbarFragment;
    }

    public final boolean isShowSkipBtn() {
        return isShowSkipBtn;
    }

    public final ToolbarConfig setShowSkipBtn(boolean isShowSkipBtn) {
        ToolbarConfig toolbarFragment = this;
        toolbarFragment.isShowSkipBtn = isShowSkipBtn;
        return toolbarFragment;
    }

    public final boolean isShowCartBtn() {
        return isShowCartBtn;
    }

    public final ToolbarConfig setShowCartBtn(boolean isShowCartBtn) {
        ToolbarConfig toolbarFragment = this;
        toolbarFragment.isShowCartBtn = isShowCartBtn;
        return toolbarFragment;
    }

    public final boolean isShowSearchIcon() {
        return isShowSearchIcon;
    }

    public final ToolbarConfig setShowSearchIcon(boolean isShowSearchIcon) {
        this.isShowSearchIcon = isShowSearchIcon;
        return this;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding a field means adding it at the same
     * position in both methods.
     */
    public ToolbarConfig(Parcel parcel) {
        title = parcel.readString();
        isShowBackBtn = parcel.readByte() != ((byte) 0);
        isShowMenuBtn = parcel.readByte() != ((byte) 0);
        isShowLogo = parcel.readByte() != ((byte) 0);
        isShowSkipBtn = parcel.readByte() != ((byte) 0);
        isShowCartBtn = parcel.readByte() != ((byte) 0);
        isShowSearchIcon = parcel.readByte() != ((byte) 0);
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling; newArray builds typed
     * arrays of the requested size.
     */
    public static final Parcelable.Creator<ToolbarConfig> CREATOR = new Parcelable.Creator<ToolbarConfig>() {
        @Override
        public ToolbarConfig createFromParcel(Parcel parcel) {
            return new ToolbarConfig(parcel);
        }

        @Override
        public ToolbarConfig[] newArray(int size) {
            return new ToolbarConfig[size];
        }
    };
}
