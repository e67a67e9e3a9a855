/*
 * Implements a load callback for a lookup card. onSuccess, onFail and dispatch all go through
 * applyState, which reduces the incoming code modulo a value built from
 * RuntimeState.initCachedValue() and switches on the remainder. One branch logs a message decoded
 * at run time and sets a fixed profile drawable on the holder's image view. The other fetches a
 * bitmap from the ImageLoader by the holder's lookupInfo.imageKey and sets it. The image view is
 * fetched through LookupCardFragment2.dispatchStatic with the holder each time, so the fragment
 * must still have that view when the callback fires.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * Sets the loaded avatar bitmap on success, or the default avatar on failure.
 */
public class AvatarLoadCallback implements ResultCallback {

    /**
     * Fragment whose image view and lookupInfo the callback reads; it is set once in the
     * constructor and never reassigned.
     */
    public final           LookupCardFragment2 holder;

    @Override
    public Object dispatch(int i, Object... args) {
        return applyState(i, args);
    }

    @Override
    public void onFail() {
        applyState(100624);
    }

    @Override
    public void onSuccess() {
        applyState(390732);
    }

    public AvatarLoadCallback(LookupCardFragment2 fragment) {
        this.holder = fragment;
    }

    private Object applyState(int code, Object... args) {
        // The divisor is recomputed on every call, so the case that runs depends on
        // RuntimeState.initCachedValue() at that moment; a remainder with no matching case falls
        // through and returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 4054:
            // Show the default avatar
            short msgKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fdf);
            int[] msgCodes = new int["".length()];
            CodePointReader msgReader = new CodePointReader("");
            int msgLength = 0;
            while (msgReader.hasNext()) {
                int ch = msgReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point has twice the key plus its index subtracted, so the same
                // character decodes differently at each position; at index 3 the amount subtracted
                // is 2*msgKey+3.
                msgCodes[msgLength] = codec.fromCode(codec.toCode(ch) - (msgKey + msgKey + msgLength));
                msgLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(msgCodes, 0, msgLength), 4);
            ((ImageView) LookupCardFragment2.dispatchStatic(592589, this.holder)).
                    setImageResource(R.drawable.ic_profile_user_64);
            return null;

        case 4452:
            // Show the loaded avatar
            ((ImageView) LookupCardFragment2.dispatchStatic(592589, this.holder)).setImageBitmap(
                    (Bitmap) ((ImageLoader) ImageLoader.fieldAccess(270418)).dispatch(418478, this.holder.lookupInfo.imageKey));
            return null;
        }
        return null;
    }
}
