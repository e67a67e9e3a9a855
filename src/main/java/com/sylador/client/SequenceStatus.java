/*
 * Lists the three outcomes of comparing a publish's sequence with the subject's.
 */
package com.sylador.client;

public enum SequenceStatus {
    SEQ_IN_ORDER,
    SEQ_LOWER,
    SEQ_HIGHER
}
