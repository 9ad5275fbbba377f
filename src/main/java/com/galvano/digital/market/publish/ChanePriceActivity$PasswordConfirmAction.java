/*
 * Carries a price from the change-price screen into the password dialog's callback. Once a
 * password is entered, it fetches the activity's view model and market service and requests a
 * price change for the listing's public id. The price is captured when the dialog is created, so
 * edits to the input field after that do not change the submitted amount.
 */
package com.galvano.digital.market.publish;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import market.viewmodel.MarketViewModel;

import app.api.MarketService;

import kotlin.Unit;

public final class ChanePriceActivity$PasswordConfirmAction extends Lambda implements Function1 {
    public final ChanePriceActivity activity;
    public final int price;

    public ChanePriceActivity$PasswordConfirmAction(ChanePriceActivity activity, int price) {
        super(1);
        this.activity = activity;
        this.price = price;
    }

    @Override
    public Object invoke(Object password) {
        this.onPasswordEntered((String) password);
        return Unit.INSTANCE;
    }

    public final void onPasswordEntered(String password) {
        Intrinsics.checkNotNullParameter(password, "it");
        MarketViewModel marketViewModel = ChanePriceActivity.getMarketViewModelOf(this.activity);
        MarketService marketApi = null;
        if (marketViewModel == null) {
            // Throws if initData has not yet assigned the view model, so the null assignment after
            // it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("marketViewModel");
            marketViewModel = null;
        }
        MarketService api = ChanePriceActivity.getMarketApiOf(this.activity);
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marketApi");
        } else {
            marketApi = api;
        }
        String publicId = ChanePriceActivity.getPublicIdOf(this.activity);
        Intrinsics.checkNotNullExpressionValue(publicId, "id");
        marketViewModel.changePrice(marketApi, publicId, this.price, password);
    }
}
