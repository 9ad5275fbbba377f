package com.galvano.digital.bean.event;

/**
 * 绑定银行卡成功事件
 */
public final class BindCardSuccessEvent {
}
