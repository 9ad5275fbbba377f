/*
 * Lets a seller change the asking price of a listed collectible. initData builds the market
 * service and view model, observes the detail and change-result streams, then requests the detail
 * by collection id. When the detail arrives, bindEntity fills the screen and wires the price
 * field, whose watcher recomputes the fee, sale and income lines on each edit. The user types
 * whole amounts; the launch price is divided by 100 for the field, and the breakdown receives the
 * typed amount times 100. Confirming checks the range 1 to 99999 and opens the password dialog,
 * and a true change result closes the screen.
 */
package com.galvano.digital.market.publish;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.api.MarketService;
import app.status.LoadState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.databinding.ActivityChangePriceBinding;
import com.galvano.digital.databinding.DialogVerifyPasswordBinding;

import app.network.ServiceLocator;

import app.image.ImageLoader;

import kotlin.jvm.functions.Function0;

import app.format.PriceFormatter;

import market.viewmodel.MarketViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.util.ToastUtil;

import app.emptystate.ViewUtils;

import dialog.VerifyPasswordDialog;

/**
 * 改价
 */
public final class ChanePriceActivity extends BaseActivity<ActivityChangePriceBinding> {

    @Override
    public int getLayoutId() {
        return com.galvano.digital.R.color.transparent;
    }


    /**
     * Both fields refer to the same instance; its start method packs the three extras that the
     * lazy providers below read.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    /**
     * Assigned in initData; every reader checks for null and throws an uninitialized-property
     * exception if initData has not run.
     */
    public MarketService marketApi;
    public MarketViewModel marketViewModel;


    @Override
    public void initView(Bundle bundle) {
        // All setup happens in initData, so loading begins as soon as the base activity calls
        // initView.
        initData();
    }

    /**
     * Each value is read from the launch intent on first access and cached. A missing string extra
     * becomes an empty string, and a missing price becomes 0.
     */
    public final Lazy publicId = LazyKt.lazy(new PublicIdProvider(this));
    public final Lazy collId = LazyKt.lazy(new CollIdProvider(this));
    public final Lazy price = LazyKt.lazy(new PriceProvider(this));

    @SuppressLint("SetTextI18n")
    public final void showPriceBreakdown(int totalPrice, float serveRatio) {
        getBinding().tvDiscountPrice
                .setText("-￥" + PriceFormatter.INSTANCE.format(totalPrice * serveRatio));
        getBinding().tvSalePrice
                .setText("￥" + PriceFormatter.INSTANCE.format(totalPrice * 1.0f));
        getBinding().tvIncomePrice
                .setText("￥" + PriceFormatter.INSTANCE.format(totalPrice * (1 - serveRatio)));
    }

    public final String getCollId() {
        return (String) this.collId.getValue();
    }

    public final String getPublicId() {
        return (String) this.publicId.getValue();
    }

    public final long getPrice() {
        // The Lazy holds a boxed Long, so it is unboxed through Number.
        return ((Number) this.price.getValue()).longValue();
    }


    @SuppressLint("SetTextI18n")
    public final void bindEntity(DigitalEntity digital) {
        showState(LoadState.Content);
        getBinding().tvDiscount.setText(
                "综合服务费（" + digital.getServe_ratio() * 100 + "%）");
        TextView etPrice = getBinding().etPrice;
        Intrinsics.checkNotNullExpressionValue(etPrice, "binding.etPrice");
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A null Editable is treated as "0".
                String text = "0";
                if (editable != null) {
                    String it = editable.toString();
                    if (it != null) {
                        text = it;
                    }
                }
                // An empty field disables confirm and zeroes the breakdown.
                if (text.length() == 0) {
                    ((ActivityChangePriceBinding) ChanePriceActivity.this.getBinding()).tvEnsure
                            .setEnabled(false);
                    ChanePriceActivity.this.showPriceBreakdown(0, digital.getServe_ratio());
                } else {
                    ((ActivityChangePriceBinding) ChanePriceActivity.this.getBinding()).tvEnsure
                            .setEnabled(Integer.parseInt(text) > 0);
                    // A leading zero is removed by keeping only the second character, so "05"
                    // becomes "5" and "012" becomes "1". The setText call runs this watcher again
                    // with the new text, which then takes the else branch and updates the
                    // breakdown.
                    if (text.length() > 1 && text.charAt(0) == '0') {
                        ((ActivityChangePriceBinding) ChanePriceActivity.this.getBinding()).etPrice
                                .setText(String.valueOf(text.charAt(1)));
                        ((ActivityChangePriceBinding) ChanePriceActivity.this.getBinding()).etPrice
                                .setSelection(1);
                    } else {
                        int mInt = Integer.parseInt(text);
                        // The whole amount is scaled by 100 before the breakdown, so 12 becomes
                        // 1200.
                        ChanePriceActivity.this.showPriceBreakdown(mInt * 100, digital.getServe_ratio());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });


        // Prefills the field using integer division, so 1250 shows as 12. The watcher is
        // registered before this setText, so this call also draws the initial breakdown and sets
        // the confirm state.
        getBinding().etPrice.setText(String.valueOf(getPrice() / 100));
        TextView tvEnsure = getBinding().tvEnsure;
        Intrinsics.checkNotNullExpressionValue(tvEnsure, "binding.tvEnsure");
        // Confirm validates the amount and asks for a password; cancel behaves like the back
        // button.
        ViewUtils.setOnClick(tvEnsure, false, new EnsureAction(), 1, null);
        TextView tvCancel = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "binding.tvCancel");
        ViewUtils.setOnClick(tvCancel, false, new CancelAction(), 1, null);
        getBinding().tvBugPrice.setText("您的买入价：￥" + PriceFormatter.INSTANCE
                .format(digital.getPrice()));
        getBinding().tvSortNum.setText(digital.getInfo_code());
        getBinding().tvTitle.setText(digital.getName());
        getBinding().tvRule.setText(getString(com.galvano.digital.R.string.sale_rule,
                (digital.getServe_ratio() * 100) + "%"));
        ShapeableImageView imageCover = getBinding().imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "binding.imageCover");
        ImageLoader.load(imageCover, digital.getCover_img(), 0, 0, null, 14, null);
    }

    /**
     * The order is required: the service and view model must be assigned before the observers are
     * registered and the request is made, because each later step reads them through
     * uninitialized-property checks. Both observers follow this activity's lifecycle, routing
     * detail results to onDetailLoaded and change results to onCloseEvent.
     */
    public final void initData() {

        this.marketApi = (MarketService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(MarketService.class));
        Application mApplication = getApplication();
        Intrinsics.checkNotNullExpressionValue(mApplication, "application");
        this.marketViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(mApplication)).get(MarketViewModel.class);
        // Loading stays visible until onDetailLoaded switches the page to content or error.
        showState(LoadState.Loading);
        MarketViewModel marketViewModel = this.marketViewModel;
        if (marketViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketViewModel");
            marketViewModel = null;
        }
        marketViewModel.getDigitalDetail().observe(this,
                digital -> onDetailLoaded(this, digital));
        MarketViewModel marketViewModel2 = this.marketViewModel;
        if (marketViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketViewModel");
            marketViewModel2 = null;
        }
        marketViewModel2.getChangePriceResult().observe(this,
                closed -> {
                    onCloseEvent(this, closed);
                });
        MarketViewModel marketViewModel3 = this.marketViewModel;
        if (marketViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketViewModel");
            marketViewModel3 = null;
        }
        MarketService marketApi = this.marketApi;
        if (marketApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketApi");
            marketApi = null;
        }
        marketViewModel3.obtainSaleDigitalDetail(
                marketApi, getCollId());
    }

    @Override
    public void reload() {
        super.reload();
        MarketViewModel marketViewModel = this.marketViewModel;
        if (marketViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketViewModel");
            marketViewModel = null;
        }
        MarketService marketApi = this.marketApi;
        if (marketApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketApi");
            marketApi = null;
        }
        marketViewModel.obtainSaleDigitalDetail(marketApi, getCollId());
    }


    private static final class PublicIdProvider extends Lambda<String> implements Function0<String> {
        final ChanePriceActivity activity;

        PublicIdProvider(ChanePriceActivity mActivity) {
            super(0);
            this.activity = mActivity;
        }

        @Override
        public final String invoke() {
            String it = this.activity.getIntent().getStringExtra("EXTRA_PUBLIC_ID");
            return it == null ? "" : it;
        }
    }


    private static final class CollIdProvider extends Lambda<String> implements Function0<String> {
        final ChanePriceActivity activity;

        CollIdProvider(ChanePriceActivity mActivity) {
            super(0);
            this.activity = mActivity;
        }

        @Override
        public final String invoke() {
            String it = this.activity.getIntent().getStringExtra("EXTRA_ID");
            return it == null ? "" : it;
        }
    }

    private static final class PriceProvider extends Lambda<Long> implements Function0<Long> {
        final ChanePriceActivity activity;

        PriceProvider(ChanePriceActivity mActivity) {
            super(0);
            this.activity = mActivity;
        }

        @Override
        public Long invoke() {
            // Defaults to 0 when absent. That prefills the field with "0", and the watcher then
            // leaves confirm disabled because 0 is not positive.
            return Long.valueOf(this.activity.getIntent().getLongExtra("EXTRA_PRICE", 0L));
        }
    }


    private class EnsureAction extends Lambda<Unit> implements Function0<Unit> {
        EnsureAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }

        /**
         * Checks the typed whole amount at tap time before asking for a password. Null text falls
         * back to "0", which the first check rejects with a toast.
         */
        public void execute() {
            Editable num = ((ActivityChangePriceBinding) ChanePriceActivity.this.getBinding()).etPrice.getText();
            String text = "0";
            if (num != null) {
                String it = num.toString();
                if (it != null) {
                    text = it;
                }
            }

            int price = Integer.parseInt(text);
            if (price <= 0) {
                ToastUtil.show("请输入正确的价格", ChanePriceActivity.this);
                return;
            }

            // 99999 is the largest accepted whole amount. The callback receives this whole amount,
            // not the value scaled by 100 that the breakdown uses.
            if (price > 99999) {
                ToastUtil.show("寄售藏品的价格不能高于99999元", ChanePriceActivity.this);
                return;
            }

            // The dialog is given the callback that submits the change once a password is entered.
            // The screen closes only later, if the change-result stream emits true.
            BaseDialogFragment<DialogVerifyPasswordBinding> dialog =
                    new VerifyPasswordDialog(0.0F, new ChanePriceActivity$PasswordConfirmAction(
                            ChanePriceActivity.this, price), 1, null);
            FragmentManager fragmentManager = ChanePriceActivity.this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.show(fragmentManager);
        }

    }



    private class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        CancelAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public void execute() {
            ChanePriceActivity.this.onBackPressed();
        }

    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * id and coll_id are checked for null immediately, while a null context just skips the
         * launch. price should use the same scale that bindEntity divides by 100.
         */
        public final void start(Context context, String id, String coll_id, long price) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(coll_id, "coll_id");
            if (context != null) {
                Intent intent = new Intent(context, ChanePriceActivity.class);
                intent.putExtra("EXTRA_PUBLIC_ID", id);
                intent.putExtra("EXTRA_ID", coll_id);
                intent.putExtra("EXTRA_PRICE", price);
                context.startActivity(intent);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Static accessors used by the nested callbacks and observers. They return fields as they are,
     * so callers handle null themselves, as the password callback does.
     */
    public static final void refreshPrices(ChanePriceActivity activity, int totalPrice, float serveRatio) {
        activity.showPriceBreakdown(totalPrice, serveRatio);
    }

    public static final ActivityChangePriceBinding getBindingOf(ChanePriceActivity activity) {
        return (ActivityChangePriceBinding) activity.getBinding();
    }

    public static final String getPublicIdOf(ChanePriceActivity activity) {
        return activity.getPublicId();
    }

    public static final MarketService getMarketApiOf(ChanePriceActivity activity) {
        return activity.marketApi;
    }

    public static final MarketViewModel getMarketViewModelOf(ChanePriceActivity activity) {
        return activity.marketViewModel;
    }

    /**
     * An entity flagged as an error shows the error state; any other entity is bound to the
     * screen.
     */
    public static final void onDetailLoaded(ChanePriceActivity activity, DigitalEntity it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it.getError()) {
            activity.showState(LoadState.Error);
        } else {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            activity.bindEntity(it);
        }
    }

    /**
     * Closes the screen only when the result is true; a false result leaves it open.
     */
    public static final void onCloseEvent(ChanePriceActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            activity.onBackPressed();
        }
    }
}
