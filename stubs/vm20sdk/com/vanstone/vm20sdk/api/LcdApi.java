// Stand-in for the Vanstone VM20 SDK (com.vanstone.vm20sdk.api), which is not served: the
// terminal's LCD and LEDs, whose commands are logged under the tag "VM20".
package com.vanstone.vm20sdk.api;

import android.util.Log;

public class LcdApi {

    public static int LedLightOn_Api(int leds) {
        Log.i("VM20", "LED on " + leds);
        return 0;
    }

    public static int LedLightOff_Api(int leds) {
        Log.i("VM20", "LED off " + leds);
        return 0;
    }

    public static int ScrCls_Api() {
        Log.i("VM20", "LCD clear");
        return 0;
    }

    public static int ScrDisp_Api(int line, int col, String text, int mode) {
        Log.i("VM20", "LCD " + line + "," + col + " [" + mode + "]: " + text);
        return 0;
    }
}
