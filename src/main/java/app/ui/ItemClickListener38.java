/*
 * Click handler that sends every click through one numbered dispatcher. The case that handles it
 * fetches a TextCallback2 from the holder's owner via the adapter's static field accessor. It then
 * builds a string one character at a time, using a per-index shift made from two generated values,
 * and delivers that string to the callback. The holder and adapter are set once in the constructor
 * and are the only state.
 */
package app.ui;

import android.view.View;

public class ItemClickListener38 implements View.OnClickListener {
    public final ScheduleApprovalHolder holder;
    public final ScheduleDetailAdapter adapter;

    /**
     * Gives outside code access to the same dispatcher with any action number. The value returned
     * is whatever the chosen case sets in result.
     */
    public Object dispatch(int action, Object... args) {
        return this.__call__(action, args);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is the only argument, because the handling case reads args[0] as a
        // View.
        this.__call__(551121, view);
    }

    public ItemClickListener38(ScheduleApprovalHolder holder, ScheduleDetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    private Object __call__(int action, Object... args) {
        // The action number is taken modulo a divisor derived from RuntimeState.initCachedValue(),
        // and the remainder picks the case; any other remainder falls through and returns null.
        int selector = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Object result = null;
        switch(selector) {
            case 3891:
                View view = (View)args[0];
                TextCallback2 callback = (TextCallback2)ScheduleDetailAdapter.accessField(231811, this.holder.owner2);
                // Both values are cut to short, so only the low 16 bits of each generator result
                // XOR constant survive, and either value can be negative.
                short seed = (short)(SeedGenerator.nextInt() ^ 0x794c);
                short step = (short)(SeedGenerator.nextInt() ^ 6871);
                // The array is sized to the source length, and each consumed character writes one
                // slot, so index never exceeds it.
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");

                int offset;
                int index;
                for(index = 0; stream.hasNext(); ++index) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    offset = codec.offsetOf(ch);
                    int shift = seed + index;
                    // The code is the character's codec offset minus (seed + index) minus step;
                    // for example, seed 10, step 3, index 2 and offset 20 give decode(20 - 12 - 3)
                    // = decode(5).
                    codes[index] = codec.decode(offset - shift - step);
                }

                // Only the first index entries are used, which is one code per consumed character.
                callback.deliverText(new String(codes, 0, index));
        }

        return result;
    }
}
