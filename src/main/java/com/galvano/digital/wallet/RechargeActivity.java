/*
 * Lets the signed-in user top up the wallet: it shows their uid, takes a whole-number amount,
 * shows a default bank card, and opens the returned payment link in WebActivity. initViewModel
 * marks the screen loading, wires observers for the card list, withdraw and recharge results, then
 * requests the card list. The first card flagged as default is what updateBackCard shows. Picking
 * another card goes through BackCardListActivity, and the choice returns as a
 * ChangeDefaultBackCardEvent while the activity is registered on EventBus between onCreate and
 * onDestroy. Submitting calls recharge, which shows a loading dialog that the recharge observer
 * hides.
 */
package com.galvano.digital.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import app.api.WalletApi;
import app.base.BaseActivity;
import app.base.LoadingHost;
import com.galvano.digital.bean.BackCardDataEntity;
import com.galvano.digital.bean.BackCardEntity;
import com.galvano.digital.bean.event.ChangeDefaultBackCardEvent;
import com.galvano.digital.databinding.ActivityRechargeBinding;
import com.galvano.digital.web.WebActivity;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.network.ServiceLocator;
import auth.UserSession;
import app.status.LoadState;
import app.util.ToastUtil;
import wallet.viewmodel.WalletViewModel;
import app.emptystate.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 充值
 */
public final class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {

    public WalletViewModel walletViewModel;

    public WalletApi walletApi;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come first so walletViewModel and walletApi exist before any click handler can run.
        initViewModel();

        // Shows an empty string when there is no user info or its uid is null.
        getBinding().tvUid.setText(
                UserSession.INSTANCE.getUserInfo() == null ? "" : UserSession.INSTANCE.getUserInfo().getUid() == null ? "" : UserSession.INSTANCE.getUserInfo().getUid()
        );

        getBinding().etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is treated as "0".
                String amount = s == null ? "0" : s.toString() == null ? "0" : s.toString();
                if (amount.length() == 0) {
                    getBinding().tvSubmit.setEnabled(false);
                } else {
                    // Submit is enabled only when the parsed amount is above zero, so "0" leaves
                    // it disabled.
                    getBinding().tvSubmit.setEnabled(Integer.parseInt(amount) > 0);

                    // 去掉开头的0
                    if (amount.length() > 1 && (amount.charAt(0) == '0')) {
                        // Typing 5 after a 0 gives "05", which is replaced by "5" with the caret
                        // after it. The setText call runs this watcher again with "5", and that
                        // run enables submit.
                        getBinding().etPrice.setText(String.valueOf(amount.charAt(1)));
                        getBinding().etPrice.setSelection(1);
                    }
                }
            }
        });

        // 选择银行卡
        ViewUtils.setDebouncedClick(getBinding().cosBackCard, false, () -> {
            BackCardListActivity.Companion.start(RechargeActivity.this);
            return Unit.INSTANCE;
        }, 1, null);

        // 充值
        ViewUtils.setDebouncedClick(getBinding().tvSubmit, false, () -> {
            // The raw field text is parsed here. A null Editable counts as "0".
            String amount = getBinding().etPrice.getText() == null ? "0" : getBinding().etPrice.getText().toString() == null ? "0" : getBinding().etPrice.getText().toString();
            // The limit is inclusive: 10000 goes on to recharge, while 10001 only shows the toast.
            if (Integer.parseInt(amount) > 10000) {
                ToastUtil.show("单次充值金额不能超过1万元", RechargeActivity.this);
            } else {
                // 请求支付链接
                recharge();
            }
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void initViewModel() {
        // Stays in Loading until the card-list observer switches to Content.
        setLoadState(LoadState.Loading);

        walletApi = (WalletApi) ServiceLocator.instance.get(Reflection.getOrCreateKotlinClass(WalletApi.class));

        /**
         * 绑定viewmodel和观察
         */
        walletViewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())
        ).get(WalletViewModel.class);

        walletViewModel.result.observe(
                this,
                backCardDataEntityResultEntity -> {
                    // Content is set before the null check, so a response without data still
                    // leaves the loading state.
                    setLoadState(LoadState.Content);
                    BackCardDataEntity cardData = (BackCardDataEntity) backCardDataEntityResultEntity.data;
                    if (cardData != null) {

                        // 查找默认银行卡，如果没有默认银行卡，则展示添加银行卡
                        List<BackCardEntity> default_cards = new ArrayList<>();
                        Iterator<BackCardEntity> iterator = cardData.getCard_list().iterator();
                        while (iterator.hasNext()) {
                            BackCardEntity card = iterator.next();
                            // A card counts as default when is_default() is 1. All such cards are
                            // collected and only the first is shown. If none match, null is passed
                            // and the add-card prompt appears.
                            final boolean isExpress =
                                    (card.is_default() == 1);

                            if (isExpress) {
                                default_cards.add(card);
                            }
                        }

                        // 展示第一个
                        updateBackCard(
                                default_cards.isEmpty() ? null : default_cards.get(0)
                        );

                    }
                }
        );

        // A true withdraw result closes this screen as well.
        walletViewModel.getWithdrawLiveData().observe(
                this,
                b -> {
                    if (b) {
                        onBackPressed();
                    }
                }
        );

        walletViewModel.getRechargeLiveData().observe(
                this,
                s -> {
                    // The dialog is hidden for every result. An empty link hides the dialog
                    // without opening a page.
                    hideLoadingDialog();
                    if (s.length() > 0) {
                        // 跳转WEB
                        WebActivity.Companion.start(RechargeActivity.this, s, "首信易充值");
                    }
                }
        );

        /**
         * 请求数据
         */
        walletViewModel.getCardList(walletApi);

    }

    /**
     * Lower-case name, reached by WalletActivity as RechargeActivity.companion.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Holds the last card given to updateBackCard, or null when there is none.
     */
    public BackCardEntity selectedBackCard = null;

    public final void updateBackCard(BackCardEntity backCardEntity) {
        selectedBackCard = backCardEntity;

        // Null shows the add-card prompt instead of the card group. Otherwise the bank name and
        // card number are filled in.
        if (backCardEntity == null) {
            ViewUtils.hide(getBinding().groupBackCard);
            ViewUtils.show(getBinding().tvAddBackCard);
        } else {
            ViewUtils.show(getBinding().groupBackCard);
            ViewUtils.hide(getBinding().tvAddBackCard);

            getBinding().tvBackName.setText(backCardEntity.getSub_bank_name());
            getBinding().tvBackNo.setText(backCardEntity.getBank_card());
        }
    }

    public final void recharge() {
        /**
         * 打开一个支付弹窗
         */
        LoadingHost.DefaultImpls.showLoadingDialog(this, "支付中...", false, 2, null);
        // Sends the amount as the field's text, not the parsed number. Only a null Editable is
        // replaced by "0".
        walletViewModel.shouxinyiRecharge(
                walletApi,
                getBinding().etPrice.getText() == null ? "0" : getBinding().etPrice.getText().toString() == null ? "0" : getBinding().etPrice.getText().toString()
        );
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intent intent = new Intent(
                    context,
                    RechargeActivity.class);
            // Does nothing when context is null.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * 切换默认银行卡时
     *
     * @param changeDefaultBackCardEvent 事件
     */
    @Subscribe
    public final void event(ChangeDefaultBackCardEvent changeDefaultBackCardEvent) {
        // The event's card may be null, which switches the view to the add-card prompt.
        updateBackCard(changeDefaultBackCardEvent.getBackCardEntity());
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The guard keeps the activity from registering twice, which EventBus rejects. Registering
        // only after super.onCreate means events arrive once the screen is created.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no more events reach the finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
