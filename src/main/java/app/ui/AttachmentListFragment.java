/*
 * Shows one mail folder's attachment entries in a RecyclerView inside a fragment. The lifecycle
 * overrides and the static accessor each forward an operation code to a switch that picks a branch
 * by the code's remainder. The view-creation branch inflates the layout and reads the folder id
 * and name from the arguments. The activity-created branch finds the matching BoardItem in the
 * data model and attaches an adapter. The load branch throttles reloads with a 30-second window
 * and a delayed handler message, and the view, model, list state and handler are shared fields
 * these branches fill in turn.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDActivityEX;

public class AttachmentListFragment extends CommonFragment {
    /**
     * Wall-clock time in milliseconds of the last load the throttling branch let through; it can
     * also be set from outside through the static accessor.
     */
    public long lastLoadTime;
    public View rootView;
    public ViewGroup contentLayout;
    public RecyclerView recyclerView;
    /**
     * Data model for the folder, looked up in the registry at view creation, and created and
     * registered there on load if still absent.
     */
    public FeedParser dataModel;
    /**
     * Entry of the data model whose folder name equals folderName, or a fresh one built from the
     * folder id and name when none matches.
     */
    public BoardItem listState;
    public String accountEmail;
    public String folderId;
    public String folderName;
    public LinearLayoutManager layoutManager;
    /**
     * Handler bound to this fragment; the load branch reposts message 55 on it to retry a
     * throttled load later.
     */
    public Handler handler = new AttachmentHandler(this);

    public Toolbar toolbar17;

    private Object dispatch(int op, Object... params) {
        // The divisor comes from DispatchKey at run time, so which branch a given code reaches
        // depends on that value.
        switch(op % (0x2d86ed1b ^ DispatchKey.value())) {
            case 8:
                toolbar17 = rootView.findViewById(R.id.list_toolbar);
                toolbar17.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar17.setNavigationOnClickListener(new BackClickListener22(this));
                this.setupToolbar(toolbar17, -1);
                return null;
            case 9:
                int status = (int) params[0];
                // Status values below 2 go through the throttle; 2 and above always reload.
                if (status < 2) {
                    long now = System.currentTimeMillis();
                    // Within 30 seconds of the last accepted load, the load is deferred: any
                    // pending message 55 is dropped and one is queued 2 seconds out, so repeated
                    // calls collapse into a single retry and lastLoadTime is left unchanged. For
                    // example, a last load at 10,000 ms and now at 25,000 ms give 15,000 < 30,000,
                    // so it is deferred.
                    if (now - lastLoadTime < 30000) {
                        handler.removeMessages(55);
                        handler.sendEmptyMessageDelayed(55, 2000L);
                        if (dataModel != null) dataModel.count = 1;
                        return null;
                    }
                    // Only accepted loads move the window start, so deferred calls never extend
                    // it.
                    lastLoadTime = now;
                }
                // The first load creates the model, stamps it with the lock and app-version check
                // and hands it to the registry under this folder id; later loads reuse it and
                // empty the current list entries first.
                if (dataModel == null) {
                    dataModel = new FeedParser();
                    MDActivityEX mdActivity = (MDActivityEX) getActivity();
                    dataModel.appVersionState = MDActivityEX.checkLockAndAppVersion();
                    ((Registry2) Registry2.getInstance(244651)).dispatch(
                            257523, folderId, dataModel
                    );
                } else {
                    listState.children.clear();
                }

                // Account, folder id and folder name go to the model on both first and repeated
                // loads.
                dataModel.dispatch(334799, accountEmail, folderId, folderName);
                return null;
            default:
                return null;
            case 73:
                Bundle args = (Bundle) params[0];

                super.onActivityCreated(args);

                // Requires dataModel and folderName to be set, which the view-creation branch
                // does; the scan stops at the first entry with an equal folder name.
                int statusCount = dataModel.getStatus();
                for(int i = 0; i < statusCount; ++i) {
                    BoardItem state = (BoardItem) dataModel.dispatch(321913, i);
                    if (folderName.equals(state.folderName)) {
                        listState = state;
                        break;
                    }
                }

                if (listState == null) {
                    listState = new BoardItem();
                    listState.folderId = folderId;
                    listState.folderName = folderName;
                }

                // The adapter is given listState, the same object the load branch clears before
                // reloading.
                recyclerView.setAdapter(new AttachmentListAdapter(getContext(), listState, null));
                this.dispatch(463545, 1);
                return null;
            case 82:
                LayoutInflater inflater = (LayoutInflater) params[0];
                ViewGroup group = (ViewGroup) params[1];

                super.onCreateView(inflater, group, (Bundle) params[2]);

                // The root is inflated without attaching, then padded at the top by the status bar
                // height so content starts below it; being clickable, it consumes taps instead of
                // letting them reach views underneath.
                rootView = inflater.inflate(R.layout.setting_recyclerview_layout2, group, false);
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                rootView.setClickable(true);
                rootView.setFocusable(false);

                this.dispatch(450668);

                contentLayout = rootView.findViewById(R.id.content_layout);
                recyclerView = rootView.findViewById(R.id.recyclerview);

                // 8 is View.GONE, which hides the divider and the empty-state view without keeping
                // their space.
                rootView.findViewById(R.id.divider).setVisibility(8);
                rootView.findViewById(R.id.empty_layout).setVisibility(8);

                layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                attachHelper(contentLayout, ActionHost.DEFAULT);

                // The fragment must have been created with arguments; a null bundle would throw on
                // the lookups below.
                args = getArguments();
                short keyMask = (short) (OffsetSource.value() ^ 0xffffd7dc);
                short keyStep = (short) (OffsetSource.value() ^ 0xffffc49b);
                int[] keyChars = new int["".length()];
                CharReader keyReader = new CharReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int code = keyReader.next();
                    CharCodec codec = CharCodec.forChar(code);
                    int value = codec.toValue(code);
                    keyChars[keyLength] = codec.fromValue((DecodeTable.KEYS[keyLength % DecodeTable.KEYS.length] ^ keyMask + keyMask + keyLength * keyStep) + value);
                    keyLength++;
                }
                folderId = args.getString(new String(keyChars, 0, keyLength));
                folderName = args.getString(KeyedDecoder.decode("", (short) (XorSource.value() ^ 0x19dd)));
                // The registry lookup may give null, in which case the load branch creates and
                // registers the model.
                dataModel = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(
                        598735, folderId
                );

                // Account label from the app context, passed with the folder on each load.
                accountEmail = IntentHelper.getLabel(MDApp.getAppContext());

                return rootView;
            case 85:
                super.onDestroyView();

                // Drops the handler, which holds a reference to this fragment, once the view is
                // destroyed.
                handler = null;

                return null;
        }
    }

    public Object invoke(int key, Object... value) {
        return this.dispatch(key, value);
    }

    @Override
    public void onActivityCreated(Bundle value) {
        this.dispatch(83767, value);
    }

    @Override
    public View onCreateView(LayoutInflater value, ViewGroup value2, Bundle value3) {
        return (View) this.dispatch(82, value, value2, value3);
    }

    @Override
    public void onDestroyView() {
        this.dispatch(19399);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return onActivityCreated2(code, args);
    }

    /**
     * Static entry for other classes: reads the model, content layout or list view, sets
     * lastLoadTime, or forwards a dispatch to the fragment given as the first argument; unmatched
     * codes return null.
     */
    public static Object onActivityCreated2(int key, Object... value) {
        switch(key % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                return ((AttachmentListFragment)value[0]).dataModel;
            case 2:
                return ((AttachmentListFragment)value[0]).contentLayout;
            case 3:
                return ((AttachmentListFragment)value[0]).recyclerView;
            case 4:
                ((AttachmentListFragment)value[0]).lastLoadTime = (long) value[1];
                return null;
            case 5:
                ((AttachmentListFragment)value[0]).dispatch(463545, (int) value[1]);
                return null;
            case 6:
                ((AttachmentListFragment)value[0]).dispatch(476422);
                return null;
        }

        return null;
    }
}
