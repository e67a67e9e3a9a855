/*
 * Fragment that shows a list of meeting rooms, with a search box and an empty-result panel. Almost
 * all of its work goes through dispatchInternal, which picks a case from an int action code.
 * onCreateView asks it for the root view; the case that builds that view inflates the layout,
 * reads its mode, room name and tag from the fragment arguments, then starts two more actions
 * through dispatch. Room data comes back through bindRooms, which fills the shared rooms lists and
 * installs a fresh RoomListAdapter. Helper classes reach the fragment's fields through
 * dispatchStatic, getRooms and bindRoomList.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public class MeetingRoomListFragment extends CommonFragment {
    public RoomListAdapter roomAdapter;
    public String bookmarkTag;
    public FrameLayout rootView;
    public RecyclerView roomRecyclerView;
    public LinearLayout roomListLayout;
    public LinearLayout noResultLayout;
    public TextView moveSearchButton;
    public LinearLayoutManager layoutManager;
    /**
     * Only rooms whose source is enabled, in arrival order; created lazily by bindRooms and
     * appended to on every call.
     */
    public ArrayList<Selector> rooms;
    /**
     * Email text of every received room, enabled or not, so its indexes need not match those of
     * rooms.
     */
    public ArrayList<String> roomNames;
    public AppConfig2 filter;
    public String date;
    public EntryBuilder bookingRequest;
    public String roomKey;
    public String roomName;
    public Context appContext;
    public AppConfig2 meetingEntry;
    public PageState pageState;
    public boolean loading = false;
    public ViewGroup progressDialog;
    public RelativeLayout searchLayout;
    public EditText searchEdit;
    public ImageView searchCancelButton;
    public ScrollView searchNoneView;
    public TextView searchNoneText;
    /**
     * Set from the fragment arguments when the view is built; decides whether the room-list
     * request carries roomName.
     */
    public boolean bookmarkMode = false;
    /**
     * Created with this fragment at construction and passed to the room-list request.
     */
    public Handler handler = new MailListHandler(this);

    public MeetingRoomListFragment() {
    }

    public Object dispatch(int action, Object... argumentList) {
        return dispatchInternal(action, argumentList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The result is cast to View, so the case reached must return a View or null; the case
        // that inflates the layout returns rootView.
        return (View) dispatchInternal(534436, inflater, viewGroup, bundle);
    }

    private Object dispatchInternal(int action, Object... argumentList) {
        // The action code is taken modulo a value that mixes a constant with RuntimeState's seed,
        // so which case runs depends on that runtime value as well as on the code.
        switch (action % (0x2d86ed1b ^ RuntimeState.getSeed())) {
            case 1:
                // Needs rootView to be inflated already; before that, every lookup here fails on a
                // null rootView.
                this.searchLayout = this.rootView.findViewById(R.id.meeting_room_list_search_layout);
                this.searchEdit = this.rootView.findViewById(R.id.meeting_room_list_search_edittext);
                this.searchCancelButton = this.rootView.findViewById(R.id.meeting_room_list_search_btn_cancel);
                this.searchNoneView = this.rootView.findViewById(R.id.meeting_room_list_search_none_view);
                this.searchNoneText = this.rootView.findViewById(R.id.meeting_room_list_search_none_text1);
                // Typing in the search box and pressing cancel are both handled by listeners that
                // hold this fragment.
                this.searchEdit.addTextChangedListener(new SearchTextWatcher12(this));
                this.searchCancelButton.setOnClickListener(new ClearTextClickListener6(this));
                return null;
            case 2:
                // A new EntryBuilder is made for each request and kept in bookingRequest so
                // helpers can read it through dispatchStatic.
                this.bookingRequest = new EntryBuilder();
                // In bookmark mode the room name read from the arguments is sent as the third text
                // value; otherwise all three are empty.
                if (this.bookmarkMode) {
                    Reporter.getInstance().notifyFull(this.appContext, this.bookingRequest, this.handler, "", "", this.roomName, true);
                } else {
                    Reporter.getInstance().notifyFull(this.appContext, this.bookingRequest, this.handler, "", "", "", true);
                }
                // The loading overlay is laid over the whole root view for MEETING_ROOM;
                // hideProgress removes it with updateHelper.
                this.progressDialog = this.rootView;
                this.attachHelper(this.rootView, ActionHost.MEETING_ROOM);
                return null;
            case 3:
                String colid = (String) argumentList[0];
                MeetingListFragment listFragment = (MeetingListFragment) this.dispatchInternal(540968);
                return null;
            case 82: {
                LayoutInflater inflater = (LayoutInflater) argumentList[0];
                ViewGroup group = (ViewGroup) argumentList[1];
                Bundle bundle = (Bundle) argumentList[2];
                // Inflated without a parent, so the layout's root params are not applied against
                // the container.
                this.rootView = (FrameLayout) inflater.inflate(R.layout.meeting_book_mark_fragment, (ViewGroup) null);
                this.appContext = this.getContext();
                this.roomRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.metting_book_mark_recycler_view);
                this.layoutManager = new LinearLayoutManager(this.getContext());
                this.roomRecyclerView.setLayoutManager(this.layoutManager);
                this.roomListLayout = this.rootView.findViewById(R.id.meeting_room_list_layout);
                this.noResultLayout = this.rootView.findViewById(R.id.meeting_room_list_result_none_layout);
                this.moveSearchButton = this.rootView.findViewById(R.id.meeting_room_list_result_move_search_btn);
                // The move-search button in the empty-result panel is wired here, while the list
                // views are looked up.
                this.moveSearchButton.setOnClickListener(new OptionClickListener2(this));

                // The fragment must be created with arguments: the Bundle returned here is used
                // with no null check.
                Bundle arguments = this.getArguments();
                // The argument key is built at runtime: each character's codec offset is shifted
                // by a seed-derived amount plus its position, then mapped back to a character.
                short modeKey = (short) (SeedProvider.getSeed() ^ 0x4f32);
                int[] modeCodes = new int["".length()];
                CharStream modeStream = new CharStream("");
                int modeLength = 0;
                while (modeStream.hasNext()) {
                    int c = modeStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    modeCodes[modeLength] = codec.decode(codec.offsetOf(c) - (modeKey + modeKey + modeLength));
                    modeLength++;
                }
                // Defaults to false when the flag is missing, which leaves the fragment in normal
                // list mode.
                this.bookmarkMode = arguments.getBoolean(new String(modeCodes, 0, modeLength), false);
                if (this.bookmarkMode) {
                    Bundle roomArguments = this.getArguments();
                    // The room-name key uses a different scheme: the shift is position times a
                    // step, XORed with a second seed-derived key.
                    short nameKey = (short) (SeedSupplier.getSeed() ^ 0x5e6a);
                    short nameStep = (short) (SeedSupplier.getSeed() ^ 0xd3c);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int c = nameStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        nameCodes[nameLength] = codec.decode(codec.offsetOf(c) - (nameLength * nameStep ^ nameKey));
                        nameLength++;
                    }
                    // Read only in bookmark mode; outside it roomName stays null.
                    this.roomName = roomArguments.getString(new String(nameCodes, 0, nameLength));
                }

                Bundle tagArguments = this.getArguments();
                short tagKey = (short) (SplitMixGenerator.getIntSeed() ^ 0xffff88a5);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int c = tagStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    // The tag key adds three times its seed-derived key plus the position to each
                    // offset.
                    tagCodes[tagLength] = codec.decode(tagKey + tagKey + tagKey + tagLength + codec.offsetOf(c));
                    tagLength++;
                }
                this.bookmarkTag = tagArguments.getString(new String(tagCodes, 0, tagLength));
                // These two actions run after all fields above are set and before the view is
                // returned, so they can use the views, the mode and the tag.
                this.dispatch(630925, new Object[0]);
                this.dispatch(83696, new Object[0]);
                return this.rootView;
            }
            case 176:
                // Looks in the details container; the result is null when that slot holds some
                // other fragment or none.
                Fragment fragment = this.getActivity().getSupportFragmentManager().findFragmentById(R.id.details);
                if (fragment instanceof MeetingListFragment) {
                    return (MeetingListFragment) fragment;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Precondition: rArray is not null and the view has been created, since the adapter is set on
     * roomRecyclerView. Example: three rooms with the middle one disabled leave rooms with two
     * entries and roomNames with three.
     */
    private void bindRooms(ArrayList<AppConfig2> rArray) {
        if (this.rooms == null) {
            this.rooms = new ArrayList();
        }

        if (this.roomNames == null) {
            this.roomNames = new ArrayList();
        }

        for (int i = 0; i < rArray.size(); ++i) {
            Selector r = new Selector(Selector.TYPE_FIRST, (AppConfig2) rArray.get(i));
            if (r.source.enabled) {
                this.rooms.add(r);
            }

            this.roomNames.add(r.source.emailText);
        }

        // A new adapter is built on every call over the whole accumulated rooms list; the list
        // fragment passed in may be null.
        this.roomAdapter = new RoomListAdapter(this.getActivity(), this.rooms, (MeetingListFragment) this.dispatchInternal(540968));
        // Two listeners are registered on the adapter by action code, both holding this fragment.
        this.roomAdapter.call(206064, new TypeClickHandler(this));
        this.roomAdapter.call(321949, new ItemClickListener4(this));
        // Loading is cleared before the adapter is attached and refreshed.
        this.loading = false;
        this.roomRecyclerView.setAdapter(this.roomAdapter);
        this.roomAdapter.notifyDataSetChanged();
    }

    // Field access for the helper classes, selected by action code
    public static Object dispatchAccessor(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int action, Object... argumentList) {
        Object result = null;
        // Uses the same runtime-reduced action codes as dispatchInternal. Getter cases return a
        // field, the two setter cases write argumentList[1] and return null, and any code matching
        // no case also returns null.
        switch (action % (0x2d86ed1b ^ RuntimeState.getSeed())) {
            case 4:
                result = ((MeetingRoomListFragment) argumentList[0]).roomAdapter;
                break;
            case 5:
                result = ((MeetingRoomListFragment) argumentList[0]).appContext;
                break;
            case 6:
                result = ((MeetingRoomListFragment) argumentList[0]).bookingRequest;
                break;
            case 8:
                result = ((MeetingRoomListFragment) argumentList[0]).roomListLayout;
                break;
            case 9:
                result = ((MeetingRoomListFragment) argumentList[0]).noResultLayout;
                break;
            case 10:
                result = ((MeetingRoomListFragment) argumentList[0]).searchNoneText;
                break;
            case 11:
                result = ((MeetingRoomListFragment) argumentList[0]).searchNoneView;
                break;
            case 12:
                result = ((MeetingRoomListFragment) argumentList[0]).roomRecyclerView;
                break;
            case 13:
                result = ((MeetingRoomListFragment) argumentList[0]).searchCancelButton;
                break;
            case 14:
                result = ((MeetingRoomListFragment) argumentList[0]).searchEdit;
                break;
            case 15:
                result = ((MeetingRoomListFragment) argumentList[0]).roomKey;
                break;
            case 16:
                result = ((MeetingRoomListFragment) argumentList[0]).filter;
                break;
            case 171:
                ((MeetingRoomListFragment) argumentList[0]).roomKey = (String) argumentList[1];
                break;
            case 172:
                ((MeetingRoomListFragment) argumentList[0]).filter = (AppConfig2) argumentList[1];
                break;
            case 173:
                // Returns the MeetingListFragment in the details container, or null.
                result = (MeetingListFragment) ((MeetingRoomListFragment) argumentList[0]).dispatchInternal(540968);
                break;
            default:
                return null;
        }
        return result;
    }

    // The loading helper laid over the list while the bookmarked rooms load goes when they came
    public void hideProgress(ViewGroup container) {
        // Removes the overlay from the container given, normally the rootView passed to
        // attachHelper.
        updateHelper(container);
    }

    public static ArrayList getRooms(MeetingRoomListFragment fragment) {
        // Returns the live list, not a copy; it is null until bindRooms first runs.
        return fragment.rooms;
    }

    public static void bindRoomList(MeetingRoomListFragment fragment, ArrayList list) {
        // Static entry so helper classes can deliver rooms; the same preconditions as bindRooms
        // apply.
        fragment.bindRooms(list);
    }
}
