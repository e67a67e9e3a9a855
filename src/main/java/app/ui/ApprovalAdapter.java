/*
 * Binds rows of an approval list from a database cursor into a RecyclerView. For each row it draws
 * the sender, subject, folder label, photo, date, approval-line state, read dimming and selection.
 * The constructor calls setMode, which loads font sizes, prepares the search highlight span and
 * sets the static approvalLineEnabled flag from app configuration. onBindViewHolder then reads
 * each row's columns and hands the values to the set* helpers. In selection mode, a boolean array
 * indexed by cursor position tracks checked rows; setBatchApproval sizes it and checks each
 * pending row against the per-row batch, security and restriction arrays. Most private members are
 * reached through the numbered handle and handleStatic dispatchers.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.CursorRecyclerViewAdapter;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 결재 리스트를 보여주는 Adapter
 *
 */
public class ApprovalAdapter extends CursorRecyclerViewAdapter {

    /**
     * Static, so one value is shared by every adapter instance. Each setMode call overwrites it,
     * and setApprovalLine reads it while binding rows.
     */
    public static boolean approvalLineEnabled = false;

    /**
     * Filled by setMode with the font manager's sub size for the configured font type, and handed
     * out through handleStatic.
     */
    public int lineHeight;
    public int fontSize;

    public Context context;
    /**
     * Set by setSearch only when mode is 103. A null or empty keyword turns off every highlight
     * helper.
     */
    public String searchKeyword;
    /**
     * Binding compares it with 0 and 2. Type 0 shows the checkbox and allows dimming, and hides
     * the folder label. Type 2 hides the subject.
     */
    public int viewType = -1;

    /**
     * Field codes to highlight: 1 sender, 2 subject, 8 recipient. setSenderData, setSubjectSearch
     * and setRecipientData each check for their code. The list is cleared and rebuilt on each
     * setSearch in search mode.
     */
    public ArrayList<Integer> searchTypes = new ArrayList<Integer>();
    public int mode;               // 목록 모드 (101: 선택, 103: 검색)
    public ItemCallbacks selectionListener;
    public View.OnLongClickListener longClickListener;
    /**
     * Only 901 turns on the 20-item cap in checkItemValidation; any other value skips that check.
     */
    public int approvalType = 900;
    /**
     * Indexed by cursor position, with length equal to the item count, or one less when a header
     * view exists. Stays null until setBatchApproval or setCheckedItems fills it in mode 101.
     */
    public boolean[] checkedItems;     // 체크 여부
    public boolean[] batchEnabled;     // 일괄 결재 가능 여부
    public boolean[] securityRequired; // 보안 결재 여부
    public boolean[] restricted;       // 일괄 결재 제외 여부
    /**
     * Created by setMode only in mode 103; otherwise it stays null.
     */
    public ForegroundColorSpan span;
    /**
     * Cursor position waiting to be selected, with -1 meaning none. setBatchApproval consumes it
     * and resets it. Outside selection mode, the row bound at this position is highlighted when
     * the split layout is active.
     */
    public int pendingPosition = -1;
    /**
     * When true, setApprovalLine never fills the approval-line view, even for enabled rows that
     * have text.
     */
    public boolean readOnly = false;
    public boolean hideImage = false; // 목록에서 이미지 보이지 않게 함
    /**
     * When true, the sender name and approval-line texts are shown as read from the cursor,
     * without going through CryptoHelper.
     */
    public boolean plainText = false;

    /**
     * 생성자
     *
     * @param context Context
     * @param viewType int
     * @param cursor cursor
     */
    public ApprovalAdapter(Context context, int viewType, int mode, Cursor cursor) {
        super(context, cursor);
        this.context = context;
        this.viewType = viewType;
        // mode must be stored before setMode runs, because setMode chooses the highlight span from
        // it and reads theme values through context.
        this.mode = mode;

        setMode();
    }

    private void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * 목록에서 이미지 보이지 않게 함
     */
    private void hideImage(boolean hideImage) {
        this.hideImage = hideImage;
    }

    private void setPlainText(boolean plain) {
        this.plainText = plain;
    }

    private void setMode() {
        // In search mode, one foreground span in the theme's keyword colour is prepared per call.
        if (mode == 103) {
            int color = (Integer) ThemeResources.getInstance().dispatch(611614, context, R.attr.searchKeywordOrange);
            span = new ForegroundColorSpan(color);
        }


        // Primary and sub sizes both come from the same configured font type, so row text sizes
        // stay consistent with each other.
        int mailFontType = AppSettings.getInstance().getFontType();

        fontSize = DisplayFontManager.getInstance().getPrimaryFontSize(mailFontType);
        lineHeight = DisplayFontManager.getInstance().getSubFontSize(mailFontType);

        // 설정 키 복원
        short enableKey = (short) (ConfigSeed.get() ^ 0xffff8a21);
        // Rebuilds a configuration key character by character: each code is shifted down by the
        // key plus its index and up by the offset. The result is then looked up as a boolean
        // setting.
        short enableOffset = (short) (ConfigSeed.get() ^ 0xffff8a78);
        int[] enableCodes = new int["".length()];
        CharIterator enableChars = new CharIterator("");
        int enableLength = 0;
        while (enableChars.hasNext()) {
            int ch = enableChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            enableCodes[enableLength] = codec.fromCode(codec.toCode(ch) - (enableKey + enableLength) + enableOffset);
            enableLength++;
        }
        boolean enabled = IConfigApp.getInstance().getBoolean(new String(enableCodes, 0, enableLength));

        // With the boolean setting on, a second key is rebuilt (key plus index plus code, minus
        // offset) and its string value read. Approval lines are enabled unless that value equals
        // the reference string FlagDecoder produces. With the setting off, the static flag is
        // forced false.
        if (enabled) {
            short valueKey = (short) (NameSeed.get() ^ 0x44f9);
            short valueOffset = (short) (NameSeed.get() ^ 0xbfa);
            int[] valueCodes = new int["".length()];
            CharIterator valueChars = new CharIterator("");
            int valueLength = 0;
            while (valueChars.hasNext()) {
                int ch = valueChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                valueCodes[valueLength] = codec.fromCode(valueKey + valueLength + codec.toCode(ch) - valueOffset);
                valueLength++;
            }
            String configValue = IConfigApp.getInstance().getString(new String(valueCodes, 0, valueLength));
            approvalLineEnabled = !FlagDecoder.decode("", (short) (ValueSeed.get() ^ 0xffffb18f),
                    (short) (ValueSeed.get() ^ 0xffffc51a)).equals(configValue);

        } else {
            approvalLineEnabled = false;
        }
    }

    private void setApprovalType(int approvalType) {
        this.approvalType = approvalType;
    }

    private int getPendingPosition() {
        return pendingPosition;
    }

    /**
     * 선택 항목 지정
     *
     * @param selectedPosition int
     */
    @Override
    public void setSelectedPosition(int selectedPosition) {
        // Only records the position. The check is applied on the next setBatchApproval, and the
        // highlight on the next bind.
        this.pendingPosition = selectedPosition;
    }

    /**
     * 선택 상태 리스너
     *
     * @param listener ItemCallbacks
     */
    private void setSelectionListener(ItemCallbacks listener) {
        selectionListener = listener;
    }

    /**
     * long click listnener
     *
     * @param l OnLongClickListener
     */
    private void setOnLongClickListener(View.OnLongClickListener l) {
        longClickListener = l;
    }

    /**
     * 검색을 위한 검색어, typeCode 지정
     *
     * @param key String
     * @param typeCode int
     */
    private void setSearch(String key, int typeCode) {
        // Ignored outside search mode, so keyword and types keep their previous values there.
        if (mode == 103) {
            searchKeyword = key;
            searchTypes.clear();
            // Example: typeCode 0 or -1 gives types 1, 2 and 8, meaning sender, subject and
            // recipient. typeCode 2 gives only subject.
            if (typeCode < 0 || typeCode == 0) {
                searchTypes.add(1);
                searchTypes.add(2);
                searchTypes.add(8);
            } else {
                searchTypes.add(typeCode);
            }
        }
    }

    /**
     * 전체 선택, 전체 해제
     *
     * @param checked boolean
     */
    private void checkAll(boolean checked) {
        // Does nothing before the array exists. Otherwise every row gets the same value and the
        // whole list is redrawn so the checkboxes follow.
        if (checkedItems != null) {
            Arrays.fill(checkedItems, checked);
            notifyDataSetChanged();
        }
    }

    /**
     * 체크 상태 지정
     *
     * @param items boolean[]
     */
    private void setCheckedItems(boolean[] items) {
        // Accepts the array only in mode 101 with rows present, and only when its length matches
        // the data rows. With a header, 11 items need 10 entries. A mismatched array is dropped
        // silently and the old state is kept.
        if (mode == 101 && getItemCount() > 0) {
            boolean isValidated;
            if (getHeaderView() != null) {
                isValidated = items.length == (getItemCount() - 1);
            } else {
                isValidated = items.length == getItemCount();
            }
            if (isValidated) {
                this.checkedItems = items;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns null when no array exists. Otherwise it walks the checked flags and builds a
     * MailMessage for each checked cursor position, skipping any position whose draft cannot be
     * read. getApprovalDraft moves the adapter's cursor as a side effect.
     */
    public ArrayList<MailMessage> getCheckedItems() {
        if (checkedItems != null) {
            ArrayList<MailMessage> checkedIds = new ArrayList<MailMessage>();

            for (int i = 0; i < checkedItems.length; i++) {
                if (checkedItems[i]) {
                    MailMessage draft = getApprovalDraft(i);
                    if (draft != null) {
                        checkedIds.add(draft);
                    }
                }
            }
            return checkedIds;
        }

        return null;
    }

    /**
     * Stores the mode and the three per-row arrays. In mode 101 it allocates a fresh all-false
     * checkedItems, so earlier checks are lost. Any pending position is then validated: a nonzero
     * string id goes to onItemRemoved, while zero checks that row. Either way the listener
     * receives the new array and the pending position is cleared. Outside mode 101 the pending
     * position is discarded. The method ends with a full redraw.
     */
    private void setBatchApproval(int mode, boolean[] batchEnabled, boolean[] securityRequired, boolean[] restricted) {
        this.mode = mode;
        this.batchEnabled = batchEnabled;
        this.securityRequired = securityRequired;
        this.restricted = restricted;

        if (mode == 101 && getItemCount() > 0) {
            if (getHeaderView() != null) {
                this.checkedItems = new boolean[getItemCount() - 1];
            } else {
                this.checkedItems = new boolean[getItemCount()];

            }
            if (pendingPosition > -1) {
                int validationCode = checkItemValidation();

                if (validationCode > 0) {
                    if (selectionListener != null) {
                        selectionListener.onItemRemoved(validationCode);
                    }
                } else {
                    this.checkedItems[pendingPosition] = true;
                }

                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(this.checkedItems);
                }

                pendingPosition = -1;
            }
        } else {
            pendingPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when the pending row may be checked, otherwise the string resource id of the
     * reason. A missing array, an out-of-range position or an already checked row also yields 0.
     */
    private int checkItemValidation() {
        if (checkedItems != null && batchEnabled != null && securityRequired != null && restricted != null) {
            if (pendingPosition >= 0 && pendingPosition < checkedItems.length) {
                if (!checkedItems[pendingPosition]) {
                    // Example: with approvalType 901 and exactly 20 rows already checked, adding
                    // another is refused. The test is equality with 20, not greater-or-equal.
                    if (approvalType == 901) {
                        int cnt = 0;

                        for (boolean isChecked : checkedItems) {
                            if (isChecked) {
                                cnt++;
                            }
                        }
                        if (cnt == 20) {
                            return R.string.approval_passkey_max_not_allowed_item;
                        }
                    }

                    // Rows that are not batch-capable, or that are restricted, are refused before
                    // the security check is reached.
                    if (!batchEnabled[pendingPosition] || restricted[pendingPosition]) {
                        return R.string.approval_can_not_batch_approval;
                    } else {
                        // A security-required row passes only when a configuration value equals
                        // the reference string from ValueDecoder. Any other value, including null,
                        // returns the security message.
                        if (securityRequired[pendingPosition]) {
                            String value = IConfigApp.getInstance().getValue(KeyDecoder.decode("",
                                    (short) (TextSeed.get() ^ 0x1bf3), (short) (TextSeed.get() ^ 0x3271)));
                            String key = ValueDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffffdf04),
                                    (short) (DispatchSeed.get() ^ 0xffffedb0));

                            if (!key.equals(value)) {
                                return R.string.approval_can_not_security_approval;
                            }
                        }
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Moves the adapter cursor to the given position and reads the id, key and an extra column,
     * passing the extra through CryptoHelper. Returns null for a null, closed or empty cursor. It
     * also returns null, after printing the stack trace, when any read fails, such as a position
     * past the last row.
     */
    private MailMessage getApprovalDraft(int position) {
        Cursor cursor = getCursor();
        if (cursor != null && !cursor.isClosed() && cursor.getCount() != 0) {
            try {
                cursor.moveToPosition(position);

                short idKey = (short) (ColumnSeed.get() ^ 0x449e);
                int[] idCodes = new int["".length()];
                CharIterator idChars = new CharIterator("");
                int idLength = 0;
                while (idChars.hasNext()) {
                    int ch = idChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The id column name is rebuilt by adding twice the key plus the index to each
                    // character code.
                    idCodes[idLength] = codec.fromCode(idKey + idKey + idLength + codec.toCode(ch));
                    idLength++;
                }
                String itemId = cursor.getString(cursor.getColumnIndex(new String(idCodes, 0, idLength)));
                String itemKey = cursor.getString(cursor.getColumnIndex(
                        NameDecoder.decodeColumn("", (short) (TextSeed.get() ^ 0x24e5))));
                String rawExtra = cursor.getString(cursor.getColumnIndex(
                        FieldDecoder.decodePair("", (short) (NameSeed.get() ^ 0x5169), (short) (NameSeed.get() ^ 0x5b6e))));
                String extra = (String) new CryptoHelper().dispatch(141637, rawExtra);
                return new MailMessage(itemId, itemKey, extra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /***********************************************************************************************
     * onCreateViewHolder
     **********************************************************************************************/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so the layout parameters of the row layout's root element are
        // not applied at this point.
        View view = View.inflate(parent.getContext(), R.layout.approval_recyclerview_row, null);
        AttachmentViewHolder3 holder = new AttachmentViewHolder3(this, view);
        return holder;
    }

    /***********************************************************************************************
     * onBindViewHolder
     **********************************************************************************************/
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        // flagValue serves as a marker for two checks. Compared with the encryption column
        // ignoring case, it decides whether the title is decrypted. Compared exactly with the read
        // column, it decides dimming.
        String flagValue = TextDecoder.decode("", (short) (KeySeed.get() ^ 0x7ed2), (short) (KeySeed.get() ^ 0x7589));

        // Returns before touching the holder, so a null or closed cursor leaves the row showing
        // whatever it showed before.
        if (cursor == null) {
            return;
        }

        try {
            if (cursor.isClosed()) {
                return;
            }
            AttachmentViewHolder3 viewHolder = (AttachmentViewHolder3) holder;

            // itemId and itemKey are reused later for the photo click draft and for the
            // approval-line view.
            String itemId = cursor.getString(cursor.getColumnIndex(KeyDecoder.decode("",
                    (short) (KeySeed.get() ^ 0x74b6), (short) (KeySeed.get() ^ 0x6436))));

            // 컬럼명 복원
            short keyKey = (short) (CharSeed.get() ^ 0xffff89a0);
            // Key column name: each code is raised by the table key XORed with twice the key plus
            // the index times the step. Addition binds before XOR. The modulo wraps the table
            // index, so names of any length work.
            short keyStep = (short) (CharSeed.get() ^ 0xffffbdf2);
            int[] keyCodes = new int["".length()];
            CharIterator keyChars = new CharIterator("");
            int keyLength = 0;
            while (keyChars.hasNext()) {
                int ch = keyChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                keyCodes[keyLength] = codec.fromCode((CharTable.KEYS[keyLength % CharTable.KEYS.length]
                        ^ keyKey + keyKey + keyLength * keyStep) + code);
                keyLength++;
            }
            String itemKey = cursor.getString(cursor.getColumnIndex(new String(keyCodes, 0, keyLength)));
            CryptoHelper crypto = new CryptoHelper();

            short senderKeyValue = (short) (TextSeed.get() ^ 0x513e);
            int[] senderCodes = new int["".length()];
            CharIterator senderChars = new CharIterator("");
            int senderLength = 0;
            while (senderChars.hasNext()) {
                int ch = senderChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                senderCodes[senderLength] = codec.fromCode(senderKeyValue + senderKeyValue + senderLength + codec.toCode(ch));
                senderLength++;
            }
            String senderName = cursor.getString(cursor.getColumnIndex(new String(senderCodes, 0, senderLength)));
            // The sender name is decrypted unless plainText is set. Sender key and info are used
            // exactly as read.
            if (!plainText) {
                senderName = (String) crypto.dispatch(276835, senderName);
            }

            String senderKey = cursor.getString(cursor.getColumnIndex(
                    NameDecoder.decodeColumn("", (short) (KeySeed.get() ^ 0x13e0))));
            String senderInfo = cursor.getString(cursor.getColumnIndex(FieldDecoder.decodePair("",
                    (short) (ConfigSeed.get() ^ 0xffffcbdf), (short) (ConfigSeed.get() ^ 0xffffaaa1))));

            // Name, key and info are packed into the label holder, which MailSummary turns into
            // the displayed sender text.
            LabelHolder2 item = new LabelHolder2();
            item.dispatch(6, senderName);
            item.dispatch(354095, senderKey);
            item.dispatch(148078, senderInfo);
            setSenderText((TextView) viewHolder.dispatch(502211), item);

            short titleKey = (short) (KeySeed.get() ^ 0x6e4);
            short titleOffset = (short) (KeySeed.get() ^ 0x34b0);
            int[] titleCodes = new int["".length()];
            CharIterator titleChars = new CharIterator("");
            int titleLength = 0;
            while (titleChars.hasNext()) {
                int ch = titleChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Title column name: each code minus (key plus index) plus the offset.
                titleCodes[titleLength] = codec.fromCode(codec.toCode(ch) - (titleKey + titleLength) + titleOffset);
                titleLength++;
            }
            String title = cursor.getString(cursor.getColumnIndex(new String(titleCodes, 0, titleLength)));

            String encryptedColumn = TextDecoder.decodeColumn("",
                    (short) (TextSeed.get() ^ 0x7a7b), (short) (TextSeed.get() ^ 0x5ae4));
            // Only rows whose encryption column matches flagValue, ignoring case, get their title
            // decrypted. A null column value never matches.
            if (flagValue.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex(encryptedColumn)))) {
                title = (String) crypto.dispatch(553669, title);
            }
            setSubject((TextView) viewHolder.dispatch(167389), title);

            // List type 0 hides the folder label. Other types rebuild the folder column name and
            // draw it through setFolderColor. Exceptions from setFolderColor fall to the catch at
            // the end and stop the rest of the row from binding.
            if (viewType == 0) {
                ((TextView) viewHolder.dispatch(412078)).setVisibility(View.GONE);
            } else {
                short folderKey = (short) (ColumnSeed.get() ^ 0x6d92);
                short folderOffset = (short) (ColumnSeed.get() ^ 0x3661);
                int[] folderCodes = new int["".length()];
                CharIterator folderChars = new CharIterator("");
                int folderLength = 0;
                while (folderChars.hasNext()) {
                    int ch = folderChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    folderCodes[folderLength] = codec.fromCode(folderKey + folderLength + codec.toCode(ch) + folderOffset);
                    folderLength++;
                }
                String folderInfo = cursor.getString(cursor.getColumnIndex(new String(folderCodes, 0, folderLength)));
                setFolderColor((TextView) viewHolder.dispatch(341260), folderInfo);
            }

            // Stays false unless the selection logic below sets it. Hiding images skips photo
            // loading entirely; otherwise the image column and its count go to setPhotoInfo.
            boolean selected = false;
            if (hideImage) {
                ((ImageView) AttachmentViewHolder3.dispatchStatic(367018, viewHolder)).setVisibility(View.GONE);
            } else {
                ((ImageView) AttachmentViewHolder3.dispatchStatic(367018, viewHolder)).setVisibility(View.VISIBLE);
                String imageData = cursor.getString(cursor.getColumnIndex(
                        ColumnDecoder.decode("", (short) (TextSeed.get() ^ 0x26e0))));
                String countColumn = NameDecoder.decodeMember("", (short) (KeySeed.get() ^ 0x580c));
                setPhotoInfo(viewHolder, itemId, itemKey, imageData, cursor.getInt(cursor.getColumnIndex(countColumn)));
            }

            short dateKey = (short) (KeySeed.get() ^ 0x39ca);
            int[] dateCodes = new int["".length()];
            CharIterator dateChars = new CharIterator("");
            int dateLength = 0;
            while (dateChars.hasNext()) {
                int ch = dateChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Date column name: each code minus the key plus the index.
                dateCodes[dateLength] = codec.fromCode(codec.toCode(ch) - (dateKey + dateLength));
                dateLength++;
            }
            long receivedTime = cursor.getLong(cursor.getColumnIndex(new String(dateCodes, 0, dateLength)));
            setDate((TextView) viewHolder.dispatch(360572), receivedTime);

            //결재선 처리
            int approvalCount = cursor.getInt(cursor.getColumnIndex(
                    NameDecoder.decodeText("", (short) (DispatchSeed.get() ^ 0xffffd370))));

            // Column name: each code minus (index times step, XOR key). The multiplication runs
            // first, then the XOR.
            short lineKey = (short) (TextSeed.get() ^ 0x67e9);
            short lineStep = (short) (TextSeed.get() ^ 0x7d49);
            int[] lineCodes = new int["".length()];
            CharIterator lineChars = new CharIterator("");
            int lineLength = 0;
            while (lineChars.hasNext()) {
                int ch = lineChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                lineCodes[lineLength] = codec.fromCode(codec.toCode(ch) - (lineLength * lineStep ^ lineKey));
                lineLength++;
            }
            String approvalLine = cursor.getString(cursor.getColumnIndex(new String(lineCodes, 0, lineLength)));
            // A row counts as having an approval line only with a positive count. An empty text or
            // a zero count blanks both summary and detail.
            boolean hasApprovalLine = approvalCount > 0;
            String approvalLineDetail = "";
            if (!hasApprovalLine || TextUtils.isEmpty(approvalLine)) {
                approvalLine = "";
                approvalLineDetail = "";
            } else {
                // With more than one approver, the stored text is split on a separator. The first
                // part becomes the summary and the second the detail; any further parts are
                // dropped. Example: count 3 and parts A, B, C give summary A and detail B. With
                // one approver, the whole text is the summary and the detail stays empty.
                if (approvalCount > 1) {
                    short splitKey = (short) (CharSeed.get() ^ 0xfffff68d);
                    int[] splitCodes = new int["".length()];
                    CharIterator splitChars = new CharIterator("");
                    int splitLength = 0;
                    while (splitChars.hasNext()) {
                        int ch = splitChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        splitCodes[splitLength] = codec.fromCode(splitKey + splitKey + splitKey + splitLength + codec.toCode(ch));
                        splitLength++;
                    }
                    String[] parts = approvalLine.split(new String(splitCodes, 0, splitLength));
                    approvalLine = parts[0];
                    if (parts.length > 1) {
                        approvalLineDetail = parts[1];
                    }
                }
                // Only non-empty parts are passed to CryptoHelper, so a missing detail stays
                // empty.
                if (!plainText) {
                    if (!TextUtils.isEmpty(approvalLine)) {
                        approvalLine = (String) crypto.dispatch(103009, approvalLine);
                    }
                    if (!TextUtils.isEmpty(approvalLineDetail)) {
                        approvalLineDetail = (String) crypto.dispatch(630925, approvalLineDetail);
                    }
                }
            }
            setApprovalLine(viewHolder, cursor.getPosition(), itemId, itemKey, hasApprovalLine,
                    approvalLine, approvalLineDetail, approvalCount);

            String readFlag = cursor.getString(cursor.getColumnIndex(
                    FieldDecoder.decode("", (short) (ColumnSeed.get() ^ 0x54ce))));
            // A null or empty read flag counts as not dimmed. Dimming applies only when the flag
            // equals flagValue exactly.
            setDotViewVisible(viewHolder, !TextUtils.isEmpty(readFlag) ? readFlag.equals(flagValue) : false);

            int position = cursor.getPosition();
            CheckBox box = (CheckBox) AttachmentViewHolder3.dispatchStatic(444272, viewHolder);
            View itemView = viewHolder.itemView;
            // Called for every row, so a recycled row never keeps a checkbox state left from
            // another position.
            setCheckBox(box, position, itemView);

            // In selection mode, the highlight follows the checkbox state just restored from
            // checkedItems. Otherwise only the row at pendingPosition is highlighted, and only in
            // split layout. Its focus task is posted to the view's queue, so it runs after this
            // bind returns.
            if (mode == 101) {
                selected = ((CheckBox) AttachmentViewHolder3.dispatchStatic(444272, viewHolder)).isChecked();
            } else {
                if (pendingPosition == cursor.getPosition() && SplitCoordinatorLayout.isSplitLayout()) {
                    selected = true;
                }
                if (selected) {
                    viewHolder.itemView.post(new FocusItemTask(this, viewHolder));
                }
            }
            highLightView(viewHolder.itemView, selected);
        } catch(Exception e) {
            // Any failure during binding is printed, and the row keeps whatever was set before the
            // failure.
            e.printStackTrace();
        }
    }

    /**
     * viewType 2 hides the subject. Otherwise the text is set, and search colouring may then
     * restyle it.
     */
    private void setSubject(TextView tv, String subject) {
        if (viewType == 2) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(subject);
            setSubjectSearch(tv, subject);
        }
    }

    private void setSubjectSearch(TextView tv, String str) {
        // Highlights only in search mode with a non-empty keyword and subject (type 2) among the
        // search types.
        if (str == null || mode != 103 || TextUtils.isEmpty(searchKeyword) || !searchTypes.contains(2)) {
            return;
        }
        SearchSpanUtil.iterateSearchSpan(tv, "" + str, searchKeyword);
    }

    /**
     * Colours the first case-insensitive match of the keyword. Example: "Budget Plan" with keyword
     * "plan" gives start 7 and end 11, so characters 7 to 10 take the theme colour. With no match,
     * start is -1, and the text is set again without a span.
     */
    private void setSearchData(String str, TextView tv) {
        if (str != null && tv != null) {
            tv.setText(str);
            if(!TextUtils.isEmpty(searchKeyword)) {
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                int startIndex = str.toLowerCase().indexOf(searchKeyword.toLowerCase());
                int endIndex = startIndex + searchKeyword.length();
                if (startIndex >= 0 && startIndex < str.length() && endIndex > 0 && endIndex <= str.length()) {
                    int color = (Integer) ThemeResources.getInstance().dispatch(457102, context, R.attr.searchKeywordOrange);
                    style.setSpan(new ForegroundColorSpan(color), startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(style);
            }
        }
    }

    private void setSenderText(TextView tv, LabelHolder2 item) {
        try {
            // Any failure, including a checked one from MailSummary, is wrapped in a
            // RuntimeException, which onBindViewHolder's catch then prints.
            SpannableStringBuilder fromTxt = (SpannableStringBuilder) new MailSummary().dispatch(12882, context, item);
            tv.setText(fromTxt);
            setSenderData(fromTxt, tv, (String) new MailSummary().dispatch(148077, item));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    private void setSenderData(SpannableStringBuilder style, TextView tv, String data) {
        // Highlights the sender text already built by setSenderText, only in search mode with a
        // keyword and sender (type 1) among the search types.
        if (style == null || mode != 103 || TextUtils.isEmpty(searchKeyword) || !searchTypes.contains(1)) {
            return;
        }
        SearchSpanUtil.iterateSearchSpan(tv, style.toString(), searchKeyword);
    }

    private void setRecipientData(String data, TextView tv) {
        // Recipient highlighting needs search mode, a non-empty keyword and type 8 among the
        // search types.
        if (mode == 103 && !TextUtils.isEmpty(searchKeyword) && searchTypes.contains(8)) {
            SearchSpanUtil.iterateSearchSpan(tv, data, searchKeyword);
        }
    }

    /**
     * The checkbox is shown only for list type 0 in selection mode. The old listener is cleared
     * before setChecked, so a recycled view does not report the restored state against its
     * previous row. A listener for this position is attached afterwards. Positions beyond
     * checkedItems show as unchecked.
     */
    private void setCheckBox(CheckBox tvImage, final int pos, final View v) {
        if (viewType == 0 && mode == 101) {
            tvImage.setOnCheckedChangeListener(null);
            if (checkedItems != null && checkedItems.length > pos && checkedItems[pos]) {
                tvImage.setChecked(true);
            } else {
                tvImage.setChecked(false);
            }
            tvImage.setVisibility(View.VISIBLE);
            tvImage.setOnCheckedChangeListener(new CheckChangeListener2(this, v, pos));
        } else {
            tvImage.setVisibility(View.GONE);
        }
    }

    /**
     * Today's entries show the time only. Other dates show, in order: the year plus a suffix (only
     * when AppConfig.IS_EXTERNAL_APP is set and the year differs from now), then a day pattern, a
     * separator and the time pattern. Example: last year's date in the external build shows year,
     * suffix, day, separator, time.
     */
    private void setDate(TextView tvData, long date) {
        String dateStr = "";
        if (!DateUtils.isToday(date)) {
            if (AppConfig.IS_EXTERNAL_APP) {
                // Time splits the epoch millis into local fields; the same object is reused to
                // read the current year for comparison.
                Time deviceTime = new Time();
                deviceTime.set(date);
                int tempYear = deviceTime.year;
                deviceTime.set(System.currentTimeMillis());
                if (tempYear != deviceTime.year) {
                    short yearKey = (short) (KeySeed.get() ^ 0x74cb);
                    int[] yearCodes = new int["".length()];
                    CharIterator yearChars = new CharIterator("");
                    int yearLength = 0;
                    while (yearChars.hasNext()) {
                        int ch = yearChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Year suffix: three times the key plus the index is added to each code.
                        yearCodes[yearLength] = codec.fromCode(yearKey + yearKey + yearKey + yearLength + codec.toCode(ch));
                        yearLength++;
                    }
                    dateStr = "" + tempYear + new String(yearCodes, 0, yearLength);
                }
            }

            short dayKey = (short) (TextSeed.get() ^ 0x1935);
            int[] dayCodes = new int["".length()];
            CharIterator dayChars = new CharIterator("");
            int dayLength = 0;
            while (dayChars.hasNext()) {
                int ch = dayChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Day pattern: each code minus the table key XORed with (key plus index). Addition
                // binds before XOR.
                dayCodes[dayLength] = codec.fromCode(codec.toCode(ch)
                        - (CharTable.KEYS[dayLength % CharTable.KEYS.length] ^ dayKey + dayLength));
                dayLength++;
            }
            // DateUtils2 supplies a SimpleDateFormat for the rebuilt pattern, which formats the
            // boxed epoch millis.
            dateStr += ((SimpleDateFormat) DateUtils2.dispatch(572995, new String(dayCodes, 0, dayLength)))
                    .format(Long.valueOf(date));

            short separatorKey = (short) (CharSeed.get() ^ 0xfffff93e);
            int[] separatorCodes = new int["".length()];
            CharIterator separatorChars = new CharIterator("");
            int separatorLength = 0;
            while (separatorChars.hasNext()) {
                int ch = separatorChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Separator: each code plus the table key XORed with (twice the key plus the
                // index).
                separatorCodes[separatorLength] = codec.fromCode((CharTable.KEYS[separatorLength % CharTable.KEYS.length]
                        ^ separatorKey + separatorKey + separatorLength) + code);
                separatorLength++;
            }
            dateStr += new String(separatorCodes, 0, separatorLength);
        }

        short timeKey = (short) (KeySeed.get() ^ 0x6b56);
        int[] timeCodes = new int["".length()];
        CharIterator timeChars = new CharIterator("");
        int timeLength = 0;
        while (timeChars.hasNext()) {
            int ch = timeChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Time pattern: the key plus the index is added to each code. This part is appended on
            // every call, including for today.
            timeCodes[timeLength] = codec.fromCode(timeKey + timeLength + codec.toCode(ch));
            timeLength++;
        }
        tvData.setText(dateStr + ((SimpleDateFormat) DateUtils2.dispatch(572995, new String(timeCodes, 0, timeLength)))
                .format(Long.valueOf(date)));
    }

    /**
     * The folder value is split into a string resource id, a background colour and a text colour,
     * each parsed as an int. Fewer than three parts, or a non-numeric part, throws, and the
     * exception propagates to the bind's catch.
     */
    private void setFolderColor(TextView tvImage, String value) throws Exception {

        if(!TextUtils.isEmpty(value)) {
            tvImage.setVisibility(View.VISIBLE);

            String[] data = value.split(CharTable.decode("", (short) (CharSeed.get() ^ 0xffffa078)));

            int stringId = Integer.parseInt(data[0]);

            // 리소스 문자열을 리플렉션으로 조회
            Class<?> resolverClass = Class.forName(NameDecoder.decodeText("", (short) (CharSeed.get() ^ 0xfffff3b2)));
            // The label text comes from a one-int method found by reflection and invoked on
            // context with the id. An exception thrown inside that method is unwrapped and
            // rethrown unchanged through rethrow.
            Method method = resolverClass.getMethod(MethodDecoder.decode("", (short) (ColumnSeed.get() ^ 0x17ca),
                    (short) (ColumnSeed.get() ^ 0x7f13)), int.class);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, new Object[]{stringId});
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }
            String strResult = (String) result;

            int backGround =  Integer.parseInt(data[1]);

            int textColor =  Integer.parseInt(data[2]);

            tvImage.setText(strResult);
            tvImage.setTextColor(textColor);

            // The label background must be a GradientDrawable. Its fill and its one-pixel stroke
            // get the same colour, so the border matches the fill.
            GradientDrawable shape = (GradientDrawable) tvImage.getBackground();
            shape.setColor(backGround);
            shape.setStroke(1, backGround);
        } else {
            tvImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a MailMessage for the click handlers and asks PhotoLoader to load the image into the
     * row's photo view. In selection mode it then disables clicks and clears the background, and
     * returns before listeners and the background are set. Any failure is printed, not thrown.
     */
    private void setPhotoInfo(AttachmentViewHolder3 holder, String itemId, String itemKey, String imageData, int imageCount) {
        try {
            MailMessage draft = new MailMessage();
            draft.messageKey = itemId;
            draft.contactName = itemKey;
            draft.phoneNumber = imageData;
            draft.count = imageCount;
            PhotoLoader loader = (PhotoLoader) PhotoLoader.dispatchStatic(206033);
            ImageView photoView = (ImageView) AttachmentViewHolder3.dispatchStatic(367018, holder);
            loader.dispatch(160963, imageData, imageCount, photoView);
            if (mode == 101) {
                ((ImageView) AttachmentViewHolder3.dispatchStatic(367018, holder)).setClickable(false);
                ((ImageView) AttachmentViewHolder3.dispatchStatic(367018, holder)).setLongClickable(false);
                ((ImageView) AttachmentViewHolder3.dispatchStatic(367018, holder)).setBackground(null);
                return;
            }
            ((ImageView) AttachmentViewHolder3.dispatchStatic(367018, holder)).setOnClickListener(new PhotoClickListener(this, draft));
            ((ImageView) AttachmentViewHolder3.dispatchStatic(367018, holder)).setOnLongClickListener(new ItemLongClickListener6(this, draft));
            ImageView view = (ImageView) AttachmentViewHolder3.dispatchStatic(367018, holder);

            // 배경 drawable 을 리플렉션으로 조회
            short classKey = (short) (CharSeed.get() ^ 0xfffff136);
            // The class name is rebuilt by subtracting (key XOR index) from each code. That
            // class's one-int method is invoked on context with the category background drawable
            // id, and the result becomes the photo's background.
            int[] classCodes = new int["".length()];
            CharIterator classChars = new CharIterator("");
            int classLength = 0;
            while (classChars.hasNext()) {
                int ch = classChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey ^ classLength));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Method method = contextClass.getMethod(NameDecoder.decodeMember("", (short) (ValueSeed.get() ^ 0xffff876c)),
                    int.class);
            Object drawable;
            try {
                method.setAccessible(true);
                drawable = method.invoke(context, new Object[]{R.drawable.background_category_icon});
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }
            view.setBackground((Drawable) drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three outcomes are possible. An enabled, non-read-only row with text and a positive count
     * sends position, ids, texts and count to the holder and hides the icon. A row with a line
     * that fails any of those tests runs a different holder task and shows the icon. A row without
     * a line runs a third task and hides the icon.
     */
    private void setApprovalLine(AttachmentViewHolder3 holder, int position, String itemId, String itemKey,
            boolean hasApprovalLine, String approvalLine, String approvalLineDetail, int approvalCount) {
        if (hasApprovalLine) {
            if (approvalLineEnabled && !readOnly && !TextUtils.isEmpty(approvalLine) && approvalCount > 0) {
                holder.dispatch(566593, position, itemId, itemKey, approvalLine, approvalLineDetail, approvalCount);
                ((ImageView) AttachmentViewHolder3.dispatchStatic(25803, holder)).setVisibility(View.GONE);
            } else {
                holder.dispatch(431394);
                ((ImageView) AttachmentViewHolder3.dispatchStatic(25803, holder)).setVisibility(View.VISIBLE);
            }
        } else {
            holder.dispatch(624534);
            ((ImageView) AttachmentViewHolder3.dispatchStatic(25803, holder)).setVisibility(View.GONE);
        }
    }

    /**
     * Text turns to the dim colour only for list type 0 with the flag set; otherwise it uses the
     * main colour. The typeface is reset to default on every bind, because recycled rows may carry
     * another one.
     */
    private void setDotViewVisible(AttachmentViewHolder3 holder, boolean dimmed) {
        Typeface tf = Typeface.DEFAULT;
        if (viewType == 0 && dimmed) {
            ((TextView) holder.dispatch(437831)).setTextColor(((Integer) ThemeResources.getInstance().dispatch(585862, context, Integer.valueOf(R.attr.listItemTextDimColor))).intValue());
        } else {
            ((TextView) holder.dispatch(347699)).setTextColor(((Integer) ThemeResources.getInstance().dispatch(257524, context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
        }
        ((TextView) holder.dispatch(96617)).setTypeface(tf);
    }

    /**
     * 선택 항목 배경 설정
     *
     * @param row View
     */
    private void highLightView(View row, boolean selected) {
        // Setting a null background removes the highlight from a recycled row that was selected
        // earlier.
        if (selected) {
            row.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(527920, context, R.attr.selectedLightBlue));
        } else {
            row.setBackground(null);
        }
    }

    /**
     * Public entry point to the private members. Returns null for a task number that matches no
     * case.
     */
    public Object invoke(int task, Object... args) {
        return handle(task, args);
    }

    public static Object invokeStatic(int task, Object... args) {
        return handleStatic(task, args);
    }

    // 외부에서 작업 번호로 호출하는 기능 분기
    private Object handle(int task, Object... args) {
        try {
            Object result = null;
            // The task number is reduced modulo a divisor built from DispatchSeed, and the
            // remainder selects the member. Void members return null. Arguments are cast by
            // position, so a wrong type throws ClassCastException, which rethrow passes on
            // unchanged.
            switch (task % (0x2d86ed1b ^ DispatchSeed.get())) {
                case 2:
                    result = getPendingPosition();
                    break;
                case 3:
                    checkAll((Boolean) args[0]);
                    break;
                case 4:
                    setApprovalType((Integer) args[0]);
                    break;
                case 5:
                    setCheckedItems((boolean[]) args[0]);
                    break;
                case 39:
                    setReadOnly((Boolean) args[0]);
                    break;
                case 40:
                    hideImage((Boolean) args[0]);
                    break;
                case 41:
                    setPlainText((Boolean) args[0]);
                    break;
                case 42:
                    setBatchApproval((Integer) args[0], (boolean[]) args[1], (boolean[]) args[2], (boolean[]) args[3]);
                    break;
                case 43:
                    setSelectionListener((ItemCallbacks) args[0]);
                    break;
                case 44:
                    setOnLongClickListener((View.OnLongClickListener) args[0]);
                    break;
                case 45:
                    setSearch((String) args[0], (Integer) args[1]);
                    break;
                case 53:
                    onBindViewHolder((RecyclerView.ViewHolder) args[0], (Cursor) args[1]);
                    break;
                case 54:
                    result = onCreateViewHolder((ViewGroup) args[0]);
                    break;
                case 59:
                    setSelectedPosition((Integer) args[0]);
                    break;
                case 76:
                    result = checkItemValidation();
                    break;
                case 77:
                    setRecipientData((String) args[0], (TextView) args[1]);
                    break;
                case 78:
                    result = getApprovalDraft((Integer) args[0]);
                    break;
                case 79:
                    setMode();
                    break;
                case 80:
                    setApprovalLine((AttachmentViewHolder3) args[0], (Integer) args[1], (String) args[2],
                            (String) args[3], (Boolean) args[4], (String) args[5], (String) args[6], (Integer) args[7]);
                    break;
                case 81:
                    setSubject((TextView) args[0], (String) args[1]);
                    break;
                case 82:
                    highLightView((View) args[0], (Boolean) args[1]);
                    break;
                case 83:
                    setPhotoInfo((AttachmentViewHolder3) args[0], (String) args[1], (String) args[2],
                            (String) args[3], (Integer) args[4]);
                    break;
                case 84:
                    // Argument order differs from the method's: args[0] is the position, args[1]
                    // the CheckBox and args[2] the row view.
                    setCheckBox((CheckBox) args[1], (Integer) args[0], (View) args[2]);
                    break;
                case 85:
                    setDotViewVisible((AttachmentViewHolder3) args[0], (Boolean) args[1]);
                    break;
                case 86:
                    setSubjectSearch((TextView) args[0], (String) args[1]);
                    break;
                case 87:
                    // args[0] is the TextView and args[1] the string, the reverse of
                    // setSearchData's parameter order.
                    setSearchData((String) args[1], (TextView) args[0]);
                    break;
                case 88:
                    // args[0] is the TextView, args[1] the sender text and args[2] the data
                    // string.
                    setSenderData((SpannableStringBuilder) args[1], (TextView) args[0], (String) args[2]);
                    break;
                case 89:
                    setFolderColor((TextView) args[0], (String) args[1]);
                    break;
                case 90:
                    setDate((TextView) args[0], (Long) args[1]);
                    break;
                case 91:
                    setSenderText((TextView) args[0], (LabelHolder2) args[1]);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Static counterpart that reads fields of the adapter passed in args[0] or calls its helpers.
     * Case 71 writes pendingPosition from args[1] instead of returning a value. Unknown numbers
     * return null, and failures are not routed through rethrow.
     */
    private static Object handleStatic(int task, Object... args) {
        Object result = null;
        switch (task % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 63:
                result = ((ApprovalAdapter) args[0]).viewType;
                break;
            case 64:
                result = ((ApprovalAdapter) args[0]).checkedItems;
                break;
            case 65:
                result = ((ApprovalAdapter) args[0]).mode;
                break;
            case 66:
                result = ((ApprovalAdapter) args[0]).selectionListener;
                break;
            case 67:
                result = ((ApprovalAdapter) args[0]).longClickListener;
                break;
            case 68:
                result = ((ApprovalAdapter) args[0]).pendingPosition;
                break;
            case 69:
                result = ((ApprovalAdapter) args[0]).lineHeight;
                break;
            case 70:
                result = ((ApprovalAdapter) args[0]).fontSize;
                break;
            case 71:
                ((ApprovalAdapter) args[0]).pendingPosition = (Integer) args[1];
                break;
            case 72:
                result = ((ApprovalAdapter) args[0]).checkItemValidation();
                break;
            case 73:
                ((ApprovalAdapter) args[0]).setRecipientData((String) args[1], (TextView) args[2]);
                break;
            case 74:
                ((ApprovalAdapter) args[0]).highLightView((View) args[1], ((Boolean) args[2]).booleanValue());
                break;
            default:
                return null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
