/*
 * Stand-in for the messaging client's log, which is not part of this code: errors go to logcat.
 */
package org.telegram.messenger;

import android.util.Log;

public class FileLog {

    public static void e(String message, Throwable e) {
        Log.e("FileLog", message, e);
    }
}
