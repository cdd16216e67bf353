// Stand-in for RecordConfig of RecordManager (com.zlw.main.recorderlib), which no registry serves:
// the output formats asked for.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    public enum RecordFormat {
        /**
         * Only MP3 exists in this stub; the real enum also offers WAV and PCM.
         */
        MP3
    }
}
