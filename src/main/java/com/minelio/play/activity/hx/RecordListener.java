package com.minelio.play.activity.hx;

/**
 * Events of {@link RecordView}.
 */
public interface RecordListener {

    /**
     * Called after the recorder starts; a dropped note gets no recordFinish.
     */
    void startRecord();

    /**
     * @param time     length in seconds
     * @param filePath the recorded file
     */
    void recordFinish(float time, String filePath);
}
