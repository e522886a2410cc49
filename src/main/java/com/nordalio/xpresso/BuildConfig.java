package com.nordalio.xpresso;

/** What the build knows of the app: a release build of the manifest's version. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.nordalio.xpresso";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
