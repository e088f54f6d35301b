package com.app.plugelite.utility.extension;

/**
 * Callback reporting a tapped list item together with its position.
 */
public interface IOnClickRecycleViewItem<T> {
    void onClick(T data, int position);
}
