/*
 * Describes one tab and creates its fragment. The constructors store the position, label and
 * arguments, while tabId, displayMode and pageNumber are set later, either directly or through
 * accessTabFields. createFragment runs case 1 of handleAction: it chooses a fragment class from
 * tabId and displayMode and fills a Bundle whose key strings are decoded at call time. The tab
 * fields go in as ints, argument is added only for tab 1000, and extraArgument only for display
 * mode 7. Lookup and organization fragments then receive the LookupTabFragment instance through
 * their own dispatch calls.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.component.TabInfo;

import java.lang.ref.WeakReference;

public class DocTabInfo extends TabInfo {

    /**
     * The constructors do not set this field, so it stays 0 until it is assigned directly or
     * through accessTabFields case 7.
     */
    public int tabId;
    public String label;
    public String argument;
    public String extraArgument;
    public int pageNumber;
    public int displayMode;

    public WeakReference<Fragment> fragmentRef;

    public DocTabInfo(int position, String label, String argument) {
        super(position);

        // Assigns the inherited position field directly, and createFragment later writes it into
        // the Bundle.
        this.position = position;
        this.label = label;
        this.argument = argument;
    }

    public DocTabInfo(int position, String label, String argument, String extraArgument) {
        // Runs the three-argument constructor first, then stores the extra argument used only when
        // displayMode is 7.
        this(position, label, argument);

        this.extraArgument = extraArgument;
    }

    @Override
    public Fragment createFragment() {
        // If the fixed id does not reach case 1, handleAction returns null and so does this
        // method.
        return (Fragment) handleAction(51505);
    }

    public Object dispatch(int actionId, Object... args) {
        return handleAction(actionId, args);
    }

    private Object handleAction(int actionId, Object... args) {
        Fragment fragment = null;
        // The tests run in order: tabId 1005 with displayMode 7 still gets OrganizationFragment,
        // while tabId 1008 with displayMode 7 gets LookupFragment2 because the mode is checked
        // before 1008.
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                if (tabId == 1005) {
                    fragment = new OrganizationFragment();
                } else if (tabId == 1003) {
                    fragment = new LookupContactFragment();
                } else if (tabId == 1001) {
                    fragment = new LookupChatFragment();
                } else if (tabId == 1006) {
                    fragment = new LookupTabFragment2();
                } else if (displayMode == 7) {
                    fragment = new LookupFragment2();
                } else if (tabId == 1008) {
                    fragment = new ApprovalRouteFragment();
                } else {
                    fragment = new LookupFragment4();
                }

                Bundle args2 = new Bundle();

                // 번들 키 문자열은 런타임에 복호화
                short positionKey = (short) (KeyManager.nextInt() ^ 0xffffa184);
                int[] positionChars = new int["".length()];
                CharStream positionStream = new CharStream("");
                int positionLength = 0;
                while (positionStream.hasNext()) {
                    int ch = positionStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift subtracted here is the key plus the position, with no table
                    // lookup.
                    positionChars[positionLength] = codec.decode(codec.offsetOf(ch) - (positionKey + positionLength));
                    positionLength++;
                }
                args2.putInt(new String(positionChars, 0, positionLength), position);

                short tabKey = (short) (SeedGenerator.nextInt() ^ 0x77de);
                int[] tabChars = new int["".length()];
                CharStream tabStream = new CharStream("");
                int tabLength = 0;
                while (tabStream.hasNext()) {
                    int ch = tabStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The key is doubled before the position is added, unlike the position key
                    // above.
                    tabChars[tabLength] = codec.decode(codec.offsetOf(ch) - (tabKey + tabKey + tabLength));
                    tabLength++;
                }
                args2.putInt(new String(tabChars, 0, tabLength), tabId);

                // The display mode key comes from TextDecoder.decode with two SaltProvider-derived
                // keys.
                args2.putInt(TextDecoder.decode("", (short) (SaltProvider.nextInt() ^ 0xffffd183),
                        (short) (SaltProvider.nextInt() ^ 0xfffff8b8)), displayMode);

                short pageKey = (short) (RandomSource3.nextInt3() ^ 0x6f5a);
                int[] pageChars = new int["".length()];
                CharStream pageStream = new CharStream("");
                int pageLength = 0;
                while (pageStream.hasNext()) {
                    int ch = pageStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Here the key is tripled and added to the offset, rather than subtracted from
                    // it.
                    pageChars[pageLength] = codec.decode(pageKey + pageKey + pageKey + pageLength + codec.offsetOf(ch));
                    pageLength++;
                }
                args2.putInt(new String(pageChars, 0, pageLength), pageNumber);

                // TextUtils.isEmpty is true for both null and "", so no argument entry is added
                // unless the tab is 1000 and has a non-empty argument.
                if (!TextUtils.isEmpty(argument) && tabId == 1000) {
                    short argumentKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc87d);
                    int[] argumentChars = new int["".length()];
                    CharStream argumentStream = new CharStream("");
                    int argumentLength = 0;
                    while (argumentStream.hasNext()) {
                        int ch = argumentStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        short tableKey = DecodeTable.table[argumentLength % DecodeTable.table.length];
                        // The table entry for the position is XORed with the key plus the
                        // position, and the result is subtracted from the offset.
                        argumentChars[argumentLength] = codec.decode(codec.offsetOf(ch) - (tableKey ^ (argumentKey + argumentLength)));
                        argumentLength++;
                    }
                    args2.putString(new String(argumentChars, 0, argumentLength), argument);
                }

                // The entry is added whenever the mode is 7, even if extraArgument is null, which
                // Bundle.putString accepts.
                if (displayMode == 7) {
                    short extraKey = (short) (SaltProvider.nextInt() ^ 0xffffa73e);
                    int[] extraChars = new int["".length()];
                    CharStream extraStream = new CharStream("");
                    int extraLength = 0;
                    while (extraStream.hasNext()) {
                        int ch = extraStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        short tableKey = DecodeTable.table[extraLength % DecodeTable.table.length];
                        extraChars[extraLength] = codec.decode((tableKey ^ (extraKey + extraKey + extraLength)) + offset);
                        extraLength++;
                    }
                    args2.putString(new String(extraChars, 0, extraLength), extraArgument);
                }

                // The arguments are attached before the container is handed over and before the
                // fragment is returned.
                fragment.setArguments(args2);

                // Fragment classes that extend neither LookupFragment3 nor OrganizationFragment
                // receive no container.
                if (fragment instanceof LookupFragment3) {
                    LookupFragment3 baseFragment2 = (LookupFragment3) fragment;
                    LookupTabFragment listContainer = (LookupTabFragment) LookupTabFragment.getInstance(283549);
                    baseFragment2.dispatch(624665, listContainer);
                } else if (fragment instanceof OrganizationFragment) {
                    OrganizationFragment organizationFragment = (OrganizationFragment) fragment;
                    LookupTabFragment listContainer = (LookupTabFragment) LookupTabFragment.getInstance(283549);
                    organizationFragment.dispatch(527919, listContainer);
                }

                return fragment;
            }
        }
        // Reached only when the id misses case 1; fragment is still null here.
        return fragment;
    }

    /**
     * args[0] must be a DocTabInfo. Case 3 returns the boxed tabId, while cases 5, 6 and 7 unbox
     * args[1] as an Integer, so a null value throws NullPointerException and another type throws
     * ClassCastException. Setters and unmatched ids return null.
     */
    public static Object accessTabFields(int actionId, Object... args) {
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return ((DocTabInfo) args[0]).tabId;
            case 5:
                ((DocTabInfo) args[0]).displayMode = (int) args[1];
                break;
            case 6:
                ((DocTabInfo) args[0]).pageNumber = (int) args[1];
                break;
            case 7:
                ((DocTabInfo) args[0]).tabId = (int) args[1];
                break;
        }
        return null;
    }

}
