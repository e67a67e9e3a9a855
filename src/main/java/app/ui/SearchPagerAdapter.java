/*
 * Supplies the pages of a search ViewPager; getItem and getCount both go through createPage.
 * Position 0 builds a LookupFragment4, 1 a MailListFragment, 2 a ScheduleSearchFragment with no
 * arguments, and 3 an ApprovalListFragment2. Each page given a Bundle stores its position under
 * one shared key, plus fixed integer settings under keys decoded at call time. The page count is 4
 * when a config string matches a decoded value, ignoring case, and 3 otherwise.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;

/**
 * ViewPager adapter that creates the fragment for each tab.
 */
public class SearchPagerAdapter extends FragmentPagerAdapter {
    public Object dispatch(int code, Object... args) {
        return createPage(code, args);
    }

    /**
     * Return total number of tabs.
     */
    @Override
    public int getCount() {
        // The Integer from createPage is unboxed here, so a null result would throw
        // NullPointerException.
        return (Integer) createPage(489295);
    }

    /**
     * Return fragment for each tab.
     */
    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position, so the arguments set below apply at first creation only.
        return (Fragment) createPage(347653, i);
    }

    /**
     * behavior is passed straight to FragmentPagerAdapter and decides which lifecycle state
     * off-screen pages may reach.
     */
    public SearchPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public SearchPagerAdapter(Fragment owner) {
        // The child fragment manager ties the pages to the owner's lifecycle.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and caps the others
        // at STARTED.
        super(owner.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    private Object createPage(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                int position = (Integer) args[0];
                // The position key is decoded once per call and reused for the position argument
                // at positions 0, 1 and 3.
                String key = ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x2419));
                final Fragment page;
                // A position outside 0 to 3 gives a null page.
                switch (position) {
                    case 0: {
                        LookupFragment4 fragment = new LookupFragment4();
                        page = fragment;
                        Bundle arguments = new Bundle();
                        arguments.putInt(key, position);
                        // The value 1004 is stored as a fixed setting under a key decoded from two
                        // seeds.
                        arguments.putInt(LabelDecoder.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff8192), (short) (RandomSource.probeIntSize() ^ 0xffffac2b)), 1004);
                        // Decodes the argument key at runtime.
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x66cf);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // The offset added to each character's code is three times the seed
                            // plus its index.
                            chars[count] = codec.fromCode(seed + seed + seed + count + codec.toCode(ch));
                            count++;
                        }
                        // The decoded key receives the fixed value 10000 before the Bundle is
                        // attached to the fragment.
                        arguments.putInt(new String(chars, 0, count), 10000);
                        fragment.setArguments(arguments);
                        break;
                    }
                    case 1: {
                        MailListFragment fragment = new MailListFragment();
                        page = fragment;
                        // subOption starts at 3 and becomes 31 when mail web search is supported;
                        // it is stored at the key built by the second loop below.
                        int subOption = 3;
                        if (MDApp.isSupportMailWebSearch()) {
                            subOption = 31;
                        }
                        Bundle arguments = new Bundle();
                        arguments.putInt(key, position);
                        arguments.putInt(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff184), (short) (RuntimeState.initCachedValue() ^ 0xffff975f)), 0);
                        arguments.putInt(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x2baf)), 2);
                        // Decodes the argument keys at runtime.
                        short seed1 = (short) (MersenneRandom.nextInt() ^ 0x38c0);
                        int[] chars1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // The parentheses make the seed XOR the index first, and the result is
                            // then added to the character's code.
                            chars1[count1] = codec.fromCode((seed1 ^ count1) + codec.toCode(ch));
                            count1++;
                        }
                        arguments.putInt(new String(chars1, 0, count1), 1);
                        short seed2 = (short) (RandomSource3.nextInt3() ^ 0x6d2a);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // This loop subtracts (seed2 + index) from each character's code,
                            // rather than adding an offset as the first loop does.
                            chars2[count2] = codec.fromCode(codec.toCode(ch) - (seed2 + count2));
                            count2++;
                        }
                        arguments.putInt(new String(chars2, 0, count2), subOption);
                        short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffffd9f7);
                        int[] chars3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int count3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // This loop subtracts twice the seed plus the index from each
                            // character's code.
                            chars3[count3] = codec.fromCode(codec.toCode(ch) - (seed3 + seed3 + count3));
                            count3++;
                        }
                        arguments.putInt(new String(chars3, 0, count3), 0);
                        fragment.setArguments(arguments);
                        break;
                    }
                    case 2: {
                        // No Bundle is set, so this page gets no position argument and uses its
                        // own defaults.
                        page = new ScheduleSearchFragment();
                        break;
                    }
                    case 3: {
                        ApprovalListFragment2 fragment = new ApprovalListFragment2();
                        page = fragment;
                        Bundle arguments = new Bundle();
                        arguments.putInt(key, position);
                        arguments.putInt(ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffedd2), (short) (RandomSource.probeIntSize() ^ 0xffff81bb)), 0);
                        // The fixed value 103 is stored under a key decoded from two seeds,
                        // alongside two zero-valued settings.
                        arguments.putInt(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x20d7), (short) (MersenneRandom.nextInt() ^ 0x2fe1)), 103);
                        arguments.putInt(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffce83), (short) (RuntimeState.initCachedValue() ^ 0xfffffb3f)), 0);
                        fragment.setArguments(arguments);
                        break;
                    }
                    default: {
                        page = null;
                    }
                }
                return page;
            }
            case 7: {
                // The config name is read through IConfigApp under a key decoded at call time.
                String configName = IConfigApp.getInstance().getString(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdb34), (short) (SplitMixGenerator.nextInt() ^ 0xffffe873)));
                // Decodes the value to compare at runtime.
                short seed = (short) (SeedProvider.current() ^ 0xffffc57c);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    chars[count] = codec.fromCode(seed + seed + count + codec.toCode(ch));
                    count++;
                }
                // equalsIgnoreCase returns false for a null configName, giving 3. With a count of
                // 3 the pager asks only for positions 0 to 2, so the ApprovalListFragment2 at
                // position 3 is never built.
                int tabCount = new String(chars, 0, count).equalsIgnoreCase(configName) ? 4 : 3;
                return tabCount;
            }
            default: {
                return null;
            }
        }
    }
}
