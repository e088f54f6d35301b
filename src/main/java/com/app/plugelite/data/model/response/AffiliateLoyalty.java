/*
 * Holds only a selection flag that starts false and changes only through setSelected.
 */
package com.app.plugelite.data.model.response;

public final class AffiliateLoyalty {
    private boolean isSelected;

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
