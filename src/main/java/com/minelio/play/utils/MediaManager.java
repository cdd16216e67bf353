package com.minelio.play.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared MediaPlayer for voice clips (URLs or file paths). Starting a clip releases the one
 * before it.
 */
public class MediaManager {

    /**
     * Null whenever no clip is loaded or playing.
     */
    private static MediaPlayer mMediaPlayer;

    /**
     * Plays the clip as soon as it is prepared; onCompletionListener runs when it ends.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        playSoundAsync(path, onCompletionListener, MediaPlayer::start);
    }

    /**
     * Prepares the clip in the background and hands the player to onPreparedListener, which starts
     * it. onCompletionListener may be null; it also runs when playback fails.
     */
    public static void playSoundAsync(String path, MediaPlayer.OnCompletionListener onCompletionListener,
                                      MediaPlayer.OnPreparedListener onPreparedListener) {
        // Release first so only one clip ever plays, and the earlier player's resources are freed.
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        try {
            mMediaPlayer.setDataSource(path);
            // Returns at once; playback begins in onPreparedListener.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Only IOException is caught; here the player is dropped and no listener runs.
            e.printStackTrace();
            release();
        }
    }

    public static void pause() {
        // isPlaying keeps pause() off a player that is still preparing or has ended.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
