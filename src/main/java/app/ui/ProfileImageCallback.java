/*
 * Load-result callback that sets a profile image for one of two owners, chosen by which
 * constructor built it. With a MailContentFragment, handle either shows a default user drawable or
 * shows a bitmap that ImageLoader returns for the fragment's source. With a
 * MeetingRoomProfileFragment, handleRoom does the same on the room's ImageView through readField
 * and logs a decoded message before the placeholder. Success, failure and generic dispatch calls
 * all enter handle, which reduces ids modulo a runtime-derived value.
 */
package app.ui;

import android.graphics.Bitmap;

import com.lansabex.mms.ui.R;
import android.widget.ImageView;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ProfileImageCallback implements ResultCallback {
    public final MailContentFragment fragment;

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onFail() {
        handle(190756);
    }

    @Override
    public void onSuccess() {
        handle(261972);
    }

    public ProfileImageCallback(MailContentFragment fragment) {
        this.fragment = fragment;
        this.imageHolder = null;
    }

    private Object handle(int id, Object... args) {
        // imageHolder is non-null only when the room constructor was used; fragment is then null,
        // so room calls must not reach the switch below.
        if (imageHolder != null) {
            return handleRoom(id, args);
        }
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4054:
                fragment.imageView.setImageResource(R.drawable.ic_profile_user_48);
                break;
            case 4452:
                fragment.imageView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(495735, fragment.source));
                break;
            default:
                return null;
        }
        return null;
    }

        public final MeetingRoomProfileFragment imageHolder;

        public ProfileImageCallback(MeetingRoomProfileFragment imageHolder) {
            this.imageHolder = imageHolder;
            this.fragment = null;
        }

        private Object handleRoom(int methodId, Object... parameters) {
            // This modulus uses DispatchKey.value() instead of RuntimeState, so the same id may
            // reduce differently here than in handle.
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 4054: {
                    String logTag = MDApp.GLOBAL_TAG;
                    short key = (short) (DispatchKey.value() ^ 0xffff8016);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code point is lowered by the KeyTable entry for its position, XORed
                        // with key plus the position.
                        codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + length));
                        length++;
                    }
                    // The decoded message is pushed under the app's global tag before the room
                    // placeholder is set.
                    IMDLog.push(logTag, new String(codes, 0, length), 4);

                    ((ImageView) MeetingRoomProfileFragment.readField(418649, imageHolder)).setImageResource(R.drawable.ic_profile_room_64);

                    break;
                }
                case 4452:
                    ((ImageView) MeetingRoomProfileFragment.readField(418649, imageHolder)).setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(135202, ((AppConfig2) MeetingRoomProfileFragment.readField(219070, imageHolder)).imageKey));

                    break;

                default:
                    return null;
            }

            return null;
        }
}
