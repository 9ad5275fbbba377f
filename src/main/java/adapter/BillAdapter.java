/*
 * Binds bill entries to bill_item rows for a list that pages through the load-more module. convert
 * copies the title and time straight from the entry. It builds the amount text from the source
 * type and the price, and PriceFormatter turns that price from cents into yuan.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.BillEntity;

import app.format.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bill rows of BillListFragment: what the money moved for, when, and the amount, signed by
 * direction (recharge and income add, withdraw and payment take away).
 */
public final class BillAdapter extends BaseQuickAdapter<BillEntity, BaseViewHolder> implements LoadMoreModule {
    public BillAdapter() {
        super(R.layout.bill_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the LoadMoreModule default implementation in DefaultImpls, which Java code
        // has to call explicitly.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, BillEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvTime, item.getCreate_time());
        String type = item.getSource_type();
        // Only the recharge and income source types count as money in. Any other type, null
        // included, gets a minus sign. The constant sits before equals, so a null type gives false
        // instead of throwing.
        boolean in = BillEntity.RECHARGE.equals(type) || BillEntity.INCOME.equals(type);
        // Example: an income of 12345 cents shows as "+123.45", and a withdrawal of 500 shows as
        // "-5.00".
        holder.setText(R.id.tvPrice, (in ? "+" : "-") + PriceFormatter.INSTANCE.format(item.getPrice()));
    }
}
