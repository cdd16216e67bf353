// Stand-in for RecordManager (com.zlw.main.recorderlib), which no registry serves. start() records
// the microphone (16 kHz mono PCM) into a new file in the app's cache; stop() ends it, and the file
// then goes to the RecordResultListener on the main thread. No MP3 encoder is at hand, so whatever
// format is asked for, the file is a WAV file. Without a usable microphone (or its permission) the
// file holds no sound.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.locks.LockSupport;

public class RecordManager {
    private static final RecordManager instance = new RecordManager();
    private static final int RATE = 16000;
    private Application application;
    private RecordResultListener listener;
    private volatile boolean recording;

    public static RecordManager getInstance() {
        return instance;
    }

    public void init(Application application, boolean showLog) {
        // showLog is ignored in this stub; the real RecordManager turns its logging on with it.
        this.application = application;
    }

    /** Recordings are always WAV here (see above). */
    public void changeFormat(RecordConfig.RecordFormat format) {
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (recording) {
            return;
        }
        recording = true;
        File file = new File(application.getCacheDir(), "record_" + System.currentTimeMillis() + ".wav");
        new Thread(() -> record(file), "RecordManager").start();
    }

    public void stop() {
        recording = false;
    }

    private void record(File file) {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), 4096);
            byte[] buffer = new byte[size];
            AudioRecord recorder = null;
            try {
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, size);
                recorder.startRecording();
            } catch (RuntimeException e) {
                // No microphone or no permission: the loop below only waits for stop().
                if (recorder != null) {
                    recorder.release();
                }
                recorder = null;
            }
            long started = System.nanoTime();
            long written = 0;
            while (recording) {
                // Never ahead of real time: a microphone gives RATE * 2 bytes a second.
                boolean due = written < (System.nanoTime() - started) / 1000000 * RATE * 2 / 1000;
                int read = due && recorder != null ? recorder.read(buffer, 0, size) : 0;
                if (read > 0) {
                    out.write(buffer, 0, read);
                    written += read;
                } else {
                    LockSupport.parkNanos(20000000);
                }
            }
            if (recorder != null) {
                recorder.stop();
                recorder.release();
            }
            out.seek(0);
            out.write(wavHeader((int) out.length() - 44));
        } catch (IOException e) {
            // The cache could not be written: there is no recording to hand over.
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onResult(file);
            }
        });
    }

    /** RIFF/WAVE header for 16-bit mono PCM at RATE. */
    private static byte[] wavHeader(int dataLength) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataLength);
        return header.array();
    }
}
