/*
 * Holds string constants for broadcast actions, playback modes, two playlist names, a URL and
 * preference keys, plus three instance fields that take their values each time an instance is
 * created.
 */
package ixmenix;

import app.strings.StringDecoder;

public class AppConstants {

    /**
     * Each ACTION_ value is its own name without the prefix; as compile-time constants they are
     * copied into every class that uses them, so a changed value needs those classes rebuilt.
     */
    public static final String ACTION_ADD_CURRENTPLAY = "ADD_CURRENTPLAY";
    public static final String ACTION_FIRST_PLAY_AUDIO = "FIRST_PLAY_AUDIO";
    public static final String ACTION_FIRST_PLAY_VIDEO = "FIRST_PLAY_VIDEO";
    public static final String ACTION_GOTO_INDEX = "GOTO_INDEX";
    public static final String ACTION_MUSIC_ORDER_PLAY = "MUSIC_ORDER_PLAY";
    public static final String ACTION_MUSIC_SCAN_COMPLETE = "MUSIC_SCAN_COMPLETE";
    public static final String ACTION_MUSIC_SERCIER = "MUSIC_SERCIER";
    public static final String ACTION_PLAY_BACK = "PLAY_BACK";
    public static final String ACTION_PLAY_BACK_UPDATE = "PLAY_BACK_UPDATE";
    public static final String ACTION_PLAY_NEXT = "PLAY_NEXT";
    public static final String ACTION_PLAY_NEXT_UPDATE = "PLAY_NEXT_UPDATE";
    public static final String ACTION_PLAY_STATE = "PLAY_STATE";
    public static final String ACTION_PLAY_STATE_UPDATE = "PLAY_STATE_UPDATE";
    public static final String ACTION_SECORNED_OPEN = "SECORNED_OPEN";
    public static final String ACTION_VIDEO_SCAN_COMPLETE = "VIDEO_SCAN_COMPLETE";

    public static final String GOOGLE_URL = "https://www.google.com";

    public static final String MODE_RANDOM = "RANDOM";
    public static final String MODE_RECYCLE = "RECYCLE";
    public static final String MODE_SINGLE = "SINGLE";

    public static final String PLAYLIST_LATELY = "Lately List";
    public static final String PLAYLIST_MY_LOVE = "My Love";
    /**
     * Preference key names equal their values.
     */
    public static final String PREF_SP_HAS_DRUMP_TO_GOOGLE = "SP_HAS_DRUMP_TO_GOOGLE";

    public static final String PREF_SP_MEMORY_PLAYBACK = "SP_MEMORY_PLAYBACK";
    public static final String PREF_SP_MUSIC_CIRCLE_MODE = "SP_MUSIC_CIRCLE_MODE";
    public static final String PREF_SP_PLAYVIDEO_AUTO = "SP_PLAYVIDEO_AUTO";

    /**
     * Unlike the constants above, these exist per object; defaultValue is read from StringDecoder
     * when the object is constructed.
     */
    public String defaultValue = StringDecoder.decode(271);
    public byte defaultFlag = 0;
    public long defaultStamp = 575235136L;
}
