/*
 * Binds purchase order entries to list rows with load-more support. convert fills the time, title,
 * seller, document number, price and cover for each row, then shows status views according to the
 * entry's state string. The pay, cancel-order and copy views are registered as child click
 * targets, so clicks on them go to the adapter's child click listener instead of being handled
 * here.
 */
package order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.BuyOrderEntity;

import app.format.PriceFormatter;

import app.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.span.SpanTextBuilder;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class BuyOrderAdapter extends BaseQuickAdapter<BuyOrderEntity, BaseViewHolder> implements LoadMoreModule {

    public BuyOrderAdapter() {
        super(R.layout.buy_order_item);
        addChildClickViewIds(R.id.tvToPay, R.id.tvCancelOrder, R.id.imageCopy);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Delegates to the interface's default implementation, which builds the load-more module
        // for this adapter.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, BuyOrderEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTime, item.getCreate_time());
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvAuthor, Intrinsics.stringPlus("卖家：", item.getSeller_name()));
        holder.setText(R.id.tvNo, Intrinsics.stringPlus("单据编号：", item.getDoc_number()));
        // The price is built as a span: the ￥ sign at size 12, then the formatted amount at size
        // 15 in bold.
        holder.setText(R.id.tvPrice, new SpanTextBuilder().append("￥").setSize(12, true).append(PriceFormatter.INSTANCE.format(item.getPrice())).setSize(15, true).setBold().build());
        // All four status views are hidden first because holders are reused; without this, a
        // recycled row could keep a previous order's buttons.
        holder.setGone(R.id.tvSuccess, true);
        holder.setGone(R.id.tvToPay, true);
        holder.setGone(R.id.tvCancel, true);
        holder.setGone(R.id.tvCancelOrder, true);
        String state = item.getState();
        // Uses an exact string match. complated shows tvSuccess, waitpay shows tvToPay and
        // tvCancelOrder, and any other value, including null, shows tvCancel.
        if (Intrinsics.areEqual(state, "complated")) {
            holder.setGone(R.id.tvSuccess, false);
        } else if (Intrinsics.areEqual(state, "waitpay")) {
            holder.setGone(R.id.tvToPay, false);
            holder.setGone(R.id.tvCancelOrder, false);
        } else {
            holder.setGone(R.id.tvCancel, false);
        }
        ImageLoader.loadImage((ImageView) holder.getView(R.id.imageCover), item.getCover_img(), 0, 0, null, 14, null);
    }
}
