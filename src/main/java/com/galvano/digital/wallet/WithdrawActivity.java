/*
 * Withdrawal screen: it reads the balance passed in the launch intent, loads the user's bank cards
 * and fee ratio through WalletViewModel, and preselects the first default card. An amount watcher
 * trims input to two decimals and enables submit only within range. Submit opens a password dialog
 * whose callback sends the withdrawal. A true withdraw result closes the screen, and EventBus
 * card-change events replace the selected card while the activity is registered between onCreate
 * and onDestroy.
 */
package com.galvano.digital.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.api.WalletApi;

import auth.UserSession;

import app.base.BaseActivity;

import com.galvano.digital.bean.BackCardDataEntity;
import com.galvano.digital.bean.BackCardEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.ChangeDefaultBackCardEvent;
import com.galvano.digital.databinding.ActivityWithdrawBinding;

import dialog.SetPasswordDialog;
import dialog.VerifyPasswordDialog;

import app.emptystate.ViewUtils;

import app.format.PriceFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.network.ServiceLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.state.ResultEntity;

import app.status.LoadState;

import app.util.ToastUtil;

import wallet.viewmodel.WalletViewModel;

public final class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> {

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context is silently ignored. The balance travels as a float extra under
         * BALANCE_KEY and is read back by balanceLazy.
         */
        public final void start(Context context, float balance) {
            if (context != null) {
                Intent intent = new Intent(context, WithdrawActivity.class);
                intent.putExtra(BALANCE_KEY, balance);
                context.startActivity(intent);
            }
        }

    }

    public static final com.galvano.digital.wallet.WithdrawActivity.Launcher launcher = new Launcher(null);

    private static final String BALANCE_KEY = "EXTRA_BALANCE";


    /**
     * Changed only through updateBackCardView. While it is null, submit shows a toast instead of
     * opening any password dialog.
     */
    public BackCardEntity selectedBackCard = null;

    //参数获取
    public final Lazy balanceLazy = LazyKt.lazy(new Function0<Float>() {
        @Override
        public final Float invoke() {
            // The intent is read once, on first access. A launch without the extra yields a
            // balance of 0, so no amount can enable submit.
            return getIntent().getFloatExtra(BALANCE_KEY, 0);
        }
    });

    public final float getBalance() {
        return (Float) balanceLazy.getValue();
    }


    /**
     * Starts at 0.01 and is replaced by the ratio from each card-list response that carries data.
     */
    public float feeRate = 0.01f;

    //vm
    public WalletViewModel walletViewModel;
    public WalletApi walletApi;


    // Static accessors to the activity's state
    public static final BackCardEntity accessSelectedBackCard(WithdrawActivity activity) {
        return activity.selectedBackCard;
    }

    public static final float accessBalance(WithdrawActivity activity) {
        return activity.getBalance();
    }

    public static final ActivityWithdrawBinding accessBinding(WithdrawActivity activity) {
        return activity.getBinding();
    }

    public static final WalletApi accessWalletApi(WithdrawActivity activity) {
        return activity.walletApi;
    }

    public static final WalletViewModel accessWalletViewModel(WithdrawActivity activity) {
        return activity.walletViewModel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Runs before the listeners are attached, so walletApi and walletViewModel are set before
        // any submit can reach the withdraw call.
        initViewModel();

        getBinding().etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().length() == 0) {
                    getBinding().tvSubmit.setEnabled(false);
                } else {
                    String text = s.toString();
                    // A point at index 0 (input starting with ".") skips trimming. Only a point
                    // after at least one digit limits the decimals.
                    int pointIndex = StringsKt.indexOf(text, ".", 0, false);
                    if (pointIndex > 0) {
                        int length = s.length();
                        // For example, "12.345" has its point at 2 and length 6, so 6-2-1=3 > 2,
                        // and delete(5,6) leaves "12.34". Editing s calls this watcher again with
                        // the trimmed text, so returning here avoids working on the stale string.
                        if (length - pointIndex - 1 > 2) {
                            s.delete(pointIndex + 3, pointIndex + 4);
                            return;
                        }
                    }

                    try {
                        // Submit needs an amount of at least 10, and the amount times 100,
                        // rounded, must not exceed the raw balance. For example, "12.5" gives
                        // 1250, so it needs a balance of at least 1250.
                        getBinding().tvSubmit.setEnabled(
                                (Float.parseFloat(text) >= 10) &&
                                        (Math.round(Float.parseFloat(text) * 100) <= getBalance()));
                    } catch (NumberFormatException e) {
                        // Input such as a lone "." is not a number yet
                        getBinding().tvSubmit.setEnabled(false);
                    }

                    // A leading zero is replaced by the second character alone, for example "07"
                    // becomes "7". setText runs this watcher again, and setSelection(1) puts the
                    // cursor after the single character.
                    if (text.length() > 1) {
                        if (text.charAt(0) == '0') {
                            //首位0，从2位起
                            String newText = String.valueOf(text.charAt(1));
                            getBinding().etPrice.setText(newText);
                            getBinding().etPrice.setSelection(1);
                        }
                    }
                }
            }
        });

        ViewUtils.setOnClick(getBinding().cosBackCard, false, new Function0<Object>() {
            @Override
            public Object invoke() {
                // Only opens the card list screen. A new card arrives here through the
                // ChangeDefaultBackCardEvent subscriber.
                BackCardListActivity.Companion.start(WithdrawActivity.this);
                return Unit.INSTANCE;
            }
        }, 1, null);

        ViewUtils.setOnClick(getBinding().tvSubmit, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (selectedBackCard == null) {
                    ToastUtil.show("请选择银行卡", WithdrawActivity.this);
                } else {
                    UserInfoEntity userInfo = UserSession.instance.getUserInfo();
                    // A user with a transfer password set gets the verify dialog, whose callback
                    // performs the withdrawal. Otherwise, including when no user info is stored,
                    // the set-password dialog is shown and nothing is submitted.
                    if (userInfo != null && userInfo.getTransfer_pwd()) {
                        VerifyPasswordDialog verifyPasswordDialog = new VerifyPasswordDialog(0.0F, new PasswordConfirmCallback(WithdrawActivity.this), 1, null);
                        verifyPasswordDialog.show(getSupportFragmentManager());
                    } else {
                        SetPasswordDialog setPasswordDialog = new SetPasswordDialog();
                        setPasswordDialog.show(getSupportFragmentManager());
                    }
                }
                return Unit.INSTANCE;
            }
        }, 1, null);

        getBinding().tvBalance.setText("余额:￥" + PriceFormatter.INSTANCE.format(getBalance()));
    }

    public final void initViewModel() {
        // Loading stays on screen until the first card-list result arrives and switches to
        // content.
        showState(LoadState.Loading);
        walletApi = (WalletApi) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(WalletApi.class));

        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        // Scoped to this activity, so the same WalletViewModel survives configuration changes
        // while the screen lives.
        walletViewModel = new ViewModelProvider(this, factory).get(WalletViewModel.class);

        walletViewModel.result.observe(this, new Observer<ResultEntity<BackCardDataEntity>>() {
            @Override
            public void onChanged(ResultEntity<BackCardDataEntity> backCardDataEntityResultEntity) {
                showState(LoadState.Content);
                BackCardDataEntity data = backCardDataEntityResultEntity.data;
                // A result without data leaves the fee rate and the selected card unchanged.
                if (data != null) {
                    feeRate = data.getRadio();

                    // The first card marked as default, if any
                    BackCardEntity defaultCard = null;
                    // Only the first card with is_default() == 1 is taken. When no card qualifies,
                    // null is passed, which hides the card group and shows the add-card prompt.
                    for (Object card : data.getCard_list()) {
                        if (((BackCardEntity) card).is_default() == 1) {
                            defaultCard = (BackCardEntity) card;
                            break;
                        }
                    }

                    updateBackCardView(defaultCard);
                }
            }
        });

        walletViewModel.getWithdrawLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result leaves the screen, by going back. A false result keeps the
                // user on the form.
                if (aBoolean) {
                    onBackPressed();
                }
            }
        });

        // Both observers are attached before the card request is made.
        walletViewModel.getCardList(walletApi);
    }


    public final void updateBackCardView(BackCardEntity backCardEntity) {
        // Set first, so the submit check and the password callback see the same card that the
        // views show.
        selectedBackCard = backCardEntity;
        if (backCardEntity == null) {
            ViewUtils.gone(getBinding().groupBackCard);
            ViewUtils.visible(getBinding().tvAddBackCard);
        } else {
            ViewUtils.visible(getBinding().groupBackCard);
            ViewUtils.gone(getBinding().tvAddBackCard);
            getBinding().tvBackName.setText(backCardEntity.getSub_bank_name());
            getBinding().tvBackNo.setText(backCardEntity.getBank_card());
        }
    }

    @Subscribe
    public final void event(ChangeDefaultBackCardEvent changeDefaultBackCardEvent) {
        // Replaces the current selection with the card carried by the event, and that card may be
        // null.
        updateBackCardView(changeDefaultBackCardEvent.getBackCardEntity());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps a repeated registration from reaching EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no card event is delivered to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
