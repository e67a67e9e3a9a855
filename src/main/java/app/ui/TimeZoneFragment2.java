/*
 * Settings list with two time-zone entries, told apart by each MenuNode's name. One case fills an
 * entry: it sets the auto-zone state on one entry, and on the other writes a label with the zone's
 * UTC offset and the stored zone name. The other case reacts to an entry: it either toggles
 * auto-zone, stores the current zone and re-adds both entries, or registers a
 * ForwardingResultListener and opens a TimezoneFragment. All settings live in AppSettings. Actions
 * this class does not handle go to SettingListFragment.dispatch.
 */
package app.ui;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneFragment2 extends SettingListFragment implements ItemListView {

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void deleteItem(MenuNode item) {
        handleCall(186338, item);
    }

    @Override
    public void onResume() {
        handleCall(309123);
    }

    @Override
    public void selectItem(MenuNode item) {
        handleCall(304500, item);
    }

    private Object handleCall(int id, Object... args) {
        // The reduced action, not the original id, is what reaches super.dispatch in the default
        // branch.
        int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 99:
                super.onResume();
                break;
            case 1914:
                {
                    MenuNode item = (MenuNode) args[0];
                    String name = (String) item.dispatch(399161);
                    name.hashCode();
                    // An item whose name matches neither string is left unchanged.
                    if (!name.equals(CryptoUtils.decodeStringA("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe56b)))) {
                        if (!name.equals(ReflectionStrings.decodeSingle("",
                                (short) (SeedGenerator.nextInt() ^ 0x6baa)))) {
                            break;
                        }
                        item.dispatch(392740, AppSettings.getInstance().isAutoZone());
                        break;
                    }
                    String timeZoneName = AppSettings.getInstance().getZoneName();
                    Calendar cal = Calendar.getInstance();
                    TimeZone tz;
                    // If no zone name has been stored yet, the device default zone is used and its
                    // names and id are saved, so later passes read them from AppSettings.
                    if (timeZoneName != null && !"".equals(timeZoneName)) {
                        tz = TimeZone.getTimeZone(AppSettings.getInstance().getZoneId());
                    } else {
                        tz = TimeZone.getDefault();
                        AppSettings.getInstance().setZoneName(TimeZone.getDefault().getDisplayName(Locale.ENGLISH)
                                + DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb242))
                                + TimeZone.getDefault().getDisplayName(Locale.KOREA));
                        AppSettings.getInstance().setZoneId(TimeZone.getDefault().getID());
                        timeZoneName = AppSettings.getInstance().getZoneName();
                    }
                    cal.setTimeZone(tz);
                    // The offset is read at the current instant, so daylight saving time is
                    // included.
                    int offset = cal.getTimeZone().getOffset(cal.getTimeInMillis());
                    // Worked example for UTC−3:30 (−12,600,000 ms): −12,600,000 / 3,600,000
                    // truncates to −3, so hour is 3; −210 % 60 is −30, so min is 30. The sign is
                    // carried separately by offsetMark.
                    int hour = Math.abs(offset / 3600000);
                    int min = Math.abs(offset / 60000 % 60);
                    String offSet;
                    // Whole-hour offsets use a one-argument pattern. Others add the minutes
                    // through a two-argument pattern.
                    if (min > 0) {
                        Object[] formatArgs = {hour, min};
                        offSet = String.format(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x4006)), formatArgs);
                    } else {
                        Object[] formatArgs = {hour};
                        // decode the format pattern
                        short formatKey = (short) (SeedGenerator.nextInt() ^ 0x339b);
                        short formatStep = (short) (SeedGenerator.nextInt() ^ 0x71ce);
                        int[] formatCodes = new int["".length()];
                        CodePointScanner formatScanner = new CodePointScanner("");
                        int formatLength = 0;
                        while (formatScanner.hasNext()) {
                            int ch = formatScanner.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Precedence makes the shift (index × formatStep) ^ formatKey. For
                            // example, index 2, step 3 and key 1 give 6 ^ 1 = 7.
                            formatCodes[formatLength] = codec.fromInt((formatLength * formatStep ^ formatKey) + codec.toInt(ch));
                            formatLength++;
                        }
                        offSet = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                    }
                    short prefixKey = (short) (RandomSource3.nextInt3() ^ 0x3cc1);
                    short prefixShift = (short) (RandomSource3.nextInt3() ^ 0x73b9);
                    int[] prefixCodes = new int["".length()];
                    CodePointScanner prefixScanner = new CodePointScanner("");
                    int prefixLength = 0;
                    while (prefixScanner.hasNext()) {
                        int ch = prefixScanner.next();
                        CharCodec codec = CharCodec.of(ch);
                        prefixCodes[prefixLength] = codec.fromInt(codec.toInt(ch) - (prefixKey + prefixLength) - prefixShift);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder array2 = new StringBuilder(prefix);
                    String offsetMark;
                    // Zero counts as non-negative, so UTC gets the same mark as eastern offsets.
                    if (offset >= 0) {
                        short markKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff623);
                        short markStep = (short) (RuntimeState.initCachedValue() ^ 0xffffd052);
                        int[] markCodes = new int["".length()];
                        CodePointScanner markScanner = new CodePointScanner("");
                        int markLength = 0;
                        while (markScanner.hasNext()) {
                            int ch = markScanner.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toInt(ch);
                            markCodes[markLength] = codec.fromInt((DecodeTable.keys[markLength % DecodeTable.keys.length] ^ markKey + markKey + markLength * markStep) + value);
                            markLength++;
                        }
                        offsetMark = new String(markCodes, 0, markLength);
                    } else {
                        offsetMark = DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x42dd));
                    }
                    String label = array2.append(offsetMark).append(offSet).toString();
                    item.dispatch(366989, AppSettings.getInstance().isAutoZone());
                    StringBuffer string = new StringBuffer();
                    short separatorKey = (short) (RandomSource2.nextInt2() ^ 0xffffc7d4);
                    int[] separatorCodes = new int["".length()];
                    CodePointScanner separatorScanner = new CodePointScanner("");
                    int separatorLength = 0;
                    while (separatorScanner.hasNext()) {
                        int ch = separatorScanner.next();
                        CharCodec codec = CharCodec.of(ch);
                        separatorCodes[separatorLength] = codec.fromInt(codec.toInt(ch) - (separatorKey + separatorKey + separatorKey + separatorLength));
                        separatorLength++;
                    }
                    // The stored name is split on the separator. Index 1 exists only when the name
                    // contains at least one separator match.
                    String[] zoneNames = timeZoneName.split(new String(separatorCodes, 0, separatorLength));
                    String lead = ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff8f79), (short) (RuntimeState.initCachedValue() ^ 0xffffe5bf));
                    string.append(new StringBuilder(lead).append(label)
                            .append(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x5d7b), (short) (SlotStore.loadSeed32() ^ 0x4ebb))).toString());
                    String language = Locale.getDefault().getLanguage();
                    short languageKey = (short) (MersenneRandom.nextInt() ^ 0x7c21);
                    short languageShift = (short) (MersenneRandom.nextInt() ^ 0x30c);
                    int[] languageCodes = new int["".length()];
                    CodePointScanner languageScanner = new CodePointScanner("");
                    int languageLength = 0;
                    while (languageScanner.hasNext()) {
                        int ch = languageScanner.next();
                        CharCodec codec = CharCodec.of(ch);
                        languageCodes[languageLength] = codec.fromInt(languageKey + languageLength + codec.toInt(ch) - languageShift);
                        languageLength++;
                    }
                    // When the default locale's language equals the computed code, the second part
                    // of the stored name is shown; otherwise the first.
                    if (language.equals(new String(languageCodes, 0, languageLength))) {
                        string.append(zoneNames[1]);
                    } else {
                        string.append(zoneNames[0]);
                    }
                    // The finished text is the lead string, the offset label, a closing string and
                    // then the chosen part of the zone name.
                    item.dispatch(186727, string.toString());
                    break;
                }
            case 6074:
                {
                    String name = (String) ((MenuNode) args[0]).dispatch(547235);
                    name.hashCode();
                    String primaryName = IoUtils.unscrambleText("",
                            (short) (RandomSource3.nextInt3() ^ 0x7ec));
                    // A name matching neither string falls through without any change.
                    if (!name.equals(primaryName)) {
                        String secondaryName = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x584b));
                        if (!name.equals(secondaryName)) {
                            break;
                        }
                        // The flag flips before the zone is read, but the values stored below
                        // always come from the calendar's current default zone, whichever way the
                        // flag turned.
                        AppSettings.getInstance().setAutoZone(!AppSettings.getInstance().isAutoZone());
                        Calendar cal = Calendar.getInstance();
                        AppSettings settings = AppSettings.getInstance();
                        StringBuilder builder = new StringBuilder()
                                .append(cal.getTimeZone().getDisplayName(Locale.ENGLISH));
                        short joinKey = (short) (RandomSource3.nextInt3() ^ 0x231c);
                        int[] joinCodes = new int["".length()];
                        CodePointScanner joinScanner = new CodePointScanner("");
                        int joinLength = 0;
                        while (joinScanner.hasNext()) {
                            int ch = joinScanner.next();
                            CharCodec codec = CharCodec.of(ch);
                            joinCodes[joinLength] = codec.fromInt(codec.toInt(ch) - (joinKey + joinLength));
                            joinLength++;
                        }
                        // Stored as the English display name, a joining string, then the Korean
                        // display name. The display case later splits this value to pick one part.
                        settings.setZoneName(builder.append(new String(joinCodes, 0, joinLength))
                                .append(cal.getTimeZone().getDisplayName(Locale.KOREA)).toString());
                        AppSettings.getInstance().setZoneId(cal.getTimeZone().getID());
                        // Both entries are rebuilt from their names so they show the new state,
                        // the secondary one first.
                        this.addItem((MenuNode) this.dispatch(585860, secondaryName));
                        this.addItem((MenuNode) this.dispatch(289712, primaryName));
                        break;
                    }
                    // The listener is registered before the picker opens, so a selection made
                    // there can reach this fragment.
                    AppSettings.getInstance().setResultListener(new ForwardingResultListener(this));
                    TimezoneFragment fragment = new TimezoneFragment();
                    short tagKey = (short) (RandomSource.probeIntSize() ^ 0xffffc4e7);
                    int[] tagCodes = new int["".length()];
                    CodePointScanner tagScanner = new CodePointScanner("");
                    int tagLength = 0;
                    while (tagScanner.hasNext()) {
                        int ch = tagScanner.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagCodes[tagLength] = codec.fromInt(codec.toInt(ch) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short extraKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe9b6);
                    short extraStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9fd7);
                    int[] extraCodes = new int["".length()];
                    CodePointScanner extraScanner = new CodePointScanner("");
                    int extraLength = 0;
                    while (extraScanner.hasNext()) {
                        int ch = extraScanner.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Precedence gives a shift of (index × extraStep) ^ extraKey for each code
                        // point.
                        extraCodes[extraLength] = codec.fromInt(codec.toInt(ch) - (extraLength * extraStep ^ extraKey));
                        extraLength++;
                    }
                    showFragment(fragment, tag, new String(extraCodes, 0, extraLength));
                    break;
                }
            default:
                // Unhandled actions pass on with the same arguments; for example, case 99 routes
                // onResume to super.onResume.
                return super.dispatch(action, args);
        }
        return null;
    }
}
