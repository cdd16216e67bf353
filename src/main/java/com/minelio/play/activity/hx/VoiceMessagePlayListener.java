package com.minelio.play.activity.hx;

/**
 * Events of {@link VoiceMessagePlayUtils#playVoice}.
 */
public interface VoiceMessagePlayListener {

    /**
     * isPlay is true here and false in endPlay.
     */
    void startPlay(boolean isPlay);

    void endPlay(boolean isPlay);

    /**
     * Gets the failure text.
     */
    void error(String error);
}
