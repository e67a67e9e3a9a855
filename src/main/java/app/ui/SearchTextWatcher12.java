/*
 * Filters a meeting room list as the user types. It reads and writes the owning fragment's state
 * through MeetingRoomListFragment.dispatchAccessor codes and drives a RoomListAdapter through its
 * call codes. The three TextWatcher callbacks and dispatch all go into handleTextChange. Only the
 * case that takes an Editable does any work: an empty query restores the full list, while any
 * other query filters it and shows either the list or an empty-result view whose message names the
 * query. Any throwable raised inside is passed on unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SearchTextWatcher12 implements TextWatcher {
    public final MeetingRoomListFragment owner;

    public SearchTextWatcher12(MeetingRoomListFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return handleTextChange(code, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleTextChange(52590, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleTextChange(397191, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextChange(496712, editable);
    }

    private Object handleTextChange(int code, Object... args) {
        try {
            // The divisor comes from RuntimeState.initCachedValue(), so the literal codes passed
            // by the callbacks reach these cases only together with that runtime value.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 986:
                    Editable editable = (Editable) args[0];
                    // Nothing changes while the fragment holds no rooms, so typing before rooms
                    // are present leaves every view as it was.
                    if (MeetingRoomListFragment.getRooms(owner).size() > 0) {
                        // The EditText's text is handed to the fragment before the adapter is
                        // called, and the query checked below is read again from the fragment each
                        // time rather than from the EditText.
                        MeetingRoomListFragment.dispatchAccessor(437955, owner, ((EditText) MeetingRoomListFragment.dispatchAccessor(489302, owner))
                                .getText().toString());
                        ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, owner)).call(103060,
                                MeetingRoomListFragment.dispatchAccessor(412047, owner));
                        // A null query and an empty one are handled alike. For example, clearing
                        // "A" to "" refills the adapter with every room, hides the image view,
                        // shows the RecyclerView and hides the ScrollView.
                        if (MeetingRoomListFragment.dispatchAccessor(412047, owner) == null
                                || ((String) MeetingRoomListFragment.dispatchAccessor(412047, owner)).equals("")) {
                            ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, owner)).call(592301);
                            ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, owner)).addItems(MeetingRoomListFragment.getRooms(owner));
                            ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, owner)).notifyDataSetChanged();
                            ((ImageView) MeetingRoomListFragment.dispatchAccessor(96583, owner))
                                    .setVisibility(8);
                            // The visibility values are Android's View constants, 8 for GONE and 0
                            // for VISIBLE, and each view is changed only when it is not already in
                            // the target state.
                            if (((RecyclerView) MeetingRoomListFragment.dispatchAccessor(540804, owner)).getVisibility()
                                    == 8) {
                                ((RecyclerView) MeetingRoomListFragment.dispatchAccessor(540804, owner))
                                        .setVisibility(0);
                            }
                            if (((ScrollView) MeetingRoomListFragment.dispatchAccessor(199589, owner)).getVisibility()
                                    == 0) {
                                ((ScrollView) MeetingRoomListFragment.dispatchAccessor(199589, owner))
                                        .setVisibility(8);
                            }
                        } else {
                            ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, owner)).applyFilter(MeetingRoomListFragment.getRooms(owner), (String) MeetingRoomListFragment.dispatchAccessor(412047, owner));
                            ((ImageView) MeetingRoomListFragment.dispatchAccessor(96583, owner)).setVisibility(0);
                            // The adapter's count after filtering decides which view shows: above
                            // 0 shows the list, and 0 hides it and shows the ScrollView with a
                            // message.
                            if (((Integer) ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, owner)).call(437838)).intValue() > 0) {
                                if (((RecyclerView) MeetingRoomListFragment.dispatchAccessor(540804, owner)).getVisibility()
                                        == 8) {
                                    ((RecyclerView) MeetingRoomListFragment.dispatchAccessor(540804, owner))
                                            .setVisibility(0);
                                }
                                if (((ScrollView) MeetingRoomListFragment.dispatchAccessor(199589, owner)).getVisibility()
                                        == 0) {
                                    ((ScrollView) MeetingRoomListFragment.dispatchAccessor(199589, owner))
                                            .setVisibility(8);
                                }
                            } else {
                                if (((RecyclerView) MeetingRoomListFragment.dispatchAccessor(540804, owner)).getVisibility()
                                        == 0) {
                                    ((RecyclerView) MeetingRoomListFragment.dispatchAccessor(540804, owner))
                                            .setVisibility(8);
                                }
                                if (((ScrollView) MeetingRoomListFragment.dispatchAccessor(199589, owner)).getVisibility()
                                        == 8) {
                                    ((ScrollView) MeetingRoomListFragment.dispatchAccessor(199589, owner))
                                            .setVisibility(0);
                                }
                                // The message target and the Context come from the fragment
                                // through their own accessor codes.
                                TextView textView = (TextView) MeetingRoomListFragment.dispatchAccessor(289720, owner);
                                Context objContext = (Context) MeetingRoomListFragment.dispatchAccessor(341219, owner);
                                // The resources are fetched through a reflectively looked-up method.
                                Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                        (short) (SlotStore.loadSeed32() ^ 30333)));
                                // The empty type and argument arrays mean the method found takes
                                // no arguments, and it is invoked on the Context fetched above.
                                Class[] paramTypes = {};
                                Object[] params = {};
                                Method accessor = targetClass.getMethod(DecodeTable.decodeString("",
                                                (short) (RandomSource3.nextInt3() ^ 19830)),
                                        paramTypes);
                                try {
                                    accessor.setAccessible(true);
                                    Resources resources = (Resources) accessor.invoke(objContext, params);
                                    // The current query is passed as the format argument, so the
                                    // message shows what was typed.
                                    textView.setText(resources.getString(R.string.schedule_meeting_search_none_guide1,
                                            (String) MeetingRoomListFragment.dispatchAccessor(412047, owner)));
                                } catch (InvocationTargetException e) {
                                    // The wrapped cause is thrown in place of the reflection
                                    // wrapper, and the outer catch passes it through rethrow
                                    // unchanged.
                                    throw e.getCause();
                                }
                            }
                        }
                    }
                    break;
                // Both cases only unpack four arguments into locals and break, so input that lands
                // here changes no state.
                case 4473:
                case 1086:
                    CharSequence charSequence = (CharSequence) args[0];
                    int start = (Integer) args[1];
                    int before = (Integer) args[2];
                    int count = (Integer) args[3];
                    break;
            }
            // Every path returns null; the value matters only to callers of dispatch.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates as it is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
