// Stand-in for VideoProcessor (com.hw.videoprocessor): not the library, a small replacement that copies the video unchanged.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Re-encoding is a device's job: process() writes the input video to the output path as it is. */
public final class VideoProcessor {
    private VideoProcessor() {
    }

    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private int bitrate;
        private VideoProgressListener progressListener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor input(String input) {
            this.input = Uri.parse(input);
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /**
         * Kept but never read by process(), unlike the library, which re-encodes the video at this
         * bitrate.
         */
        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public void process() throws Exception {
            if (input == null || output == null) throw new IllegalStateException("input and output are required");
            try (InputStream in = open(input); OutputStream out = new FileOutputStream(output)) {
                // Progress here is bytes copied divided by available(), which may be less than the
                // length or 0; the library reports the progress of its re-encoding instead.
                long total = in.available();
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (progressListener != null && total > 0) progressListener.onProgress(Math.min(1f, (float) done / total));
                }
            }
            if (progressListener != null) progressListener.onProgress(1f);
        }

        private InputStream open(Uri uri) throws IOException {
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) return new FileInputStream(uri.getPath());
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("cannot open " + uri);
            return in;
        }
    }
}
