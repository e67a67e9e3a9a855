/*
 * On a click, looks up the IndividualHomeFragment that hosts the HomeAdapter and reports a button
 * click to it with a name and value built in place. It then pushes the unread mail list, titled by
 * mail_list_unread, with the home_unread_menu menu.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class UnreadMenuClickListener implements View.OnClickListener {

    public final HomeAdapter owner;

    public UnreadMenuClickListener(HomeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.onMenuClick(29643, view);
    }


    // Routes each operation code to its handler
    private Object onMenuClick(int op, Object... args) {
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // getHost is called with the same op code twice more below, so the fragment is
                // fetched three times, and each cast assumes the host is an
                // IndividualHomeFragment.
                IndividualHomeFragment fragment = (IndividualHomeFragment) HomeAdapter.getHost(572987, owner);
                short key = (short)(RandomSource2.nextInt2()^0xffffc09b);
                short step = (short)(RandomSource2.nextInt2()^0xffffc436);
                int[] chars = new int["".length()];
                CharStream cs = new CharStream("");
                int cur = 0;
                while (cs.hasNext()) {
                    final int c = cs.nextChar();
                    final Codec cdc = Codec.codecFor(c);
                    // Each value is produced by adding key, position and step to the codec offset,
                    // then mapping the sum back through the same codec.
                    chars[cur] = cdc.decode(key + cur + cdc.offsetOf(c) + step);
                    ++cur;
                }
                String name = new String(chars, 0, cur);
                String value = IoUtils.unscrambleText("", (short)(RandomSource2.nextInt2()^0xffffcf06));
                fragment.pushButtonClick(name, value);
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).pushFragment(((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).getResources().getString(R.string.mail_list_unread), R.menu.home_unread_menu);
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.onMenuClick(op, args);
    }
}
