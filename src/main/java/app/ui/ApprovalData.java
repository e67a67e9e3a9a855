package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Holds the text fields of one approval record on top of TransactionRecord and handles three
 * actions through a code-selected dispatcher. The actions reset every text field to empty, copy
 * another record's fields into this one, and split the source and target texts at a separator into
 * prefix and suffix parts. The split also sets the match flag from the two suffixes. The
 * dispatcher reduces the code once and hands any code it doesn't handle, already reduced, to the
 * parent's dispatcher.
 */
public class ApprovalData extends TransactionRecord {

    /**
     * Neither constructor assigns this field, so it stays null unless it is set from outside.
     */
    public ApprovalSource source;
    /**
     * Written only by the split action; it stays at its default of false until that action runs
     * with both texts non-empty.
     */
    public boolean matched;
    /**
     * These four parts are written only by the split action and stay null until it runs.
     */
    public String sourcePrefix;
    public String targetPrefix;
    public String targetSuffix;
    public String sourceSuffix;
    public String title;
    public String summary;
    public String label;
    public String body;
    public String subject;
    public String sender;
    public String comment;
    public String receiver;
    public String sourceText;
    public String targetText;
    public String dueDate;
    public ArrayList<TextFields2> routeItems;

    public ApprovalData() {
        new ArrayList<>();
        this.title = "";
        this.summary = "";
        this.label = "";
        this.body = "";
        this.subject = "";
        this.sender = "";
        this.comment = "";
        this.receiver = "";
        this.sourceText = "";
        this.targetText = "";
        this.dueDate = "";
        // The list starts as null, not empty; the copy action creates it only when the other
        // record has items to add.
        this.routeItems = null;
    }

    /**
     * Runs the no-argument constructor and keeps nothing from its argument, so the record starts
     * with the same empty values.
     */
    public ApprovalData(ApprovalSource approvalSource) {
        this();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Case 2 resets the fields, case 3 copies from another record,
    // case 4 splits the start and end texts at a separator and checks both suffixes.
    private Object handle(int i, Object... objArr) {
        // The reduced value, not the raw code, is used both for the switch and for the parent's
        // dispatcher in the default branch.
        int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 2:
                this.title = "";
                this.summary = "";
                this.label = "";
                this.body = "";
                this.subject = "";
                this.sender = "";
                this.comment = "";
                this.receiver = "";
                this.sourceText = "";
                this.targetText = "";
                this.dueDate = "";
                // The list is dropped rather than cleared, so a later copy builds a fresh list
                // instead of adding to the old one.
                this.routeItems = null;
                break;
            case 3: {
                ApprovalData other = (ApprovalData) objArr[0];
                // The identifier field is inherited from TransactionRecord and is copied along
                // with the record's own fields.
                m_sGUID = other.m_sGUID;
                this.title = other.title;
                this.summary = other.summary;
                this.label = other.label;
                this.body = other.body;
                this.subject = other.subject;
                this.sender = other.sender;
                this.comment = other.comment;
                this.receiver = other.receiver;
                this.sourceText = other.sourceText;
                this.targetText = other.targetText;
                this.dueDate = other.dueDate;
                ArrayList<TextFields2> list = other.routeItems;
                // The other record's items are appended to any existing items rather than
                // replacing them. For example, 2 items here plus 3 from the other record leaves 5.
                // addAll copies references, so both records share the same item objects.
                if (list != null) {
                    if (this.routeItems == null) {
                        this.routeItems = new ArrayList<>();
                    }
                    this.routeItems.addAll(list);
                }
                break;
            }
            case 4:
                // If either text is empty, this action changes nothing: the parts and the match
                // flag keep their previous values.
                if (!TextUtils.isEmpty(this.sourceText) && !TextUtils.isEmpty(this.targetText)) {
                    String str = this.sourceText;
                    short key = (short) (MersenneRandom.nextInt() ^ 0x555a);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        int offsetOf = codecFor.offsetOf(nextChar);
                        iArr[i2] = codecFor.decode((KeyTable.table[i2 % KeyTable.table.length] ^ key + key + i2) + offsetOf);
                        i2++;
                    }
                    String separator = new String(iArr, 0, i2);
                    // indexOf returns -1 when the separator is absent, and substring(0, -1) then
                    // throws StringIndexOutOfBoundsException, so both texts must contain the
                    // separator.
                    this.sourcePrefix = str.substring(0, str.indexOf(separator));
                    String formatValue = this.targetText;
                    this.targetPrefix = formatValue.substring(0, formatValue.indexOf(separator));
                    String titleValue = this.sourceText;
                    // Each suffix starts one character past the separator's index. For example,
                    // with the separator found at index 3 of a seven-character text, the prefix is
                    // characters 0 to 2 and the suffix is characters 4 to 6.
                    this.sourceSuffix = titleValue.substring(titleValue.indexOf(separator) + 1);
                    String formatValue2 = this.targetText;
                    this.targetSuffix = formatValue2.substring(formatValue2.indexOf(separator) + 1);
                    short probeIntSize = (short) (RandomSource.probeIntSize() ^ 0xffffb7d2);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i3 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar2 = charStream2.nextChar();
                        Codec codecFor2 = Codec.codecFor(nextChar2);
                        iArr2[i3] = codecFor2.decode(probeIntSize + i3 + codecFor2.offsetOf(nextChar2));
                        i3++;
                    }
                    // Both suffixes are compared with their expected strings ignoring case, and
                    // the record matches only when both comparisons succeed.
                    if (new String(iArr2, 0, i3).equalsIgnoreCase(this.sourceSuffix) && StringDecoder.decode("",
                            (short) (SlotStore.loadSeed32() ^ 0x60e8), (short) (SlotStore.loadSeed32() ^ 0x1eac)).equalsIgnoreCase(this.targetSuffix)) {
                        this.matched = true;
                        break;
                    }
                    this.matched = false;
                }
                break;
            default:
                // Any code not handled here is passed on, so the parent class handles its own
                // actions through the same entry point.
                return super.dispatch(code, objArr);
        }
        return null;
    }
}
