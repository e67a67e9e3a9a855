/*
 * Tab descriptor that builds its page fragment on demand. createFragment routes to invokeMember,
 * which creates a MailListFragment2 and fills its argument Bundle from the tab's position and the
 * public fields. A BoardManager check on userId adds tag and type entries chosen by the position.
 * An actionType of 2 with a device name adds the device name and index. The static accessField
 * reads userName or userId, or writes any public field, for callers that address members by
 * numeric code.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.component.TabInfo;

public class DeviceTabInfo extends TabInfo {
    public String subTitle;
    public String tabTitle;
    public String userId;

    /**
     * deviceName and deviceIndex reach the bundle only when actionType is 2 and deviceName is
     * non-empty.
     */
    public String deviceName;
    public int    deviceIndex;
    /**
     * Added to the bundle only when TextUtils.isEmpty reports it non-empty, so null and "" are
     * both skipped.
     */
    public String userName;
    public int    actionType;
    public String extraData;

    public Object dispatch(int i, Object... args) {
        return invokeMember(i, args);
    }

    @Override
    public Fragment createFragment() {
        return (Fragment) invokeMember(611611);
    }

    private Object invokeMember(int i, Object... args) {
        // The branch is picked by the selector modulo a value derived from
        // RuntimeState.initCachedValue(); remainders with no case return null, so createFragment
        // then returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    MailListFragment2 mailListFragment2 = new MailListFragment2();
                    Bundle bundle = new Bundle();
                    int intValue = this.position;
                    // The decoded position key is kept in a local so the same key can read the
                    // mode back out of the bundle after the BoardManager check.
                    String positionKey = PushFilter.decrypt("", (short) (RandomSource2.nextInt2() ^ 0xffffcd79));
                    bundle.putInt(positionKey, intValue);
                    bundle.putString(TextDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x5816)), this.userId);
                    // Only when BoardManager's check on userId returns true does the fragment get
                    // tag, type and one further string entry; the result is unboxed, so it must be
                    // a non-null Boolean.
                    if ((Boolean) BoardManager.getInstance().invoke(276861, this.userId)) {
                        FeedParser feedParser = (FeedParser) BoardManager.getInstance().invoke(257531);
                        // mode is this.position read back through the same key, so it equals the
                        // tab position.
                        int mode = (Integer) bundle.get(positionKey);
                        // bundle keys are kept in encoded form and decoded here
                        short seedA = (short) (SeedSource.next() ^ 0xffff8b5f);
                        short seedB = (short) (SeedSource.next() ^ 0xffffcef6);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is shifted by (count * seedB ^ seedA), so the offset
                            // changes per position; at count 0 the product is 0 and the shift is
                            // just seedA.
                            decoded[count] = codec.fromCode((count * seedB ^ seedA) + codec.toCode(codePoint));
                            count++;
                        }
                        String typeKey = new String(decoded, 0, count);
                        String tagKey = Codec.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffb7a5),
                                (short) (RandomSource2.nextInt2() ^ 0xffffaa9a));
                        String tagValue = CallApplet.decrypt("", (short) (RandomSource.probeIntSize() ^ 0xffff81de), (short) (RandomSource.probeIntSize() ^ 0xffff91c9));
                        // Positions 0 and 1 pair tagValue with a position-specific type string;
                        // position 2 stores tagValue under both keys; any other position adds
                        // neither key, though the entry after the switch is still added.
                        switch (mode) {
                            case 0:
                                bundle.putString(tagKey, tagValue);
                                bundle.putString(typeKey, TextDecoder.decrypt("", (short) (SeedSource.next() ^ 0xffffb08e)));
                                break;
                            case 1:
                                bundle.putString(tagKey, tagValue);
                                bundle.putString(typeKey, PushFilter.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff179)));
                                break;
                            case 2:
                                bundle.putString(tagKey, tagValue);
                                bundle.putString(typeKey, tagValue);
                                break;
                        }
                        short seedC = (short) (SlotStore.loadSeed32() ^ 0xf32);
                        short seedD = (short) (SlotStore.loadSeed32() ^ 0x340d);
                        int[] decoded2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int count2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Java binds ^ looser than * and +, so the offset is VALUES[count2 %
                            // length] ^ (count2 * seedD + seedC); for example, at count2 0 it is
                            // VALUES[0] ^ seedC.
                            decoded2[count2] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.VALUES[count2 % KeyTable.VALUES.length] ^ count2 * seedD + seedC));
                            count2++;
                        }
                        bundle.putString(new String(decoded2, 0, count2),
                                StringCipher.decrypt("", (short) (EntropySource.next() ^ 0x6ce6), (short) (EntropySource.next() ^ 0x12af)));
                    }
                    if (!TextUtils.isEmpty(this.userName)) {
                        short seedA = (short) (SlotStore.loadSeed32() ^ 0x4f36);
                        short seedB = (short) (SlotStore.loadSeed32() ^ 0x7203);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The offset seedA + count - seedB grows by one for each code point.
                            decoded[count] = codec.fromCode(seedA + count + codec.toCode(codePoint) - seedB);
                            count++;
                        }
                        bundle.putString(new String(decoded, 0, count), this.userName);
                    }
                    short seedA = (short) (SeedGenerator.nextInt() ^ 0x94b);
                    short seedB = (short) (SeedGenerator.nextInt() ^ 0x67b7);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        decoded[count] = codec.fromCode(seedA + count + codec.toCode(codePoint) + seedB);
                        count++;
                    }
                    // actionType is always written, including the default 0 when it was never set.
                    bundle.putInt(new String(decoded, 0, count), this.actionType);
                    // For any actionType other than 2, or with an empty or null deviceName, the
                    // fragment receives neither the device name nor the index key.
                    if (this.actionType == 2 && !TextUtils.isEmpty(this.deviceName)) {
                        short seedC = (short) (RandomSource.probeIntSize() ^ 0xffff9f1e);
                        int[] decoded2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int count2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The offset seedC ^ count2 equals seedC at count2 0 and flips low
                            // bits as count2 increases.
                            decoded2[count2] = codec.fromCode(codec.toCode(codePoint) - (seedC ^ count2));
                            count2++;
                        }
                        bundle.putString(new String(decoded2, 0, count2), this.deviceName);
                        short seedD = (short) (RandomSource.probeIntSize() ^ 0xffff9be5);
                        int[] decoded3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int count3 = 0;
                        while (iterator3.hasNext()) {
                            int codePoint = iterator3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            decoded3[count3] = codec.fromCode((seedD ^ count3) + codec.toCode(codePoint));
                            count3++;
                        }
                        bundle.putInt(new String(decoded3, 0, count3), this.deviceIndex);
                    }
                    // setArguments is called on the new fragment before it is returned and added
                    // anywhere, which Fragment requires.
                    mailListFragment2.setArguments(bundle);
                    return mailListFragment2;
                }
            default:
                return null;
        }
    }

    public static Object accessMethod(int code, Object... args) {
        return accessField(code, args);
    }

    /**
     * Read cases return the field; write cases assign args[1] and return null because str stays
     * null; unmatched remainders return null. For int fields, args[1] is unboxed, so it must be a
     * non-null Integer.
     */
    public static Object accessField(int i, Object... args) {
        String str = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                str = ((DeviceTabInfo) args[0]).userName;
                break;
            case 5:
                str = ((DeviceTabInfo) args[0]).userId;
                break;
            case 6:
                ((DeviceTabInfo) args[0]).userName = (String) args[1];
                break;
            case 7:
                ((DeviceTabInfo) args[0]).userId = (String) args[1];
                break;
            case 8:
                ((DeviceTabInfo) args[0]).actionType = (Integer) args[1];
                break;
            case 9:
                ((DeviceTabInfo) args[0]).deviceName = (String) args[1];
                break;
            case 10:
                ((DeviceTabInfo) args[0]).deviceIndex = (Integer) args[1];
                break;
            case 11:
                ((DeviceTabInfo) args[0]).subTitle = (String) args[1];
                break;
            case 12:
                ((DeviceTabInfo) args[0]).extraData = (String) args[1];
                break;
            case 13:
                ((DeviceTabInfo) args[0]).tabTitle = (String) args[1];
                break;
            default:
                return null;
        }
        return str;
    }

    /**
     * Passes the index to TabInfo; all other fields keep Java defaults (null or 0) until they are
     * set.
     */
    public DeviceTabInfo(int i) {
        super(i);
    }
}
