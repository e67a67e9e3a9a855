/*
 * Filters and labels the items of an approval list and opens their attachments. It filters
 * MailMessage items held in a ConfigResponseParser by filter bit masks, builds the ordered filter
 * types for a category, and turns status codes and filter bits into label, colour and drawable
 * resources. Most instance work goes through dispatchInternal, a switch chosen by the remainder of
 * an int code, reached from dispatch, dispatchCall and the private wrappers. dispatchStatic does
 * the same for static drawable lookups and field access. A weakly held view supplies the context
 * and the place for messages, and lastActionTime, shared by the attachment request path, drops
 * repeated taps. Any Throwable raised inside dispatchInternal reaches the caller unchecked through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * The suppression covers the unchecked generic cast in rethrow, which lets checked exceptions
 * leave dispatchInternal without a throws clause.
 */
@SuppressWarnings("unchecked")
public class ApprovalListHelper {
    /**
     * Milliseconds of the last accepted attachment request. A request less than 1000 ms later is
     * ignored. It starts at 0, so against a real clock the first request always passes. It can
     * also be read and written from outside through dispatchStatic with the value boxed as a Long.
     */
    public long lastActionTime;
    /**
     * Only dispatchStatic reads and writes this field. The filter methods take their own list as a
     * parameter of the same name, which shadows it inside them.
     */
    public ConfigResponseParser itemList;
    /**
     * Declared final and initialised empty, so the membership test that reads it answers false for
     * every type.
     */
    public final Integer[] excludedTypes = {};
    /**
     * Held weakly so the helper does not keep the view alive. Context lookups and snackbar display
     * return null or do nothing once the view has been collected.
     */
    public WeakReference<View> viewRef;

    /**
     * Static dispatcher. The case is the remainder of code divided by 0x2d86ed1b XOR
     * RuntimeState.initCachedValue(), so a caller's code only selects a case together with that
     * value. Field cases take the helper as args[0]. Drawable cases take an int state as args[0]
     * and return a boxed drawable id. A remainder with no case returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Cases 21 to 24 expose itemList and lastActionTime of the helper passed as args[0].
            // The time travels boxed, so a setter call must pass a Long: an Integer fails the
            // cast.
            case 21:
                return ((ApprovalListHelper) args[0]).itemList;
            case 22:
                return Long.valueOf(((ApprovalListHelper) args[0]).lastActionTime);
            case 23:
                ((ApprovalListHelper) args[0]).itemList = (ConfigResponseParser) args[1];
                return null;
            case 24:
                ((ApprovalListHelper) args[0]).lastActionTime = ((Long) args[1]).longValue();
                return null;
            case 25:
                // Returns the view context through the instance dispatcher, using the same code
                // that the private getContext passes.
                return (Context) ((ApprovalListHelper) args[0]).dispatchInternal(405627);
            // Unpacks the helper and nine attachment values by position and forwards the nine
            // under the code that showApprovalDialog also uses. Unboxing a null Integer or Boolean
            // here throws NullPointerException.
            case 26: {
                ApprovalListHelper owner = (ApprovalListHelper) args[0];
                int mailType = (Integer) args[1];
                String messageKey = (String) args[2];
                String fileName = (String) args[3];
                int filterType = (Integer) args[4];
                int messageId = (Integer) args[5];
                int attachmentIndex = (Integer) args[6];
                int attachmentCount = (Integer) args[7];
                boolean folderMove = (Boolean) args[8];
                boolean draft = (Boolean) args[9];
                owner.dispatchInternal(527959, mailType, messageKey, fileName, filterType, messageId,
                        attachmentIndex, attachmentCount, folderMove, draft);
                return null;
            }
            // Same unpacking as the previous case, but forwarded under the code that
            // requestLoadImmediate uses, so this route loads directly instead of going through the
            // dialog code.
            case 27: {
                ApprovalListHelper owner = (ApprovalListHelper) args[0];
                int mailType = (Integer) args[1];
                String messageKey = (String) args[2];
                String fileName = (String) args[3];
                int filterType = (Integer) args[4];
                int messageId = (Integer) args[5];
                int attachmentIndex = (Integer) args[6];
                int attachmentCount = (Integer) args[7];
                boolean folderMove = (Boolean) args[8];
                boolean draft = (Boolean) args[9];
                owner.dispatchInternal(25797, mailType, messageKey, fileName, filterType, messageId,
                        attachmentIndex, attachmentCount, folderMove, draft);
                return null;
            }
            case 29:
                // Each drawable case maps a state to one of three icons. 3 selects the selected
                // filter drawable, 2 the normal filter drawable, and any other value, including 0
                // and negatives, the circle icon. For example, state 2 here returns
                // filter_1st_completed_nor.
                int num1 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num1 == 3 ? R.drawable.filter_1st_completed_sel
                                : num1 == 2 ? R.drawable.filter_1st_completed_nor
                                        : R.drawable.ic_circle_filter_1st_completed);
            // Approve-all icons. Its 3 and 2 branches are reused by the case that falls back to
            // the base filter drawable.
            case 30:
                int num2 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num2 == 3 ? R.drawable.filter_approve_all_sel
                                : num2 == 2 ? R.drawable.filter_approve_all_nor
                                        : R.drawable.ic_circle_approve_all);
            // Cancel-submit icons, following the same 3, 2, otherwise rule.
            case 31:
                int num3 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num3 == 3 ? R.drawable.filter_cancel_submit_sel
                                : num3 == 2 ? R.drawable.filter_cancel_submit_nor
                                        : R.drawable.ic_circle_cancel_submit);
            // Completed icons. State 1 gives ic_circle_completed because only 3 and 2 pick the
            // filter variants.
            case 32:
                int num4 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num4 == 3 ? R.drawable.filter_completed_sel
                                : num4 == 2 ? R.drawable.filter_completed_nor
                                        : R.drawable.ic_circle_completed);
            // Unlike every other drawable case, the fallback here is the plain filter_base_nor
            // drawable rather than a circle icon, while 3 and 2 give the approve-all pair.
            case 34:
                int num5 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num5 == 3 ? R.drawable.filter_approve_all_sel
                                : num5 == 2 ? R.drawable.filter_approve_all_nor
                                        : R.drawable.filter_base_nor);
            // Notification icons. Any state other than 3 or 2 yields the circle notification
            // drawable.
            case 35:
                int num6 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num6 == 3 ? R.drawable.filter_notification_sel
                                : num6 == 2 ? R.drawable.filter_notification_nor
                                        : R.drawable.ic_circle_nofication);
            // Pending icons, chosen by the same three-way state test.
            case 36:
                int num7 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num7 == 3 ? R.drawable.filter_pending_sel
                                : num7 == 2 ? R.drawable.filter_pending_nor
                                        : R.drawable.ic_circle_approval_pending);
            // Approve-later icons, chosen by the same three-way state test.
            case 37:
                int num8 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num8 == 3 ? R.drawable.filter_approve_later_sel
                                : num8 == 2 ? R.drawable.filter_approve_later_nor
                                        : R.drawable.ic_circle_approve_later);
            // In-progress icons. A later case returns exactly the same three drawables, so both
            // codes show one icon set.
            case 38:
                int num9 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num9 == 3 ? R.drawable.filter_in_progress_sel
                                : num9 == 2 ? R.drawable.filter_in_progress_nor
                                        : R.drawable.ic_circle_in_progress);
            // Receive-reject icons. The selected and normal drawables here use the names ending in
            // selected and default, but the state rule is the same.
            case 39:
                int num10 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num10 == 3 ? R.drawable.filter_receive_reject_selected
                                : num10 == 2 ? R.drawable.filter_receive_reject_default
                                        : R.drawable.ic_circle_filter_receive_reject);
            // Declined icons, chosen by the same three-way state test.
            case 40:
                int num11 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num11 == 3 ? R.drawable.filter_declined_sel
                                : num11 == 2 ? R.drawable.filter_declined_nor
                                        : R.drawable.ic_circle_declined);
            // Scheduled-submit icons, chosen by the same three-way state test.
            case 41:
                int num12 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num12 == 3 ? R.drawable.filter_scheduled_submit_sel
                                : num12 == 2 ? R.drawable.filter_scheduled_submit_nor
                                        : R.drawable.ic_circle_scheduled_submit);
            // Identical in its three results to the in-progress case above.
            case 42:
                int num13 = ((Integer) args[0]).intValue();
                return Integer.valueOf(
                        num13 == 3 ? R.drawable.filter_in_progress_sel
                                : num13 == 2 ? R.drawable.filter_in_progress_nor
                                        : R.drawable.ic_circle_in_progress);
            // Remainders with no case, such as 28 or 33 in this switch, return null. Static
            // getters that unbox the result need their code to reach a drawable case.
            default:
                return null;
        }
    }

    /**
     * Stores only the weak view reference. itemList stays null and lastActionTime 0 until they are
     * set through dispatchStatic or an attachment request.
     */
    public ApprovalListHelper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Keeps, in list order, the items with a non-empty messageKey. When filter is non-zero it also
     * applies the notify bits to the status parsed from label: bit 0x800 keeps status 1 and bit
     * 0x1000 keeps status 2. Example: filter 0x800 over labels "1", "x" and "2" keeps the first
     * two, because "x" counts as 1. The itemList parameter must be non-null, and getStatus()
     * serves as the item count.
     */
    public ArrayList<MailMessage> getPagedList(ConfigResponseParser itemList, int filter) {
        String logTag = MDApp.GLOBAL_TAG;
        // The log prefix is built one code point at a time. Each point is shifted through
        // GlyphCodec by a key from SeedGenerator XORed with its index, and the prefix is then
        // logged with the filter value appended.
        short key = (short) (SeedGenerator.nextInt() ^ 0xffffa2d8);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            codes[n] = codec.encode((key ^ n) + codec.decode(cp));
            n++;
        }
        String prefix = new String(codes, 0, n);
        IMDLog.push(logTag, new StringBuilder(prefix).append(filter).toString(), 3);
        ArrayList<MailMessage> filteredItems = new ArrayList<>();
        // Items are fetched by index through itemList.dispatch and cast to MailMessage. A
        // non-MailMessage entry would throw ClassCastException and end the walk.
        for (int i = 0; i < itemList.getStatus(); i++) {
            MailMessage item = (MailMessage) itemList.dispatch(96588, i);
            // An item without a messageKey is dropped under every filter, including 0.
            if (!TextUtils.isEmpty(item.messageKey)) {
                if (filter != 0) {
                    // Status defaults to 1 so that an empty, null or non-numeric label passes as
                    // status 1 instead of throwing.
                    int approvalStatus = 1;
                    try {
                        approvalStatus = Integer.parseInt(item.label);
                    } catch (NumberFormatException unused) {
                    }
                    // With both notify bits set, status 1 fails the 0x1000 test and status 2 fails
                    // the 0x800 test, so every item is dropped. Bits other than these two have no
                    // effect here.
                    if ((filter & 0x800) == 2048 && approvalStatus != 1
                            || (filter & 0x1000) == 4096 && approvalStatus != 2) {
                        continue;
                    }
                }
                filteredItems.add(item);
            }
        }
        // A new list is returned on each call. Its items are the same objects as in itemList.
        return filteredItems;
    }

    /**
     * Returns the filter bit values offered for a category, in display order. Category 8 gets only
     * the notify bits 2048 and 4096. Every other category gets 512 first when the first dispatcher
     * check holds, then 4, 8 and 16, then 64 and 128 unless the second check holds, then category
     * extras. Example: category 1 in an external app with both checks false gives 4, 8, 16, 64,
     * 128, 32, 1024, 8192.
     */
    public ArrayList<Integer> buildFilterTypes(int categoryId) {
        ArrayList<Integer> types = new ArrayList<>();
        // Category 8 returns early, so neither dispatcher check is evaluated for it.
        if (categoryId == 8) {
            types.add(Integer.valueOf(2048));
            types.add(Integer.valueOf(4096));
            return types;
        }
        // The check is asked through the instance dispatcher with the category as its one argument
        // and must come back as a Boolean, or the cast or unboxing fails.
        if (((Boolean) dispatch(515053, categoryId)).booleanValue()) {
            types.add(Integer.valueOf(512));
        }
        types.add(Integer.valueOf(4));
        types.add(Integer.valueOf(8));
        types.add(Integer.valueOf(16));
        // When this second check answers true, 64 and 128 are left out, so their status tests
        // never appear for that category.
        if (!((Boolean) dispatch(96583, categoryId)).booleanValue()) {
            types.add(Integer.valueOf(64));
            types.add(Integer.valueOf(128));
        }
        // Category 2 adds 32 and 256, and in an external app 1024 and 8192 after them. Category 1
        // adds 32 and the same external pair but not 256. The early return for category 2 yields
        // the same list as falling through would.
        if (categoryId == 2) {
            types.add(Integer.valueOf(32));
            types.add(Integer.valueOf(256));
            if (AppConfig.IS_EXTERNAL_APP) {
                types.add(Integer.valueOf(1024));
                types.add(Integer.valueOf(8192));
                return types;
            }
        } else if (categoryId == 1) {
            types.add(Integer.valueOf(32));
            if (AppConfig.IS_EXTERNAL_APP) {
                types.add(Integer.valueOf(1024));
                types.add(Integer.valueOf(8192));
            }
        }
        return types;
    }

    /**
     * Works like getPagedList but reads status bits against the parsed title. 4 needs 1, 8 needs
     * 2, 16 needs 3, 32 needs 4, 64 needs 5, 128 needs 6, 256 needs -1, 512 or 1024 need 7, and
     * 8192 needs 8. Bit 2 also requires one of the item's ids to appear in filterTypes. Example:
     * filter 8|2 with filterTypes [5] keeps an item titled "2" whose ids hold 5.
     */
    public ArrayList<MailMessage> getFilteredList(ConfigResponseParser itemList, int filter,
            ArrayList<Integer> filterTypes) {
        String logTag = MDApp.GLOBAL_TAG;
        // The prefix gets the same code-point shift, keyed from SoloistRandom. The log then adds
        // the filter, a separator, and either the filterTypes size or a fallback string, so
        // logging itself never calls size() on a null list.
        short key = (short) (SoloistRandom.nextInt4() ^ 0x6f7e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            codes[n] = codec.encode(codec.decode(cp) - (key + n));
            n++;
        }
        String prefix = new String(codes, 0, n);
        IMDLog.push(logTag,
                new StringBuilder(prefix).append(filter)
                        .append(BufferAndMathUtils.decodePadded("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffa03c)))
                        .append(filterTypes == null
                                ? (Object) ReflectionStrings.decodeXorSum("",
                                        (short) (MersenneRandom.nextInt() ^ 0x399c),
                                        (short) (MersenneRandom.nextInt() ^ 0x7cad))
                                : (Object) Integer.valueOf(filterTypes.size())).toString(),
                3);
        // Result order follows itemList, and each kept item appears once.
        ArrayList<MailMessage> filteredItems = new ArrayList<>();
        for (int i = 0; i < itemList.getStatus(); i++) {
            MailMessage item = (MailMessage) itemList.dispatch(212472, i);
            if (!TextUtils.isEmpty(item.messageKey)) {
                // Status tests run only for a non-zero filter. Bit 2 alone passes them and leaves
                // only the category test.
                if (filter != 0) {
                    int approvalStatus = 1;
                    try {
                        // Status comes from title here rather than label. A non-numeric title
                        // counts as 1, so it passes bit 4 and fails the other status bits.
                        approvalStatus = Integer.parseInt(item.title);
                    } catch (NumberFormatException unused) {
                    }
                    // Two bits that need different values drop every item, because one status
                    // cannot equal both. 512 and 1024 share value 7, so setting both still keeps
                    // status-7 items. Example: filter 4|8 returns an empty list.
                    if ((filter & 4) == 4 && approvalStatus != 1
                            || (filter & 8) == 8 && approvalStatus != 2
                            || (filter & 0x10) == 16 && approvalStatus != 3
                            || (filter & 0x20) == 32 && approvalStatus != 4
                            || (filter & 0x40) == 64 && approvalStatus != 5
                            || (filter & 0x80) == 128 && approvalStatus != 6
                            || (filter & 0x100) == 256 && approvalStatus != -1
                            || ((filter & 0x200) == 512 || (filter & 0x400) == 1024)
                                    && approvalStatus != 7
                            || (filter & 0x2000) == 8192 && approvalStatus != 8) {
                        continue;
                    }
                }
                // Items with a null or empty ids collection are dropped before any lookup when bit
                // 2 is set.
                if ((filter & 2) == 2) {
                    if (item.ids == null || item.ids.size() <= 0) {
                        continue;
                    }
                    // Any exception during matching, such as a null filterTypes or a null id, is
                    // printed and skips only that item, so the walk goes on with the next one.
                    try {
                        boolean matched = false;
                        Iterator<Long> it = item.ids.iterator();
                        while (it.hasNext()) {
                            // Each Long id is narrowed to int and boxed before lookup. An id above
                            // Integer.MAX_VALUE therefore compares by its low 32 bits.
                            if (filterTypes.contains(it.next().intValue())) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                // Reaching this line means the item passed every applicable test. Filter 0 keeps
                // all items that have a key.
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    // The filter row at the position as "index|title": the position is the filter index, the title
    // the filter type that the list type has at that position.
    public String getCustomFilterOrderText(int position, int listType) {
        // Rebuilds the type list on every call, so both dispatcher checks run each time. Example:
        // listType 8 gives [2048, 4096], so position 1 yields "1|4096" and position 2 yields "2|"
        // because a position past the end gets an empty title.
        ArrayList<Integer> types = buildFilterTypes(listType);
        String title = position < types.size() ? String.valueOf(types.get(position)) : "";
        return position + "|" + title;
    }

    /**
     * Drawable for the receive-reject bit 8192 in the filter label case. The category goes to
     * dispatchStatic as its state argument, and the boxed result is unboxed, so the code must
     * reach a drawable case.
     */
    public static int getFilterRejectRes(int categoryId) {
        return (Integer) dispatchStatic(444261, categoryId);
    }

    /**
     * Drawable for notify bit 2048 in the filter label case, looked up the same way.
     */
    public static int getFilterNotifyRes(int categoryId) {
        return (Integer) dispatchStatic(553703, categoryId);
    }

    /**
     * Drawable for notify bit 4096 in the filter label case.
     */
    public static int getFilterNotifyRes2(int categoryId) {
        return (Integer) dispatchStatic(386322, categoryId);
    }

    /**
     * Drawable used when none of the known filter bits is set, paired with the drawer filter
     * label.
     */
    public static int getFilterCountRes(int categoryId) {
        return (Integer) dispatchStatic(470008, categoryId);
    }

    /**
     * Drawable for bit 1024, paired with the first-completed label.
     */
    public static int getFilterColorRes(int categoryId) {
        return (Integer) dispatchStatic(309053, categoryId);
    }

    /**
     * Whatever the instance dispatcher returns for this code, cast to Context. The connectivity
     * check tests it for null before use.
     */
    private Context getContext() {
        return (Context) dispatch(405627, new Object[0]);
    }

    /**
     * Packs seven values into one array passed as the varargs array itself, so the handling case
     * sees them as args[0] to args[6] in this order. The attachment request case calls it when
     * more than one attachment is involved.
     */
    private void requestLoad(int attachmentType, String realField, String filename, int messageId,
            int keySuffix, int tokenId, String forwardTo) {
        dispatch(354134, new Object[]{Integer.valueOf(attachmentType), realField, filename,
                Integer.valueOf(messageId), Integer.valueOf(keySuffix), Integer.valueOf(tokenId),
                forwardTo});
    }

    /**
     * The attachment request case passes its attachmentCount as forwardId and false for both
     * folderMove and draft, so the nine values arrive in this order.
     */
    private void requestLoadImmediate(int attachmentType, String realField, String filename,
            int messageId, int keySuffix, int tokenId, int forwardId, boolean folderMove,
            boolean draft) {
        dispatch(25797, new Object[]{Integer.valueOf(attachmentType), realField, filename,
                Integer.valueOf(messageId), Integer.valueOf(keySuffix), Integer.valueOf(tokenId),
                Integer.valueOf(forwardId), Boolean.valueOf(folderMove), Boolean.valueOf(draft)});
    }

    /**
     * Same result as dispatch for the same code and arguments.
     */
    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Every instance route ends in dispatchInternal, so a checked exception thrown in any case
     * reaches the caller here undeclared.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    /**
     * Main instance switch, keyed by code modulo 0x2d86ed1b XOR RuntimeState.initCachedValue().
     * Each case unpacks args by fixed position and type, so the caller must match both. The whole
     * body sits in a try whose catch passes any Throwable, checked ones included, to rethrow.
     * Reflective lookup failures and exceptions from invoked methods therefore leave without being
     * wrapped.
     */
    private Object dispatchInternal(int code, Object... args) {
        try {
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Maps an approval status string to a label string id. It starts from the
                // in-progress label, which is kept for a null, empty or unmatched status. A first
                // switch turns the string into statusIndex, and a second maps the index to the
                // label.
                case 1: {
                    String approvalStatus = (String) args[0];
                    int typeOfForm = (Integer) args[1];
                    int labelResId = R.string.approval_status_continue;
                    if (approvalStatus != null && approvalStatus.length() > 0) {
                        int statusIndex = -1;
                        // Switching on hashCode limits each status to one equals test. A matching
                        // hash alone is not enough: a string whose hash collides but whose text
                        // differs leaves statusIndex at -1.
                        switch (approvalStatus.hashCode()) {
                            case 49:
                                if (approvalStatus.equals(BufferAndMathUtils.decodeChars("",
                                        (short) (RandomSource.probeIntSize() ^ 0x19e7)))) {
                                    statusIndex = 0;
                                }
                                break;
                            case 50:
                                if (approvalStatus.equals(DecodeTable.decodeString("",
                                        (short) (MersenneRandom.nextInt() ^ 0x1ea7)))) {
                                    statusIndex = 1;
                                }
                                break;
                            case 51:
                                if (approvalStatus.equals(HashUtil.decodeString("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0x2de8),
                                        (short) (SplitMixGenerator.nextInt() ^ 0x73c7)))) {
                                    statusIndex = 2;
                                }
                                break;
                            case 52:
                                if (approvalStatus.equals(CheckedObject.decodeIntArray("",
                                        (short) (SeedGenerator.nextInt() ^ 0xffffcca3),
                                        (short) (SeedGenerator.nextInt() ^ 0xffffa76f)))) {
                                    statusIndex = 3;
                                }
                                break;
                            // The comparison string for this bucket is built in place by shifting
                            // each code point with two SplitMixGenerator keys, the second
                            // multiplied by the index.
                            case 53: {
                                short key1 = (short) (SplitMixGenerator.nextInt() ^ 0x2b8b);
                                short key2 = (short) (SplitMixGenerator.nextInt() ^ 0x809);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    codes[n] = codec.encode((n * key2 ^ key1) + codec.decode(cp));
                                    n++;
                                }
                                if (approvalStatus.equals(new String(codes, 0, n))) {
                                    statusIndex = 4;
                                }
                                break;
                            }
                            case 54:
                                if (approvalStatus.equals(BufferAndMathUtils.decodeIntB("",
                                        (short) (MersenneRandom.nextInt() ^ 0x6148)))) {
                                    statusIndex = 5;
                                }
                                break;
                            case 55:
                                if (approvalStatus.equals(DecodeTable.decodeReversed("",
                                        (short) (RandomSource3.nextInt3() ^ 0xffffa65a)))) {
                                    statusIndex = 6;
                                }
                                break;
                            case 56:
                                if (approvalStatus.equals(BasicPrivacy.subtractText("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff8209)))) {
                                    statusIndex = 7;
                                }
                                break;
                            case 57: {
                                short key = (short) (MersenneRandom.nextInt() ^ 0x20fa);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    codes[n] = codec.encode(key + key + key + n + codec.decode(cp));
                                    n++;
                                }
                                if (approvalStatus.equals(new String(codes, 0, n))) {
                                    statusIndex = 8;
                                }
                                break;
                            }
                            case 1444:
                                if (approvalStatus.equals(ReflectionStrings.decodeXorSum("",
                                        (short) (SeedGenerator.nextInt() ^ 0xffff91de),
                                        (short) (SeedGenerator.nextInt() ^ 0xffff8c83)))) {
                                    statusIndex = 9;
                                }
                                break;
                            case 1445:
                                if (approvalStatus.equals(BufferAndMathUtils.decodePadded("",
                                        (short) (RandomSource.probeIntSize() ^ 0x7849)))) {
                                    statusIndex = 10;
                                }
                                break;
                            case 1446:
                                if (approvalStatus.equals(StringMasks.decodeMasked("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff9ad7)))) {
                                    statusIndex = 11;
                                }
                                break;
                            default:
                                break;
                        }
                        // Index 0 has no case and keeps the in-progress default, like an unmatched
                        // status. Only index 6 depends on the form type.
                        switch (statusIndex) {
                            case 1:
                                labelResId = R.string.approval_status_complete;
                                break;
                            case 2:
                                labelResId = R.string.approval_status_reject;
                                break;
                            case 3:
                                labelResId = R.string.approval_status_approval_cancel;
                                break;
                            case 4:
                                labelResId = R.string.approval_status_arbitrary_approval;
                                break;
                            case 5:
                                labelResId = R.string.approval_status_after_approval;
                                break;
                            case 6:
                                // Index 6 asks the instance dispatcher about typeOfForm. A true
                                // answer gives the unapproval label and false gives the
                                // first-completed label, so the same status can read differently
                                // per form.
                                labelResId =
                                        ((Boolean) dispatch(482863, Integer.valueOf(typeOfForm)))
                                                .booleanValue()
                                                        ? R.string.unapproval
                                                        : R.string.approval_1st_completed;
                                break;
                            case 7:
                                labelResId = R.string.approval_completed_receive_reject;
                                break;
                            case 8:
                                labelResId = R.string.approval_status_delete;
                                break;
                            case 9:
                                labelResId = R.string.mail_scheduled_status;
                                break;
                            case 10:
                                labelResId = R.string.approval_status_encrypting;
                                break;
                            case 11:
                                labelResId = R.string.approval_status_encrypting_fail;
                                break;
                            default:
                                break;
                        }
                    }
                    return Integer.valueOf(labelResId);
                }
                // Computes a result code from device mode and lock settings. 900 means the desktop
                // branch or a failed unconfigured check, 901 a lock state of 5, and otherwise the
                // code comes from AppSettings.getFallbackCode().
                case 2: {
                    int resultCode;
                    // The desktop branch is skipped when desktop mode is off or
                    // IDevice.isOverPie() is true. Only desktop mode with that check false gives
                    // 900 directly.
                    if (!DesktopModeProvider.getDesktopMode().isDesktopMode()
                            || IDevice.isOverPie()) {
                        // && binds before ||, so a secondary state of 5 yields 901 even without
                        // the passkey lock screen, while a primary state of 5 needs it.
                        if (MDApp.usePasskeyLockScreen()
                                && AppSettings.getInstance().getPrimaryState() == 5
                                || AppSettings.getInstance().getSecondaryState() == 5) {
                            resultCode = 901;
                        } else {
                            AppSettings settings = AppSettings.getInstance();
                            boolean isKnox32 = (Boolean) SettingsHelper.invoke(418488,
                                    SettingsStore3.getInstance().getStateFor(MDApp.getAppContext()));
                            // For unconfigured settings, the fallback code is reached only when
                            // the device check or the settings flag holds, the configured string
                            // equals the expected value, and the secondary state is 3 or 4. Every
                            // other unconfigured path gives 900.
                            if (!settings.isConfigured()) {
                                if (!IDevice.isKnox2Device(MDApp.getAppContext()) && !isKnox32) {
                                    resultCode = 900;
                                } else {
                                    String authenticatedName = IConfigApp.getInstance()
                                            .getString(BasicPrivacy.decodeText("",
                                                    (short) (MersenneRandom.nextInt() ^ 0x7cf6),
                                                    (short) (MersenneRandom.nextInt() ^ 0x4ff5)));
                                    if (!BasicPrivacy.decodePair("",
                                            (short) (SoloistRandom.nextInt4() ^ 0x1afc),
                                            (short) (SoloistRandom.nextInt4() ^ 0x6a72))
                                            .equals(authenticatedName)
                                            || settings.getSecondaryState() != 3
                                                    && settings.getSecondaryState() != 4) {
                                        resultCode = 900;
                                    } else {
                                        resultCode = settings.getFallbackCode();
                                    }
                                }
                            } else {
                                // Configured settings skip all device checks and return the
                                // fallback code directly.
                                resultCode = settings.getFallbackCode();
                            }
                        }
                    } else {
                        resultCode = 900;
                    }
                    return Integer.valueOf(resultCode);
                }
                // Returns the body unchanged when it is null, empty, or lacks location followed by
                // the separator. Otherwise it returns everything from one character past the first
                // occurrence of the separator anywhere in the body. A null location joins as the
                // text null.
                case 3: {
                    MailMessage item = (MailMessage) args[0];
                    String body = item.body;
                    Object result = body;
                    if (!TextUtils.isEmpty(body)) {
                        String location = item.location;
                        String separator = ObfuscatedStrings3.decodeWithMask("",
                                (short) (SoloistRandom.nextInt4() ^ 0x5bac),
                                (short) (SoloistRandom.nextInt4() ^ 0x3be9));
                        if (body.contains(location + separator)) {
                            // The cut uses the first separator in the whole body, not the one
                            // after location, and skips exactly one character past its start.
                            result = body.substring(body.indexOf(separator) + 1, body.length());
                        }
                    }
                    return result;
                }
                // Formats an item's date. Type 0 uses startTime and any other type uses timestamp.
                // A title equal, ignoring case, to a string built here switches to endTime
                // whatever the type. The format comes from DateUtils2 for a pattern string built
                // the same way.
                case 4: {
                    int type1 = (Integer) args[0];
                    MailMessage itemx = (MailMessage) args[1];
                    long time = itemx.timestamp;
                    if (type1 == 0) {
                        time = itemx.startTime;
                    }
                    String title = itemx.title;
                    short key1 = (short) (SoloistRandom.nextInt4() ^ 0x6299);
                    short key2 = (short) (SoloistRandom.nextInt4() ^ 0x20ea);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        codes[n] = codec.encode(key1 + n + codec.decode(cp) + key2);
                        n++;
                    }
                    // Checked after the type choice, so a matching title overrides even the
                    // startTime picked for type 0. A null title would throw here.
                    if (title.equalsIgnoreCase(new String(codes, 0, n))) {
                        time = itemx.endTime;
                    }
                    // A time of 0 or less means no date, so "" is returned instead of a formatted
                    // epoch.
                    if (time > 0L) {
                        Date date = new Date(time);
                        short key3 = (short) (RandomSource3.nextInt3() ^ 0xffff93c8);
                        int[] patternCodes = new int["".length()];
                        CodePointReader patternReader = new CodePointReader("");
                        int m = 0;
                        while (patternReader.hasNext()) {
                            int cp = patternReader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            patternCodes[m] = codec.encode(codec.decode(cp) - (key3 ^ m));
                            m++;
                        }
                        // A new SimpleDateFormat result from DateUtils2 is cast and used once, in
                        // the default time zone of that format.
                        return ((SimpleDateFormat) DateUtils2.dispatch(572995,
                                new String(patternCodes, 0, m))).format(date);
                    }
                    return "";
                }
                // Fills a new LabelHolder2 with the item's phone number, note and tag through its
                // dispatcher, in that order. A new MailSummary then builds a
                // SpannableStringBuilder from the view context and that holder.
                case 5: {
                    MailMessage item = (MailMessage) args[0];
                    LabelHolder2 addressMgr = new LabelHolder2();
                    addressMgr.dispatch(12882, item.phoneNumber);
                    addressMgr.dispatch(547235, item.note);
                    addressMgr.dispatch(193144, item.tag);
                    return (SpannableStringBuilder) new MailSummary().dispatch(238212,
                            (Context) dispatch(405627, new Object[0]), addressMgr);
                }
                // Returns {string id, drawable id} for a filter bit set. Bits are tested from 4
                // upward and the first one set wins, so 4|8 gives the in-progress pair. When no
                // known bit is set, as for 0 or 2 alone, the count drawable and drawer filter
                // label are used. The category is passed to each drawable lookup as its state
                // argument.
                case 6: {
                    int itemView = (Integer) args[0];
                    int category = (Integer) args[1];
                    int drawableRes;
                    int stringRes;
                    if ((itemView & 4) == 4) {
                        drawableRes = (Integer) dispatchStatic(244682, category);
                        stringRes = R.string.approval_status_continue;
                    } else if ((itemView & 8) == 8) {
                        drawableRes = (Integer) dispatchStatic(115916, category);
                        stringRes = R.string.approval_status_complete;
                    } else if ((itemView & 0x10) == 16) {
                        drawableRes = (Integer) dispatchStatic(199618, category);
                        stringRes = R.string.approval_status_reject;
                    } else if ((itemView & 0x20) == 32) {
                        drawableRes = (Integer) dispatchStatic(283303, category);
                        stringRes = R.string.approval_status_approval_cancel;
                    } else if ((itemView & 0x40) == 64) {
                        drawableRes = (Integer) dispatchStatic(605202, category);
                        stringRes = R.string.approval_status_arbitrary_approval;
                    } else if ((itemView & 0x80) == 128) {
                        drawableRes = (Integer) dispatchStatic(373441, category);
                        stringRes = R.string.approval_status_after_approval;
                    } else if ((itemView & 0x100) == 256) {
                        drawableRes = (Integer) dispatchStatic(412073, category);
                        stringRes = R.string.approval_status_reserve_approval;
                    } else if ((itemView & 0x200) == 512) {
                        drawableRes = (Integer) dispatchStatic(573018, category);
                        stringRes = R.string.unapproval;
                    } else if ((itemView & 0x400) == 1024) {
                        drawableRes = getFilterColorRes(category);
                        stringRes = R.string.approval_1st_completed;
                    } else if ((itemView & 0x800) == 2048) {
                        drawableRes = getFilterNotifyRes(category);
                        stringRes = R.string.notify;
                    } else if ((itemView & 0x1000) == 4096) {
                        drawableRes = getFilterNotifyRes2(category);
                        stringRes = R.string.approval_to_be_notified;
                    } else if ((itemView & 0x2000) == 8192) {
                        drawableRes = getFilterRejectRes(category);
                        stringRes = R.string.approval_completed_receive_reject2;
                    } else {
                        drawableRes = getFilterCountRes(category);
                        stringRes = R.string.mail_drawer_filter;
                    }
                    // The string id comes first in the array and the drawable second. Callers
                    // index the result in this order.
                    return new int[]{stringRes, drawableRes};
                }
                // Picks an item list from SlotRegistry. Filter type 103 and 104 each have their
                // own slot, and 104 also logs. Otherwise a non-zero session uses another slot.
                // When the chosen slot gives null, or none applies, the list for type is fetched
                // instead, so every path ends with the typed lookup as fallback.
                case 10: {
                    int type = (Integer) args[0];
                    int filterType = (Integer) args[1];
                    int session = (Integer) args[2];
                    ConfigResponseParser itemList2;
                    if (filterType == 103) {
                        itemList2 = (ConfigResponseParser) SlotRegistry.getInstance()
                                .dispatch(585865);
                    } else if (filterType == 104) {
                        // Only filter type 104 logs. The prefix is built by the triple-key
                        // code-point shift and the filter type is appended.
                        String logTag = MDApp.GLOBAL_TAG;
                        short key = (short) (SoloistRandom.nextInt4() ^ 0x4862);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            codes[n] = codec.encode(key + key + key + n + codec.decode(cp));
                            n++;
                        }
                        String prefix = new String(codes, 0, n);
                        IMDLog.push(logTag, new StringBuilder(prefix).append(filterType).toString(), 3);
                        itemList2 = (ConfigResponseParser) SlotRegistry.getInstance()
                                .dispatch(309027);
                    } else if (session != 0) {
                        itemList2 = (ConfigResponseParser) SlotRegistry.getInstance()
                                .dispatch(399159);
                    } else {
                        itemList2 = null;
                    }
                    if (itemList2 == null) {
                        itemList2 = (ConfigResponseParser) SlotRegistry.getInstance()
                                .dispatch(418472, type);
                    }
                    return itemList2;
                }
                // Builds "typeCode, separator, label" for a search field. 0 gives the total label
                // with code 0 and 1 the title with 1. 2 gives content with 7 when a dispatcher
                // check holds and author with 2 otherwise. 3 gives attachment with 8. 4 gives
                // approver with 9 when filterType2 is 2, author with 2 otherwise. Any other value
                // gives total with 0.
                case 11: {
                    int searchType = (Integer) args[0];
                    int filterType2 = (Integer) args[1];
                    int typeCode = 0;
                    String label;
                    if (searchType != 0) {
                        if (searchType != 1) {
                            if (searchType != 2) {
                                if (searchType == 3) {
                                    Context appContext = MDApp.getAppContext();
                                    short key = (short) (RandomSource3.nextInt3() ^ 0xffff8def);
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int n = 0;
                                    while (classReader.hasNext()) {
                                        int cp = classReader.next();
                                        GlyphCodec codec = GlyphCodec.of(cp);
                                        classCodes[n] = codec.encode(key + key + n + codec.decode(cp));
                                        n++;
                                    }
                                    // The Resources for each label come from reflectively invoking
                                    // a no-argument method, found by a built name, on the app
                                    // context. Class.forName and getMethod throw checked
                                    // exceptions when a name does not resolve, and the outer catch
                                    // passes them on.
                                    Class<?> cls = Class.forName(new String(classCodes, 0, n));
                                    Class[] paramTypes = new Class[0];
                                    Object[] invokeArgs = new Object[0];
                                    short key2 = (short) (SoloistRandom.nextInt4() ^ 0x6e71);
                                    int[] methodCodes = new int["".length()];
                                    CodePointReader methodReader = new CodePointReader("");
                                    int m = 0;
                                    while (methodReader.hasNext()) {
                                        int cp = methodReader.next();
                                        GlyphCodec codec = GlyphCodec.of(cp);
                                        methodCodes[m] = codec.encode(
                                                codec.decode(cp) - (key2 + key2 + key2 + m));
                                        m++;
                                    }
                                    Method method = cls.getMethod(new String(methodCodes, 0, m),
                                            paramTypes);
                                    Object res;
                                    try {
                                        method.setAccessible(true);
                                        res = method.invoke(appContext, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping with getCause passes on the exception the
                                        // invoked method threw, not the reflection wrapper around
                                        // it.
                                        throw e.getCause();
                                    }
                                    label = ((Resources) res).getString(R.string.search_ready_attach);
                                    // Attachment search uses code 8. typeCode is the only number
                                    // the result string carries.
                                    typeCode = 8;
                                } else if (searchType != 4) {
                                    Context appContext = MDApp.getAppContext();
                                    short key = (short) (RandomSource.probeIntSize() ^ 0x22ca);
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int n = 0;
                                    while (classReader.hasNext()) {
                                        int cp = classReader.next();
                                        GlyphCodec codec = GlyphCodec.of(cp);
                                        classCodes[n] = codec.encode(codec.decode(cp)
                                                - (StringMasks.MASK[n % StringMasks.MASK.length]
                                                        ^ key + n));
                                        n++;
                                    }
                                    Class<?> cls = Class.forName(new String(classCodes, 0, n));
                                    Class[] paramTypes = new Class[0];
                                    Object[] invokeArgs = new Object[0];
                                    short key2 = (short) (RandomSource.probeIntSize() ^ 0x1f5c);
                                    int[] methodCodes = new int["".length()];
                                    CodePointReader methodReader = new CodePointReader("");
                                    int m = 0;
                                    while (methodReader.hasNext()) {
                                        int cp = methodReader.next();
                                        GlyphCodec codec = GlyphCodec.of(cp);
                                        int offset = codec.decode(cp);
                                        methodCodes[m] = codec.encode(
                                                (StringMasks.MASK[m % StringMasks.MASK.length]
                                                        ^ key2 + key2 + m) + offset);
                                        m++;
                                    }
                                    Method method = cls.getMethod(new String(methodCodes, 0, m),
                                            paramTypes);
                                    Object res;
                                    try {
                                        method.setAccessible(true);
                                        res = method.invoke(appContext, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // typeCode keeps its initial 0 here, so any search type above
                                    // 4 produces the same prefix as type 0.
                                    label = ((Resources) res).getString(R.string.total);
                                } else if (filterType2 == 2) {
                                    Context appContext = MDApp.getAppContext();
                                    short key = (short) (EntropySource.nextInt() ^ 0xffffb90d);
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int n = 0;
                                    while (classReader.hasNext()) {
                                        int cp = classReader.next();
                                        GlyphCodec codec = GlyphCodec.of(cp);
                                        classCodes[n] = codec.encode(key + n + codec.decode(cp));
                                        n++;
                                    }
                                    Class<?> cls = Class.forName(new String(classCodes, 0, n));
                                    Class[] paramTypes = new Class[0];
                                    Object[] invokeArgs = new Object[0];
                                    short key1 = (short) (MersenneRandom.nextInt() ^ 0x1417);
                                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x7b1a);
                                    int[] methodCodes = new int["".length()];
                                    CodePointReader methodReader = new CodePointReader("");
                                    int m = 0;
                                    while (methodReader.hasNext()) {
                                        int cp = methodReader.next();
                                        GlyphCodec codec = GlyphCodec.of(cp);
                                        methodCodes[m] = codec.encode((m * key2 ^ key1) + codec.decode(cp));
                                        m++;
                                    }
                                    Method method = cls.getMethod(new String(methodCodes, 0, m),
                                            paramTypes);
                                    Object res;
                                    try {
                                        method.setAccessible(true);
                                        res = method.invoke(appContext, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    label = ((Resources) res).getString(R.string.approval_approver);
                                    // Approver search with filterType2 equal to 2 is the only path
                                    // giving code 9. Any other filterType2 falls to the author
                                    // label with code 2.
                                    typeCode = 9;
                                } else {
                                    Context appContext = MDApp.getAppContext();
                                    Class<?> cls = Class.forName(CheckedObject.decodeIntArray("",
                                            (short) (RandomSource.probeIntSize() ^ 0x3167),
                                            (short) (RandomSource.probeIntSize() ^ 0x6b49)));
                                    Class[] paramTypes = new Class[0];
                                    Object[] invokeArgs = new Object[0];
                                    Method method = cls.getMethod(HashUtil.decodeString("",
                                            (short) (MersenneRandom.nextInt() ^ 0x3e3f),
                                            (short) (MersenneRandom.nextInt() ^ 0x355e)), paramTypes);
                                    Object res;
                                    try {
                                        method.setAccessible(true);
                                        res = method.invoke(appContext, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    label = ((Resources) res).getString(R.string.approval_author);
                                    typeCode = 2;
                                }
                            } else if ((Boolean) dispatch(437800)) {
                                Context appContext = MDApp.getAppContext();
                                short key1 = (short) (MersenneRandom.nextInt() ^ 0x103c);
                                short key2 = (short) (MersenneRandom.nextInt() ^ 0x2698);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int n = 0;
                                while (classReader.hasNext()) {
                                    int cp = classReader.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    classCodes[n] = codec.encode(codec.decode(cp)
                                            - (StringMasks.MASK[n % StringMasks.MASK.length]
                                                    ^ n * key2 + key1));
                                    n++;
                                }
                                Class<?> cls = Class.forName(new String(classCodes, 0, n));
                                Class[] paramTypes = new Class[0];
                                Object[] invokeArgs = new Object[0];
                                Method method = cls.getMethod(BasicPrivacy.decodePair("",
                                        (short) (MersenneRandom.nextInt() ^ 0x6b5f),
                                        (short) (MersenneRandom.nextInt() ^ 0x3d38)), paramTypes);
                                Object res;
                                try {
                                    method.setAccessible(true);
                                    res = method.invoke(appContext, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                label = ((Resources) res).getString(R.string.search_ready_content);
                                typeCode = 7;
                            } else {
                                Context appContext = MDApp.getAppContext();
                                short key1 = (short) (SeedGenerator.nextInt() ^ 0xffffaad2);
                                short key2 = (short) (SeedGenerator.nextInt() ^ 0xffffb2ab);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int n = 0;
                                while (classReader.hasNext()) {
                                    int cp = classReader.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    classCodes[n] = codec.encode(key1 + n + codec.decode(cp) - key2);
                                    n++;
                                }
                                Class<?> cls = Class.forName(new String(classCodes, 0, n));
                                Class[] paramTypes = new Class[0];
                                Object[] invokeArgs = new Object[0];
                                short key3 = (short) (SplitMixGenerator.nextInt() ^ 0x3a40);
                                short key4 = (short) (SplitMixGenerator.nextInt() ^ 0x75cf);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int m = 0;
                                while (methodReader.hasNext()) {
                                    int cp = methodReader.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    methodCodes[m] = codec.encode(key3 + m + codec.decode(cp) + key4);
                                    m++;
                                }
                                Method method = cls.getMethod(new String(methodCodes, 0, m),
                                        paramTypes);
                                Object res;
                                try {
                                    method.setAccessible(true);
                                    res = method.invoke(appContext, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                label = ((Resources) res).getString(R.string.approval_author);
                                typeCode = 2;
                            }
                        } else {
                            Context appContext = MDApp.getAppContext();
                            short key = (short) (RandomSource.probeIntSize() ^ 0x622d);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int n = 0;
                            while (classReader.hasNext()) {
                                int cp = classReader.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                classCodes[n] = codec.encode(codec.decode(cp) - (key ^ n));
                                n++;
                            }
                            Class<?> cls = Class.forName(new String(classCodes, 0, n));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            Method method = cls.getMethod(BufferAndMathUtils.decodeIntD("",
                                    (short) (RandomSource.probeIntSize() ^ 0x2a12)), paramTypes);
                            Object res;
                            try {
                                method.setAccessible(true);
                                res = method.invoke(appContext, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            label = ((Resources) res).getString(R.string.search_ready_title);
                            // Title search uses code 1 and is reached for search type 1 only.
                            typeCode = 1;
                        }
                    } else {
                        Context appContext = MDApp.getAppContext();
                        Class<?> cls = Class.forName(StringMasks.decodeMasked("",
                                (short) (RandomSource3.nextInt3() ^ 0xffffff8a)));
                        Class[] paramTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        Method method = cls.getMethod(BufferAndMathUtils.decodePadded("",
                                (short) (RuntimeState.initCachedValue() ^ 0xfffff179)), paramTypes);
                        Object res;
                        try {
                            method.setAccessible(true);
                            res = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = ((Resources) res).getString(R.string.total);
                    }
                    // The int comes first in the concatenation, so the text starts with the
                    // decimal code. For example, attachment search gives 8, then the separator,
                    // then the label.
                    return typeCode + ReflectionStrings.decodeXorSum("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff97ea),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffea46)) + label;
                }
                // Returns {label id, background colour, text colour} for a status badge. It starts
                // from the chip background and hint text colours. One status gets a green
                // background, and either of two others a red one, each with white text. The label
                // id comes from the instance dispatcher given the same status and form type.
                case 12: {
                    String status = (String) args[0];
                    int typeOfForm = (Integer) args[1];
                    // Defaults are resolved from theme attributes against the view context before
                    // any status test, so they apply to null, empty and unmatched statuses.
                    int backgroundColor = (Integer) ThemeResources.getInstance().dispatch(579424,
                            getContext(), R.attr.chipBackgroundColor);
                    int textColor = (Integer) ThemeResources.getInstance().dispatch(366970,
                            getContext(), R.attr.listItemHintTextColor);
                    if (!TextUtils.isEmpty(status)) {
                        if (status.equals(HashUtil.decodeKeyed("",
                                (short) (SplitMixGenerator.nextInt() ^ 0x5147)))) {
                            backgroundColor = (Integer) ThemeResources.getInstance().dispatch(515044,
                                    getContext(), R.attr.notiBadgeGreen);
                            Context context = getContext();
                            Class<?> cls = Class.forName(BasicPrivacy.subtractText("",
                                    (short) (RandomSource.probeIntSize() ^ 0x11cb)));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            short key = (short) (EntropySource.nextInt() ^ 0xffffcd33);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int n = 0;
                            while (methodReader.hasNext()) {
                                int cp = methodReader.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                int offset = codec.decode(cp);
                                methodCodes[n] = codec.encode(
                                        (StringMasks.MASK[n % StringMasks.MASK.length]
                                                ^ key + key + n) + offset);
                                n++;
                            }
                            Method method = cls.getMethod(new String(methodCodes, 0, n), paramTypes);
                            Object res;
                            try {
                                method.setAccessible(true);
                                res = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // White is read from Resources obtained by reflectively invoking a
                            // built method name on the view context. The green and red branches
                            // differ only in background attribute and name construction.
                            textColor = ((Resources) res).getColor(R.color.white);
                        } else {
                            short key = (short) (MersenneRandom.nextInt() ^ 0x5ecf);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                codes[n] = codec.encode(key + n + codec.decode(cp));
                                n++;
                            }
                            if (status.equals(new String(codes, 0, n))
                                    || status.equals(ObfuscatedStrings3.decodeWithIndex("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0x213b),
                                            (short) (SplitMixGenerator.nextInt() ^ 0x599c)))) {
                                backgroundColor = (Integer) ThemeResources.getInstance().dispatch(
                                        489292, getContext(), R.attr.notiBadgeRed);
                                Context context = getContext();
                                short key1 = (short) (SoloistRandom.nextInt4() ^ 0x3da5);
                                short key2 = (short) (SoloistRandom.nextInt4() ^ 0x11d5);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int m = 0;
                                while (classReader.hasNext()) {
                                    int cp = classReader.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    classCodes[m] = codec.encode(codec.decode(cp) - (key1 + m) - key2);
                                    m++;
                                }
                                Class<?> cls = Class.forName(new String(classCodes, 0, m));
                                Class[] paramTypes = new Class[0];
                                Object[] invokeArgs = new Object[0];
                                short key3 = (short) (RandomSource.probeIntSize() ^ 0x50b2);
                                short key4 = (short) (RandomSource.probeIntSize() ^ 0x2548);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int k = 0;
                                while (methodReader.hasNext()) {
                                    int cp = methodReader.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    int offset = codec.decode(cp);
                                    methodCodes[k] = codec.encode(
                                            (StringMasks.MASK[k % StringMasks.MASK.length]
                                                    ^ key3 + key3 + k * key4) + offset);
                                    k++;
                                }
                                Method method = cls.getMethod(new String(methodCodes, 0, k),
                                        paramTypes);
                                Object res;
                                try {
                                    method.setAccessible(true);
                                    res = method.invoke(context, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                textColor = ((Resources) res).getColor(R.color.white);
                            }
                        }
                    }
                    // The label lookup runs even for an empty status, so every call returns all
                    // three values.
                    return new int[]{(Integer) dispatch(560107, status, typeOfForm),
                            backgroundColor, textColor};
                }
                // excludedTypes is empty, so this membership test yields false for any type.
                case 13:
                    return Boolean.valueOf(
                            Arrays.asList(this.excludedTypes).contains((Integer) args[0]));
                // True when type is non-zero, when filterType is 104, or when filterType is 103
                // and the dispatcher check holds. && binds before ||. Example: type 0 with 103
                // depends on the check, and type 0 with 105 gives false.
                case 14: {
                    int type = (Integer) args[0];
                    int filterType = (Integer) args[1];
                    return Boolean.valueOf(
                            type != 0
                                    || ((Boolean) dispatch(225346)).booleanValue()
                                            && filterType == 103
                                    || filterType == 104);
                }
                // Without a view context the answer is false rather than a connectivity query.
                case 15:
                    if (getContext() != null) {
                        return Boolean.valueOf(IDevice.isNetworkAvailable(getContext()));
                    }
                    return false;
                // True in an external app without reading IConfigApp, thanks to short-circuit ||.
                // Otherwise it compares a configured string with an expected one, ignoring case.
                case 16:
                    return Boolean.valueOf(AppConfig.IS_EXTERNAL_APP
                            || BufferAndMathUtils.decodeChars("",
                                    (short) (MersenneRandom.nextInt() ^ 0x6234))
                                    .equalsIgnoreCase(IConfigApp.getInstance().getString(
                                            DecodeTable.decodeString("",
                                                    (short) (SoloistRandom.nextInt4() ^ 0x2fe1)))));
                // Handles an attachment open request. It logs, drops requests under one second
                // after the last accepted one, and records the time. It then takes requestLoad
                // when attachmentCount is above 1 and requestLoadImmediate otherwise. Example:
                // taps at 10000 and 10500 ms leave lastActionTime at 10000 and ignore the second,
                // while a tap at 11000 passes.
                case 17: {
                    int attachmentType = (Integer) args[0];
                    String messageKey = (String) args[1];
                    String fileName = (String) args[2];
                    int attachmentCount = (Integer) args[3];
                    int messageId = (Integer) args[4];
                    int keySuffix = (Integer) args[5];
                    int tokenId = (Integer) args[6];
                    String forwardTo = (String) args[7];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            BasicPrivacy.decodeText("",
                                    (short) (EntropySource.nextInt() ^ 0xffff8e60),
                                    (short) (EntropySource.nextInt() ^ 0xffff8f34)), 3);
                    long now = System.currentTimeMillis();
                    // Ignores repeated requests within one second.
                    if (now - this.lastActionTime < 1000L) {
                        return null;
                    }
                    // The time is recorded before either request starts, so a request that fails
                    // still blocks repeats for one second.
                    this.lastActionTime = now;
                    if (attachmentCount > 1) {
                        requestLoad(attachmentType, messageKey, fileName, messageId, keySuffix,
                                tokenId, forwardTo);
                        return null;
                    }
                    requestLoadImmediate(attachmentType, messageKey, fileName, messageId, keySuffix,
                            tokenId, attachmentCount, false, false);
                    return null;
                }
                // Fetches a list through the instance dispatcher with 1, 100 and 0 and, when one
                // comes back, sends it a true flag. A null list is ignored.
                case 18: {
                    ConfigResponseParser itemList3 =
                            (ConfigResponseParser) dispatch(218902, 1, 100, 0);
                    if (itemList3 != null) {
                        itemList3.dispatch(57970, true);
                    }
                    return null;
                }
                // Stores the given list into the SlotRegistry slot for listType 0 to 8. Any other
                // listType stores nothing.
                case 19: {
                    int listType = (Integer) args[0];
                    ConfigResponseParser itemList4 = (ConfigResponseParser) args[1];
                    switch (listType) {
                        case 0:
                            SlotRegistry.getInstance().dispatch(218909, itemList4);
                            break;
                        case 1:
                            SlotRegistry.getInstance().dispatch(218902, itemList4);
                            break;
                        case 2:
                            SlotRegistry.getInstance().dispatch(90152, itemList4);
                            break;
                        case 3:
                            SlotRegistry.getInstance().dispatch(19332, itemList4);
                            break;
                        case 4:
                            SlotRegistry.getInstance().dispatch(16, itemList4);
                            break;
                        case 5:
                            SlotRegistry.getInstance().dispatch(77267, itemList4);
                            break;
                        case 6:
                            SlotRegistry.getInstance().dispatch(463549, itemList4);
                            break;
                        case 7:
                            SlotRegistry.getInstance().dispatch(399170, itemList4);
                            break;
                        case 8:
                            SlotRegistry.getInstance().dispatch(6450, itemList4);
                            break;
                        default:
                            break;
                    }
                    return null;
                }
                // Shows a message by the first route available. A MainActivity context gets its
                // long-message display. Otherwise a live view gets a snackbar with duration 56.
                // When the view is gone nothing is shown.
                case 20: {
                    CharSequence message = (CharSequence) args[0];
                    Context context3 = getContext();
                    if (context3 instanceof MainActivity) {
                        ((MainActivity) context3).showLongMessage(message);
                        return null;
                    }
                    View view2 = this.viewRef.get();
                    if (view2 != null) {
                        showMessage(view2, message, 56);
                    }
                    return null;
                }
                // Null once the view has been collected. Otherwise it is the context of that view.
                case 33: {
                    View rootView = this.viewRef.get();
                    if (rootView != null) {
                        return rootView.getContext();
                    }
                    return null;
                }
                // Opens an attachment. When the dispatcher check holds and the view context is an
                // MDActivityEX, it builds an ApprovalAttachmentFragment. The arguments hold mail
                // type, attachment index, key, file name, filter type, message id, folder-move and
                // draft flags, one fixed true flag, an extra string pair only for filter type 103,
                // and the attachment count. When the check fails it shows a network error message
                // instead.
                case 43: {
                    int mailType = (Integer) args[0];
                    String messageKey = (String) args[1];
                    String fileName = (String) args[2];
                    int filterType = (Integer) args[3];
                    int messageId = (Integer) args[4];
                    int attachmentIndex = (Integer) args[5];
                    int attachmentCount = (Integer) args[6];
                    boolean folderMove = (Boolean) args[7];
                    boolean draft = (Boolean) args[8];
                    if ((Boolean) dispatch(534369)) {
                        try {
                            Context context4 = getContext();
                            // Any other context returns without showing anything. The fragment
                            // needs the activity's support fragment manager and root view id.
                            if (!(context4 instanceof MDActivityEX)) {
                                return null;
                            }
                            ApprovalAttachmentFragment attachmentFragment =
                                    new ApprovalAttachmentFragment();
                            Bundle args3 = new Bundle();
                            args3.putInt(BufferAndMathUtils.decodeIntD("",
                                    (short) (EntropySource.nextInt() ^ 0xffffca1c)), mailType);
                            args3.putInt(StringMasks.decodeMasked("",
                                    (short) (SoloistRandom.nextInt4() ^ 0x2ffb)), attachmentIndex);
                            args3.putString(BufferAndMathUtils.decodePadded("",
                                    (short) (MersenneRandom.nextInt() ^ 0x41f1)), messageKey);
                            args3.putString(ReflectionStrings.decodeXorSum("",
                                    (short) (EntropySource.nextInt() ^ 0xffffbf08),
                                    (short) (EntropySource.nextInt() ^ 0xffff81e1)), fileName);

                            short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff85e7);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                codes1[n1] = codec.encode(key1 + key1 + key1 + n1 + codec.decode(cp));
                                n1++;
                            }
                            // Each Bundle key is built from code points by a keyed GlyphCodec
                            // shift. A Bundle value can only be read back under the identical key
                            // string and type.
                            args3.putInt(new String(codes1, 0, n1), filterType);

                            short key2 = (short) (SplitMixGenerator.nextInt() ^ 0x5dbd);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                codes2[n2] = codec.encode(codec.decode(cp)
                                        - (StringMasks.MASK[n2 % StringMasks.MASK.length]
                                                ^ key2 + n2));
                                n2++;
                            }
                            args3.putInt(new String(codes2, 0, n2), messageId);

                            short key3 = (short) (RandomSource3.nextInt3() ^ 0xffffbd75);
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int n3 = 0;
                            while (reader3.hasNext()) {
                                int cp = reader3.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                int offset = codec.decode(cp);
                                codes3[n3] = codec.encode(
                                        (StringMasks.MASK[n3 % StringMasks.MASK.length]
                                                ^ key3 + key3 + n3) + offset);
                                n3++;
                            }
                            args3.putBoolean(new String(codes3, 0, n3), folderMove);

                            short key4 = (short) (SoloistRandom.nextInt4() ^ 0x6dae);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int n4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                codes4[n4] = codec.encode(key4 + n4 + codec.decode(cp));
                                n4++;
                            }
                            args3.putBoolean(new String(codes4, 0, n4), draft);

                            // Only filter type 103 adds the extra string entry. For other types
                            // the key is absent from the Bundle.
                            if (filterType == 103) {
                                short key5 = (short) (SplitMixGenerator.nextInt() ^ 0x2a33);
                                short key6 = (short) (SplitMixGenerator.nextInt() ^ 0x4bd5);
                                int[] codes5 = new int["".length()];
                                CodePointReader reader5 = new CodePointReader("");
                                int n5 = 0;
                                while (reader5.hasNext()) {
                                    int cp = reader5.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    codes5[n5] = codec.encode((n5 * key6 ^ key5) + codec.decode(cp));
                                    n5++;
                                }
                                String extraKey = new String(codes5, 0, n5);
                                short key7 = (short) (RandomSource.probeIntSize() ^ 0x3ef9);
                                short key8 = (short) (RandomSource.probeIntSize() ^ 0x42);
                                int[] codes6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int n6 = 0;
                                while (reader6.hasNext()) {
                                    int cp = reader6.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    codes6[n6] = codec.encode(codec.decode(cp) - (key7 + n6) - key8);
                                    n6++;
                                }
                                String extraValue = new String(codes6, 0, n6);
                                args3.putString(extraKey, extraValue);
                            }

                            short key9 = (short) (SoloistRandom.nextInt4() ^ 0x205);
                            short key10 = (short) (SoloistRandom.nextInt4() ^ 0x24e);
                            int[] codes7 = new int["".length()];
                            CodePointReader reader7 = new CodePointReader("");
                            int n7 = 0;
                            while (reader7.hasNext()) {
                                int cp = reader7.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                int offset = codec.decode(cp);
                                codes7[n7] = codec.encode(
                                        (StringMasks.MASK[n7 % StringMasks.MASK.length]
                                                ^ key9 + key9 + n7 * key10) + offset);
                                n7++;
                            }
                            // This flag is always true on this path, whatever the arguments.
                            args3.putBoolean(new String(codes7, 0, n7), true);

                            args3.putInt(DecodeTable.decodeString("",
                                    (short) (MersenneRandom.nextInt() ^ 0x6789)), attachmentCount);
                            attachmentFragment.setArguments(args3);
                            FragmentManager fragmentManager =
                                    ((MDActivityEX) context4).getSupportFragmentManager();
                            StrictModeProvider.reviveStaleWorkers();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // The fragment is added into the container whose id is the activity
                            // root view's id, over the current content.
                            int containerId = ((MDActivityEX) context4).getRootView().getId();
                            transaction.add(containerId, attachmentFragment,
                                    BufferAndMathUtils.decodeChars("",
                                            (short) (EntropySource.nextInt() ^ 0xfffff983)));
                            transaction.addToBackStack(null);
                            // addToBackStack lets Back remove the fragment.
                            // commitAllowingStateLoss commits even after the activity has saved
                            // its state, and the addition may be lost if that state is restored.
                            transaction.commitAllowingStateLoss();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return null;
                    }
                    Context appContext = MDApp.getAppContext();
                    short key1 = (short) (SeedGenerator.nextInt() ^ 0xffffd057);
                    short key2 = (short) (SeedGenerator.nextInt() ^ 0xffffe8b0);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int n = 0;
                    while (classReader.hasNext()) {
                        int cp = classReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        classCodes[n] = codec.encode(codec.decode(cp)
                                - (StringMasks.MASK[n % StringMasks.MASK.length] ^ n * key2 + key1));
                        n++;
                    }
                    Class<?> cls = Class.forName(new String(classCodes, 0, n));
                    Class[] paramTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    Method method = cls.getMethod(BasicPrivacy.decodePair("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff8c7f),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffff6a9)), paramTypes);
                    Object res;
                    try {
                        method.setAccessible(true);
                        res = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The error text goes to the instance dispatcher as a single message argument,
                    // read from Resources obtained reflectively from the app context.
                    dispatch(373424, ((Resources) res).getString(R.string.network_error_message));
                    return null;
                }
                // Starts an AttachmentLoadTask2 on AsyncTask.THREAD_POOL_EXECUTOR, so loads can
                // run in parallel instead of queuing on the serial default. The constructor order
                // differs from the unpack order: the helper comes first, then tokenId, and
                // attachmentType comes seventh.
                case 44: {
                    int attachmentType = (Integer) args[0];
                    String messageKey3 = (String) args[1];
                    String fileName3 = (String) args[2];
                    int messageId = (Integer) args[3];
                    int keySuffix = (Integer) args[4];
                    int tokenId = (Integer) args[5];
                    String forwardTo = (String) args[6];
                    new AttachmentLoadTask2(this, tokenId, messageKey3, fileName3, messageId,
                            keySuffix, attachmentType, forwardTo)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return null;
                }
                // When attachmentIndex is 0 and a config flag is false, it shows a bottom sheet
                // about attachments with a checkbox and an OK button, but only for a
                // FragmentActivity context. Other contexts show nothing. In every other case
                // showApprovalDialog receives the nine values directly.
                case 45: {
                    int mailType = (Integer) args[0];
                    String messageKey4 = (String) args[1];
                    String fileName4 = (String) args[2];
                    int filterType = (Integer) args[3];
                    int messageId = (Integer) args[4];
                    int attachmentIndex = (Integer) args[5];
                    int attachmentCount = (Integer) args[6];
                    boolean folderMove = (Boolean) args[7];
                    boolean draft = (Boolean) args[8];
                    if (attachmentIndex == 0 && !IConfigApp.getInstance().getBoolean(
                            ObfuscatedStrings3.decodeWithMask("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0x1589),
                                    (short) (SplitMixGenerator.nextInt() ^ 0x2b8d)))) {
                        Context context5 = getContext();
                        if (context5 instanceof FragmentActivity) {
                            MessageBottomSheetFragment bottomSheet =
                                    MessageBottomSheetFragment.newInstance(DialogType.STANDARD,
                                            DialogStyle.STANDARD);
                            bottomSheet.dispatch(425111, R.string.list_attach_show_title);
                            View bottomSheetView = View.inflate(getContext(),
                                    R.layout.layout_bottom_sheet_attach_show, null);
                            bottomSheet.dispatch(199765, bottomSheetView);
                            ((TextView) bottomSheetView.findViewById(R.id.list_attach_show_text))
                                    .setText(R.string.list_attach_show_text_approval);
                            View bottomCheckLayout = bottomSheetView.findViewById(R.id.check_layout);
                            CheckBox bottomChecked = (CheckBox) bottomSheetView.findViewById(
                                    com.lansabex.core.R.id.checkbox);
                            // The click listener sits on the surrounding check layout and holds
                            // the same checkbox that the OK listener later receives.
                            bottomCheckLayout.setOnClickListener(
                                    new CheckBoxToggleListener16(this, bottomChecked));
                            Class<?> cls = Class.forName(NameCodec.decodeName("",
                                    (short) (RandomSource.probeIntSize() ^ 0x1f96),
                                    (short) (RandomSource.probeIntSize() ^ 0x1315)));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            Method method = cls.getMethod(MethodNameCodec.decode("",
                                    (short) (RandomSource3.nextInt3() ^ 0xffffc801)), paramTypes);
                            Object res;
                            try {
                                method.setAccessible(true);
                                res = method.invoke(context5, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The OK listener gets the helper, the checkbox and all nine request
                            // values, so the request can go on after confirmation without this
                            // call.
                            bottomSheet.dispatch(412231, ((Resources) res).getString(R.string.btn_ok),
                                    new PreferenceConfirmListener(this, bottomChecked, mailType,
                                            messageKey4, fileName4, filterType, messageId,
                                            attachmentIndex, attachmentCount, folderMove, draft));
                            FragmentManager fragmentManager =
                                    ((FragmentActivity) context5).getSupportFragmentManager();
                            StrictModeProvider.reviveStaleWorkers();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            short key = (short) (RandomSource3.nextInt3() ^ 0xffffd2a2);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int n = 0;
                            while (tagReader.hasNext()) {
                                int cp = tagReader.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                tagCodes[n] = codec.encode((key ^ n) + codec.decode(cp));
                                n++;
                            }
                            // show receives the transaction begun just above and a tag built by a
                            // keyed code-point shift.
                            bottomSheet.show(transaction, new String(tagCodes, 0, n));
                        }
                        return null;
                    }
                    // This direct path passes the values to showApprovalDialog in the order it
                    // received them.
                    showApprovalDialog(mailType, messageKey4, fileName4, filterType, messageId,
                            attachmentIndex, attachmentCount, folderMove, draft);
                    return null;
                }
                // Makes a snackbar on the view with a 0 argument, sets the text, and sets the
                // duration only when it is positive, then shows it. A duration of 0 or less keeps
                // the snackbar's initial duration.
                case 46: {
                    View view3 = (View) args[0];
                    CharSequence text = (CharSequence) args[1];
                    int duration = (Integer) args[2];
                    KnoxSnackbar snackbar =
                            (KnoxSnackbar) KnoxSnackbar.make(view3, 0).dispatch(457132, text);
                    if (duration > 0) {
                        snackbar.dispatch(341246, duration);
                    }
                    snackbar.show();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends view, message and duration as one array under a fixed code. The message case passes 56
     * as the duration.
     */
    private void showMessage(View view, CharSequence message, int duration) {
        dispatch(360574, new Object[]{view, message, Integer.valueOf(duration)});
    }

    /**
     * Forwards the nine values in call order as one array. From the bottom-sheet path they are
     * mail type, message key, file name, filter type, message id, attachment index, attachment
     * count, folder-move and draft.
     */
    private void showApprovalDialog(int view, String messageKey, String category2, int itemView,
            int category3, int itemView2, int filterType, boolean tag, boolean draft) {
        dispatch(527959, new Object[]{Integer.valueOf(view), messageKey, category2,
                Integer.valueOf(itemView), Integer.valueOf(category3), Integer.valueOf(itemView2),
                Integer.valueOf(filterType), Boolean.valueOf(tag), Boolean.valueOf(draft)});
    }

    /**
     * Throws any Throwable through an unchecked generic cast. T is inferred at the call site, so
     * checked exceptions pass without a throws clause or wrapping. It is declared to return
     * RuntimeException so callers can write throw rethrow(t) and the compiler sees that path end,
     * but it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
