package com.app.plugelite;

/** What the Android build normally generates; this build has a release configuration only. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.app.plugelite";
}
