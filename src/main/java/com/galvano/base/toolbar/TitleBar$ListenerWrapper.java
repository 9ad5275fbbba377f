/*
 * Adapts a zero-argument Kotlin callback into a Function0 lambda object. super(0) declares arity
 * zero, and invoke runs the wrapped listener and returns Unit.INSTANCE.
 */
package com.galvano.base.toolbar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * 包装刷新按钮的点击回调
 */
public final class TitleBar$ListenerWrapper extends Lambda implements Function0 {

    public final Function0<Unit> listener;

    public TitleBar$ListenerWrapper(Function0<Unit> listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        invokeListener();
        return Unit.INSTANCE;
    }

    public final void invokeListener() {
        listener.invoke();
    }
}
