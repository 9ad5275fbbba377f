package com.galvano.digital.bean.event;

/**
 * 退出登录
 */
public final class LoginOutEvent {
}
