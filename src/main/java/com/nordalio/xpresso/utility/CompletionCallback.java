package com.nordalio.xpresso.utility;

/** Called once when a task ends; result is often AppGlobal.Success or AppGlobal.Fail. */
public interface CompletionCallback {
    void onComplete(String result);
}
