/*
 * Supplies the five bill tab titles as a zero-argument Kotlin lambda for BillActivity's lazy
 * field. Each invoke builds a new list, but the lazy field calls it only once.
 */
package com.galvano.digital.wallet.bill;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabTitlesProvider extends Lambda<List<String>> implements Function0<List<String>> {
    public static final com.galvano.digital.wallet.bill.TabTitlesProvider INSTANCE = new TabTitlesProvider();

    public TabTitlesProvider() {
        super(0);
    }

    @Override
    public final List<String> invoke() {
        return CollectionsKt.listOf(new String[]{"全部", "提现", "充值", "支付", "收益"});
    }
}
