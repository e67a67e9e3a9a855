/*
 * Static front for JSON checks against a PathNode. isValidStream and isValidString pass their
 * arguments through dispatchCheck, whose cases call JsonLoader directly for a stream or through
 * JsonLoader.dispatch for a string. Any throwable, checked or not, leaves unchanged through
 * rethrow.
 */
package app.ui;

import java.io.InputStream;

public class StreamVerifier {
    public static Object dispatchCheck(int n, Object ... objArr) {
        try {
            switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    return Boolean.valueOf(JsonLoader.parseStream((InputStream)((InputStream)objArr[0]), (PathNode)((PathNode)objArr[1])));
                }
                case 3: {
                    return ((Boolean)JsonLoader.dispatch(244649, (String)((String)objArr[0]), (PathNode)((PathNode)objArr[1]))).booleanValue();
                }
                case 4: {
                    return ((Boolean)JsonLoader.dispatch(180270, (String)((String)objArr[0]), (PathNode)((PathNode)objArr[1]))).booleanValue();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isValidStream(InputStream stream, PathNode pathNode) throws Exception {
        return ((Boolean)StreamVerifier.dispatchCheck(572984, stream, pathNode)).booleanValue();
    }

    public static boolean isValidString(String jsonString, PathNode pathNode) {
        return ((Boolean)StreamVerifier.dispatchCheck(109449, jsonString, pathNode)).booleanValue();
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without wrapping or declaring it.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
