/*
 * Handles clicks on a home list item by routing each click through handleCommand, which reduces
 * the command modulo a value from RuntimeState and acts only on its one matching case. In that
 * case it builds two strings one code point at a time and passes them to the host fragment's
 * pushButtonClick. It then sends the fragment a further command. The host fragment is fetched from
 * the HomeAdapter given at construction, and dispatch exposes the same command switch to other
 * callers.
 */
package app.ui;

import android.view.View;

public class ActionClickListener25 implements View.OnClickListener {

    /**
     * Kept only to look up the host fragment through HomeAdapter.dispatchStatic on each click.
     */
    public final HomeAdapter adapter;

    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void onClick(View view) {
        // The clicked View travels as args[0]; a command that reduces to no handled case does
        // nothing and returns null.
        handleCommand(473865, view);
    }

    public ActionClickListener25(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    private Object handleCommand(int command, Object... args) {
        // The divisor comes from RuntimeState.initCachedValue() at run time, so which case a
        // command reaches depends on that value.
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    IndividualHomeFragment host = (IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, adapter);

                    // Decode the first text
                    short key = (short) (OffsetSource.value() ^ 0xffffe334);
                    short step = (short) (OffsetSource.value() ^ 0xffff8c3f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    // Each code point is mapped through its CharCodec, shifted by the key
                    // material, and mapped back, giving one output code point per input code
                    // point.
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        int code = codec.toCode(cp);
                        // Java binds + tighter than ^, so the KEY entry, cycled by n modulo the
                        // key length, is XORed with key + key + n * step before the code is added;
                        // at n = 0 the offset is KEY[0] ^ (2 * key).
                        codes[n] = codec.fromCode((KeyedDecoder.KEY[n % KeyedDecoder.KEY.length] ^ key + key + n * step) + code);
                        n++;
                    }
                    String firstText = new String(codes, 0, n);

                    // Decode the second text
                    short key1 = (short) (SeedSource.value() ^ 0x2c8e);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharCodec codec = CharCodec.of(cp);
                        // Here the offset is twice key1 plus the position n1, added straight to
                        // the code with no table lookup.
                        codes1[n1] = codec.fromCode(key1 + key1 + n1 + codec.toCode(cp));
                        n1++;
                    }
                    // pushButtonClick runs before the follow-up command, and the fragment is
                    // looked up again through the adapter for that second call.
                    host.pushButtonClick(firstText, new String(codes1, 0, n1));
                    ((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, adapter)).dispatch(193383);
                    return null;
                }
            default:
                return null;
        }
    }
}
