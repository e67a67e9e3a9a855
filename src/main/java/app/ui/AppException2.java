/*
 * Unchecked exception that carries only a message, handed unchanged to RuntimeException.
 */
package app.ui;

public class AppException2 extends RuntimeException {

    public AppException2(String message) {
        super(message);
    }
}
