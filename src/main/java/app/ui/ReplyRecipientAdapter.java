/*
 * Lists reply or forward options in a RecyclerView. The item list holds option keys: one key is
 * drawn as a header with four checkboxes, and the others are drawn as checkable rows whose checked
 * state is membership in selected. The constructor stores the flags, fills the list and preselects
 * keys that depend on forward and includeOriginal. Every adapter callback and the public dispatch
 * pass through one handleAction switch, whose codes are reduced modulo a RuntimeState value.
 * Switching replyToSender through that switch rebuilds the list, adjusts selected and redraws.
 * Each row's enabled state comes from which related keys are currently selected.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ReplyRecipientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType for the one item that matches the header key. That item gets the
     * reply_header layout.
     */
    public static final int TYPE_HEADER = 1;
    /**
     * Returned for every other item. These items get the reply_row layout.
     */
    public static final int TYPE_ROW = 2;

    /**
     * Chooses between the forward and reply option sets when the list is built. During binding it
     * also decides how the sender-recipient row behaves.
     */
    public boolean forward;
    /**
     * When true, the list-building case appends its include-original key as the last item in both
     * modes.
     */
    public boolean includeOriginal;
    /**
     * When true, the list-building case leaves out the extra options, which are two in reply mode
     * and up to two in forward mode.
     */
    public boolean hideExtras;
    public boolean showCc;
    /**
     * Only consulted in the constructor. A null or empty value skips the comparison, so isSelf
     * keeps its default of false.
     */
    public String accountAddress;
    /**
     * When true, the unread-receiver row is disabled no matter what is selected.
     */
    public boolean excludeSelf;
    /**
     * When true, two header boxes share a CheckboxSyncListener, and the self box starts checked on
     * the first header bind.
     */
    public boolean isSelf;
    /**
     * Keys the user has chosen. getSelectedItems and selectedOf return this same list object, so
     * changes made through either are visible here. It is an ArrayList, so add allows duplicates
     * and remove drops only the first copy.
     */
    public ArrayList<String> selected = new ArrayList<>();
    /**
     * Stays null until the list-building case runs, and getItemCount and getItemViewType read it
     * directly. Rebuilding swaps in a new list instead of editing the old one.
     */
    public ArrayList<String> items;

    /**
     * Read by the list-building case and by the sender-recipient row. It is changed through the
     * toggle case, which also redraws.
     */
    public boolean replyToSender;
    /**
     * Makes the self box's starting state apply only on the first header bind. Later rebinds of a
     * recycled header then keep whatever the user set.
     */
    public boolean initialChecked = false;

    /**
     * Held weakly so the adapter does not keep the context alive. Once the context is collected,
     * view creation returns null.
     */
    public WeakReference<Context> contextRef;

    /**
     * One instance is shared by several header boxes. Each box gets a distinct tag before this
     * listener is attached.
     */
    public CompoundButton.OnCheckedChangeListener checkListener = new TagCheckListener(this);

    @Override
    public int getItemCount() {
        // Unboxed from the count case's Integer, which needs items to be built already.
        return (Integer) handleAction(218902);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handleAction(70830, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAction(392745, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) handleAction(225359, viewGroup, viewType);
    }

    public ReplyRecipientAdapter(Context context, boolean forward, boolean includeOriginal, boolean hideExtras, boolean showCc, String accountAddress, boolean excludeSelf) {
        contextRef = new WeakReference<>(context);
        this.forward = forward;
        this.includeOriginal = includeOriginal;
        this.hideExtras = hideExtras;
        this.showCc = showCc;
        this.accountAddress = accountAddress;
        this.excludeSelf = excludeSelf;
        // The match ignores case. The other address comes from IntentHelper, read with the
        // application context.
        if (!TextUtils.isEmpty(accountAddress))
            this.isSelf = accountAddress.equalsIgnoreCase((String) IntentHelper.dispatch(508619, MDApp.getAppContext()));

        handleAction(96610);  // builds the item list
        // In forward mode only one key is preselected, and only when includeOriginal is set. In
        // reply mode four decoded keys and one extra are preselected every time.
        if (forward) {
            if (includeOriginal) {
                // option keys are decoded character by character
                short key = (short) (SeedGenerator.nextInt() ^ 0xbfc);
                // Each encoded character yields one output code, so the encoded text's length
                // bounds the array. The string is then built from the first length codes.
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The output code is charOf(3*key + index + code). For example, with key 2,
                    // index 1 and code 10, it is 6 + 1 + 10 = 17.
                    codes[length] = codec.charOf(key + key + key + length + codec.codeOf(ch));
                    length++;
                }
                selected.add(new String(codes, 0, length));
            }
        } else {
            {
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdd81);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    // In Java, + binds tighter than ^, so the subtracted amount is KEYS[i] ^ (key
                    // + i). For example, with table entry 5, key 2 and i 1, it is 5 ^ 3 = 6.
                    codes[length] = codec.charOf(codec.codeOf(ch) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                    length++;
                }
                selected.add(new String(codes, 0, length));
            }
            {
                short key = (short) (RandomSource.probeIntSize() ^ 0xffffef91);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.codeOf(ch);
                    // Here the table entry is XORed with (2*key + i), and the code is added rather
                    // than subtracted.
                    codes[length] = codec.charOf((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + code);
                    length++;
                }
                selected.add(new String(codes, 0, length));
            }
            selected.add(TextDecoder.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xfffffda9)));
            selected.add(PairDecoder.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffafea), (short) (RandomSource2.nextInt2() ^ 0xffffe8bc)));
        }
    }

    private Object handleAction(int action, Object... params) {
        // Only the count, view-type and replyToSender-read cases set result. The other cases
        // return null, or a holder directly.
        Object result = null;
        // action codes are reduced by the runtime key before dispatch
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // This is the view-creation path. It returns null when there is no context reference
            // or the context has been collected.
            case 29: {
                ViewGroup parent = (ViewGroup) params[0];
                int viewType = (int) params[1];
                if (contextRef == null) {
                    return null;
                }
                Context context = contextRef.get();
                if (context == null)
                    return null;
                if (viewType == TYPE_HEADER) {
                    View view = LayoutInflater.from(context).inflate(R.layout.reply_header, parent, false);
                    return new RecipientViewHolder(view);
                }
                View view = LayoutInflater.from(context).inflate(R.layout.reply_row, parent, false);
                return new MailItemViewHolder(view);
            }
            case 40: {
                ArrayList<String> opts = new ArrayList<>();
                // Decoded once up front because both modes append it last when includeOriginal is
                // set.
                String includeOriginalKey = ShiftDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffffedac), (short) (RuntimeState.initCachedValue() ^ 0xffffbe0d));
                if (forward) {
                    // forward
                    {
                        // The first forward option is added unconditionally.
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff9171);
                        short step = (short) (RandomSource.probeIntSize() ^ 0xffff85ef);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            // The mask is KEYS[i] ^ (2*key + i*step), which is then added to the
                            // character code.
                            codes[length] = codec.charOf((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + code);
                            length++;
                        }
                        opts.add(new String(codes, 0, length));
                    }
                    // Forward list order: first key, cc key, reply-to-sender key or its
                    // alternative, one more extra, then include-original. For example, with
                    // showCc, no replyToSender, no hideExtras and includeOriginal, the list has 5
                    // items.
                    if (showCc)
                        opts.add(TableDecoder.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8afd)));
                    // With replyToSender on, its key takes the alternative's place even when
                    // hideExtras is set.
                    if (replyToSender)
                        opts.add(TextDecoder.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffcf9d)));
                    else if (!hideExtras)
                        opts.add(KeyDecoder.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x4f11), (short) (MersenneRandom.nextInt() ^ 0x3708)));
                    if (!hideExtras) {
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffffd405);
                        short offset = (short) (RandomSource.probeIntSize() ^ 0xffffeed0);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The result is code - (key + i) + offset. For example, with code 40,
                            // key 3, i 2 and offset 1, it is 40 - 5 + 1 = 36.
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) + offset);
                            length++;
                        }
                        opts.add(new String(codes, 0, length));
                    }
                    if (includeOriginal)
                        opts.add(includeOriginalKey);
                } else {
                    // reply
                    {
                        // The first reply option is added unconditionally. With hideExtras set and
                        // no includeOriginal, the reply list has exactly 1 item.
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb4a);
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffff8a95);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The result is key + i + code - offset.
                            codes[length] = codec.charOf(key + length + codec.codeOf(ch) - offset);
                            length++;
                        }
                        opts.add(new String(codes, 0, length));
                    }
                    if (!hideExtras) {
                        {
                            short key = (short) (RandomSource2.nextInt2() ^ 0xffffc735);
                            short offset = (short) (RandomSource2.nextInt2() ^ 0xffff9653);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[length] = codec.charOf(key + length + codec.codeOf(ch) + offset);
                                length++;
                            }
                            opts.add(new String(codes, 0, length));
                        }
                        opts.add(Unscrambler.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffff91f9)));
                    }
                    if (includeOriginal)
                        opts.add(includeOriginalKey);
                }

                // The whole list is replaced. Existing positions become stale until the adapter is
                // notified, and the toggle case notifies it.
                items = opts;
                break;
            }
            case 10:
                // The count comes straight from items, so it follows the latest rebuild.
                result = items.size();
                break;
            case 12: {
                int position = (int) params[0];
                Object current = items.get(position);
                // The header key is decoded again on every call. An item equal to it is drawn with
                // the header layout, and everything else is a row.
                result = TextDecoder.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x4fc1)).equals(current) ? TYPE_HEADER : TYPE_ROW;
                break;
            }
            case 27: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) params[0];
                int holderPosition = (int) params[1];
                // Holders made for TYPE_HEADER are RecipientViewHolder. Any other holder is cast
                // to MailItemViewHolder.
                if (viewHolder instanceof RecipientViewHolder) {
                    RecipientViewHolder hdr = (RecipientViewHolder) viewHolder;
                    // Header checkboxes are fetched by accessor codes, and the same code always
                    // names the same box within this method.
                    CheckBox ckb = ((CheckBox) RecipientViewHolder.getCheckBox(141682, hdr));
                    {
                        short key = (short) (MersenneRandom.nextInt() ^ 0x5442);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The tag is code - (key + i) for each character.
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length));
                            length++;
                        }
                        ckb.setTag(new String(codes, 0, length));
                    }
                    ((CheckBox) RecipientViewHolder.getCheckBox(470019, hdr)).setTag(TextDecoder.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x2ab3)));

                    CheckBox optionBox = (CheckBox) RecipientViewHolder.getCheckBox(598735, hdr);
                    {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x388b);
                        short step = (short) (SlotStore.loadSeed32() ^ 0x3c06);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The subtracted value is (i*step) ^ key. For example, with i 2, step
                            // 3 and key 1, it is 6 ^ 1 = 7.
                            codes[length] = codec.charOf(codec.codeOf(ch) - (length * step ^ key));
                            length++;
                        }
                        optionBox.setTag(new String(codes, 0, length));
                    }

                    CheckBox selfBox = (CheckBox) RecipientViewHolder.getCheckBox(540836, hdr);
                    {
                        short key = (short) (SlotStore.loadSeed32() ^ 0xacf);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The tag is 3*key + i + code, the same form as the constructor's
                            // forward preselect.
                            codes[length] = codec.charOf(key + key + key + length + codec.codeOf(ch));
                            length++;
                        }
                        selfBox.setTag(new String(codes, 0, length));
                    }

                    ((CheckBox) RecipientViewHolder.getCheckBox(470019, hdr)).setOnCheckedChangeListener(checkListener);
                    ((CheckBox) RecipientViewHolder.getCheckBox(598735, hdr)).setOnCheckedChangeListener(checkListener);

                    // For the own account, these two boxes share one sync listener.
                    if (isSelf) {
                        // A new sync listener is made on each header bind, bound to this holder.
                        CheckboxSyncListener syncListener = new CheckboxSyncListener(this, hdr);
                        ((CheckBox) RecipientViewHolder.getCheckBox(141682, hdr)).setOnCheckedChangeListener(syncListener);
                        ((CheckBox) RecipientViewHolder.getCheckBox(540836, hdr)).setOnCheckedChangeListener(syncListener);
                    } else {
                        ((CheckBox) RecipientViewHolder.getCheckBox(141682, hdr)).setOnCheckedChangeListener(checkListener);
                        ((CheckBox) RecipientViewHolder.getCheckBox(540836, hdr)).setOnCheckedChangeListener(checkListener);
                    }

                    // Running setChecked after the listeners are attached means a change in state
                    // reaches them.
                    if (!initialChecked) {
                        initialChecked = true;
                        ((CheckBox) RecipientViewHolder.getCheckBox(540836, hdr)).setChecked(isSelf);
                    }

                } else {
                    // Rows are recycled, so every visual property that a branch below may change
                    // is reset or set again on each bind.
                    MailItemViewHolder row = (MailItemViewHolder) viewHolder;
                    String item = items.get(holderPosition);
                    boolean checked = selected.contains(item);
                    // Visibility is reset because the sender-recipient row may have been made
                    // INVISIBLE on an earlier binding of this holder.
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    ((ImageView) MailItemViewHolder.getViewById(618092, row)).setVisibility(View.GONE);

                    // Each comparison key is decoded on every bind and matched against this row's
                    // item.
                    String messageReceiverKey = KeyDecoder.decodeVigenere1("", (short) (SlotStore.loadSeed32() ^ 0x350c));
                    boolean isMessageReceiver = messageReceiverKey.equals(item);
                    String senderRecipientKey = TableDecoder.decodePlain("", (short) (SlotStore.loadSeed32() ^ 0xc5c));
                    String existReceiverKey = TextDecoder.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffd9be));
                    String attachKey;
                    {
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffcef6);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0xfffff822);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The result is ((i*step) ^ key) + code, the additive form of the
                            // header's option-box tag.
                            codes[length] = codec.charOf((length * step ^ key) + codec.codeOf(ch));
                            length++;
                        }
                        attachKey = new String(codes, 0, length);
                    }
                    String bodyAttachKey;
                    {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffcd63);
                        short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffb20d);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The result is code - (key + i) - offset.
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) - offset);
                            length++;
                        }
                        bodyAttachKey = new String(codes, 0, length);
                    }
                    String messageKey = BlockDecoder.decodeBlock("", (short) (RandomSource2.nextInt2() ^ 0xffff8660), (short) (RandomSource2.nextInt2() ^ 0xffff8d4c));
                    String receiverMailKey;
                    {
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffaeb2);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The result is 2*key + i + code.
                            codes[length] = codec.charOf(key + key + length + codec.codeOf(ch));
                            length++;
                        }
                        receiverMailKey = new String(codes, 0, length);
                    }
                    String unreadReceiverKey;
                    {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x252a);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The result is code - (3*key + i). For example, with code 50, key 4
                            // and i 1, it is 50 - 13 = 37.
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + key + key + length));
                            length++;
                        }
                        unreadReceiverKey = new String(codes, 0, length);
                    }

                    // The enabled state follows whether the related option is selected.
                    if (isMessageReceiver) {
                        // The message-receiver row is usable only while the message key is
                        // selected.
                        boolean messageSelected = selected.contains(messageKey);
                        ((TextView) MailItemViewHolder.getViewById(276879, row)).setEnabled(messageSelected);
                        ((CheckBox) MailItemViewHolder.getViewById(70819, row)).setEnabled(messageSelected);
                    } else if (receiverMailKey.equals(item) || attachKey.equals(item) ||
                            existReceiverKey.equals(item) || unreadReceiverKey.equals(item)) {
                        // These four rows are usable only while the body-attach key is not
                        // selected.
                        boolean bodyAttachSelected = selected.contains(bodyAttachKey);
                        ((TextView) MailItemViewHolder.getViewById(276879, row)).setEnabled(!bodyAttachSelected);
                        ((CheckBox) MailItemViewHolder.getViewById(70819, row)).setEnabled(!bodyAttachSelected);
                        // This check runs after the general rule so that excludeSelf wins for the
                        // unread-receiver row.
                        if (excludeSelf && unreadReceiverKey.equals(item)) {
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setEnabled(false);
                            ((CheckBox) MailItemViewHolder.getViewById(70819, row)).setEnabled(false);
                        }
                    } else if (senderRecipientKey.equals(item)) {
                        // In forward mode the sender-recipient row is disabled while the
                        // unread-receiver key is selected. In reply mode it is hidden, but still
                        // takes up space, unless replyToSender is on.
                        if (forward) {
                            boolean unreadSelected;
                            unreadSelected = selected.contains(unreadReceiverKey);
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setEnabled(!unreadSelected);
                            ((CheckBox) MailItemViewHolder.getViewById(70819, row)).setEnabled(!unreadSelected);
                        } else {
                            if (!replyToSender)
                                viewHolder.itemView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((TextView) MailItemViewHolder.getViewById(276879, row)).setEnabled(true);
                        ((CheckBox) MailItemViewHolder.getViewById(70819, row)).setEnabled(true);
                    }

                    // Start data binding.
                    ((CheckBox) MailItemViewHolder.getViewById(70819, row)).setChecked(checked);
                    // A new click listener is made per bind, holding this row and its key, so a
                    // recycled holder never keeps a stale item.
                    row.itemView.setOnClickListener(new CheckableClickListener(this, row, item));

                    // Pick the label: match by hash first, then by the decoded key.
                    int labelIndex;
                    // Different strings can share a hash, so each case confirms the match with
                    // equals before picking an index.
                    switch (item.hashCode()) {
                        case -1996994821:
                            labelIndex = item.equals(receiverMailKey) ? 0 : -1;
                            break;
                        case -1943008629:
                            labelIndex = item.equals(bodyAttachKey) ? 1 : -1;
                            break;
                        case -1627920691:
                            labelIndex = item.equals(existReceiverKey) ? 2 : -1;
                            break;
                        case -1407259067:
                            labelIndex = item.equals(attachKey) ? 3 : -1;
                            break;
                        case -840272977:
                            labelIndex = item.equals(unreadReceiverKey) ? 4 : -1;
                            break;
                        case 680570788:
                            labelIndex = item.equals(messageReceiverKey) ? 5 : -1;
                            break;
                        case 731549213:
                            labelIndex = item.equals(senderRecipientKey) ? 6 : -1;
                            break;
                        case 1379043793:
                            labelIndex = item.equals(messageKey) ? 7 : -1;
                            break;
                        default:
                            labelIndex = -1;
                            break;
                    }
                    // Indexes 0 and 5 share one label. For a key with no index, the default case
                    // leaves the text as the layout or an earlier binding set it.
                    switch (labelIndex) {
                        case 0:
                        case 5:
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setText(R.string.mail_fwd_include_receiver_mail);
                            break;
                        case 1:
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setText(R.string.mail_fwd_include_body_attach);
                            break;
                        case 2:
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setText(R.string.mail_fwd_exist_receiver);
                            break;
                        case 3:
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setText(R.string.mail_include_attach);
                            break;
                        case 4:
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setText(R.string.mail_fwd_unread_receiver);
                            break;
                        case 6:
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setText(R.string.mail_to_sender_recipient_exclude_self);
                            break;
                        case 7:
                            ((TextView) MailItemViewHolder.getViewById(276879, row)).setText(R.string.mail_include_message);
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 2:
                // Boxed to Boolean and returned to the caller.
                result = replyToSender;
                break;
            case 3: {
                // The flag must be stored before the rebuild, because the list-building case reads
                // it.
                replyToSender = (boolean) params[0];
                handleAction(96610);       // rebuilds the item list
                String replyOption = KeyDecoder.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x5d56), (short) (RandomSource3.nextInt3() ^ 0x1f4f));
                // Turning it on in forward mode first removes two decoded keys, then selects the
                // reply option. Turning it off only removes the reply option.
                if ((boolean) params[0]) {
                    if (forward) {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x2411);
                        short offset = (short) (SeedGenerator.nextInt() ^ 0x21db);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) + offset);
                            length++;
                        }
                        selected.remove(new String(codes, 0, length));
                        selected.remove(PairDecoder.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x5034), (short) (RandomSource3.nextInt3() ^ 0x6947)));
                    }
                    // add does not check for a duplicate. Two calls with true leave two copies,
                    // and one call with false removes just one.
                    selected.add(replyOption);
                } else {
                    selected.remove(replyOption);
                }
                // Needed because the rebuild replaced items and may have changed its size.
                notifyDataSetChanged();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Gives other classes the same action codes that the adapter callbacks use.
     */
    public Object dispatch(int action, Object... params) {
        return handleAction(action, params);
    }

    public ArrayList<String> getSelectedItems() {
        return selected;
    }

    /**
     * The code is reduced like handleAction's codes. A match returns the shared listener of the
     * adapter in params[0], and anything else returns null.
     */
    public static Object getCheckListener(int action, Object... params) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return ((ReplyRecipientAdapter) params[0]).checkListener;
            default:
                return null;
        }
    }

    /**
     * Returns the same list as getSelectedItems.
     */
    public static ArrayList selectedOf(ReplyRecipientAdapter adapter) {
        return adapter.selected;
    }
}
