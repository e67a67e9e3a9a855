/*
 * Handles a long press on a HomeAdapter item. It sends two built strings to the hosting
 * IndividualHomeFragment's pushButtonClick, then dispatches a follow-up call on the same fragment.
 */
package app.ui;

import android.view.View;

public class LongClickHandler implements View.OnLongClickListener {
    public final HomeAdapter owner;

    public LongClickHandler(HomeAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        // The fixed id selects the long-press case, whose result is unboxed. That case returns
        // false, so Android treats the long press as not consumed.
        return (Boolean) handle(216632, view);
    }

    public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178: {
                // The fragment is fetched from the adapter twice: once here and again for the
                // follow-up dispatch.
                IndividualHomeFragment fragment = (IndividualHomeFragment) HomeAdapter.getHost(572987, owner);
                short shift = (short) (SlotStore.loadSeed32() ^ 0x7ce4);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int raw = cursor.next();
                    CharCodec codec = CharCodec.of(raw);
                    // Each character code is reduced by three times the shift plus its position.
                    chars[length] = codec.fromCode(codec.toCode(raw) - (shift + shift + shift + length));
                    length++;
                }
                fragment.pushButtonClick(new String(chars, 0, length), ReflectionStrings.decodeXorSum("",
                        (short) (RandomSource3.nextInt3() ^ 0x5d), (short) (RandomSource3.nextInt3() ^ 0x5e19)));
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).dispatch(624719);
                return false;
            }
            default:
                return null;
        }
    }
}
