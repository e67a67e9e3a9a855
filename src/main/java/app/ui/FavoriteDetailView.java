/*
 * Builds and drives the bottom-sheet detail panel shown for a selected favorite, routing every
 * operation through the private integer-coded handle switch. The constructor that takes a fragment
 * and a callback runs REGISTER, which inflates the layout, binds the view fields and attaches
 * click listeners. INIT_LAYOUT then fills the panel from a LookupRecord, as a single contact or as
 * a group whose member addresses collect in entries; REFRESH_MEMBERS fills it from a ContentModel.
 * dispatchStatic and the static get/set helpers expose fields and actions to the listener and
 * handler classes that hold this view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 즐겨찾기 선택 시 하단 바텀시트에 나오는 정보 뷰
 * @see SearchCallback 선택에 따른 액션을 위한 콜백
 */
public class FavoriteDetailView extends LinearLayout {
    /**
     * View fields are bound only by REGISTER, so they stay null when the view is built through any
     * of the three standard constructors.
     */
    public LinearLayout mailLayout;
    public LinearLayout detailLayout;
    public LinearLayout chatLayout;
    public LinearLayout scheduleLayout;
    public ImageView thumbnail;
    public TextView titleView;
    public TextView descriptionView;
    public LinearLayout countLayout;
    public TextView countView;

    /**
     * Set to true only on the group path of INIT_LAYOUT; the single-contact path breaks before
     * reaching it. Read elsewhere through dispatchStatic case 3.
     */
    public boolean loaded = false;

    /**
     * Assigned only by REFRESH_MEMBERS; OOF_PAGE dereferences it, so REFRESH_MEMBERS must run
     * first.
     */
    public ContentModel contentModel = null;
    /**
     * labels and ids are built only in REFRESH_MEMBERS. entries is recreated by INIT_LAYOUT and
     * again by REFRESH_MEMBERS, so a refresh discards the addresses INIT_LAYOUT collected.
     */
    public ArrayList<String> labels = null;
    public ArrayList<String> entries = null;
    public ArrayList<String> ids = null;
    public SearchCallback callback;
    /**
     * Filled only by the two single-contact branches of INIT_LAYOUT; otherwise it keeps its
     * previous value.
     */
    public String targetAddress = null;
    /**
     * Stored by INIT_LAYOUT; SHOW_PARTICIPANTS later reads the dialog title from it.
     */
    public LookupRecord record = null;
    /**
     * 팝업으로 채팅방 인원 프로필 목록 리스트를 출력하기 위함
     */
    public EntryBuilder entryBuilder;
    /**
     * 팝업으로 채팅방 인원 프로필 목록 리스트를 출력하기 위함
     */
    public ArrayList<ContentModel> outTemp = null;
    /**
     * 로딩처리용 fragment
     */
    public Fragment fragment;
    /**
     * Nothing in this class changes it; it is read and written only through dispatchStatic cases
     * 12 and 15.
     */
    public boolean toggled = false;

    /**
     * Public entry point to handle. It always returns null, because handle has no other return.
     */
    public Object dispatch(int action, Object... objs) {
        return handle(action, objs);
    }

    /**
     * None of these three constructors runs REGISTER, so no layout is inflated and all bound views
     * stay null.
     */
    public FavoriteDetailView(Context context) {
        super(context);
    }

    public FavoriteDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * fragment and callback are stored before REGISTER runs, so everything handle does afterwards
     * can reach them.
     */
    public FavoriteDetailView(Context context, Fragment fragment, SearchCallback listener) {
        super(context, null);

        this.fragment = fragment;
        callback = listener;
        handle(REGISTER);
    }

    /**
     * Action codes for handle. handle reduces the incoming action before matching, so these values
     * act as case labels after that reduction.
     */
    private static final int INIT_LAYOUT = 1;
    private static final int REFRESH_MEMBERS = 2;
    /**
     * 아웃오브 오피스 페이지로 이동
     */
    private static final int OOF_PAGE = 29;
    private static final int SHOW_PARTICIPANTS = 27;
    private static final int SHOW_PROGRESS = 28;
    private static final int HIDE_PROGRESS = 24;
    private static final int REGISTER = 25;


    /**
     * 즐겨찾기 초기화 및 레이아웃 구성
     */
    private Object handle(int action, Object... objs) {
        // The case is chosen from action modulo a divisor computed at runtime, not from action
        // directly; dispatchStatic uses the same reduction.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case INIT_LAYOUT:
                // Expects objs[0] to be a LookupRecord and objs[1] a ContentModel or null. Wrong
                // types throw ClassCastException, and fewer than two arguments throw
                // ArrayIndexOutOfBoundsException.
                LookupRecord item = (LookupRecord) objs[0];
                ContentModel data = (ContentModel) objs[1];

                record = item;
                // Replaced on every call, so addresses from a previously shown favorite do not
                // carry over.
                entries = new ArrayList<>();

                // This type string decides between the group path and the single-contact path.
                String type = (String) record.dispatch(495733);

                // A type equal to this first string skips the nested checks and falls through to
                // the group path.
                if (!ReflectionStrings.decodeShiftSum("\f", (short) (SplitMixGenerator.nextInt() ^ 0xffffa913), (short) (SplitMixGenerator.nextInt() ^ 0xffffd7dd)).equals(type)) {
                    short typeKey1 = (short) (MersenneRandom.nextInt() ^ 0x1c81);
                    short typeKey2 = (short) (MersenneRandom.nextInt() ^ 0x2637);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeCount = 0;
                    while (typeCursor.hasNext()) {
                        int typePoint = typeCursor.next();
                        CharCodec typeCodec = CharCodec.of(typePoint);
                        typeCodes[typeCount] = typeCodec.fromValue(typeKey1 + typeCount + typeCodec.toValue(typePoint) - typeKey2);
                        typeCount++;
                    }
                    // Matching either of these two strings also falls through to the group path.
                    // Any other type enters the single-contact checks and always breaks, even when
                    // neither check matches; loaded and the title views are then left untouched.
                    if (!new String(typeCodes, 0, typeCount).equals(type) && !TextScrambler.decode("", (short) (SeedGenerator.nextInt() ^ 0x7a90), (short) (SeedGenerator.nextInt() ^ 0x19a7)).equals(type)) {
                        // First single-contact case: this type with a record flag of 1 yields
                        // exactly one entry, the record's address, and shows the count area with
                        // the me string.
                        if (IoUtils.unscrambleText("\r", (short) (SeedGenerator.nextInt() ^ 0xb5f)).equals(type) && ((Integer) record.dispatch(64382)) == 1) {
                            targetAddress = (String) record.dispatch(405604);
                            entries.add(targetAddress);

                            countLayout.setVisibility(View.VISIBLE);
                            countView.setText(getResources().getString(R.string.me));
                        } else if (ObfuscatedStrings3.decodeWithMask("\n", (short) (SplitMixGenerator.nextInt() ^ 0xffffd5bb)).equals(type) && ((Integer) record.dispatch(624488)) == 2) {
                            targetAddress = (String) record.dispatch(141640);
                            entries.add(targetAddress);
                            entries.add(IConfigApp.getInstance().getString(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffa8b5))));

                            countLayout.setVisibility(View.GONE);
                        }

                        // REFRESH_MEMBERS recreates entries, so the one or two addresses added
                        // above are replaced by the model's userId and config value.
                        if (data != null) {
                            // present detail view of data
                            dispatch(REFRESH_MEMBERS, data);
                        }
                        break;
                    }
                }

                loaded = true;

                // Group path. A null or empty member string adds nothing. Otherwise the string is
                // split on the separator built below and every piece is appended; String.split
                // treats that separator as a regular expression.
                String members = (String) item.dispatch(283282);
                if(members != null && members.length() > 0){
                    short splitKey = (short) (RandomSource3.nextInt3() ^ 0x6cb7);
                    int[] splitCodes = new int["".length()];
                    StringCursor splitCursor = new StringCursor("");
                    int splitCount = 0;
                    while (splitCursor.hasNext()) {
                        int splitPoint = splitCursor.next();
                        CharCodec splitCodec = CharCodec.of(splitPoint);
                        splitCodes[splitCount] = splitCodec.fromValue(splitCodec.toValue(splitPoint) - (splitKey + splitKey + splitCount));
                        splitCount++;
                    }
                    entries.addAll(Arrays.asList(members.split(new String(splitCodes, 0, splitCount))));
                }

                titleView.setText((String) item.dispatch(450663));
                descriptionView.setText((String) item.dispatch(263969));

                // Groups always get the generic group icon. The count is the record's number
                // followed by the person string, so 5 renders as "5" plus that text.
                thumbnail.setImageResource(R.drawable.ic_profile_group_48);
                countLayout.setVisibility(View.VISIBLE);
                countView.setText(((Integer) item.dispatch(109448)) + getResources().getString(R.string.person));

                // setOnClickListener keeps only one listener, so this replaces any listener from
                // an earlier INIT_LAYOUT or REFRESH_MEMBERS.
                detailLayout.setOnClickListener(new ToggleClickListener4(this));

                break;

            case REFRESH_MEMBERS:
                // objs[0] must be a ContentModel; it becomes the model that OOF_PAGE later reads.
                ContentModel data2 = (ContentModel) objs[0];
                contentModel = data2;

                labels = new ArrayList<>();
                // labels holds a single entry combining the name and email with fixed text around
                // them. ids holds only the email.
                labels.add(contentModel.name + HashedIdentifier.decodeHashCode("", (short) (RandomSource2.nextInt2() ^ 0xffff9f56), (short) (RandomSource2.nextInt2() ^ 0xffffc2d2)) + contentModel.email + CryptoUtils.decodeStringA("\r", (short) (SeedGenerator.nextInt() ^ 0x32d0)));

                ids = new ArrayList<>();
                ids.add(contentModel.email);

                // entries is rebuilt as exactly two items: the userId, then the config string
                // looked up under the key built below.
                entries = new ArrayList<>();
                entries.add(contentModel.userId);
                IConfigApp config = IConfigApp.getInstance();
                short configKey = (short) (SlotStore.loadSeed32() ^ 0x4dcc);
                int[] configCodes = new int["".length()];
                StringCursor configCursor = new StringCursor("");
                int configCount = 0;
                while (configCursor.hasNext()) {
                    int configPoint = configCursor.next();
                    CharCodec configCodec = CharCodec.of(configPoint);
                    configCodes[configCount] = configCodec.fromValue(configCodec.toValue(configPoint) - (DecodeTable.KEYS[configCount % DecodeTable.KEYS.length] ^ configKey + configCount));
                    configCount++;
                }
                entries.add(config.getString(new String(configCodes, 0, configCount)));

                titleView.setText(contentModel.name);
                // The same separator joins company, department and position, so it appears twice
                // in the description.
                String separator = DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x546e));
                descriptionView.setText(contentModel.company + separator + contentModel.department + separator + contentModel.position);

                // image
                ImageCache imgCache = (ImageCache) ImageCache.dispatchStatic(431353);
                // The bitmap found on the first cache call only gates the update. The image
                // actually shown comes from a second cache call. On a miss the thumbnail keeps
                // whatever it showed before, such as a group icon left by INIT_LAYOUT.
                Bitmap img = (Bitmap) imgCache.dispatch(540794, contentModel.userId);
                if (img != null) {
                    thumbnail.setImageBitmap((Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(553670, contentModel.userId));
                }

                // Hidden here even when INIT_LAYOUT had just made it visible.
                countLayout.setVisibility(View.GONE);

                this.detailLayout.setOnClickListener(new ToggleClickListener7(this));

                break;
            case OOF_PAGE:
                // A disabled contact gets only a snackbar message, and no activity is started.
                if (!contentModel.enabled) {
                    KnoxSnackbar knoxSnackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getResources().getString(R.string.lookup_retire_person), -1);
                    knoxSnackbar.show();
                } else {
                    // Needs the fragment attached to an activity; getActivity returns null
                    // otherwise.
                    Activity activity = fragment.getActivity();
                    Intent intent = new Intent(activity, OutOfOfficeActivity.class);
                    Bundle bundle = new Bundle();
                    short bundleKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff384);
                    int[] bundleCodes = new int["".length()];
                    StringCursor bundleCursor = new StringCursor("");
                    int bundleCount = 0;
                    while (bundleCursor.hasNext()) {
                        int bundlePoint = bundleCursor.next();
                        CharCodec bundleCodec = CharCodec.of(bundlePoint);
                        bundleCodes[bundleCount] = bundleCodec.fromValue(bundleCodec.toValue(bundlePoint) - (bundleKey + bundleKey + bundleKey + bundleCount));
                        bundleCount++;
                    }
                    // The model travels serialized inside a Bundle, and that Bundle is itself an
                    // extra, so the receiving activity must read it under both keys.
                    bundle.putSerializable(new String(bundleCodes, 0, bundleCount), contentModel);
                    short extraKey1 = (short) (SeedGenerator.nextInt() ^ 0xf1b);
                    short extraKey2 = (short) (SeedGenerator.nextInt() ^ 0x18fb);
                    int[] extraCodes = new int["".length()];
                    StringCursor extraCursor = new StringCursor("");
                    int extraCount = 0;
                    while (extraCursor.hasNext()) {
                        int extraPoint = extraCursor.next();
                        CharCodec extraCodec = CharCodec.of(extraPoint);
                        extraCodes[extraCount] = extraCodec.fromValue(extraCodec.toValue(extraPoint) - (DecodeTable.KEYS[extraCount % DecodeTable.KEYS.length] ^ extraCount * extraKey2 + extraKey1));
                        extraCount++;
                    }
                    intent.putExtra(new String(extraCodes, 0, extraCount), bundle);
                    PayloadLoader.reviveStaleWorkers();
                    activity.startActivity(intent);
                }
                break;
            case SHOW_PARTICIPANTS:
                // The dialog is created before the emptiness check, so an empty list creates one
                // but never shows it.
                MessageBottomSheetFragment customDialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                customDialog.dispatch(96756, true);

                RecyclerView recyclerView;
                LinearLayout mEmptyContainer;
                TextView tvHeaderTitle, tvHeaderCount;
                FrameLayout recyclerViewContainer;

                View view = View.inflate(fragment.getContext(), R.layout.chatroom_memeber_layout, null);
                tvHeaderTitle = (TextView) view.findViewById(R.id.chatroom_member_header_title);
                tvHeaderCount = (TextView) view.findViewById(R.id.chatroom_member_header_count);
                recyclerViewContainer = (FrameLayout) view.findViewById(R.id.chatroom_member_recycler_container);
                recyclerView = (RecyclerView) view.findViewById(R.id.chatroom_member_recyclerview);
                mEmptyContainer = (LinearLayout) view.findViewById(R.id.container_empty);

                // outTemp must be set through setMembers first; a null list throws here.
                if (outTemp.size() == 0) {
                    // prevent showing empty request
                    break;
                }
                mEmptyContainer.setVisibility(View.GONE);

                // The adapter is given the outTemp list itself, and the scroll listener receives
                // both this view and the adapter.
                FavoriteMemberAdapter mAdapter = new FavoriteMemberAdapter(outTemp);
                recyclerView.setAdapter(mAdapter);
                recyclerView.addOnScrollListener(new ScrollForwarder(this, mAdapter));

                // The dialog title comes from the record, with a second record field used when the
                // first is null or empty.
                String title = (String) record.dispatch(257526);
                if (TextUtils.isEmpty(title)) {
                    title = (String) record.dispatch(605183);
                }
                tvHeaderTitle.setText(fragment.getString(R.string.members));

                short prefixKey1 = (short) (RandomSource3.nextInt3() ^ 0x69c4);
                short prefixKey2 = (short) (RandomSource3.nextInt3() ^ 0x510b);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixCount = 0;
                while (prefixCursor.hasNext()) {
                    int prefixPoint = prefixCursor.next();
                    CharCodec prefixCodec = CharCodec.of(prefixPoint);
                    prefixCodes[prefixCount] = prefixCodec.fromValue(prefixCodec.toValue(prefixPoint) - (prefixKey1 + prefixCount) - prefixKey2);
                    prefixCount++;
                }
                // Header count is prefix + member count + suffix; with 3 members the middle part
                // is "3".
                StringBuilder countBuilder = new StringBuilder(new String(prefixCodes, 0, prefixCount)).append(outTemp.size());
                short suffixKey1 = (short) (SeedGenerator.nextInt() ^ 0x16dc);
                short suffixKey2 = (short) (SeedGenerator.nextInt() ^ 0x3ff1);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int suffixPoint = suffixCursor.next();
                    CharCodec suffixCodec = CharCodec.of(suffixPoint);
                    int suffixValue = suffixCodec.toValue(suffixPoint);
                    suffixCodes[suffixCount] = suffixCodec.fromValue((DecodeTable.KEYS[suffixCount % DecodeTable.KEYS.length] ^ suffixKey1 + suffixKey1 + suffixCount * suffixKey2) + suffixValue);
                    suffixCount++;
                }
                tvHeaderCount.setText(countBuilder.append(new String(suffixCodes, 0, suffixCount)).toString());
                // The title goes to the dialog, the inflated member view becomes its content, and
                // the dialog is shown through the fragment's manager under the tag built here.
                customDialog.dispatch(309228, title);
                customDialog.dispatch(83881, view);
                customDialog.show(fragment.getFragmentManager(), DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x2852)));
                break;
            case SHOW_PROGRESS:
                // Only a CommonFragment can show the loading overlay; any other fragment makes
                // this a no-op, and HIDE_PROGRESS follows the same rule.
                if (fragment instanceof CommonFragment) {
                    ((CommonFragment) fragment).showLoading(getRootView(), getResources().getString(R.string.progressbar_mail_loading));
                }
                break;
            case HIDE_PROGRESS:
                if (fragment instanceof CommonFragment) {
                    ((CommonFragment) fragment).hideLoading();
                }
                break;

            case REGISTER:
                // Inflates into this view, so the findViewById calls below search the newly added
                // children.
                inflate(getContext(), R.layout.layout_bottom_sheet_favorite, this);

                detailLayout = (LinearLayout) findViewById(R.id.favorite_detail);
                thumbnail = (ImageView) findViewById(R.id.favorite_thumbnail);
                titleView = (TextView) findViewById(R.id.favorite_title);
                descriptionView = (TextView) findViewById(R.id.favorite_description);
                countLayout = (LinearLayout) findViewById(R.id.favorite_count_layout);
                countView = (TextView) findViewById(R.id.favorite_count);
                mailLayout = (LinearLayout) findViewById(R.id.favorite_mail_layout);
                chatLayout = (LinearLayout) findViewById(R.id.favorite_chat_layout);
                scheduleLayout = (LinearLayout) findViewById(R.id.favorite_schedule_layout);

                if (IDevice.isKnox2Device(getContext())) {
                    // Knox2.0에서 단체 채팅방 기능 비활성화
                    chatLayout.setVisibility(GONE);
                }
                // Each listener receives this view and reaches its state through the static
                // accessors.
                mailLayout.setOnClickListener(new ReloadClickListener2(this));
                chatLayout.setOnClickListener(new ClickDelegate4(this));
                scheduleLayout.setOnClickListener(new ScheduleWithClickListener(this));
                break;
        }

        return null;
    }

    /**
     * 채팅방 인원 프로필 목록을 가져오는 함수
     */
    private void loadMembers(List<String> smsAddressList) {

        // Returns before SHOW_PROGRESS, so an empty or null request never leaves a loading overlay
        // waiting to be hidden.
        if (smsAddressList == null || smsAddressList.size() <= 0) return;

        handle(SHOW_PROGRESS);

        // One builder is created lazily and reused across calls; primary is set back to true on
        // every call.
        if (entryBuilder == null) {
            entryBuilder = new EntryBuilder();
        }
        entryBuilder.primary = true;
        // The reporter receives a separate list, so later changes to the caller's list do not
        // affect the request.
        ArrayList<String> toAddressList = new ArrayList<>();
        toAddressList.addAll(smsAddressList);

        // Only the language code of the current locale is passed on, for example "ko".
        Locale current = getResources().getConfiguration().locale;
        ((Reporter) Reporter.dispatchStatic(148103)).notifyCollection(getContext(), toAddressList, entryBuilder, current.getLanguage(), handler);
    }

    /**
     * Built during field initialization, which runs before any constructor body, so it already
     * exists when loadMembers passes it on.
     */
    public Handler handler = new ProcessingHandler(this);


    /**
     * Thin alias of dispatchStatic with the same arguments and result.
     */
    public static Object getVector(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int action, Object... objs) {
        // objs[0] must be a FavoriteDetailView. Codes match after the same runtime reduction used
        // in handle, and any unmatched code returns null.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                // getter for loaded
                return ((FavoriteDetailView) objs[0]).loaded;

            case 4:
                // getter for record
                return ((FavoriteDetailView) objs[0]).record;

            case 7:
                // getter for callback
                return ((FavoriteDetailView) objs[0]).callback;

            case 8:
                return ((FavoriteDetailView) objs[0]).entryBuilder;

            case 11:
                return ((FavoriteDetailView) objs[0]).titleView;

            case 12:
                return ((FavoriteDetailView) objs[0]).toggled;

            // A null objs[1] throws NullPointerException when it is unboxed.
            case 15:
                ((FavoriteDetailView) objs[0]).toggled = (Boolean) objs[1];
                return null;

            // Cases 16, 18 and 19 run HIDE_PROGRESS, SHOW_PARTICIPANTS and OOF_PAGE on the given
            // instance, and return null.
            case 16:
                ((FavoriteDetailView) objs[0]).handle(HIDE_PROGRESS);
                return null;

            case 18:
                ((FavoriteDetailView) objs[0]).handle(SHOW_PARTICIPANTS);
                return null;

            case 19:
                ((FavoriteDetailView) objs[0]).handle(OOF_PAGE);
                return null;
        }
        return null;
    }

    /**
     * The static accessors below return and store the list fields directly, so callers share the
     * same list objects as the view.
     */
    public static ArrayList getMembers(FavoriteDetailView instance) {
        return instance.outTemp;
    }

    public static ArrayList getLabels(FavoriteDetailView viewWrap) {
        return viewWrap.labels;
    }

    public static void setMembers(FavoriteDetailView viewWrap, ArrayList out) {
        viewWrap.outTemp = out;
    }

    /**
     * Gives outside classes a path to the private loadMembers, with the same empty-list early
     * return.
     */
    public static void invokeLoadMembers(FavoriteDetailView favoriteDetailView, List member) {
        favoriteDetailView.loadMembers(member);
    }

    public static void setLabels(FavoriteDetailView viewWrap, ArrayList label) {
        viewWrap.labels = label;
    }

    public static ArrayList getEntries(FavoriteDetailView instance) {
        return instance.entries;
    }

    public static ArrayList getIds(FavoriteDetailView viewWrap) {
        return viewWrap.ids;
    }
}
