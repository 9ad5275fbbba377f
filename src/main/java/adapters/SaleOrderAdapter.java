/*
 * Binds sell-order entries to sale_order_item rows with load-more paging. setData and clearData
 * replace the whole list through setList. convert fills each row with labelled text fields, a
 * styled price, a single state badge and the cover image. Prices arrive in cents and pass through
 * PriceFormatter before display.
 */
package adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.SaleOrderEntity;

import java.util.List;

import app.format.PriceFormatter;
import app.image.ImageLoader;
import app.span.SpanTextBuilder;

/**
 * Rows of the sell orders: time, title, buyer, document number, price and one state badge.
 */
public final class SaleOrderAdapter extends BaseQuickAdapter<SaleOrderEntity, BaseViewHolder> implements LoadMoreModule {

    public SaleOrderAdapter() {
        super(R.layout.sale_order_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }

    /** Shows these rows in place of the current ones; null shows none. */
    public void setData(List<SaleOrderEntity> data) {
        setList(data);
    }

    public void clearData() {
        // BaseQuickAdapter's setList turns null into an empty list, so the list shows no rows.
        setList(null);
    }

    @Override
    public void convert(BaseViewHolder holder, SaleOrderEntity item) {
        holder.setText(R.id.tvTime, item.getCreate_time());
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvAuthor, "买家：" + item.getUname());
        holder.setText(R.id.tvNo, "单据编号：" + item.getDoc_number());
        // The price is built from two pieces: the yuan sign at 12dp, then the formatted amount at
        // 15dp in bold. Each style applies only to its own piece, so 9900 cents shows as ￥99.00.
        holder.setText(R.id.tvPrice, new SpanTextBuilder().append("￥").setSize(12, true).append(PriceFormatter.INSTANCE.format(item.getPrice())).setSize(15, true).setBold().build());
        // holders are reused: hide every badge, then show the one of this state
        holder.setGone(R.id.tvSuccess, true);
        holder.setGone(R.id.tvToPay, true);
        holder.setGone(R.id.tvCancel, true);
        // Any state other than COMPLETE or PAYING, null included, falls through to the cancel
        // badge.
        if (SaleOrderEntity.COMPLETE.equals(item.getState())) {
            holder.setGone(R.id.tvSuccess, false);
        } else if (SaleOrderEntity.PAYING.equals(item.getState())) {
            holder.setGone(R.id.tvToPay, false);
        } else {
            holder.setGone(R.id.tvCancel, false);
        }
        // The two-argument load passes no placeholder, no error drawable and no listener.
        ImageLoader.load((ImageView) holder.getView(R.id.imageCover), item.getCover_img());
    }
}
