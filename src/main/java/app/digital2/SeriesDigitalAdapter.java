/*
 * Binds DigitalEntity rows to the series_digital_item layout, showing the name, a quantity label
 * and a cover image, with library load-more support for paged lists.
 */
package app.digital2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageLoader;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class SeriesDigitalAdapter extends BaseQuickAdapter<DigitalEntity, BaseViewHolder> implements LoadMoreModule {
    public SeriesDigitalAdapter() {
        super(R.layout.series_digital_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        // Uses the library's default wiring for the load-more module.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, DigitalEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle, item.getName());
        // Prefixes the count with x, so a num of 3 reads "x3".
        holder.setText(R.id.tvNum, Intrinsics.stringPlus("x", item.getNum()));
        ImageView imageCover = (ImageView) holder.getView(R.id.imageCover);
        // Loads the item's cover URL into the row's image view.
        ImageLoader.load(imageCover, item.getCover_img(), 0, 0, null, 14, null);
    }
}
