package com.sylador.client;

/**
 * Thrown when a subject does not have the syntax of a subject, or a subject list is empty.
 */
public class InvalidSubjectException extends Exception {

    public InvalidSubjectException(String message) {
        super(message);
    }
}
