package app.digital.series;

import ad.Function0;

import android.view.View;

import bd.Intrinsics;
import bd.Lambda;

import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.person.collect.tab.digital.SeriesDigitalActivity;

import o4.f_2;

import app.digital2.SeriesDigitalAdapter;

/**
 * Passed to the fragment's lazy delegate, which calls invoke once to build its adapter. The single
 * shared instance keeps no state between calls.
 */
public final class AdapterFactory extends Lambda implements Function0 {

    public static final AdapterFactory instance = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    public static final void onItemClick(SeriesDigitalAdapter innerAdapter, f_2 noName_0, View noName_1, int index) {
        Intrinsics.e(innerAdapter, "$this_apply");
        Intrinsics.e(noName_0, "$noName_0");
        Intrinsics.e(noName_1, "$noName_1");
        
        // Reads the item at the clicked position from the adapter's current data, and opens
        // SeriesDigitalActivity with that item's coll_id and name.
        SeriesDigitalActivity.Companion.start(innerAdapter.x(), ((DigitalEntity) innerAdapter.getData().get(index)).getColl_id(), ((DigitalEntity) innerAdapter.getData().get(index)).getName());
    }

    @Override
    public final SeriesDigitalAdapter invoke() {
        final SeriesDigitalAdapter innerAdapter = new SeriesDigitalAdapter();
        innerAdapter.b0((baseAdapter, view, position) -> onItemClick(innerAdapter, baseAdapter, view, position));
        return innerAdapter;
    }
}
