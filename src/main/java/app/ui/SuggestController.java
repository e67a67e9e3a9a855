/*
 * Runs address and keyword autocomplete for AppCompatAutoCompleteTextView fields. Callers pass
 * integer codes to dispatch; branches of handle classify or map input strings, start lookups
 * through MailStore, MailDataAccess or Reporter, or copy stored lists into adapters and show the
 * dropdown. Three Handlers are built with this controller, and the static getters, setters and
 * dispatchField expose its fields and some branches to outside code. dropdownView and keyword hold
 * the field and text of the latest request. The history-search branch and dispatchField set
 * loading, and while it is true the delayed-lookup branch returns at once.
 */
package app.ui;

import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;
import java.util.Arrays;

public class SuggestController {
	/**
	 * The match-type branch returns UNKNOWN, TEXT, PREFIX, SUFFIX or WORD; handle never returns
	 * NONE or LIMIT.
	 */
	public static final int MATCH_TYPE_UNKNOWN = -1;
	public static final int MATCH_TYPE_NONE = 0;
	public static final int MATCH_TYPE_TEXT = 1;
	public static final int MATCH_TYPE_PREFIX = 2;
	public static final int MATCH_TYPE_SUFFIX = 3;

	public static final int MATCH_TYPE_WORD = 9;
	public static final int MATCH_TYPE_LIMIT = 10;

	/**
	 * Set by the suggest, history and delayed-lookup branches; the adapter-refresh and
	 * show-dropdown branches do nothing while it is null.
	 */
	public AppCompatAutoCompleteTextView dropdownView = null;
	/**
	 * The text the refresh branches filter adapters with, replaced by each suggest, history or
	 * delayed-lookup call.
	 */
	public String keyword = "";

	public boolean loading = false;
	/**
	 * Replaced with a fresh EntryBuilder before every Reporter call in this class.
	 */
	public EntryBuilder request = null;
	public ArrayList<ContentModel> cachedItems = null;
	public AddressSuggestAdapter recordAdapter = null;
	/**
	 * Carries message 10 for the delayed lookup; the region branch removes any pending message 0.
	 */
	public Handler delayHandler = new ListUpdateHandler3(this);

	public WordAdapter wordAdapter = null;

	/**
	 * A new SyncSession is made on each suggest call; the query branch sends whichever one is
	 * current, or null if no suggest call has run yet.
	 */
	public SyncSession searchSession = null;
	public ArrayList<ItemGroup2> sourceItems = null;

	public ArrayList<MailFields> dictItems = null;
	public AddressListCallback listener = null;
	/**
	 * Suggestions already sent to MailStore; nothing in this class removes entries, so each is
	 * queried at most once per controller.
	 */
	public ArrayList<String> recentKeywords = new ArrayList<String>();

	public FilterableListAdapter historyListAdapter = null;

	public Handler storeHandler = new AddressDetailHandler(this);
	public ConfigResponseParser historyRequest = null;

	public ArrayList<ItemGroup> filteredItems = null;
	public ArrayList<ProfileData2> candidateList = null;
	public FilterableListAdapter autoAdapter = null;
	public ItemListener2 callback = null;

	public Handler suggestHandler = new SuggestHandler(this);

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	/**
	 * Creates a new primary EntryBuilder in request, picks a mode string from AppSettings (mode 0
	 * or any other), and passes the list, request and delayHandler to Reporter.notifyCollection.
	 */
	private void fetchSuggestions(final ArrayList<String> paramArray) {
		(this.request = new EntryBuilder()).primary = true;
		String mode;
		if (AppSettings.getInstance().getMode() == 0) {
			short key = (short) (DispatchSeed.nextInt() ^ 0xffff8000);
			short key2 = (short) (DispatchSeed.nextInt() ^ 0xffffd89b);
			int[] codes = new int["".length()];
			CharSource source = new CharSource("");
			int index = 0;
			while (source.hasNext()) {
				int ch = source.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Per character: key + index + code - key2; the other mode adds key2 instead, so
				// for key 10, key2 4, index 2 and code 100 this gives 108 here and 116 there.
				codes[index] = codec.fromCode(key + index + codec.toCode(ch) - key2);
				index++;
			}
			mode = new String(codes, 0, index);
		} else {
			short key = (short) (MersenneRandom.nextInt() ^ 0x1cd3);
			short key2 = (short) (MersenneRandom.nextInt() ^ 0xe80);
			int[] codes = new int["".length()];
			CharSource source = new CharSource("");
			int index = 0;
			while (source.hasNext()) {
				int ch = source.next();
				CharCodec codec = CharCodec.forChar(ch);
				codes[index] = codec.fromCode(key + index + codec.toCode(ch) + key2);
				index++;
			}
			mode = new String(codes, 0, index);
		}
		Reporter.getInstance().notifyCollection(MDAppEX.getAppContext(), paramArray,
				this.request, mode, this.delayHandler);
	}

	private Object handle(int code, Object... args) {
		Object result = null;
		// The code is reduced modulo a value derived from DispatchSeed; unmatched remainders
		// return null without touching state.
		switch (code % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
		case 1: {
			// Returns the match type of the input
			String input = (String) args[0];
			// Checks run in order: PREFIX and SUFFIX test the CommonUtils-normalized text, WORD
			// tests the raw input at position 0, and TEXT needs at least 2 characters and
			// isMatchEnabled. An empty or null input, or a one-character input matching nothing,
			// stays UNKNOWN.
			boolean empty = TextUtils.isEmpty(input);
			int matchType = MATCH_TYPE_UNKNOWN;
			if (!empty) {
				if (((String) CommonUtils.dispatchStatic(341238, input)).startsWith(
						DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x6785)))) {
					matchType = MATCH_TYPE_PREFIX;
				} else {
					String normalized = (String) CommonUtils.dispatchStatic(341238, input);
					short key = (short) (SlotStore.loadSeed32() ^ 0x7c52);
					int[] codes = new int["".length()];
					CharSource source = new CharSource("");
					int index = 0;
					while (source.hasNext()) {
						int ch = source.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
						index++;
					}
					if (normalized.startsWith(new String(codes, 0, index))) {
						matchType = MATCH_TYPE_SUFFIX;
					} else {
						short wordKey = (short) (RandomSource.probeIntSize() ^ 0xffffb8f4);
						short wordKey2 = (short) (RandomSource.probeIntSize() ^ 0xffffc279);
						int[] wordCodes = new int["".length()];
						CharSource wordSource = new CharSource("");
						int wordIndex = 0;
						while (wordSource.hasNext()) {
							int ch = wordSource.next();
							CharCodec codec = CharCodec.forChar(ch);
							// The shift is (wordIndex * wordKey2) ^ wordKey; for index 2, key2 3
							// and key 1 that is 6 ^ 1 = 7.
							wordCodes[wordIndex] = codec.fromCode(codec.toCode(ch) - (wordIndex * wordKey2 ^ wordKey));
							wordIndex++;
						}
						if (input.indexOf(new String(wordCodes, 0, wordIndex)) == 0) {
							matchType = MATCH_TYPE_WORD;
						} else if (input.length() >= 2 && AppSettings.getInstance().isMatchEnabled()) {
							matchType = MATCH_TYPE_TEXT;
						}
					}
				}
			}
			result = matchType;
			break;
		}
		case 2: {
			// Maps an address to a string by its ending: three endings are tested in order and the
			// first match returns its string; an address matching none gets the fourth string
			// built at the end.
			String address = (String) args[0];
			if (address.endsWith(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffda1c)))) {
				short key = (short) (ShiftSeed.nextInt() ^ 0xffffaa23);
				int[] codes = new int["".length()];
				CharSource source = new CharSource("");
				int index = 0;
				while (source.hasNext()) {
					int ch = source.next();
					CharCodec codec = CharCodec.forChar(ch);
					codes[index] = codec.fromCode(codec.toCode(ch)
							- (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
					index++;
				}
				result = new String(codes, 0, index);
				break;
			}
			short key = (short) (MersenneRandom.nextInt() ^ 0x5d55);
			int[] codes = new int["".length()];
			CharSource source = new CharSource("");
			int index = 0;
			while (source.hasNext()) {
				int ch = source.next();
				CharCodec codec = CharCodec.forChar(ch);
				int charCode = codec.toCode(ch);
				codes[index] = codec.fromCode(
						(DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + charCode);
				index++;
			}
			if (address.endsWith(new String(codes, 0, index))) {
				result = ObfuscatedStrings3.decodeWithIndex(" ", (short) (RandomSource.probeIntSize() ^ 0xffffd50c));
				break;
			}
			short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffcce4);
			short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff4a5);
			int[] codes2 = new int["".length()];
			CharSource source2 = new CharSource("");
			int index2 = 0;
			while (source2.hasNext()) {
				int ch = source2.next();
				CharCodec codec = CharCodec.forChar(ch);
				// The shift is (index2 * key3) ^ key2, added to the character code.
				codes2[index2] = codec.fromCode((index2 * key3 ^ key2) + codec.toCode(ch));
				index2++;
			}
			if (address.endsWith(new String(codes2, 0, index2))) {
				result = StringDecoder.decodePair("", (short) (DispatchSeed.nextInt() ^ 0xffffc176),
						(short) (DispatchSeed.nextInt() ^ 0xffffc506));
				break;
			}
			short key4 = (short) (CharSeed.nextInt() ^ 0x5533);
			short key5 = (short) (CharSeed.nextInt() ^ 0x6fec);
			int[] codes3 = new int["".length()];
			CharSource source3 = new CharSource("");
			int index3 = 0;
			while (source3.hasNext()) {
				int ch = source3.next();
				CharCodec codec = CharCodec.forChar(ch);
				int charCode = codec.toCode(ch);
				codes3[index3] = codec.fromCode(
						(DecodeTable.table[index3 % DecodeTable.table.length] ^ key4 + key4 + index3 * key5) + charCode);
				index3++;
			}
			result = new String(codes3, 0, index3);
			break;
		}
		case 3: {
			// Checks the address domain against the configured list
			String address = (String) args[0];
			boolean allowed;
			if (!TextUtils.isEmpty(address)) {
				IConfigApp config = IConfigApp.getInstance();
				String configKey = TextDecoder.decode("", (short) (DispatchSeed.nextInt() ^ 0xffffa51b));
				if (config.getValue(configKey) != null && !IConfigApp.getInstance().getValue(configKey).equals("")) {
					String[] domains = IConfigApp.getInstance().getValue(configKey)
							.split(ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource.probeIntSize() ^ 0xffff8938)));
					int atIndex = address.lastIndexOf('@');
					if (atIndex > -1) {
						String domain = address.substring(atIndex);
						allowed = Arrays.asList(domains).contains(domain);
					} else {
						allowed = false;
					}
				} else {
					allowed = false;
				}
			} else {
				allowed = false;
			}
			result = allowed;
			break;
		}
		case 4: {
			String query = (String) args[0];
			// The listener is stored before the query is sent, so storeHandler can reach it
			// through dispatchField.
			this.listener = (AddressListCallback) args[1];
			MailStore store = (MailStore) MailStore.dispatchStatic(515111);
			store.sendQuery(MDAppEX.getAppContext(), this.searchSession, query,
					ReflectionStrings.decodeXorPair("", (short) (MersenneRandom.nextInt() ^ 0x32f4),
							(short) (MersenneRandom.nextInt() ^ 0x6f63)),
					this.storeHandler);
			break;
		}
		case 5: {
			AppCompatAutoCompleteTextView suggestField = (AppCompatAutoCompleteTextView) args[0];
			String suggestQuery = (String) args[1];
			this.dropdownView = suggestField;
			// Each suggest call gets a new SyncSession, so a later call replaces the session used
			// by earlier ones.
			this.searchSession = new SyncSession();
			this.keyword = suggestQuery;

			// The suggestion comes from this controller's own dispatch; if it equals the decoded
			// string, ignoring case, the dropdown is closed and nothing is sent.
			String suggestion = (String) dispatch(96572, suggestQuery);
			short key = (short) (CharSeed.nextInt() ^ 0x3acd);
			short key2 = (short) (CharSeed.nextInt() ^ 0x5ace);
			int[] codes = new int["".length()];
			CharSource source = new CharSource("");
			int index = 0;
			while (source.hasNext()) {
				int ch = source.next();
				CharCodec codec = CharCodec.forChar(ch);
				codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + key2);
				index++;
			}

			if (suggestion.equalsIgnoreCase(new String(codes, 0, index))) {
				this.dropdownView.dismissDropDown();
				break;
			}
			// A suggestion already queried runs two internal branches instead of querying again; a
			// new one is recorded first and then sent as a one-item batch.
			if (this.recentKeywords.contains(suggestion)) {
				this.handle(283314);
				this.handle(289754);
				break;
			}
			this.recentKeywords.add(suggestion);
			ArrayList<String> queryList = new ArrayList<String>();
			queryList.add(suggestion);
			((MailStore) MailStore.dispatchStatic(515111))
					.sendBatch(MDAppEX.getAppContext(), this.searchSession, queryList,
							this.storeHandler);
			break;
		}
		case 6: {
			AppCompatAutoCompleteTextView historyField = (AppCompatAutoCompleteTextView) args[0];
			String historyQuery = (String) args[1];
			this.dropdownView = historyField;
			this.keyword = historyQuery;
			// When the field already has a FilterableListAdapter, two internal branches run and
			// nothing is loaded; otherwise the adapter is cleared and historyRequest is created,
			// or reset through dispatch, before the history load.
			if (historyField.getAdapter() != null
					&& this.dropdownView.getAdapter() instanceof FilterableListAdapter) {
				this.handle(270439);
				this.handle(289754);
				break;
			}
			this.dropdownView.setAdapter(null);
			if (this.historyRequest == null) {
				this.historyRequest = new ConfigResponseParser();
			} else {
				this.historyRequest.dispatch(598760);
			}
			MailDataAccess.getInstance().loadHistory(MDAppEX.getAppContext(),
					this.historyRequest, this.suggestHandler);
			break;
		}
		case 7: {
			String itemKeyword = (String) args[0];
			ItemListener2 itemCallback = (ItemListener2) args[1];
			// loading is set before the search starts, so delayed-lookup calls are skipped until
			// something sets it back through dispatchField.
			this.loading = true;
			if (this.historyRequest == null) {
				this.historyRequest = new ConfigResponseParser();
			}
			// The records list is replaced on every call, even when historyRequest is reused.
			this.historyRequest.records = new ArrayList<>();
			this.callback = itemCallback;
			this.historyRequest.label = itemKeyword;
			MailDataAccess.getInstance().searchHistory(MDAppEX.getAppContext(),
					this.historyRequest, this.suggestHandler);
			break;
		}
		case 8: {
			AppCompatAutoCompleteTextView autoField = (AppCompatAutoCompleteTextView) args[0];
			String query = (String) args[1];
			if (this.loading) {
				break;
			}
			// Field and keyword are updated even while a lookup is pending, so the delayed message
			// works with the latest text.
			this.dropdownView = autoField;
			this.keyword = query;
			// Delays the lookup by 500 ms
			this.delayHandler.removeMessages(10);
			this.delayHandler.sendEmptyMessageDelayed(10, 500L);
			break;
		}
		case 9: {
			AppCompatAutoCompleteTextView wordField = (AppCompatAutoCompleteTextView) args[0];
			String word = (String) args[1];
			// One WordAdapter is reused: it is created with the word the first time, later calls
			// only change its query, and it is set on the field in both paths.
			if (!(wordField.getAdapter() instanceof WordAdapter)) {
				WordAdapter adapter = this.wordAdapter;
				if (adapter == null) {
					this.wordAdapter = new WordAdapter(MDAppEX.getAppContext(), word);
				} else {
					adapter.setQuery(word);
				}
				wordField.setAdapter(this.wordAdapter);
			} else {
				this.wordAdapter.setQuery(word);
				wordField.setAdapter(this.wordAdapter);
			}
			// Showing the dropdown is posted to the field's queue, so it runs after the adapter
			// change in this call.
			wordField.post(new DropdownShowTask(this, wordField));
			break;
		}
		case 41: {
			// Starts a region lookup: pending message 0 is dropped, the request starts with count
			// 0, and it is marked closed for external app builds.
			this.delayHandler.removeMessages(0);
			(this.request = new EntryBuilder()).count = 0;
			if (AppConfig.IS_EXTERNAL_APP) {
				this.request.closed = true;
			}
			String mode;
			if (AppSettings.getInstance().getMode() == 0) {
				mode = IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x5935));
			} else {
				short key = (short) (DispatchSeed.nextInt() ^ 0xfffff12c);
				int[] codes = new int["".length()];
				CharSource source = new CharSource("");
				int index = 0;
				while (source.hasNext()) {
					int ch = source.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Per character: (key ^ index) + code; for key 4 and index 1 that adds 5.
					codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
					index++;
				}
				mode = new String(codes, 0, index);
			}
			Reporter.getInstance().notifyRegion(MDAppEX.getAppContext(), true,
					this.keyword, this.request, mode,
					this.delayHandler);
			break;
		}
		case 42:
			if (this.dropdownView != null && this.historyListAdapter != null) {
				// The adapter gets a shallow copy, a separate list object holding the same items,
				// and then filters it by the current keyword.
				ArrayList<ItemGroup> items = (ArrayList<ItemGroup>) this.sourceItems
						.clone();
				this.historyListAdapter.updateItems(items);
				this.historyListAdapter.getFilter().filter(this.keyword);
			}
			break;
		case 43:
			if (this.dropdownView != null && this.autoAdapter != null) {
				// The adapter gets a new list holding the filteredItems entries, then filters by
				// keyword.
				ArrayList<ItemGroup> items = new ArrayList<ItemGroup>();
				items.addAll(this.filteredItems);
				this.autoAdapter.updateItems(items);
				this.autoAdapter.getFilter().filter(this.keyword);
			}
			break;
		case 44:
			if (this.dropdownView != null) {
				try {
					// The dropdown opens only while the field has focus; any exception is logged
					// at level 5 instead of being thrown.
					if (this.dropdownView.hasFocus()) {
						this.dropdownView.showDropDown();
					}
				} catch (Exception e) {
					IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
				}
			}
			break;
		default:
			return null;
		}
		// Only the match-type, address-mapping and domain-check branches set result; the others
		// return null.
		return result;
	}

	/**
	 * Static helpers let outside code start a lookup and read or replace the controller's lists
	 * and adapters.
	 */
	public static void fetchSuggestionsFor(SuggestController self, ArrayList list) {
		self.fetchSuggestions(list);
	}

	public static void setCachedItems(SuggestController self, ArrayList items) {
		self.cachedItems = items;
	}

	public static void setRecordAdapter(SuggestController self, AddressSuggestAdapter adapter) {
		self.recordAdapter = adapter;
	}

	public static void setDictItems(SuggestController self, ArrayList paramArray) {
		self.dictItems = paramArray;
	}

	public static ArrayList getCachedItems(SuggestController self) {
		return self.cachedItems;
	}

	public static ArrayList getFilteredItems(SuggestController self) {
		return self.filteredItems;
	}

	public static void setAutoAdapter(SuggestController self, FilterableListAdapter adapter) {
		self.autoAdapter = adapter;
	}

	public static ArrayList getCandidateList(SuggestController self) {
		return self.candidateList;
	}

	public static ArrayList getDictItems(SuggestController self) {
		return self.dictItems;
	}

	public static AddressSuggestAdapter getRecordAdapter(SuggestController self) {
		return self.recordAdapter;
	}

	/**
	 * Alias of setRecordAdapter.
	 */
	public static void setAddressListAdapter(SuggestController self, AddressSuggestAdapter adapter) {
		setRecordAdapter(self, adapter);
	}

	/**
	 * Alias of getRecordAdapter.
	 */
	public static AddressSuggestAdapter getAddressListAdapter(SuggestController self) {
		return getRecordAdapter(self);
	}

	public static void setCandidateList(SuggestController self, ArrayList list) {
		self.candidateList = list;
	}

	public static FilterableListAdapter getAutoAdapter(SuggestController self) {
		return self.autoAdapter;
	}

	public static void setFilteredItems(SuggestController self, ArrayList list) {
		self.filteredItems = list;
	}

	public static ArrayList getSourceItems(SuggestController self) {
		return self.sourceItems;
	}

	public static void setHistoryListAdapter(SuggestController self, FilterableListAdapter adapter) {
		self.historyListAdapter = adapter;
	}

	public static FilterableListAdapter getHistoryListAdapter(SuggestController self) {
		return self.historyListAdapter;
	}

	public static void setSourceItems(SuggestController self, ArrayList list) {
		self.sourceItems = list;
	}

	/**
	 * dispatchStatic and staticDispatch both forward unchanged to dispatchField.
	 */
	public static Object dispatchStatic(int i, Object... args) {
	    return dispatchField(i, args);
	}

	public static Object staticDispatch(int i, Object... args) {
	    return dispatchField(i, args);
	}

	/**
	 * Reduces the code the same way as handle. Some remainders return a field of the controller in
	 * args[0], others run an internal handle code on it, and remainder 31 unboxes args[1] into
	 * loading; anything else returns null.
	 */
	public static Object dispatchField(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
		case 12:
			return ((SuggestController) args[0]).searchSession;
		case 14:
			return ((SuggestController) args[0]).listener;
		case 16:
			return ((SuggestController) args[0]).historyRequest;
		case 17:
			return ((SuggestController) args[0]).callback;
		case 20:
			return ((SuggestController) args[0]).dropdownView;
		case 22:
			return ((SuggestController) args[0]).request;
		case 24:
			return ((SuggestController) args[0]).keyword;
		case 35:
			((SuggestController) args[0]).handle(399197);
			return null;
		case 36:
			((SuggestController) args[0]).handle(283314);
			return null;
		case 37:
			((SuggestController) args[0]).handle(270439);
			return null;
		case 31:
			((SuggestController) args[0]).loading = (Boolean) args[1];
			return null;
		case 38:
			((SuggestController) args[0]).handle(289754);
			return null;
		default:
			return null;
		}
	}
}
