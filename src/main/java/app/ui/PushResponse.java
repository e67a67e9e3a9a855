/*
 * Answers incoming push events for a PushService owner. Priority 2 messages are logged and queued
 * with PushMessageWorker. Priority 0 and 1 messages, when IntentHelper's count allows, are wrapped
 * in an EmmPushObject, sent through EmmPushService's messenger and reported to the owner's helper,
 * after a count read from a content provider is logged. Other priorities are ignored, and any
 * throwable raised inside is rethrown unchecked.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.IKPResponse;
import com.lansabex.mms.ui.workmanager.PushMessageWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The responder for general push events
 */
public class PushResponse implements IKPResponse {
    public final PushService owner;

    public Object dispatch(final int n, final Object... array) {
        return this.handleResponse(n, array);
    }

    /**
     * 푸시 메시지 수신
     */
    @Override
    public void onReceived(final int type, final String message) {
        handleResponse(442100, type, message);
    }

    public PushResponse(final PushService owner) {
        this.owner = owner;
    }

    /**
     * Every throwable, checked ones included, is caught at the end and rethrown unchecked, which
     * lets reflection and cursor failures escape from onReceived.
     */
    private Object handleResponse(final int type, final Object... array) {
        try {
            // Only a remainder of 4316 under the DispatchSeed-derived divisor is handled; its
            // arguments are the priority and the message text.
            switch (type % (0x2d86ed1b ^ DispatchSeed.value())) {
                case 4316: {
                    final int priority = (int)array[1 - 1];
                    final String message = (String)array[2 - 1];

                    // Priority values other than 0, 1 and 2 fall through and do nothing.
                    if (priority != 0 && priority != 1) {
                        if (priority == 2) {
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    TextDecoder.decode("", (short) (PushLogSeed.value() ^ 0xffffbe26)), 3);
                            // Priority 2 skips the count check and the messenger and hands the
                            // message to PushMessageWorker.request with type 2.
                            PushMessageWorker.request(2, message, "");
                        }
                    }
                    else {
                        // The count from IntentHelper gates delivery: a value of 3 or any negative
                        // value only logs the count and the priority.
                        final int count = IntentHelper.getCount(MDApp.getAppContext());

                        if (count != 3 && count >= 0) {
                            // The Message has what, arg1 and arg2 set to 0 and no target handler;
                            // its payload is the bundle built below.
                            final Message msg = Message.obtain(null, 0, 0, 0);

                            final Bundle bundle = new Bundle();
                            final EmmPushObject emmPushObject = new EmmPushObject();
                            emmPushObject.setPushType(0);
                            emmPushObject.setPriority(priority);

                            final Uri uri = MediaEndpoints.uriEndpoint13;
                            final Context appContext = MDApp.getAppContext();
                            // the content resolver is obtained through reflection
                            final Class<?> contextClass = Class.forName(PairKeyDecoder.decode("",
                                    (short) (ResolverSeed.value() ^ 0x125b), (short) (ResolverSeed.value() ^ 0x73f2)));
                            // The looked-up method takes no parameters, so empty type and argument
                            // arrays are passed.
                            final Class[] parameterTypes = new Class[0];
                            final Object[] arguments = new Object[0];
                            final short methodKey = (short) (MethodNameSeed.value() ^ 0x629a);
                            final int[] methodChars = new int["".length()];
                            final CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                final int codePoint = methodReader.next();
                                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each method-name character is its codec value plus three times
                                // methodKey plus its position.
                                methodChars[methodLength] = codec.fromValue(methodKey + methodKey + methodKey + methodLength + codec.toValue(codePoint));
                                methodLength++;
                            }
                            final Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            final Object resolver;
                            try {
                                method.setAccessible(true);
                                // setAccessible comes before invoke, and an exception thrown by
                                // the invoked method is unwrapped so that its own cause reaches
                                // the outer catch.
                                resolver = method.invoke(appContext, arguments);
                            } catch (final InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The returned object is cast to ContentResolver and queried on
                            // MediaEndpoints.uriEndpoint13 with no projection, selection or sort
                            // order.
                            Cursor cursor = ((ContentResolver) resolver).query(uri, null, null, null, null);
                            // size stays -1 if the cursor is null, already closed or has no rows;
                            // otherwise every row overwrites it, so the logged value is the column
                            // value of the last row.
                            int size = -1;
                            if (cursor != null && !cursor.isClosed()) {
                                if(cursor.getCount() > 0) {
                                    for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                                        size = cursor.getInt(cursor.getColumnIndex(SingleKeyDecoder.decode("",
                                                (short) (ColumnSeed.value() ^ 0x720f))));
                                    }
                                }
                                cursor.close();
                            }

                            final short countKey = (short) (ResolverSeed.value() ^ 0x31a);
                            final int[] countChars = new int["".length()];
                            final CodePointReader countReader = new CodePointReader("");
                            int countLength = 0;
                            while (countReader.hasNext()) {
                                final int codePoint = countReader.next();
                                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                                final int value = codec.toValue(codePoint);
                                // The table key, chosen by position modulo the table length, is
                                // XORed with twice countKey plus the position, because + binds
                                // tighter than ^; the codec value is then added.
                                countChars[countLength] = codec.fromValue((XorTable.keys[countLength % XorTable.keys.length] ^ countKey + countKey + countLength) + value);
                                countLength++;
                            }
                            final String countPrefix = new String(countChars, 0, countLength);

                            IMDLog.push(MDApp.EMMPUSH_TAG, countPrefix + size, android.util.Log.DEBUG);

                            // Priority 1 also logs the message text at INFO level.
                            if(priority == 1) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, TextDecoder.decodeSecondary("",
                                        (short) (MessageSeed.value() ^ 0xffff926b)) + message, android.util.Log.INFO);
                            }

                            // The message goes into the EmmPushObject, which is stored in the
                            // bundle under a decoded key and attached to the Message.
                            emmPushObject.setMessage(message);
                            bundle.putParcelable(BundleParser.decodeChars("", (short) (BundleSeed.value() ^ 0x42b3),
                                    (short) (BundleSeed.value() ^ 0x599a)), emmPushObject);
                            msg.setData(bundle);
                            try {
                                // Send failures are printed and swallowed, so the owner's helper
                                // is still notified with the priority.
                                EmmPushService.messenger.send(msg);
                            }
                            catch (final RemoteException e) {
                                e.printStackTrace();
                            }
                            catch (final Exception exception) {
                                exception.printStackTrace();
                            }
                            this.owner.helper.dispatch(77261, priority);
                        }
                        else {
                            final StringBuilder builder = new StringBuilder(OffsetDecoder.decode("",
                                    (short) (StatusSeed.value() ^ 0xffffc318), (short) (StatusSeed.value() ^ 0xffffb129))).append(count);
                            final short stateKey = (short) (BundleSeed.value() ^ 0x2e6b);
                            final short stateStep = (short) (BundleSeed.value() ^ 0x5448);
                            final int[] stateChars = new int["".length()];
                            final CodePointReader stateReader = new CodePointReader("");
                            int stateLength = 0;
                            while (stateReader.hasNext()) {
                                final int codePoint = stateReader.next();
                                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                                final int value = codec.toValue(codePoint);
                                // Here the position is multiplied by stateStep before being added
                                // to twice stateKey, unlike in the count prefix loop.
                                stateChars[stateLength] = codec.fromValue((XorTable.keys[stateLength % XorTable.keys.length] ^ stateKey + stateKey + stateLength * stateStep) + value);
                                stateLength++;
                            }
                            // The skipped case logs, at level 3, a status text, the count, a
                            // decoded fragment and the priority, in that order.
                            IMDLog.push(MDApp.EMMPUSH_TAG, builder.append(new String(stateChars, 0, stateLength)).append(priority).toString(), 3);
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The CreationToken is ignored; this constructor only delegates to the single-argument one.
     */
    public PushResponse(final PushService owner, final CreationToken tag) {
        this(owner);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is and the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
