/*
 * An empty marker type; a receiver can only react to its class.
 */
package com.galvano.digital.bean.event;

public final class PaySuccessEvent {
}
