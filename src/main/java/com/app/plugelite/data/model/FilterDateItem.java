package com.app.plugelite.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a date filter choice and whether it is selected.
 */
public final class FilterDateItem implements Parcelable {
    @NotNull
    private String dateType = "";
    private boolean isSelected;

    /**
     * Reads back the int, date type and selection that writeToParcel writes and returns an item
     * holding those values; the read and the write must stay paired.
     */
    public static final Parcelable.Creator<FilterDateItem> CREATOR = new Parcelable.Creator<FilterDateItem>() {

        @Override
        public final FilterDateItem createFromParcel(@NotNull Parcel parcel) {
            parcel.readInt();
            FilterDateItem item = new FilterDateItem();
            item.setDateType(parcel.readString());
            item.setSelected(parcel.readInt() != 0);
            return item;
        }

        @NotNull
        @Override
        public final FilterDateItem[] newArray(int size) {
            return new FilterDateItem[size];
        }
    };

    @NotNull
    public final String getDateType() {
        return this.dateType;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDateType(@NotNull String dateType) {
        this.dateType = dateType;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Writes an int, the date type and the selection, matched by the reads in CREATOR.
        out.writeInt(1);
        out.writeString(this.dateType);
        out.writeInt(this.isSelected ? 1 : 0);
    }
}
