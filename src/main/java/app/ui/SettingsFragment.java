/*
 * Settings list screen whose items are filled in and acted on through one keyed dispatcher. An
 * item is identified by the hash of its key string, confirmed with equals against a decoded
 * string, which yields an index from 0 to 2. The summary path writes values from AppSettings and
 * DisplayFontManager into the node. The tap path opens a theme dialog, flips the stored switch
 * state, or opens a font size dialog after registering a FontDialogListener in AppSettings; the
 * destroy path clears that listener. Unhandled keys go to the superclass dispatcher.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.DisplayFontManager;

public class SettingsFragment extends SettingListFragment implements ItemListView {
    private Object dispatchFragment(int jobKey, Object... args) {
        // The case is chosen from jobKey modulo a value mixed from a constant and RuntimeState.
        // Unmatched cases pass this remainder, not the raw jobKey, to the superclass.
        int key = jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            case 85:
                // The listener is cleared after the view teardown, so AppSettings no longer holds
                // a listener pointing at this fragment once its view is gone.
                super.onDestroyView();
                AppSettings.getInstance().setFontDialogListener(null);
                break;
            case 1914: {
                // Fills in the summary of a setting item
                MenuNode node = (MenuNode) args[0];
                String itemKey = (String) node.dispatch(373409);
                int index = -1;
                // A hash match alone does not set the index; equals must also succeed. A key that
                // matches no case leaves index at -1, so the second switch does nothing.
                switch (itemKey.hashCode()) {
                    case -329585401: {
                        short shift = (short) (MersenneRandom.nextInt() ^ 0x777e);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int pos = 0;
                        while (iterator.hasNext()) {
                            int cp = iterator.nextChar();
                            Mapper mapper = Mapper.getMapper(cp);
                            // Each code point is shifted back by shift + pos in the mapper's
                            // space. For example, with shift 5 the code point at pos 2 drops by 7.
                            codes[pos] = mapper.unmapChar(mapper.mapChar(cp) - (shift + pos));
                            pos++;
                        }
                        if (!itemKey.equals(new String(codes, 0, pos))) {
                            break;
                        }
                        index = 0;
                        break;
                    }
                    case 1130953822:
                        if (!itemKey.equals(IntrasrchJSInterface.decodeKeyed("", (short) (CounterSeed.nextInt() ^ 0xffff83ff)))) {
                            break;
                        }
                        index = 1;
                        break;
                    case 1794010804:
                        if (!itemKey.equals(StringUnmasker.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffb003)))) {
                            break;
                        }
                        index = 2;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0: {
                        // A night mode of 0 shows the off label and skips the theme lookup
                        // entirely.
                        if (AppSettings.getInstance().getNightMode() == 0) {
                            node.dispatch(457123, getString(R.string.setting_text_night_mode_off));
                            break;
                        }
                        int themeIndex = AppSettings.getInstance().getThemeIndex();
                        // Devices where isOverQ is true take their labels from a separate array.
                        if (IDevice.isOverQ()) {
                            // A theme index past the end of the array falls back to entry 0. For
                            // example, with 3 labels, index 3 shows entry 0.
                            int idx = (themeIndex < getResources().getStringArray(R.array.setting_text_theme_over_qos).length) ? themeIndex : 0;
                            node.dispatch(83719, getResources().getStringArray(R.array.setting_text_theme_over_qos)[idx]);
                            break;
                        }
                        int idx = (themeIndex < getResources().getStringArray(R.array.setting_text_theme).length) ? themeIndex : 0;
                        node.dispatch(553693, getResources().getStringArray(R.array.setting_text_theme)[idx]);
                        break;
                    }
                    case 1:
                        // The node receives true only when the stored switch state equals 1; any
                        // other number shows as false.
                        node.dispatch(296170, 1 == AppSettings.getInstance().getSwitchState());
                        break;
                    case 2:
                        node.dispatch(115909, DisplayFontManager.getInstance().getCurrentFontSizeLabel());
                        break;
                    default:
                        break;
                }
                break;
            }
            case 6074: {
                // Handles a tap on a setting item
                MenuNode node = (MenuNode) args[0];
                String itemKey = (String) node.dispatch(218897);
                int index = -1;
                switch (itemKey.hashCode()) {
                    case -329585401:
                        if (!itemKey.equals(StringShifter.shiftPair("",
                                (short) (RandomSource3.nextInt3() ^ 0x4815), (short) (RandomSource3.nextInt3() ^ 0x3f3)))) {
                            break;
                        }
                        index = 0;
                        break;
                    case 1130953822: {
                        short base = (short) (EntropySource.nextInt() ^ 0xfffff188);
                        short factor = (short) (EntropySource.nextInt() ^ 0xffffd770);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int pos = 0;
                        while (iterator.hasNext()) {
                            int cp = iterator.nextChar();
                            Mapper mapper = Mapper.getMapper(cp);
                            // The subtracted amount is the KeyTable entry XORed with pos * factor
                            // + base. Multiplication and addition bind before ^.
                            codes[pos] = mapper.unmapChar(mapper.mapChar(cp) - (KeyTable.values[pos % KeyTable.values.length] ^ pos * factor + base));
                            pos++;
                        }
                        if (!itemKey.equals(new String(codes, 0, pos))) {
                            break;
                        }
                        index = 1;
                        break;
                    }
                    case 1794010804:
                        if (!itemKey.equals(IntrasrchJSInterface.decodeSEAlgSpecParameterSpec("", (short) (MersenneRandom.nextInt() ^ 0x4f9b)))) {
                            break;
                        }
                        index = 2;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        new ThemeDialog()
                                .showDialog(getActivity().getSupportFragmentManager(), null,
                                StringRotator.rotate("", (short) (RandomSource3.nextInt3() ^ 0x1ce), (short) (RandomSource3.nextInt3() ^ 0xdbf)),
                                false);
                        break;
                    case 1:
                        // The node's current boolean is negated and stored as 1 or 0, then
                        // updateItem redraws the row. A null from the node would fail on unboxing.
                        AppSettings.getInstance().setSwitchState(!(Boolean) node.dispatch(437799) ? 1 : 0);
                        updateItem(node);
                        break;
                    case 2: {
                        // The listener stays registered in AppSettings until onDestroyView sets it
                        // back to null.
                        AppSettings.getInstance().setFontDialogListener(new FontDialogListener(this));
                        FontSizeDialog dialog = new FontSizeDialog();
                        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                        short base = (short) (NoiseSource.nextInt() ^ 0xffff8b14);
                        short offset = (short) (NoiseSource.nextInt() ^ 0xffff96e7);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int pos = 0;
                        while (iterator.hasNext()) {
                            int cp = iterator.nextChar();
                            Mapper mapper = Mapper.getMapper(cp);
                            // Here the shift is base + pos - offset and is added, not subtracted.
                            // For example, with base 10 and offset 4, position 0 moves up by 6 and
                            // position 1 by 7.
                            codes[pos] = mapper.unmapChar(base + pos + mapper.mapChar(cp) - offset);
                            pos++;
                        }
                        dialog.showDialog(supportFragmentManager, null, new String(codes, 0, pos), false);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default:
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int jobKey, Object... args) {
        // This only forwards. deleteItem, onDestroyView and selectItem call the private method
        // directly, so a subclass overriding dispatch does not change what they do.
        return dispatchFragment(jobKey, args);
    }

    @Override
    public void deleteItem(MenuNode node) {
        dispatchFragment(321536, node);
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView and the listener cleanup both run inside the dispatcher, so this
        // override relies on its key reaching that case.
        dispatchFragment(218977);
    }

    @Override
    public void selectItem(MenuNode node) {
        dispatchFragment(304500, node);
    }
}
