/*
 * Builds a BoardDetailFragment for each tab of an ArticleDetailFragment. createTab routes the
 * position through dispatch, and the matching branch copies the host's arguments into a new Bundle
 * and adds the position. Unless the host's first flag is true, it then adds either a boolean flag
 * or a board name. That name is taken from the host's own board or from the feed item at that
 * position. Every tab also gets the host's int value and two strings, and the fragment receives
 * this bundle as its arguments; other reduced codes go to CardTabPagerAdapter.dispatch.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabPagerAdapter3 extends CardTabPagerAdapter {
    public final ArticleDetailFragment host;

    public TabPagerAdapter3(ArticleDetailFragment host, TabPagerFragment pager) {
        super(pager);
        this.host = host;
    }

    @Override
    public Object dispatch(int arg2, Object... args) {
        int reduced = arg2 % (0x2D86ED1B ^ RuntimeState.initCachedValue());
        switch (reduced) {
            case 2: {
                // The position arrives boxed in args; a null or non-Integer entry fails this cast.
                int position = (Integer) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(LogStrings.decodeMessage("",
                        (short) (KeySeed.value() ^ 0x11ba), (short) (KeySeed.value() ^ 0x3d0f))).append(position).toString(), 3);
                Bundle bundle = new Bundle();
                // The tab's bundle starts as a copy of everything in the host's arguments, and the
                // entries put below are added on top of it.
                bundle.putAll(this.host.getArguments());
                // This key maps each stream character through its Codec, shifting the offset back
                // by positionShift XOR the index.
                short positionShift = (short) (KeySeed.value() ^ 0x7886);
                int[] positionCodes = new int["".length()];
                CharStream2 positionStream = new CharStream2("");
                int positionLength = 0;
                while (positionStream.hasNext()) {
                    int c = positionStream.next();
                    Codec codec = Codec.codecFor(c);
                    positionCodes[positionLength] = codec.decode(codec.offsetOf(c) - (positionShift ^ positionLength));
                    positionLength++;
                }

                bundle.putInt(new String(positionCodes, 0, positionLength), position);
                // If the host's first flag is true, neither the boolean flag nor a board name is
                // added.
                if (!(Boolean) ArticleDetailFragment.getFieldValue(528187, this.host)) {
                    if ((Boolean) ArticleDetailFragment.getFieldValue(624752, this.host)) {
                        // With the second host flag set, a boolean true takes the place of the
                        // board name entry.
                        bundle.putBoolean(KeyStrings.decodeFlagKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffffcc)), true);
                    }
                    else {
                        // BoardManager decides from the host's string value whether the host's own
                        // board name should be used.
                        boolean useHostBoard = (Boolean) BoardManager.getInstance().dispatch(309053, (String) ArticleDetailFragment.getFieldValue(579684, this.host));
                        short nameShift = (short) (RandomSource2.nextInt2() ^ 0xffffb50a);
                        int[] nameCodes = new int["".length()];
                        CharStream2 nameStream = new CharStream2("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int c = nameStream.next();
                            Codec codec = Codec.codecFor(c);
                            nameCodes[nameLength] = codec.decode(codec.offsetOf(c) - (nameShift + nameLength));
                            nameLength++;
                        }

                        String nameKey = new String(nameCodes, 0, nameLength);
                        if (useHostBoard) {
                            // Host's own board: every tab gets the same name.
                            bundle.putString(nameKey, ((BoardItem) ArticleDetailFragment.getFieldValue(508867, this.host)).name);
                        }
                        else {
                            // Otherwise the name comes from the feed item at this tab's position;
                            // for example, tab 2 gets the name of item 2 from the host's feed
                            // parser.
                            bundle.putString(nameKey, ((BoardItem) ((FeedParser) (BaseAttachment) ArticleDetailFragment.getFieldValue(219161, this.host)).dispatch(379855, position)).name);
                        }
                    }
                }

                // From here on, every tab gets the int and the two strings, whichever branch ran
                // above.
                int intArg = (Integer) ArticleDetailFragment.getFieldValue(186972, this.host);
                bundle.putInt(KeyStrings.decodeIntKey("", (short) (KeySeed.value() ^ 0x64d4)), intArg);
                String firstArg = (String) ArticleDetailFragment.getFieldValue(380110, this.host);
                short firstBase = (short) (KeySalt.value() ^ 0xffffece1);
                short firstStep = (short) (KeySalt.value() ^ 0xffffa8c4);
                int[] firstCodes = new int["".length()];
                CharStream2 firstStream = new CharStream2("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int c = firstStream.next();
                    Codec codec = Codec.codecFor(c);
                    firstCodes[firstLength] = codec.decode(codec.offsetOf(c) - (firstLength * firstStep ^ firstBase));
                    firstLength++;
                }

                bundle.putString(new String(firstCodes, 0, firstLength), firstArg);
                String secondArg = (String) ArticleDetailFragment.getFieldValue(444489, this.host);
                short secondShift = (short) (RandomSource3.nextInt3() ^ 0x678D);
                int[] secondCodes = new int["".length()];
                CharStream2 secondStream = new CharStream2("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int c = secondStream.next();
                    Codec codec = Codec.codecFor(c);
                    // Unlike the other key loops, this one adds three times secondShift plus the
                    // index to the offset instead of subtracting.
                    secondCodes[secondLength] = codec.decode(secondShift + secondShift + secondShift + secondLength + codec.offsetOf(c));
                    secondLength++;
                }

                bundle.putString(new String(secondCodes, 0, secondLength), secondArg);
                // A new fragment is built on every call; nothing is cached between tabs.
                BoardDetailFragment fragment = new BoardDetailFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // The superclass receives the reduced code, not the original one.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public TranslateFragment createTab(int position) {
        return (TranslateFragment) dispatch(283274, position);
    }

}
