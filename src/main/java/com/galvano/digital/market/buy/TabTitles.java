/*
 * Builds the four tab titles used by BuyOrderActivity's lazy holder, in the same order as that
 * activity's fragment filters: all, awaiting payment, completed, cancelled.
 */
package com.galvano.digital.market.buy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TabTitles extends Lambda<List<String>> implements Function0<List<String>> {
  public static final TabTitles INSTANCE = new TabTitles();

  public TabTitles() {
    super(0);
  }

  @Override
  public final List<String> invoke() {
    return CollectionsKt.listOf(new String[]{"全部", "待付款", "已完成", "已取消"});
  }
}
