/*
 * Handles a home menu click by fetching the IndividualHomeFragment from the HomeAdapter. It
 * reports a button click with two decoded strings and then pushes the schedule screen, titled from
 * R.string.menu_schedule, with the home_schedule_menu menu. All of this runs only when the
 * selector reduces to 3891.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class MenuItemClickListener
implements View.OnClickListener {
    public final HomeAdapter fragmentHost;

    public MenuItemClickListener(HomeAdapter homeAdapter) {
        this.fragmentHost = homeAdapter;
    }

    @Override
    public void onClick(View view) {
        this.handleMenuClick(621939, view);
    }

    private Object handleMenuClick(int n, Object ... objectArray) {
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 3891: {
                View view = (View)objectArray[0];
                // The fragment comes from HomeAdapter.getHost and is fetched again for the push
                // step rather than reused.
                IndividualHomeFragment individualHomeFragment = (IndividualHomeFragment)HomeAdapter.getHost(572987, this.fragmentHost);
                // The first string comes from a helper with two keys; the second is built inline
                // below.
                String decoded = BundleParser.decodeText("", (short)(OffsetSeed.value() ^ 0xffff9496), (short)(OffsetSeed.value() ^ 0xffffddae));
                short base = (short)(StepSeed.value() ^ 0x24d9);
                short offset = (short)(StepSeed.value() ^ 0x4da9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each glyph index moves forward by base + offset + position. With base 1 and
                    // offset 2, position 3 moves forward 6.
                    codes[count] = codec.fromIndex(base + count + codec.toIndex(codePoint) + offset);
                    count++;
                }
                // The click is reported before the schedule fragment is pushed, so both texts
                // exist before navigation.
                individualHomeFragment.pushButtonClick(decoded, new String(codes, 0, count));
                ((IndividualHomeFragment)HomeAdapter.getHost(572987, this.fragmentHost)).pushFragment(((IndividualHomeFragment)HomeAdapter.getHost(572987, this.fragmentHost)).getResources().getString(R.string.menu_schedule), R.menu.home_schedule_menu);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleMenuClick(n, objectArray);
    }
}
