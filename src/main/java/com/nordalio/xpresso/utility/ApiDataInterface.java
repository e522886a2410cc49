package com.nordalio.xpresso.utility;

/**
 * Receives a backend reply, or an error text containing "Error: ", under the tag the request was
 * sent with.
 */
public interface ApiDataInterface {
    void getResponse(String tag, String response);
}
