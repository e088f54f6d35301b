/*
 * Holds one ticket choice as mutable state: a Date that stays null until setDate, a single-day
 * flag that starts false, and quantity and multiDate kept as strings that start empty. Nothing
 * here checks that the flag agrees with which date field is filled.
 */
package com.app.plugelite.data.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Date;

public final class AddTicket {

    @Nullable
    private Date date;
    private boolean isSingleDay;
    /**
     * Kept as text; no parsing happens here.
     */
    @NotNull
    private String quantity = "";
    @NotNull
    private String multiDate="";

    @Nullable
    public final Date getDate() {
        return this.date;
    }

    @NotNull
    public final String getMultiDate() {
        return this.multiDate;
    }

    @NotNull
    public final String getQuantity() {
        return this.quantity;
    }

    public final boolean isSingleDay() {
        return this.isSingleDay;
    }

    public final void setDate(@Nullable Date date) {
        this.date = date;
    }

    public final void setMultiDate(@NotNull String multiDate) {
        this.multiDate = multiDate;
    }

    public final void setQuantity(@NotNull String quantity) {
        this.quantity = quantity;
    }

    public final void setSingleDay(boolean isSingleDay) {
        this.isSingleDay = isSingleDay;
    }
}
