/*
 * Supplies GiveAwayActivity's lazy adapter field. The shared INSTANCE takes no arguments and
 * builds a fresh GiveAwayAdapter each time invoke is called.
 */
package com.galvano.digital.give;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import transfer.GiveAwayAdapter;

public final class GiveAwayAdapterFactory extends Lambda<GiveAwayAdapter>
        implements Function0<GiveAwayAdapter> {

    public static final GiveAwayAdapterFactory INSTANCE =
            new GiveAwayAdapterFactory();

    public GiveAwayAdapterFactory() {
        super(0);
    }

    @Override
    public final GiveAwayAdapter invoke() {
        return new GiveAwayAdapter();
    }
}
