/*
 * Collects query parameters in public fields and turns them into a selection string plus a
 * positional argument list, then runs that query through the data-access helper of a
 * TaskSyncService and returns a Cursor. Callers go through dispatch, which forwards to handle. The
 * setter cases of handle store one value and return this, so calls can be chained. The
 * selection-building case reads mFlags, ids and those fields, and writes uri, selection and
 * selectionArgs. So the fields must be set before the selection is built, and the selection must
 * be built before the query case reads it. The append helpers each add one optional clause, and
 * some also add arguments, to the same builder and list.
 */
package app.ui;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Its state lives in plain public fields that handle both reads and overwrites, so one instance
 * carries the settings of one query from setup through execution.
 */
public class QueryBuilder {
    /**
     * Passed to getDataAccess when the query runs, and returned as the result of the
     * selection-building case.
     */
    public final TaskSyncService connection;
    //----参数-----
    public int mFlags;
    /**
     * Starts at 2, which no case of the inner switch in case 1 names, so a fresh builder takes
     * that switch's default branch until case 11 sets 1, 3 or 4.
     */
    public int mode;
    /**
     * Read only inside the block of case 16 that runs while bit 0x4000 is clear. There it adds a
     * leading piece and one more clause with a second copy of sharedArg.
     */
    public boolean distinct;
    /**
     * Overwritten by case 16 with MediaEndpoints.uriEndpoint28, so any earlier value is lost once
     * the selection is built. Case 2 hands it to the resolver call.
     */
    public Uri uri;
    /**
     * Bound as an argument only when bit 0x1000 is set.
     */
    public String subQuery;
    /**
     * Left null when case 16 collects no arguments, and otherwise rebuilt from scratch on each
     * successful build.
     */
    public String[] selectionArgs;
    /**
     * Bound as an argument only when bit 0x2000 is set. A null here puts a null entry into the
     * argument array.
     */
    public String groupBy;
    /**
     * Bound as an argument only when bit 1 is set.
     */
    public String having;
    public String orderBy;
    /**
     * Bound as an argument only when bit 0x10 is set.
     */
    public String distinctColumn;
    /**
     * Read only when bit 2 is set. An empty list adds no clause because the caller checks the size
     * first.
     */
    public ArrayList<Integer> ids;
    /**
     * Result of case 16, assigned only if the whole build finishes without an exception, and
     * passed to the resolver by case 2.
     */
    public String selection;
    /**
     * Parsed for the bit 0x8000 clause. A null or empty value makes that clause use the current
     * time instead.
     */
    public String dateText;
    /**
     * Compared with prefixKey to choose the opening of the selection, and also bound as an
     * argument when bit 0x20000 is set.
     */
    public String sortKey;

    /**
     * Sets the defaults the builder relies on: mode 2, distinct false and an empty ids list, so
     * bit 2 is harmless before setIds is called.
     */
    public QueryBuilder(TaskSyncService connection,int flags){
        this.connection = connection;
        this.mode = 2;
        this.distinct = false;
        this.ids = new ArrayList<>();
        mFlags = flags;
    }

    /**
     * Keeps the caller's list reference as given. If null is passed and bit 2 is set, the size
     * check in case 16 throws, and that exception is caught there.
     */
    public QueryBuilder setIds(ArrayList<Integer> ids){
        this.ids = ids;
        return this;
    }

    /**
     * Public entry point. Every command number goes straight to handle, and case 2 also uses it to
     * get the last argument of the resolver call.
     */
    public Object dispatch(int x, Object... data) {
        return handle(x, data);
    }

    /**
     * Writes one parenthesised group holding every id in list order, each wrapped in a computed
     * prefix and suffix, with a separator between neighbours. For ids [3, 7] the shape is "("
     * prefix 3 suffix, separator, prefix 7 suffix ")".
     */
    private void appendIds(StringBuilder selection, ArrayList<Integer> list) {
        // Command 334790 is handed the selection builder before the group opens. This same call
        // opens every optional clause below.
        handle(334790, selection);
        selection.append('(');
        // Tracks the first element so the separator goes only between items, never before the
        // first one.
        boolean first = true;
        for (Integer id : list) {
            int value = id;
            if (first) {
                first = false;
            } else {
                selection.append(TextCodec.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x704e), (short) (MersenneRandom.nextInt() ^ 0x7f33)));
            }
            // The key is taken again on each iteration, so the prefix is rebuilt once per id.
            short key = (short) (SlotStore.loadSeed32() ^ 0xf35);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                // Each code point of the reader's input is shifted by twice the key plus its index
                // n. The shifted codes are collected in order.
                codes[n] = mapper.fromCode(key + key + n + mapper.toCode(c));
                n++;
            }
            // Uses only the first n slots of codes, so the string length equals the number of code
            // points read.
            String prefix = new String(codes, 0, n);
            // Concatenates prefix, the numeric id as decimal text and the suffix from
            // MaskCodec.decodeWithOffset.
            selection.append(new StringBuilder(prefix).append(value).append(MaskCodec.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffefbf)))
                    .toString());
        }
        selection.append(')');
    }

    /**
     * Appends five fixed pieces, then adds one argument whose value comes from IConfigApp under a
     * computed key. Case 16 calls it only when sortKey equals prefixKey.
     */
    private void appendPrefix(StringBuilder selection, ArrayList<String> args) {
        selection.append(CharCodec.decodeCharPairs("", (short) (RandomSource.probeIntSize() ^ 0xffffdddb), (short) (RandomSource.probeIntSize() ^ 0xffffed65)));
        selection.append(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x15dc), (short) (SeedGenerator.nextInt() ^ 0x6f2e)));
        selection.append(Scrambler.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb2b7)));
        selection.append(MaskCodec.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x466)));
        selection.append(KeyTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffa7a5)));
        IConfigApp config = IConfigApp.getInstance();
        // The config key is built by subtracting twice the key plus the index from each code
        // point, the reverse direction of the shift used in appendIds.
        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8ff2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            codes[n] = mapper.fromCode(mapper.toCode(c) - (key + key + n));
            n++;
        }
        // Adds exactly one argument, whatever getString returns for that key, null included.
        args.add(config.getString(new String(codes, 0, n)));
    }

    /**
     * Adds an ordering-related clause whose shape depends on MDApp.isSupportProjectTask. The
     * project branch adds two clauses and one config argument. The other branch adds one clause
     * and one fixed argument.
     */
    private void appendOrder(StringBuilder selection, ArrayList<String> args) {
        // Read once, so both the sort text and the branch choice come from the same answer.
        boolean supportProjectTask = MDApp.isSupportProjectTask();
        short key = (short) (MersenneRandom.nextInt() ^ 0x7c55);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            codes[n] = mapper.fromCode((key ^ n) + mapper.toCode(c));
            n++;
        }
        // Computed before the branch because both branches append it.
        String sort = new String(codes, 0, n);
        if(supportProjectTask){
            handle(334790, selection);
            // The project branch opens its first clause, appends the computed sort text after it
            // and binds one value read from IConfigApp.
            selection.append(KeyTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffb040)));
            selection.append(sort);
            IConfigApp config = IConfigApp.getInstance();
            short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff2f8);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int n2 = 0;
            while (reader2.hasNext()) {
                int c = reader2.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes2[n2] = mapper.fromCode(mapper.toCode(c) - (key2 + key2 + n2));
                n2++;
            }
            args.add(config.getString(new String(codes2, 0, n2)));
            // A second clause starts here. It adds no argument, so the argument count of this
            // branch stays at one.
            handle(334790, selection);
            short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffe406);
            short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffffc8ef);
            int[] codes3 = new int["".length()];
            CodePointReader reader3 = new CodePointReader("");
            int n3 = 0;
            while (reader3.hasNext()) {
                int c = reader3.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes3[n3] = mapper.fromCode(mapper.toCode(c) - (n3 * step3 ^ key3));
                n3++;
            }
            selection.append(new String(codes3, 0, n3));
            selection.append(TextCodec.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x12a2)));
        }else {
            handle(334790, selection);
            short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb650);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int n2 = 0;
            while (reader2.hasNext()) {
                int c = reader2.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes2[n2] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[n2 % KeyTable.KEY.length] ^ key2 + n2));
                n2++;
            }
            selection.append(new String(codes2, 0, n2));
            selection.append(sort);
            args.add(DocFileUtils.decodeTag("", (short) (SeedGenerator.nextInt() ^ 0x5bf4)));
        }
    }

    /**
     * Appends one clause whose parts depend on project support. Only the branch without project
     * support adds an argument, which is built by a code-point shift.
     */
    private void appendColumns(StringBuilder selection, ArrayList<String> args) {
        // The project branch appends two computed pieces and binds nothing.
        if(MDApp.isSupportProjectTask()){
            handle(334790, selection);
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff6e6);
            short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffe12f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes[n] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ n * step + key));
                n++;
            }
            selection.append(new String(codes, 0, n));
            short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffb12);
            short offset2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc22c);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int n2 = 0;
            while (reader2.hasNext()) {
                int c = reader2.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes2[n2] = mapper.fromCode(mapper.toCode(c) - (key2 + n2) + offset2);
                n2++;
            }
            selection.append(new String(codes2, 0, n2));
        }
        else {
            handle(334790, selection);
            selection.append(CharCodec.decodeCharPairs("", (short) (RuntimeState.initCachedValue() ^ 0xffffc6bc), (short) (RuntimeState.initCachedValue() ^ 0xffffa942)));
            selection.append(HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffc42c), (short) (RandomSource.probeIntSize() ^ 0xffff9754)));
            short key = (short) (RandomSource2.nextInt2() ^ 0xffff82fc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes[n] = mapper.fromCode(mapper.toCode(c) - (key ^ n));
                n++;
            }
            // The single argument of this branch comes from shifting each code point by the key
            // xor its index.
            args.add(new String(codes, 0, n));
        }

    }

    // Command dispatcher: builds the projection and selection, runs the query and stores parameter values.
    private Object handle(int x, Object... data) {
        // Which case runs is the command number modulo a divisor computed from
        // RuntimeState.initCachedValue() on each call, so the case reached depends on that value.
        // A command that reaches no case falls through to return null.
        switch (x % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Builds a string from an optional leading piece plus one piece chosen by mode, and
            // returns it without touching any field.
            case 1: {
                StringBuilder selection = new StringBuilder();
                // 0x4000 equals 16384, so the test is true exactly when that bit is set. The
                // leading piece is then added before the mode piece.
                if ((mFlags & 0x4000) == 16384) {
                    short key = (short) (SeedGenerator.nextInt() ^ 0x3a5a);
                    short step = (short) (SeedGenerator.nextInt() ^ 0x5b50);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        codes[n] = mapper.fromCode(mapper.toCode(c) - (n * step ^ key));
                        n++;
                    }
                    selection.append(new String(codes, 0, n));
                }

                // Modes 1, 3 and 4 each have their own piece. Every other value, including the
                // default 2, goes to the default branch.
                switch (mode) {
                    case 1: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x2ab0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes[n] = mapper.fromCode(key + n + mapper.toCode(c));
                            n++;
                        }
                        selection.append(new String(codes, 0, n));
                        break;
                    }
                    case 3:
                        selection.append(DocFileUtils.decodeTag("", (short) (RandomSource2.nextInt2() ^ 0xfffff0c0)));
                        break;
                    case 4: {
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffff88ec);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes[n] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ key + n));
                            n++;
                        }
                        selection.append(new String(codes, 0, n));
                        break;
                    }
                    default: {
                        String text = TextCodec.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xfffff190));
                        // Both branches append the same text, so IS_EXTERNAL_APP does not change
                        // the result here.
                        if (AppConfig.IS_EXTERNAL_APP) {
                            selection.append(text);//无特殊处理
                        } else {
                            selection.append(text);
                        }
                        break;
                    }
                }
                return selection.toString();
            }
            // Runs the query through the ResolverHelper returned by TaskSyncService.getDataAccess,
            // passing the app context, uri, selection, selectionArgs and the string from
            // dispatch(476413). Build the selection first, or stale or null values are sent.
            case 2: {
                Cursor cursor;
                ServiceHub communicator = (ServiceHub) handle(321916);
                try {
                    // The result of invoke is cast to Cursor, so a non-cursor return would throw.
                    // That exception is caught below like any other.
                    cursor = (Cursor) ((ResolverHelper) TaskSyncService.getDataAccess(309112, connection)).invoke(64422, MDApp.getAppContext(),
                            uri,
                            selection,
                            selectionArgs,
                            (String) dispatch(476413));
                } catch (Exception e) {
                    // Any failure is logged at WARN with the exception text appended, and the
                    // method returns null instead of throwing, so callers must check for a null
                    // cursor.
                    IMDLog.push(MDApp.GLOBAL_TAG, CharCodec.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xfffff2ae), (short) (RandomSource.probeIntSize() ^ 0xffff95f1)) + e, Log.WARN);
                    cursor = null;
                }
                return cursor;
            }
            // Setter cases each store data[0] after a cast and return this. A missing argument
            // throws ArrayIndexOutOfBoundsException, and a value of the wrong type throws
            // ClassCastException.
            case 4:
                dateText = (String) data[0];
                return this;
            case 5:
                having = (String) data[0];
                return this;
            case 6:
                distinct = (Boolean) data[0];
                return this;
            case 7:
                orderBy = (String) data[0];
                return this;
            case 8:
                distinctColumn = (String) data[0];
                return this;
            case 9:
                sortKey = (String) data[0];
                return this;
            case 10:
                groupBy = (String) data[0];
                return this;
            case 11:
                // Unboxing the Integer throws NullPointerException if null is passed.
                mode = (Integer) data[0];
                return this;
            case 12:
                subQuery = (String) data[0];
                return this;
            // Appends its fixed piece only when the builder already holds text, so the first
            // clause written into an empty builder gets nothing in front of it. Returns null.
            case 14: {
                StringBuilder parent = (StringBuilder) data[0];
                if (!TextUtils.isEmpty(parent)) {
                    parent.append(TextTransformer.transformText("", (short) (RandomSource3.nextInt3() ^ 0x6e24), (short) (RandomSource3.nextInt3() ^ 0x357a)));
                }
                return null;
            }
            // Formats the given Date with a pattern from MaskCodec.decodeWithOffset. A new
            // SimpleDateFormat is created on each call, so no formatter is shared between calls.
            case 17: {
                Date date = (Date)data[0];
                SimpleDateFormat dateFormat = new SimpleDateFormat(MaskCodec.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x68b3)));

                return  dateFormat.format(date);
            }

            // Main selection build. It sets uri, appends clauses in a fixed order and adds each
            // clause's arguments right after its text. Because selection arguments bind by
            // position, reordering or removing a block shifts which value fills which slot.
            case 16: {
                short key1 = (short) (SlotStore.loadSeed32() ^ 0x60);
                short step1 = (short) (SlotStore.loadSeed32() ^ 0x7666);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int n1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.next();
                    GlyphMapper mapper = GlyphMapper.of(c);
                    codes1[n1] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[n1 % KeyTable.KEY.length] ^ n1 * step1 + key1));
                    n1++;
                }
                String innerText = new String(codes1, 0, n1);
                String wrapText = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x31e3), (short) (SeedGenerator.nextInt() ^ 0x2122));
                String sharedArg = CharCodec.decodeCharPairs("", (short) (RandomSource2.nextInt2() ^ 0xffffd9eb), (short) (RandomSource2.nextInt2() ^ 0xffffc5e0));
                // Fixed endpoint, whatever was stored in uri before.
                uri = MediaEndpoints.uriEndpoint28;
                // This local shadows the selection field until the finished text is copied into it
                // at the end.
                StringBuilder Selection = new StringBuilder("");
                // Collects the bound values in the same order the clauses are written.
                ArrayList<String> args = new ArrayList<>();
                String prefixKey = HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe70f), (short) (RandomSource2.nextInt2() ^ 0xffff8082));
                // Any exception inside, such as a failed date parse, is printed. selection and
                // selectionArgs then keep their earlier values, and the case still returns
                // connection.
                try {
                    // Calling equals on prefixKey keeps a null sortKey from throwing. A null
                    // sortKey simply takes the other branch.
                    boolean prefixed = prefixKey.equals(sortKey);
                    short key2 = (short) (SeedGenerator.nextInt() ^ 0xeb);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        codes2[n2] = mapper.fromCode(mapper.toCode(c) - (key2 ^ n2));
                        n2++;
                    }
                    String leadText = new String(codes2, 0, n2);
                    String joinText = MaskCodec.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffa86b));

                    // Matching sortKey means the selection opens with appendPrefix, which also
                    // adds one argument. Otherwise a fixed sequence of pieces is written, with
                    // wrapText used twice, and no argument is added.
                    if (prefixed) {
                        appendPrefix(Selection, args);
                        handle(334790, Selection);
                    } else {
                        Selection.append(leadText);
                        Selection.append(wrapText);
                        Selection.append(joinText);
                        Selection.append(wrapText);
                        String sourceText = KeyTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6d6d));
                        Selection.append(sourceText);
                        short key3 = (short) (MersenneRandom.nextInt() ^ 0x2d1e);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int n3 = 0;
                        while (reader3.hasNext()) {
                            int c = reader3.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes3[n3] = mapper.fromCode(mapper.toCode(c) - (key3 + key3 + n3));
                            n3++;
                        }
                        String sourceTail = new String(codes3, 0, n3);
                        Selection.append(sourceTail);
                        handle(334790, Selection);
                    }

                    // This parenthesised group is always written, whatever the flags. It repeats
                    // innerText around joinText and binds sharedArg once.
                    Selection.append('(');
                    Selection.append(innerText);
                    Selection.append(joinText);
                    Selection.append(innerText);
                    short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffff9dfc);
                    short step4 = (short) (RuntimeState.initCachedValue() ^ 0xffffb1cd);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int n4 = 0;
                    while (reader4.hasNext()) {
                        int c = reader4.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        codes4[n4] = mapper.fromCode(mapper.toCode(c) - (n4 * step4 ^ key4));
                        n4++;
                    }
                    String innerTail = new String(codes4, 0, n4);
                    Selection.append(innerTail);
                    // sharedArg is the first or second argument, depending on whether appendPrefix
                    // added one before it.
                    args.add(sharedArg);

                    // Computed here because both the bit 0x4000 block and the bit 0x1000 block use
                    // it.
                    String sharedColumn = TextCodec.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x4d8d));
                    // Runs only while bit 0x4000 is clear. It adds one argument (filterArg), or
                    // two when distinct is true, the second being another copy of sharedArg.
                    if ((mFlags & 0x4000) == 0) {
                        handle(334790, Selection);
                        if (distinct) {
                            Selection.append(leadText);
                        }
                        Selection.append(sharedColumn);
                        short key5 = (short) (SlotStore.loadSeed32() ^ 0x6233);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int n5 = 0;
                        while (reader5.hasNext()) {
                            int c = reader5.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes5[n5] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[n5 % KeyTable.KEY.length] ^ key5 + n5));
                            n5++;
                        }
                        String filterText = new String(codes5, 0, n5);
                        Selection.append(filterText);
                        short key6 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe2fe);
                        int[] codes6 = new int["".length()];
                        CodePointReader reader6 = new CodePointReader("");
                        int n6 = 0;
                        while (reader6.hasNext()) {
                            int c = reader6.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            int code = mapper.toCode(c);
                            codes6[n6] = mapper.fromCode((KeyTable.KEY[n6 % KeyTable.KEY.length] ^ key6 + key6 + n6) + code);
                            n6++;
                        }
                        String filterArg = new String(codes6, 0, n6);
                        // The filter argument is built by adding a key-table value to each code
                        // point rather than subtracting it.
                        args.add(filterArg);
                        if (distinct) {
                            short key7 = (short) (MersenneRandom.nextInt() ^ 0x536a);
                            int[] codes7 = new int["".length()];
                            CodePointReader reader7 = new CodePointReader("");
                            int n7 = 0;
                            while (reader7.hasNext()) {
                                int c = reader7.next();
                                GlyphMapper mapper = GlyphMapper.of(c);
                                codes7[n7] = mapper.fromCode(key7 + n7 + mapper.toCode(c));
                                n7++;
                            }
                            String distinctHead = new String(codes7, 0, n7);
                            Selection.append(distinctHead);
                            String distinctMiddle = CharCodec.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x33fd), (short) (MersenneRandom.nextInt() ^ 0x443e));
                            Selection.append(distinctMiddle);
                            String distinctTail = TextTransformer.transformText("", (short) (MersenneRandom.nextInt() ^ 0x62e0), (short) (MersenneRandom.nextInt() ^ 0x1686));
                            Selection.append(distinctTail);
                            args.add(sharedArg);
                        }
                    }

                    // The marker written after each single-value column in the blocks below. Every
                    // use pairs it with exactly one args.add.
                    String argMarker = TextCodec.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffb1aa), (short) (RandomSource2.nextInt2() ^ 0xffff8555));
                    // Bit 1 binds having. Like every flag test here, (mFlags & bit) == bit is true
                    // exactly when that bit is set.
                    if ((mFlags & 1) == 1) {
                        handle(334790, Selection);
                        short key8 = (short) (SlotStore.loadSeed32() ^ 0x3c5d);
                        int[] codes8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int n8 = 0;
                        while (reader8.hasNext()) {
                            int c = reader8.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes8[n8] = mapper.fromCode(key8 + key8 + n8 + mapper.toCode(c));
                            n8++;
                        }
                        String flag1Column = new String(codes8, 0, n8);
                        Selection.append(flag1Column);
                        Selection.append(argMarker);
                        args.add(having);
                    }

                    short key9 = (short) (RandomSource3.nextInt3() ^ 0x7768);
                    int[] codes9 = new int["".length()];
                    CodePointReader reader9 = new CodePointReader("");
                    int n9 = 0;
                    while (reader9.hasNext()) {
                        int c = reader9.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        codes9[n9] = mapper.fromCode(mapper.toCode(c) - (key9 + key9 + key9 + n9));
                        n9++;
                    }
                    String secondColumn = new String(codes9, 0, n9);
                    // 0x20000 equals 131072, so this binds sortKey only when that bit is set.
                    if ((mFlags & 0x20000) == 131072) {
                        handle(334790, Selection);
                        Selection.append(secondColumn);
                        Selection.append(argMarker);
                        args.add(sortKey);
                    }
                    // Both conditions are needed: bit 2 set and at least one id. Otherwise no id
                    // group is written.
                    if ((mFlags & 2) == 2 && ids.size() > 0) {
                        appendIds(Selection, ids);
                    }

                    // Local copy used by the date and range branches below. Later blocks read
                    // mFlags directly, and both hold the same value.
                    int flags = mFlags;
                    short key10 = (short) (SeedGenerator.nextInt() ^ 0x282d);
                    short step10 = (short) (SeedGenerator.nextInt() ^ 0xaf3);
                    int[] codes10 = new int["".length()];
                    CodePointReader reader10 = new CodePointReader("");
                    int n10 = 0;
                    while (reader10.hasNext()) {
                        int c = reader10.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        codes10[n10] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[n10 % KeyTable.KEY.length] ^ n10 * step10 + key10));
                        n10++;
                    }
                    String rangeText = new String(codes10, 0, n10);
                    // Bit 4 takes priority over the whole else-chain. With bit 4 set, the date
                    // bits 0x8000, 8, 0x200, 0x400 and 0x800 are ignored.
                    if ((flags & 4) == 4) {
                        handle(334790, Selection);
                        String flag4Column = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffd29a), (short) (RuntimeState.initCachedValue() ^ 0xffff88af));
                        Selection.append(flag4Column);
                        Selection.append(argMarker);
                        String flag4Arg = CharCodec.decodeCharPairs("", (short) (MersenneRandom.nextInt() ^ 0x7f23), (short) (MersenneRandom.nextInt() ^ 0x5036));
                        args.add(flag4Arg);
                    } else {
                        short key11 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff6ad);
                        short offset11 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffefd);
                        int[] codes11 = new int["".length()];
                        CodePointReader reader11 = new CodePointReader("");
                        int n11 = 0;
                        while (reader11.hasNext()) {
                            int c = reader11.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes11[n11] = mapper.fromCode(key11 + n11 + mapper.toCode(c) + offset11);
                            n11++;
                        }
                        String branchColumn = new String(codes11, 0, n11);
                        if ((flags & 0x8000) == 32768) {
                            handle(334790, Selection);
                            Selection.append('(');
                            Selection.append(branchColumn);
                            String branchRange = Scrambler.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffe97));
                            Selection.append(branchRange);
                            Selection.append(branchColumn);
                            Selection.append(rangeText);
                            Selection.append(branchColumn);
                            String branchTail = MaskCodec.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffff90b2));
                            Selection.append(branchTail);
                            Date d;
                            // A null or empty dateText means today. Otherwise the text must match
                            // the parse pattern.
                            if (TextUtils.isEmpty(dateText)) {
                                d = new Date();
                            } else {
                                String datePattern = KeyTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x3fa2));
                                // A mismatch throws ParseException, which ends the whole build in
                                // the catch below.
                                d = new SimpleDateFormat(datePattern).parse(dateText);
                            }
                            // Binds one value, the result of command 25769 on the chosen date,
                            // cast to String.
                            args.add((String) handle(25769, d));
                        } else if ((flags & 8) == 8) {
                            handle(334790, Selection);
                            Selection.append(branchColumn);
                            short key12 = (short) (RandomSource.probeIntSize() ^ 0xffff84b4);
                            int[] codes12 = new int["".length()];
                            CodePointReader reader12 = new CodePointReader("");
                            int n12 = 0;
                            while (reader12.hasNext()) {
                                int c = reader12.next();
                                GlyphMapper mapper = GlyphMapper.of(c);
                                codes12[n12] = mapper.fromCode(mapper.toCode(c) - (key12 + key12 + n12));
                                n12++;
                            }
                            String flag8Text = new String(codes12, 0, n12);
                            Selection.append(flag8Text);
                            Date d = new Date();
                            // Binds five consecutive daily values, starting today. Each step adds
                            // 24*60*60*1000 = 86,400,000 ms, and the date is formatted before it
                            // is advanced, so the values are day 0 through day 4.
                            for (int day = 0; day < 5; day++) {
                                args.add((String) handle(25769, d));
                                d.setTime(d.getTime() + 24 * 60 * 60 * 1000);
                            }
                        } else if ((flags & 0x200) == 512) {
                            handle(334790, Selection);
                            Date d = new Date();
                            // Moves one day ahead, so this clause binds tomorrow's value.
                            d.setTime(d.getTime() + 24 * 60 * 60 * 1000);
                            Selection.append(branchColumn);
                            Selection.append(argMarker);
                            args.add((String) handle(25769, d));
                        } else if ((flags & 0x400) == 1024) {
                            handle(334790, Selection);
                            Selection.append('(');
                            Selection.append(branchColumn);
                            Selection.append(rangeText);
                            Selection.append(branchColumn);
                            String flag400Tail = UnicodeCodec.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x22d3), (short) (SlotStore.loadSeed32() ^ 0x687d));
                            Selection.append(flag400Tail);
                        } else if ((flags & 0x800) == 2048) {
                            handle(334790, Selection);
                            Selection.append('(');
                            Selection.append(branchColumn);
                            Selection.append(joinText);
                            Selection.append(branchColumn);
                            String flag800Tail = TextCodec.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffebbc));
                            Selection.append(flag800Tail);
                        }
                    }

                    // Bit 0x10000 adds a clause built around secondColumn and binds nothing.
                    if ((mFlags & 0x10000) == 65536) {
                        handle(334790, Selection);
                        Selection.append('(');
                        Selection.append(secondColumn);
                        Selection.append(joinText);
                        Selection.append(secondColumn);
                        String flag10000Tail = ObfuscatedStrings3.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc45a));
                        Selection.append(flag10000Tail);
                    }

                    // Bit 0x40000 binds sharedArg once more after its column and marker.
                    if ((mFlags & 0x40000) == 262144) {
                        handle(334790, Selection);
                        short key13 = (short) (RandomSource3.nextInt3() ^ 0x7d9d);
                        int[] codes13 = new int["".length()];
                        CodePointReader reader13 = new CodePointReader("");
                        int n13 = 0;
                        while (reader13.hasNext()) {
                            int c = reader13.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            int code = mapper.toCode(c);
                            codes13[n13] = mapper.fromCode((KeyTable.KEY[n13 % KeyTable.KEY.length] ^ key13 + key13 + n13) + code);
                            n13++;
                        }
                        String flag40000Column = new String(codes13, 0, n13);
                        Selection.append(flag40000Column);
                        Selection.append(argMarker);
                        args.add(sharedArg);
                    }

                    // Bit 0x10 binds distinctColumn after its column and marker.
                    if ((mFlags & 0x10) == 16) {
                        handle(334790, Selection);
                        String flag10Column = MaskCodec.decodeWithShift("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff81a));
                        Selection.append(flag10Column);
                        Selection.append(argMarker);
                        args.add(distinctColumn);
                    }

                    // Bit 0x20 adds a parenthesised clause that binds no argument.
                    if ((mFlags & 0x20) == 32) {
                        handle(334790, Selection);
                        Selection.append('(');
                        short key14 = (short) (SlotStore.loadSeed32() ^ 0x57a4);
                        short step14 = (short) (SlotStore.loadSeed32() ^ 0x539e);
                        int[] codes14 = new int["".length()];
                        CodePointReader reader14 = new CodePointReader("");
                        int n14 = 0;
                        while (reader14.hasNext()) {
                            int c = reader14.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes14[n14] = mapper.fromCode((n14 * step14 ^ key14) + mapper.toCode(c));
                            n14++;
                        }
                        String flag20Column = new String(codes14, 0, n14);
                        Selection.append(flag20Column);
                        Selection.append(rangeText);
                        String flag20Middle = TextTransformer.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff2af), (short) (SplitMixGenerator.nextInt() ^ 0xffffb752));
                        Selection.append(flag20Middle);
                        String flag20Tail = TextCodec.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9128), (short) (SplitMixGenerator.nextInt() ^ 0xffffc09f));
                        Selection.append(flag20Tail);
                    }

                    // Bit 0x40 hands the clause to appendGroup, which may add one argument
                    // depending on project support.
                    if ((mFlags & 0x40) == 64) {
                        appendGroup(Selection, args);
                    }
                    int orderFlags = mFlags;
                    // Bit 0x80 wins over bit 0x100. With both set, only appendOrder runs.
                    if ((orderFlags & 0x80) == 128) {
                        appendOrder(Selection, args);
                    } else if ((orderFlags & 0x100) == 256) {
                        appendColumns(Selection, args);
                    }
                    // Bit 0x1000 binds subQuery after the sharedColumn text.
                    if ((mFlags & 0x1000) == 4096) {
                        handle(334790, Selection);
                        Selection.append(sharedColumn);
                        Selection.append(argMarker);
                        args.add(subQuery);
                    }
                    // Bit 0x2000 binds groupBy after a column built by shifting code points up by
                    // twice the key plus the index.
                    if ((mFlags & 0x2000) == 8192) {
                        handle(334790, Selection);
                        short key15 = (short) (SeedGenerator.nextInt() ^ 0x290);
                        int[] codes15 = new int["".length()];
                        CodePointReader reader15 = new CodePointReader("");
                        int n15 = 0;
                        while (reader15.hasNext()) {
                            int c = reader15.next();
                            GlyphMapper mapper = GlyphMapper.of(c);
                            codes15[n15] = mapper.fromCode(key15 + key15 + n15 + mapper.toCode(c));
                            n15++;
                        }
                        String flag2000Column = new String(codes15, 0, n15);
                        Selection.append(flag2000Column);
                        Selection.append(argMarker);
                        args.add(groupBy);
                    }

                    // The fields are updated only at this point, so a failure earlier in the build
                    // leaves both of them at their previous values.
                    selection = Selection.toString();
                    selectionArgs = null;
                    // An empty argument list leaves selectionArgs null rather than a zero-length
                    // array.
                    if (args.size() > 0) {
                        selectionArgs = args.toArray(new String[args.size()]);
                    }
                } catch (Exception e) {
                    // The error is only printed. The caller still gets connection, so it cannot
                    // tell a failed build from a finished one by the return value.
                    e.printStackTrace();
                }

                // Returns the TaskSyncService, not this builder.
                return connection;
            }

        }
        // Reached by any command whose remainder matches no case, and by case numbers such as 3,
        // 13 and 15 that are not listed.
        return null;
    }

    /**
     * Appends one or two parenthesised clauses, depending on project support. Only the project
     * branch adds an argument.
     */
    private void appendGroup(StringBuilder selection, ArrayList<String> args) {
        boolean supportProjectTask = MDApp.isSupportProjectTask();
        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffaf89);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphMapper mapper = GlyphMapper.of(c);
            codes[n] = mapper.fromCode(key + n + mapper.toCode(c));
            n++;
        }
        // Computed first because both branches place it between two copies of a column.
        String eq = new String(codes, 0, n);
        // The project branch writes column, eq and column, then two more copies of the column with
        // fixed text, closes with ')' and binds one value from DocFileUtils.decodeLabel.
        if(supportProjectTask){
            handle(334790, selection);
            selection.append('(');
            String column = CharCodec.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x5be0), (short) (RandomSource3.nextInt3() ^ 0x4ad8));
            selection.append(column);
            selection.append(eq);
            selection.append(column);
            selection.append(TextTransformer.transformText("", (short) (SeedGenerator.nextInt() ^ 0xca7), (short) (SeedGenerator.nextInt() ^ 0x6eaa)));
            selection.append(column);
            selection.append(TextCodec.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffddab), (short) (RandomSource.probeIntSize() ^ 0xffffbbf8)));
            args.add(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffdcc5)));

            selection.append(')');
        }
        else {
            // The branch without project support writes two clauses. Each is opened by its own
            // command 334790 call and ends with the same tail text, and neither binds an argument.
            handle(334790, selection);
            selection.append('(');
            short key2 = (short) (MersenneRandom.nextInt() ^ 0x76f2);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int n2 = 0;
            while (reader2.hasNext()) {
                int c = reader2.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes2[n2] = mapper.fromCode(mapper.toCode(c) - (key2 + key2 + key2 + n2));
                n2++;
            }
            String column = new String(codes2, 0, n2);
            selection.append(column);
            selection.append(eq);
            selection.append(column);
            short key3 = (short) (MersenneRandom.nextInt() ^ 0x282e);
            short step3 = (short) (MersenneRandom.nextInt() ^ 0x81b);
            int[] codes3 = new int["".length()];
            CodePointReader reader3 = new CodePointReader("");
            int n3 = 0;
            while (reader3.hasNext()) {
                int c = reader3.next();
                GlyphMapper mapper = GlyphMapper.of(c);
                codes3[n3] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[n3 % KeyTable.KEY.length] ^ n3 * step3 + key3));
                n3++;
            }
            String tail = new String(codes3, 0, n3);
            selection.append(tail);
            // The second clause reuses eq and tail with a different column, so the two clauses
            // differ only in their column text.
            handle(334790, selection);
            selection.append('(');
            String otherColumn = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0xee8), (short) (MersenneRandom.nextInt() ^ 0x4d70));
            selection.append(otherColumn);
            selection.append(eq);
            selection.append(otherColumn);
            selection.append(tail);
        }

    }
}
