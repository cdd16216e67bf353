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
    private boolean audioChanged;
    private int previousMode;
    private boolean previousSpeakerOn;

    public VoiceMessagePlayUtils(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Stops what is playing and plays path.
     *
     * @param speakerOn plays through the loudspeaker rather than the earpiece
     */
    public void playVoice(String path, boolean speakerOn, VoiceMessagePlayListener listener) {
        // Stopping first restores the audio state of an earlier play, so the mode saved next is
        // the original one, not the earpiece mode.
        stopVoice();
        previousMode = audioManager.getMode();
        previousSpeakerOn = audioManager.isSpeakerphoneOn();
        // Set before any change so restoreAudio undoes it even if playing fails.
        audioChanged = true;
        if (!speakerOn) {
            // Earpiece play needs communication mode; loudspeaker play leaves the mode unchanged.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        audioManager.setSpeakerphoneOn(speakerOn);
        player = new MediaPlayer();
        player.setAudioStreamType(speakerOn ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL);
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                // Audio is restored here, but the player stays until the next play or stopVoice.
                restoreAudio();
                listener.endPlay(false);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                // Returning true stops MediaPlayer from also calling the completion listener.
                stopVoice();
                listener.error("播放出错");
                return true;
            });
            player.setOnPreparedListener(mp -> {
                // Starts only once prepared, since prepareAsync returns before the data is ready.
                mp.start();
                listener.startPlay(true);
            });
            player.prepareAsync();
        } catch (Exception e) {
            stopVoice();
            // valueOf turns a null message into "null" instead of throwing.
            listener.error(String.valueOf(e.getMessage()));
        }
    }

    private void restoreAudio() {
        if (audioChanged) {
            // Cleared first, so a second call never restores again.
            audioChanged = false;
            audioManager.setMode(previousMode);
            audioManager.setSpeakerphoneOn(previousSpeakerOn);
        }
    }

    public void stopVoice() {
        restoreAudio();
        if (player != null) {
            // Listeners are cleared so a stopped player never calls back.
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            try {
                // release still runs after a failed stop.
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
