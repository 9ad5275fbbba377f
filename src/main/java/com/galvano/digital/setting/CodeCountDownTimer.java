/*
 * Drives the resend-code button of ForgetPasswordActivity: each tick relabels tvCode with the
 * whole seconds left and keeps it disabled, and the finish restores the plain label and re-enables
 * it.
 */
package com.galvano.digital.setting;

import android.os.CountDownTimer;

// Counts down 60 seconds in one-second steps before the code can be resent
public final class CodeCountDownTimer extends CountDownTimer {
    public final ForgetPasswordActivity activity;

    public CodeCountDownTimer(ForgetPasswordActivity forgetPasswordActivity) {
        super(60000L, 1000L);
        this.activity = forgetPasswordActivity;
    }

    @Override
    public void onFinish() {
        ForgetPasswordActivity.bindingOf(this.activity).tvCode.setText("重新发送");
        ForgetPasswordActivity.bindingOf(this.activity).tvCode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms left shows as 59s.
        ForgetPasswordActivity.bindingOf(this.activity).tvCode.setText("重新发送 " + (millisUntilFinished / 1000) + "s");
        ForgetPasswordActivity.bindingOf(this.activity).tvCode.setEnabled(false);
    }
}
