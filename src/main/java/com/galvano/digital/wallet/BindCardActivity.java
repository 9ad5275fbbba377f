/*
 * Collects a bank-card binding request from four text inputs and submits it through the shared
 * wallet view model. initViewModel has to run first, because it assigns both walletApi and
 * walletViewModel, which the submit handler uses. The view model answers on its bind live data. On
 * true, the screen shows a toast, posts a BindCardSuccessEvent on the default EventBus and closes
 * itself. Companion.start is the entry point other screens use to open it.
 */
package com.galvano.digital.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.api.WalletApi;
import app.base.BaseActivity;
import com.galvano.digital.bean.event.BindCardSuccessEvent;
import com.galvano.digital.databinding.ActivityBindCardBinding;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import app.network.ServiceLocator;
import app.util.ToastUtil;
import wallet.viewmodel.WalletViewModel;
import app.emptystate.ViewUtils;

/**
 * 绑定银行卡
 */
public final class BindCardActivity extends BaseActivity<ActivityBindCardBinding> {

    /**
     * Assigned in initViewModel and null before initView has run.
     */
    public WalletViewModel walletViewModel;

    public WalletApi walletApi;

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化viewmodel
        initViewModel();

        // The lambda returns Unit.INSTANCE because it is a Kotlin function type.
        ViewUtils.setDebouncedClick(getBinding().tvBind, false, () -> {

            CharSequence name = getBinding().etRealName.getText();
            // The fields are checked in order, and only the first empty one gets a toast. For
            // example, if both name and card number are empty, only "请输入姓名" is shown and nothing
            // is sent.
            if (name == null || name.length() == 0) {
                ToastUtil.show("请输入姓名", BindCardActivity.this);
                return Unit.INSTANCE;
            }
            CharSequence backCardNo = getBinding().etBackCard.getText();
            if (backCardNo == null || backCardNo.length() == 0) {
                ToastUtil.show("请输入银行卡号", BindCardActivity.this);
                return Unit.INSTANCE;
            }
            CharSequence openBankName = getBinding().etOpenBackCard.getText();
            if (openBankName == null || openBankName.length() == 0) {
                ToastUtil.show("请输入开户行", BindCardActivity.this);
                return Unit.INSTANCE;
            }
            CharSequence phone = getBinding().etPhone.getText();
            if (phone == null || phone.length() == 0) {
                ToastUtil.show("请输入预留手机号", BindCardActivity.this);
                return Unit.INSTANCE;
            }

            // Arguments go in the order card number, name, phone, bank name, which differs from
            // the order they are validated in. The null fallbacks to "" can't be reached after the
            // checks above.
            walletViewModel.bindBack(
                    walletApi,
                    getBinding().etBackCard.getText() == null ? "" : getBinding().etBackCard.getText().toString(),
                    getBinding().etRealName.getText() == null ? "" : getBinding().etRealName.getText().toString(),
                    getBinding().etPhone.getText() == null ? "" : getBinding().etPhone.getText().toString(),
                    getBinding().etOpenBackCard.getText() == null ? "" : getBinding().etOpenBackCard.getText().toString()
            );
            return Unit.INSTANCE;
        }, 1, null);

    }

    public final void initViewModel() {
        // Looks up the WalletApi instance in ServiceLocator, keyed by its Kotlin class.
        walletApi = (WalletApi) ServiceLocator.instance.get(Reflection.getOrCreateKotlinClass(WalletApi.class));

        /**
         * 绑定viewmodel和观察
         */
        walletViewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())
        ).get(WalletViewModel.class);

        // Bound to this activity's lifecycle. A false value does nothing, so the screen stays open
        // for another try.
        walletViewModel.getBindBackLiveData().observe(
                this,
                b -> {
                    if (b) {
                        ToastUtil.show("绑定成功", this);
                        // 发送绑定成功
                        EventBus.getDefault().post(new BindCardSuccessEvent());
                        // Closes the screen only after the event is posted, so listeners get it
                        // while this screen is still open.
                        onBackPressed();
                    }
                }
        );

    }

    /**
     * Single shared instance that callers use to reach start.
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
                    BindCardActivity.class);
            // With a null context the Intent is still built but never started.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }
}
