/*
 * Factory passed to lazy in CompositeDetailActivity. Each invoke builds a new
 * CompositeChildAdapter, and the stateless shared INSTANCE can serve every activity.
 */
package com.galvano.digital.composite;

import app.composite2.CompositeChildAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaterialAdapterHolder extends Lambda<CompositeChildAdapter> implements Function0<CompositeChildAdapter> {
    public static final MaterialAdapterHolder INSTANCE = new MaterialAdapterHolder();

    public MaterialAdapterHolder() {
        super(0);
    }

    @Override
    public final CompositeChildAdapter invoke() {
        return new CompositeChildAdapter();
    }
}
