/*
 * Builds a sale order list adapter as a zero-argument function and wires item clicks so that
 * tapping a row copies that order's document number to the clipboard. The shared instance is
 * handed to a lazy holder, which calls invoke once to create the adapter.
 */
package saleorder;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapters.SaleOrderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.ClipboardUtil;

public final class AdapterFactory extends Lambda<SaleOrderAdapter> implements Function0<SaleOrderAdapter> {

    public static final AdapterFactory instance = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    public static final void onItemClick(SaleOrderAdapter $this_apply, BaseQuickAdapter $noName_0,
                                         View $noName_1, int position) {
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
        Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        // position indexes the adapter's current data list, so it must still name a row present
        // when the click is handled.
        ClipboardUtil.INSTANCE.copy($this_apply.getContext(), $this_apply.getData().get(position).getDoc_number());
    }

    @Override
    public final SaleOrderAdapter invoke() {
        final SaleOrderAdapter adapter = new SaleOrderAdapter();
        adapter.setOnItemClickListener((baseAdapter, view, position) ->
                onItemClick(adapter, baseAdapter, view, position)
        );
        return adapter;
    }
}
