/*
 * Drives the toolbar and bottom-sheet menus of a LookupCardFragment2 from the fragment's flags.
 * Four public static methods pass fixed keys and the fragment, plus a menu or item, to dispatch,
 * which picks a branch from the key's remainder modulo a SwitchSeed-derived value. One branch sets
 * pin, VIP and more items on the toolbar, another shows or hides options-menu items, and another
 * forwards a chosen item to the fragment as a keyed call. A fourth branch replaces any old bottom
 * sheet with a new one and shows it.
 */
package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public final class LookupMenuHelper {
    public static void updatePinVipMenu(LookupCardFragment2 fragment) {
        dispatch(476414, fragment);
    }

    public static void updateMenu(LookupCardFragment2 fragment, Menu menu) {
        dispatch(412035, fragment, menu);
    }

    public static boolean onMenuItemSelected(LookupCardFragment2 fragment, MenuItem item) {
        // The returned Boolean is unboxed, so the branch reached must set result; a null here
        // throws NullPointerException.
        return (Boolean) dispatch(148078, fragment, item);
    }

    public static void showProfileDialog(LookupCardFragment2 fragment) {
        dispatch(412037, fragment);
    }

    public static Object dispatch(int i, Object... params) {
        // This stays null in every branch except case 4, which sets it to false.
        Boolean result = null;
        switch (i % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 2: {
                LookupCardFragment2 fragment = (LookupCardFragment2) params[0];
                Menu menu = fragment.toolbar.getMenu();

                // The more item changes only for email or special-number entries, where it follows
                // isEditable; for other entries its visibility is left as it was.
                if (fragment.isEmail || fragment.isSpecialNumber) {
                    if (fragment.isEditable) {
                        menu.findItem(R.id.menu_more).setVisible(true);
                    } else {
                        menu.findItem(R.id.menu_more).setVisible(false);
                    }
                }

                // When shown, the pin item uses the selected icon for registered entries and the
                // normal icon otherwise.
                if (fragment.showPinMenu) {
                    menu.findItem(R.id.menu_add_pin).setVisible(true);
                    if (fragment.isRegistered) {
                        menu.findItem(R.id.menu_add_pin).setIcon(R.drawable.profile_ic_pin_sel);
                    } else {
                        menu.findItem(R.id.menu_add_pin).setIcon(R.drawable.profile_ic_pin_nor);
                    }
                } else {
                    menu.findItem(R.id.menu_add_pin).setVisible(false);
                }

                // Special numbers hide the VIP item; for other entries only the icon changes,
                // never the visibility, so an item hidden earlier stays hidden.
                if (fragment.isSpecialNumber) {
                    menu.findItem(R.id.menu_add_vip).setVisible(false);
                } else {
                    if (fragment.isVip) {
                        menu.findItem(R.id.menu_add_vip).setIcon(R.drawable.profile_ic_vip_sel);
                    } else {
                        menu.findItem(R.id.menu_add_vip).setIcon(R.drawable.profile_ic_vip_nor);
                    }
                }
                // After the toolbar is updated, the fragment is dispatched with another key and no
                // arguments.
                fragment.dispatch(238451);
                break;
            }
            case 3: {
                LookupCardFragment2 fragment = (LookupCardFragment2) params[0];
                Menu menu = (Menu) params[1];
                // Each group is guarded by a findItem null check, so menus that lack those items
                // are skipped.
                if (menu.findItem(R.id.menu_updatecard) != null) {
                    // The update, edit and delete items show together only when the entry is
                    // editable and the fragment's keyed query returns false; casting that result
                    // to boolean throws if it is null.
                    if (fragment.isEditable && !(boolean) fragment.dispatch(289953)) {
                        menu.findItem(R.id.menu_updatecard).setVisible(true);
                        menu.findItem(R.id.menu_editcard).setVisible(true);
                        menu.findItem(R.id.menu_deletecard).setVisible(true);
                    } else {
                        menu.findItem(R.id.menu_updatecard).setVisible(false);
                        menu.findItem(R.id.menu_editcard).setVisible(false);
                        menu.findItem(R.id.menu_deletecard).setVisible(false);
                    }
                }
                if (menu.findItem(R.id.menu_add_lan) != null) {
                    // isSelf selects the English-view title and icon and all other entries get the
                    // Korean-view ones; email, special-number and restricted entries then hide the
                    // item either way.
                    if (fragment.isSelf) {
                        menu.findItem(R.id.menu_add_lan).setTitle(fragment.getString(R.string.lookup_card_english_info)); // 영문으로 보기
                        menu.findItem(R.id.menu_add_lan).setIcon(R.drawable.profile_menu_view_in_eng); // 영문으로 보기
                    } else {
                        menu.findItem(R.id.menu_add_lan).setTitle(fragment.getString(R.string.lookup_card_korean_info)); // 한글로 보기
                        menu.findItem(R.id.menu_add_lan).setIcon(R.drawable.profile_menu_view_in_kor); // 한글로 보기
                    }

                    if (fragment.isEmail || fragment.isSpecialNumber || fragment.isRestricted) {
                        menu.findItem(R.id.menu_add_lan).setVisible(false);
                    }
                }
                if (menu.findItem(R.id.menu_add_video) != null) {
                    if (!fragment.canVChat) {
                        menu.findItem(R.id.menu_add_video).setVisible(false);
                    } else {
                        menu.findItem(R.id.menu_add_video).setVisible(true);
                    }
                }
                if (menu.findItem(R.id.menu_concurrent) != null) {
                    // The concurrent item needs both the external-app build flag and isConcurrent
                    // on the lookup result.
                    if (AppConfig.IS_EXTERNAL_APP && fragment.lookupInfo.isConcurrent) {
                        menu.findItem(R.id.menu_concurrent).setVisible(true);
                    } else {
                        menu.findItem(R.id.menu_concurrent).setVisible(false);
                    }
                }
                break;
            }
            case 4: {
                LookupCardFragment2 fragment = (LookupCardFragment2) params[0];
                MenuItem item = (MenuItem) params[1];
                // Each known item id maps to a keyed dispatch on the fragment, and the video item
                // also passes the lookup query text; an unknown id dispatches nothing.
                if (item.getItemId() == R.id.menu_add_video) {
                    fragment.dispatch(438023, fragment.lookupInfo.queryText);
                } else if (item.getItemId() == R.id.menu_updatecard) {
                    fragment.dispatch(167612);
                } else if (item.getItemId() == R.id.menu_editcard) {
                    fragment.dispatch(103185);
                } else if (item.getItemId() == R.id.menu_deletecard) {
                    fragment.dispatch(322079);
                } else if (item.getItemId() == R.id.menu_add_lan) {
                    fragment.dispatch(219134);
                } else if (item.getItemId() == R.id.menu_concurrent) {
                    fragment.dispatch(32439);
                }

                // The sheet is dismissed for every item, known or not, so menuSheet must not be
                // null when this branch runs.
                fragment.menuSheet.dismiss();

                // The result is false even when the item was handled.
                result = false;
                break;
            }
            case 5: {
                LookupCardFragment2 fragment = (LookupCardFragment2) params[0];
                // Any existing sheet has its view torn down and its reference dropped before a new
                // one is made.
                if (fragment.menuSheet != null) {
                    fragment.menuSheet.onDestroyView();
                    fragment.menuSheet = null;
                }

                FragmentManager manager = fragment.getFragmentManager();
                // Without a fragment manager no sheet can be shown, so the branch logs and stops
                // before it creates one.
                if (null == manager) {
                    IMDLog.push(MDApp.GLOBAL_TAG, LogTextDecoder.decode("", (short) (MaskSource.get() ^ 0xffffbbe4), (short) (MaskSource.get() ^ 0xffffeb36)), 4);
                    break;
                }
                // The bundle carries the sheet title, the menu resource id and this fragment's id,
                // each under a key string built by the loops below.
                Bundle args = new Bundle(); // 메뉴 아이템 등록
                String title = fragment.getString(R.string.lookup_card_profile); // 바텀시트 타이틀
                short titleSeed = (short) (SeedSource.get() ^ 0x538a);
                int[] titleKey = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleLength = 0;
                while (titleReader.hasNext()) {
                    int codePoint = titleReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each key character is the code point shifted by three times the seed plus
                    // its index.
                    titleKey[titleLength] = codec.fromValue(titleSeed + titleSeed + titleSeed + titleLength + codec.toValue(codePoint));
                    titleLength++;
                }
                args.putString(new String(titleKey, 0, titleLength), title);

                short menuSeed = (short) (SaltSource.get() ^ 0xfffff711);
                int[] menuKey = new int["".length()];
                CodePointReader menuReader = new CodePointReader("");
                int menuLength = 0;
                while (menuReader.hasNext()) {
                    int codePoint = menuReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Because + binds tighter than ^, each CipherTable.KEYS entry is XORed with
                    // the seed plus the index before being subtracted; the table index wraps
                    // modulo the table's length.
                    menuKey[menuLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[menuLength % CipherTable.KEYS.length] ^ menuSeed + menuLength));
                    menuLength++;
                }
                args.putInt(new String(menuKey, 0, menuLength), R.menu.lookup_card_menu);

                short idSeed = (short) (ShiftSource.get() ^ 0x6ae5);
                int[] idKey = new int["".length()];
                CodePointReader idReader = new CodePointReader("");
                int idLength = 0;
                while (idReader.hasNext()) {
                    int codePoint = idReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The same wrapped table entry is XORed with twice the seed plus the index,
                    // and the result is added to the code point value.
                    idKey[idLength] = codec.fromValue((CipherTable.KEYS[idLength % CipherTable.KEYS.length] ^ idSeed + idSeed + idLength) + value);
                    idLength++;
                }
                args.putInt(new String(idKey, 0, idLength), fragment.getId());

                fragment.menuSheet = new BottomSheetMenuFragment();
                fragment.menuSheet.setArguments(args);

                if (fragment.menuSheet == null) {
                    break;
                }
                BottomSheetMenuFragment menuFragment = fragment.menuSheet;
                short tagSeed = (short) (OffsetSource.get() ^ 0x36ff);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagChars[tagLength] = codec.fromValue(tagSeed + tagLength + codec.toValue(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                try {
                    // Any exception from show is caught and logged, and menuSheet still points to
                    // the new sheet afterwards.
                    menuFragment.show(manager, tag);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, ErrorTextDecoder.decode("", (short) (MaskSource.get() ^ 0xffffcbac), (short) (MaskSource.get() ^ 0xffffdad0)), 5);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
