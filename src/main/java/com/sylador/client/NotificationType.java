/*
 * Two notification kinds: a status change or a message.
 */
package com.sylador.client;

public enum NotificationType {
    STATUS,
    MESSAGE
}
