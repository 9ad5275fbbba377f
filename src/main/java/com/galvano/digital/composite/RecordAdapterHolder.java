/*
 * Factory passed to lazy in CompositeRecordActivity. Each invoke builds a new
 * CompositeRecordAdapter, and the stateless shared INSTANCE can serve every activity.
 */
package com.galvano.digital.composite;

import app.composite2.CompositeRecordAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordAdapterHolder extends Lambda<CompositeRecordAdapter> implements Function0<CompositeRecordAdapter> {
    public static final RecordAdapterHolder INSTANCE = new RecordAdapterHolder();

    public RecordAdapterHolder() {
        super(0);
    }

    @Override
    public final CompositeRecordAdapter invoke() {
        return new CompositeRecordAdapter();
    }
}
