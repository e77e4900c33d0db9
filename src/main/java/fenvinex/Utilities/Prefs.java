package fenvinex.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * The settings that the screens show and change. Each field starts at a plain default and the
 * screens write it themselves; putBoolean and putInt store a value under its key in the app's
 * SharedPreferences.
 */
public class Prefs {

    // Side menu, action bar and dialogs list
    public static boolean avatarAsHeader;
    public static boolean blurHeader;
    public static boolean darkenHeader;
    public static boolean hideRoundAvatar;
    public static boolean defacePhone;
    public static boolean avatarInActionBar;
    public static boolean swipeToArchive;
    public static boolean openArchiveOnPull;
    public static boolean doubleToExit;
    public static boolean floatingEnabled;
    public static boolean turboUi;
    public static int headerSnowMode;
    public static int actionBarSnowMode;
    public static int menuIconsType;
    public static int floatingType;
    public static int floatingDirection;
    public static int contactAvatarAction = 1;
    public static int groupAvatarAction = 1;

    // Messages
    public static boolean fastEditButton;
    public static boolean linkPreview;
    public static boolean sendingLinkPreview;
    public static boolean showExactCount;
    public static boolean showChatUserStatus;
    public static boolean copySenderName;
    public static boolean hideCamera;
    public static boolean startWithMainCamera;
    public static boolean hideBottomOverlay;
    public static boolean keepChat;
    public static boolean confirmatinAudio;
    public static boolean confirmatinVideo;
    public static boolean xBubble;
    public static boolean accIndicator;
    public static boolean translator;
    public static int memberLongTouchEvent;
    public static int mapProvider = 3;
    public static int editorTextSize = 16;
    public static String checkStyle;
    public static final Extras extras = new Extras();
    public static final MessageMenu messageMenu = new MessageMenu();

    // General
    public static boolean flatStatusBar;
    public static boolean tabletMode;
    public static boolean xAnimations;
    public static boolean persianDate;
    public static boolean is24Hours;
    public static boolean confirmCall;
    public static int layoutDirection;

    // Contacts
    public static boolean showMutualContacts;
    public static boolean keepContactsPage;
    public static boolean showContactChanges;

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /**
     * A group of flags under one object. A key names the flag of the same name: putBoolean stores
     * the value under the key and sets that flag. A key that names no flag is only stored.
     */
    public static class Flags {
        public void putBoolean(String key, boolean value) {
            Prefs.putBoolean(key, value);
            try {
                getClass().getField(key).setBoolean(this, value);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // no flag has this name
            }
        }
    }

    public static class Extras extends Flags {
        public boolean voiceProximity;
        public boolean stopPlayingWhenRecording;
        public boolean showContactAvatarInChat;
        public boolean showOwnAvatarInChat;
        public boolean showOwnAvatarInGroup;
    }

    public static class MessageMenu extends Flags {
        public boolean forwardEditing;
        public boolean translation;
        public boolean addBookmark;
        public boolean addToDownloads;
        public boolean copyPartOfText;
        public boolean multiForward;
        public boolean saveMessage;
    }
}
