/*
 * Reacts to loading callbacks for a HomeScreenFragment: one branch builds a menu node from a
 * derived key and adds it to the fragment, and another does nothing. Which callback reaches which
 * branch depends on a runtime-derived divisor applied to the code.
 */
package app.ui;

public class ScreenBinder implements ListFragmentContent {
    public final HomeScreenFragment owner;

    @Override
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public void onLoadStart() {
        handle(527543);
    }

    @Override
    public void onLoadEnd() {
        handle(308654);
    }

    public ScreenBinder(HomeScreenFragment homeScreenFragment) {
        this.owner = homeScreenFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6065:
                HomeScreenFragment homeScreenFragment = owner;
                // Two keys from SlotStore shift each character: key plus position minus offset.
                short key = (short) (SlotStore.loadSeed32() ^ 0x5def);
                short offset = (short) (SlotStore.loadSeed32() ^ 0x5fe0);
                // decode the obfuscated item key
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromValue(key + count + codec.toValue(ch) - offset);
                    count++;
                }
                // The fragment's own dispatch turns the key into a MenuNode, which is then added.
                homeScreenFragment.addItem((MenuNode) homeScreenFragment.dispatch(547232, new String(codes, 0, count)));
                return null;
            // This branch returns without action, so the callback that lands here is acknowledged
            // and nothing more.
            case 6068:
                return null;
            default:
                return null;
        }
    }
}
