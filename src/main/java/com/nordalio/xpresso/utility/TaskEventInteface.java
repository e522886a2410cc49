package com.nordalio.xpresso.utility;

/** An event from a dialog or list row: what happened and at which position (or code). */
public interface TaskEventInteface {
    void getEvent(String tag, int position);
}
