/*
 * Logs a button-click event through IMDLog, then pops the host activity's fragment back stack,
 * calling BackStackHooks.beforePop first. The whole handler sits in a try block, so any Throwable,
 * checked ones included, leaves unchanged through rethrow.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class BackStackClickListener2 implements View.OnClickListener {
    public final CoverPhotoEditFragment owner;

    public BackStackClickListener2(CoverPhotoEditFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchClick(what, args);
    }

    @Override
    public void onClick(View v) {
        dispatchClick(512493, v);
    }

    private Object dispatchClick(int what, Object... args) {
        try {
            switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
                default:
                    break;
                case 3891:
                    View view = (View) args[0];

                    MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                    // Both the event label and the event name are built at runtime: the label by
                    // MessageDecoder, the name by the loop below.
                    String decodedLabel = MessageDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x942));
                    // 문자열 복호화
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffeb28);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffbe65);
                    // The source string's length bounds count, because each code point takes at
                    // least one char.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each value is shifted down by (count * step) XOR seed, so the offset
                        // changes with the position. The shift is applied between codec.readValue
                        // and codec.writeValue.
                        codePoints[count] = codec.writeValue(codec.readValue(codePoint) - (count * step ^ seed));
                        count++;
                    }
                    // Only the first count slots are turned into the event name.
                    IMDLog.push_cxevent(type, new String(codePoints, 0, count), decodedLabel, "");

                    // getActivity() returns null when the fragment is detached, and this line then
                    // throws inside the try.
                    FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
                    // The hook runs before the pop is queued. popBackStack is asynchronous and
                    // completes on a later main-thread pass.
                    BackStackHooks.beforePop();
                    fragmentManager.popBackStack();

                    break;

            }
            return null;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees this path end; rethrow never returns
            // normally.
            throw rethrow(thrown);
        }

    }

    // 선언되지 않은 checked 예외를 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

}
