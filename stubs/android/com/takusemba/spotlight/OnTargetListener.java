// Stand-in for the Spotlight library (com.github.takusemba:spotlight), not the library: only the
// members this app calls, written from its callers.
package com.takusemba.spotlight;

/** Told when a target starts and ends being shown. */
public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
