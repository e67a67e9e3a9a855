/*
 * Rethrows any Throwable, checked ones included, without a throws clause, by casting it to an
 * inferred unchecked type parameter.
 */
package app.ui;

/**
 * Rethrows any throwable without declaring it.
 */
public class ExceptionUtil {
    public static void throwUnchecked(Throwable e) {
        try {
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
