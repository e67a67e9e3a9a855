/*
 * Creates the child page for each tab of a mail detail view. createTabPage forwards to handle,
 * which builds a MailDetailFragment3 whose arguments are the host's arguments plus a record id,
 * the page position and a file count. Each extra key string is built in a local loop that shifts
 * code points, and the data comes from MailDetailFragment2 through dispatchStatic and
 * getFlaggedIndexes. Ops not handled here go to TabPagerAdapter5.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabPagerAdapter7 extends TabPagerAdapter5 {
    public final MailDetailFragment2 host;

    public TabPagerAdapter7(MailDetailFragment2 host, TabPagerFragment fragment) {
        super(fragment);
        this.host = host;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public TranslateFragment createTabPage(int pos) {
        return (TranslateFragment) handle(392763, pos);
    }

    private Object handle(int op, Object... args) {
        Object __result = null;
        int index = op % (0x2d86ed1b ^ SeedSource.nextInt());
        switch (index) {
            case 45:
                int pos = (int) args[0];
                // Logs the requested position with level 3 before the page is built.
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(CryptoUtils.decodeWithKey("", (short) (SeedSource.nextInt() ^ 0xffffd607))).append(pos).toString(), 3);
                Bundle bundle = new Bundle();
                // Copying into a new Bundle lets the child's extra keys be added without changing
                // the host's own arguments.
                bundle.putAll(host.getArguments());
                try {
                    /**
                     * Pass the guid to the child page according to the [index] parameter.
                     */
                    boolean hasRecords = (Boolean) MailDetailFragment2.dispatchStatic(592589, host);
                    // For the character at index i, the shift taken off is 3 times recordShift
                    // plus i; with a shift of 5, index 2 is moved back by 17.
                    short recordShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffa588);
                    int[] recordCodes = new int["".length()];
                    CodePointReader recordReader = new CodePointReader("");
                    int recordLength = 0;
                    while (recordReader.hasNext()) {
                        int codePoint = recordReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        recordCodes[recordLength] = codec.fromIndex(codec.toIndex(codePoint) - (recordShift + recordShift + recordShift + recordLength));
                        recordLength++;
                    }
                    String recordKey = new String(recordCodes, 0, recordLength);
                    // Records are read from the payload builder when the host reports them, and
                    // otherwise from a long array indexed by position.
                    if (hasRecords) {
                        if (((JsonPayloadBuilder) MailDetailFragment2.dispatchStatic(412310, host)) != null) {
                            int flagCount = MailDetailFragment2.getFlaggedIndexes(host).size();
                            AttachmentRecord contentRecord;
                            // Flagged records fill the first pages. With 2 flagged indexes,
                            // position 1 uses flagged entry 1, while position 3 uses non-flagged
                            // index 3 minus 2, which is 1.
                            if (pos < flagCount) {
                                contentRecord = (AttachmentRecord) ((JsonPayloadBuilder) MailDetailFragment2.dispatchStatic(412310, host)).dispatch(560121, ((Integer) MailDetailFragment2.getFlaggedIndexes(host).get(pos)).intValue());
                            } else {
                                contentRecord = (AttachmentRecord) ((JsonPayloadBuilder) MailDetailFragment2.dispatchStatic(412310, host)).dispatch(424923, pos - flagCount);
                            }
                            // A missing record leaves the id key out of the bundle; a GUID that is
                            // not a decimal int throws NumberFormatException, which the catch
                            // below handles.
                            if (contentRecord != null)
                                bundle.putInt(recordKey, Integer.parseInt(contentRecord.m_sGUID));
                        }
                    } else {
                        // The long value is narrowed to int, so only its low 32 bits are kept.
                        bundle.putInt(recordKey, (int) ((long[]) MailDetailFragment2.dispatchStatic(528193, host))[pos]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                short positionBase = (short) (SplitMixGenerator.nextInt() ^ 0xffff9d31);
                short positionStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff93da);
                int[] positionCodes = new int["".length()];
                CodePointReader positionReader = new CodePointReader("");
                int positionLength = 0;
                while (positionReader.hasNext()) {
                    int codePoint = positionReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Because ^ binds more loosely than * and +, the table entry is XORed with
                    // index times step plus base; at index 0 the table entry is XORed with the
                    // base alone.
                    positionCodes[positionLength] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.TABLE[positionLength % DecodeTable.TABLE.length] ^ positionLength * positionStep + positionBase));
                    positionLength++;
                }
                bundle.putInt(new String(positionCodes, 0, positionLength), pos);
                int fileCount = (int) MailDetailFragment2.dispatchStatic(534635, host);
                short countOffset = (short) (RandomSource3.nextInt3() ^ 0x4f72);
                short countAdjust = (short) (RandomSource3.nextInt3() ^ 0x559);
                int[] countCodes = new int["".length()];
                CodePointReader countReader = new CodePointReader("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int codePoint = countReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is moved back by countOffset plus its index and then forward
                    // by countAdjust.
                    countCodes[countLength] = codec.fromIndex(codec.toIndex(codePoint) - (countOffset + countLength) + countAdjust);
                    countLength++;
                }
                bundle.putInt(new String(countCodes, 0, countLength), fileCount);
                MailDetailFragment3 fragment = new MailDetailFragment3();
                fragment.setArguments(bundle);
                __result = fragment;
                break;
            default:
                // Unhandled ops go to the parent adapter with the reduced index, not the original
                // op.
                __result = super.dispatch(index, args);
                break;
        }
        return __result;
    }
}
