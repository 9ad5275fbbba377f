package com.galvano.digital.bean.event;

/**
 * 赠送成功
 */
public final class DonateSuccessEvent {
}
