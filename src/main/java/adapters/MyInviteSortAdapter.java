/*
 * Binds invitee entries to my_invite_sort_item rows with load-more paging, showing a rank number
 * and the invitee's nickname.
 */
package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.InviteSortEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The people I invited, numbered from 1, paged through the load-more module.
 */
public final class MyInviteSortAdapter extends BaseQuickAdapter<InviteSortEntity, BaseViewHolder> implements LoadMoreModule {
    public MyInviteSortAdapter() {
        super(R.layout.my_invite_sort_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, InviteSortEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The rank comes from the holder's layout position, not from the entry, plus one: the
        // first row shows "1" and the tenth shows "10". Because it depends on position, a row's
        // number changes when it is rebound at another place.
        holder.setText(R.id.tvSort, String.valueOf(holder.getLayoutPosition() + 1));
        holder.setText(R.id.tvName, item.getNick_name());
    }
}
