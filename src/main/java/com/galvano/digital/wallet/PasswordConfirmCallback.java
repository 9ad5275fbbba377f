/*
 * Runs when the password dialog returns a password, and starts a withdrawal for the card and
 * amount currently on the withdraw screen. It reaches that screen's state only through the
 * activity's static accessors.
 */
package com.galvano.digital.wallet;

import com.galvano.digital.bean.BackCardEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 支付密码校验回调
 * 请求提现
 */
public final class PasswordConfirmCallback extends Lambda implements Function1 {
    public final WithdrawActivity activity;

    public PasswordConfirmCallback(WithdrawActivity withdrawActivity) {
        super(1);
        activity = withdrawActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The dialog passes its entered password as the single argument, and it is cast to String.
        // Unit is returned only to satisfy the Kotlin function contract.
        submitWithPassword((String) obj);
        return Unit.INSTANCE;
    }

    public final void submitWithPassword(String password) {
        BackCardEntity backCard = WithdrawActivity.accessSelectedBackCard(activity);
        // With no card selected, or a card without an id, an empty id is sent instead of null.
        String cardId = backCard == null || backCard.getId() == null ? "" : backCard.getId();

        WithdrawActivity.accessWalletViewModel(this.activity).withdraw(WithdrawActivity.accessWalletApi(activity),
                WithdrawActivity.accessBinding(activity).etPrice.getText() != null ? WithdrawActivity.accessBinding(activity).etPrice.getText().toString() : "0",
                cardId, password);
    }
}
