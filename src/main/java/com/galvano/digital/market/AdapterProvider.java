/*
 * Supplies the MarketAdapter for a lazy holder. Each call to invoke builds a new adapter and wires
 * its item clicks so that tapping an item opens MarketDetailActivity with that item's id.
 */
package com.galvano.digital.market;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.galvano.digital.bean.MarketEntity;

import app.market.MarketAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AdapterProvider extends Lambda<MarketAdapter> implements Function0<MarketAdapter> {
  public static final AdapterProvider INSTANCE = new AdapterProvider();

  public AdapterProvider() {
    super(0);
  }

  @Override
  public final MarketAdapter invoke() {
    MarketAdapter it = new MarketAdapter();
    it.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(it, clickedAdapter, view, position));
    return it;
  }

  public static final void onItemClick(MarketAdapter adapter, BaseQuickAdapter clickedAdapter, View view, int position) {
    // The position indexes the adapter's own data list, and each element is cast to MarketEntity
    // before its id is read.
    MarketDetailActivity.Companion.start(adapter.getContext(), ((MarketEntity) adapter.getData().get(position)).getId());
  }
}
