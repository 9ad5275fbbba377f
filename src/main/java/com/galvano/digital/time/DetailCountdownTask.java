/*
 * Drives a detail-page countdown label: each Timer tick posts showCountdown onto the TextView's UI
 * thread, which compares the start time with the clock. More than a day out, it shows a fixed
 * label plus the start date. Within a day, it shows the label plus an HH:MM:SS countdown, and both
 * of these keep the view disabled. Once the start time passes, it shows a buy label and enables
 * the view.
 */
package com.galvano.digital.time;

import android.widget.TextView;

import date.DateFormatter;

import com.galvano.digital.bean.DigitalEntity;

import java.util.TimerTask;

import app.span.SpanTextBuilder;

public final class DetailCountdownTask extends TimerTask {
    public final DigitalEntity digitalEntity;
    public final TextView tvTime;
    
    public DetailCountdownTask(TextView tvTime, DigitalEntity digitalEntity) {
        super();
        this.tvTime = tvTime;
        this.digitalEntity = digitalEntity;
    }
    
    /**
     * Example: 3,725,000 ms remaining gives 3725 s and 62 min, so 1 h, 2 min and 5 s, shown as
     * 01:02:05; single digits get a leading zero.
     */
    public static final void showCountdown(DigitalEntity digitalEntity, TextView tvTime) {
        long remaining = digitalEntity.getStart_time() - System.currentTimeMillis();
        // Strictly greater: at exactly one day the countdown branch runs and shows 24:00:00.
        if (remaining > TimerUtil.LIMIT) {
            tvTime.setEnabled(false);
            tvTime.setText(new SpanTextBuilder().append("\u5373\u5c06\u5f00\u552e\n").setFontSize(14, true)
                    .append(" " + DateFormatter.Companion.format(digitalEntity.getStart_time(), "MM-dd HH:mm"))
                    .setFontSize(11, true).setBold().create());
            return;
        }
        if (remaining >= 0L) {
            long totalSeconds = remaining / 1000;
            long totalMinutes = totalSeconds / 60;
            long hours = totalMinutes / 60;
            long minutes = totalMinutes % 60;
            long seconds = totalSeconds % 60;
            String hourText = hours >= 10L ? String.valueOf(hours) : "0" + hours;
            String minuteText = minutes >= 10L ? String.valueOf(minutes) : "0" + minutes;
            String secondText = seconds >= 10L ? String.valueOf(seconds) : "0" + seconds;
            tvTime.setEnabled(false);
            tvTime.setText(new SpanTextBuilder().append("\u5373\u5c06\u5f00\u552e\n").setFontSize(14, true)
                    .append(hourText + ":" + minuteText + ":" + secondText).setFontSize(11, true).setBold().create());
        } else {
            tvTime.setText("\u7acb\u5373\u8d2d\u4e70");
            tvTime.setEnabled(true);
        }
    }
    
    @java.lang.Override
    public void run() {
        TextView view = tvTime;
        view.post(() -> showCountdown(digitalEntity, view));
    }
}
