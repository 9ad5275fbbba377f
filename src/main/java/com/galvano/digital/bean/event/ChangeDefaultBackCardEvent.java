/*
 * Carries one BackCardEntity, stored as given with null accepted, and exposed read-only through
 * getBackCardEntity.
 */
package com.galvano.digital.bean.event;

import com.galvano.digital.bean.BackCardEntity;

/**
 * 修改默认银行卡
 */
public final class ChangeDefaultBackCardEvent {

    private final BackCardEntity backCardEntity;

    public ChangeDefaultBackCardEvent(BackCardEntity backCardEntity) {
        this.backCardEntity = backCardEntity;
    }

    public final BackCardEntity getBackCardEntity() {
        return backCardEntity;
    }
}
