package com.galvano.digital.bean.event;

/**
 * 实名认证状态成功
 */
public final class RealNameEvent {
}
