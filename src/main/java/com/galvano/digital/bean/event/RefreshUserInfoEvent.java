package com.galvano.digital.bean.event;

/**
 * 刷新用户信息事件
 */
public final class RefreshUserInfoEvent {
}
