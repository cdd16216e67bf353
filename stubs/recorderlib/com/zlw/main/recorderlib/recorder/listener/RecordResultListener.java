// Stand-in for RecordResultListener of RecordManager (com.zlw.main.recorderlib), which no registry
// serves: receives the finished recording.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
