/*
 * Click handler for a FilterAdapter3 row. The handled click case re-enters dispatch with the
 * stored position under another code, then calls AttachmentViewSettingsFragment's static
 * dispatcher on the adapter's fragment. Case 2 records a position in AppSettings, builds a string
 * through the codec loop, and adds the MenuNode that the fragment's dispatcher returns for that
 * string.
 */
package app.ui;

import android.view.View;

public class ItemClickListener8 implements View.OnClickListener {
    public final FilterAdapter3 adapter;
    public final int position;

    public ItemClickListener8(FilterAdapter3 filterAdapter, int i) {
        this.adapter = filterAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        dispatch(216345, new Object[]{view});
    }

    public Object dispatch(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                AppSettings.getInstance().recordPosition(((Integer) args[0]).intValue());
                // Each source character is mapped through its Codec: the KeyTable entry for its
                // index is XORed with (2·s + i), because + binds tighter than ^, and the
                // character's offset is added before decoding.
                short s = (short) (SeedSource.nextSeed() ^ 0xffff9525);
                // The buffer holds one slot per source character, and i counts the slots written,
                // which bounds the new String.
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    int offset = codec.offsetOf(nextChar);
                    iArr[i] = codec.decode((KeyTable.values[i % KeyTable.values.length] ^ s + s + i) + offset);
                    i++;
                }
                // The built string goes to the fragment's dispatcher, whose result is cast to
                // MenuNode and added. The recorded position here comes from args[0], not
                // this.position.
                this.adapter.fragment.addItem((MenuNode) this.adapter.fragment.dispatch(424910, new Object[]{new String(iArr, 0, i)}));
                return null;
            case 3891:
                View view = (View) args[0];
                // The position is passed boxed as an Integer, matching the cast in the case that
                // reads args[0].
                dispatch(424910, new Object[]{Integer.valueOf(this.position)});
                AttachmentViewSettingsFragment.dispatchStatic20(521487, new Object[]{this.adapter.fragment});
                return null;
            default:
                return null;
        }
    }
}
