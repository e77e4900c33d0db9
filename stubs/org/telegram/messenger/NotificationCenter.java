/*
 * Stand-in for the messaging client's NotificationCenter, which is not part of this code. The
 * parts that listen to these notifications (the side menu, the dialogs list, the floating button)
 * are not in this code either, so a post reaches nobody.
 */
package org.telegram.messenger;

public class NotificationCenter {

    public static final int mainUserInfoChanged = 1;
    public static final int turboUpdateInterface = 2;

    // UserConfig holds a single account, so there is a single center.
    private static final NotificationCenter instance = new NotificationCenter();

    public static NotificationCenter getInstance(int account) {
        return instance;
    }

    public void postNotificationName(int id, Object... args) {
    }
}
