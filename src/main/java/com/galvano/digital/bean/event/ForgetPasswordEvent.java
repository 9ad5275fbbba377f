package com.galvano.digital.bean.event;

/**
 * 忘记密码
 */
public final class ForgetPasswordEvent {
}
