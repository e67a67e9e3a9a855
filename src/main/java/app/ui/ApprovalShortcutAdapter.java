/*
 * Supplies a RecyclerView with five approval shortcut rows, each showing a label and a status
 * icon, and highlights the rows that the stored SyncCallback accepts. Every adapter callback and
 * the public dispatch method pass an integer code and arguments to the private handleAction. That
 * method picks a branch from the remainder of the code divided by a divisor computed at runtime
 * from RuntimeState. The constructor fills items once, in a fixed order, so each list position is
 * an index into items. A listener must be stored through the listener-setting branch before rows
 * are bound, because binding calls listener.shouldHandle directly.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ApprovalShortcutAdapter extends RecyclerView.Adapter {
    /**
     * Used to read the row labels in the constructor and to resolve theme colors while binding;
     * the constructor assigns it before anything else.
     */
    public Context context = null;
    /**
     * Row data in display order; a position passed to the adapter is used directly as an index
     * here, and the list size is the item count.
     */
    public ArrayList<ShortcutItem> items = new ArrayList<>();
    /**
     * Decides for each row, from the item's category and key, whether the row is drawn
     * highlighted; it starts as null and only the listener-setting branch of handleAction assigns
     * it.
     */
    public SyncCallback listener = null;

    /**
     * The count comes back from handleAction as an Object and the cast unboxes it; a code that
     * reached a branch leaving the result null would make this unboxing throw
     * NullPointerException.
     */
    @Override
    public int getItemCount() {
        return (int) handleAction(341224);
    }

    /**
     * Each branch reads its inputs from objArr by position and casts them, so a caller passing the
     * wrong types or too few arguments gets ClassCastException or ArrayIndexOutOfBoundsException.
     * Branches that produce a value store it in valueOf; the others return null.
     */
    private Object handleAction(int i10, Object... objArr) {
        Object valueOf = null;
        // The divisor is recomputed on every call as a fixed constant XORed with
        // RuntimeState.initCachedValue(), so the branch a code reaches depends on that value; a
        // remainder that matches no case, including a negative one, falls to default and returns
        // null.
        switch (i10 % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Returns the ShortcutItem at the given position; ArrayList.get throws
            // IndexOutOfBoundsException for a position outside 0 to size minus one, for example
            // position 5 when there are five rows.
            case 1:
                int intValue = ((Integer) objArr[0]).intValue();
                valueOf = this.items.get(intValue);
                break;
            // Returns, as a Boolean, whether the listener accepts the row; the row is fetched
            // through dispatch twice, once for its category and once for its key, with the same
            // position both times.
            case 2:
                int intValue2 = ((Integer) objArr[0]).intValue();
                valueOf = Boolean.valueOf(this.listener.shouldHandle(((ShortcutItem) dispatch(167389, Integer.valueOf(intValue2))).category, ((ShortcutItem) dispatch(51505, Integer.valueOf(intValue2))).key));
                break;
            // Binds one row in three steps: the label text from the item's subtitle, the highlight
            // styling from the listener's answer, then the status icon chosen from the item's key.
            case 3:
                ApprovalShortcutViewHolder approvalShortcutViewHolder = (ApprovalShortcutViewHolder) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                approvalShortcutViewHolder.nameText.setText(((ShortcutItem) dispatch(186703, Integer.valueOf(intValue3))).subtitle);
                // Both sides of the if set visibility, color and typeface together; holders are
                // recycled, so a row that set only some of them could keep another row's styling.
                if (this.listener.shouldHandle(((ShortcutItem) dispatch(25753, Integer.valueOf(intValue3))).category, ((ShortcutItem) dispatch(386281, Integer.valueOf(intValue3))).key)) {
                    approvalShortcutViewHolder.bgImage.setVisibility(0);
                    // ThemeResources resolves the color from a theme attribute against
                    // this.context; a highlighted row uses primaryBlue with the background image
                    // shown (0 is View.VISIBLE).
                    approvalShortcutViewHolder.nameText.setTextColor(((Integer) ThemeResources.getInstance().dispatch(199582, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                    approvalShortcutViewHolder.nameText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    // A row that is not highlighted hides the background image completely (8 is
                    // View.GONE, so it takes no space) and uses the theme's main list text color
                    // with the normal typeface.
                    approvalShortcutViewHolder.bgImage.setVisibility(8);
                    approvalShortcutViewHolder.nameText.setTextColor(((Integer) ThemeResources.getInstance().dispatch(334780, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    approvalShortcutViewHolder.nameText.setTypeface(Typeface.DEFAULT);
                }
                // The icon number comes from the item's key with every occurrence of a decoded
                // substring removed and the rest parsed as a decimal int; Integer.parseInt throws
                // NumberFormatException if anything non-numeric remains.
                int parseInt = Integer.parseInt(this.items.get(intValue3).key.replace(ObfuscatedStrings3.decodeWithAdjust("", (short) (ShiftSeed.value() ^ 0x4834)), ""));
                // Numbers 0 to 4 each select one status drawable, for example a remaining 3
                // selects menu_approve_preliminary; any other number leaves iconImage untouched,
                // so a recycled holder keeps the icon of the row it showed last.
                if (parseInt == 0) {
                    approvalShortcutViewHolder.iconImage.setImageResource(R.drawable.menu_approve_pending);
                } else if (1 == parseInt) {
                    approvalShortcutViewHolder.iconImage.setImageResource(R.drawable.menu_approved);
                } else if (2 == parseInt) {
                    approvalShortcutViewHolder.iconImage.setImageResource(R.drawable.menu_approve_submitted);
                } else if (4 == parseInt) {
                    approvalShortcutViewHolder.iconImage.setImageResource(R.drawable.menu_approve_notification);
                } else if (3 == parseInt) {
                    approvalShortcutViewHolder.iconImage.setImageResource(R.drawable.menu_approve_preliminary);
                }
                break;
            // Creates a holder for a new row by inflating the shortcut folder list item layout
            // with the parent's own context.
            case 4:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // attachToRoot is false because RecyclerView adds the returned view to the parent
                // itself; the parent is passed only so the layout parameters are resolved against
                // it.
                valueOf = new ApprovalShortcutViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_home_widget_shortcut_folder_list, viewGroup, false));
                break;
            // Stores the first argument as the listener; a later call replaces it, and rows that
            // are already bound keep their styling until they are bound again.
            case 5:
                this.listener = (SyncCallback) objArr[0];
                break;
            // Binding entry for the framework's generic holder: it is cast to
            // ApprovalShortcutViewHolder, which throws ClassCastException for any other holder
            // type, then forwarded through dispatch with the position.
            case 27:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue4 = ((Integer) objArr[1]).intValue();
                dispatch(521481, (ApprovalShortcutViewHolder) viewHolder, Integer.valueOf(intValue4));
                break;
            // Item count, boxed as an Integer; with the constructor's five rows this is 5.
            case 10:
                valueOf = Integer.valueOf(this.items.size());
                break;
            // Creation entry for the framework: forwards the parent and view type through dispatch
            // and casts the result to ApprovalShortcutViewHolder.
            case 29:
                ViewGroup viewGroup2 = (ViewGroup) objArr[0];
                int intValue5 = ((Integer) objArr[1]).intValue();
                valueOf = (ApprovalShortcutViewHolder) dispatch(321904, viewGroup2, Integer.valueOf(intValue5));
                break;
            default:
                break;
        }
        return valueOf;
    }

    /**
     * Builds five rows in a fixed order: pending, approved, submitted, preliminary and
     * notification. Each is a ShortcutItem made from 2, ItemKind.APPROVAL, a decoded tag, the
     * shared home_shortcut_approval_item_title string and a row-specific string resource. Any
     * failure while building makes the constructor throw, so no adapter is returned.
     */
    public ApprovalShortcutAdapter(Context context) {
        try {
            this.context = context;

            // Each label is read through a reflective call whose class and method names are decoded at runtime.
            ItemKind pendingKind = ItemKind.APPROVAL;
            // The key and step are shorts made from RandomSource2.nextInt2() XOR constants; the
            // XOR happens before the cast, so only the low 16 bits of each result are kept.
            short pendingTitleClassKey = (short) (RandomSource2.nextInt2() ^ 0xfffff204);
            short pendingTitleClassStep = (short) (RandomSource2.nextInt2() ^ 0xffffd249);
            // The array is sized by the string's char count, which is never smaller than the
            // number of code points the iterator yields, so every decoded character fits; new
            // String later uses only the first pendingTitleClassLen entries.
            int[] pendingTitleClassChars = new int["".length()];
            CodePointIterator pendingTitleClassIt = new CodePointIterator("");
            int pendingTitleClassLen = 0;
            while (pendingTitleClassIt.hasNext()) {
                int ch = pendingTitleClassIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point is lowered by KEY at the index modulo the table length, XORed
                // with index times step plus key; ^ binds more loosely than + and *, so the sum is
                // computed first, and at index 2 the XOR operand is 2 * step + key.
                pendingTitleClassChars[pendingTitleClassLen] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[pendingTitleClassLen % KeyTable.KEY.length] ^ pendingTitleClassLen * pendingTitleClassStep + pendingTitleClassKey));
                pendingTitleClassLen++;
            }
            // Class.forName throws ClassNotFoundException when the decoded name does not resolve;
            // the outer catch passes it on unchanged.
            Class<?> pendingTitleClass = Class.forName(new String(pendingTitleClassChars, 0, pendingTitleClassLen));
            Class[] pendingTitleParams = {int.class};
            Object[] pendingTitleArgs = {R.string.home_shortcut_approval_item_title};
            // getMethod finds only public methods that take a single int; for an instance method,
            // this.context must be an instance of the named class, otherwise invoke throws
            // IllegalArgumentException.
            Method pendingTitleMethod = pendingTitleClass.getMethod(CharCipher.decode("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffa7af), (short) (RuntimeState.initCachedValue() ^ 0xfffff335)), pendingTitleParams);
            Object pendingTitleResult;
            try {
                pendingTitleMethod.setAccessible(true);
                pendingTitleResult = pendingTitleMethod.invoke(this.context, pendingTitleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result must be a String; any other type throws ClassCastException here.
            String pendingTitle = (String) pendingTitleResult;
            // The row's own label comes from R.string.pendingbox, read in the same reflective way,
            // but the class and method names come from the ShiftCipher and PairCipher decoders.
            Class<?> pendingBoxClass = Class.forName(ShiftCipher.decode("", (short) (MaskSeed.value() ^ 0xffff9af7),
                    (short) (MaskSeed.value() ^ 0xffff93cc)));
            Class[] pendingBoxParams = {int.class};
            Object[] pendingBoxArgs = {R.string.pendingbox};
            Method pendingBoxMethod = pendingBoxClass.getMethod(PairCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe94d),
                    (short) (RandomSource2.nextInt2() ^ 0xffffc3a6)), pendingBoxParams);
            Object pendingBoxResult;
            try {
                pendingBoxMethod.setAccessible(true);
                pendingBoxResult = pendingBoxMethod.invoke(this.context, pendingBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String pendingBox = (String) pendingBoxResult;
            short pendingTagKey = (short) (ShiftSeed.value() ^ 0x592c);
            int[] pendingTagChars = new int["".length()];
            CodePointIterator pendingTagIt = new CodePointIterator("");
            int pendingTagLen = 0;
            while (pendingTagIt.hasNext()) {
                int ch = pendingTagIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The tag uses a simpler shift: each code point is lowered by the key XOR its
                // index, so index 0 subtracts the key itself.
                pendingTagChars[pendingTagLen] = codec.fromCode(codec.toCode(ch) - (pendingTagKey ^ pendingTagLen));
                pendingTagLen++;
            }
            String pendingTag = new String(pendingTagChars, 0, pendingTagLen);
            // The pending row is added first and so sits at position 0.
            this.items.add(new ShortcutItem(2, pendingKind, pendingTag, pendingTitle, pendingBox));

            // The approved row follows the same steps with R.string.approvedbox and ends up at
            // position 1.
            ItemKind approvedKind = ItemKind.APPROVAL;
            short approvedTitleClassKey = (short) (XorSeed.value() ^ 0x22d);
            int[] approvedTitleClassChars = new int["".length()];
            CodePointIterator approvedTitleClassIt = new CodePointIterator("");
            int approvedTitleClassLen = 0;
            while (approvedTitleClassIt.hasNext()) {
                int ch = approvedTitleClassIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // This loop adds (key ^ index) to the code point instead of subtracting; the
                // parentheses make the XOR happen before the addition.
                approvedTitleClassChars[approvedTitleClassLen] = codec.fromCode((approvedTitleClassKey ^ approvedTitleClassLen) + codec.toCode(ch));
                approvedTitleClassLen++;
            }
            Class<?> approvedTitleClass = Class.forName(new String(approvedTitleClassChars, 0, approvedTitleClassLen));
            Class[] approvedTitleParams = {int.class};
            Object[] approvedTitleArgs = {R.string.home_shortcut_approval_item_title};
            Method approvedTitleMethod = approvedTitleClass.getMethod(KeyTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffbdf8)), approvedTitleParams);
            Object approvedTitleResult;
            try {
                approvedTitleMethod.setAccessible(true);
                approvedTitleResult = approvedTitleMethod.invoke(this.context, approvedTitleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String approvedTitle = (String) approvedTitleResult;
            Class<?> approvedBoxClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff8c06)));
            Class[] approvedBoxParams = {int.class};
            Object[] approvedBoxArgs = {R.string.approvedbox};
            short approvedBoxMethodKey = (short) (MaskSeed.value() ^ 0xffffe8f3);
            short approvedBoxMethodStep = (short) (MaskSeed.value() ^ 0xffffc54b);
            int[] approvedBoxMethodChars = new int["".length()];
            CodePointIterator approvedBoxMethodIt = new CodePointIterator("");
            int approvedBoxMethodLen = 0;
            while (approvedBoxMethodIt.hasNext()) {
                int ch = approvedBoxMethodIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here index * step is XORed with the key and the result is subtracted; the
                // multiplication binds tightest, so index 0 subtracts the key alone.
                approvedBoxMethodChars[approvedBoxMethodLen] = codec.fromCode(codec.toCode(ch) - (approvedBoxMethodLen * approvedBoxMethodStep ^ approvedBoxMethodKey));
                approvedBoxMethodLen++;
            }
            Method approvedBoxMethod = approvedBoxClass.getMethod(new String(approvedBoxMethodChars, 0, approvedBoxMethodLen), approvedBoxParams);
            Object approvedBoxResult;
            try {
                approvedBoxMethod.setAccessible(true);
                approvedBoxResult = approvedBoxMethod.invoke(this.context, approvedBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String approvedBox = (String) approvedBoxResult;
            String approvedTag = XorCipher.decode("", (short) (XorSeed.value() ^ 0x2ef9));
            this.items.add(new ShortcutItem(2, approvedKind, approvedTag, approvedTitle, approvedBox));

            // The submitted row uses R.string.submittedbox and becomes position 2; all four names
            // it needs are decoded with loops instead of decoder classes.
            ItemKind submittedKind = ItemKind.APPROVAL;
            short submittedTitleClassKey = (short) (OffsetSeed.value() ^ 0xffffaf41);
            int[] submittedTitleClassChars = new int["".length()];
            CodePointIterator submittedTitleClassIt = new CodePointIterator("");
            int submittedTitleClassLen = 0;
            while (submittedTitleClassIt.hasNext()) {
                int ch = submittedTitleClassIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // KEY at the index is XORed with key + index; the addition is evaluated first.
                submittedTitleClassChars[submittedTitleClassLen] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[submittedTitleClassLen % KeyTable.KEY.length] ^ submittedTitleClassKey + submittedTitleClassLen));
                submittedTitleClassLen++;
            }
            Class<?> submittedTitleClass = Class.forName(new String(submittedTitleClassChars, 0, submittedTitleClassLen));
            Class[] submittedTitleParams = {int.class};
            Object[] submittedTitleArgs = {R.string.home_shortcut_approval_item_title};
            short submittedTitleMethodKey = (short) (StepSeed.value() ^ 0x5861);
            int[] submittedTitleMethodChars = new int["".length()];
            CodePointIterator submittedTitleMethodIt = new CodePointIterator("");
            int submittedTitleMethodLen = 0;
            while (submittedTitleMethodIt.hasNext()) {
                int ch = submittedTitleMethodIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The XOR operand is key + key + index, so the key counts twice, and the XOR
                // result is added to the code point.
                submittedTitleMethodChars[submittedTitleMethodLen] = codec.fromCode((KeyTable.KEY[submittedTitleMethodLen % KeyTable.KEY.length] ^ submittedTitleMethodKey + submittedTitleMethodKey + submittedTitleMethodLen) + code);
                submittedTitleMethodLen++;
            }
            Method submittedTitleMethod = submittedTitleClass.getMethod(new String(submittedTitleMethodChars, 0, submittedTitleMethodLen), submittedTitleParams);
            Object submittedTitleResult;
            try {
                submittedTitleMethod.setAccessible(true);
                submittedTitleResult = submittedTitleMethod.invoke(this.context, submittedTitleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String submittedTitle = (String) submittedTitleResult;
            short submittedBoxClassKey = (short) (CharSeed.value() ^ 0x2d51);
            int[] submittedBoxClassChars = new int["".length()];
            CodePointIterator submittedBoxClassIt = new CodePointIterator("");
            int submittedBoxClassLen = 0;
            while (submittedBoxClassIt.hasNext()) {
                int ch = submittedBoxClassIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // A plain addition of key and index, with no table lookup.
                submittedBoxClassChars[submittedBoxClassLen] = codec.fromCode(submittedBoxClassKey + submittedBoxClassLen + codec.toCode(ch));
                submittedBoxClassLen++;
            }
            Class<?> submittedBoxClass = Class.forName(new String(submittedBoxClassChars, 0, submittedBoxClassLen));
            Class[] submittedBoxParams = {int.class};
            Object[] submittedBoxArgs = {R.string.submittedbox};
            short submittedBoxMethodKey = (short) (CharSeed.value() ^ 0x4d1d);
            short submittedBoxMethodStep = (short) (CharSeed.value() ^ 0x3e65);
            int[] submittedBoxMethodChars = new int["".length()];
            CodePointIterator submittedBoxMethodIt = new CodePointIterator("");
            int submittedBoxMethodLen = 0;
            while (submittedBoxMethodIt.hasNext()) {
                int ch = submittedBoxMethodIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                submittedBoxMethodChars[submittedBoxMethodLen] = codec.fromCode((submittedBoxMethodLen * submittedBoxMethodStep ^ submittedBoxMethodKey) + codec.toCode(ch));
                submittedBoxMethodLen++;
            }
            Method submittedBoxMethod = submittedBoxClass.getMethod(new String(submittedBoxMethodChars, 0, submittedBoxMethodLen), submittedBoxParams);
            Object submittedBoxResult;
            try {
                submittedBoxMethod.setAccessible(true);
                submittedBoxResult = submittedBoxMethod.invoke(this.context, submittedBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String submittedBox = (String) submittedBoxResult;
            short submittedTagKey = (short) (MaskSeed.value() ^ 0xffff83e2);
            short submittedTagOffset = (short) (MaskSeed.value() ^ 0xffff9074);
            int[] submittedTagChars = new int["".length()];
            CodePointIterator submittedTagIt = new CodePointIterator("");
            int submittedTagLen = 0;
            while (submittedTagIt.hasNext()) {
                int ch = submittedTagIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Both key + index and a separate offset are subtracted, so at index 1 the total
                // shift is key + 1 + offset.
                submittedTagChars[submittedTagLen] = codec.fromCode(codec.toCode(ch) - (submittedTagKey + submittedTagLen) - submittedTagOffset);
                submittedTagLen++;
            }
            String submittedTag = new String(submittedTagChars, 0, submittedTagLen);
            this.items.add(new ShortcutItem(2, submittedKind, submittedTag, submittedTitle, submittedBox));

            // The preliminary row uses R.string.approval_preliminary_list and becomes position 3.
            ItemKind preliminaryKind = ItemKind.APPROVAL;
            short preliminaryTitleClassKey = (short) (CharSeed.value() ^ 0x41f4);
            short preliminaryTitleClassStep = (short) (CharSeed.value() ^ 0x1572);
            int[] preliminaryTitleClassChars = new int["".length()];
            CodePointIterator preliminaryTitleClassIt = new CodePointIterator("");
            int preliminaryTitleClassLen = 0;
            while (preliminaryTitleClassIt.hasNext()) {
                int ch = preliminaryTitleClassIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // KEY XOR (2 * key + index * step), added to the code point.
                preliminaryTitleClassChars[preliminaryTitleClassLen] = codec.fromCode((KeyTable.KEY[preliminaryTitleClassLen % KeyTable.KEY.length] ^ preliminaryTitleClassKey + preliminaryTitleClassKey + preliminaryTitleClassLen * preliminaryTitleClassStep) + code);
                preliminaryTitleClassLen++;
            }
            Class<?> preliminaryTitleClass = Class.forName(new String(preliminaryTitleClassChars, 0, preliminaryTitleClassLen));
            Class[] preliminaryTitleParams = {int.class};
            Object[] preliminaryTitleArgs = {R.string.home_shortcut_approval_item_title};
            Method preliminaryTitleMethod = preliminaryTitleClass.getMethod(TableCipher.decode("", (short) (MaskSeed.value() ^ 0xffffa40a)), preliminaryTitleParams);
            Object preliminaryTitleResult;
            try {
                preliminaryTitleMethod.setAccessible(true);
                preliminaryTitleResult = preliminaryTitleMethod.invoke(this.context, preliminaryTitleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String preliminaryTitle = (String) preliminaryTitleResult;
            short preliminaryBoxClassKey = (short) (RandomSource2.nextInt2() ^ 0xffff98cf);
            int[] preliminaryBoxClassChars = new int["".length()];
            CodePointIterator preliminaryBoxClassIt = new CodePointIterator("");
            int preliminaryBoxClassLen = 0;
            while (preliminaryBoxClassIt.hasNext()) {
                int ch = preliminaryBoxClassIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The key is counted three times plus the index, and the total is subtracted.
                preliminaryBoxClassChars[preliminaryBoxClassLen] = codec.fromCode(codec.toCode(ch) - (preliminaryBoxClassKey + preliminaryBoxClassKey + preliminaryBoxClassKey + preliminaryBoxClassLen));
                preliminaryBoxClassLen++;
            }
            Class<?> preliminaryBoxClass = Class.forName(new String(preliminaryBoxClassChars, 0, preliminaryBoxClassLen));
            Class[] preliminaryBoxParams = {int.class};
            Object[] preliminaryBoxArgs = {R.string.approval_preliminary_list};
            short preliminaryBoxMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffdfd);
            short preliminaryBoxMethodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffce74);
            int[] preliminaryBoxMethodChars = new int["".length()];
            CodePointIterator preliminaryBoxMethodIt = new CodePointIterator("");
            int preliminaryBoxMethodLen = 0;
            while (preliminaryBoxMethodIt.hasNext()) {
                int ch = preliminaryBoxMethodIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                preliminaryBoxMethodChars[preliminaryBoxMethodLen] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[preliminaryBoxMethodLen % KeyTable.KEY.length] ^ preliminaryBoxMethodLen * preliminaryBoxMethodStep + preliminaryBoxMethodKey));
                preliminaryBoxMethodLen++;
            }
            Method preliminaryBoxMethod = preliminaryBoxClass.getMethod(new String(preliminaryBoxMethodChars, 0, preliminaryBoxMethodLen), preliminaryBoxParams);
            Object preliminaryBoxResult;
            try {
                preliminaryBoxMethod.setAccessible(true);
                preliminaryBoxResult = preliminaryBoxMethod.invoke(this.context, preliminaryBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String preliminaryBox = (String) preliminaryBoxResult;
            short preliminaryTagKey = (short) (StepSeed.value() ^ 0x5013);
            short preliminaryTagOffset = (short) (StepSeed.value() ^ 0x336c);
            int[] preliminaryTagChars = new int["".length()];
            CodePointIterator preliminaryTagIt = new CodePointIterator("");
            int preliminaryTagLen = 0;
            while (preliminaryTagIt.hasNext()) {
                int ch = preliminaryTagIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts key + index, then adds the offset back.
                preliminaryTagChars[preliminaryTagLen] = codec.fromCode(codec.toCode(ch) - (preliminaryTagKey + preliminaryTagLen) + preliminaryTagOffset);
                preliminaryTagLen++;
            }
            String preliminaryTag = new String(preliminaryTagChars, 0, preliminaryTagLen);
            this.items.add(new ShortcutItem(2, preliminaryKind, preliminaryTag, preliminaryTitle, preliminaryBox));

            // The notification row uses R.string.approval_notification_list and becomes position
            // 4, the last row.
            ItemKind notificationKind = ItemKind.APPROVAL;
            short notificationTitleClassKey = (short) (CharSeed.value() ^ 0x671e);
            short notificationTitleClassOffset = (short) (CharSeed.value() ^ 0x6bd);
            int[] notificationTitleClassChars = new int["".length()];
            CodePointIterator notificationTitleClassIt = new CodePointIterator("");
            int notificationTitleClassLen = 0;
            while (notificationTitleClassIt.hasNext()) {
                int ch = notificationTitleClassIt.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Adds the key and the index, then subtracts the offset.
                notificationTitleClassChars[notificationTitleClassLen] = codec.fromCode(notificationTitleClassKey + notificationTitleClassLen + codec.toCode(ch) - notificationTitleClassOffset);
                notificationTitleClassLen++;
            }
            Class<?> notificationTitleClass = Class.forName(new String(notificationTitleClassChars, 0, notificationTitleClassLen));
            Class[] notificationTitleParams = {int.class};
            Object[] notificationTitleArgs = {R.string.home_shortcut_approval_item_title};
            Method notificationTitleMethod = notificationTitleClass.getMethod(PairCipher.decode("", (short) (ShiftSeed.value() ^ 0x4281), (short) (ShiftSeed.value() ^ 0x74e7)),
                    notificationTitleParams);
            Object notificationTitleResult;
            try {
                notificationTitleMethod.setAccessible(true);
                notificationTitleResult = notificationTitleMethod.invoke(this.context, notificationTitleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String notificationTitle = (String) notificationTitleResult;
            Class<?> notificationBoxClass = Class.forName(OffsetCipher.decode("", (short) (StepSeed.value() ^ 0x339b)));
            Class[] notificationBoxParams = {int.class};
            Object[] notificationBoxArgs = {R.string.approval_notification_list};
            Method notificationBoxMethod = notificationBoxClass.getMethod(ObfuscatedStrings3.decode("", (short) (MaskSeed.value() ^ 0xffffaec1)),
                    notificationBoxParams);
            Object notificationBoxResult;
            try {
                notificationBoxMethod.setAccessible(true);
                notificationBoxResult = notificationBoxMethod.invoke(this.context, notificationBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String notificationBox = (String) notificationBoxResult;
            String notificationTag = KeyTable.decode("", (short) (OffsetSeed.value() ^ 0xffffebe7));
            this.items.add(new ShortcutItem(2, notificationKind, notificationTag, notificationTitle, notificationBox));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged: the cast to T is erased at runtime, so checked exceptions
     * escape without being declared or wrapped. The RuntimeException return type only lets callers
     * write throw rethrow(...) so the compiler treats that path as ending; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public entry to the same branches as handleAction; this class's own branches use it to reach
     * one another, and other code holding the adapter can call it too.
     */
    public Object dispatch(int i10, Object... objArr) {
        return handleAction(i10, objArr);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        handleAction(283299, viewHolder, Integer.valueOf(i10));
    }

    /**
     * Forwards the parent and view type under a fixed code and casts the returned Object to a
     * ViewHolder; a null result would reach RecyclerView as null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        return (RecyclerView.ViewHolder) handleAction(32219, viewGroup, Integer.valueOf(i10));
    }
}
