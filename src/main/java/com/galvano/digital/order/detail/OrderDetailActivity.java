/*
 * Loads and shows one order's detail. initView creates the order service and the OrderViewModel,
 * observes the view model's order LiveData, puts the page in the loading state and requests the
 * detail. Each emitted entity either switches the page to the error state or is bound to the views
 * by bindOrder before the content state is shown. reload repeats the request with the same id, and
 * the observer set up in initView handles its result.
 */
package com.galvano.digital.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.api.OrderService;
import app.base.BaseActivity;
import app.emptystate.ViewUtils;
import app.format.PriceFormatter;
import app.image.ImageLoader;
import app.network.ServiceLocator;
import app.span.SpanTextBuilder;
import app.status.LoadState;

import com.galvano.digital.R;
import com.galvano.digital.bean.OrderEntity;
import com.galvano.digital.databinding.ActivityOrderDetailBinding;

import kotlin.jvm.internal.Reflection;

import order.viewmodel.OrderViewModel;

/**
 * One first-issue order, looked up by the id in the "EXTRA_ID" extra: its state, the collection,
 * the price, the order number and its times.
 */
public final class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * The id travels as the EXTRA_ID string extra, which getOrderId reads back; a null context
         * starts nothing.
         */
        public final void start(Context context, String id) {
            if (context != null) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("EXTRA_ID", id);
                context.startActivity(intent);
            }
        }
    }

    public OrderService orderApi;
    public OrderViewModel orderViewModel;

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderApi = (OrderService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(OrderService.class));
        orderViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(OrderViewModel.class);
        // An error entity shows the error page; reload asks again.
        orderViewModel.getOrders().observe(this, order -> {
            if (order.getError()) {
                setLoadState(LoadState.Error);
            } else {
                bindOrder(order);
                setLoadState(LoadState.Content);
            }
        });
        setLoadState(LoadState.Loading);
        orderViewModel.obtainOrderDetail(orderApi, getOrderId());
    }

    public final String getOrderId() {
        String id = getIntent().getStringExtra("EXTRA_ID");
        // A missing extra yields an empty id, which is still sent in the request rather than
        // stopping the page.
        return id == null ? "" : id;
    }

    public final void bindOrder(OrderEntity order) {
        String state = order.getState();
        // Only PAYING maps to awaiting payment and APPROVING to paid; every other state, including
        // unknown ones, is labelled cancelled.
        getBinding().tvState.setText(OrderEntity.PAYING.equals(state) ? "待付款" : OrderEntity.APPROVING.equals(state) ? "已付款" : "已取消");
        ImageLoader.load(getBinding().imageCover, order.getCover_img());
        getBinding().tvTitle.setText(order.getName());
        getBinding().tvCompany.setText(order.getAuthor());
        // The currency sign is set at size 12 and the formatted price after it at size 15 in bold,
        // as two spans of one text.
        getBinding().tvPrice.setText(new SpanTextBuilder().append("￥").setSize(12, true).append(PriceFormatter.INSTANCE.format(order.getPrice())).setSize(15, true).setBold().build());
        getBinding().tvNo.setText("订单编号：" + order.getId());
        getBinding().tvTime.setText("创建时间：" + order.getCreate_time());
        getBinding().tvPayTime.setText("支付时间：" + order.getPay_time());
        // The pay time row is hidden when the pay time is an empty string and made visible
        // otherwise, so a row hidden by an earlier bind shows again.
        if (order.getPay_time().isEmpty()) {
            ViewUtils.gone(getBinding().tvPayTime);
        } else {
            ViewUtils.visible(getBinding().tvPayTime);
        }
    }

    @Override
    public void reload() {
        super.reload();
        orderViewModel.obtainOrderDetail(orderApi, getOrderId());
    }
}
