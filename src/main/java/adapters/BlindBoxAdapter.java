/*
 * Binds blind-box entries to series_blind_box_item grid cells, with load-more paging. Each cell
 * gets the entry's title and its cover image, loaded through ImageLoader.
 */
package adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.PelnoVelEntity;

import app.image.ImageLoader;

/**
 * Blind boxes (or box groups) in a grid: cover and title of each.
 */
public final class BlindBoxAdapter extends BaseQuickAdapter<PelnoVelEntity, BaseViewHolder> implements LoadMoreModule {
    public BlindBoxAdapter() {
        super(R.layout.series_blind_box_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, PelnoVelEntity item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        ImageView imageCover = (ImageView) holder.getView(R.id.imageCover);
        // Mask 14 sets bits 2, 4 and 8, so ImageLoader replaces the placeholder and error
        // arguments with 0 and the listener with null. The load therefore runs with no
        // placeholder, no error drawable and no listener.
        ImageLoader.load(imageCover, item.getCover_img(), 0, 0, null, 14, null);
    }
}
