/*
 * Builds the list adapter for composite entries and wires its item-child clicks: a click opens the
 * login screen when no user session is logged in, and otherwise opens the detail screen for the
 * entity at the clicked position. The single INSTANCE is what a lazy holder calls to create the
 * adapter once.
 */
package app.composite;

import android.view.View;

import app.composite2.CompositeAdapter;

import auth.UserSession;

import com.galvano.digital.bean.CompositeEntity;
import com.galvano.digital.composite.CompositeDetailActivity;
import com.galvano.digital.login.LoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CompositeAdapterProvider extends Lambda<CompositeAdapter> implements Function0<CompositeAdapter> {
    public static final CompositeAdapterProvider INSTANCE = new CompositeAdapterProvider();
    public CompositeAdapterProvider() {
        super(0);
    }

    public static final void onItemClick(CompositeAdapter adapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Intrinsics.checkNotNullParameter(clickedAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        if (!UserSession.INSTANCE.isLoggedIn()) {
            LoginActivity.Companion.start(adapter.getContext());
            return;
        }
        // The position indexes the adapter's current data, and the item there is cast to
        // CompositeEntity before being passed on.
        CompositeDetailActivity.Companion.start(adapter.getContext(), (CompositeEntity) adapter.getData().get(position));
    }

    @Override
    public final CompositeAdapter invoke() {
        final CompositeAdapter adapter = new CompositeAdapter();
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> onItemClick(adapter, clickedAdapter, view, position));
        return adapter;
    }
}
