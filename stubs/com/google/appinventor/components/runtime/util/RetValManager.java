// Plain stand-in for App Inventor's RetValManager (see README): the companion's return channel to the blocks
// editor, a host that is not here, so an error sent to it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
