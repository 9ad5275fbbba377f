package app.digital2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;

import t4.i_2;

import kotlin.jvm.internal.Intrinsics;

import image.ImageLoader;

public final class SeriesDigitalAdapter extends BaseQuickAdapter<DigitalEntity, BaseViewHolder> implements i_2 {
    public SeriesDigitalAdapter() {
        super(R.layout.series_digital_item, null, 2, null);
    }

    @Override
    public t4.f_2 a(BaseQuickAdapter<?, ?> baseAdapter) {
        return i_2.a_2.a(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, DigitalEntity item) {
        Intrinsics.e(holder, "holder");
        Intrinsics.e(item, "item");
        // Every bound view is rewritten on each bind, so a reused holder keeps nothing from its
        // previous item.
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvNum, Intrinsics.l("x", item.getNum()));
        ImageView imageCover = (ImageView) holder.getView(R.id.imageCover);
        // Loaded with the same arguments as the other adapters' covers.
        ImageLoader.load(imageCover, item.getCover_img(), 0, 0, null, 14, null);
    }
}
