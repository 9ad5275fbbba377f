package com.galvano.digital.bean.event;

/**
 * 充值成功
 */
public final class RechargeSuccessEvent {
}
