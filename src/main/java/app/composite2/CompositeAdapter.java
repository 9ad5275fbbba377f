/*
 * Binds composite entries into list rows and keeps each row's action button and start-time label
 * in step with the clock. convert(holder,item) draws a whole row. addData and setNewInstance
 * restart a Timer whose CountdownTask runs every 500 ms on a background thread and posts row
 * positions to a main-looper Handler. The Handler calls notifyItemChanged with a payload, so
 * convert(holder,item,payloads) redraws only the status parts. notifiedMap is read and written by
 * both the UI thread and the timer thread under its own lock.
 */
package app.composite2;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import date.DateFormatter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.CompositeEntity;

import app.image.ImageLoader;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeAdapter extends BaseQuickAdapter<CompositeEntity, BaseViewHolder> implements LoadMoreModule {

    // position -> whether the sold-out / ended refresh has already been posted
    public final HashMap<Integer, Boolean> notifiedMap = new HashMap<>();
    /**
     * A fresh instance is made on every startCountdown because a java.util.TimerTask can be
     * scheduled only once.
     */
    public CompositeAdapter.CountdownTask countdownTask;
    /**
     * Bound to the main looper, so notifyItemChanged runs on the UI thread even though the
     * messages come from the timer thread.
     */
    public Handler handler;
    /**
     * Null whenever no countdown is running; stopCountdown cancels it and clears it.
     */
    public Timer timer;

    /**
     * Registering tvComposite as a child click view routes taps on the action button to the
     * adapter's child-click listener. The button is enabled only in the open state.
     */
    public CompositeAdapter() {
        super(R.layout.composite_item);
        addChildClickViewIds(R.id.tvComposite);
        countdownTask = new CountdownTask();

        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Only messages with what == 1 are handled. The empty-data check stops a queued
                // position from being notified after the list has been cleared.
                if (msg.what == 1 && !getData().isEmpty()){
                    // Passing the position as a payload routes the rebind through convert, which redraws
                    // only the button and time label rather than reloading the cover image.
                    notifyItemChanged(msg.arg1, msg.arg1);
                }
            }
        };
    }

    /**
     * Full bind. The status checks run in a fixed order: stock first, then start time, then end
     * time, so a sold-out entry shows sold out whatever the time. The same decision is repeated in
     * the payload overload, and the two must be changed together.
     */
    @Override
    public void convert(BaseViewHolder holder, CompositeEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle,item.getName());
        holder.setText(R.id.tvLimit,item.getLimit_stock() + "份");

        holder.setText(R.id.tvEndTime,
                DateFormatter.timeFormatter.format(item.getEnd_time(), "yyyy-MM-dd HH:mm"));

        ImageLoader.load((ImageView) holder.getView(R.id.imageCover),
                item.getCover_img(),0,0,null,14,null);

        TextView textView = holder.getView(R.id.tvComposite);
        // Residue stock is compared as the string "0". Any other value, null included, falls
        // through to the time checks.
        if (Intrinsics.areEqual(item.getResidue_stock()
                ,"0")){ // 已经售罄
            textView.setBackgroundResource(R.drawable.shape_composite_not_use);
            holder.setText(R.id.tvStatTime,
                    DateFormatter.timeFormatter.format(item.getStart_time(), "MM-dd HH:mm") + "开启");

            textView.setText("已售罄");
            textView.setTextColor(Color.WHITE);
            textView.setEnabled(false);
        }else {
            // Start and end times are compared directly with System.currentTimeMillis, so they are
            // epoch milliseconds.
            if (System.currentTimeMillis() < item.getStart_time()){ // 即将开始
                textView.setBackgroundResource(R.drawable.shape_composite_feature_use);
                textView.setText("即将开始");
                textView.setTextColor(Color.WHITE);
                textView.setEnabled(false);
                long leftTime = item.getStart_time() - System.currentTimeMillis();
                // Under one day (86,400,000 ms) a countdown is shown, otherwise the start date.
                // For example, leftTime 3,725,000 gives second 3725, minute 62, hour 1, then
                // minute 2 and second 5, shown as "01:02:05".
                if (leftTime < 24*60*60*1000L){
                    long second = leftTime / 1000;
                    long minute = second / 60;
                    long hour = minute / 60;
                    minute = minute % 60;
                    second = second % 60;
                    String hourStr = String.valueOf(hour);
                    // Below 24 hours the hour is at most 23, so each field pads to exactly two
                    // digits.
                    if (hour < 10){
                        hourStr = "0" + hour;
                    }
                    String minuteStr = String.valueOf(minute);
                    if (minute < 10){
                        minuteStr = "0" + minute;
                    }
                    String secondStr = String.valueOf(second);
                    if (second < 10){
                        secondStr = "0" + second;
                    }
                    holder.setText(R.id.tvStatTime, hourStr + ":" + minuteStr + ":" + secondStr + " 开启");
                }else {
                    holder.setText(R.id.tvStatTime,
                            DateFormatter.timeFormatter.format(item.getStart_time(), "MM-dd HH:mm") + "开启");
                }
            }else { // 已开始
                long currentTime = System.currentTimeMillis();
                long endTime = item.getEnd_time();
                holder.setText(R.id.tvStatTime,
                        DateFormatter.timeFormatter.format(item.getStart_time(), "MM-dd HH:mm") + "开启");
                // The bound is inclusive, so at exactly end_time the entry is still open.
                if (currentTime <= endTime){ // 立即合成
                    textView.setBackgroundResource(R.drawable.shape_composite_can_use);
                    textView.setText("立即合成");
                    // This is the only state that enables the button, so only open entries produce
                    // child clicks.
                    textView.setTextColor(Color.parseColor("#B92012"));
                    textView.setEnabled(true);
                }else {
                    textView.setBackgroundResource(R.drawable.shape_composite_not_use);
                    textView.setText("已结束");
                    textView.setTextColor(Color.WHITE);
                    textView.setEnabled(false);
                }
            }
        }

    }

    @Override
    public void addData(Collection<? extends CompositeEntity> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        // Replacing the data changes positions, so the countdown map is rebuilt right after the
        // base call, under the lock the timer task holds while it reads them.
        synchronized (notifiedMap) {
            super.addData(newData);
            startCountdown();
        }
    }

    @Override
    public void setNewInstance(List<CompositeEntity> data) {
        // Locked for the same reason as addData, so the timer task never reads positions while the
        // list is swapped.
        synchronized (notifiedMap) {
            super.setNewInstance(data);
            startCountdown();
        }
    }

    /**
     * Payload bind, reached from the Handler's notifyItemChanged. When payloads is empty it draws
     * nothing here and leaves the work to the full bind. It repeats the status rules of
     * convert(holder,item) and leaves the title, limit and cover untouched.
     */
    @Override
    public void convert(BaseViewHolder holder, CompositeEntity item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.convert(holder, item, payloads);

        if (!payloads.isEmpty()){
            TextView textView = holder.getView(R.id.tvComposite);
            if (Intrinsics.areEqual(item.getResidue_stock(),"0")){ // 已经售罄
                textView.setBackgroundResource(R.drawable.shape_composite_not_use);
                holder.setText(R.id.tvStatTime,
                        DateFormatter.timeFormatter.format(item.getStart_time(), "MM-dd HH:mm") + "开启");

                textView.setText("已售罄");
                textView.setTextColor(Color.WHITE);
                textView.setEnabled(false);
            }else {
                if (System.currentTimeMillis() < item.getStart_time()){ // 即将开始
                    textView.setBackgroundResource(R.drawable.shape_composite_feature_use);
                    textView.setText("即将开始");
                    textView.setTextColor(Color.WHITE);
                    textView.setEnabled(false);
                    long leftTime = item.getStart_time() - System.currentTimeMillis();
                    if (leftTime < 24*60*60*1000L){
                        long second = leftTime / 1000;
                        long minute = second / 60;
                        long hour = minute / 60;
                        minute = minute % 60;
                        second = second % 60;
                        String hourStr = String.valueOf(hour);
                        if (hour < 10){
                            hourStr = "0" + hour;
                        }
                        String minuteStr = String.valueOf(minute);
                        if (minute < 10){
                            minuteStr = "0" + minute;
                        }
                        String secondStr = String.valueOf(second);
                        if (second < 10){
                            secondStr = "0" + second;
                        }
                        holder.setText(R.id.tvStatTime, hourStr + ":" + minuteStr + ":" + secondStr + " 开启");
                    }else {
                        holder.setText(R.id.tvStatTime,
                                DateFormatter.timeFormatter.format(item.getStart_time(), "MM-dd HH:mm") + "开启");
                    }

                }else { // 已开始
                    // Same inclusive end bound as the full bind. Here tvStatTime is set inside
                    // each branch, with the same text.
                    if (System.currentTimeMillis() <= item.getEnd_time()){ // 立即合成
                        holder.setText(R.id.tvStatTime,
                                DateFormatter.timeFormatter.format(item.getStart_time(), "MM-dd HH:mm") + "开启");
                        textView.setBackgroundResource(R.drawable.shape_composite_can_use);
                        textView.setText("立即合成");
                        textView.setTextColor(Color.parseColor("#B92012"));
                        textView.setEnabled(true);
                    }else {
                        holder.setText(R.id.tvStatTime,
                                DateFormatter.timeFormatter.format(item.getStart_time(), "MM-dd HH:mm") + "开启");
                        textView.setBackgroundResource(R.drawable.shape_composite_not_use);
                        textView.setText("已结束");
                        textView.setTextColor(Color.WHITE);
                        textView.setEnabled(false);
                    }
                }
            }
        }


    }

    /**
     * Delegates to the LoadMoreModule interface's default implementation to create the load-more
     * module for this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }

    /**
     * Callers hold the notifiedMap lock (see addData and setNewInstance). The old timer is stopped
     * first, then only entries that are not sold out and not yet ended at this moment are tracked,
     * each with false. Entries already finished are never refreshed by the timer.
     */
    public final void startCountdown() {
        stopCountdown();

        notifiedMap.clear();
        int position = 0;
        for (Object o : this.getData()){
            // Keys are list indexes in getData order, so the map is valid only until the data
            // changes again.
            int itemData = position++;
            if (!Intrinsics.areEqual((((CompositeEntity)o).getResidue_stock()),"0")){
                if (System.currentTimeMillis() < ((CompositeEntity)o).getEnd_time()){
                    notifiedMap.put(itemData,false);
                }
            }
        }

        this.timer = new Timer();
        countdownTask = new CountdownTask();
        Timer timer = this.timer;
        if (timer != null) {
            // Runs at once and then every 500 ms, twice per second, so the seconds field of a
            // countdown stays current.
            timer.schedule(countdownTask, 0, 500);
        }
    }

    /**
     * Pending refresh messages are removed first so none queued for the old positions reach the
     * handler after a restart. Cancel and then purge drop the scheduled task, and clearing the
     * field lets startCountdown create a new Timer.
     */
    public final void stopCountdown() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(1);
        }

        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }

        Timer timerToPurge = this.timer;
        if (timerToPurge != null) {
            timerToPurge.purge();
        }

        this.timer = null;
    }

    /**
     * Runs on the Timer's thread and holds the notifiedMap lock for the whole pass, so the data
     * and the map cannot change mid-loop.
     */
    public final class CountdownTask extends TimerTask {
        // Active items are refreshed on every tick; sold-out or ended ones only once.
        @Override
        public void run() {
            synchronized (notifiedMap) {
                if (getData().isEmpty()) {
                    return;
                }
                // The loop only puts keys that already exist, which replaces values without a
                // structural change. Adding or removing keys here would break the iteration.
                for (Map.Entry entry : notifiedMap.entrySet()) {
                    Message msg = Message.obtain();
                    if (!Intrinsics.areEqual(getData().get(((int)entry.getKey())).getResidue_stock(),"0")){
                        // An entry still inside its time window is refreshed on every tick,
                        // whatever its flag.
                        if (System.currentTimeMillis() < getData().get(((int)entry.getKey())).getEnd_time()){
                            msg.what = 1;
                            msg.arg1 = ((int)entry.getKey());
                            if (handler != null) {
                                handler.sendMessage(msg);
                            }
                        }else {
                            // Once an entry passes end_time, one more refresh is sent and the flag
                            // is set. For example, if end_time falls between two ticks, the next
                            // tick sends it and later ticks skip it.
                            if (!(boolean)entry.getValue()) {
                                msg.what = 1;
                                msg.arg1 = ((int)entry.getKey());
                                if (handler != null) {
                                    handler.sendMessage(msg);
                                }
                                notifiedMap.put((int)entry.getKey(),true);
                            }
                        }
                    }else {
                        // An entry that sold out after tracking began gets one refresh to show
                        // sold out, then is skipped.
                        if (!(boolean)entry.getValue()){
                            msg.what = 1;
                            msg.arg1 = ((int)entry.getKey());
                            if (handler != null) {
                                handler.sendMessage(msg);
                            }
                            notifiedMap.put((int)entry.getKey(),true);
                        }
                    }
                }
            }
        }

    }

}
