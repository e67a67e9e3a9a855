/*
 * Click handler for one row of a ContactListAdapter. handleClick gives the adapter's
 * FavoriteListFragment the captured row position, then passes it an action built from two decoded
 * strings, and finally hands it the bookmark widget string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

/**
 * Class name : BookmarkClickListener2 <br>
 * Description : BookmarkClickListener2 class
 */
public class BookmarkClickListener2 implements View.OnClickListener
{
	public final ContactListAdapter outer;
	public final int position;

	public BookmarkClickListener2(ContactListAdapter outer0, int position)
	{
		outer = outer0;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
        handleClick(357981, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

private Object handleClick(int opcode, Object... args) {
    // Opcodes are reduced modulo a value derived from RuntimeState.initCachedValue(). Only
    // remainder 3891 acts; every other remainder returns null without touching the fragment.
    switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 3891: {
            View view = (View) args[0];
            
            // The fragment receives the position first; handleAction and the string-resource
            // dispatch then run in that order.
            FavoriteListFragment.dispatchStatic(392946, outer.fragment, position);
            FavoriteListFragment fragment = outer.fragment;
            String first = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x78a));
            short s1 = (short) (RandomSource2.nextInt2() ^ 0xffff87b0);
            // Builds the second action argument one code point at a time. Each code point is
            // shifted back through its Codec by s1 plus its index, and only the first i1 filled
            // entries form the string.
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i1 = 0;
            while (stream.hasNext()) {
                int codePoint = stream.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                is[i1] = codec.decode(codec.offsetOf(codePoint) - (s1 + i1));
                i1++;
            }
            fragment.handleAction(first, new String(is, 0, i1));
            FavoriteListFragment.dispatchStatic(586093, outer.fragment, R.string.home_widget_bookmark_chat);
            
            return null;
        }
        default:
            return null;
    }
}
}
