/*
 * Binds each required material into a composite_child_item row: its name, its cover image and an
 * owned/needed count.
 */
package app.composite2;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.CompositeMaterialChildEntity;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CompositeChildAdapter extends BaseQuickAdapter<CompositeMaterialChildEntity, BaseViewHolder> {
    public CompositeChildAdapter() {
        super(R.layout.composite_child_item);
    }

    @Override
    public void convert(BaseViewHolder holder, CompositeMaterialChildEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle,item.getNeed_coll_name());
        ImageLoader.load((ImageView) holder.getView(R.id.imageCover)
                ,item.getCover_img(),0,0,null,14,null);
        // Joined as plain text with a slash: owning 2 of 5 needed shows "2/5". The counts are not
        // compared, so an owned count above the need is shown as is.
        holder.setText(R.id.tvNeed,item.getOwn_coll_num() + "/" + item.getNeed_coll_num());
    }
}
