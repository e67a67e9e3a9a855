/*
 * Builds the tab pages of a task detail pager from the state of the TaskDetailFragment that owns
 * it. getCount returns the length of one of the owner's string arrays. createTab returns a new
 * TaskDetailFragment2. Its argument Bundle first copies the owner's arguments, then adds per-tab
 * values read from the owner with readField: ints, strings, boolean flags and the tab position.
 * The keys for those entries are produced at run time by helper calls and code-point loops. Codes
 * that match no case are passed to the superclass dispatch.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabPagerAdapter6 extends CardTabPagerAdapter {

    public final TaskDetailFragment owner;

    public TabPagerAdapter6(TaskDetailFragment owner, TabPagerFragment pagerFragment) {
        super(pagerFragment);
        this.owner = owner;
    }

    @Override
    public TranslateFragment createTab(int position) {
        return (TranslateFragment) handleAction(206018, position);
    }

    @Override
    public int getCount() {
        return (Integer) handleAction(534361);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }

    private Object handleAction(int action, Object... args) {
        // The default branch passes this remainder, not the original action code, to
        // super.dispatch.
        int key = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Object result;
        switch (key) {
            case 2: {
                int position = (Integer) args[0];

                // Builds a log prefix by shifting each code point by three times logSeed plus its
                // index. The tab position is appended before the message is logged at level 3.
                short logSeed = (short) (SeedGenerator.nextInt() ^ 0x2a10);
                int[] logCodes = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int codePoint = logCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    logCodes[logLength] = codec.fromValue(logSeed + logSeed + logSeed + logLength + codec.toValue(codePoint));
                    logLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength) + position, 3);

                Bundle args2 = new Bundle();
                // The owner's arguments are copied first, so the per-tab puts below override any
                // entry with the same key.
                args2.putAll(owner.getArguments());
                String accountKey = StringUtils.decodeTag("", (short) (RuntimeState.initCachedValue() ^ 0xfffff90a));
                // Any exception from readField, the casts or the puts in this block is printed and
                // swallowed. The tab is still created with the entries added before the failure,
                // plus those added after the block.
                try {
                    args2.putInt(accountKey, (Integer) TaskDetailFragment.readField(547506, owner));
                    args2.putInt(Utils.getAtCloudLabels("", (short) (RandomSource.probeIntSize() ^ 0xffffd38f)), position);
                    args2.putInt(Selection.firstIndex("", (short) (RuntimeState.initCachedValue() ^ 0xfffffd53)), (Integer) TaskDetailFragment.readField(586128, owner));
                    args2.putString(Utilities.d("", (short) (RuntimeState.initCachedValue() ^ 0xfffff9fb), (short) (RuntimeState.initCachedValue() ^ 0xfffff487)), (String) TaskDetailFragment.readField(611883, owner));

                    // The key for the boolean flag is built by lowering each code point by
                    // flagSeed plus its index plus flagOffset.
                    short flagSeed = (short) (SlotStore.loadSeed32() ^ 0x37a);
                    short flagOffset = (short) (SlotStore.loadSeed32() ^ 0x61d3);
                    int[] flagCodes = new int["".length()];
                    CharCursor flagCursor = new CharCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        int codePoint = flagCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        flagCodes[flagLength] = codec.fromValue(codec.toValue(codePoint) - (flagSeed + flagLength) - flagOffset);
                        flagLength++;
                    }
                    args2.putBoolean(new String(flagCodes, 0, flagLength), (Boolean) TaskDetailFragment.readField(373675, owner));

                    // A per-tab string is added only when this array exists and has an entry at
                    // this position. For example, with 3 entries, tab 3 gets none.
                    if ((String[]) TaskDetailFragment.readField(219167, owner) != null
                            && ((String[]) TaskDetailFragment.readField(219167, owner)).length > position) {
                        short emailSeed = (short) (RandomSource.probeIntSize() ^ 0xffffe27e);
                        short emailStep = (short) (RandomSource.probeIntSize() ^ 0xffff8813);
                        int[] emailCodes = new int["".length()];
                        CharCursor emailCursor = new CharCursor("");
                        int emailLength = 0;
                        while (emailCursor.hasNext()) {
                            int codePoint = emailCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            emailCodes[emailLength] = codec.fromValue((KeyTable.KEYS[emailLength % KeyTable.KEYS.length] ^ emailSeed + emailSeed + emailLength * emailStep) + value);
                            emailLength++;
                        }
                        args2.putString(new String(emailCodes, 0, emailLength), ((String[]) TaskDetailFragment.readField(219167, owner))[position]);
                    }
                    // Same rule for the second array: it must be non-null and longer than
                    // position.
                    if ((String[]) TaskDetailFragment.readField(573254, owner) != null
                            && ((String[]) TaskDetailFragment.readField(573254, owner)).length > position) {
                        short partSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd9a4);
                        int[] partCodes = new int["".length()];
                        CharCursor partCursor = new CharCursor("");
                        int partLength = 0;
                        while (partCursor.hasNext()) {
                            int codePoint = partCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            partCodes[partLength] = codec.fromValue(partSeed + partSeed + partLength + codec.toValue(codePoint));
                            partLength++;
                        }
                        args2.putString(new String(partCodes, 0, partLength), ((String[]) TaskDetailFragment.readField(573254, owner))[position]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The position is stored again outside the try, so it is present even if the block
                // above stopped early.
                args2.putInt(Selection.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x14ee)), position);
                // This flag is read outside the try, so a failure here reaches the caller of
                // createTab.
                boolean isUpdate = (Boolean) TaskDetailFragment.readField(553942, owner);
                short updateSeed = (short) (SeedGenerator.nextInt() ^ 0x253a);
                short updateStep = (short) (SeedGenerator.nextInt() ^ 0x181f);
                int[] updateCodes = new int["".length()];
                CharCursor updateCursor = new CharCursor("");
                int updateLength = 0;
                while (updateCursor.hasNext()) {
                    int codePoint = updateCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    updateCodes[updateLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[updateLength % KeyTable.KEYS.length] ^ updateLength * updateStep + updateSeed));
                    updateLength++;
                }
                args2.putBoolean(new String(updateCodes, 0, updateLength), isUpdate);

                // Each call makes a new fragment. It receives a value from the owner through
                // dispatchCall before its arguments are set.
                TaskDetailFragment2 tab = new TaskDetailFragment2();
                tab.dispatchCall(540802, TaskDetailFragment.readField(6707, owner));
                tab.setArguments(args2);

                result = tab;
                break;
            }
            case 7:
                // The count is the length of the same array that supplies the per-tab strings, so
                // every tab below the count has an entry in it. The array must be non-null when
                // the count is requested.
                result = ((String[]) TaskDetailFragment.readField(219167, owner)).length;
                break;
            default:
                return super.dispatch(key, args);
        }
        return result;
    }
}
