/*
 * Reacts to home data arriving by looking for one of two generated key names in the home adapter's
 * item key list. If a name is listed, it asks the fragment to act on it. The first name is
 * preferred, and the second is tried only when the first is absent. Nothing happens when neither
 * name is listed or when the adapter or its list is missing.
 */
package app.ui;

import com.lansabex.mms.ui.MainActivityUtil;

import java.util.ArrayList;

public class HomeDataListener implements MainActivityUtil.OnHomeDataReceivedListener {
    public final IndividualHomeFragment owner;

    public java.lang.Object dispatch(int i, java.lang.Object... objArr) {
        return handleHomeData(i, objArr);
    }

    @Override
    public void onHomeDataReceived() {
        handleHomeData(480505);
    }

    public HomeDataListener(IndividualHomeFragment individualHomeFragment) {
        this.owner = individualHomeFragment;
    }

    private java.lang.Object handleHomeData(int i, java.lang.Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 4093:
                // Guards against the callback arriving before the adapter or its key list exists.
                if (owner.homeAdapter != null && owner.homeAdapter.itemKeys != null) {
                    ArrayList<String> arrayList = owner.homeAdapter.itemKeys;
                    // The first name is produced at run time from a string and two masks taken
                    // from SeedGenerator. Its value depends only on those inputs.
                    String primaryName = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x633c), (short) (SeedGenerator.nextInt() ^ 0x1a62));
                    if (arrayList.contains(primaryName)) {
                        // Each name goes to the fragment with its own dispatch code, so the
                        // fragment can tell which key matched.
                        owner.dispatch(225555, primaryName);
                    } else {
                        ArrayList<String> arrayList2 = owner.homeAdapter.itemKeys;
                        short nameMask = (short) (RandomSource2.nextInt2() ^ 0xffffca45);
                        short nameStep = (short) (RandomSource2.nextInt2() ^ 0xffffae70);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameIndex = 0;
                        while (nameReader.hasNext()) {
                            int ch = nameReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            // GlyphMapper converts each character to a value and back. Each value
                            // is lowered by nameMask plus its position and then raised by
                            // nameStep.
                            nameCodes[nameIndex] = mapper.fromValue(mapper.toValue(ch) - (nameMask + nameIndex) + nameStep);
                            nameIndex++;
                        }
                        // nameIndex counts the entries written, so the String is built from
                        // exactly the codes that were filled in.
                        String secondaryName = new String(nameCodes, 0, nameIndex);
                        if (arrayList2.contains(secondaryName)) {
                            owner.dispatch(167613, secondaryName);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
