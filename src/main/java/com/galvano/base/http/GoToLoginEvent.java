package com.galvano.base.http;

/**
 * 跳转到登录页面事件
 */
public final class GoToLoginEvent {}
