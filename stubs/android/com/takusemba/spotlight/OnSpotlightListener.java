// Stand-in for the Spotlight library (com.github.takusemba:spotlight), not the library: only the
// members this app calls, written from its callers.
package com.takusemba.spotlight;

/** Told when a Spotlight starts and ends. */
public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
