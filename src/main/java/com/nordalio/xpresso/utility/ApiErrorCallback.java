package com.nordalio.xpresso.utility;

/** Told when a request could not be built or sent, so the screen can stop its progress. */
public interface ApiErrorCallback {
    void onError(String tag, String error);
}
