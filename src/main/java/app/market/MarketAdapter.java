/*
 * Binds MarketEntity items to market grid cards with load-more paging. Each card shows the title,
 * the author, a formatted price, a sequence-over-stock counter and an optional priority-purchase
 * count built as a two-colored span. Locked items also get a lock badge and a dimmed cover.
 * clearData empties the list for a full reset.
 */
package app.market;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.MarketEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageLoader;
import app.format.PriceFormatter;
import app.span.SpanTextBuilder;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class MarketAdapter extends BaseQuickAdapter<MarketEntity, BaseViewHolder> implements LoadMoreModule {
    public MarketAdapter() {
        super(R.layout.market_item);
    }

    /**
     * Drops every row at once, before the empty or error view takes the grid.
     */
    public final void clearData() {
        getData().clear();
        // A whole-set notify is used because every existing row position disappears at once.
        notifyDataSetChanged();
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, MarketEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle, item.getName());
        // The view is hidden when is_show_number is false, but the span text below is set either
        // way.
        holder.setGone(R.id.tvBeneficial, !item.is_show_number());
        CharSequence beneficialText = new SpanTextBuilder()
                .append("剩余优先购次数 ").color(Color.BLACK)
                .append(item.getNumber()).color(Color.parseColor("#F3AD41")).build();
        holder.setText(R.id.tvBeneficial, beneficialText);
        holder.setText(R.id.tvAuthor, Intrinsics.stringPlus("创作者：", item.getAuthor()));
        // The price goes through PriceFormatter and gets a ￥ prefix.
        holder.setText(R.id.tvPrice, Intrinsics.stringPlus("￥", PriceFormatter.INSTANCE.format(item.getPrice())));
        ImageView ivCover = (ImageView) holder.getView(R.id.imageCover);
        ImageLoader.load(ivCover, item.getCover_img(), 0, 0, null, 14, null);
        // Alpha is reset to 1 for unlocked items because a recycled cover view may still hold the
        // 0.5 set for a locked one.
        float alpha = 1.0f;
        if (Intrinsics.areEqual(item.getState(), "locked")) {
            holder.setGone(R.id.tvLock, false);
            alpha = 0.5f;
        } else {
            holder.setGone(R.id.tvLock, true);
        }
        ivCover.setAlpha(alpha);
        // Shows buy_seq over limit_stock, so 12 and 100 give "12/100".
        holder.setText(R.id.tvRank, item.getBuy_seq() + "/" + item.getLimit_stock());
    }
}
