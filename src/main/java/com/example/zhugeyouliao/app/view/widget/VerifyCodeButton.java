/*
 * Countdown button. startTimer saves the label, disables the view and starts a CountDownTimer that
 * rewrites the seconds on each tick. stopTimer, reached on finish or on detach, restores the label
 * and the enabled state. A non-null timer marks a running countdown.
 */
package com.example.zhugeyouliao.app.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button: after a code is sent it is disabled for 60 seconds and shows the seconds left.
 */
public class VerifyCodeButton extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CountDownTimer timer;
    private CharSequence originalText;

    public VerifyCodeButton(Context context) {
        super(context);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        // A second tap while counting is ignored, so the saved label is never overwritten by
        // countdown text.
        if (timer != null) {
            return;
        }
        originalText = getText();
        setEnabled(false);
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so partial seconds show the higher number: 58,400 ms left gives (58400
                // + 999) / 1000 = 59s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        }.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(originalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops ticks from updating a detached view.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
