/*
 * Runs a 60-second countdown in one-second ticks once a code is sent, showing the seconds left on
 * the login screen's send button and keeping it disabled until the countdown ends.
 */
package com.galvano.digital.login;

import android.os.CountDownTimer;

public final class CodeCountDownTimer extends CountDownTimer {
    public final LoginActivity activity;

    public CodeCountDownTimer(LoginActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left shows "59s".
        LoginActivity.bindingOf(activity).tvCode.setText("重新发送 " + (millisUntilFinished / 1000) + 's');
        LoginActivity.bindingOf(activity).tvCode.setEnabled(false);
    }

    @Override
    public void onFinish() {
        LoginActivity.bindingOf(activity).tvCode.setText("重新发送");
        LoginActivity.bindingOf(activity).tvCode.setEnabled(true);
    }
}
