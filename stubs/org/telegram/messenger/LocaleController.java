/*
 * Stand-in for the messaging client's LocaleController, which is not part of this code. The client
 * looks a key up in its downloaded language pack first; the stand-in has no pack, so the text
 * always comes from the app's resources. ApplicationLoader sets isPersian from the device locale.
 */
package org.telegram.messenger;

public class LocaleController {

    public static boolean isPersian;

    public static String getString(String key, int res) {
        return ApplicationLoader.applicationContext.getString(res);
    }
}
