/*
 * Activity that opens an editor dialog from extras of its intent and finishes when back leaves no
 * back stack entries. Each public method forwards a fixed code to route, which reduces it by a
 * modulus computed from RuntimeState; codes with no case go to MainActivity.dispatch. The editor
 * case packs an int and two strings into a Bundle under keys decoded at runtime and shows an
 * ApprovalDetailFragment2 dialog with it. The intent case reads the same three kinds of values and
 * calls openEditor, which re-enters route.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class WriterActivity extends MainActivity {

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    @Override
    public void showDefaultScreen() {
        route(141780);
    }

    @Override
    public void onBackPressed() {
        route(276995);
    }

    public void openEditor(int what, String fragmentContainerID, String str) {
        route(508656, what, fragmentContainerID, str);
    }

    // Routes an operation code to its handler; the code is reduced by a runtime-derived modulus.
    private Object route(int i, Object... os) {
        int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 54:
                {
                    // Arguments arrive in the order openEditor passes them: int, container id,
                    // then string.
                    int what = (Integer) os[0];
                    String fragmentContainerID = (String) os[1];
                    String str = (String) os[2];
                    // Every Bundle key is produced at runtime. The keys for the container id and
                    // str come from shifting each code point down by a seed and its position.
                    Bundle bundle = new Bundle();
                    bundle.putInt(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x24f2)), what);
                    short seed1 = (short) (MersenneRandom.nextInt() ^ 0x5333);
                    int[] codePoints1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codePoints1[length1] = mapper.fromCode(mapper.toCode(ch) - (seed1 + length1));
                        length1++;
                    }
                    bundle.putString(new String(codePoints1, 0, length1), fragmentContainerID);
                    short seed2 = (short) (SeedGenerator.nextInt() ^ 0x3ba6);
                    int[] codePoints2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codePoints2[length2] = mapper.fromCode(mapper.toCode(ch) - (seed2 + seed2 + length2));
                        length2++;
                    }
                    bundle.putString(new String(codePoints2, 0, length2), str);
                    // A new dialog fragment is shown on each call, with a runtime-decoded tag and
                    // true as the last argument.
                    new ApprovalDetailFragment2().showDialog(getSupportFragmentManager(), bundle,
                            WriterDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffa57d),
                            (short) (RandomSource2.nextInt2() ^ 0xffffd9ce)), true);
                    break;
                }
            case 144:
                {
                    Intent intent = getIntent();
                    // Without an intent, nothing is opened.
                    if (intent != null) {
                        short seed1 = (short) (SlotStore.loadSeed32() ^ 0x1bdd);
                        short offset1 = (short) (SlotStore.loadSeed32() ^ 0xaa0);
                        int[] codePoints1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codePoints1[length1] = mapper.fromCode(seed1 + length1 + mapper.toCode(ch) - offset1);
                            length1++;
                        }
                        // A missing int extra reads as 0; missing string extras read as null and
                        // are passed on unchanged.
                        int intExtra = intent.getIntExtra(new String(codePoints1, 0, length1), 0);
                        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffff83c3);
                        short offset2 = (short) (RandomSource2.nextInt2() ^ 0xffff8aa1);
                        int[] codePoints2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codePoints2[length2] = mapper.fromCode(seed2 + length2 + mapper.toCode(ch) + offset2);
                            length2++;
                        }
                        String stringExtra = intent.getStringExtra(new String(codePoints2, 0, length2));
                        short seed3 = (short) (SlotStore.loadSeed32() ^ 0x2a24);
                        int[] codePoints3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codePoints3[length3] = mapper.fromCode(mapper.toCode(ch) - (seed3 ^ length3));
                            length3++;
                        }
                        // Goes through the public openEditor, so the dialog is built by the editor
                        // case of this same route.
                        openEditor(intExtra, stringExtra, intent.getStringExtra(new String(codePoints3, 0, length3)));
                    }
                    break;
                }
            case 161:
                {
                    // backPressCount is set before the superclass handles back.
                    backPressCount = 1;
                    super.onBackPressed();
                    FragmentManager fm = getSupportFragmentManager();
                    // After super.onBackPressed, the activity finishes when the back stack count
                    // is 0, since count - 1 < 0 holds only then. A count of 0 gives -1 and
                    // finishes; a count of 1 gives 0 and stays.
                    if (fm != null && fm.getBackStackEntryCount() - 1 < 0) {
                        finish();
                    }
                    break;
                }
            default:
                // Passes the already reduced code, not the original one.
                return super.dispatch(code, os);
        }
        return null;
    }
}
