/*
 * Shows one person's details as a list. create() stores the ContentModel and host. onCreateView
 * inflates the shared lookup list layout, hides its header, search and empty parts, attaches a
 * LookupInformationAdapter over the items list and fills that list with buildItems. onResume
 * starts a Timer that runs HandlerNotifyTask every minute, and onPause cancels it. The dispatch
 * methods and getItems let other classes set isSelf, swap the person and rebuild, or reach the
 * handler, adapter, time text and rows.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The information tab of a person's lookup card: the person's details as a list, the first row
 * showing the current time, refreshed every minute while the tab is shown.
 */
public class LookupCardFragment extends Fragment implements ListItemListener {
    /**
     * 60 * 1000 = 60000 ms, used as both the first delay and the period, so the first refresh
     * comes one minute after the tab resumes.
     */
    public static final long REFRESH_INTERVAL = 60 * 1000L;

    public ContentModel lookupInfo;
    public LookupCardFragment2 host;
    public boolean isSelf;
    public View rootView;
    public RecyclerView recyclerView;
    public LookupInformationAdapter adapter;
    /**
     * The adapter is built over this same list, so buildItems must clear and refill it in place;
     * assigning a new list would leave the adapter showing the old rows.
     */
    public ArrayList<ListItemStyle> items = new ArrayList<>();
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread; dispatchStatic case
     * 246 hands it out.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Timer timer;

    public static LookupCardFragment create(ContentModel info, LookupCardFragment2 host) {
        LookupCardFragment fragment = new LookupCardFragment();
        fragment.lookupInfo = info;
        fragment.host = host;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lookup_recyclerview_layout, container, false);
        rootView.findViewById(R.id.lookup_tab_recycler_header).setVisibility(View.GONE);
        rootView.findViewById(R.id.lookup_tab_recycler_search_layout).setVisibility(View.GONE);
        rootView.findViewById(R.id.empty_layout).setVisibility(View.GONE);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LookupInformationAdapter(getContext(), items);
        adapter.setDetailPresenter(this);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the notifyDataSetChanged inside buildItems
        // reaches the list shown on screen.
        buildItems();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Timer on every resume; onPause cancels and drops it, so no more than one schedule
        // is left running between a resume and the next pause.
        timer = new Timer();
        timer.schedule(new HandlerNotifyTask(this), REFRESH_INTERVAL, REFRESH_INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            // Cancelling ends the timer's thread and any scheduled runs; nulling it keeps a second
            // pause from cancelling a finished timer and lets the next resume start fresh.
            timer.cancel();
            timer = null;
        }
    }

    // The rows shown for the person: the current time first, then the mail address.
    private void buildItems() {
        items.clear();
        // When detached, getString would throw IllegalStateException, so the list is left empty
        // instead.
        if (getContext() == null) {
            return;
        }
        // Row kind 8 carries a label and the time text. With a person who has a mail address the
        // list holds two rows, otherwise one.
        items.add(new ListItemStyle(8, getString(R.string.lookup_card_profile), currentTimeText()));
        if (lookupInfo != null && !TextUtils.isEmpty(lookupInfo.email)) {
            items.add(new ListItemStyle(7, lookupInfo.email));
        }
        // Null when dispatch case 244 arrives before onCreateView; the rows are then built but
        // shown only once the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private String currentTimeText() {
        if (getContext() == null) {
            return "";
        }
        // FORMAT_SHOW_TIME formats the hour and minute alone in the device's locale style; the
        // empty string covers a detached fragment.
        return DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * The code is reduced modulo the shared key; case 244 swaps the person and rebuilds the rows
     * at once, while case 243 only stores isSelf. The arguments must have the cast types, or a
     * ClassCastException follows.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 243:
                isSelf = (Boolean) args[0];
                return null;
            case 244:
                lookupInfo = (ContentModel) args[0];
                buildItems();
                return null;
            default:
                return null;
        }
    }

    /**
     * args[0] must be a LookupCardFragment for every code, even ones that fall to the default,
     * since the cast happens before the switch.
     */
    public static Object dispatchStatic(int code, Object... args) {
        LookupCardFragment fragment = (LookupCardFragment) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 246:
                return fragment.handler;
            case 247:
                return fragment.adapter;
            case 289:
                return fragment.currentTimeText();
            default:
                return null;
        }
    }

    public static ArrayList<ListItemStyle> getItems(LookupCardFragment fragment) {
        return fragment.items;
    }

    @Override
    public void onItemBound(View view, int position, boolean itemSelected) {
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemRemoved(int position) {
    }
}
