/*
 * Owns the Timers behind the sale countdown labels. startTimerDetail schedules a
 * DetailCountdownTask on one lazily created shared Timer. startTimerList keeps one Timer per row
 * TextView in timerMap and cancels a row's previous Timer before binding it again. Sold-out
 * entities and those whose start time has passed get a fixed label at once, with no Timer.
 * destroyTimer is the call that stops every scheduled task.
 */
package com.galvano.digital.time;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.galvano.digital.bean.DigitalEntity;

import java.util.HashMap;
import java.util.Timer;

public final class TimerUtil {
    /**
     * Both countdown tasks compare remaining milliseconds with it: above it they show the start
     * date, at or below it a countdown.
     */
    public static final int LIMIT = 86400000; // 一天的毫秒数
    public static final com.galvano.digital.time.TimerUtil.Companion Companion = new Companion();
    private Timer timer;
    /**
     * Each row view keeps its Timer until the view is bound again or destroyTimer is called.
     */
    private final HashMap<View, Timer> timerMap = new HashMap<>();
    
    public TimerUtil() {
        super();
    }
    
    /**
     * Cancels the shared detail Timer and all per-row Timers in timerMap.
     */
    public final void destroyTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // Nulled because a cancelled java.util.Timer can't take new tasks; the next
        // startTimerDetail creates a fresh one.
        this.timer = null;
        for (Timer rowTimer : timerMap.values()) {
            rowTimer.cancel();
        }
        timerMap.clear();
    }
    
    @SuppressLint(value = {"SetTextI18n"})
    public final void startTimerDetail(TextView tvTime, DigitalEntity digitalDetailEntity) {
        boolean enabled;
        if (digitalDetailEntity.isOut()) {
            tvTime.setText("\u5df2\u552e\u7f44");
            enabled = false;
        } else {
            if (digitalDetailEntity.getStart_time() > System.currentTimeMillis()) {
                if (this.timer == null) {
                    this.timer = new Timer();
                }
                Timer timer = this.timer;
                if (timer != null) {
                    // Delay 0 draws the first frame at once, then the task repeats every 1000 ms;
                    // the task sets both text and enabled state, so the method returns without
                    // calling setEnabled.
                    timer.schedule(new DetailCountdownTask(tvTime, digitalDetailEntity), 0L, 1000L);
                }
                return;
            }
            tvTime.setText("\u7acb\u5373\u8d2d\u4e70");
            enabled = true;
        }
        tvTime.setEnabled(enabled);
    }
    
    @SuppressLint(value = {"SetTextI18n"})
    public final void startTimerList(TextView tvTime, DigitalEntity digitalDetailEntity) {
        // Cancelling first stops an earlier countdown even when the row is rebound to a sold-out
        // or already started entity.
        Timer oldTimer = timerMap.remove(tvTime);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        String text;
        if (digitalDetailEntity.isOut()) {
            text = "\u5df2\u552e\u7f44";
        } else {
            if (digitalDetailEntity.getStart_time() > System.currentTimeMillis()) {
                // 每个列表控件对应一个计时器
                Timer timer;
                // A recycled row view gets a fresh Timer; its earlier Timer was cancelled above.
                if (timerMap.containsKey(tvTime)) {
                    timer = timerMap.get(tvTime);
                } else {
                    timer = new Timer();
                    timerMap.put(tvTime, timer);
                }
                if (timer != null) {
                    timer.schedule(new ListCountdownTask(tvTime, digitalDetailEntity), 0L, 1000L);
                }
                return;
            }
            text = "\u7acb\u5373\u62a2\u8d2d";
        }
        tvTime.setText(text);
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
