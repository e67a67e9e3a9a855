/*
 * The control request kinds that EventLoop2 dispatches on, each with its own handler.
 */
package com.sylador.client;

public enum OperationType {
    SUBSCRIBE,
    UNSUBSCRIBE,

    WHOISONLINE_ACK,
    SUBSCRIPTION_COUNT_ACK,

    SYNC,

    ENTITLEMENT_CHECK,

    PROBE
}
