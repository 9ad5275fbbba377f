/*
 * Binds DigitalEntity rows for the transfer list and implements LoadMoreModule, so the adapter
 * gets a load-more footer.
 */
package transfer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;

import app.image.ImageLoader;

/**
 * Transfer records: the item's cover, name and number, the transfer time and the other party's
 * address.
 */
public final class GiveAwayAdapter extends BaseQuickAdapter<DigitalEntity, BaseViewHolder> implements LoadMoreModule {
    public GiveAwayAdapter() {
        super(R.layout.give_away_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        // Delegates to the library's default implementation, which builds the load-more module for
        // this adapter.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, DigitalEntity item) {
        holder.setText(R.id.tvName, item.getName());
        // tvAddress shows info_code, and tvUserAddress below shows transfer_obj.
        holder.setText(R.id.tvAddress, item.getInfo_code());
        holder.setText(R.id.tvTime, item.getCreate_time());
        holder.setText(R.id.tvUserAddress, item.getTransfer_obj());
        ImageView imageCover = (ImageView) holder.getView(R.id.imageCover);
        // Holders are reused, so the cover is loaded again on every bind, which replaces the
        // previous row's image.
        ImageLoader.load(imageCover, item.getCover_img(), 0, 0, null, 14, null);
    }
}
