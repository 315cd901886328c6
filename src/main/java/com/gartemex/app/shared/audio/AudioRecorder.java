package com.gartemex.app.shared.audio;

import android.media.MediaRecorder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;

public final class AudioRecorder {
    public static final Companion Companion = new Companion(null);
    private MediaRecorder recorder;

    public final void release() {

        stopRecording();
    }

    /**
     * Order is stop, reset, release. Clearing the field last makes a second call a no-op. If
     * stop() throws, reset and release still run and the field is cleared before it propagates.
     */
    public final void stopRecording() {

        MediaRecorder toStop = this.recorder;
        try {
        if (toStop != null) {
            toStop.stop();
        }
        } finally {
        MediaRecorder toReset = this.recorder;
        if (toReset != null) {
            toReset.reset();
        }
        MediaRecorder toRelease = this.recorder;
        if (toRelease != null) {
            toRelease.release();
        }
        this.recorder = null;
        }
    }

    public final void startRecording(File file) {
        try {
            MediaRecorder mediaRecorder = new MediaRecorder();
            try {
            // The source goes before the format, and the encoder and output file go after it, all
            // before prepare().
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(96000);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            } catch (Throwable failed) {
                mediaRecorder.release();
                throw failed;
            }
            // Assigned only after start() returns, so a failed start leaves the field unchanged.
            this.recorder = mediaRecorder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as prepare()'s IOException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
