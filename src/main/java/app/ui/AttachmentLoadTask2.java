/*
 * Background task that loads the attachments of one item and then shows them in a bottom sheet.
 * doInBackground routes to queryAttachments. For a non-zero mode, that method obtains a parser
 * through the host helper and takes the attachments of the message at itemIndex. For mode 0 it
 * reads rows from MailDataAccess and builds one MailInfo per row. onPostExecute routes the result
 * to showAttachmentDialog, which acts only when the host's context is a FragmentActivity. Load
 * errors are printed and yield whatever list was built so far; display errors are rethrown
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AttachmentLoadTask2 extends AsyncTask {
    public final int action;
    public final ApprovalListHelper host;
    public final int itemIndex;
    /**
     * mode chooses the source: 0 reads the data store cursor, and any other value goes through the
     * host's parser.
     */
    public final int mode;
    /**
     * query and selection are the arguments of the mode-0 query, and both are also joined into
     * every row's ownerEmail.
     */
    public final String query;
    public final String selection;
    /**
     * A type of 103 makes the adapter receive extraArg.
     */
    public final int type;
    public final String extraArg;

    public AttachmentLoadTask2(ApprovalListHelper approvalListHelper, int i, String str, String str2, int i2, int i3, int i4, String str3) {
        this.host = approvalListHelper;
        this.mode = i;
        this.query = str;
        this.selection = str2;
        this.type = i2;
        this.action = i3;
        this.itemIndex = i4;
        this.extraArg = str3;
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        // The whole varargs array is wrapped as a single element, so the dispatch case can unpack
        // it back into the Void array.
        return (Object) dispatchLocal(392722, new Object[]{objArr});
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    public ArrayList queryAttachments(Void... voidArr) {
        ArrayList arrayList = new ArrayList<>();
        try {
            int mode = this.mode;
            if (mode != 0) {
                // Hands the host a parser built by the host from mode, type and action. The check
                // below then reads a parser back from the host instead of using this value.
                ApprovalListHelper.dispatchStatic(508625, this.host, (ConfigResponseParser) this.host.dispatch(276844, mode, this.type, this.action));
                if ((ConfigResponseParser) ApprovalListHelper.dispatchStatic(424929, this.host) != null) {
                    // The message is taken from the parser by itemIndex. A null message leaves the
                    // initial empty list to be returned.
                    MailMessage message = (MailMessage) ((ConfigResponseParser) ApprovalListHelper.dispatchStatic(424929, this.host)).dispatch(469992, this.itemIndex);
                    if (message != null) {
                        arrayList = message.attachments;
                        if (arrayList != null && arrayList.size() > 0) {
                            // A non-empty list is returned as a new ArrayList, so the caller's
                            // changes don't reach the message's own list. If attachments is null,
                            // the next return gives null.
                            return new ArrayList<>(arrayList);
                        }
                    }
                }
                return arrayList;
            }
            // Mode 0 reads directly from the data store using query and selection.
            Cursor cursor = MailDataAccess.getInstance().query(MDApp.getAppContext(), this.query, this.selection);
            CipherHelper cipher = new CipherHelper();
            // A null cursor or a cursor with no rows leaves the list empty.
            if (cursor != null && cursor.getCount() > 0) {
                // row counts cursor rows from 0 and becomes part of each item's mimeType.
                int row = 0;
                while (cursor.moveToNext()) {
                    MailInfo info = new MailInfo();

                    // column names and separators are stored encoded
                    short key1 = (short) (PrimarySeed.value() ^ 0x4816);
                    short key2 = (short) (PrimarySeed.value() ^ 0x65ac);
                    int[] iArr = new int["zSXGC+%\n".length()];
                    CharStream charStream = new CharStream("zSXGC+%\n");
                    int count = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        // Each character is shifted by an amount that depends on its position and
                        // the two keys before the column name is built.
                        iArr[count] = codec.decode((count * key2 ^ key1) + codec.offsetOf(nextChar));
                        count++;
                    }
                    String displayNameColumn = new String(iArr, 0, count);
                    // Any exception in this loop ends it through the outer catch, and the method
                    // returns the rows added so far.
                    info.displayName = cursor.getString(cursor.getColumnIndex(displayNameColumn));

                    short key3 = (short) (MaskSeed.value() ^ 0xfffffc97);
                    short key4 = (short) (MaskSeed.value() ^ 0xffffb3af);
                    int[] iArr2 = new int[">BF@;K?LE".length()];
                    CharStream charStream2 = new CharStream(">BF@;K?LE");
                    int count2 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar2 = charStream2.nextChar();
                        Codec codec2 = Codec.codecFor(nextChar2);
                        iArr2[count2] = codec2.decode(codec2.offsetOf(nextChar2) - (key3 + count2) - key4);
                        count2++;
                    }
                    String parentIdColumn = new String(iArr2, 0, count2);
                    info.parentId = cursor.getString(cursor.getColumnIndex(parentIdColumn));
                    // Only a non-empty parentId is replaced by the CipherHelper result; a null or
                    // empty value stays as read.
                    if (!TextUtils.isEmpty(info.parentId)) {
                        info.parentId = (String) cipher.dispatch(521479, info.parentId);
                    }

                    String timestampColumn = CryptoUtils.decodeStringB("_\r\"PjsA\u001ca", (short) (RuntimeState.initCachedValue() ^ 0xffffc663),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe33e));
                    // The timestamp column must hold an integer string. A null or non-numeric
                    // value throws NumberFormatException, which stops loading at this row.
                    info.timestamp = Integer.parseInt(cursor.getString(cursor.getColumnIndex(timestampColumn)));

                    short key5 = (short) (MaskSeed.value() ^ 0xffff8a8f);
                    int[] iArr3 = new int["w".length()];
                    CharStream charStream3 = new CharStream("w");
                    int count3 = 0;
                    while (charStream3.hasNext()) {
                        int nextChar3 = charStream3.nextChar();
                        Codec codec3 = Codec.codecFor(nextChar3);
                        iArr3[count3] = codec3.decode(key5 + key5 + count3 + codec3.offsetOf(nextChar3));
                        count3++;
                    }
                    String prefix = new String(iArr3, 0, count3);
                    String separator = SingleKeyDecoder.decode("H", (short) (PadSeed.value() ^ 0xffff9cbc));
                    // mimeType is prefix, then row number, then separator, then parentId. For
                    // example, row 2 with parentId "A1" becomes prefix + "2" + separator + "A1".
                    // Values therefore differ by row even when parentIds repeat, and a null
                    // parentId appears as the text "null".
                    info.mimeType = prefix + row + separator + info.parentId;

                    short key6 = (short) (ShiftSeed.value() ^ 0x48cd);
                    short key7 = (short) (ShiftSeed.value() ^ 0x110f);
                    int[] iArr4 = new int["e".length()];
                    CharStream charStream4 = new CharStream("e");
                    int count4 = 0;
                    while (charStream4.hasNext()) {
                        int nextChar4 = charStream4.nextChar();
                        Codec codec4 = Codec.codecFor(nextChar4);
                        iArr4[count4] = codec4.decode(codec4.offsetOf(nextChar4) - (KeyTable.entries[count4 % KeyTable.entries.length] ^ count4 * key7 + key6));
                        count4++;
                    }
                    String joiner = new String(iArr4, 0, count4);
                    // ownerEmail is the same for every row: query, then the joiner, then
                    // selection.
                    info.ownerEmail = this.query + joiner + this.selection;

                    arrayList.add(info);
                    // row advances only after the item has been added, so numbering stays
                    // consecutive over the rows kept.
                    row++;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    @Override
    public void onPostExecute(Object obj) {
        dispatchLocal(225335, obj);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        ArrayList arrayList = null;
        // doInBackground and onPostExecute each pass a fixed selector. One case loads the list;
        // the other shows it and returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                arrayList = queryAttachments((Void[]) (Object[]) objArr[0]);
                break;
            case 5:
                showAttachmentDialog((List) objArr[0]);
                break;
            default:
                return null;
        }
        return arrayList;
    }

    /**
     * Does nothing for a null or empty list, or when the host context is not a FragmentActivity.
     * Otherwise it builds a list-style bottom sheet titled with the attachment-list string. It
     * adds the download-all text only when the app supports attachment download, then attaches a
     * click listener and an adapter over the list, and shows the sheet in a new fragment
     * transaction.
     */
    public void showAttachmentDialog(List list) {
        try {
            if (list != null && list.size() >= 1) {
                Context context = (Context) ApprovalListHelper.dispatchStatic(386305, this.host);
                if (context instanceof FragmentActivity) {
                    MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.BOTTOM_SHEET);
                    sheet.dispatch(219095, Integer.valueOf((int) R.string.IDS_TITLE_ATTACH_LIST));
                    if (MDApp.isSupportAttachmentDownload()) {
                        Context appContext = MDApp.getAppContext();
                        // A class and a no-argument method are looked up by name and invoked on
                        // the app context. The result is cast to Resources, so that method must
                        // return Resources or the cast throws.
                        Class<?> cls = Class.forName(DualKeyDecoder.decode("JXO^\\WS\u001eTaahZdk&<iipbvs", (short) (OffsetSeed.value() ^ 0x3cdd),
                                (short) (OffsetSeed.value() ^ 0x6958)));
                        Class[] clsArr = new Class[0];
                        Object[] objArr = new Object[0];
                        Method method = cls.getMethod(SplitKeyDecoder.decode(".+9\u0016(5051!\"/", (short) (MaskSeed.value() ^ 0xffffb15d),
                                (short) (MaskSeed.value() ^ 0xfffff994)), clsArr);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the outer catch rethrows the
                            // invoked method's own exception.
                            throw e.getCause();
                        }
                        sheet.dispatch(51679, ((Resources) result).getString(R.string.download_all));
                    }
                    sheet.dispatch(270573, new DebouncedClickListener3(this, sheet));
                    AttachmentListAdapter adapter = new AttachmentListAdapter((ArrayList) list, new AttachmentItemClickListener(this, sheet));
                    // Only type 103 hands extraArg to the adapter; other types leave the adapter
                    // without it.
                    if (this.type == 103) {
                        adapter.dispatch(218893, this.extraArg);
                    }
                    sheet.setAdapter(adapter);
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffde40);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffb40);
                    int[] iArr = new int["uypz|s".length()];
                    CharStream charStream = new CharStream("uypz|s");
                    int count = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[count] = codec.decode(key1 + count + codec.offsetOf(nextChar) + key2);
                        count++;
                    }
                    // The tag passed to show is the string built by the loop above.
                    sheet.show(beginTransaction, new String(iArr, 0, count));
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown as it is, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that declares none. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
