package app.market;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.MarketEntity;

import t4.i_2;

import kotlin.jvm.internal.Intrinsics;

import image.ImageLoader;
import format.PriceFormatter;
import span.SpanTextBuilder;

public final class MarketAdapter extends BaseQuickAdapter<MarketEntity, BaseViewHolder> implements i_2 {
    public MarketAdapter() {
        super(R.layout.market_item, null, 2, null);
    }

    @Override
    public t4.f_2 a(BaseQuickAdapter<?, ?> baseAdapter) {
        return i_2.a_2.a(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, MarketEntity item) {
        Intrinsics.e(holder, "holder");
        Intrinsics.e(item, "item");
        holder.setText(R.id.tvTitle, item.getName());
        // The count line is hidden when is_show_number is false.
        holder.setGone(R.id.tvBeneficial, !item.is_show_number());
        // The label stays black. Only the number takes the accent color.
        CharSequence str = new SpanTextBuilder()
                .append("剩余优先购次数 ").color(Color.BLACK)
                .append(item.getNumber()).color(Color.parseColor("#F3AD41")).build();
        holder.setText(R.id.tvBeneficial, str);
        holder.setText(R.id.tvAuthor, Intrinsics.l("创作者：", item.getAuthor()));
        holder.setText(R.id.tvPrice, Intrinsics.l("￥", PriceFormatter.INSTANCE.format(item.getPrice())));
        ImageView ivCover = (ImageView) holder.getView(R.id.imageCover);
        ImageLoader.load(ivCover, item.getCover_img(), 0, 0, null, 14, null);
        // Alpha and the lock label are set in both branches because holders are reused. Otherwise
        // a locked item's state would carry over to the next row.
        float alpha = 1.0f;
        if (Intrinsics.a(item.getState(), "locked")) {
            holder.setGone(R.id.tvLock, false);
            alpha = 0.5f;
        } else {
            holder.setGone(R.id.tvLock, true);
        }
        ivCover.setAlpha(alpha);
        // Shows buy_seq over limit_stock.
        holder.setText(R.id.tvRank, item.getBuy_seq() + "/" + item.getLimit_stock());
    }
}
