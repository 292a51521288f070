/*
 * Press-and-hold voice recording. ACTION_DOWN starts a MediaRecorder writing an AAC .m4a file
 * under the cache's voice folder and shows a state dialog. Moves flip a cancel flag from the
 * finger's height. ACTION_UP, ACTION_CANCEL, the 60-second timer and detaching from the window all
 * end in finishRecord, which stops and releases the recorder. It then deletes the file if the
 * recording was cancelled, too short, or failed to stop, and otherwise passes the file's path and
 * whole seconds to the listener. A non-null recorder means a recording is in progress.
 */
package com.garrenia.yaya.widget;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.pritelix.garrenia.R;

import java.io.File;

/**
 * Hold-to-talk button: records while pressed (a dialog, R.layout.dialog_record, shows the state),
 * sliding up cancels, releasing hands the audio file and its length in seconds to the listener.
 */
public class RecordButton extends AppCompatButton {

    /**
     * Recordings shorter than this are dropped: a 900 ms press deletes the file and never calls
     * the listener.
     */
    private static final long MIN_TIME = 1000;
    /**
     * After this many milliseconds maxTimeReached ends the recording as if the finger were lifted.
     */
    private static final long MAX_TIME = 60_000;

    private OnFinishedRecordListener finishedListener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private boolean canceled;
    private Dialog recordDialog;
    private ImageView stateImage;
    private TextView stateText;

    /**
     * Posted when recording starts and removed at the top of finishRecord, so it cannot end a
     * later recording.
     */
    private final Runnable maxTimeReached = new Runnable() {
        @Override
        public void run() {
            finishRecord();
        }
    };

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // Cancel while the finger is more than 50 dp above the button's top edge;
                    // event y is relative to the view, so it is negative above it.
                    boolean cancel = event.getY() < -TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                    // The dialog is redrawn only when the flag flips, not on every move.
                    if (cancel != canceled) {
                        canceled = cancel;
                        showState();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, such as a parent taking over the touch, discards the
                // recording.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    canceled = true;
                }
                finishRecord();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        canceled = false;
        File dir = new File(getContext().getCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On failure (for example no microphone access) the recorder is released and left
            // null, so no dialog appears and the later ACTION_UP finds nothing to finish.
            recorder.release();
            recorder = null;
            return;
        }
        // Set only after start() succeeds, so the duration counts actual recording time.
        startTime = System.currentTimeMillis();
        setText("松开 结束");
        showDialog();
        postDelayed(maxTimeReached, MAX_TIME);
    }

    private void finishRecord() {
        removeCallbacks(maxTimeReached);
        // Nothing is recording: either the start failed or the timer already finished this
        // recording.
        if (recorder == null) {
            return;
        }
        long duration = System.currentTimeMillis() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when nothing was recorded yet
            canceled = true;
        }
        recorder.release();
        recorder = null;
        setText("按住 说话");
        dismissDialog();
        File file = new File(filePath);
        if (canceled || duration < MIN_TIME) {
            file.delete();
            return;
        }
        if (finishedListener != null) {
            // Integer division truncates: 1999 ms gives 1 second, 60000 ms gives 60.
            finishedListener.onFinishedRecord(filePath, (int) (duration / 1000));
        }
    }

    private void showDialog() {
        if (recordDialog == null) {
            recordDialog = new Dialog(getContext());
            recordDialog.setContentView(R.layout.dialog_record);
            stateImage = recordDialog.findViewById(R.id.rc_audio_state_image);
            stateText = recordDialog.findViewById(R.id.rc_audio_state_text);
        }
        showState();
        recordDialog.show();
    }

    private void showState() {
        // The dialog views exist only after the first showDialog, so before then there is nothing
        // to update.
        if (stateText == null) {
            return;
        }
        if (canceled) {
            stateImage.setImageResource(R.drawable.ic_volume_cancel);
            stateText.setText("松开手指，取消发送");
            stateText.setBackgroundResource(R.drawable.shape_red_audio_bg);
        } else {
            stateImage.setImageResource(R.drawable.ic_volume_wraning);
            stateText.setText("手指上滑，取消发送");
            stateText.setBackgroundResource(R.drawable.shape_black_audio_bg);
        }
    }

    private void dismissDialog() {
        if (recordDialog != null && recordDialog.isShowing()) {
            recordDialog.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching mid-recording discards it rather than delivering a file.
        canceled = true;
        finishRecord();
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }
}
