/*
 * Handles results posted to a Handler for one of two owners, chosen by the constructor used. With
 * an ApprovalRouteFragment, it reads an error code from the message bundle. Message 427 rebuilds
 * the route lists from the parsed channel list, resets a route index and passes it on by call id.
 * Each later 428 stores the parsed records into the route at that index, then either advances the
 * index or, after the last route, builds the adapter and shows the list. With a SharedDataStore,
 * handleStore merges attributes and refreshes instead. dispatch and invoke reach the same logic by
 * call id.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import androidx.collection.ArrayMap;

public class ResultHandler extends Handler {
    /**
     * Set only by the fragment constructor. It is null when the handler serves a SharedDataStore.
     */
    public final ApprovalRouteFragment owner;
	/**
	 * A non-null store selects the store path in both handleMessage and dispatch. Each constructor
	 * sets exactly one of owner and store.
	 */
	public final SharedDataStore store;
    public ResultHandler(ApprovalRouteFragment owner){
        this.owner = owner;
        this.store = null;
    }
	@Override
	public void handleMessage(Message msg) {
		// The store path runs and returns first, so the fragment fields below are only touched
		// when owner is set.
		if (store != null) {
			handleStore(212456, msg);
			return;
		}
		Bundle b;
		// A getData failure is logged at priority 5 and the message is dropped before any state
		// changes.
		try {
			b = msg.getData();
		}
		catch (Exception e)
		{
			IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
			return;
		}
		// The bundle key is rebuilt for each message. A missing key makes Bundle.getInt return 0,
		// which the checks below treat as success.
		String key = CryptoUtils.decodeStringC("", (short)  (SplitMixGenerator.nextInt() ^ 0xb8c), (short)  (SplitMixGenerator.nextInt() ^ 0x19ee));
		try {
			int errorCode = b.getInt(key);

			// A fragment with no Context is detached, so the result is discarded rather than
			// touching its views.
			if (owner.getContext() == null)
			{
				return;
			}

			// Call id 470217 yields the parser holding the response. Without it there is nothing
			// to copy, so the message is ignored.
			if ((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner) == null)
			{
				return;
			}
			switch (msg.what)
			{
			// 427 carries the route list. All four owner lists are cleared first so a repeated
			// result does not append duplicates.
			case 427:
				if (errorCode == 0)
				{
					owner.routes.clear();
					owner.allRoutes.clear();
			        owner.sectionList.clear();
					owner.headerList.clear();

					// An empty channel list shows display state 3 and starts no record loads.
					if (((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size() > 0)
					{
						for (int i = 0; i < ((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size(); i++)
						{
							ItemGroup info = ((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.get(i);
							owner.routes.add(info);
						}

						ApprovalRouteFragment.dispatchStatic(32443, owner, 1010);
						// allRoutes is filled from routes after the loop and the call with 1010,
						// giving a second list with the same entries.
						owner.allRoutes.addAll(owner.routes);

						if (owner.routes.size() > 0)
						{
							// The index is set to 0, then read back through 618298 and handed to
							// 605427. This starts the 428 chain at the first route.
							ApprovalRouteFragment.dispatchStatic(541044, owner, 0);
							ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
						}
						return;
					}
					else
					{
						owner.setDisplayState(3);
						return;
					}
				}
				else
				{
					// Result code 3211 suppresses the error report sent through call id 212710.
					// State 3 is shown for every failed 427 either way.
					if (((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).resultCode != 3211)
					{
						ApprovalRouteFragment.dispatchStatic(212710, owner, errorCode);
					}
					owner.setDisplayState(3);
					return;
				}
			// 428 carries the records for the route at the current index. The index must be a
			// valid position in routes, or get throws and the catch below logs it.
			case 428:
				if (errorCode == 0)
				{
					ArrayList<ProfileData2> profiles = new ArrayList<>();
					// The records are copied into a new list so the route does not share the
					// parser's list.
					profiles.addAll(((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).records);
					owner.routes.get((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).setItems(profiles);

					// Reaching the last index ends the chain; for example, with 3 routes the chain
					// stops at index 2. Earlier indexes are advanced by one and passed on under
					// 605427.
					if(((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() == owner.routes.size() - 1)
					{
						owner.setDisplayState(1);
						owner.setLoadingTimeout(4000);
						ApprovalRouteFragment.dispatchStatic(193398, owner);

						// The adapter over owner.routes is built only once every route has its
						// items. A PageSelectionListener bound to this handler is registered on it
						// through call id 399159.
						ApprovalRouteAdapter2 routeAdapter = new ApprovalRouteAdapter2(owner, owner.getContext(), owner.routes);
						routeAdapter.dispatch(399159, new PageSelectionListener(ResultHandler.this));
						((RecyclerView) ApprovalRouteFragment.dispatchStatic(71062, owner)).setAdapter(routeAdapter);
						ApprovalRouteFragment.dispatchStatic(193398, owner);
						owner.showLoading();
					}
					else
					{
						ApprovalRouteFragment.dispatchStatic(541044, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() + 1);
						ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
					}
					return;
				}
				else
				{
					// A failed record load switches to state 1 and stops the chain. Routes after
					// the failed one keep whatever items they already had.
					owner.setDisplayState(1);
					return;
				}
			}
		}
		catch (Exception e)
		{
			IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
		}
	}
	// Dispatches a call id to its handler case.
	private Object handleResult(int ID, Object... args) {
			// Repeats handleMessage's fragment path for a dispatch id whose remainder is 2.
			// args[0] must be the Message.
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 2: {
			Message msg = (android.os.Message)args[0];
			Bundle b;
			try {
				b = msg.getData();
			}
			catch (Exception e)
			{
				IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
				return null;
			}
			String key = CryptoUtils.decodeStringC("", (short)  (SplitMixGenerator.nextInt() ^ 0xb8c), (short)  (SplitMixGenerator.nextInt() ^ 0x19ee));
			try {
			int errorCode = b.getInt(key);

			if (owner.getContext() == null)
			{
				return null;
			}

			if ((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner) == null)
			{
				return null;
			}
			switch (msg.what)
			{
			case 427:
				if (errorCode == 0)
				{
					owner.routes.clear();
					owner.allRoutes.clear();
			        owner.sectionList.clear();
					owner.headerList.clear();

					if (((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size() > 0)
					{
						for (int i = 0; i < ((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size(); i++)
						{
							ItemGroup info = ((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.get(i);
							owner.routes.add(info);
						}

						ApprovalRouteFragment.dispatchStatic(32443, owner, 1010);
						owner.allRoutes.addAll(owner.routes);

						if (owner.routes.size() > 0)
						{
							ApprovalRouteFragment.dispatchStatic(541044, owner, 0);
							ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
						}
						return null;
					}
					else
					{
						owner.setDisplayState(3);
						return null;
					}
				}
				else
				{
					if (((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).resultCode != 3211)
					{
						ApprovalRouteFragment.dispatchStatic(212710, owner, errorCode);
					}
					owner.setDisplayState(3);
					return null;
				}
			case 428:
				if (errorCode == 0)
				{
					ArrayList<ProfileData2> profiles = new ArrayList<>();
					profiles.addAll(((ConfigResponseParser) ApprovalRouteFragment.dispatchStatic(470217, owner)).records);
					owner.routes.get((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).setItems(profiles);

					if(((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() == owner.routes.size() - 1)
					{
						owner.setDisplayState(1);
						owner.setLoadingTimeout(4000);
						ApprovalRouteFragment.dispatchStatic(193398, owner);

						ApprovalRouteAdapter2 routeAdapter = new ApprovalRouteAdapter2(owner, owner.getContext(), owner.routes);
						routeAdapter.dispatch(399159, new PageSelectionListener(ResultHandler.this));
						((RecyclerView) ApprovalRouteFragment.dispatchStatic(71062, owner)).setAdapter(routeAdapter);
						ApprovalRouteFragment.dispatchStatic(193398, owner);
						owner.showLoading();
					}
					else
					{
						ApprovalRouteFragment.dispatchStatic(541044, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() + 1);
						ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
					}
					return null;
				}
				else
				{
					owner.setDisplayState(1);
					return null;
				}
			}
		}
		catch (Exception e)
		{
			IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
		}break;}}
		return null;}

	public Object dispatch(int id, Object... args) {
		// Picks the path by which owner is set, exactly as handleMessage does. invoke is a plain
		// alias for this method.
		if (store != null) {
			return handleStore(id, args);
		}
		return handleResult(id, args);
	}

	/**
	 * Store-bound handler. owner stays null, so only handleStore runs for messages and dispatch
	 * calls.
	 */
	public ResultHandler(SharedDataStore owner) {
		this.store = owner;
		this.owner = null;
	}

	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	/**
	 * Case 2 reads an int result from the message bundle. A zero result merges the loaded
	 * attributes into the store's name map. If the map then exceeds the stored offset plus 20, the
	 * offset is advanced by 20 and passed through 457102. Both outcomes end with refresh on the
	 * store's Refreshable.
	 */
	private Object handleStore(int op, Object... args) {
		switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
		case 2: {
			Message msg = (Message) args[0];
			Bundle bundle = msg.getData();
			// decode the bundle key of the result value
			short keyA = (short) (SaltKey.get() ^ 0xffffd991);
			short keyB = (short) (SaltKey.get() ^ 0xfffff07f);
			// The code array is sized to the literal, and the cursor walks it one code point at a
			// time.
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Operator precedence gives the shift as KeyTable[i] ^ (i * keyB + keyA), and the
				// table index wraps with the modulus.
				codes[length] = codec.fromValue(codec.toValue(ch) - (KeyTable.values[length % KeyTable.values.length] ^ length * keyB + keyA));
				length++;
			}
			String dummy = new String(codes, 0, length);
			int contactSyncResult = bundle.getInt(dummy);
			// Bundle.getInt returns 0 for a missing key, so an absent result also takes the merge
			// branch.
			if (contactSyncResult == 0) {
				ArrayMap names = (ArrayMap) SharedDataStore.invokeStatic(109457, this.store);
				ConfigLoader config = (ConfigLoader) SharedDataStore.invokeStatic(186712, this.store);
				names.putAll(config.attributes);
				// Example: with an offset of 40 and a merged map of 65 entries, 65 > 60, so 60 is
				// stored as the new offset.
				if (names.size() > (Integer) SharedDataStore.invokeStatic(547242, this.store) + 20) {
					int end = (Integer) SharedDataStore.invokeStatic(547242, this.store) + 20;
					SharedDataStore.invokeStatic(128773, this.store, end);
					this.store.invoke(457102, ((Integer) SharedDataStore.invokeStatic(547242, this.store)).intValue());
				}
				((Refreshable) SharedDataStore.invokeStatic(251096, this.store)).refresh();
			} else {
				((Refreshable) SharedDataStore.invokeStatic(251096, this.store)).refresh();
			}
			return null;
		}
		// Ids whose remainder is not 2 do nothing and return null.
		default:
			return null;
		}
	}
}
