/*
 * Handles a click on the pending box in the home list. It reports the click to the host's
 * IndividualHomeFragment, then pushes a fragment titled with the pendingbox string and using the
 * home_pending_menu menu. The click is routed through handleEvent with a verb reduced modulo a
 * seed-derived value.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class PendingBoxClickListener implements View.OnClickListener {
    public final HomeAdapter host;

    public PendingBoxClickListener(HomeAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        handleEvent(415923, v);
    }

    public Object dispatch(int verb, Object... args) {
        return handleEvent(verb, args);
    }

    private Object handleEvent(int verb, Object... rest) {
        switch (verb % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3891:
                View v = (View) rest[0];
                // The fragment is fetched from the HomeAdapter through getHost at each use. Every
                // cast assumes that call returns an IndividualHomeFragment.
                IndividualHomeFragment fragment = (IndividualHomeFragment) HomeAdapter.getHost(572987, this.host);
                fragment.pushButtonClick(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedTable.seed() ^ 0xffff8df8)),
                        BundleParser.decodeChars("",
                                (short) (SeedTable.seed() ^ 0xffff821e), (short) (SeedTable.seed() ^ 0xffffb3a0)));
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, this.host)).pushFragment(
                        ((IndividualHomeFragment) HomeAdapter.getHost(572987, this.host)).getResources().getString(R.string.pendingbox),
                        R.menu.home_pending_menu);
                break;
        }
        return null;
    }
}
