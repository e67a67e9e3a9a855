/*
 * Builds a MailDetailFragment3 for a tab position, filling its arguments from the host fragment's
 * own arguments. It adds an item id, the position itself and the host's last selected-mail count.
 * In multiselect mode the id is the numeric GUID of an AttachmentRecord fetched from the host's
 * JsonPayloadBuilder; otherwise it comes from a long array held by the host. The host's data must
 * be loaded before tabs are created, or the id is left out.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabFragmentFactory2 extends CardTabPagerAdapter {

    public final MailDetailFragment2 host;

    @Override
    public TranslateFragment createTab(int pos) {
        return (TranslateFragment) dispatchInternal(527918, pos);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public TabFragmentFactory2(MailDetailFragment2 host, TabPagerFragment pagerFragment) {
        super(pagerFragment);
        this.host = host;
    }

    /**
     * Selectors are reduced modulo a runtime-derived value; any op without a case goes to the
     * adapter superclass.
     */
    private Object dispatchInternal(int selector, Object... args) {
        int op = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 2: {
                int pos = (Integer) args[0];
                String tag = MDApp.GLOBAL_TAG;
                // decode the log prefix
                short seed = (short) (SeedGenerator.nextInt() ^ 0x371e);
                short offset = (short) (SeedGenerator.nextInt() ^ 0x2c3b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromIndex(seed + count + codec.toIndex(codePoint) + offset);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // Logs the position at level 3 under the app's global tag.
                IMDLog.push(tag, prefix + pos, 3);

                Bundle args2 = new Bundle();
                // Starts from a copy of the host's arguments so every tab inherits them, then adds
                // per-tab keys.
                args2.putAll(host.getArguments());

                try {
                    boolean multiselect = (Boolean) MailDetailFragment2.dispatchStatic(592589, host);
                    String key5 = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x3897));
                    if (multiselect) {
                        if ((JsonPayloadBuilder) MailDetailFragment2.dispatchStatic(412310, host) != null) {
                            int md5Size = MailDetailFragment2.getIndexList(host).size();
                            AttachmentRecord data = null;
                            // Positions below the index-list size go through the list; later ones
                            // are offset past it. With a list of 3 and pos 4, the builder is asked
                            // for entry 1.
                            if (pos < md5Size) {
                                data = (AttachmentRecord) ((JsonPayloadBuilder) MailDetailFragment2.dispatchStatic(412310, host))
                                        .dispatch(32205, (int) MailDetailFragment2.getIndexList(host).get(pos));
                            } else {
                                data = (AttachmentRecord) ((JsonPayloadBuilder) MailDetailFragment2.dispatchStatic(412310, host))
                                        .dispatch(566559, pos - md5Size);
                            }
                            if (data != null) {
                                // parseInt throws on a GUID that is not numeric; the catch below
                                // then leaves the id out.
                                args2.putInt(key5, Integer.parseInt(data.m_sGUID));
                            }
                        }
                    } else {
                        // Reads the host's long array at pos and narrows it to int, so values
                        // beyond int range wrap.
                        args2.putInt(key5, (int) ((long[]) MailDetailFragment2.dispatchStatic(528193, host))[pos]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String key6 = MaskedStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff927f));
                args2.putInt(key6, pos);

                int lastSelectedMailCount = (Integer) MailDetailFragment2.dispatchStatic(534635, host);
                // decode the argument key
                short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffffd404);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each code point is shifted down by seed2 plus its position in the codec's
                    // index space.
                    codes2[count2] = codec.fromIndex(codec.toIndex(codePoint) - (seed2 + count2));
                    count2++;
                }
                String key7 = new String(codes2, 0, count2);
                args2.putInt(key7, lastSelectedMailCount);

                MailDetailFragment3 f = new MailDetailFragment3();
                f.setArguments(args2);
                return f;
            }
        }
        return super.dispatch(op, args);
    }

}
