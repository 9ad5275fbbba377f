/*
 * Shows the wallet balance and links to recharge, withdrawal, bills and a manual refresh.
 * initViewModel marks the screen loading, gets the API and view model, and observes the balance
 * live data. Each value from that live data is formatted into tvPrice and switches the screen to
 * Content. It then requests the balance. The refresh button, a RechargeSuccessEvent and a
 * WithdrawSuccessEvent all call obtainBalance again; the events only arrive while the activity is
 * registered between onCreate and onDestroy. Withdrawal is opened with the last loaded assets
 * value.
 */
package com.galvano.digital.wallet;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.api.WalletApi;
import app.base.BaseActivity;
import com.galvano.digital.bean.event.RechargeSuccessEvent;
import com.galvano.digital.bean.event.WithdrawSuccessEvent;
import com.galvano.digital.databinding.ActivityWalletBinding;
import com.galvano.digital.wallet.bill.BillActivity;
import app.format.PriceFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.network.ServiceLocator;
import app.status.LoadState;
import wallet.viewmodel.WalletViewModel;
import app.emptystate.ViewUtils;

/**
 * 钱包
 */
public final class WalletActivity extends BaseActivity<ActivityWalletBinding> {

    /**
     * Assigned in initViewModel, which initView calls before setting up any click handler.
     */
    public WalletViewModel walletViewModel;

    public WalletApi walletApi;

    /**
     * Built on first access, after the binding exists, and reused afterwards. It turns the refresh
     * icon one full circle, 0 to 360 degrees, in 500 ms.
     */
    public final Lazy<ObjectAnimator> rotateAnimatorLazy = LazyKt.lazy(
            () -> {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(
                        getBinding().imageRefreshWallet,
                        "rotation",
                        0.0f, 360.0f);
                ofFloat.setDuration(500L);
                return ofFloat;
            });


    public final ObjectAnimator getRotateAnimator() {
        return (ObjectAnimator) rotateAnimatorLazy.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化viewmodel
        initViewModel();

        // 充值
        ViewUtils.setDebouncedClick(getBinding().tvRecharge, false, () -> {
            RechargeActivity.companion.start(WalletActivity.this);
            return Unit.INSTANCE;
        }, 1, null);

        // 提现
        ViewUtils.setDebouncedClick(getBinding().tvWithdraw, false, () -> {
            // Passes the assets from the last balance value, or 0f if no balance has loaded yet.
            WithdrawActivity.launcher.start(
                    WalletActivity.this,
                    walletViewModel.getBalanceLiveData().getValue() == null ? 0f : walletViewModel.getBalanceLiveData().getValue().getAssets()
            );
            return Unit.INSTANCE;
        }, 1, null);

        // 交易记录
        ViewUtils.setDebouncedClick(getBinding().tvBillDetail, false, () -> {
            BillActivity.launcher.start(WalletActivity.this);
            return Unit.INSTANCE;
        }, 1, null);

        // 刷新余额
        ViewUtils.setDebouncedClick(getBinding().imageRefreshWallet, false, () -> {
            // The spin is only visual and runs on its own timer. It does not wait for the balance
            // request.
            getRotateAnimator().start();
            walletViewModel.obtainBalance(walletApi);
            return Unit.INSTANCE;
        }, 1, null);


    }

    /**
     * Shared instance through which other screens call start.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intent intent = new Intent(
                    context,
                    WalletActivity.class);
            // A null context is ignored.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    public final void initViewModel() {
        // Loading stays until the first balance value arrives.
        setLoadState(LoadState.Loading);

        walletApi = (WalletApi) ServiceLocator.instance.get(Reflection.getOrCreateKotlinClass(WalletApi.class));

        /**
         * 绑定viewmodel和观察
         */
        walletViewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())
        ).get(WalletViewModel.class);

        // Fires on every balance result, including refreshes triggered by the button or by events,
        // and sets Content each time.
        walletViewModel.getBalanceLiveData().observe(
                this,
                balanceEntity -> {
                    setLoadState(LoadState.Content);
                    getBinding().tvPrice.setText(
                            PriceFormatter.INSTANCE.format(balanceEntity.getAssets())
                    );
                }
        );

        /**
         * 请求数据
         */
        walletViewModel.obtainBalance(walletApi);

    }


    /**
     * 充值成功回调
     *
     * @param rechargeSuccessEvent 事件
     */
    @Subscribe
    public final void event(RechargeSuccessEvent rechargeSuccessEvent) {
        /**
         * 重新请求
         */
        walletViewModel.obtainBalance(walletApi);
    }

    /**
     * 提现成功回调
     *
     * @param withdrawSuccessEvent 事件
     */
    @Subscribe
    public final void event(WithdrawSuccessEvent withdrawSuccessEvent) {
        /**
         * 重新请求
         */
        walletViewModel.obtainBalance(walletApi);
    }


    /**
     * Registers once per instance so the two event handlers receive recharge and withdraw
     * notifications posted by other screens.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering before super.onDestroy stops the events from calling obtainBalance on a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
