package app.composite2;

import android.graphics.Color;
import android.widget.ImageView;

import bd.i_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.CompositeEntity;

import image.ImageLoader;

import o4.f_2;

/**
 * Lists past composite attempts; the state string selects the label and color.
 */
public final class CompositeRecordAdapter extends f_2<CompositeEntity, BaseViewHolder> {
    public CompositeRecordAdapter() {
        super(R.layout.composite_record_item, null, 2, null);
    }

    @Override
    public void q(BaseViewHolder holder, CompositeEntity item) {
        i_2.e(holder, "holder");
        i_2.e(item, "item");
        // State "1" means success and "0" in progress; every other value, including null, is shown
        // as failure.
        if (i_2.a(item.getState(),"1")){ // 合成成功
            holder.setText(R.id.tvState,"合成成功");
            holder.setTextColor(R.id.tvState, Color.parseColor("#6ED553"));
        }else if(i_2.a(item.getState(),"0")){ // 合成中
            holder.setText(R.id.tvState,"合成中");
            holder.setTextColor(R.id.tvState, Color.parseColor("#6ED553"));
        }else { // 合成失败
            holder.setText(R.id.tvState,"合成失败");
            holder.setTextColor(R.id.tvState, Color.parseColor("#5E5E6D"));
        }

        ImageLoader.load((ImageView) holder.getView(R.id.imageCover),
                item.getCover_img(),0,0,null,14,null);
        holder.setText(R.id.tvTitle,item.getName());
        holder.setText(R.id.tvLimit,item.getLimit_stock()+"份");
    }
}
