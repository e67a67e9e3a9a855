package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;

/**
 * Takes the answer of the person lookup the card asked for: the first person answered becomes the card's
 * person and the card is drawn again; an empty or failed answer says the person does not exist.
 */
public class NetworkResultHandler extends Handler {
    public final LookupCardFragment2 fragment;

    public NetworkResultHandler(LookupCardFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.hideLoading();
        int responseCode = message.getData().getInt(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0xed8), (short) (SlotStore.loadSeed32() ^ 0x4a68)));
        EntryBuilder result = fragment.loadingDialog;
        if (responseCode == 0 && result != null && result.children.size() > 0) {
            fragment.lookupInfo = result.children.get(0);
            fragment.updateState();
        } else {
            fragment.showToast(fragment.getString(R.string.lookup_not_exist_person));
        }
    }
}
