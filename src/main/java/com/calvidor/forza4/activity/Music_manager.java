package com.calvidor.forza4.activity;

import android.content.Context;
import android.media.MediaPlayer;

import com.calvidor.forza4.PreferenceManager;
import com.calvidor.forza4.R;

/**
 * Background music shared by every screen: one looping tune, prepared by the first screen that
 * creates a Music_manager, played from onResume and paused in onPause.
 */
public class Music_manager {
    static MediaPlayer player;

    public Music_manager(Context context) {
        if (player == null) {
            player = MediaPlayer.create(context, R.raw.music);
            player.setLooping(true);
        }
    }

    /** Plays only while music is switched on in the settings. */
    public static void startBGM() {
        if (PreferenceManager.GETMUSIC() && !player.isPlaying()) {
            player.start();
        }
    }

    public static void stopBGM() {
        if (player.isPlaying()) {
            player.pause();
        }
    }
}
