/*
 * Supplies the four order tab titles, meaning "All", "Pending payment", "Paid" and "Cancelled", as
 * a shared singleton that OrderActivity uses as the factory for its lazy tab titles.
 */
package com.galvano.digital.order;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrderActivity$TabTitlesProvider extends Lambda<List<String>> implements Function0<List<String>> {
    public static final OrderActivity$TabTitlesProvider INSTANCE = new OrderActivity$TabTitlesProvider();

    public OrderActivity$TabTitlesProvider() {
        super(0);
    }

    @Override
    public final List<String> invoke() {
        return CollectionsKt.listOf(new String[]{"全部", "待付款", "已付款", "已取消"});
    }
}
