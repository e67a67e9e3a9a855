/*
 * Background task that gathers inputs from an AiSummaryController, builds a JsonPayloadBuilder
 * request and hands it to CacheStore for sending. It reads two columns from the first row of a
 * cursor the controller provides and picks two filter strings from bit flags in the controller's
 * generalFilterState and categoryFilterState. These go to the builder with tag, mode and the
 * controller's text fields. The builder is stored on the controller as listAdapter before sending,
 * and the controller also supplies the reply Handler and the presenter. doInBackground and
 * dispatch both go through runTask, whose branch comes from the code's remainder against a
 * key-derived divisor.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class MessageSendTask extends AsyncTask {
    /**
     * Source of every request field and also the object that keeps the built payload.
     */
    public final AiSummaryController request;
    /**
     * Sent as the first payload field, converted with String.valueOf.
     */
    public final int tag;
    /**
     * Sent as the second payload field, converted with String.valueOf.
     */
    public final int mode;

    public MessageSendTask(AiSummaryController aISummaryRequest, int tag, int mode) {
        this.request = aISummaryRequest;
        this.tag = tag;
        this.mode = mode;
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] arrObjArr) {
        return runTask(418473, new Object[]{arrObjArr});
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    private Object runTask(int i, Object... objArr) {

        // A code matching no case returns null without reading the cursor or sending anything.
        switch (i % (0x2D86ED1B ^ KeyProvider.getKey())) {

            case 1:
                Void[] voidArr = (Void[]) objArr[0];
                // The cursor is closed after the request is handed over, also when building it fails
                try (Cursor cursor = (Cursor) request.dispatch(29)) {
                    // Both column values keep their initial value when the cursor is null or
                    // empty, and the request is still sent with them.
                    String string = "";
                    String string2 = string;
                    // moveToFirst returns false for a cursor with no rows, so only the first row
                    // is ever read.
                    if (cursor != null && cursor.moveToFirst()) {
                        // Column 0 lands in string2 and column 1 in string; the payload call lists
                        // string2 first, so column order is kept.
                        string2 = cursor.getString(0);
                        string = cursor.getString(1);
                    }
                    // Builds the default category string by mapping each literal character through
                    // its Codec; position i1 adds (i1 * seed2) ^ seed to the offset, so position 2
                    // adds (2 * seed2) ^ seed.
                    short seed = (short) (SeedSource.nextInt() ^ 0xFFFFA474);
                    short seed2 = (short) (SeedSource.nextInt() ^ 0xFFFFC734);
                    int[] defaultChars = new int["".length()];
                    CharStream defaultStream = new CharStream("");
                    int i1 = 0;
                    while (defaultStream.hasNext()) {
                        int iNextChar0 = defaultStream.nextChar();
                        Codec codecFor0 = Codec.codecFor(iNextChar0);
                        defaultChars[i1] = codecFor0.decode(((i1 * seed2) ^ seed) + codecFor0.offsetOf(iNextChar0));
                        i1++;
                    }
                    String str9 = new String(defaultChars, 0, i1);
                    // The general filter string keeps this value when none of the bits 4, 16 or 8
                    // is set.
                    String str8 = "";
                    // Bits are tested in the order 4, 16, 8 and the first set one decides; a state
                    // of 20 (bits 4 and 16) takes this first branch.
                    if ((request.generalFilterState & 4) == 4) {
                        str8 = StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xFFFFB193), (short) (RandomSource2.nextInt2() ^ 0xFFFF9B5D));
                    } else if ((request.generalFilterState & 16) == 16) {
                        short nextInt3 = (short) (SeedGenerator.nextInt() ^ 0xCBE);
                        short nextInt4 = (short) (SeedGenerator.nextInt() ^ 0x3B9D);
                        int[] iArr2 = new int["".length()];
                        CharStream charStream4 = new CharStream("");
                        int i3 = 0;
                        while (charStream4.hasNext()) {
                            int iNextChar2 = charStream4.nextChar();
                            Codec codecFor4 = Codec.codecFor(iNextChar2);
                            int offsetOf3 = codecFor4.offsetOf(iNextChar2);
                            // Here the per-position term also mixes in a DecodeTable entry,
                            // cycling through the table by position modulo its length.
                            iArr2[i3] = codecFor4.decode((DecodeTable.table[i3 % DecodeTable.table.length] ^ (nextInt3 + nextInt3 + (i3 * nextInt4))) + offsetOf3);
                            i3++;
                        }
                        str8 = new String(iArr2, 0, i3);
                    } else if ((request.generalFilterState & 8) == 8) {
                        short nextInt5 = (short) (MersenneRandom.nextInt() ^ 0x78E);
                        int[] iArr3 = new int["".length()];
                        CharStream charStream5 = new CharStream("");
                        int i4 = 0;
                        while (charStream5.hasNext()) {
                            int iNextChar3 = charStream5.nextChar();
                            Codec codecFor5 = Codec.codecFor(iNextChar3);
                            iArr3[i4] = codecFor5.decode(nextInt5 + nextInt5 + i4 + codecFor5.offsetOf(iNextChar3));
                            i4++;
                        }
                        str8 = new String(iArr3, 0, i4);
                    }
                    // Category bits are tested in the order 64, 128, 256, 512, 1024 and the first
                    // set one wins; a state of 192 (bits 64 and 128) takes this branch, and with
                    // none set str9 keeps its default.
                    if ((request.categoryFilterState & 64) == 64) {
                        short nextInt8 = (short) (SeedGenerator.nextInt() ^ 0x2538);
                        int[] iArr6 = new int["".length()];
                        CharStream charStream8 = new CharStream("");
                        int i7 = 0;
                        while (charStream8.hasNext()) {
                            int iNextChar6 = charStream8.nextChar();
                            Codec codecFor8 = Codec.codecFor(iNextChar6);
                            // Unlike the default loop, this branch subtracts its seeded term from
                            // the codec offset instead of adding it.
                            iArr6[i7] = codecFor8.decode(codecFor8.offsetOf(iNextChar6) - ((nextInt8 + nextInt8) + (nextInt8 + i7)));
                            i7++;
                        }
                        str9 = new String(iArr6, 0, i7);
                    } else if ((request.categoryFilterState & 128) == 128) {
                        short loadSeed32 = (short) (SlotStore.loadSeed32() ^ 0xA2F);
                        short loadSeed322 = (short) (SlotStore.loadSeed32() ^ 0x7C2F);
                        int[] iArr5 = new int["".length()];
                        CharStream charStream7 = new CharStream("");
                        int i6 = 0;
                        while (charStream7.hasNext()) {
                            int iNextChar5 = charStream7.nextChar();
                            Codec codecFor7 = Codec.codecFor(iNextChar5);
                            iArr5[i6] = codecFor7.decode(codecFor7.offsetOf(iNextChar5) - (DecodeTable.table[i6 % DecodeTable.table.length] ^ ((i6 * loadSeed322) + loadSeed32)));
                            i6++;
                        }
                        str9 = new String(iArr5, 0, i6);
                    } else if ((request.categoryFilterState & 256) == 256) {
                        short nextInt6 = (short) (MersenneRandom.nextInt() ^ 0x1CEB);
                        short nextInt7 = (short) (MersenneRandom.nextInt() ^ 0xC35);
                        int[] iArr4 = new int["".length()];
                        CharStream charStream6 = new CharStream("");
                        int i5 = 0;
                        while (charStream6.hasNext()) {
                            int iNextChar4 = charStream6.nextChar();
                            Codec codecFor6 = Codec.codecFor(iNextChar4);
                            iArr4[i5] = codecFor6.decode((codecFor6.offsetOf(iNextChar4) - (nextInt6 + i5)) + nextInt7);
                            i5++;
                        }
                        str9 = new String(iArr4, 0, i5);
                    } else if ((request.categoryFilterState & 512) == 512) {
                        str9 = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x1FF2), (short) (SeedGenerator.nextInt() ^ 0x3BCF));
                    } else if ((request.categoryFilterState & 1024) == 1024) {
                        str9 = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x2999), (short) (MersenneRandom.nextInt() ^ 0x26FC));
                    }
                    ((AiSummaryController) request).listAdapter = new JsonPayloadBuilder();
                    ((AiSummaryController) request).listAdapter.dispatch(585926, String.valueOf(tag), String.valueOf(mode), request.searchText, request.userQuery, request.summaryTag, request.summaryBody, str9, str8, string2, string);
                    // The handler for the reply comes from AiSummaryController.dispatchStatic2
                    // with this controller, and the presenter is passed alongside.
                    CacheStore.getInstance().sendRequest(MDAppEX.getAppContext(), ((AiSummaryController) request).listAdapter, (Handler) AiSummaryController.dispatchStatic2(502238, request), request.presenter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            case 3:
                // Re-enters dispatch with another code, casting the first argument to Void[]
                // before passing it on.
                return (Void) dispatch(25753, new Object[]{(Void[]) (Object[]) objArr[0]});
            default:
                return null;
        }
    }

}
