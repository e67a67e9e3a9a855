/*
 * Settings list fragment whose lifecycle and item callbacks each send a fixed code into handle;
 * codes it does not match go on to the superclass dispatch. One branch asks CacheStore to load
 * configuration into a fresh JsonPayloadBuilder, with ConfigOptionHandler as the callback. Another
 * copies a boolean from IConfigApp into a MenuNode whose key matches a decoded string. A third
 * looks the node's key up and either opens a SpamListFragment or flips a stored boolean, shows a
 * loading view and saves the new value through CacheStore with ToggleHandler.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

public class SettingsFragment2 extends SettingListFragment implements ItemListView {
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        this.handle(309097, bundle);
    }

    @Override
    public void selectItem(MenuNode node) {
        this.handle(420384, node);
    }

    @Override
    public void deleteItem(MenuNode node) {
        this.handle(147710, node);
    }

    private Object handle(int code, Object... args) {
        // The remainder of the code modulo a DispatchSeed-derived value chooses the branch; the
        // same remainder, not the original code, is what reaches the superclass.
        int caseCode = code % (0x2d86ed1b ^ DispatchSeed.nextInt());
        switch (caseCode) {
            case 73: {
                // The base class's onActivityCreated runs before the config load is requested, so
                // the activity and base setup exist when getActivity() is called.
                super.onActivityCreated((Bundle) args[0]);
                JsonPayloadBuilder payload = new JsonPayloadBuilder();
                // One payload object goes both to loadConfig and to ConfigOptionHandler, so the
                // handler works on the same payload the load received.
                CacheStore.getInstance().loadConfig(this.getActivity(), payload, new ConfigOptionHandler(this, payload));
                return null;
            }
            case 1914: {
                MenuNode node = (MenuNode) args[0];
                // Only a node whose key equals the decoded string is updated; for any other key
                // this branch returns null and leaves the node alone.
                String nodeKey = (String) node.dispatch(186707);
                if (!nodeKey.equals(ReflectionStrings.decodeXor("",
                        (short) (RandomSource.probeIntSize() ^ 0xffff925c)))) {
                    return null;
                }
                IConfigApp config = IConfigApp.getInstance();
                short key = (short) (CharSeed.nextInt() ^ 0x22c7);
                // The array is sized to the source text because each source character yields
                // exactly one code, and new String uses only the first index entries.
                int[] codes = new int["".length()];
                CharSource source = new CharSource("");
                int index = 0;
                while (source.hasNext()) {
                    int ch = source.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int charCode = codec.toCode(ch);
                    codes[index] = codec.fromCode(
                            (DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + charCode);
                    index++;
                }
                // The node receives whatever IConfigApp stores under the built key.
                node.dispatch(476434, config.getBoolean(new String(codes, 0, index)));
                return null;
            }
            case 6074: {
                MenuNode node = (MenuNode) args[0];
                String nodeKey = (String) node.dispatch(334781);
                // action stays -1 when no key matches, which sends the second switch to its
                // default and returns null.
                int action = -1;
                switch (nodeKey.hashCode()) {
                    // The hash only narrows the choice; equals against the decoded string is what
                    // sets action, because different strings can share a hash.
                    case -824849758:
                        if (nodeKey.equals(ObfuscatedStrings3
                                .decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x75dd)))) {
                            action = 0;
                        }
                        break;
                    case 888284755:
                        if (nodeKey.equals(IoUtils
                                .unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8112)))) {
                            action = 1;
                        }
                        break;
                    case 943651351: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x1f10);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x69ce);
                        int[] codes = new int["".length()];
                        CharSource source = new CharSource("");
                        int index = 0;
                        while (source.hasNext()) {
                            int ch = source.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is the source code plus key, key2 and the character's
                            // index.
                            codes[index] = codec.fromCode(key + index + codec.toCode(ch) + key2);
                            index++;
                        }
                        if (nodeKey.equals(new String(codes, 0, index))) {
                            action = 2;
                        }
                        break;
                    }
                    case 1448777208:
                        if (nodeKey.equals(BundleParser
                                .decodeText("", (short) (SlotStore.loadSeed32() ^ 0x7e9f),
                                        (short) (SlotStore.loadSeed32() ^ 0x4294)))) {
                            action = 3;
                        }
                        break;
                    default:
                        break;
                }
                // Actions 0, 1 and 2 share the same path and open the list screen; only action 3
                // toggles a setting.
                switch (action) {
                    case 0:
                    case 1:
                    case 2: {
                        // A SpamListFragment is obtained from its static dispatch, then given
                        // arguments holding a true flag and the node's value read through
                        // node.dispatch.
                        SpamListFragment fragment = (SpamListFragment) SpamListFragment
                                .dispatchStatic(553845);
                        Bundle settingsArgs = new Bundle();
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffec7f);
                        int[] codes = new int["".length()];
                        CharSource source = new CharSource("");
                        int index = 0;
                        while (source.hasNext()) {
                            int ch = source.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Here the shift is subtracted: code minus (2*key + index).
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                            index++;
                        }
                        settingsArgs.putBoolean(new String(codes, 0, index), true);
                        settingsArgs.putString(SystemCheckUtils.decodeString("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffe4a5),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff838b)), (String) node.dispatch(309029));
                        fragment.replaceFragment(this.getActivity().getSupportFragmentManager(), settingsArgs,
                                CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x1475)),
                                false);
                        return null;
                    }
                    case 3: {
                        // The loading view is shown over the group returned by this fragment's own
                        // dispatch before the save is started.
                        this.showLoading((ViewGroup) this.dispatch(109449),
                                this.getResources().getString(R.string.progressbar_status_loading));

                        // The new value is the opposite of the node's current one, so a node
                        // reading true stores and sends false.
                        boolean enableFlag = !(Boolean) node.dispatch(598749);
                        // The local setting is written first, then the node goes through addItem,
                        // and only then is the same value sent out through saveConfig.
                        IConfigApp.getInstance()
                                .setBoolean(DecodeTable
                                        .decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffa646)),
                                        enableFlag);
                        this.addItem(node);

                        JsonPayloadBuilder payload = new JsonPayloadBuilder();
                        payload.dispatch(379930, enableFlag);

                        // ToggleHandler gets both this fragment and the node.
                        CacheStore.getInstance().saveConfig(this.getActivity(), payload, new ToggleHandler(this, node));
                        return null;
                    }
                    default:
                        return null;
                }
            }
            default:
                // Unmatched remainders go to SettingListFragment's dispatch.
                return super.dispatch(caseCode, args);
        }
    }
}
