/*
 * Holds the single shared factory the activity's lazy adapter delegate calls once. Each call to
 * invoke creates a new MyInviteSortAdapter.
 */
package com.galvano.digital.invite;

import adapters.MyInviteSortAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyInviteSortInitializer extends Lambda<MyInviteSortAdapter> implements Function0<MyInviteSortAdapter> {
    public static final MyInviteSortInitializer INSTANCE = new MyInviteSortInitializer();

    public MyInviteSortInitializer() {
        super(0);
    }

    @Override
    public final MyInviteSortAdapter invoke() {
        return new MyInviteSortAdapter();
    }
}
