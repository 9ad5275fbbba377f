package com.galvano.digital.bean.event;

/**
 * 开盲盒成功事件
 */
public final class OpenBoxSuccessEvent {
}
