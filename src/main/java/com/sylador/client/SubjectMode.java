/*
 * Modes a subject can be in, chosen by SubjectState.computeMode.
 */
package com.sylador.client;

public enum SubjectMode {
    NORMAL,
    CONFLATION,
    HISTORY,
    RECOVERY;

    private SubjectMode() {
    }
}
