/*
 * Supplies InviteSortActivity's lazy adapter field. The shared INSTANCE takes no arguments and
 * builds a fresh InviteSortAdapter each time invoke is called.
 */
package com.galvano.digital.invite;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ranking.InviteSortAdapter;

public final class SortAdapterFactory extends Lambda<InviteSortAdapter>
        implements Function0<InviteSortAdapter> {

    public static final SortAdapterFactory INSTANCE =
            new SortAdapterFactory();

    public SortAdapterFactory() {
        super(0);
    }

    @Override
    public final InviteSortAdapter invoke() {
        return new InviteSortAdapter();
    }
}
