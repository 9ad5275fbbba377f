/*
 * Binds message entries to message_item rows, with paging through the load-more module. convert
 * copies the title, content and creation time into their text views, and uses the read flag to
 * toggle the unread dot.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.MessageEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Message rows: title, content, time, and a dot while the message is unread; pages through the
 * load-more module.
 */
public final class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> implements LoadMoreModule {
    public MessageAdapter() {
        super(R.layout.message_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvType, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvTime, item.getCreate_time());
        // setGone hides the dot when the flag is true, so a read message shows no dot. The call
        // runs on every bind, so a reused holder never keeps the previous row's dot.
        holder.setGone(R.id.viewPoint, item.is_read());
    }
}
