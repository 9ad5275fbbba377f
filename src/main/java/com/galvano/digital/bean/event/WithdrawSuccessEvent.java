package com.galvano.digital.bean.event;

/**
 * 提现成功
 */
public final class WithdrawSuccessEvent {
}
