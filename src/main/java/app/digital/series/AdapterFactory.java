/*
 * Builds the grid's adapter on demand: the shared instance is a no-argument function whose invoke
 * creates a SeriesDigitalAdapter and routes its item clicks to onItemClick. onItemClick takes the
 * tapped DigitalEntity from the adapter's data and starts SeriesDigitalActivity with its
 * collection id and name.
 */
package app.digital.series;

import kotlin.jvm.functions.Function0;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.person.collect.tab.digital.SeriesDigitalActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.digital2.SeriesDigitalAdapter;

public final class AdapterFactory extends Lambda implements Function0 {

    /**
     * Passed to LazyKt.lazy, so the adapter is built on the first read of the lazy value.
     */
    public static final AdapterFactory instance = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    public static final void onItemClick(SeriesDigitalAdapter innerAdapter, BaseQuickAdapter noName_0, View noName_1, int index) {
        Intrinsics.checkNotNullParameter(innerAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        
        SeriesDigitalActivity.Companion.start(innerAdapter.getContext(), ((DigitalEntity) innerAdapter.getData().get(index)).getColl_id(), ((DigitalEntity) innerAdapter.getData().get(index)).getName());
    }

    @Override
    public final SeriesDigitalAdapter invoke() {
        final SeriesDigitalAdapter innerAdapter = new SeriesDigitalAdapter();
        // The lambda captures innerAdapter, so the data comes from this adapter; the adapter
        // argument from the listener is only null-checked.
        innerAdapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(innerAdapter, baseAdapter, view, position));
        return innerAdapter;
    }
}
