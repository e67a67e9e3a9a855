/*
 * Shows one page of a cursor-backed mail list. Each adapter instance covers at most pageSize rows
 * starting at row pageIndex × pageSize. Every overridden callback forwards to handle with an
 * opcode and boxed arguments, and handle switches on the opcode reduced by a modulus derived at
 * runtime. Its cases cap the item count, translate page positions to cursor positions through a
 * nested handle call, log click events and open mail or attachment views through MainActivity.
 * Unmatched selectors go to the superclass dispatch.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MailPageAdapter extends MailListAdapter implements LookupItemCallbacks {
    /**
     * Zero-based page number; multiplied by pageSize it gives the cursor row of this page's first
     * item.
     */
    public int pageIndex;
    public int pageSize;

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(122332);
    }

    @Override
    public long getItemId(int i) {
        return (Long) handle(489299, i);
    }

    @Override
    public int getItemViewType(int i) {
        return (Integer) handle(167400, i);
    }

    @Override
    public void showItemLabel(View anchorView, String label, int labelIndex, boolean z) {
        handle(438507, anchorView, label, Integer.valueOf(labelIndex), Boolean.valueOf(z));
    }

    @Override
    public void onBindLoadingFooter() {
        handle(190555);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(25779, viewHolder, Integer.valueOf(i));
    }

    @Override
    public void bindLookupItem(View anchorView, long messageId, String name, String address, int index, boolean z) {
        handle(6858, anchorView, Long.valueOf(messageId), name, address, Integer.valueOf(index), Boolean.valueOf(z));
    }

    @Override
    public void applyCheckStates(boolean[] zArr) {
        handle(541575, zArr);
    }

    @Override
    public void onItemLongClicked(View view, int i, boolean z) {
        handle(519872, view, Integer.valueOf(i), Boolean.valueOf(z));
    }

    @Override
    public void onItemClicked(View view, int i, boolean z) {
        handle(393365, view, Integer.valueOf(i), Boolean.valueOf(z));
    }

    public MailPageAdapter(Context context, Cursor cursor, int i, int i2, int i3) {
        super(context, i, 0, cursor);
        this.pageIndex = i2;
        this.pageSize = i3;
        // These calls go through handle after pageIndex and pageSize are assigned, so any case
        // they reach already sees the page fields.
        dispatch(566583, this);
        dispatch(573024, true, false);
        dispatch(12880, true);
    }

    private Object handle(int opcode, Object... args) {
        // The modulus is computed when handle runs, so each opcode's case depends on that runtime
        // value.
        int selector = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 10:
                // Rows left after earlier pages, capped at pageSize: with 25 rows and pageSize 10,
                // page 2 gives 25 − 20 = 5 and page 0 gives 25, capped to 10.
                int itemCount = super.getItemCount() - (this.pageIndex * this.pageSize);
                int i = this.pageSize;
                return Integer.valueOf(itemCount <= i ? itemCount : i);
            case 11:
                int intValue = ((Integer) args[0]).intValue();
                // Stays -1 when there is no cursor, the move fails or reading throws; otherwise
                // column 0 of the row is the id.
                long j = -1;
                try {
                    Cursor cursor = getCursor();
                    // The page position goes through handle with opcode 180362, the same call
                    // getItemViewType and onBindViewHolder use, before the cursor moves.
                    if (cursor != null && cursor.moveToPosition(((Integer) handle(180362, Integer.valueOf(intValue))).intValue())) {
                        j = cursor.getLong(0);
                    }
                } catch (Exception th) {
                    th.printStackTrace();
                }
                return Long.valueOf(j);
            case 12:
                // The view type is looked up for the translated position, not the page-local one.
                return Integer.valueOf(super.getItemViewType(((Integer) handle(180362, Integer.valueOf(((Integer) args[0]).intValue()))).intValue()));
            case 27:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                try {
                    // Binding exceptions are printed and swallowed so one bad row does not abort
                    // the bind.
                    super.onBindViewHolder(viewHolder, ((Integer) handle(180362, Integer.valueOf(((Integer) args[1]).intValue()))).intValue());
                    return null;
                } catch (Exception th2) {
                    th2.printStackTrace();
                    return null;
                }
            case 98:
                // Page-local position plus the page's starting row, e.g. position 3 on page 2 with
                // pageSize 10 gives 23.
                return Integer.valueOf(((Integer) args[0]).intValue() + (this.pageSize * this.pageIndex));
            case 420:
                View view = (View) args[0];
                long longValue = ((Long) args[1]).longValue();
                String str = (String) args[2];
                String str2 = (String) args[3];
                int intValue2 = ((Integer) args[4]).intValue();
                boolean booleanValue = ((Boolean) args[5]).booleanValue();
                // The button label is logged with a second argument chosen by whether folderType
                // is positive; forwarding then happens only when the view's context is a
                // MainActivity.
                String buttonLabel = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffe451));
                if (this.folderType > 0) {
                    MDLogConstants.CxEventType cxEventType = MDLogConstants.CxEventType.BUTTON_CLICK;
                    IMDLog.push_cxevent(cxEventType, buttonLabel, BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x21d7), (short) (SeedGenerator.nextInt() ^ 0x3e63)), "");
                } else {
                    IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, buttonLabel, StringTransformer.transform("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffee3), (short) (SplitMixGenerator.nextInt() ^ 0xffffeb9a)), "");
                }
                Context context = view.getContext();
                if (context instanceof MainActivity) {
                    View rootView = ((MainActivity) context).getRootView();
                    // Passes the message id, both strings, the index and the flag to a proxy bound
                    // to the activity's root view.
                    new MailServiceProxy(rootView).dispatch(399183, -1, Long.valueOf(longValue), str, str2, Integer.valueOf(intValue2), Boolean.valueOf(booleanValue));
                }
                return null;
            case 647:
                // Logs a list click, then opens either a fragment list or a single mail detail for
                // the clicked page position.
                View view2 = (View) args[0];
                int intValue3 = ((Integer) args[1]).intValue();
                boolean booleanValue2 = ((Boolean) args[2]).booleanValue();
                Context context2 = view2.getContext();
                if (context2 instanceof MainActivity) {
                    int i2 = this.folderType;
                    short labelKey = (short) (MersenneRandom.nextInt() ^ 0x39eb);
                    short labelStep = (short) (MersenneRandom.nextInt() ^ 0x68ab);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    // Each code point is mapped through CharMapper, shifted by key, index and a
                    // StringKeys.TABLE entry, and written out; the string uses only the filled
                    // prefix of the array.
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toCode(codePoint);
                        labelCodes[labelLength] = mapper.fromCode((StringKeys.TABLE[labelLength % StringKeys.TABLE.length] ^ labelKey + labelKey + labelLength * labelStep) + value);
                        labelLength++;
                    }
                    String eventLabel = new String(labelCodes, 0, labelLength);
                    String folderKey;
                    if (i2 > 0) {
                        MDLogConstants.CxEventType listClick = MDLogConstants.CxEventType.LIST_CLICK;
                        short targetKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff875d);
                        int[] targetCodes = new int["".length()];
                        CodePointReader targetReader = new CodePointReader("");
                        int targetLength = 0;
                        while (targetReader.hasNext()) {
                            int codePoint = targetReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            targetCodes[targetLength] = mapper.fromCode(targetKey + targetKey + targetLength + mapper.toCode(codePoint));
                            targetLength++;
                        }
                        IMDLog.push_cxevent(listClick, eventLabel, new String(targetCodes, 0, targetLength), "");
                        // A positive folderType becomes its decimal text as the folder key;
                        // otherwise the key is built from a string below.
                        folderKey = "" + this.folderType;
                    } else {
                        IMDLog.push_cxevent(MDLogConstants.CxEventType.LIST_CLICK, eventLabel, ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x639a)), "");
                        short keyOffset = (short) (SlotStore.loadSeed32() ^ 0x206e);
                        short keyStep = (short) (SlotStore.loadSeed32() ^ 0x22a0);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            keyCodes[keyLength] = mapper.fromCode(mapper.toCode(codePoint) - (StringKeys.TABLE[keyLength % StringKeys.TABLE.length] ^ keyLength * keyStep + keyOffset));
                            keyLength++;
                        }
                        folderKey = new String(keyCodes, 0, keyLength);
                    }
                    // When the flag is set, the fragment view gets a two-element array: the folder
                    // key and a built prefix joined with the item id.
                    if (booleanValue2) {
                        MainActivityUtil instance = MainActivityUtil.getInstance();
                        MainActivity mainActivity = (MainActivity) context2;
                        short prefixOffset = (short) (SlotStore.loadSeed32() ^ 0x6a68);
                        short prefixShift = (short) (SlotStore.loadSeed32() ^ 0x39e2);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(codePoint) - (prefixOffset + prefixLength) + prefixShift);
                            prefixLength++;
                        }
                        String[] strArr = new String[2];
                        strArr[0] = folderKey;
                        String idPrefix = new String(prefixCodes, 0, prefixLength);
                        // getItemId is this adapter's override, so the id comes from the cursor
                        // row that matches the page position.
                        strArr[1] = idPrefix + getItemId(intValue3);
                        instance.showMailFragments(mainActivity, BundleParser.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x69c2), (short) (RandomSource3.nextInt3() ^ 0x57c9)), strArr);
                    } else {
                        // Without the flag, the detail view opens directly with the folder key and
                        // item id.
                        MainActivityUtil.getInstance().showMailDetail((MainActivity) context2, folderKey, getItemId(intValue3));
                    }
                }
                return null;
            case 723:
                View view3 = (View) args[0];
                String str3 = (String) args[1];
                int intValue4 = ((Integer) args[2]).intValue();
                boolean booleanValue3 = ((Boolean) args[3]).booleanValue();
                Context context3 = view3.getContext();
                if (context3 instanceof MainActivity) {
                    // When the flag is set, a message built from the list_attach_external resource
                    // is shown instead of the attachment presenter.
                    if (booleanValue3) {
                        try {
                            MainActivity activity = (MainActivity) context3;
                            Context appContext = MDApp.getAppContext();
                            // The class and its no-argument method are found by name and invoked
                            // on the application context, and the result is cast to Resources.
                            Class<?> targetClass = Class.forName(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff644)));
                            Method method = targetClass.getMethod(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x5e8b)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the InvocationTargetException lets the outer catch
                                // rethrow the method's own exception rather than the wrapper.
                                throw e.getCause();
                            }
                            activity.showLongMessage(((Resources) resources).getString(R.string.list_attach_external));
                        } catch (Throwable throwable) {
                            // Rethrown unchecked through rethrow, so the failure leaves handle
                            // instead of being swallowed.
                            throw rethrow(throwable);
                        }
                    } else {
                        try {
                            View rootView2 = ((MainActivity) context3).getRootView();
                            AttachPresenter attachPresenter = new AttachPresenter(rootView2);
                            // The presenter is set up with folderType and default values before
                            // notifyAttachState receives the string argument and index.
                            attachPresenter.dispatch(328350, Integer.valueOf(this.folderType), 0, false, false, false, 0, 0, false);
                            attachPresenter.notifyAttachState(str3, Integer.valueOf(intValue4), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            case 783:
                // These cases unpack their arguments and return null without further action.
                boolean[] zArr = (boolean[]) args[0];
                return null;
            case 3853:
                return null;
            case 4832:
                View view4 = (View) args[0];
                ((Integer) args[1]).intValue();
                ((Boolean) args[2]).booleanValue();
                return null;
            default:
                // The reduced selector, not the original opcode, is what the superclass dispatch
                // receives.
                return super.dispatch(selector, args);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) where a statement
        // must end the path.
        throw (T) thrown;
    }
}
