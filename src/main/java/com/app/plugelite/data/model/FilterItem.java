/*
 * Holds one filter option as five mutable fields: id, name, displayName and value strings that
 * start empty, and a selection flag that starts false.
 */
package com.app.plugelite.data.model;

import org.jetbrains.annotations.NotNull;

public final class FilterItem {
    @NotNull
    private String id="";
    @NotNull
    private String name="";
    private boolean isSelected;
    /**
     * Separate from name; nothing here derives one from the other, so each needs its own setter
     * call.
     */
    @NotNull
    private String displayName="";
    @NotNull
    private String value="";

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDisplayName(@NotNull String displayName) {
        this.displayName = displayName;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final void setName(@NotNull String name) {
        this.name = name;
    }

    /**
     * Changes only this item's flag; keeping other items' flags in step is left to the caller.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setValue(@NotNull String value) {
        this.value = value;
    }
}
