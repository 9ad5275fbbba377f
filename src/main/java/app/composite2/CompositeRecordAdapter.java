/*
 * Binds composite records into composite_record_item rows. Each row shows a status label chosen
 * from the entry's state string, plus its cover, name and limit.
 */
package app.composite2;

import android.graphics.Color;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.CompositeEntity;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CompositeRecordAdapter extends BaseQuickAdapter<CompositeEntity, BaseViewHolder> {
    public CompositeRecordAdapter() {
        super(R.layout.composite_record_item);
    }

    @Override
    public void convert(BaseViewHolder holder, CompositeEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // State "1" is success and "0" is in progress, and both share one text color. Any other
        // value, including null, falls to failure with a different color.
        if (Intrinsics.areEqual(item.getState(),"1")){ // 合成成功
            holder.setText(R.id.tvState,"合成成功");
            holder.setTextColor(R.id.tvState, Color.parseColor("#6ED553"));
        }else if(Intrinsics.areEqual(item.getState(),"0")){ // 合成中
            holder.setText(R.id.tvState,"合成中");
            holder.setTextColor(R.id.tvState, Color.parseColor("#6ED553"));
        }else { // 合成失败
            holder.setText(R.id.tvState,"合成失败");
            holder.setTextColor(R.id.tvState, Color.parseColor("#5E5E6D"));
        }

        ImageLoader.load((ImageView) holder.getView(R.id.imageCover),
                item.getCover_img(),0,0,null,14,null);
        holder.setText(R.id.tvTitle,item.getName());
        // The limit is concatenated with a unit suffix, the same way as in the composite list
        // rows.
        holder.setText(R.id.tvLimit,item.getLimit_stock()+"份");
    }
}
