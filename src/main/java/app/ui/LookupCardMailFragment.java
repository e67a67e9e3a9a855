/*
 * Shows a list of mail entries for one address and keeps the list current by watching a content
 * URI and scheduling refreshes through handler message 0. The four lifecycle overrides forward to
 * handleEvent with fixed codes, and dispatchStatic exposes fields and construction the same way.
 * Both switches pick a case by the code modulo a divisor mixed from a runtime cache. View creation
 * must come first: it inflates rootView, reads the address and registers the observer that view
 * destruction later unregisters.
 */
package app.ui;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class LookupCardMailFragment extends Fragment {
    public View rootView;
    public RecyclerView mailList;
    public View emptyView;
    public SkeletonLoader cardView;
    public String address;
    public ViewStateCallback presenter;
    public Dispatchable8 listener;
    public ContentObserver mailObserver;

    public int mode;
    /**
     * This is one shared handler, so a pending refresh message can be cancelled and rescheduled on
     * it.
     */
    public Handler handler = new AsyncRefreshHandler(this);

    /**
     * onActivityResult handling checks this request code together with the result code below, and
     * only that exact pair schedules a refresh.
     */
    public static final int REQUEST_MAIL_PICK = 10001;
    public static final int RESULT_MAIL_ADDED = 20001;

    /**
     * Goes through dispatchStatic instead of calling the constructor directly; the only
     * fragment-building case passes args[0] to the constructor.
     */
    public static LookupCardMailFragment newInstance(ContentModel item) { return (LookupCardMailFragment) dispatchStatic(405607, item); }

    /**
     * Stores the item's text as the address argument under a key decoded character by character.
     * With a null item or empty text, no arguments bundle is set.
     */
    public LookupCardMailFragment(ContentModel item) {
        if (item != null) {
            String address = item.text;

            if (!TextUtils.isEmpty(address)) {
                Bundle bundle = new Bundle();

                short key = (short) (RuntimeSeed.value() ^ 0x72b7);
                int[] chars = new int["".length()];
                int count = 0;
                CharStream myStream = new CharStream("");
                while (myStream.hasNext()) {
                    int c = myStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    // The decode input is the codec offset plus twice the key plus the position,
                    // so a character at position 2 gets 2 more than the same character at position
                    // 0.
                    chars[count] = codec.decode(key + key + count + codec.offsetOf(c));
                    count++;
                }
                bundle.putString(new String(chars, 0, count), address);
                setArguments(bundle);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) { handleEvent(45139, savedInstanceState); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { handleEvent(608937, requestCode, resultCode, data); }

    /**
     * 최초 fragment 구성 시 화면 렌더링
     * @param inflater the LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return (View) handleEvent(283354, inflater, container, savedInstanceState); }

    /**
     * Fragment가 해제되면서 자원 정리
     */
    @Override
    public void onDestroyView() { handleEvent(540877); }

    /**
     * Static entry point for callers without their own handle on a fragment. Cases 3 to 8 return
     * one field of the fragment in args[0], case 9 unboxes a Long delay from args[1] and forwards
     * it to the instance handler, and case 13 builds a fragment. Unmatched codes return null.
     */
    public static Object dispatchStatic(int mode, Object... args) {
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return ((LookupCardMailFragment) args[0]).rootView;
            case 4:
                return ((LookupCardMailFragment) args[0]).address;
            case 5:
                return ((LookupCardMailFragment) args[0]).emptyView;
            case 6:
                return ((LookupCardMailFragment) args[0]).presenter;
            case 7:
                return ((LookupCardMailFragment) args[0]).mailList;
            case 8:
                return ((LookupCardMailFragment) args[0]).cardView;
            case 9:
                long i = ((Long) args[1]).longValue();
                ((LookupCardMailFragment) args[0]).handleEvent(527930, i);
                break;
            case 13:
                ContentModel item = (ContentModel) args[0];
                return new LookupCardMailFragment(item);
        }
        return null;
    }

    public Object dispatch(int mode, Object... args) {
        return handleEvent(mode, args);
    }

    /**
     * Handler behind every lifecycle override and dispatch; only the view-creation case returns a
     * value, and all other paths return null.
     */
    private Object handleEvent(int mode, Object... args) {
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                presenter = (ViewStateCallback) args[0];
                break;
            case 2:
                listener = (Dispatchable8) args[0];
                break;
            case 73:
                Bundle savedInstanceState1 = (Bundle) args[0];
                super.onActivityCreated(savedInstanceState1);
                handleEvent(90143);
                // The 200 ms delay is passed as a long through code 527930, the same code that
                // dispatchStatic case 9 uses to forward a delay.
                handleEvent(527930, 200L);
                break;
            case 82:
                LayoutInflater inflater = (LayoutInflater) args[0];
                super.onCreateView(inflater, (ViewGroup) args[1], (Bundle) args[2]);
                // Inflated with a null parent, so the layout root's own params are not resolved
                // against the container.
                rootView = inflater.inflate(R.layout.lookup_card_mail_fragment, null);
                handleEvent(103020);
                // The key decoded here must match the one the constructor wrote; otherwise the
                // lookup returns null.
                address = getArguments().getString(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeCode.value() ^ 0xffffe498)));
                cardView = new SkeletonLoader(getContext(), ActionHost.DEFAULT);
                cardView.dispatch(598742, (ViewGroup) rootView);
                mailObserver = new DelayedChangeObserver(this, null);
                // Watches the URI and all its descendants. The observer is kept in mailObserver so
                // view destruction can unregister it.
                getActivity().getContentResolver().registerContentObserver(MediaEndpoints.uriEndpoint10, true, mailObserver);
                return rootView;
            case 11:
                // INVISIBLE hides the filter button but keeps its space in the layout, unlike
                // GONE.
                rootView.findViewById(R.id.empty_filter_button).setVisibility(View.INVISIBLE);
                emptyView = rootView.findViewById(R.id.empty_layout);
                mailList = (RecyclerView) rootView.findViewById(R.id.lookup_card_mail_list);
                mailList.setLayoutManager(new LinearLayoutManager(getContext()));
                MailListAdapter adapter = new MailListAdapter(getContext(), -1, 0, null);
                // The adapter gets its event handler through invoke before it is attached to the
                // list.
                adapter.invoke(630963, new MailListEventHandler(this));
                mailList.setAdapter(adapter);
                break;
            case 12:
                break;
            case 14:
                long delayMillis = (Long) args[0];
                // Removing pending message 0 first collapses bursts of requests. With a 200 ms
                // delay and requests at 0 ms and 50 ms, one message fires, at 250 ms.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, delayMillis);
                break;
            case 85:
                super.onDestroyView();
                if (mailObserver != null) {
                    getActivity().getContentResolver().unregisterContentObserver(mailObserver);
                    // Clearing the field after unregistering keeps a repeated teardown from
                    // unregistering again.
                    mailObserver = null;
                }
                final MailListAdapter adapter2 = (MailListAdapter) mailList.getAdapter();
                // Passing null to changeCursor means the list no longer holds its data once the
                // view is gone.
                if (adapter2 != null) adapter2.changeCursor(null);
                break;
            case 3765:
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent intentData = (Intent) args[2];
                if (requestCode == REQUEST_MAIL_PICK && resultCode == RESULT_MAIL_ADDED) {
                    // A fresh handler is used instead of the field, so this 100 ms refresh is not
                    // removed when the delay case cancels message 0 on the field handler.
                    final Handler handler = new AsyncRefreshHandler(this);
                    handler.sendEmptyMessageDelayed(0, 100L);
                }
                break;
        }
        return null;
    }

}
