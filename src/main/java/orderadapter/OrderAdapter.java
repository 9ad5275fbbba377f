package orderadapter;

import android.widget.ImageView;

import app.format.PriceFormatter;
import app.image.ImageLoader;
import app.span.SpanTextBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.OrderEntity;

/**
 * Rows of my first-issue orders. Only an unpaid ("paying") order shows the pay button, which is
 * the one child view whose taps reach the item-child listener.
 */
public final class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> implements LoadMoreModule {

    public OrderAdapter() {
        super(R.layout.order_item);
        // Only the pay button is registered, so taps on any other child view of a row never reach
        // the item-child listener.
        addChildClickViewIds(R.id.tvToPay);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Uses the library's default load-more module, which is what gives this adapter paging at
        // the list's end.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderEntity item) {
        holder.setText(R.id.tvTime, item.getCreate_time());
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvCompany, item.getAuthor());
        // The currency sign is set at size 12 and the amount at size 15 in bold.
        holder.setText(R.id.tvPrice, new SpanTextBuilder().append("￥").setSize(12, true).append(PriceFormatter.INSTANCE.format(item.getPrice())).setSize(15, true).setBold().build());
        // Holders are reused, so every state view is set each time.
        holder.setGone(R.id.tvToPay, !OrderEntity.PAYING.equals(item.getState()));
        // A state other than these three leaves all three state views hidden.
        holder.setGone(R.id.tvSuccess, !OrderEntity.APPROVING.equals(item.getState()));
        holder.setGone(R.id.tvCancel, !OrderEntity.CANCEL.equals(item.getState()));
        ImageLoader.load((ImageView) holder.getView(R.id.imageCover), item.getCover_img());
    }
}
