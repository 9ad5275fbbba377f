/*
 * Binds DigitalEntity rows to the self_digital_item layout for a list that can page in more items
 * through the library's load-more support. Each row shows the name, the author, an address line
 * that depends on the state, and a cover image.
 */
package app.digital2;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageLoader;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class SelfDigitalAdapter extends BaseQuickAdapter<DigitalEntity, BaseViewHolder> implements LoadMoreModule {
    public SelfDigitalAdapter() {
        super(R.layout.self_digital_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        // Delegates to the library's default so the adapter gets a standard load-more module.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, DigitalEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvCompany, item.getAuthor());
        // Both branches set the text and the color because rows are recycled. State "0" shows a
        // fixed placeholder in orange, and any other state shows the info code in grey.
        if (Intrinsics.areEqual(item.getState(), "0")) { //未发放
            holder.setText(R.id.tvAddress, "待发放");
            holder.setTextColor(R.id.tvAddress, Color.parseColor("#FC551F"));
        } else {
            holder.setText(R.id.tvAddress, item.getInfo_code());
            holder.setTextColor(R.id.tvAddress, Color.parseColor("#9a9a9a"));
        }
        ImageView imageCover = (ImageView) holder.getView(R.id.imageCover);
        ImageLoader.load(imageCover, item.getCover_img(), 0, 0, null, 14, null);
    }
}
