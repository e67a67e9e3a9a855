/*
 * Shows a department hierarchy for picking members: the user's department, lower departments, a
 * chip trail of upper departments and a keyword search with history. It hands off to member
 * selection either as a child fragment or as an activity started for a result. Lifecycle overrides
 * and helper classes all funnel into handleAction, whose switch reduces an action number by a
 * runtime modulus, and accessStatic gives helpers access to fields and actions the same way.
 * currentLevel and viewState decide which views show, and two reused SyncRecord requests answer
 * through responseHandler. onAttach reads arguments, onCreateView binds views and sets the locale
 * flag, and onActivityCreated loads configured names and listeners.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.view.DeptChipView;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public class OrganizationFragment extends PageItemFragment {
    /**
     * Request code for the member-selection activity. The result case accepts a result only when
     * its request code equals 30000, and the launch passes the same literal rather than this
     * constant, so the two numbers have to stay equal.
     */
    public static final int REQUEST_CODE_DEPT = 30000;
    /**
     * Root of the inflated layout. Every view field below is looked up from it in the onCreateView
     * case, so those fields stay null until onCreateView has run.
     */
    public View rootView;

    /**
     * Points at one of two edit boxes, chosen in onCreateView by isSearchMode. searchIcon and
     * searchRemoveIcon follow the same choice, so handlers always act on the search bar that is
     * showing.
     */
    public EditText searchEditText;
    public LinearLayout searchLayout;
    public LinearLayout upperListLayout;
    /**
     * Holds upperListLayout's chips. Its content description is the joined chip labels, and
     * ScrollToEndTask is posted on it 100 ms after each render.
     */
    public HorizontalScrollView upperScroll;

    public LinearLayout currentDeptLayout;
    public LinearLayout myDeptLayout;
    public LinearLayout currentDeptTextLayout;

    public NestedScrollView historyScroll;
    public LinearLayout historyEmptyLayout;
    public LinearLayout emptyLayout;

    public TextView currentDeptName;
    public TextView lowerCompText;

    public RecyclerView historyRecycler;
    /**
     * Created in onCreateView with 10 and an empty string. historyObserver is registered on it
     * before it is attached to historyRecycler.
     */
    public SearchHistoryAdapter historyAdapter;

    public RecyclerView deptRecycler;
    /**
     * Created lazily on the first list refresh over currentDepts and reused after that. Later
     * refreshes reconfigure it and then call notifyDataSetChanged.
     */
    public DepartmentListAdapter2 deptAdapter;

    /**
     * Layout level read by the layout case. 40000 shows the user's department, 40001 adds the
     * upper chip trail, 40002 hides the department header and the higher button, and 40003 shows
     * search history instead of the list. Arguments can override the 40000 default.
     */
    public int currentLevel = 40000;
    /**
     * Search bar state. 40004 shows the title, 40005 shows the edit box and 40006 shows the
     * alternate search layout used in search mode. onAttach forces 40006 whenever a non-default
     * limit is passed.
     */
    public int viewState = 40004;
    /**
     * Used in the no-result message and passed to the adapter at level 40002. At other levels the
     * adapter gets an empty keyword instead.
     */
    public String searchKeyword = "";

    public ImageView searchIcon;
    public ImageView searchRemoveIcon;
    public LinearLayout historyHeader;
    public TextView historyRemoveText;

    public RelativeLayout searchRelativeLayout;
    public TextView titleText;
    public ImageView backButton;
    public LinearLayout higherButton;
    public ImageView higherIcon;
    public TextView higherText;

    public TextView emptyText;
    public TextView emptySubText;
    public TextView emptyFilterButton;
    public ImageView emptyImage;
    public View divider;

    // 전달받은 인자
    public int selectMode = 1005;
    /**
     * selectMode, maxSelectCount and limitCount are read from arguments in onAttach with these
     * same defaults (1005, 6, 10000) and are passed on unchanged to member selection. Leaving
     * limitCount at 10000 is what keeps the fragment out of search mode.
     */
    public int maxSelectCount = 6;
    public int limitCount = 10000;

    /**
     * Set true in onCreateView when the device language does not equal a runtime-built language
     * code. It then selects department over company for names and alternate configuration keys in
     * onActivityCreated. It stays false if reading the locale throws.
     */
    public boolean isLocaleDifferent;
    public String language;


    /**
     * Rows shown by deptRecycler. When it is empty, the layout case shows the empty view instead
     * and, at level 40000, hides the lower-company label.
     */
    public ArrayList<LookupCard> currentDepts = new ArrayList<>(); // 하위부서 정보
    public ArrayList<LookupCard> lowerDepts = new ArrayList<>();
    /**
     * The guard-and-open case clears this list and puts selectedItem in it before opening the
     * guide dialog. The list dialog built for that id shows these entries.
     */
    public ArrayList<LookupCard> selectedDepts = new ArrayList<>();
    public ArrayList<LookupCard> searchResults = new ArrayList<>();
    /**
     * Top department code. When deptCode equals it, ignoring case, a tap opens the guide dialog
     * instead of a lookup, and the higher button stays hidden. Helpers can replace it through
     * accessStatic.
     */
    public String rootDeptCode = TextDecoder.decode( "", ( short ) ( MaskKey.value() ^ 0x126a ) );
    /**
     * Written through accessStatic and copied into selectedDepts by the guard-and-open case, which
     * does not check it for null.
     */
    public LookupCard selectedItem = null;
    /**
     * Code or text staged through accessStatic. The debounced tap case looks it up when it is
     * non-empty, and another case copies it into deptCode before requesting with it.
     */
    public String pendingQuery = "";

    /**
     * Also read from arguments in onAttach, where Bundle.getString returns null if the key is
     * absent.
     */
    public String deptCode = ""; // 현재 검색할 부서코드
    public String currentDeptTitle = ""; // 현재 부서명
    /**
     * Set true by the debounced tap case just before it starts a lookup. Helpers can read and
     * write it through accessStatic.
     */
    public boolean isSearching = false;
    /**
     * Turned on in onAttach when limitCount differs from 10000. It selects the alternate search
     * views, skips the loading indicator on the plain department load, removes the top padding and
     * routes member selection to an activity.
     */
    public boolean isSearchMode = false;

    /**
     * Time in ms of the last accepted tap. Taps within 1000 ms of it are ignored, and ignored taps
     * do not move it.
     */
    public long lastClickTime = 0;

    /**
     * All three are read from IConfigApp in onActivityCreated. myDeptName and lowerCompName use
     * different keys depending on isLocaleDifferent, so onCreateView has to set that flag first.
     */
    public String configuredName = "";
    public String myDeptName = "";
    public String lowerCompName = "";

    /**
     * Reused for every department request (clear, search and load), and each reuse empties its
     * groups before refilling fields. myDeptRequest is kept separate so that loading the user's
     * own department does not empty a department request's groups.
     */
    public SyncRecord deptRequest;
    public SyncRecord myDeptRequest;

    /**
     * Installed as ItemUpdater in onActivityCreated and set to null in onDetach. The event case
     * checks for null, so events raised after detach are dropped.
     */
    public EventDispatcher listener;
    /**
     * Set when a LookupTabFragment is passed to the register case. While it is null, the tab query
     * answers 20000.
     */
    public LookupTabFragment callback; // 부서/최근 탭


    /**
     * These static accessors let helper classes that hold the fragment reach its lists. They
     * return the field objects themselves, so changes made by callers are visible here.
     */
    public static ArrayList getCurrentDepts( OrganizationFragment receiver ) {
        return receiver.currentDepts;
    }

    public static ArrayList getSearchResults( OrganizationFragment receiver ) {
        return receiver.searchResults;
    }

    public static ArrayList getSelectedDepts( OrganizationFragment receiver ) {
        return receiver.selectedDepts;
    }

    public static ArrayList getLowerDepts( OrganizationFragment receiver ) {
        return receiver.lowerDepts;
    }

    /**
     * Static entry to the private renderUpperList for helpers. The list passed in is sorted in
     * place.
     */
    public static void refreshUpperList( OrganizationFragment receiver, ArrayList items ) {
        receiver.renderUpperList( items );
    }

    /**
     * Registered on historyAdapter so that adapter data changes reach EmptyViewObserver along with
     * this fragment.
     */
    public RecyclerView.AdapterDataObserver historyObserver = new EmptyViewObserver( this );

    /**
     * Passed to each Reporter call as the handler for that request's answer.
     */
    public Handler responseHandler = new FragmentMessageHandler2( this );

    @Override
    public void onStateChanged( boolean isSelected ) {
        // Boxes the flag and routes it through dispatch, so the work happens in handleAction like
        // every other action.
        this.dispatch( 592480, ( boolean ) isSelected );
    }

    /**
     * Public entry to handleAction for helpers. It returns whatever the matching case sets, or
     * null for an unmatched number.
     */
    public Object dispatch( int action, Object... args ) {
        return this.handleAction( action, args );
    }

    /**
     * 초기화
     */
    @Override
    public void onActivityCreated( Bundle state ) {
        // The lifecycle overrides from here to onDetach hold no logic of their own. Each passes
        // its arguments to handleAction under a fixed number and returns or ignores the result.
        this.handleAction( 386353, state );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        this.handleAction( 319227, requestCode, resultCode, data );
    }

    @Override
    public void onAttach( Context context ) {
        this.handleAction( 611685, context );
    }

    @Override
    public DialogFragment createDialog( int id ) {
        // The dialog case returns the confirm dialog for the delete-all id, the list dialog for
        // the shortcut guide id, and the superclass's dialog for any other id.
        return ( DialogFragment ) this.handleAction( 341412, id );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // Returns the root view built by the view-binding case, which inflates and wires the whole
        // layout.
        return ( View ) this.handleAction( 508684, inflater, container, savedInstanceState );
    }

    @Override
    public void onDetach() {
        this.handleAction( 585944 );
    }

    private void renderUpperList( ArrayList<LookupCard> items ) {
        // Clears the old chips first so that repeated renders do not stack up.
        upperListLayout.removeAllViews();
        // Sorts the caller's list in place with ItemComparator. That comparator therefore decides
        // the chip order and which chip counts as last.
        Collections.sort( items, new ItemComparator( this ) );
        // Collects each chip label followed by a runtime-built separator, for the scroll view's
        // content description.
        StringBuffer desc = new StringBuffer();

        for( int i = 0; i < items.size(); i++ ) {
            DeptChipView item = new DeptChipView( this.getContext() );
            LookupCard dept = items.get( i );
            // Chips show the department field when isLocaleDifferent is set and the company field
            // otherwise, the same choice used in the description.
            item.setItem( dept.position, isLocaleDifferent ? dept.department : dept.company );

            desc.append( isLocaleDifferent ? dept.department : dept.company )
                    .append( KeyDecoder.decodePair( "", ( short ) ( MaskKey.value() ^ 0x45a9 ), ( short ) ( MaskKey.value() ^ 0x30e8 ) ) );

            // Only the last chip gets the click listener and the selected state. With three items,
            // indexes 0 and 1 stay plain and index 2 is both clickable and selected. An empty list
            // adds no chips, but the scroll task is still posted.
            if( i == items.size() - 1 ) {
                item.setOnClickListener( new DelegatingClickListener2( this ) );
            }
            if( i == items.size() - 1 ) { // 마지막만 selected를 true로
                item.setSelected( true );
            }

            upperListLayout.addView( item );
        }

        // The description is set once after the loop. The scroll task is posted 100 ms later,
        // after the new chips are in the layout, instead of running at once.
        upperScroll.setContentDescription( desc.toString() );
        upperScroll.postDelayed( new ScrollToEndTask( this ), 100L );
    }

    // 다른 클래스에서 필드와 동작에 접근하기 위한 분기
    public static Object callWithKey(int i, Object... args) {
        // This method and the three below it all forward to accessStatic with the same arguments,
        // so callers may use any of them.
        return accessStatic(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return accessStatic(i, args);
    }

    public static Object access(int i, Object... args) {
        return accessStatic(i, args);
    }

    public static Object staticDispatch(int i, Object... args) {
        return accessStatic(i, args);
    }

    public static Object accessStatic( int action, Object... args ) {
        // args[0] must be the fragment. Getter cases put a field, boxed if primitive, into object.
        // Setter cases cast or unbox args[1] into a field. Action cases run handleAction and
        // return null, except the validation case. An unmatched number also returns null, so
        // callers cannot tell it apart from a setter by the result.
        Object object = null;
        // Uses the same runtime modulus as handleAction, so both switches reduce an action number
        // the same way.
        switch ( action % ( 0x2d86ed1b ^ DispatchKey.value() ) ) {
            case 6:
                object = ( ( OrganizationFragment ) args[ 0 ] ).deptRequest;
                break;
            case 7:
                object = ( ( OrganizationFragment ) args[ 0 ] ).isSearching;
                break;
            case 8:
                object = ( ( OrganizationFragment ) args[ 0 ] ).isSearchMode;
                break;
            case 9:
                object = ( ( OrganizationFragment ) args[ 0 ] ).lowerCompName;
                break;
            case 10:
                object = ( ( OrganizationFragment ) args[ 0 ] ).deptCode;
                break;
            case 11:
                object = ( ( OrganizationFragment ) args[ 0 ] ).currentDeptTitle;
                break;
            case 13:
                object = ( ( OrganizationFragment ) args[ 0 ] ).lowerCompText;
                break;
            case 14:
                object = ( ( OrganizationFragment ) args[ 0 ] ).viewState;
                break;
            case 15:
                object = ( ( OrganizationFragment ) args[ 0 ] ).currentLevel;
                break;
            case 172:
                object = ( ( OrganizationFragment ) args[ 0 ] ).historyRecycler;
                break;
            case 173:
                object = ( ( OrganizationFragment ) args[ 0 ] ).upperScroll;
                break;
            case 174:
                object = ( ( OrganizationFragment ) args[ 0 ] ).historyAdapter;
                break;
            case 175:
                object = ( ( OrganizationFragment ) args[ 0 ] ).rootView;
                break;
            case 176:
                object = ( ( OrganizationFragment ) args[ 0 ] ).configuredName;
                break;
            case 177:
                object = ( ( OrganizationFragment ) args[ 0 ] ).myDeptName;
                break;
            case 178:
                object = ( ( OrganizationFragment ) args[ 0 ] ).deptRecycler;
                break;
            case 179:
                object = ( ( OrganizationFragment ) args[ 0 ] ).searchRemoveIcon;
                break;
            case 234:
                object = ( ( OrganizationFragment ) args[ 0 ] ).searchEditText;
                break;
            case 235:
                object = ( ( OrganizationFragment ) args[ 0 ] ).searchKeyword;
                break;
            case 236:
                object = ( ( OrganizationFragment ) args[ 0 ] ).rootDeptCode;
                break;
            case 238:
                object = ( ( OrganizationFragment ) args[ 0 ] ).isLocaleDifferent;
                break;
            case 239:
                object = ( ( OrganizationFragment ) args[ 0 ] ).myDeptRequest;
                break;
            // Setter cases unbox args[1]. A null Boolean or Integer here throws
            // NullPointerException, and a value of another type throws ClassCastException.
            case 240:
                ( ( OrganizationFragment ) args[ 0 ] ).isSearching = ( ( Boolean ) args[ 1 ] ).booleanValue();
                break;
            case 241:
                ( ( OrganizationFragment ) args[ 0 ] ).pendingQuery = ( String ) args[ 1 ];
                break;
            case 242:
                ( ( OrganizationFragment ) args[ 0 ] ).lowerCompName = ( String ) args[ 1 ];
                break;
            case 243:
                ( ( OrganizationFragment ) args[ 0 ] ).deptCode = ( String ) args[ 1 ];
                break;
            case 244:
                ( ( OrganizationFragment ) args[ 0 ] ).currentDeptTitle = ( String ) args[ 1 ];
                break;
            case 245:
                ( ( OrganizationFragment ) args[ 0 ] ).currentLevel = ( ( Integer ) args[ 1 ] ).intValue();
                break;
            case 246:
                ( ( OrganizationFragment ) args[ 0 ] ).searchKeyword = ( String ) args[ 1 ];
                break;
            case 247:
                ( ( OrganizationFragment ) args[ 0 ] ).rootDeptCode = ( String ) args[ 1 ];
                break;
            case 248:
                ( ( OrganizationFragment ) args[ 0 ] ).selectedItem = ( LookupCard ) args[ 1 ];
                break;
            case 249:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 199847 );
                break;
            case 250:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 405864 );
                break;
            case 251:
                // This is the only action case in this switch that returns a value: handleAction's
                // Boolean result is unboxed and boxed again.
                object = Boolean.valueOf( ( ( Boolean ) ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 450931, ( String ) args[ 1 ] ) ).booleanValue() );
                break;
            case 252:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 302859, ( String ) args[ 1 ] );
                break;
            case 253:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 450936 );
                break;
            case 255:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 341495 );
                break;
            case 256:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 502446 );
                break;
            case 257:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 560389 );
                break;
            case 258:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 444506, ( ( Boolean ) args[ 1 ] ).booleanValue() );
                break;
            case 259:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 199863 );
                break;
            case 260:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 373691, ( ( Integer ) args[ 1 ] ).intValue() );
                break;
            case 261:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 425196, ( ( Integer ) args[ 1 ] ).intValue() );
                break;
            case 262:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 599023, ( String ) args[ 1 ], ( String ) args[ 2 ] );
                break;
            case 263:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 116174 );
                break;
            case 264:
                ( ( OrganizationFragment ) args[ 0 ] ).handleAction( 502455, ( String ) args[ 1 ] );
                break;
            // showDialog and dismissDialog are not declared in this class, so they come from
            // PageItemFragment or one of its ancestors.
            case 266:
                ( ( OrganizationFragment ) args[ 0 ] ).showDialog( ( ( Integer ) args[ 1 ] ).intValue() );
                break;
            case 267:
                ( ( OrganizationFragment ) args[ 0 ] ).dismissDialog();
                break;
            case 268:
                ( ( OrganizationFragment ) args[ 0 ] ).dismissDialog();
                break;
            default:
                return null;
        }

        return object;
    }

    // 동작 번호에 따라 처리를 분기한다
    private Object handleAction( int action, Object... args ) {
        // Every case runs inside one try, so any Throwable, checked or not, leaves through rethrow
        // unchanged. Cases that produce a result set object, and unmatched numbers return null.
        try {
            Object object = null;
            switch ( action % ( 0x2d86ed1b ^ DispatchKey.value() ) ) {
                case 1:
                    // Tab query: 20000 when no tab is registered, otherwise the tab's own answer.
                    // The activity-result case compares this value against 20000 to choose recents
                    // over contacts.
                    object = Integer.valueOf( this.callback == null ? 20000 : ( ( Integer ) this.callback.invoke( 315733 ) ).intValue() );
                    break;
                case 2: {
                    int eventType = ( ( Integer ) args[ 0 ] ).intValue();
                    String eventValue = ( String ) args[ 1 ];

                    // Forwards an event type and value to the listener if one is attached. Any
                    // exception thrown by the listener is printed and dropped, so it never reaches
                    // the caller.
                    try {
                        EventDispatcher eventListener = this.listener;
                        if( eventListener != null ) {
                            eventListener.notifyEvent( eventType, eventValue );
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 3: {
                    Fragment fragment = ( Fragment ) args[ 0 ];

                    // Fragments of other types are ignored, and any earlier callback is kept.
                    if( fragment instanceof LookupTabFragment ) {
                        this.callback = ( LookupTabFragment ) fragment;
                    }
                    break;
                }
                case 4: {
                    // Debounce example: with the last accepted tap at 5000 ms, a tap at 5600 ms is
                    // dropped (600 < 1000), while one at 6100 ms is accepted and becomes the new
                    // reference time.
                    long currentTime = System.currentTimeMillis();
                    if( currentTime - lastClickTime < 1000 ) {
                        break;
                    }

                    lastClickTime = currentTime;

                    // At the root, selectedDepts is replaced by selectedItem alone before the
                    // guide dialog opens, because that dialog lists selectedDepts. Away from the
                    // root, a non-empty pendingQuery marks a search in progress and starts a
                    // lookup with it, and an empty one does nothing.
                    if( this.deptCode.equalsIgnoreCase( this.rootDeptCode ) ) { // 검색한 부서 코드와 최상위 부서코드가 같으면 dialog 호출해야됨
                        selectedDepts.clear();
                        selectedDepts.add( selectedItem );
                        showDialog( R.string.shortcut_guide_open );
                    } else {
                        if( !TextUtils.isEmpty( this.pendingQuery ) ) {
                            this.isSearching = true;
                            this.handleAction( 257792, this.pendingQuery );
                        }
                    }
                    break;
                }
                case 5: {
                    // Builds a class name and a parameter type name at runtime, then looks up a
                    // method by a runtime-built name that takes that type and a long. It invokes
                    // the method on a new Handler with FocusRunnable3 and 300. The Handler is
                    // bound to the calling thread's Looper.
                    Handler handler = new Handler();
                    FocusRunnable3 focusTask = new FocusRunnable3( this );
                    short classKey = ( short ) ( ShiftKey.value() ^ 0xffffedd0 );
                    int[] classCodes = new int[ "".length() ];
                    CharStream classStream = new CharStream( "" );
                    int classLength = 0;
                    // Each loop of this shape reads a runtime character stream through Codec,
                    // shifts every code point by a key and its index, and builds a String from the
                    // filled part of the array.
                    while ( classStream.hasNext() ) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        classCodes[ classLength ] = codec.decode( codec.offsetOf( ch ) - ( classKey + classKey + classLength ) );
                        classLength++;
                    }
                    Class<?> handlerClass = Class.forName( new String( classCodes, 0, classLength ) );
                    Class[] paramTypes = new Class[ 2 ];
                    short paramKey = ( short ) ( OffsetKey.value() ^ 0x63a );
                    short paramStep = ( short ) ( OffsetKey.value() ^ 0x394f );
                    int[] paramCodes = new int[ "".length() ];
                    CharStream paramStream = new CharStream( "" );
                    int paramLength = 0;
                    while ( paramStream.hasNext() ) {
                        int ch = paramStream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        paramCodes[ paramLength ] = codec.decode( codec.offsetOf( ch ) - ( paramLength * paramStep ^ paramKey ) );
                        paramLength++;
                    }
                    paramTypes[ 0 ] = Class.forName( new String( paramCodes, 0, paramLength ) );
                    paramTypes[ 1 ] = long.class;
                    Object[] invokeArgs = { focusTask, 300L };
                    Method method = handlerClass.getMethod( NameDecoder.decode( "", ( short ) ( SaltKey.value() ^ 0x538f ) ), paramTypes );

                    try {
                        method.setAccessible( true );
                        method.invoke( handler, invokeArgs );
                        break;
                    } catch ( InvocationTargetException e ) {
                        // An exception thrown by the invoked method is unwrapped, so the outer
                        // catch rethrows the real cause rather than the reflection wrapper.
                        throw e.getCause();
                    }
                }
                case 73: {
                    // In the fragment lifecycle this runs after onCreateView, so isLocaleDifferent
                    // is already set when the configuration keys below are chosen.
                    super.onActivityCreated( ( Bundle ) args[ 0 ] );
                    this.configuredName = IConfigApp.getInstance().getString( KeyDecoder.decode( "", ( short ) ( SeedKey.value() ^ 0xffff9234 ) ) );

                    IConfigApp deptConfig;
                    String deptNameKey;
                    // Each configured name has two keys, one for each locale case. The key for a
                    // locale mismatch is built by a KeyTable loop, and the other key comes from
                    // TextDecoder.
                    if( this.isLocaleDifferent ) {
                        deptConfig = IConfigApp.getInstance();
                        short key = ( short ) ( DispatchKey.value() ^ 0xffffdbf9 );
                        int[] codes = new int[ "".length() ];
                        CharStream stream = new CharStream( "" );
                        int length = 0;
                        while ( stream.hasNext() ) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            int offset = codec.offsetOf( ch );
                            codes[ length ] = codec.decode( ( KeyTable.KEYS[ length % KeyTable.KEYS.length ] ^ key + key + length ) + offset );
                            length++;
                        }
                        deptNameKey = new String( codes, 0, length );
                    } else {
                        deptConfig = IConfigApp.getInstance();
                        deptNameKey = TextDecoder.decode( "", ( short ) ( XorKey.value() ^ 0xd20 ) );
                    }
                    this.myDeptName = deptConfig.getString( deptNameKey );

                    IConfigApp compConfig;
                    String compNameKey;
                    if( this.isLocaleDifferent ) {
                        compConfig = IConfigApp.getInstance();
                        compNameKey = ValueDecoder.decode( "", ( short ) ( DispatchKey.value() ^ 0xfffffdb8 ),
                                ( short ) ( DispatchKey.value() ^ 0xffffcd61 ) );
                    } else {
                        compConfig = IConfigApp.getInstance();
                        short key = ( short ) ( SeedKey.value() ^ 0xffff8481 );
                        short step = ( short ) ( SeedKey.value() ^ 0xffff8e16 );
                        int[] codes = new int[ "".length() ];
                        CharStream stream = new CharStream( "" );
                        int length = 0;
                        while ( stream.hasNext() ) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            codes[ length ] = codec.decode( codec.offsetOf( ch ) - ( key + length ) - step );
                            length++;
                        }
                        compNameKey = new String( codes, 0, length );
                    }
                    this.lowerCompName = compConfig.getString( compNameKey );

                    // The back-press callback is bound to this fragment's lifecycle and is given
                    // the fragment's visibility at this moment. It is added before the initial
                    // load action runs.
                    OnBackPressedDispatcher backDispatcher = this.getActivity().getOnBackPressedDispatcher();
                    boolean visible = this.isVisible();
                    backDispatcher.addCallback( this, new BackPressListener4( this, visible ) );
                    // The listener is installed before the final action, so any events raised from
                    // that point on can reach it.
                    this.listener = new ItemUpdater( this );
                    this.handleAction( 521755 );
                    break;
                }
                case 75: {
                    // Arguments are optional. Without a bundle every field keeps its declared
                    // default, and the limit check below then leaves search mode off.
                    super.onAttach( ( Context ) args[ 0 ] );
                    Bundle bundle = this.getArguments();
                    if( bundle != null ) {
                        short modeKey = ( short ) ( SeedKey.value() ^ 0xfffff874 );
                        int[] modeCodes = new int[ "".length() ];
                        CharStream modeStream = new CharStream( "" );
                        int modeLength = 0;
                        while ( modeStream.hasNext() ) {
                            int ch = modeStream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            modeCodes[ modeLength ] = codec.decode( codec.offsetOf( ch ) - ( modeKey + modeKey + modeKey + modeLength ) );
                            modeLength++;
                        }
                        // Each key is built at runtime. The second argument to getInt is the value
                        // used when the key is missing, and it matches the field's declared
                        // default.
                        this.selectMode = bundle.getInt( new String( modeCodes, 0, modeLength ), 1005 );

                        short limitKey = ( short ) ( SaltKey.value() ^ 0x1e27 );
                        short limitStep = ( short ) ( SaltKey.value() ^ 0x752c );
                        int[] limitCodes = new int[ "".length() ];
                        CharStream limitStream = new CharStream( "" );
                        int limitLength = 0;
                        while ( limitStream.hasNext() ) {
                            int ch = limitStream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            limitCodes[ limitLength ] = codec.decode( codec.offsetOf( ch ) - ( KeyTable.KEYS[ limitLength % KeyTable.KEYS.length ] ^ limitLength * limitStep + limitKey ) );
                            limitLength++;
                        }
                        this.limitCount = bundle.getInt( new String( limitCodes, 0, limitLength ), 10000 );

                        this.maxSelectCount = bundle.getInt( KeyDecoder.decodePair( "", ( short ) ( DispatchKey.value() ^ 0xffffd35e ),
                                ( short ) ( DispatchKey.value() ^ 0xffffb309 ) ), 6 );
                        this.currentLevel = bundle.getInt( ValueDecoder.reveal( "", ( short ) ( MaskKey.value() ^ 0x378a ),
                                ( short ) ( MaskKey.value() ^ 0x3225 ) ), 40000 );

                        short stateKey = ( short ) ( SeedKey.value() ^ 0xffffa043 );
                        short stateStep = ( short ) ( SeedKey.value() ^ 0xffffdfd5 );
                        int[] stateCodes = new int[ "".length() ];
                        CharStream stateStream = new CharStream( "" );
                        int stateLength = 0;
                        while ( stateStream.hasNext() ) {
                            int ch = stateStream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            stateCodes[ stateLength ] = codec.decode( stateKey + stateLength + codec.offsetOf( ch ) + stateStep );
                            stateLength++;
                        }
                        this.viewState = bundle.getInt( new String( stateCodes, 0, stateLength ), 40004 );

                        short codeKey = ( short ) ( MaskKey.value() ^ 0x7267 );
                        int[] codeCodes = new int[ "".length() ];
                        CharStream codeStream = new CharStream( "" );
                        int codeLength = 0;
                        while ( codeStream.hasNext() ) {
                            int ch = codeStream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            codeCodes[ codeLength ] = codec.decode( codec.offsetOf( ch ) - ( codeKey ^ codeLength ) );
                            codeLength++;
                        }
                        // getString returns null when the key is absent, so deptCode can become
                        // null here even though it starts as an empty string.
                        this.deptCode = bundle.getString( new String( codeCodes, 0, codeLength ) );
                    }

                    // Any limit other than 10000 turns on search mode. For a limit of 5,
                    // isSearchMode becomes true and viewState is forced to 40006, overriding the
                    // value read above.
                    if( this.limitCount != 10000 ) {
                        this.isSearchMode = true;
                        this.viewState = 40006;
                    }
                    break;
                }
                case 82: {
                    LayoutInflater inflater = ( LayoutInflater ) args[ 0 ];
                    ViewGroup container = ( ViewGroup ) args[ 1 ];

                    // Calls the superclass but ignores its return. The layout is inflated with
                    // attachToRoot false, because the returned view is attached to container by
                    // the fragment machinery.
                    super.onCreateView( inflater, container, ( Bundle ) args[ 2 ] );
                    this.rootView = inflater.inflate( R.layout.layout_fragment_organization, container, false );
                    // A clickable, focusable root consumes touches on empty areas, so they do not
                    // pass through to views beneath this fragment.
                    this.rootView.setClickable( true );
                    this.rootView.setFocusable( true );
                    this.searchLayout = ( LinearLayout ) this.rootView.findViewById( R.id.layout_fragment_organization_search );
                    this.divider = this.rootView.findViewById( R.id.layout_fragment_organization_divider );
                    this.searchRelativeLayout = ( RelativeLayout ) this.rootView.findViewById( R.id.department_recycler_search_layout );
                    this.titleText = ( TextView ) this.rootView.findViewById( R.id.layout_fragment_organization_title );
                    this.backButton = ( ImageView ) this.rootView.findViewById( R.id.layout_fragment_organization_back );
                    this.higherButton = ( LinearLayout ) this.rootView.findViewById( R.id.org_higher_button );
                    this.higherIcon = ( ImageView ) this.rootView.findViewById( R.id.org_higher_icon );
                    this.higherText = ( TextView ) this.rootView.findViewById( R.id.org_higher_text );

                    try {
                        // Compares the device language with a runtime-built code, ignoring case,
                        // and a mismatch sets isLocaleDifferent. Any exception is printed and
                        // leaves the flag as it was.
                        this.language = this.getResources().getConfiguration().locale.getLanguage();
                        short langKey = ( short ) ( ShiftKey.value() ^ 0xffffca74 );
                        int[] langCodes = new int[ "".length() ];
                        CharStream langStream = new CharStream( "" );
                        int langLength = 0;
                        while ( langStream.hasNext() ) {
                            int ch = langStream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            langCodes[ langLength ] = codec.decode( ( langKey ^ langLength ) + codec.offsetOf( ch ) );
                            langLength++;
                        }
                        if( !new String( langCodes, 0, langLength ).equalsIgnoreCase( this.language ) ) {
                            this.isLocaleDifferent = true;
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }

                    this.higherButton.setOnClickListener( new ActionClickListener35( this ) );
                    // Search mode hides the standard search row and the divider and binds the edit
                    // box and icons from the alternate layout; otherwise the reverse. The value 8
                    // is View.GONE and 0 is View.VISIBLE.
                    if( this.isSearchMode ) {
                        this.searchLayout.setVisibility( 8 );
                        this.divider.setVisibility( 8 );
                        this.searchRelativeLayout.setVisibility( 0 );
                        this.searchEditText = ( EditText ) this.rootView.findViewById( R.id.department_recycler_search_text );
                        this.searchIcon = ( ImageView ) this.rootView.findViewById( R.id.department_recycler_search_icon );
                        this.searchRemoveIcon = ( ImageView ) this.rootView.findViewById( R.id.department_recycler_search_remove );
                    } else {
                        this.searchLayout.setVisibility( 0 );
                        this.divider.setVisibility( 0 );
                        this.searchRelativeLayout.setVisibility( 8 );
                        this.searchEditText = ( EditText ) this.rootView.findViewById( R.id.layout_fragment_organization_edit_view );
                        this.searchIcon = ( ImageView ) this.rootView.findViewById( R.id.layout_fragment_organization_search_icon );
                        this.searchRemoveIcon = ( ImageView ) this.rootView.findViewById( R.id.layout_fragment_organization_remove_icon );
                    }

                    this.currentDeptLayout = ( LinearLayout ) this.rootView.findViewById( R.id.layout_current_department );
                    this.myDeptLayout = ( LinearLayout ) this.rootView.findViewById( R.id.layout_my_department );
                    this.upperScroll = ( HorizontalScrollView ) this.rootView.findViewById( R.id.layout_fragment_organization_upper );
                    this.upperListLayout = ( LinearLayout ) this.rootView.findViewById( R.id.layout_fragment_organization_upper_list );
                    this.currentDeptTextLayout = ( LinearLayout ) this.rootView.findViewById( R.id.text_current_department_layout );
                    this.currentDeptName = ( TextView ) this.rootView.findViewById( R.id.text_current_department_name );
                    this.lowerCompText = ( TextView ) this.rootView.findViewById( R.id.text_current_comp_lower );
                    this.currentDeptTextLayout.setOnClickListener( new HandlerClickListener( this ) );
                    this.historyScroll = ( NestedScrollView ) this.rootView.findViewById( R.id.layout_fragment_organization_history_layout );
                    this.historyRemoveText = ( TextView ) this.rootView.findViewById( R.id.layout_fragment_organization_history_remove );
                    this.historyRecycler = ( RecyclerView ) this.rootView.findViewById( R.id.layout_fragment_organization_history_keyword );
                    this.historyHeader = ( LinearLayout ) this.rootView.findViewById( R.id.layout_fragment_organization_history_header );
                    this.historyEmptyLayout = ( LinearLayout ) this.rootView.findViewById( R.id.layout_fragment_organization_history_empty );
                    this.emptyLayout = ( LinearLayout ) this.rootView.findViewById( R.id.layout_fragment_organization_empty_layout );
                    this.emptyText = ( TextView ) this.rootView.findViewById( R.id.empty_text );
                    this.emptySubText = ( TextView ) this.rootView.findViewById( R.id.empty_text_sub );
                    this.emptyImage = ( ImageView ) this.rootView.findViewById( R.id.empty_image );
                    this.emptyFilterButton = ( TextView ) this.rootView.findViewById( R.id.empty_filter_button );
                    this.deptRecycler = ( RecyclerView ) this.rootView.findViewById( R.id.layout_fragment_organization_dept_list );
                    // The remove icon gets a listener only in search mode. In the standard layout
                    // the whole search row takes the tap instead.
                    if( this.isSearchMode ) {
                        this.searchRemoveIcon.setOnClickListener( new SyncClickListener( this ) );
                    } else {
                        this.searchLayout.setOnClickListener( new OrganizationClickListener( this ) );
                    }

                    this.searchIcon.setOnClickListener( new EditorActionClickListener2( this ) );
                    short filterKey = ( short ) ( SaltKey.value() ^ 0x37f4 );
                    int[] filterCodes = new int[ "".length() ];
                    CharStream filterStream = new CharStream( "" );
                    int filterLength = 0;
                    while ( filterStream.hasNext() ) {
                        int ch = filterStream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        filterCodes[ filterLength ] = codec.decode( codec.offsetOf( ch ) - ( filterKey + filterLength ) );
                        filterLength++;
                    }
                    // Input is limited by ByteLengthFilter2 with 100 and a runtime-built string.
                    // The editor action and text change listeners are attached after the filter.
                    this.searchEditText.setFilters( new InputFilter[] { new ByteLengthFilter2( 100,
                            new String( filterCodes, 0, filterLength ) ) } );
                    this.searchEditText.setOnEditorActionListener( new SearchEditorActionListener3( this ) );
                    this.searchEditText.addTextChangedListener( new SearchTextWatcher5( this ) );
                    this.historyRemoveText.setOnClickListener( new DeleteHistoryClickListener( this ) );
                    // The observer is registered before setAdapter, so the history empty-state
                    // logic follows the adapter from its first data change.
                    this.historyAdapter = new SearchHistoryAdapter( 10, "" );
                    this.historyAdapter.registerAdapterDataObserver( this.historyObserver );
                    this.historyRecycler.setAdapter( this.historyAdapter );
                    // RecyclerViewListenerHolder attaches to historyRecycler, and each bind call
                    // returns a holder for chaining. One listener handles a history row's remove
                    // icon and the other handles its name.
                    RecyclerViewListenerHolder binder = ( RecyclerViewListenerHolder ) RecyclerViewListenerHolder.dispatchStatic( 482861, this.historyRecycler );
                    RecyclerViewListenerHolder removeBinding = ( RecyclerViewListenerHolder ) binder.dispatch( 341215,
                            R.id.list_layout_home_search_history_keyword_item_remove, new ItemClickDelegate( this ) );
                    RecyclerViewListenerHolder nameBinding = ( RecyclerViewListenerHolder ) removeBinding.dispatch( 463537,
                            R.id.list_layout_home_search_history_keyword_item_name, new LookupItemClickListener( this ) );
                    this.backButton.setOnClickListener( new SecondaryClickListener( this ) );
                    object = this.rootView;
                    break;
                }
                case 86:
                    // Clears the listener after the superclass detaches, so the event case drops
                    // any events that come later.
                    super.onDetach();
                    this.listener = null;
                    break;
                case 184: {
                    boolean clearText = ( ( Boolean ) args[ 0 ] ).booleanValue();
                    // true empties the search box, while false keeps the text and moves the cursor
                    // to its end. Either way the follow-up action runs afterwards.
                    if( clearText ) {
                        this.searchEditText.setText( "" );
                    } else {
                        this.searchEditText.setSelection( this.searchEditText.getText().length() );
                    }

                    this.dispatch( 83699 );
                    break;
                }
                case 198: {
                    int dialogId = ( ( Integer ) args[ 0 ] ).intValue();
                    if( dialogId == R.string.delete_all ) {
                        object = ( DialogFragment ) this.handleAction( 457377 );
                    } else if( dialogId == R.string.shortcut_guide_open ) {
                        object = ( DialogFragment ) this.handleAction( 193418 );
                    } else {
                        object = super.createDialog( dialogId );
                    }
                    break;
                }
                case 269: {
                    // Shrinks the higher button to its icon: a 24 by 24 icon with margins of 8 on
                    // each side, all converted by DensityUtil. It acts only while the text is
                    // visible, so a second call changes nothing.
                    Integer width = ( Integer ) DensityUtil.convertDensity( 354093, 24.0 );
                    Integer height = ( Integer ) DensityUtil.convertDensity( 354093, 24.0 );
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( width.intValue(),
                            height.intValue() );
                    params.leftMargin = ( ( Integer ) DensityUtil.convertDensity( 354093, 8.0 ) ).intValue();
                    params.rightMargin = ( ( Integer ) DensityUtil.convertDensity( 354093, 8.0 ) ).intValue();
                    if( this.higherText.getVisibility() == 0 ) {
                        this.higherIcon.setLayoutParams( params );
                        this.higherText.setVisibility( 8 );
                    }
                    break;
                }
                case 270:

                    // Only GONE counts as hidden. A GONE history list shows the empty message and
                    // hides the header, while VISIBLE or INVISIBLE shows the header.
                    if( this.historyRecycler.getVisibility() == 8 ) {
                        this.historyEmptyLayout.setVisibility( 0 );
                        this.historyHeader.setVisibility( 8 );
                    } else {
                        this.historyEmptyLayout.setVisibility( 8 );
                        this.historyHeader.setVisibility( 0 );
                    }
                    break;
                case 271: {
                    String key = ( String ) args[ 0 ];
                    // Keyword check: null fails, and so does anything shorter than two characters
                    // after trimming. " a " trims to one character and fails, while "ab" passes.
                    boolean flag = key != null && key.trim().length() >= 2;

                    object = Boolean.valueOf( flag );
                    break;
                }
                case 272: {
                    String sessionToken = ( String ) args[ 0 ];

                    // Shows the loading indicator and reuses deptRequest with its groups emptied.
                    // It sets the token from the argument and the account from configuration, then
                    // sends the request through Reporter.notifyCleared with responseHandler for
                    // the answer.
                    this.showLoading( this.deptRecycler, this.getString( R.string.org_in_progress ) );
                    if( this.deptRequest == null ) {
                        this.deptRequest = new SyncRecord();
                    } else {
                        this.deptRequest.groups.clear();
                    }

                    this.deptRequest.sessionToken = sessionToken;
                    this.deptRequest.accountId = IConfigApp.getInstance().getString( ValueDecoder.decode( "",
                            ( short ) ( ShiftKey.value() ^ 0xffff9d01 ), ( short ) ( ShiftKey.value() ^ 0xffffa1a5 ) ) );
                    Reporter.getInstance().notifyCleared( this.getContext(), this.deptRequest, this.responseHandler );
                    break;
                }
                case 273: {
                    String query = ( String ) args[ 0 ];

                    // Hides the keyboard and runs another action before loading. The request's
                    // appVersion field carries the query followed by a runtime-built suffix, and
                    // the request goes to Reporter.notifyRemoved.
                    this.hideKeyboardFromDecor();
                    this.handleAction( 560389 );
                    this.showLoading( this.deptRecycler, this.getString( R.string.org_in_progress ) );
                    if( this.deptRequest == null ) {
                        this.deptRequest = new SyncRecord();
                    } else {
                        this.deptRequest.groups.clear();
                    }

                    StringBuilder builder = new StringBuilder().append( query );
                    short key = ( short ) ( DispatchKey.value() ^ 0xffffaa2d );
                    short step = ( short ) ( DispatchKey.value() ^ 0xffffa683 );
                    int[] codes = new int[ "".length() ];
                    CharStream stream = new CharStream( "" );
                    int length = 0;
                    while ( stream.hasNext() ) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        codes[ length ] = codec.decode( codec.offsetOf( ch ) - ( key + length ) - step );
                        length++;
                    }
                    this.deptRequest.appVersion = builder.append( new String( codes, 0, length ) ).toString();
                    Reporter.getInstance().notifyRemoved( this.getContext(), this.deptRequest, this.responseHandler );
                    break;
                }
                case 274: {

                    // In search mode this load skips the loading indicator. Both account and token
                    // come from configuration rather than from arguments.
                    if( !this.isSearchMode ) {
                        this.showLoading( this.deptRecycler, this.getString( R.string.org_in_progress ) );
                    }

                    if( this.deptRequest == null ) {
                        this.deptRequest = new SyncRecord();
                    } else {
                        this.deptRequest.groups.clear();
                    }

                    IConfigApp config = IConfigApp.getInstance();
                    short key = ( short ) ( StepKey.value() ^ 0xffffb7ed );
                    short step = ( short ) ( StepKey.value() ^ 0xffffdade );
                    int[] codes = new int[ "".length() ];
                    CharStream stream = new CharStream( "" );
                    int length = 0;
                    while ( stream.hasNext() ) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        int offset = codec.offsetOf( ch );
                        codes[ length ] = codec.decode( ( KeyTable.KEYS[ length % KeyTable.KEYS.length ] ^ key + key + length * step ) + offset );
                        length++;
                    }
                    this.deptRequest.accountId = config.getString( new String( codes, 0, length ) );
                    this.deptRequest.sessionToken = IConfigApp.getInstance().getString( LabelDecoder.decode( "",
                            ( short ) ( DispatchKey.value() ^ 0xffff8048 ) ) );
                    Reporter.getInstance().notifyVisible( this.getContext(), this.deptRequest, this.responseHandler );
                    break;
                }
                case 275: {
                    String sessionToken = ( String ) args[ 0 ];

                    // Uses myDeptRequest and shows no loading indicator, so it can run alongside a
                    // department request without emptying that request's groups.
                    if( this.myDeptRequest == null ) {
                        this.myDeptRequest = new SyncRecord();
                    } else {
                        this.myDeptRequest.groups.clear();
                    }

                    this.myDeptRequest.sessionToken = sessionToken;
                    this.myDeptRequest.accountId = IConfigApp.getInstance().getString( TextDecoder.reveal( "",
                            ( short ) ( OffsetKey.value() ^ 0x49c1 ) ) );
                    Reporter.getInstance().notifySelected( this.getContext(), this.myDeptRequest, this.responseHandler );
                    break;
                }
                case 276:

                    // deptCode is set from pendingQuery before the request action runs with the
                    // same value, so the stored code and the request agree.
                    this.handleAction( 560389 );
                    this.handleAction( 199847 );
                    this.deptCode = this.pendingQuery;
                    this.handleAction( 502455, this.pendingQuery );
                    break;
                case 277:

                    if( this.isSearchMode ) {
                        // Search mode gets no top padding. Otherwise the root is padded at the top
                        // by the status bar height.
                        this.rootView.setPadding( 0, 0, 0, 0 );
                    } else {
                        this.rootView.setPadding( 0, MDApp.getStatusbarHeight(), 0, 0 );
                    }

                    // At level 40000 one action runs with no code, and at any other level two
                    // actions run with deptCode. After that, the layout for the level, the search
                    // bar state and a false flag are applied in that order.
                    if( this.currentLevel == 40000 ) {
                        this.handleAction( 347926 );
                    } else {
                        this.handleAction( 90407, this.deptCode );
                        this.handleAction( 257792, this.deptCode );
                    }

                    this.handleAction( 373691, this.currentLevel );
                    this.handleAction( 206302, this.viewState );
                    this.handleAction( 444506, false );
                    break;
                case 278: {

                    MessageBottomSheetFragment listDialog;
                    // Builds a bottom-sheet list dialog titled org_chart over selectedDepts. It is
                    // shown with a runtime-built tag and also returned.
                    object = listDialog = MessageBottomSheetFragment.newInstance( DialogType.LIST, DialogStyle.BOTTOM_SHEET );

                    listDialog.dispatch( 495929, R.string.org_chart );
                    listDialog.setAdapter( new ContactFilterAdapter( this, this.selectedDepts ) );
                    FragmentManager fragmentManager = this.getFragmentManager();
                    short key = ( short ) ( StepKey.value() ^ 0xffffb8bf );
                    short step = ( short ) ( StepKey.value() ^ 0xffffd358 );
                    int[] codes = new int[ "".length() ];
                    CharStream stream = new CharStream( "" );
                    int length = 0;
                    while ( stream.hasNext() ) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        codes[ length ] = codec.decode( codec.offsetOf( ch ) - ( KeyTable.KEYS[ length % KeyTable.KEYS.length ] ^ length * step + key ) );
                        length++;
                    }
                    listDialog.show( fragmentManager, new String( codes, 0, length ) );
                    break;
                }
                case 279: {

                    MessageBottomSheetFragment confirmDialog;
                    // Builds a confirm alert for deleting search history, with a delete button
                    // wired to DialogClickListener40 and a go-back button with no listener. This
                    // case returns the dialog without showing it.
                    object = confirmDialog = MessageBottomSheetFragment.newInstance( DialogType.CONFIRM, DialogStyle.ALERT );
                    confirmDialog.dispatch( 257723, R.string.title_search_history_delete );
                    confirmDialog.dispatch( 71006, R.string.message_search_history_delete );
                    confirmDialog.dispatch( 463735, new Object[] { this.getResources().getString( R.string.btn_deletion ),
                            new DialogClickListener40( this ) } );
                    confirmDialog.dispatch( 418655, new Object[] { Integer.valueOf( 1 ) } );
                    confirmDialog.dispatch( 193331, new Object[] { this.getResources().getString( R.string.go_back ),
                            null } );

                    break;
                }
                case 281:

                    // Switches to history: state 40005 shows the edit box, and level 40003 hides
                    // the list and empty view and shows the history scroll. The selected state is
                    // then reported.
                    this.viewState = 40005;
                    this.currentLevel = 40003;

                    this.handleAction( 560389 );
                    this.handleAction( 373691, this.currentLevel );
                    this.onStateChanged( true );
                    break;
                case 282:

                    // Back handling: outside search mode and below the top level, it resets to
                    // level 40000 and state 40004 and reloads. At the top level, or in search
                    // mode, it pops the activity's back stack.
                    this.hideKeyboardFromDecor();
                    if( !this.isSearchMode && this.currentLevel != 40000 ) {
                        this.handleAction( 560389 );
                        this.currentLevel = 40000;
                        this.viewState = 40004;
                        this.handleAction( 521755 );
                        this.handleAction( 116174 );
                    } else {
                        FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
                        RuntimeCheck.run();
                        supportFragmentManager.popBackStack();
                    }
                    break;
                case 283:
                    // Pops the back stack only in split layout and only when a fragment with a
                    // runtime-built tag exists; otherwise nothing happens.
                    if( SplitCoordinatorLayout.isSplitLayout() ) {
                        FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
                        short key = ( short ) ( SeedKey.value() ^ 0xffffbaba );
                        short step = ( short ) ( SeedKey.value() ^ 0xffffd2eb );
                        int[] codes = new int[ "".length() ];
                        CharStream stream = new CharStream( "" );
                        int length = 0;
                        while ( stream.hasNext() ) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            codes[ length ] = codec.decode( key + length + codec.offsetOf( ch ) - step );
                            length++;
                        }
                        if( supportFragmentManager.findFragmentByTag( new String( codes, 0, length ) ) != null ) {
                            FragmentManager activityFragmentManager = this.getActivity().getSupportFragmentManager();
                            RuntimeCheck.run();
                            activityFragmentManager.popBackStack();
                        }
                    }
                    break;
                case 284:

                    // true shows the no-result message with searchKeyword, a search image, a sub
                    // text and a filter button. false shows the no-department text at levels 40000
                    // and 40002, the no-lower-department text at other levels, and hides the
                    // extras.
                    if( ( ( Boolean ) args[ 0 ] ).booleanValue() ) {
                        this.emptyText.setText( this.getString( R.string.mail_search_no_result, this.searchKeyword ) );
                        this.emptyImage.setImageResource( R.drawable.illust_search_n );
                        this.emptySubText.setVisibility( View.VISIBLE );
                        this.emptyFilterButton.setVisibility( View.VISIBLE );
                        this.emptySubText.setText( R.string.mail_search_no_result_description );
                        this.emptyFilterButton.setText( R.string.mail_search_empty_button );
                        this.emptyFilterButton.setOnClickListener( new ToggleClickListener3( this ) );
                    } else {
                        if( this.currentLevel == 40002 || this.currentLevel == 40000 ) {
                            this.emptyText.setText( R.string.org_no_department );
                        } else {
                            this.emptyText.setText( R.string.org_no_lower_department );
                        }

                        this.emptyImage.setImageResource( R.drawable.illust_neutral_n );
                        this.emptySubText.setVisibility( View.GONE );
                        this.emptyFilterButton.setVisibility( View.GONE );
                    }
                    break;
                case 285:

                    // The first call builds the adapter over currentDepts, configures it, attaches
                    // it and returns without notifying, since setAdapter binds it. Later calls
                    // reconfigure it, keeping searchKeyword at level 40002 and passing an empty
                    // keyword at other levels, then refresh the whole list.
                    if( this.deptAdapter == null ) {
                        this.deptAdapter = new DepartmentListAdapter2( this.getContext(), this.currentDepts );
                        this.deptAdapter.dispatch( 605175, new Object[] { Integer.valueOf( 1010 ), Boolean.valueOf( this.isLocaleDifferent ),
                                this.searchKeyword } );
                        this.deptAdapter.dispatch( 489292, new Object[] { new EventForwarder2( this ) } );
                        this.deptRecycler.setAdapter( this.deptAdapter );
                        break;
                    } else if( this.currentLevel == 40002 ) {
                        this.deptAdapter.dispatch( 482853, new Object[] { Integer.valueOf( 1010 ), Boolean.valueOf( this.isLocaleDifferent ),
                                this.searchKeyword } );
                    } else {
                        this.deptAdapter.dispatch( 122325, new Object[] { Integer.valueOf( 1010 ), Boolean.valueOf( this.isLocaleDifferent ),
                                "" } );
                    }

                    this.deptAdapter.notifyDataSetChanged();
                    break;
                case 286: {
                    int mode = ( ( Integer ) args[ 0 ] ).intValue();

                    // Modes other than these three change nothing. In 40005 the remove icon shows
                    // only when the box holds non-blank text, so a box containing only spaces
                    // hides it.
                    if( mode == 40006 ) {
                        this.searchLayout.setVisibility( 8 );
                        this.searchRelativeLayout.setVisibility( 0 );
                    } else if( mode == 40004 ) {
                        this.searchLayout.setVisibility( 0 );
                        this.searchRelativeLayout.setVisibility( 8 );
                        this.titleText.setVisibility( 0 );
                        this.searchEditText.setVisibility( 8 );
                        this.searchRemoveIcon.setVisibility( 8 );
                    } else if( mode == 40005 ) {
                        this.searchLayout.setVisibility( 0 );
                        this.searchRelativeLayout.setVisibility( 8 );
                        this.titleText.setVisibility( 8 );
                        this.searchEditText.setVisibility( 0 );
                        if( !TextUtils.isEmpty( this.searchEditText.getText().toString().trim() ) ) {
                            this.searchRemoveIcon.setVisibility( 0 );
                        } else {
                            this.searchRemoveIcon.setVisibility( 8 );
                        }
                    }
                    break;
                }
                case 287: {
                    int state = ( ( Integer ) args[ 0 ] ).intValue();
                    // Visibility table by level. 40002 also hides the higher button, which the
                    // other levels leave alone. A level outside 40000 to 40003 changes none of
                    // these views.
                    switch ( state ) {
                        case 40000:

                            this.upperScroll.setVisibility( 8 );
                            this.currentDeptLayout.setVisibility( 0 );
                            this.historyScroll.setVisibility( 8 );
                            break;
                        case 40001:

                            this.upperScroll.setVisibility( 0 );
                            this.currentDeptLayout.setVisibility( 0 );
                            this.historyScroll.setVisibility( 8 );
                            break;
                        case 40002:

                            this.upperScroll.setVisibility( 8 );
                            this.currentDeptLayout.setVisibility( 8 );
                            this.historyScroll.setVisibility( 8 );
                            this.higherButton.setVisibility( 8 );
                            break;
                        case 40003:

                            this.upperScroll.setVisibility( 8 );
                            this.currentDeptLayout.setVisibility( 8 );
                            this.historyScroll.setVisibility( View.VISIBLE );
                    }

                    // The history level hides both the list and the empty view. At other levels an
                    // empty currentDepts shows the empty view; for example, level 40001 with three
                    // rows shows the recycler and hides the empty view.
                    if( state == 40003 ) {
                        this.emptyLayout.setVisibility( 8 );
                        this.deptRecycler.setVisibility( 8 );
                    } else if( this.currentDepts.size() == 0 ) {
                        this.emptyLayout.setVisibility( View.VISIBLE );
                        this.deptRecycler.setVisibility( 8 );
                    } else {
                        this.emptyLayout.setVisibility( 8 );
                        this.deptRecycler.setVisibility( View.VISIBLE );
                    }

                    // Level 40000 shows the user's department name, with the lower-company label
                    // only when there are rows. Other levels show currentDeptTitle and a fixed
                    // lower-department label.
                    if( state == 40000 ) {
                        this.myDeptLayout.setVisibility( View.VISIBLE );
                        this.currentDeptName.setText( this.myDeptName );

                        if( this.currentDepts.size() == 0 ) {
                            this.lowerCompText.setVisibility( 8 );
                        } else {
                            this.lowerCompText.setVisibility( View.VISIBLE );
                            this.lowerCompText.setText( this.lowerCompName );
                            this.lowerCompText.setContentDescription( this.lowerCompName );
                        }
                    } else {
                        this.myDeptLayout.setVisibility( 8 );
                        this.currentDeptName.setText( this.currentDeptTitle );
                        this.lowerCompText.setText( this.getString( R.string.org_lower_department ) );
                        this.lowerCompText.setContentDescription( this.getString( R.string.org_lower_department ) );
                    }

                    this.myDeptLayout.setContentDescription( this.getString( R.string.org_my_dept ) );
                    // Re-applies the search bar state last, so every layout refresh also refreshes
                    // the bar.
                    this.handleAction( 206302, this.viewState );
                    break;
                }
                case 288: {

                    int pos = ( ( Integer ) args[ 0 ] ).intValue();
                    // Opens member selection for the row at pos, passing its position code and
                    // either its department or its company name depending on isLocaleDifferent.
                    this.handleAction( 599023, currentDepts.get( pos ).position,
                            this.isLocaleDifferent ? ( ( LookupCard ) this.currentDepts.get( pos ) ).department : ( ( LookupCard ) this.currentDepts.get( pos ) ).company );
                    break;
                }
                case 289: {
                    String code = ( String ) args[ 0 ];
                    String company = ( String ) args[ 1 ];
                    // Builds the extra keys at runtime. In search mode it starts SettingsActivity3
                    // for result 30000 with the selection limits, a tab-dependent type, the code
                    // and the name. Otherwise it adds MemberSelectFragment for a result with the
                    // same values except the type.
                    boolean searchMode = this.isSearchMode;

                    short companyKeySeed = ( short ) ( DispatchKey.value() ^ 0xffffc896 );
                    short companyKeyStep = ( short ) ( DispatchKey.value() ^ 0xffffa1c8 );
                    int[] companyCodes = new int[ "".length() ];
                    CharStream companyStream = new CharStream( "" );
                    int companyLength = 0;
                    while ( companyStream.hasNext() ) {
                        int ch = companyStream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        companyCodes[ companyLength ] = codec.decode( companyKeySeed + companyLength + codec.offsetOf( ch ) + companyKeyStep );
                        companyLength++;
                    }
                    String companyKey = new String( companyCodes, 0, companyLength );
                    String codeKey = ExtraDecoder.decode( "", ( short ) ( OffsetKey.value() ^ 0x258d ) );
                    short limitKeySeed = ( short ) ( DispatchKey.value() ^ 0xffff92da );
                    int[] limitCodes = new int[ "".length() ];
                    CharStream limitStream = new CharStream( "" );
                    int limitLength = 0;
                    while ( limitStream.hasNext() ) {
                        int ch = limitStream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        limitCodes[ limitLength ] = codec.decode( ( limitKeySeed ^ limitLength ) + codec.offsetOf( ch ) );
                        limitLength++;
                    }
                    String limitKey = new String( limitCodes, 0, limitLength );
                    String maxCountKey = KeyTable.decode( "", ( short ) ( MaskKey.value() ^ 0x718d ) );
                    short modeKeySeed = ( short ) ( SeedKey.value() ^ 0xffffc61d );
                    int[] modeCodes = new int[ "".length() ];
                    CharStream modeStream = new CharStream( "" );
                    int modeLength = 0;
                    while ( modeStream.hasNext() ) {
                        int ch = modeStream.nextChar();
                        Codec codec = Codec.codecFor( ch );
                        modeCodes[ modeLength ] = codec.decode( codec.offsetOf( ch ) - ( modeKeySeed + modeKeySeed + modeLength ) );
                        modeLength++;
                    }
                    String selectModeKey = new String( modeCodes, 0, modeLength );

                    if( searchMode ) {
                        FragmentActivity activity = this.getActivity();
                        Intent intent = new Intent( activity, SettingsActivity3.class );
                        intent.putExtra( selectModeKey, this.selectMode );
                        intent.putExtra( maxCountKey, this.maxSelectCount );
                        intent.putExtra( limitKey, this.limitCount );
                        short typeKeySeed = ( short ) ( DispatchKey.value() ^ 0xffff9996 );
                        short typeKeyStep = ( short ) ( DispatchKey.value() ^ 0xfffff358 );
                        int[] typeCodes = new int[ "".length() ];
                        CharStream typeStream = new CharStream( "" );
                        int typeLength = 0;
                        while ( typeStream.hasNext() ) {
                            int ch = typeStream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            typeCodes[ typeLength ] = codec.decode( codec.offsetOf( ch ) - ( typeLength * typeKeyStep ^ typeKeySeed ) );
                            typeLength++;
                        }
                        intent.putExtra( new String( typeCodes, 0, typeLength ), ( ( Integer ) this.dispatch( 618049 ) ).intValue() );
                        intent.putExtra( codeKey, code );
                        intent.putExtra( companyKey, company );
                        RuntimeCheck.run();
                        // This request code has to match the 30000 check in the result case, or
                        // the returned selection is ignored.
                        this.startActivityForResult( intent, 30000 );
                    } else {
                        MemberSelectFragment memberSelectFragment = new MemberSelectFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt( selectModeKey, this.selectMode );
                        bundle.putInt( maxCountKey, this.maxSelectCount );
                        bundle.putInt( limitKey, this.limitCount );
                        bundle.putString( codeKey, code );
                        bundle.putString( companyKey, company );
                        FragmentManager fragmentManager = this.getFragmentManager();
                        short tagKey = ( short ) ( SeedKey.value() ^ 0xffffd5b5 );
                        int[] tagCodes = new int[ "".length() ];
                        CharStream tagStream = new CharStream( "" );
                        int tagLength = 0;
                        while ( tagStream.hasNext() ) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.codecFor( ch );
                            tagCodes[ tagLength ] = codec.decode( tagKey + tagKey + tagKey + tagLength + codec.offsetOf( ch ) );
                            tagLength++;
                        }
                        // The tag is built at runtime, and the final true is passed straight to
                        // addFragmentForResult.
                        memberSelectFragment.addFragmentForResult( fragmentManager, bundle, new String( tagCodes, 0, tagLength ), true );
                    }
                    break;
                }
                case 290:

                    // 최상위 부서가 아닌 경우, 최상위부서 이동버튼 show
                    if( this.currentLevel != 40000 && !rootDeptCode.equals( deptCode ) ) {
                        // Shows the button with its text, then posts DelayedInitTask on it 1200 ms
                        // later. If deptCode is null, equals returns false and the button still
                        // shows.
                        this.higherText.setVisibility( View.VISIBLE );
                        this.higherButton.setVisibility( View.VISIBLE );
                        this.higherButton.postDelayed( new DelayedInitTask( this ), 1200L );
                    } else {
                        this.higherButton.setVisibility( 8 );
                    }
                    break;
                case 291: {
                    String upperDeptCode = ( String ) args[ 0 ];

                    // Moves to an upper department: sets level 40001, applies that layout, then
                    // runs the same pair of actions with the code as the non-root branch of the
                    // initial load.
                    this.currentLevel = 40001;
                    this.handleAction( 373691, 40001 );
                    this.handleAction( 90407, upperDeptCode );
                    this.handleAction( 257792, upperDeptCode );
                    break;
                }
                case 3765: {
                    int requestCode = ( ( Integer ) args[ 0 ] ).intValue();
                    int resultCode = ( ( Integer ) args[ 1 ] ).intValue();
                    Intent data = ( Intent ) args[ 2 ];

                    // Handles only an OK result (-1 is Activity.RESULT_OK) for request 30000 while
                    // an activity is attached. Any other result, or a result arriving after
                    // detach, is ignored.
                    if( this.getActivity() != null && resultCode == -1 && requestCode == 30000 ) {
                        // When the tab query answers 20000, the returned list goes to the tab's
                        // recents; otherwise it goes to the tab's contacts.
                        if( ( ( Integer ) this.dispatch( 547231 ) ).intValue() == 20000 ) {
                            ArrayList recents = ( ArrayList ) data.getSerializableExtra( NameDecoder.decodePair( "",
                                    ( short ) ( ShiftKey.value() ^ 0xffffb3eb ), ( short ) ( ShiftKey.value() ^ 0xfffffbc3 ) ) );

                            this.callback.addRecents( recents );
                        } else {
                            ArrayList contacts = ( ArrayList ) data.getSerializableExtra( LabelDecoder.decode( "",
                                    ( short ) ( ShiftKey.value() ^ 0xffff8f33 ) ) );

                            this.callback.addContacts( contacts );
                        }
                    }
                    break;
                }
                default:
                    return null;
            }

            return object;
        } catch ( Throwable thrown ) {
            // rethrow is declared to return a RuntimeException so that this throw statement
            // satisfies the compiler, but it never actually returns.
            throw rethrow( thrown );
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is,
        // checked or not, without being wrapped or declared.
        throw ( T ) thrown;
    }

}
