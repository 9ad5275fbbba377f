/*
 * Click action for the service phone view. invoke forwards to an empty onClick and returns Unit,
 * so a tap there does nothing.
 */
package com.galvano.digital.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ServicePhoneAction extends Lambda implements Function0 {
    public static final ServicePhoneAction instance = new ServicePhoneAction();

    public ServicePhoneAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        // The click is consumed without any action.
    }
}
