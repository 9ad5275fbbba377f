/*
 * Binds invite-ranking rows and derives each row's place from its position in the list, not from
 * the entity.
 */
package ranking;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.InviteSortEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The invite ranking: place, nickname and number of invitees; the first three places get the
 * badge behind their number.
 */
public final class InviteSortAdapter extends BaseQuickAdapter<InviteSortEntity, BaseViewHolder> {
    public InviteSortAdapter() {
        super(R.layout.invite_sort_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InviteSortEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The layout position is 0-based, so the first row gets place 1; the fourth row gets place
        // 4 and its badge is hidden.
        int place = holder.getLayoutPosition() + 1;
        holder.setText(R.id.tvSort, String.valueOf(place));
        // INVISIBLE instead of GONE keeps the badge's space, so every row keeps the same layout.
        holder.getView(R.id.imageSort).setVisibility(place <= 3 ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.tvName, item.getNick_name());
        // e.g. 12 invitees shows "12人".
        holder.setText(R.id.tvInviteNum, item.getInvite_person_num() + "人");
    }
}
