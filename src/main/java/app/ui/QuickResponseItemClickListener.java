/*
 * Opens a QuickResponseFragment in the right-hand container when a row of a cursor-backed list is
 * clicked. The listener boxes its arguments and routes them through a selector switch. The
 * matching case asks the host's static dispatcher for a Cursor at the clicked id, copies that
 * row's id and text into a Bundle under computed keys, and commits a back-stacked replace
 * transaction.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;

public class QuickResponseItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The list fragment whose static dispatcher looks up the clicked row and whose fragment
     * manager runs the transaction.
     */
    public final QuickResponseListFragment host;

    public QuickResponseItemClickListener(QuickResponseListFragment fragment) {
        this.host = fragment;
    }

    public Object dispatch(int selector, Object... args) {
        return handleItemClick(selector, args);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are boxed into the varargs array, and handleItemClick reads them back by
        // index, so the order parent, view, position, id must be kept.
        handleItemClick(332452, parent, view, Integer.valueOf(position), Long.valueOf(id));
    }

    private Object handleItemClick(int selector, Object... args) {
        // The case is the selector modulo a value mixed from RuntimeState.initCachedValue(); a
        // divisor of zero would make % throw ArithmeticException.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4114:
                AdapterView parent = (AdapterView) args[0];
                View view = (View) args[1];
                ((Integer) args[2]).intValue();
                // The adapter's current cursor and the clicked row id go to the host's dispatcher,
                // which returns the Cursor to read; a null result skips the transaction.
                Cursor c = (Cursor) QuickResponseListFragment.dispatchStatic(605347, this.host, ((CursorAdapter) parent.getAdapter()).getCursor(), Long.valueOf(((Long) args[3]).longValue()));
                if (c != null) {
                    FragmentManager fm = this.host.getFragmentManager();
                    ActivityGuard.reviveStaleWorkers();
                    FragmentTransaction ft = fm.beginTransaction();
                    QuickResponseFragment fragment = new QuickResponseFragment();
                    Bundle bundle = new Bundle();
                    if (c != null) {
                        // Column 0 supplies the row id as a long and column 1 the text, so the
                        // returned cursor must expose them in that order.
                        long rowId = c.getLong(0);
                        // Assemble the obfuscated bundle key one code point at a time
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9b47);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each output code point is the mapper's character for the seed plus
                            // its index plus the input's offset within that mapper.
                            codes[n] = mapper.charFor(seed + n + mapper.offsetOf(codePoint));
                            n++;
                        }
                        bundle.putLong(new String(codes, 0, n), rowId);
                        String text = c.getString(1);
                        bundle.putString(StringDecoder.decode("", (short) (NameKeySource.value() ^ 0xb83),
                                (short) (NameKeySource.value() ^ 0x4104)), text);
                    }
                    fragment.setArguments(bundle);
                    ft.addToBackStack(StringUnscrambler.unscramble("", (short) (BackStackKeySource.value() ^ 0xffff9d40),
                            (short) (BackStackKeySource.value() ^ 0xffffdcad)));
                    // Assemble the obfuscated fragment tag using the shared key table
                    short tagSeed = (short) (TagKeySource.value() ^ 0xffffab46);
                    short tagStep = (short) (TagKeySource.value() ^ 0xffffda91);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.offsetOf(codePoint);
                        // Because + binds tighter than ^, each key is XORed with 2*tagSeed +
                        // index*tagStep, and the key table wraps: with four keys, index 5 uses
                        // keys[1].
                        tagCodes[tagLength] = mapper.charFor((KeyTable.keys[tagLength % KeyTable.keys.length] ^ tagSeed + tagSeed + tagLength * tagStep) + offset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    ActivityGuard.reviveStaleWorkers();
                    ft.replace(R.id.container_right, fragment, tag);
                    // Committing while allowing state loss lets the swap go through after the
                    // activity has saved its state, but the change may then be dropped on restore.
                    ft.commitAllowingStateLoss();
                    break;
                }
                break;
        }
        return null;
    }
}
