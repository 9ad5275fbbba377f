/*
 * Stateless no-argument function whose invoke builds a new AudioPlayer on every call, so each lazy
 * field that uses it gets its own player.
 */
package com.galvano.digital.person;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import audio.AudioPlayer;

/**
 * Supplies one new AudioPlayer per activity for its lazy repository field.
 */
public final class SelfDigitalDetailActivity$RepositoryFactory extends Lambda<AudioPlayer> implements Function0<AudioPlayer> {
    /**
     * Holds no state, so one shared instance can serve every activity.
     */
    public static final SelfDigitalDetailActivity$RepositoryFactory INSTANCE = new SelfDigitalDetailActivity$RepositoryFactory();

    public SelfDigitalDetailActivity$RepositoryFactory() {
        super(0);
    }

    @Override
    public final AudioPlayer invoke() {
        return new AudioPlayer();
    }
}
