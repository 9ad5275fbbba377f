package com.galvano.digital.person;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import y9.DigitalImageLoader;

/**
 * Supplies one new DigitalImageLoader per activity for its lazy repository field.
 */
public final class SelfDigitalDetailActivity$RepositoryFactory extends Lambda<DigitalImageLoader> implements Function0<DigitalImageLoader> {
    public static final SelfDigitalDetailActivity$RepositoryFactory INSTANCE = new SelfDigitalDetailActivity$RepositoryFactory();

    public SelfDigitalDetailActivity$RepositoryFactory() {
        super(0);
    }

    @Override
    public final DigitalImageLoader invoke() {
        return new DigitalImageLoader();
    }
}
