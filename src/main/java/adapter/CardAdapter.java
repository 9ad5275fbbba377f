package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.BackCardEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bank-card rows of BackCardListActivity: bank, card number and the default mark; the mark and
 * the unbind text report child clicks.
 */
public final class CardAdapter extends BaseQuickAdapter<BackCardEntity, BaseViewHolder> {
    public CardAdapter() {
        super(R.layout.back_card_item);
        // Taps on the default mark and on the unbind text go to the adapter's item-child-click
        // listener, not to its item click listener.
        addChildClickViewIds(R.id.imageCheck, R.id.tvUnBindBackCard);
    }

    @Override
    public void convert(BaseViewHolder holder, BackCardEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvBackName, item.getSub_bank_name());
        holder.setText(R.id.tvBackNo, item.getBank_card());
        // Only is_default equal to 1 selects the mark. Any other value clears it, which also
        // resets a reused holder.
        holder.getView(R.id.imageCheck).setSelected(item.is_default() == 1);
    }
}
