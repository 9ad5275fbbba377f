/*
 * Binds the same banner and sale-item rows as CountdownAdapter but runs no timer. Each sale row
 * shows its fixed start date and time, and tapping a banner image opens a web page. Item clicks
 * and child clicks go to the listeners that DigitalFragment sets.
 */
package app.digital;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import date.DateFormatter;

import app.banner.BannerIndicator;

import app.format.PriceFormatter;

import app.density.DensityUtil;

import app.span.SpanTextBuilder;

import app.image.ImageLoader;

import app.emptystate.ViewUtils;

import java.util.List;

public final class DigitalAdapter extends BaseMultiItemQuickAdapter<DigitalEntity, BaseViewHolder> {

    public DigitalAdapter() {
        super();

        addItemType(DigitalEntity.TYPE_BANNER, R.layout.digital_banner);
        // Sale rows use calendar_item, a different layout from the countdown list's digital_item.
        addItemType(DigitalEntity.TYPE_DIGITAL, R.layout.calendar_item);

        // Clicks on flowNotice reach the item-child click listener, which in DigitalFragment sends
        // a notice request.
        addChildClickViewIds(R.id.flowNotice);
    }


    @Override
    public void convert(BaseViewHolder holder, DigitalEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Rows of any other item type are left unbound.
        if (item.getItemType() == DigitalEntity.TYPE_DIGITAL) {
            // The start time is always shown as an absolute yyyy-MM-dd HH:mm:ss date, whatever the
            // item's sale state.
            holder.setText(R.id.tvTime, DateFormatter.instance.format(item.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            holder.setText(R.id.tvLimit, item.getLimit_stock() + "份");

            holder.setText(R.id.tvTitle, item.getName());

            // Shows the currency sign at size 12, then the formatted amount at size 20 in bold.
            holder.setText(R.id.tvPrice, new SpanTextBuilder()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(PriceFormatter.instance.format(item.getPrice()))
                    .setFontSize(20, true)
                    .setBold()
                    .create());

            ImageLoader.loadImage((ImageView) holder.getView(R.id.imageCover), item.getCover_img(), 0, 0, null, 14, null);

        } else if (item.getItemType() == DigitalEntity.TYPE_BANNER) {

            // A new indicator and a new image adapter are built on every bind of the banner row.
            Banner banner = ((Banner) holder.getView(R.id.banner)).setIndicator(new BannerIndicator(getContext()));

            List<com.galvano.digital.bean.BannerEntity> banners = item.getBanners();
            BannerImageAdapter<com.galvano.digital.bean.BannerEntity> bannerEntityBannerImageAdapter = new BannerImageAdapter<com.galvano.digital.bean.BannerEntity>(banners) {
                @Override
                public void onBindView(BannerImageHolder holder, final com.galvano.digital.bean.BannerEntity data,
                        int position, int viewType) {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    Intrinsics.checkNotNullParameter(data, "data");

                    ImageView imageView = holder.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.imageView");
                    ImageLoader.loadImage(imageView, data.getImg(), 0, 0, null, 14, null);

                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                    ViewUtils.setOnClick(itemView, false, new Function0() {
                        @Override
                        public Object invoke() {
                            openBanner();
                            return Unit.INSTANCE;
                        }

                        public final void openBanner() {
                            // Opens an in-app web page whose address is the banner url with
                            // detail_img appended directly, titled with the banner title.
                            WebActivity.companion.start(DigitalAdapter.this.getContext(), Intrinsics.stringPlus(data.getUrl(), data.getDetail_img()), data.getTitle());
                        }
                    }, 1, null);
                }
            };
            Banner banner1 = banner.setAdapter(bannerEntityBannerImageAdapter);
            // Indicator sizes are in dp, converted to pixels: 13 wide when selected, 4 otherwise,
            // and 4 high.
            banner1.setIndicatorSelectedWidth(DensityUtil.dpToPx(13))
                    .setIndicatorNormalWidth(DensityUtil.dpToPx(4))
                    .setIndicatorHeight(DensityUtil.dpToPx(4));
        }
    }
}
