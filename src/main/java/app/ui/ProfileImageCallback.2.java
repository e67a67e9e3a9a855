package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * MeetingRoomProfileFragment 프로파일 사진 설정 callback
 */
    public class ProfileImageCallback implements ResultCallback {

        public final MeetingRoomProfileFragment imageHolder;

        public ProfileImageCallback(MeetingRoomProfileFragment imageHolder) {
            this.imageHolder = imageHolder;
        }

        @Override
        public Object dispatch(int methodId, Object... parameters) {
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
                        codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + length));
                        length++;
                    }
                    IMDLog.push(logTag, new String(codes, 0, length), 4);

                    ((ImageView) MeetingRoomProfileFragment.readField(418649, imageHolder)).setImageResource(R.drawable.ic_profile_room_64);

                    break;
                }
                case 4452:
                    ((ImageView) MeetingRoomProfileFragment.readField(418649, imageHolder)).setImageBitmap((Bitmap) BitmapProvider.getInstance().dispatch(135202, ((AppConfig2) MeetingRoomProfileFragment.readField(219070, imageHolder)).imageKey));

                    break;

                default:
                    return null;
            }

            return null;
        }

        @Override
        public void onSuccess() {
            dispatch(210468);
        }

        @Override
        public void onFail() {
            dispatch(87748);
        }
    }
