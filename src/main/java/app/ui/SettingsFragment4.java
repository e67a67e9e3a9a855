/*
 * A settings list whose onResume, selectItem and deleteItem route into callByCode, where the
 * remainder of each code over a divisor computed at run time selects a case. One case sets a sync
 * label on a menu node whose id matches one of two ids built at run time. Another case opens the
 * matching sync fragment. Any remainder without a case goes to the superclass dispatch.
 */
package app.ui;

import com.lansabex.mms.ui.R;

/**
 * setting list fragment
 */
public class SettingsFragment4 extends SettingListFragment implements ItemListView {

    @Override
    public Object dispatch(int code, Object... args) {
        return callByCode(code, args);
    }

    private Object callByCode(int code, Object... args) {
        int reduced = code % (0x2d86ed1b ^ SwitchKey.value());
        switch (reduced) {
            case 99: {
                // The framework throws SuperNotCalledException if an onResume override never
                // reaches super.onResume; this case is where that call is made.
                super.onResume();
                return null;
            }

            case 1914: {
                MenuNode node = (MenuNode) args[0];
                // A null id throws NullPointerException at equals. An id that matches neither
                // value leaves the node unchanged.
                String id = (String) node.dispatch(392723);
                if (!id.equals(LabelCipher.unmask("", (short) (PadSource.get() ^ 0xfffffddb),
                        (short) (PadSource.get() ^ 0xffffd610)))) {
                    if (!id.equals(KeyCipher.decode("", (short) (ShiftSource.get() ^ 0x3161),
                            (short) (ShiftSource.get() ^ 0)))) {
                        return null;
                    }
                    node.dispatch(244669, getActivity().getResources().getString(R.string.setting_sync_data));
                    return null;
                }
                node.dispatch(193165, getActivity().getResources().getString(R.string.setting_sync_server));
                return null;
            }

            case 6074: {
                MenuNode node = (MenuNode) args[0];
                String id = (String) node.dispatch(469979);
                short key = (short) (MaskSource.get() ^ 0x77d9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point drops by three times key plus its index.
                    codes[count] = codec.encode(codec.decode(codePoint) - (key + key + key + count));
                    count++;
                }
                boolean matches = id.equals(new String(codes, 0, count));
                // The same tag is used for either fragment, and it is built before the id is
                // checked.
                String tag = StringCipher.unmask("", (short) (SaltSource.get() ^ 0xffffce60), (short) (SaltSource.get() ^ 0xffff9e0b));
                if (!matches) {
                    if (!id.equals(StringCipher.unshift("", (short) (SaltSource.get() ^ 0xffff87d6),
                            (short) (SaltSource.get() ^ 0xffff8438)))) {
                        return null;
                    }
                    showFragment(new DataSyncFragment(), (String) node.dispatch(199583), tag);
                    return null;
                }
                showFragment(new SyncSettingFragment(), (String) node.dispatch(334781), tag);
                return null;
            }
        }
        // The superclass receives the remainder, not the original code.
        return super.dispatch(reduced, args);
    }

    @Override
    public void deleteItem(MenuNode item) {
        this.callByCode(102644, item);
    }

    @Override
    public void onResume() {
        this.callByCode(528015);
    }

    @Override
    public void selectItem(MenuNode item) {
        this.callByCode(613524, item);
    }
}
