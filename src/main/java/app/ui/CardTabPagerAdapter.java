/*
 * Supplies tab fragments, a count and page titles to a pager hosted by a TabPagerFragment, sending
 * every pager callback through one integer-keyed method. Each override passes a fixed key to
 * dispatchTab, which takes the key modulo a value derived from SwitchSeed and runs the branch that
 * matches. The branches build a tab through createTab and hand it the shared title listener,
 * return currentPosition, compose a title from a generated prefix plus the position, or store a
 * new position and notify the pager.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.component.FragmentRestorePagerAdapter;
import com.lansabex.mms.ui.component.OnTitleChangedListener;
import com.lansabex.mms.ui.component.TabPagerFragment;

public abstract class CardTabPagerAdapter extends FragmentRestorePagerAdapter {

    /**
     * Subclasses build the fragment for a tab index; case 1 calls this for each request and gives
     * the result the adapter's title listener before returning it.
     */
    public abstract TranslateFragment createTab(int position);

    public CardTabPagerAdapter(TabPagerFragment fragment) {
        super(fragment, 0);

        // One listener instance is made per adapter and the same object is handed to every tab
        // fragment built in case 1.
        titleListener = new TitleChangeListener(this, fragment);
    }

    public OnTitleChangedListener titleListener;

    /**
     * Case 7 reads this value and case 24 replaces it; case 24 also calls notifyDataSetChanged, so
     * the pager asks again for its count and pages.
     */
    public int currentPosition;

    private Object dispatchTab(int i, Object... objArr) {
        // The branch is chosen by the remainder of i divided by the SwitchSeed-derived value, so
        // callers pass large keys whose remainder selects a case; any remainder without a case
        // returns null.
        switch (i % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 1:
                int position = ((Integer) objArr[0]).intValue();
                // The base getItem is called first and its result is discarded, so the fragment
                // returned always comes from createTab.
                super.getItem(position);
                TranslateFragment rrf = createTab(position);
                rrf.dispatch(412391, this.titleListener);
                return rrf;
            case 7:
                return Integer.valueOf(this.currentPosition);
            case 9:
                int position2 = ((Integer) objArr[0]).intValue();
                // The prefix is built one code point at a time from the reader, each shifted by
                // the seed plus its index minus the mask, and the position number is then
                // appended.
                short seed = (short) (SeedSource.get() ^ 0x4cd6);
                short mask = (short) (SeedSource.get() ^ 0x74e3);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[length] = codec.fromValue(seed + length + codec.toValue(codePoint) - mask);
                    length++;
                }
                String prefix = new String(chars, 0, length);
                return new StringBuilder(prefix).append(position2).toString();
            case 24:
                // The argument is unboxed as an Integer, so a missing or non-Integer argument
                // throws before the position changes.
                this.currentPosition = ((Integer) objArr[0]).intValue();
                notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchTab(i, objArr);
    }

    @Override
    public Fragment getItem(int position) {
        // The result is cast to Fragment, so the branch reached must return a Fragment or null;
        // the cast fails for any other type.
        return (Fragment) dispatchTab(25753, Integer.valueOf(position));
    }

    @Override
    public int getCount() {
        return ((Integer) dispatchTab(276841, new Object[0])).intValue();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) dispatchTab(611619, Integer.valueOf(position));
    }
}
