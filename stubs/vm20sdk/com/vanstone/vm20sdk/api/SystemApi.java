// Stand-in for the Vanstone VM20 SDK (com.vanstone.vm20sdk.api), which is not served: the
// terminal's beeper and menu, whose commands are logged under the tag "VM20".
package com.vanstone.vm20sdk.api;

import android.util.Log;

public class SystemApi {

    public static int Beep_Api(int type) {
        Log.i("VM20", "beep " + type);
        return 0;
    }

    public static int BackToMainMenu_Api() {
        Log.i("VM20", "main menu");
        return 0;
    }
}
