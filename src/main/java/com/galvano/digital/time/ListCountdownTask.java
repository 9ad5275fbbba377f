/*
 * List-row version of the countdown label: each Timer tick posts showCountdown to the row
 * TextView's UI thread. It shows a label with the full start date when more than a day remains,
 * and the label with an HH:MM:SS countdown within a day. Once the start passes, it shows a
 * different fixed label; unlike the detail task it never changes the view's enabled state.
 */
package com.galvano.digital.time;

import android.widget.TextView;

import date.DateFormatter;

import com.galvano.digital.bean.DigitalEntity;

import java.util.TimerTask;

public final class ListCountdownTask extends TimerTask {
    public final DigitalEntity digitalEntity;
    public final TextView tvTime;
    
    public ListCountdownTask(TextView tvTime, DigitalEntity digitalEntity) {
        super();
        this.tvTime = tvTime;
        this.digitalEntity = digitalEntity;
    }
    
    public static final void showCountdown(DigitalEntity digitalEntity, TextView tvTime) {
        long remaining = digitalEntity.getStart_time() - System.currentTimeMillis();
        if (remaining > TimerUtil.LIMIT) {
            tvTime.setText("\u5373\u5c06\u5f00\u552e "
                    + DateFormatter.Companion.format(digitalEntity.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            return;
        }
        String text;
        if (remaining >= 0L) {
            long totalSeconds = remaining / 1000;
            long totalMinutes = totalSeconds / 60;
            long hours = totalMinutes / 60;
            long minutes = totalMinutes % 60;
            long seconds = totalSeconds % 60;
            // Example: 45,000 ms remaining gives 45 s, 0 min and 0 h, shown as 00:00:45.
            text = "\u5373\u5c06\u5f00\u552e " + (hours >= 10L ? String.valueOf(hours) : "0" + hours) + ":"
                    + (minutes >= 10L ? String.valueOf(minutes) : "0" + minutes) + ":"
                    + (seconds >= 10L ? String.valueOf(seconds) : "0" + seconds);
        } else {
            text = "\u7acb\u5373\u62a2\u8d2d";
        }
        tvTime.setText(text);
    }
    
    @java.lang.Override
    public void run() {
        TextView view = tvTime;
        // run is called on the Timer's background thread, so the text update is posted to the
        // view's thread.
        view.post(() -> showCountdown(digitalEntity, view));
    }
}
