/*
 * Background task that clears stored data. doInBackground wraps its parameters and enters
 * dispatch, whose cases call one another by code. One case runs a delete step inside a KPProvider
 * database transaction when a database is available, and logs any exception with a decoded prefix.
 * Another case gets a ContentResolver reflectively from the app context, deletes rows matching one
 * decoded selection from a fixed set of MediaEndpoints URIs, and logs the count from the first
 * delete. Results are an Integer or null, and any Throwable escapes unchanged through sneakyThrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.provider.KPProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//////////////////DB내 데이터 삭제
public class ClearDataTask extends AsyncTask {
    @Override
    public Object doInBackground(Object[] params) {
        // The params array is wrapped once more, so dispatch receives it as the single element
        // args[0] instead of spreading it across the varargs.
        return dispatch(0x2426f, new Object[]{params});
    }

    public Object dispatch(int code, Object... args) {
        try {
            Integer result = null;
            // Matched cases leave their value in result. An unmatched remainder falls to the
            // default branch and returns null.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    final Void[] vals = (Void[]) args[0];
                    // The nested step runs by code, and this case reports 0 whatever that step
                    // returned.
                    dispatch(0x8d75f, new Object[]{});
                    result = 0;
                    break;
                }
                case 3: {
                    // decode the log message prefix
                    short key = (short) (RandomSource3.nextInt3() ^ 0x290);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        // The shift is three times the key plus the position. For example, key 2
                        // at index 1 adds 7 to the code.
                        codes[count] = mapper.fromCode(key + key + key + count + mapper.toCode(c));
                        count++;
                    }
                    String errorPrefix = new String(codes, 0, count);
                    // KPProvider is fetched again on each use instead of being held in a local, so
                    // every access goes through dispatchStatic.
                    if (((KPProvider) KPProvider.dispatchStatic(0x38973)).getDatabase() != null){
                        try {
                            ((KPProvider) KPProvider.dispatchStatic(0x38973)).getDatabase().beginTransaction();
                            dispatch(0x5672e, new Object[]{});
                            ((KPProvider) KPProvider.dispatchStatic(0x38973)).getDatabase().setTransactionSuccessful();
                        } catch (Exception e) {
                            // A failure skips setTransactionSuccessful, so endTransaction in the
                            // finally block rolls the work back. The error is logged at level 5
                            // and is not rethrown.
                            IMDLog.push(MDMainApp.GLOBAL_TAG, errorPrefix+e.toString(), 5);
                        } finally {
                            ((KPProvider) KPProvider.dispatchStatic(0x38973)).getDatabase().endTransaction();
                        }
                    } else {
                       // Without a database, the same step runs outside any transaction, so a
                       // partial change is not rolled back if it fails.
                       dispatch(0x5672e, new Object[]{});
                    }
                    break;
                }
                case 4: {
                    final Context context = MDMainApp.getAppContext();
                    // Both the class name and the method name are decoded at run time and looked
                    // up reflectively. The invoked method's result is later cast to
                    // ContentResolver, so it must return one.
                    Class<?> contextClass = Class.forName(ReflectionStrings.decodeXor("", (short)(24628 ^ SeedGenerator.nextInt())));
                    Method method = contextClass.getMethod(DocFileUtils.decodeText("", (short)(0xfffffcb7 ^ RandomSource.probeIntSize())), new Class[0]);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        // The reflective call wraps exceptions thrown by its target. The catch
                        // rethrows the underlying cause so callers see the real failure.
                        resolverObject = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final ContentResolver cr = (ContentResolver) resolverObject;
                    Uri uri;
                    String where_string;

                    uri = MediaEndpoints.uriEndpoint01;
                    // decode the selection clause
                    short whereKey = (short) (RandomSource.probeIntSize() ^ 0xffff83b9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        codes[count] = mapper.fromCode(whereKey + count + mapper.toCode(c));
                        count++;
                    }
                    where_string = new String(codes, 0, count);

                    // Only this first delete's row count is kept and logged; the counts from the
                    // later URIs are discarded.
                    final int delete_count = cr.delete(uri, where_string, null);

                    // Every later URI uses the same selection with no arguments, so all of them
                    // are filtered by one clause.
                    cr.delete(MediaEndpoints.uriEndpoint02, where_string, null);

                    cr.delete(MediaEndpoints.uriEndpoint04, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint05, where_string, null);

                    cr.delete(MediaEndpoints.uriEndpoint06, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint09, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint07, where_string, null);

                    cr.delete(MediaEndpoints.uriEndpoint13, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint14, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint15, where_string, null);

                    cr.delete(MediaEndpoints.uriEndpoint20, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint21, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint22, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint26, where_string, null);

                    cr.delete(MediaEndpoints.uriEndpoint23, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint24, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint25, where_string, null);

                    cr.delete(MediaEndpoints.uriEndpoint32, where_string, null);
                    cr.delete(MediaEndpoints.uriEndpoint33, where_string, null);

                    // decode the log message prefix
                    String tag = MDApp.EMMPUSH_TAG;
                    short logBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffcbcf);
                    short logStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffcb00);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logCount = 0;
                    while (logReader.hasNext()) {
                        int c = logReader.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        // Uses the same position offset as the other decoders, (index*step) ^
                        // base, seeded here from SplitMixGenerator.
                        logCodes[logCount] = mapper.fromCode((logCount * logStep ^ logBase) + mapper.toCode(c));
                        logCount++;
                    }
                    String logPrefix = new String(logCodes, 0, logCount);
                    // Logged at level 3 under the push tag, with the first delete's row count
                    // appended to the decoded prefix.
                    IMDLog.push(tag, logPrefix + delete_count, 3);
                    break;
                }
                case 5: {
                    // Re-enters dispatch with the caller's array and casts the outcome to Integer;
                    // a null from the inner call stays null.
                    result = (Integer) dispatch(0x4b73, new Object[]{((Void[]) (Object[]) args[0])});
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable e) {
            // Any Throwable, including a cause rethrown from the reflective call, propagates
            // without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
