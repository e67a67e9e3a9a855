/*
 * Filters a list of folder records and then copies or moves mail into a chosen folder. Every
 * public method forwards a fixed integer code to execute, which reduces the code by a runtime key
 * and switches on the remainder. The branches share the fields isCurrentFolder, mailIds and
 * copyMode with the inherited items, options and listAdapter, so later branches read what earlier
 * ones stored. Remainders with no case here fall through to the superclass dispatch.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

public class MailCopyMoveView extends MailRestoreController {
    /**
     * Set by case 1 from the options' item id. It is read by case 3 and negated by case 19.
     */
    public boolean isCurrentFolder;
    /**
     * Stored by case 20 and later handed to the superclass together with the selected record in
     * case 21.
     */
    public long[] mailIds;
    /**
     * Assigned in case 21. It picks copy or move in case 3 and the completion string in case 17.
     */
    public boolean copyMode;

    public MailCopyMoveView(View view) {
        super(view);
    }

    /**
     * Any Throwable, including checked ones from reflection or case 20, is rethrown unchecked
     * through sneakyThrow, so callers see the original exception type.
     */
    private Object execute(int method, Object... objects) {
        try {
            boolean check;

            // Action codes are reduced by a runtime key before they are handled
            int action = method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                case 1: {
                    super.beginRestore();

                    int folderId = options.itemId;
                    int username = ((Integer) SyncManager.getInstance().dispatch(560113)).intValue();
                    isCurrentFolder = folderId == username || (Boolean) execute(515065, folderId);

                    // The loop runs backwards so that removing index i does not shift elements
                    // that have not been visited yet.
                    for (int i = items.size() - 1; i > -1; i--) {
                        int id = (int) ((Long) items.get(i).dispatch(418479)).longValue();

                        // In current-folder mode only ids passing check 515065 are kept.
                        // Otherwise, unsupported types are dropped, and so is the id equal to
                        // SyncManager's 637369 value.
                        if (isCurrentFolder) {
                            if (!(Boolean) execute(515065, id)) {
                                items.remove(i);
                            }
                        } else {
                            if (MDAppEX.isSupportedType(id)) {
                                if (id == ((Integer) SyncManager.getInstance().dispatch(637369)).intValue()) {
                                    items.remove(i);
                                }
                            } else {
                                items.remove(i);
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    boolean result = false;
                    Handler handler = (Handler) objects[0];
                    try {
                        // The destination id text is parsed as an int. A NumberFormatException is
                        // caught below, and the method then returns false.
                        listAdapter.blocked = (Boolean) execute(515065, Integer.parseInt(listAdapter.folderIdText));
                        boolean isCurrentFolder = this.isCurrentFolder;

                        boolean blockDest = listAdapter.blocked;
                        boolean blockSrc = false;

                        // A blocked destination only skips this scan; it does not by itself stop
                        // the copy or move. The first source id that passes 515065 ends the scan
                        // and prevents the operation.
                        if (!isCurrentFolder && !blockDest) {
                            Iterator iterator = listAdapter.mailIdTexts.iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) execute(515065, Integer.parseInt((String) iterator.next()))) {
                                    blockSrc = true;
                                    break;
                                }
                            }
                        }

                        if (!blockSrc) {
                            if (copyMode) {
                                CacheStore.getInstance().copyMails(MDApp.getAppContext(), listAdapter, handler);
                            } else {
                                CacheStore.getInstance().moveMails(MDApp.getAppContext(), listAdapter, handler);
                            }
                            // The result becomes true only when the CacheStore call returned
                            // without throwing.
                            result = true;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return result;
                }
                case 17: {
                    int src = copyMode ? R.string.mail_copy_complete : R.string.mail_move_complete;
                    Context appContext = MDApp.getAppContext();
                    // The resources getter is looked up by reflection on the application context
                    Class<?> contextClass = Class.forName(TextDecoder.decode("",
                            (short) (ClassNameKey.get() ^ 0x4715)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    Method getter = contextClass.getMethod(NameDecoder.decode("",
                            (short) (MethodNameKey.get() ^ 0xffff8e7e)), parameterTypes);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // The getter's own exception is unwrapped, so the outer catch rethrows it
                        // rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    // The resolved completion string is forwarded through dispatch with code
                    // 605188.
                    dispatch(605188, (Object) ((Resources) resources).getString(src));
                    break;
                }
                case 19: {
                    check = !isCurrentFolder;
                    return check;
                }
                case 20: {
                    long[] infoIds = (long[]) objects[0];
                    // Options must be present before mail ids are accepted. Otherwise the thrown
                    // Exception escapes through sneakyThrow, matching the throws clause on
                    // setMailIds.
                    if (options == null) {
                        String message = SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffbfb3), (short) (RuntimeState.initCachedValue() ^ 0xffffda58));
                        throw new Exception(message);
                    }
                    mailIds = infoIds;
                    // The ids are stored first, so the follow-up action 489314 can read them.
                    execute(489314, new Object[0]);
                    break;
                }
                case 21: {
                    int selectedId = (int) (Integer) objects[0];
                    boolean check2 = (boolean) (Boolean) objects[1];
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (RandomSource3.nextInt3() ^ 0xb9c);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCode(codePoint);
                        // Each code point is shifted by three times the key plus its index. For
                        // example, with key k the character at index 2 gains 3k + 2.
                        codes[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    // The logged text is the built prefix followed by the new copy flag, at level
                    // 3.
                    IMDLog.push(tag, new StringBuilder(prefix).append(check2).toString(), 3);
                    copyMode = check2;
                    // The record at the selected index is cast to SortableRecord and handed to the
                    // superclass with the stored mail ids.
                    super.dispatch(373406, (Object) mailIds, (Object) ((SortableRecord) items.get(selectedId)));
                    break;
                }
                case 25: {
                    int position = (int) (Integer) objects[0];
                    boolean found = false;
                    try {
                        int rootId = (int) (Integer) SyncManager.getInstance().dispatch(128764);
                        // Walks up at most three parent levels
                        for (int level = 0; level < 3; level++) {
                            if (rootId == position) {
                                found = true;
                                break;
                            } else {
                                // On a mismatch, position is replaced by the parent id read from
                                // the record, and the walk stops at ids below 1. For example, with
                                // root 1, starting at 9 with parent 5 and grandparent 1, the third
                                // check matches and found becomes true.
                                position = (int) ((Long) ((SortableRecord) SyncManager.getInstance().dispatch(579431, position)).dispatch(418481)).longValue();
                                if (position < 1) {
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return found;
                }
                case 26: {
                    // The fragment is only opened when the context obtained from 624491 is a
                    // FragmentActivity; otherwise this case does nothing.
                    Context context = (Context) this.dispatch(624491);
                    if (context instanceof FragmentActivity) {
                        MailboxFragment fragment = new MailboxFragment();
                        fragment.dispatch(12882, (Object) this);

                        Bundle bundle = new Bundle();
                        short key = (short) (RandomSource3.nextInt3() ^ 0x5dc5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCode(codePoint);
                            // Each code point is shifted down by the key plus its index to build
                            // the bundle key, which is mapped to the value 2.
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                            count++;
                        }
                        bundle.putInt(new String(codes, 0, count), 2);
                        FragmentManager supportFragmentManager = ((FragmentActivity) context)
                                .getSupportFragmentManager();
                        short tagKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc667);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagCount = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            GlyphCodec codec = GlyphCodec.forCode(codePoint);
                            // The fragment tag is built the same way, but with the key counted
                            // twice.
                            tagCodes[tagCount] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagCount));
                            tagCount++;
                        }
                        fragment.addFragmentForResult(supportFragmentManager, bundle, new String(tagCodes, 0, tagCount), true);
                    }
                    break;
                }
                default:
                    // The superclass receives the reduced action, not the original code.
                    return super.dispatch(action, objects);
            }

            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast is erased, so any Throwable is thrown without a checked declaration. The
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void beginRestore() {
        execute(379843);
    }

    @Override
    public Object dispatch(int messageId, Object... parameters) {
        return execute(messageId, parameters);
    }

    public void setMailIds(long[] mailIds) throws Exception {
        execute(238226, (Object) mailIds);
    }

    @Override
    public boolean restoreMails(Handler handler) {
        // Returns the boolean produced by the handler for code 547233, with the handler given to
        // the copy or move.
        return (boolean) (Boolean) execute(547233, (Object) handler);
    }

    @Override
    public void finishRestore() {
        execute(148091, new Object[0]);
    }
}
