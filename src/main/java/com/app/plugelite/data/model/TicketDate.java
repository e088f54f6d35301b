/*
 * Pairs a date that starts null with a selection flag that starts false; both can be set freely.
 */
package com.app.plugelite.data.model;

import org.jetbrains.annotations.Nullable;

import java.util.Date;

public final class TicketDate {
    @Nullable
    private Date date;
    private boolean isSelected;

    /**
     * Returns the stored Date object itself, so changing that object changes this item.
     */
    @Nullable
    public final Date getDate() {
        return this.date;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDate(@Nullable Date date) {
        this.date = date;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
