/*
 * Backs a single-choice filter strip of market groups. selectedPosition holds the chosen row, with
 * -1 meaning none; setSelectedIndex moves it and rebinds the affected rows, and convert marks the
 * matching row as selected. getDefaultKeyword turns the selection into that group's coll_id.
 */
package app.market;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.MarketGroupEntity;

public final class FilterAdapter extends BaseQuickAdapter<MarketGroupEntity, BaseViewHolder> {

    public int selectedPosition = -1;

    public FilterAdapter() {
        super(R.layout.market_filter_item);
    }

    public final void setSelectedIndex(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Rebinding both the old and the new row clears the old highlight and draws the new one.
        // Negative indexes skip the call, so passing -1 clears the selection.
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MarketGroupEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The row layout's root view must be a TextView for this cast to hold.
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(item.getName());
        itemView.setSelected(holder.getAbsoluteAdapterPosition() == getSelectedIndex());
    }

    public final int getSelectedIndex() {
        return selectedPosition;
    }

    public final String getDefaultKeyword() {
        try {
            // With nothing selected (-1) or an index past the end of the data, get throws and the
            // empty string is returned.
            return getData().get(selectedPosition).getColl_id();
        } catch (Exception e) {
            return "";
        }
    }
}
