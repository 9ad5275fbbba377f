/*
 * Binds a list that mixes banner rows with sale-item rows, and keeps the sale-start text of
 * upcoming items ticking. Setting a new list records which positions are waiting for a sale, then
 * starts a java.util.Timer whose task fires every 500 ms on the timer's own thread. While holding
 * a lock on the shared flag map, the task posts one message per tracked position to a main-thread
 * handler. The handler then asks RecyclerView to rebind that row with a payload, and the payload
 * bind rewrites only the time text. A full bind fills every view.
 */
package app.digital;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import kotlin.jvm.functions.Function0;

import date.DateFormatter;

import app.format.PriceFormatter;

import app.banner.BannerIndicator;

import app.density.DensityUtil;

import kotlin.Unit;

import app.span.SpanTextBuilder;

import app.image.ImageLoader;

import kotlin.collections.CollectionsKt;

import app.emptystate.ViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class CountdownAdapter extends BaseMultiItemQuickAdapter<DigitalEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Keys are the data-list positions of sale items that were counting down or waiting for a
     * start date when the list was set. A value of false means the row has not yet had its final
     * refresh after leaving those states. The map is also the lock that setNewInstance and the
     * timer task share.
     */
    public final HashMap<Integer, Boolean> expiredFlags;
    /**
     * Null until setNewInstance runs, and null again after stopCountdown. Each setNewInstance
     * starts a fresh Timer, because a cancelled Timer cannot schedule again.
     */
    public Timer countdownTimer;
    public CountdownTask countdownTask;
    /**
     * Bound to the main looper, so row updates requested from the timer thread run on the UI
     * thread.
     */
    public Handler handler;

    public CountdownAdapter() {
        super();

        expiredFlags = new HashMap<>();

        // Rows are chosen by DigitalEntity item type: TYPE_BANNER rows use digital_banner and
        // TYPE_DIGITAL rows use digital_item.
        addItemType(DigitalEntity.TYPE_BANNER, R.layout.digital_banner);
        addItemType(DigitalEntity.TYPE_DIGITAL, R.layout.digital_item);

        addChildClickViewIds(R.id.flowNotice);

        countdownTask = new CountdownTask();

        Looper mainLooper = Looper.getMainLooper();

        handler = new Handler(mainLooper) {
            
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Only what == 1 is a tick, and arg1 carries the row position.
                if (msg.what != 1) {
                    return;
                }
                
                // A tick posted before the data was emptied can arrive late; skipping it avoids
                // notifying a position that no longer exists.
                if (getData().isEmpty()) {
                    return;
                }
                
                int position = msg.arg1;
                // A non-null payload sends the rebind through the three-argument convert, which
                // updates just the time text.
                CountdownAdapter.this.notifyItemChanged(position, Integer.valueOf(position));
            }
        };
    }

    @Override
    public void setNewInstance(List<DigitalEntity> list) {
        // The lock is held while the list and flags are swapped, so the timer task never iterates
        // flags that belong to a different list.
        synchronized (expiredFlags) {
            super.setNewInstance(list);
            // Stopping first cancels the old timer and drops queued ticks, so no tick for an old
            // position is applied to the new list.
            stopCountdown();
            expiredFlags.clear();

            if (list != null) {
                int index = 0;
                for (Object element : list) {
                    int currentIndex = index;
                    index += 1;
                    if (currentIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    DigitalEntity item = (DigitalEntity) element;
                    // Banner rows and items in other states get no entry, so the timer never
                    // refreshes them. For example, with a banner at 0, a counting item at 1 and a
                    // sold-out item at 2, only key 1 is stored.
                    if (item.getItemType() != DigitalEntity.TYPE_DIGITAL) {
                        continue;
                    }
                    if (item.getDigitalState() != DigitalEntity.STATE_SALE_TIMER && item.getDigitalState() != DigitalEntity.STATE_SALE_DATA) {
                        continue;
                    }

                    expiredFlags.put(currentIndex, false);
                }
            }
        }

        // Runs after the lock is released. The task starts at once (delay 0) and then repeats
        // every 500 ms, which is twice per displayed second.
        countdownTimer = new Timer();
        CountdownTask newCountdownTask = new CountdownTask();
        countdownTask = newCountdownTask;
        Timer timer = countdownTimer;
        if (timer != null) {
            Intrinsics.checkNotNull(newCountdownTask);
            timer.schedule(newCountdownTask, 0L, 500L);
        }
    }

    /**
     * Cancels the timer and discards its scheduled task, so a later countdown needs a new Timer,
     * as setNewInstance creates.
     */
    public final void stopCountdown() {
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.purge();
        }
        countdownTimer = null;
    }

    @Override
    public void convert(BaseViewHolder holder, DigitalEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A full bind fills every view of a sale row, or sets up the banner for a banner row.
        if (item.getItemType() == DigitalEntity.TYPE_DIGITAL) {
            holder.setText(R.id.tvLimit, item.getLimit_stock() + "份");
            holder.setText(R.id.tvTitle, item.getName());
            holder.setText(R.id.tvName, item.getAuthor());
            holder.setText(R.id.tvPrice, new SpanTextBuilder()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(PriceFormatter.instance.format(item.getPrice()))
                    .setFontSize(20, true)
                    .setBold()
                    .create());

            ImageLoader.loadImage((ImageView) holder.getView(R.id.imageCover), item.getCover_img(), 0, 0, null, 14, null);

            ImageLoader.loadImage((ImageView) holder.getView(R.id.imageHead), item.getAuthor_img(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, null, 8, null);

            // Both branches set the selection and the icon, so a recycled view never keeps the
            // previous item's look.
            if (item.isOut()) {
                ((Flow) holder.getView(R.id.flowTime)).setSelected(false);
                ((ImageView) holder.getView(R.id.imageTime)).setImageResource(R.mipmap.icon_out);

            } else {
                ((Flow) holder.getView(R.id.flowTime)).setSelected(true);
                ((ImageView) holder.getView(R.id.imageTime)).setImageResource(R.mipmap.icon_calendar);
            }

            TextView timeText = (TextView) holder.getView(R.id.tvTime);

            String text = "";

                    switch (item.getDigitalState()) {

                        case DigitalEntity.STATE_SALE_DATA:
                            text = Intrinsics.stringPlus("即将开售 ", DateFormatter.instance.format(item.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                            break;
                        case DigitalEntity.STATE_CAN_BUG:
                            text = "立即抢购";
                            break;
                        case DigitalEntity.STATE_OUT:
                            text = "已售罄";
                            break;
                        case DigitalEntity.STATE_SALE_TIMER:

                            long serverTime = System.currentTimeMillis();
                            // Counts whole seconds left, truncated. Example: 3725 s is 62 minutes,
                            // which splits into 1 hour, 2 minutes and 5 seconds and shows as
                            // 01:02:05.
                            long timeDiff = (item.getStart_time() - serverTime) / 1000;

                            long min = timeDiff / 60;
                            long hour = min / 60;

                            long minutes = (min % 60);
                            long seconds = (timeDiff % 60);

                            // Each part is zero-padded to two digits. Hours are not wrapped at 24,
                            // so 100 hours or more prints three digits.
                            String dateStr = "即将开售 "+
                                    (hour >= 10 ? String.valueOf(hour) : Intrinsics.stringPlus("0", hour)) + ":"
                                    + (minutes >= 10 ? String.valueOf(minutes) : Intrinsics.stringPlus("0", minutes)) + ":"
                                    + (seconds >= 10 ? String.valueOf(seconds) : Intrinsics.stringPlus("0", seconds));

                            text = dateStr;
                            break;
                        default:
                            // Other states leave tvTime unchanged, which on a recycled view is the
                            // previous item's text.
                            return;
                    }

                    timeText.setText(text);
        } else if (item.getItemType() == DigitalEntity.TYPE_BANNER) {

            Banner banner = ((Banner) holder.getView(R.id.banner))
                    .setIndicator(new BannerIndicator(getContext()));

            List<com.galvano.digital.bean.BannerEntity> banners = item.getBanners();

            BannerImageAdapter<com.galvano.digital.bean.BannerEntity> bannerEntityBannerImageAdapter = new BannerImageAdapter<com.galvano.digital.bean.BannerEntity>(banners) {
                @Override
                public void onBindView(BannerImageHolder holder, final com.galvano.digital.bean.BannerEntity data,
                        int position, int viewType) {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    Intrinsics.checkNotNullParameter(data, "data");

                    ImageView imageView = holder.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.imageView");
                    ImageLoader.loadImage(imageView, data.getImg(), 0, 0, null, 14, null);

                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");

                    ViewUtils.setOnClick(itemView, false, new Function0() {
                        @Override
                        public Object invoke() {
                            openBanner();
                            return Unit.INSTANCE;
                        }

                        public final void openBanner() {
                            // The page address is the banner's url with its detail_img appended
                            // directly, and the banner title becomes the page title.
                            WebActivity.companion.start(CountdownAdapter.this.getContext(), Intrinsics.stringPlus(data.getUrl(), data.getDetail_img()), data.getTitle());
                        }
                    }, 1, null);
                }
            };

            Banner banner1 = banner.setAdapter(bannerEntityBannerImageAdapter);
            // Indicator sizes are given in dp and converted to pixels: 13 wide when selected, 4
            // wide otherwise, and 4 high.
            banner1.setIndicatorSelectedWidth(DensityUtil.dpToPx(13))
                    .setIndicatorNormalWidth(DensityUtil.dpToPx(4))
                    .setIndicatorHeight(DensityUtil.dpToPx(4));
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, DigitalEntity item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.convert(holder, item, payloads);

        // Only binds that carry a payload, such as the position the handler sends, update the time
        // text here.
        if (!payloads.isEmpty()) {
            TextView timeText = (TextView) holder.getView(R.id.tvTime);
            String text = "";

                    // Uses the same text rules as the full bind but touches only tvTime, so images
                    // and other fields are not reloaded on every tick.
                    switch (item.getDigitalState()) {

                        case DigitalEntity.STATE_SALE_DATA:
                            text = Intrinsics.stringPlus("即将开售 ", DateFormatter.instance.format(item.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                            break;
                        case DigitalEntity.STATE_CAN_BUG:
                            text = "立即抢购";
                            break;
                        case DigitalEntity.STATE_OUT:
                            text = "已售罄";
                            break;
                        case DigitalEntity.STATE_SALE_TIMER:

                            long now = System.currentTimeMillis();
                            long remaining = (item.getStart_time() - now) / 1000;

                            long totalMinutes = remaining / 60;
                            long hours = totalMinutes / 60;
                            long minutes = totalMinutes % 60;
                            long seconds = remaining % 60;
                            String dateStr = "即将开售 "+
                                    (hours >= 10 ? String.valueOf(hours) : Intrinsics.stringPlus("0", hours)) + ":"
                                    + (minutes >= 10 ? String.valueOf(minutes) : Intrinsics.stringPlus("0", minutes)) + ":"
                                    + (seconds >= 10 ? String.valueOf(seconds) : Intrinsics.stringPlus("0", seconds));

                            text = dateStr;
                            break;
                        default:
                            return;
                    }
                    timeText.setText(text);
        }
    }

    /**
     * Runs on the Timer's own thread, so it only queues messages; view updates happen when the
     * handler processes them on the main thread.
     */
    public final class CountdownTask extends TimerTask {
        @Override
        public void run() {
            synchronized (expiredFlags) {
                if (CountdownAdapter.this.getData().isEmpty()) {
                    return;
                }

                final CountdownAdapter digitalAdapter = CountdownAdapter.this;

                Iterator<Map.Entry<Integer, Boolean>> iterator = expiredFlags.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<Integer, Boolean> entry = iterator.next();

                    Message message = Message.obtain();

                    // Rows still counting or waiting are refreshed on every tick. Once a row's
                    // item has left both states, it gets one final refresh and its flag turns
                    // true, so later ticks skip it.
                    if (digitalAdapter.getData().get(entry.getKey()).getDigitalState() == DigitalEntity.STATE_SALE_DATA
                            || digitalAdapter.getData().get(entry.getKey()).getDigitalState() == DigitalEntity.STATE_SALE_TIMER) {

                        message.what = 1;
                        message.arg1 = entry.getKey();
                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                    } else if (!entry.getValue()) {

                        message.what = 1;
                        message.arg1 = entry.getKey();

                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                        // Replacing the value of an existing key does not change the map's
                        // structure, so the iteration continues normally.
                        expiredFlags.put(entry.getKey(), true);
                    }
                }
            }
        }
    }
}
