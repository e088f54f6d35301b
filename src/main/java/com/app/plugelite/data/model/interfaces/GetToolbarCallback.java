/*
 * Lets callers fetch the CustomToolbar that an implementer holds.
 */
package com.app.plugelite.data.model.interfaces;

import com.app.plugelite.utility.views.CustomToolbar;

public interface GetToolbarCallback {
    CustomToolbar getToolbar();
}
