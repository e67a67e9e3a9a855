/*
 * A checked exception that carries only a message, handed straight to Exception.
 */
package app.ui;

public class CoverException extends Exception {
    public CoverException(String msg) {
        super(msg);
    }
}
