/*
 * Static entry points for loading settings from XML streams and paths. The public methods pass
 * their arguments to one keyed dispatch, whose branches forward to XmlNodeLoader, PathResolver or
 * ValueParser and hand back their result. Any throwable from those calls is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.InputStream;

public class SettingsLoader {
    /**
     * Unboxes the dispatch result, so the key must select a branch that returns a Boolean.
     */
    public static boolean readSettings(InputStream in, PathNode node) throws Exception {
        return (Boolean) dispatch(70824, in, node);
    }

    /**
     * Takes a Context first, unlike readSettings, and unboxes the dispatch result the same way.
     */
    public static boolean importSettings(Context context, InputStream in, PathNode node) throws Exception {
        return (Boolean) dispatch(366971, context, in, node);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Each branch reads paramValues by position and casts them, so callers must pass exactly the
     * types that branch expects. A wrong type surfaces as a ClassCastException through the rethrow
     * below.
     */
    public static Object dispatch(int key, Object... paramValues) {
        try {
            Object result = null;
            switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
                case 2:
                    // The parser's Integer is unboxed and then boxed again, so a null from the
                    // parser throws NullPointerException here.
                    result = ((Integer) ValueParser.callParser(611612, (String) paramValues[0])).intValue();
                    break;
                case 3:
                    result = (String) PathResolver.dispatch(199585, (Context) paramValues[0], (PathNode) paramValues[1]);
                    break;
                case 4:
                    result = (String) PathResolver.dispatch(399164, (PathNode) paramValues[0]);
                    break;
                case 5:
                    result = XmlNodeLoader.parseStreamWithContext((Context) paramValues[0], (InputStream) paramValues[1],
                            (PathNode) paramValues[2]);
                    break;
                case 6:
                    result = XmlNodeLoader.parseStream((InputStream) paramValues[0], (PathNode) paramValues[1]);
                    break;
                case 7:
                    result = ((Boolean) XmlNodeLoader.dispatchParse(283280, (String) paramValues[0],
                            (PathNode) paramValues[1])).booleanValue();
                    break;
                case 8: {
                    Context context = (Context) paramValues[0];
                    int mode = (Integer) paramValues[1];
                    String first = (String) paramValues[2];
                    String second = (String) paramValues[3];
                    String third = (String) paramValues[4];
                    SharedPreferences preferences = (SharedPreferences) paramValues[5];
                    // The two preference branches leave result unset, so they return null.
                    XmlNodeLoader.dispatchParse(302595, context, mode, first, second, third, preferences);
                    break;
                }
                case 9:
                    XmlNodeLoader.loadPreferences((Context) paramValues[0], (String) paramValues[1],
                            (String) paramValues[2], (SharedPreferences) paramValues[3]);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions from the parsers
            // reach callers of readSettings and importSettings, which declare Exception.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is. The return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
