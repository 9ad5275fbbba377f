package com.galvano.digital.about;

import ad.a_2;

import bd.j_2;

import oc.q_2;

/**
 * Click handler for the service phone row; kept as one shared instance because it holds no state.
 */
public final class ServicePhoneAction extends j_2 implements a_2 {
    public static final ServicePhoneAction instance = new ServicePhoneAction();

    public ServicePhoneAction() {
        super(0);
    }

    @Override
    public Object b() {
        onClick();
        return q_2.a;
    }

    public final void onClick() {
        // The click is consumed without any action.
    }
}
