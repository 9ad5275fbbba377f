/*
 * Click action for the give-away button. It shows a toast and stops when the entity's is_donate
 * flag is false; otherwise it opens the give-away screen for that entity. invoke returns Unit so
 * the action fits Kotlin's no-argument function type.
 */
package com.galvano.digital.person;

import com.galvano.digital.bean.DigitalEntity;

import kotlin.Unit;

import app.util.ToastUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelfDigitalDetailActivity$GiveWayClickAction extends Lambda implements Function0 {
    public final DigitalEntity entity;
    public final SelfDigitalDetailActivity activity;

    public SelfDigitalDetailActivity$GiveWayClickAction(DigitalEntity digitalEntity, SelfDigitalDetailActivity selfDigitalDetailActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.entity = digitalEntity;
        this.activity = selfDigitalDetailActivity;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        // The entity is captured when the detail is bound, so the flag checked here is the one
        // from that load.
        if (!this.entity.is_donate()) {
            ToastUtil.show("还未到转赠期,暂不支持转赠", this.activity);
            return;
        }
        GiveWayActivity.Companion.start(this.activity, this.entity);
    }
}
