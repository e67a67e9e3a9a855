package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;

public class ApprovalData extends TransactionRecord {

    public ApprovalSource source;
    public boolean matched;
    public String parent;
    public String scale;
    public String formatSuffix;
    public String titleSuffix;
    public String code;
    public String dispatchFlow;
    public String handleSearchClick;
    public String offset;
    public String subject;
    public String startTime;
    public String endTime;
    public String icon;
    public String title;
    public String format;
    public String format1;
    public ArrayList<TextFields2> items;

    public ApprovalData() {
        new ArrayList<>();
        this.code = "";
        this.dispatchFlow = "";
        this.handleSearchClick = "";
        this.offset = "";
        this.subject = "";
        this.startTime = "";
        this.endTime = "";
        this.icon = "";
        this.title = "";
        this.format = "";
        this.format1 = "";
        this.items = null;
    }

    public ApprovalData(ApprovalSource approvalSource) {
        this();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Case 2 resets the fields, case 3 copies from another record,
    // case 4 splits title and format at a separator and checks both suffixes.
    private Object handle(int i, Object... objArr) {
        int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 2:
                this.code = "";
                this.dispatchFlow = "";
                this.handleSearchClick = "";
                this.offset = "";
                this.subject = "";
                this.startTime = "";
                this.endTime = "";
                this.icon = "";
                this.title = "";
                this.format = "";
                this.format1 = "";
                this.items = null;
                break;
            case 3: {
                ApprovalData other = (ApprovalData) objArr[0];
                m_sGUID = other.m_sGUID;
                this.code = other.code;
                this.dispatchFlow = other.dispatchFlow;
                this.handleSearchClick = other.handleSearchClick;
                this.offset = other.offset;
                this.subject = other.subject;
                this.startTime = other.startTime;
                this.endTime = other.endTime;
                this.icon = other.icon;
                this.title = other.title;
                this.format = other.format;
                this.format1 = other.format1;
                ArrayList<TextFields2> list = other.items;
                if (list != null) {
                    if (this.items == null) {
                        this.items = new ArrayList<>();
                    }
                    this.items.addAll(list);
                }
                break;
            }
            case 4:
                if (!TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(this.format)) {
                    String str = this.title;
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
                    this.parent = str.substring(0, str.indexOf(separator));
                    String formatValue = this.format;
                    this.scale = formatValue.substring(0, formatValue.indexOf(separator));
                    String titleValue = this.title;
                    this.titleSuffix = titleValue.substring(titleValue.indexOf(separator) + 1);
                    String formatValue2 = this.format;
                    this.formatSuffix = formatValue2.substring(formatValue2.indexOf(separator) + 1);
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
                    if (new String(iArr2, 0, i3).equalsIgnoreCase(this.titleSuffix) && StringDecoder.decode("",
                            (short) (SlotStore.loadSeed32() ^ 0x60e8), (short) (SlotStore.loadSeed32() ^ 0x1eac)).equalsIgnoreCase(this.formatSuffix)) {
                        this.matched = true;
                        break;
                    }
                    this.matched = false;
                }
                break;
            default:
                return super.dispatch(code, objArr);
        }
        return null;
    }
}
