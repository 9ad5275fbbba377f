/*
 * Shows one buy order, fetched by the id passed in the launching intent, and lets the user pay for
 * it or cancel it. setupViewModels creates the three service clients and view models, registers
 * observers on their live data, and then requests the order detail. The order observer calls
 * bindOrder, which fills the views, wires the copy, buy and cancel clicks, and picks the status
 * display. Buying passes a real-name check, a transfer-password check and a password dialog before
 * the market view model is asked to buy. The buy-result, balance and cancel-result observers then
 * react to the outcome. The service and view-model fields must be set by setupViewModels before
 * any click or reload reads them, because reading one unset throws.
 */
package com.galvano.digital.market.buy;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.api.MarketOrderService;
import app.api.MarketService;
import app.api.WalletApi;

import auth.UserSession;

import app.base.BaseActivity;
import app.base.BaseDialogFragment2;

import orderdialog.CancelOrderDialog;

import app.util.ClipboardUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;
import com.galvano.digital.bean.BalanceEntity;
import com.galvano.digital.bean.BuyOrderEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.databinding.ActivityBuyOrderDetailBinding;
import com.galvano.digital.databinding.DialogNoticeCancelOrderBinding;
import com.galvano.digital.databinding.DialogNoticeSetPasswordBinding;
import com.galvano.digital.databinding.DialogNoticeToRechargeBinding;
import com.galvano.digital.databinding.DialogVerifyPasswordBinding;
import com.galvano.digital.person.collect.MyCollectActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;

import dialog.SetPasswordDialog;
import dialog.VerifyPasswordDialog;

import app.format.PriceFormatter;

import app.image.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import market.viewmodel.MarketViewModel;

import app.network.ServiceLocator;

import market.buy.viewmodel.BuyOrderViewModel;

import app.dialog2.RechargeDialog;

import app.span.SpanTextBuilder;

import app.status.LoadState;

import app.emptystate.ViewUtils;

import wallet.viewmodel.WalletViewModel;

/**
 * The binding type parameter ties getBinding() to the order-detail layout binding, and every view
 * access below goes through it.
 */
public final class BuyOrderDetailActivity extends BaseActivity<ActivityBuyOrderDetailBinding> {
    /**
     * Both static names refer to the same Companion instance, so callers may reach start through
     * either one.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Opens the detail screen for the given order id. A null context does nothing, while a
         * null id fails the not-null check before any intent is built. The id is stored under
         * EXTRA_ID, which OrderIdProvider reads back.
         */
        public final void start(Context context, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            if (context != null) {
                Intent intent = new Intent(context, BuyOrderDetailActivity.class);
                intent.putExtra("EXTRA_ID", id);
                context.startActivity(intent);
            }
        }
    }

    /**
     * These fields are set in setupViewModels. Each read site checks for null and throws Kotlin's
     * uninitialized-property exception, so none may be used before initView has run.
     */
    public BuyOrderViewModel buyOrderViewModel;
    public MarketOrderService buyOrderApi;
    /**
     * Resolved on the first getValue and cached afterwards, so the intent is read only once. A
     * missing extra yields an empty string rather than null.
     */
    public final Lazy<String> orderId = LazyKt.lazy(new OrderIdProvider());
    public MarketService marketApi;
    public MarketViewModel marketViewModel;
    public WalletApi walletApi;
    public WalletViewModel walletViewModel;

    // Reads the order id from the launching intent, falling back to an empty string.
    final class OrderIdProvider extends Lambda<String> implements Function0<String> {
        OrderIdProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            String stringExtra = BuyOrderDetailActivity.this.getIntent().getStringExtra("EXTRA_ID");
            return stringExtra == null ? "" : stringExtra;
        }
    }

    @Override // app.base.BaseActivity
    public int getLayoutId() {
        return R.color.transparent;
    }

    @Override // app.base.BaseActivity
    public void initView(Bundle savedInstanceState) {
        // All wiring and the first order-detail request happen in this single call.
        setupViewModels();
    }

    /**
     * The first call forces the lazy value. The same id is used by the first request, by reload
     * and by CancelConfirmCallback.
     */
    public final String getOrderId() {
        return this.orderId.getValue();
    }

    @SuppressLint("SetTextI18n")
    public final void bindOrder(final BuyOrderEntity order) {
        setLoadState(LoadState.Content);
        // Builds the sequence label from a small amber prefix followed by '#' and the buy
        // sequence. The colour -1 is opaque white as an Android colour int.
        getBinding().tvSortNum.setText(new SpanTextBuilder().append("编号 ").size(11, true).color(Color.parseColor("#FFB400")).append(Intrinsics.stringPlus("#", order.getBuy_seq())).color(-1).size(12, true).endStyle().build());
        // Fixed notice text: a white heading, then grey rules saying that a user may hold one
        // pending order at a time and that repeated unpaid orders can block buying for a while.
        getBinding().tvNotice.setText(new SpanTextBuilder().append("说明：\n ").color(-1).append("1.一个用户同时允许存在一笔待支付订单\n").color(Color.parseColor("#9A9A9A")).append(" 2若您短时间未支付违约订单过多，将会被禁止购买一段时间").color(Color.parseColor("#9A9A9A")).build());
        ShapeableImageView imageCover = getBinding().imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "binding.imageCover");
        ImageLoader.load$default(imageCover, order.getCover_img(), 0, 0, null, 14, null);
        getBinding().tvTitle.setText(order.getName());
        TextView textView = getBinding().tvPrice;
        PriceFormatter priceFormatter = PriceFormatter.instance;
        // The price label and the buy button share one formatter. The label appends the yuan unit,
        // and the button prefixes the yuan sign and appends the buy-now text.
        textView.setText(Intrinsics.stringPlus(priceFormatter.format(order.getPrice()), "元"));
        getBinding().tvBuy.setText(Intrinsics.stringPlus("￥", priceFormatter.format(order.getPrice())) + "  立即购买");
        getBinding().tvCreateTime.setText(order.getCreate_time());
        getBinding().tvOrderNo.setText(order.getDoc_number());
        AppCompatImageView imageCopy = getBinding().imageCopy;
        Intrinsics.checkNotNullExpressionValue(imageCopy, "binding.imageCopy");
        // Captures order, so the copied text is the document number of the order bound when this
        // listener was created.
        final class CopyOrderNumberAction extends Lambda<Unit> implements Function0<Unit> {
            CopyOrderNumberAction() {
                super(0);
            }

            public final void copyOrderNumber() {
                ClipboardUtil.instance.copy(BuyOrderDetailActivity.this, order.getDoc_number());
            }

            @Override
            public Unit invoke() {
                copyOrderNumber();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick$default(imageCopy, false, new CopyOrderNumberAction(), 1, null);
        TextView tvBuy = getBinding().tvBuy;
        Intrinsics.checkNotNullExpressionValue(tvBuy, "binding.tvBuy");
        final class BuyAction extends Lambda<Unit> implements Function0<Unit> {
            BuyAction() {
                super(0);
            }

            // Requires a verified real name and a transfer password before asking for the password to pay.
            public final void startPurchase() {
                UserSession userSession = UserSession.instance;
                UserInfoEntity userInfo = userSession.getUserInfo();
                // Missing user info and an empty real name are treated the same way and send the
                // user to real-name verification. The purchase stops there, so the user must tap
                // buy again afterwards.
                CharSequence realName = userInfo == null ? null : userInfo.getRealname();
                if (realName == null || realName.length() == 0) {
                    RealNameVerifyActivity.Companion.start(BuyOrderDetailActivity.this);
                    return;
                }
                UserInfoEntity userInfo2 = userSession.getUserInfo();
                // getTransfer_pwd is used as a flag. When it is false, or when user info is null,
                // the set-password dialog is shown instead and nothing is bought.
                if (!(userInfo2 != null && userInfo2.getTransfer_pwd())) {
                    BaseDialogFragment2<DialogNoticeSetPasswordBinding> setPasswordDialog = new SetPasswordDialog();
                    FragmentManager supportFragmentManager = BuyOrderDetailActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    setPasswordDialog.show(supportFragmentManager);
                    return;
                }
                // The dialog receives the order price and a callback. Through that callback the
                // entered password reaches PayPasswordCallback.buy.
                BaseDialogFragment2<DialogVerifyPasswordBinding> verifyPasswordDialog = new VerifyPasswordDialog(order.getPrice(), new PayPasswordCallback(BuyOrderDetailActivity.this, order));
                FragmentManager supportFragmentManager = BuyOrderDetailActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                verifyPasswordDialog.show(supportFragmentManager);
            }

            @Override
            public Unit invoke() {
                startPurchase();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick$default(tvBuy, false, new BuyAction(), 1, null);
        TextView tvCancel = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "binding.tvCancel");
        final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
            CancelAction() {
                super(0);
            }

            public final void showCancelDialog() {
                // Confirming this dialog runs CancelConfirmCallback, which cancels by the id taken
                // from the intent, not by order.getId().
                BaseDialogFragment2<DialogNoticeCancelOrderBinding> cancelOrderDialog = new CancelOrderDialog(new CancelConfirmCallback(BuyOrderDetailActivity.this));
                FragmentManager supportFragmentManager = BuyOrderDetailActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                cancelOrderDialog.show(supportFragmentManager);
            }

            @Override
            public Unit invoke() {
                showCancelDialog();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick$default(tvCancel, false, new CancelAction(), 1, null);
        Group group = getBinding().groupPay;
        Intrinsics.checkNotNullExpressionValue(group, "binding.groupPay");
        // The payment group is hidden first so that only the waitpay branch shows it. A later
        // rebind with any other state hides it again.
        ViewUtils.gone(group);
        String state = order.getState();
        // A null state fails both string checks and falls through to the timeout display, as does
        // any value other than the two matched strings.
        if (state == null ? false : state.equals("complated")) {
            getBinding().tvStatusDes.setText("支付成功");
            getBinding().imageStatus.setImageResource(R.mipmap.icon_already_pay);
            return;
        }
        if (state == null ? false : state.equals("waitpay")) {
            WalletViewModel walletViewModel = this.walletViewModel;
            WalletApi walletApi = null;
            if (walletViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletViewModel");
                walletViewModel = null;
            }
            WalletApi walletApi2 = this.walletApi;
            if (walletApi2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletApi");
            } else {
                walletApi = walletApi2;
            }
            // The balance is requested only for orders awaiting payment. The result arrives later
            // through the balance observer in showBalance, not here.
            walletViewModel.obtainBalance(walletApi);
            getBinding().tvStatusDes.setText("等待付款");
            Group group2 = getBinding().groupPay;
            Intrinsics.checkNotNullExpressionValue(group2, "binding.groupPay");
            ViewUtils.visible(group2);
            getBinding().tvStatusDes.setTextColor(Color.parseColor("#ffe1c854"));
            getBinding().imageStatus.setImageResource(R.mipmap.icon_to_pay);
            return;
        }
        getBinding().tvStatusDes.setText("支付超时");
        getBinding().imageStatus.setImageResource(R.mipmap.icon_pay_time_out);
    }

    /**
     * The order of steps matters here. Observers are registered before obtainOrderDetail is
     * called, so the first reply reaches handleOrderResult. Using this activity as the
     * ViewModelProvider owner keeps the same view-model instances across configuration changes.
     */
    public final void setupViewModels() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // Each service client comes from ServiceLocator by its Kotlin class. It is stored in a
        // field so that later requests and callbacks can pass it to the view models.
        this.walletApi = (WalletApi) serviceLocator.createService(Reflection.getOrCreateKotlinClass(WalletApi.class));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        this.walletViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(WalletViewModel.class);
        this.marketApi = (MarketService) serviceLocator.createService(Reflection.getOrCreateKotlinClass(MarketService.class));
        Application application1 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application1, "application");
        this.marketViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application1)).get(MarketViewModel.class);
        this.buyOrderApi = (MarketOrderService) serviceLocator.createService(Reflection.getOrCreateKotlinClass(MarketOrderService.class));
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "application");
        BuyOrderViewModel buyOrderViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application2)).get(BuyOrderViewModel.class);
        this.buyOrderViewModel = buyOrderViewModel;
        MarketOrderService marketOrderService = null;
        if (buyOrderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buyOrderViewModel");
            buyOrderViewModel = null;
        }
        BuyOrderDetailActivity activity = this;
        // Each observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        buyOrderViewModel.getOrderDetail().observe(this, entity -> handleOrderResult(activity, entity));
        MarketViewModel marketViewModel = this.marketViewModel;
        if (marketViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketViewModel");
            marketViewModel = null;
        }
        marketViewModel.getBuyResult().observe(this, bool -> handleRechargeResult(activity, bool));
        WalletViewModel walletViewModel = this.walletViewModel;
        if (walletViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletViewModel");
            walletViewModel = null;
        }
        walletViewModel.getBalanceLiveData().observe(this, entity -> showBalance(activity, entity));
        BuyOrderViewModel buyOrderViewModel2 = this.buyOrderViewModel;
        if (buyOrderViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buyOrderViewModel");
            buyOrderViewModel2 = null;
        }
        buyOrderViewModel2.getCancelResult().observe(this, bool -> handleCancelled(activity, bool));
        // The screen shows the loading state until handleOrderResult either binds the order, which
        // sets Content, or sets Error.
        setLoadState(LoadState.Loading);
        BuyOrderViewModel buyOrderViewModel3 = this.buyOrderViewModel;
        if (buyOrderViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buyOrderViewModel");
            buyOrderViewModel3 = null;
        }
        MarketOrderService marketOrderService2 = this.buyOrderApi;
        if (marketOrderService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buyOrderApi");
        } else {
            marketOrderService = marketOrderService2;
        }
        // If the extra was absent, the id is an empty string and is still sent with the request.
        String id = getOrderId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        buyOrderViewModel3.obtainOrderDetail(marketOrderService, id);
    }

    /**
     * An entity with the error flag switches the screen to the error state; otherwise it is bound.
     * After an error, reload repeats the same request.
     */
    public static final void handleOrderResult(BuyOrderDetailActivity activity, BuyOrderEntity buyOrderEntity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!buyOrderEntity.getError()) {
            Intrinsics.checkNotNullExpressionValue(buyOrderEntity, "it");
            activity.bindOrder(buyOrderEntity);
        } else {
            activity.setLoadState(LoadState.Error);
        }
    }

    /**
     * A true result means the purchase went through: the collection screen is opened and this
     * screen is left. Any false result shows RechargeDialog instead.
     */
    public static final void handleRechargeResult(BuyOrderDetailActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            MyCollectActivity.companion.start(activity);
            activity.onBackPressed();
        } else {
            BaseDialogFragment2<DialogNoticeToRechargeBinding> rechargeDialog = new RechargeDialog();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            rechargeDialog.show(supportFragmentManager);
        }
    }

    /**
     * Fires only after obtainBalance, which bindOrder calls for waitpay orders. The assets value
     * is formatted with the shared price formatter behind the available-balance prefix.
     */
    public static final void showBalance(BuyOrderDetailActivity activity, BalanceEntity balanceEntity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ActivityBuyOrderDetailBinding) activity.getBinding()).tvBalance.setText(Intrinsics.stringPlus("可用：￥", PriceFormatter.instance.format(balanceEntity.getAssets())));
    }

    /**
     * The screen is left only on a true result. A false result leaves the order on screen without
     * any message.
     */
    public static final void handleCancelled(BuyOrderDetailActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            activity.onBackPressed();
        }
    }

    @Override // app.base.BaseActivity
    public void reload() {
        super.reload();
        BuyOrderViewModel buyOrderViewModel = this.buyOrderViewModel;
        MarketOrderService marketOrderService = null;
        if (buyOrderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buyOrderViewModel");
            buyOrderViewModel = null;
        }
        MarketOrderService marketOrderService2 = this.buyOrderApi;
        if (marketOrderService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buyOrderApi");
        } else {
            marketOrderService = marketOrderService2;
        }
        String id = getOrderId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        buyOrderViewModel.obtainOrderDetail(marketOrderService, id);
    }

    // Buys the order once the user has entered the transfer password.
    public static final class PayPasswordCallback extends Lambda<Unit> implements Function1<String, Unit> {
        /**
         * Holds the activity and the order this callback was built for. The id sent to buyMarket
         * comes from this entity, not from the intent.
         */
        public final BuyOrderDetailActivity activity;
        public final BuyOrderEntity order;

        public PayPasswordCallback(BuyOrderDetailActivity activity, BuyOrderEntity order) {
            super(1);
            this.activity = activity;
            this.order = order;
        }

        /**
         * password is the text entered in the verify-password dialog. The purchase result comes
         * back through the buy-result observer.
         */
        public final void buy(String password) {
            Intrinsics.checkNotNullParameter(password, "it");
            MarketViewModel marketViewModel = activity.marketViewModel;
            MarketService marketService = null;
            if (marketViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("marketViewModel");
                marketViewModel = null;
            }
            MarketService marketApi = activity.marketApi;
            if (marketApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("marketApi");
            } else {
                marketService = marketApi;
            }
            // Both the view model and the service are read from the activity at call time. The
            // result is delivered to handleRechargeResult.
            marketViewModel.buyMarket(marketService, order.getId(), password);
        }

        @Override
        public Unit invoke(String password) {
            buy(password);
            return Unit.INSTANCE;
        }
    }

    // Cancels the order once the user confirms in the cancel dialog.
    public static final class CancelConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
        public final BuyOrderDetailActivity activity;

        public CancelConfirmCallback(BuyOrderDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        /**
         * Reads the view model and the service from the activity when confirmed, so it works as
         * long as setupViewModels has already run. The reply arrives through handleCancelled.
         */
        public final void cancel() {
            BuyOrderViewModel buyOrderViewModel = activity.buyOrderViewModel;
            MarketOrderService marketOrderService = null;
            if (buyOrderViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buyOrderViewModel");
                buyOrderViewModel = null;
            }
            MarketOrderService buyOrderApi = activity.buyOrderApi;
            if (buyOrderApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buyOrderApi");
            } else {
                marketOrderService = buyOrderApi;
            }
            String id = activity.getOrderId();
            Intrinsics.checkNotNullExpressionValue(id, "id");
            buyOrderViewModel.cancelOrder(marketOrderService, id);
        }

        @Override
        public Unit invoke() {
            cancel();
            return Unit.INSTANCE;
        }
    }
}
