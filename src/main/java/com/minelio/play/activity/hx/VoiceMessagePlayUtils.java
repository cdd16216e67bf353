package com.minelio.play.activity.hx;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays one voice message at a time, from a local file or a url.
 */
public class VoiceMessagePlayUtils {

    private final AudioManager audioManager;
    private MediaPlayer player;

    public VoiceMessagePlayUtils(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Stops what is playing and plays path.
     *
     * @param speakerOn plays through the loudspeaker rather than the earpiece
     */
    public void playVoice(String path, boolean speakerOn, VoiceMessagePlayListener listener) {
        stopVoice();
        audioManager.setSpeakerphoneOn(speakerOn);
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> listener.endPlay(false));
            player.setOnErrorListener((mp, what, extra) -> {
                stopVoice();
                listener.error("播放出错");
                return true;
            });
            player.setOnPreparedListener(mp -> {
                mp.start();
                listener.startPlay(true);
            });
            player.prepareAsync();
        } catch (Exception e) {
            stopVoice();
            listener.error(String.valueOf(e.getMessage()));
        }
    }

    public void stopVoice() {
        if (player != null) {
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // never started
            }
            player.release();
            player = null;
        }
    }

    public void release() {
        stopVoice();
    }
}
