/*
 * Binds each PublishEntity to a publish_item row in a list that supports loading more pages. For
 * every row it fills in the time, the title, the labelled document number and a price in two font
 * sizes. It then hides all six status and action views and reveals only those that match the
 * entity's state. "locked" shows tvLock. "pubing" shows tvPublishing plus the cancel-publish and
 * change-price actions. "saled" shows tvSaleOut. Any other state shows tvCancel. Taps on the
 * cancel-publish, change-price and copy views reach the adapter's child-click listener.
 */
package publish;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.PublishEntity;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageLoader;

import app.format.PriceFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.span.SpanTextBuilder;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class PublishAdapter extends BaseQuickAdapter<PublishEntity, BaseViewHolder> implements LoadMoreModule {
    public PublishAdapter() {
        super(R.layout.publish_item);
        // Only views registered here report child clicks, so this list must track the clickable
        // ids in the layout.
        addChildClickViewIds(R.id.tvCancelPublish, R.id.tvChangePrice, R.id.imageCopy);
    }

    @Override // com.chad.library.adapter.base.module.LoadMoreModule
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the library's default creation of the load-more module.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, PublishEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTime, item.getCreate_time());
        holder.setText(R.id.tvTitle, item.getName());
        // stringPlus concatenates the fixed label with the number and prints "null" when the
        // number is null.
        holder.setText(R.id.tvNo, Intrinsics.stringPlus("单据编号：", item.getDoc_number()));
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        // The currency sign is set at size 12 and the formatted price at size 15 in bold, so the
        // amount stands out from the symbol.
        holder.setText(R.id.tvPrice, spanTextBuilder.append("￥").setFontSize(12, true).append(PriceFormatter.Companion.format(item.getPrice())).setFontSize(15, true).setBold().create());
        // Rows are recycled, so every status view is hidden first. Without this, views revealed
        // for an earlier item would stay visible on the new one.
        holder.setGone(R.id.tvPublishing, true);
        holder.setGone(R.id.tvSaleOut, true);
        holder.setGone(R.id.tvLock, true);
        holder.setGone(R.id.tvCancel, true);
        holder.setGone(R.id.tvCancelPublish, true);
        holder.setGone(R.id.tvChangePrice, true);
        String state = item.getState();
        // Matches the string's hash first and then confirms with equals, because different strings
        // can share a hash. A hash match whose text differs falls back to tvCancel.
        int hashCode = state.hashCode();
        if (hashCode == -1097452790) {
            if (state.equals("locked")) {
                holder.setGone(R.id.tvLock, false);
            } else {
                holder.setGone(R.id.tvCancel, false);
            }
        } else if (hashCode == -977426491) {
            if (state.equals("pubing")) {
                holder.setGone(R.id.tvPublishing, false);
                holder.setGone(R.id.tvCancelPublish, false);
                holder.setGone(R.id.tvChangePrice, false);
            } else {
                holder.setGone(R.id.tvCancel, false);
            }
        } else if (hashCode != 109201661 || !state.equals("saled")) {
            holder.setGone(R.id.tvCancel, false);
        } else {
            holder.setGone(R.id.tvSaleOut, false);
        }
        ImageView iv = (ImageView) holder.getView(R.id.imageCover);
        String cover_img = item.getCover_img();
        ImageLoader.loadImage(iv, cover_img, 0, 0, null, 14, null);
    }
}
