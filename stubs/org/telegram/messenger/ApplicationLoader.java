/*
 * Stand-in for the messaging client's Application, which is not part of this code. It keeps the
 * application context that the screens read and takes the Persian flag from the device locale.
 */
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        LocaleController.isPersian = "fa".equals(getResources().getConfiguration().locale.getLanguage());
    }
}
