/*
 * Closes a FavoriteOrderFragment from a dialog button. Any button press records a button-click
 * event on the owner and calls the owner's dispatch. If the fragment is still attached to an
 * activity, it then pops that activity's fragment back stack. Any throwable from these steps is
 * rethrown unchanged through a generic helper, so checked exceptions pass up without being
 * declared.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public class PopBackClickListener implements DialogInterface.OnClickListener {
    public final FavoriteOrderFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        route(441674, dialogInterface, Integer.valueOf(i));
    }

    public PopBackClickListener(FavoriteOrderFragment owner2) {
        this.owner = owner2;
    }

    private Object route(int i, Object... args) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890:
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    FavoriteOrderFragment favoriteOrderFragment = this.owner;
                    String action = DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffae4d));
                    short currentKey = (short) (SeedGenerator.nextInt() ^ 0x5e87);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int currentOffset = 0;
                    while (cursor.hasNext()) {
                        int currentCh = cursor.next();
                        CharCodec codec = CharCodec.forChar(currentCh);
                        // Each code rises by the key plus its index before the string is built.
                        codes[currentOffset] = codec.fromCode(currentKey + currentOffset + codec.toCode(currentCh));
                        currentOffset++;
                    }
                    favoriteOrderFragment.pushButtonClick(action, new String(codes, 0, currentOffset));
                    this.owner.dispatch(469976);
                    // A detached fragment has no activity; then nothing is popped.
                    if (this.owner.getActivity() != null) {
                        FragmentManager supportFragmentManager = this.owner.getActivity().getSupportFragmentManager();
                        RuntimeCheck.run();
                        supportFragmentManager.popBackStack();
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
