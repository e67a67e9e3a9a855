/*
 * Handles item clicks in a search result RecyclerView and drops any click that comes within 1.5
 * seconds of the last accepted one. An accepted click reports a button click to the owner and
 * hides the keyboard. It then passes the owner three strings, each one read from the owner's
 * adapter for the clicked position. The time of the last accepted click is the only state, and it
 * lasts across clicks.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickDebouncer implements RecyclerItemClickListener4 {

    public final HomeSearchFragment owner;

    public ItemClickDebouncer(HomeSearchFragment owner) {
        this.owner = owner;
        // A start of -1 lets the first click through, since any current time in milliseconds minus
        // -1 is well over 1500.
        lastClickTime = -1L;
    }

    public long lastClickTime;

    @Override
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) {
        handle(525594, parent, position, view);
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 4116: {
            RecyclerView parent = (RecyclerView) args[0];
            int position = (Integer) args[1];
            View view = (View) args[2];
            // A click at 10,000 ms that follows one accepted at 9,000 ms gives a gap of 1,000,
            // which is not over 1,500, so it is ignored and lastClickTime stays at 9,000.
            long currentClickTime=System.currentTimeMillis();

            // ignore double click
            if(currentClickTime-lastClickTime>1500L){
                HomeSearchFragment fragment = owner;
                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffca2);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (seed ^ length));
                    length++;
                }
                fragment.pushButtonClick(new String(codePoints, 0, length),
                        SafeStringDecoder.secureDecrypt("", (short)(RandomSource.probeIntSize()^0xffffb28b)));
                // Only accepted clicks move the time forward, so a burst of fast taps is measured
                // from the first tap that got through.
                lastClickTime=currentClickTime;
                owner.hideKeyboardFromDecor();
                // The adapter is fetched from the owner again for each of the three lookups, and
                // each lookup passes the clicked position with a different code.
                HomeSearchFragment.dispatchStatic(528091, owner,
                        (String)((SearchResultAdapter) HomeSearchFragment.dispatchStatic(231776, owner)).dispatch(341217, position),
                        (String)((SearchResultAdapter) HomeSearchFragment.dispatchStatic(231776, owner)).dispatch(25754, position),
                        (String)((SearchResultAdapter) HomeSearchFragment.dispatchStatic(231776, owner)).dispatch(572983, position));
            }
            return null;
        }
        default:
            return null;
        }
    }
}
