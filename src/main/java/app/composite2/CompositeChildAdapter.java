package app.composite2;

import android.widget.ImageView;

import bd.i_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.CompositeMaterialChildEntity;

import image.ImageLoader;

import o4.f_2;

/**
 * Shows one required material per row with its owned and needed counts.
 */
public final class CompositeChildAdapter extends f_2<CompositeMaterialChildEntity, BaseViewHolder> {
    public CompositeChildAdapter() {
        super(R.layout.composite_child_item, null, 2, null);
    }

    @Override
    public void q(BaseViewHolder holder, CompositeMaterialChildEntity item) {
        i_2.e(holder, "holder");
        i_2.e(item, "item");
        holder.setText(R.id.tvTitle,item.getNeed_coll_name());
        ImageLoader.load((ImageView) holder.getView(R.id.imageCover)
                ,item.getCover_img(),0,0,null,14,null);
        // Displayed as owned/needed, for example "2/5" when two of five are held.
        holder.setText(R.id.tvNeed,item.getOwn_coll_num() + "/" + item.getNeed_coll_num());
    }
}
