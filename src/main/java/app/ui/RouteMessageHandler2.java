package app.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Takes the profiles the favourite list asked for: each answered person is kept under the key it was
 * requested by, then the list is drawn again. Any other answer only ends the loading.
 */
public class RouteMessageHandler2 extends Handler {
    public final FavoriteListFragment fragment;

    public RouteMessageHandler2(FavoriteListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        fragment.hideLoading();
        if (fragment.getActivity() == null) {
            return;
        }
        int responseCode = message.getData().getInt(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0xed8), (short) (SlotStore.loadSeed32() ^ 0x4a68)));
        if (responseCode == 0 && fragment.selection != null) {
            for (ContentModel person : fragment.selection.children) {
                if (person != null && person.sourceKey != null) {
                    fragment.personByKey.put(person.sourceKey, person);
                }
            }
            FavoriteListFragment.dispatchStatic(405825, fragment);
        }
    }
}
