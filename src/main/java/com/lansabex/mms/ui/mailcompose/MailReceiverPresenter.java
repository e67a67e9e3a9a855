/*
 * Manages the recipient row of a mail compose screen. It turns typed text, dropdown picks and
 * results returned by picker activities into EmailAddressInfo entries in the shared receivers
 * list, and it keeps the DragLinearLayout's child views matched to that list by index.
 * bindReceiverInfo attaches listeners to each item view, and those listeners call addReceiverItem,
 * onInputTextChanged, updateFromSuggestion and the status and remove helpers. Typed text is parsed
 * and validated, then added, written into the view at its index, or sent to a lookup that opens a
 * picker activity with request code 10010. handleContactResult, addFromIntent and the other intent
 * handlers consume what that activity returns. The fields pendingIndex, wordAdapter,
 * historyAdapter, syncSession and lookedUpKeys, together with the StringConstants3 picker flags,
 * carry state from one of these calls to the next.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jmedeisis.draglinearlayout.DragLinearLayout;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.MailReceiverView;
import com.lansabex.mms.ui.view.MailReceiverItemView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import app.ui.AddressSuggestAdapter;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CommonUtils;
import app.ui.ContentModel;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.MailDataSource;
import app.ui.MailStore;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.WordAdapter;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingActivity9;
import app.ui.SettingsHelper;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringConstants3;
import app.ui.HistoryAdapter;
import app.ui.SyncSession;
import app.ui.SystemCheckUtils;
import app.ui.TextInputHelper;

/**
 * The type parameter ties the presenter to a MailReceiverView, which mView refers to. Every
 * message, progress update and activity launch in this class goes through mView.
 */
public class MailReceiverPresenter<V extends MailReceiverView> extends MailReceiverBasePresenter<V> {
	/**
	 * Commits the text of one item view, either when the IME search action fires or when the text
	 * starts with the commit prefix. The result is always passed to handleResult. After that,
	 * DUPLICATE stops processing, CLEAR_INPUT only empties the field, ADDED ends normally, and
	 * every other result sends the text to handleTypedText for a lookup.
	 */
	@Override
	public void addReceiverItem(final MailReceiverItemView itemView,
							  String addr, int idx, boolean finalRecipient,
							  ArrayList<EmailAddressInfo> emailAddressInfoList) {
		AddressToArrayResult temp = addTypedAddress(itemView, addr, idx,
				finalRecipient, emailAddressInfoList);
		handleResult(temp);
		// Nothing more happens for a duplicate: the text stays in the field so the user can
		// correct it.
		if (temp != AddressToArrayResult.DUPLICATE) {
			if (temp == AddressToArrayResult.CLEAR_INPUT) {
				itemView.setText("");
			} else if (temp != AddressToArrayResult.ADDED) {
				LookUpResult lookUpResult = handleTypedText(addr, idx);
				// ASYNC means handleTypedText opened a picker or is waiting, so the outcome
				// arrives later through an activity result and must not be reported now.
				if (lookUpResult != LookUpResult.ASYNC) {
					handleLookUpResult(lookUpResult);
				}
			}
		}
	}

	/**
	 * Handles a tap on a dropdown row. The class of the adapter attached to the item view decides
	 * where the chosen EmailAddressInfo comes from. sourceId acts as the upper bound for idx. For
	 * example, with idx 3 and sourceId 5 the pick is added, while with idx 5 the field is cleared
	 * and LIMIT_REACHED is reported.
	 */
	@Override
	public void updateReceiverItem(int position, int idx,
			MailReceiverItemView itemView, String recipientInput,
			ArrayList<EmailAddressInfo> emailAddressInfoList, int sourceId) {
		AddressToArrayResult temp;
		ListAdapter adapter = itemView.getAdapter();
		// The adapter is only used for the type test. The entry itself is read from the
		// wordAdapter field, which setReceiverAddress installed on the view.
		boolean isWordAdapter = adapter instanceof WordAdapter;
		EmailAddressInfo info = null;
		if (isWordAdapter) {
			info = wordAdapter.getRecipientAt(position);
		} else if (adapter instanceof AddressSuggestAdapter) {
			info = recordAdapter.getEmailAddressInfo(position);
		} else if (adapter instanceof HistoryAdapter) {
			HistoryAdapter suggestionAdapter = (HistoryAdapter) adapter;
			loadAddressBook(suggestionAdapter.getItemText(position));
			itemView.setText("");
		}
		// History picks return above without an add, so only the two adapters that produce an
		// EmailAddressInfo reach the limit check.
		if (isWordAdapter || adapter instanceof AddressSuggestAdapter) {
			if (idx < sourceId) {
				if (info != null) {
					// The new entry takes the To/Cc-style status currently shown on the item view,
					// not whatever status the adapter supplied.
					info.setSource(itemView.getStatus());
					temp = addAddressInfo(itemView, info, emailAddressInfoList,
							recipientInput);
					if (temp != AddressToArrayResult.ADDED) {
						handleResult(temp);
					}
					itemView.setText("");
				}
			} else {
				itemView.setText("");
				handleResult(AddressToArrayResult.LIMIT_REACHED);
			}
		}
	}

	/**
	 * Validates one address string and tries to append it. Null or empty input gives INVALID. A
	 * start marker without the end marker, or the end marker without the start marker, is turned
	 * into an exception so that the catch returns ERROR. A label that CacheStore accepts is
	 * appended only while targetListFull is true, and otherwise gives LIMIT_REACHED. A label it
	 * rejects gives NEEDS_LOOKUP, which addReceiverEntry handles with a remote lookup.
	 */
	@Override
	public AddressToArrayResult convertAddressesToArray(MailReceiverItemView itemView,
										  int idx, String addr, String recipientInput,
										  ArrayList<EmailAddressInfo> emailAddressInfoList,
										  boolean targetListFull) {
		String marker = IoUtils.decodeString("", (short) (RandomSource2.value() ^ 0xffffd2b8));
		if (addr == null) return AddressToArrayResult.INVALID;
		try {
			if ("".equals(addr)) return AddressToArrayResult.INVALID;
			final String endMarker = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.value() ^ 0x556e));
			// The markers must appear together. For example, text that contains the marker and
			// also ends with the end marker passes, while text with only one of the two is
			// rejected.
			if ((addr.contains(marker) && !addr.endsWith(endMarker))
					|| (!addr.contains(marker) && addr.endsWith(endMarker))) {
				throw new Exception();
			}
			// idx is passed as the status argument of parseAddress. Any runtime exception from
			// parsing, including a whitespace-only string, is caught below as ERROR.
			EmailAddressInfo emailAddressInfo = parseAddress(addr, idx);
            if(CacheStore.getInstance().isValidAddress(emailAddressInfo.getLabel().trim())){
                if(targetListFull){
                    return addAddressInfo(itemView, emailAddressInfo, emailAddressInfoList, recipientInput);
                }
                return AddressToArrayResult.LIMIT_REACHED;

            }
            return AddressToArrayResult.NEEDS_LOOKUP;
		} catch (Exception ex) {
			return AddressToArrayResult.ERROR;
		}
	}

    /**
     * Attaches all listeners for one recipient item view, then posts a message so the view can
     * render the given entry. Each listener looks up the view's current index in receiverLayout at
     * event time instead of storing it. Dragging can reorder the children, so the index is only
     * valid when read fresh, and it is the same index used into the receivers list.
     */
    @Override
    public void bindReceiverInfo(final MailReceiverItemView itemView,
                                  EmailAddressInfo emailAddressInfo,
                                  boolean targetListFull, int languageNum) {
        itemView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action commits the text. Returning false lets the IME run its
                // default handling for every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    int idx = receiverLayout.indexOfChild(itemView);
                    addReceiverItem(itemView, itemView.getText(), idx,
                            countReceivers(receivers) < maxReceivers(),
                            receivers);
                }
                return false;
            }
        });
        itemView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The watcher passes its before argument, the number of replaced characters, in
                // the idx position. onInputTextChanged therefore shows the dropdown only on pure
                // insertions, where before is 0.
                onInputTextChanged(s, before, itemView,
                        countReceivers(receivers) < maxReceivers(),
                        receiverLayout, receivers);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

        });
        itemView.setStatusClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The view advances its own status first. The returned value is then copied into
                // the list entry at the same index, so the view and the list stay in agreement.
                int nextStatus = itemView.changeNextStatus();
                int idx = receiverLayout.indexOfChild(itemView);
                setStatusAt(MailReceiverPresenter.this, idx, nextStatus, receivers);
            }
        });
        itemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                AddressToArrayResult temp = selectSuggestionAt(
                        MailReceiverPresenter.this,
                        position,
                        itemView,
                        receiverLayout.indexOfChild(itemView),
                        receivers);
                // A duplicate is the only failure reported from a dropdown pick. Every result
                // other than ADDED, duplicates included, also clears the field.
                if (temp == AddressToArrayResult.DUPLICATE) {
                    handleResult(temp);
                }
                if (temp != AddressToArrayResult.ADDED) {
                    itemView.setText("");
                }
            }

        });
        itemView.setRemoveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index must be read before removeView. After the view is detached,
                // indexOfChild would no longer find it.
                int idx = receiverLayout.indexOfChild(itemView);
                removeReceiver(MailReceiverPresenter.this, idx);
                receiverLayout.removeView(itemView);
            }
        });
        // Runs last, so all listeners are in place before the view is handed to the UI with its
        // entry.
        postReceiverMessage(itemView, emailAddressInfo, targetListFull, languageNum);
    }

    /**
     * Allows a count equal to maxReceivers(). Only a count above it shows the cannot-add message
     * with the limit as argument and returns false.
     */
    @Override
    public boolean isAllReceiversValid(ArrayList<EmailAddressInfo> emailAddressInfoList) {
        if (countReceivers(emailAddressInfoList) > maxReceivers()) {
            mView.showFormattedMessage(R.string.mail_write_cannot_add, 0, maxReceivers());
            return false;
        }
        return true;
    }

    /**
     * Fails when there are no recipients or more than maxReceivers(). The error is shown only when
     * showError is set. Only the external app build tells the two cases apart; the other build
     * shows the no-recipient text even when the list is over the limit.
     */
    @Override
	public boolean checkReceiversAllowed(boolean showError, ArrayList<EmailAddressInfo> list) {
		int recipients = countReceivers(list);
		if (recipients <= 0 || recipients > maxReceivers()) {
			if (showError) {
				if (AppConfig.IS_EXTERNAL_APP) {
					if (recipients > maxReceivers()) {
						mView.showFormattedMessage(R.string.mail_write_cannot_add, 0, maxReceivers());
					} else {
						mView.setProgressValue(R.string.mail_write_no_recipient, 0);
					}
				} else {
					mView.setProgressValue(R.string.mail_write_no_recipient, 0);
				}
			}
			return false;
		}
		return true;
	}

    @Override
	public void handleAddressIntent(Intent intent, String recipientInput) {
		// The name of the extra is built at runtime, one character at a time from a keyed
		// character stream, and the result is used as the extra key.
		short key = (short) (RandomSource2.value() ^ 0xffffbcc3);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.of(ch);
			codes[n] = codec.encode(codec.decode(ch) - (key + n));
			n++;
		}
		Object obj = intent.getSerializableExtra(new String(codes, 0, n));
		ArrayList<ContentModel> serializableList;
		if (obj instanceof ArrayList<?>) {
			serializableList = (ArrayList<ContentModel>) obj;
		} else {
			serializableList = new ArrayList<>();
			serializableList.add((ContentModel) obj);
		}
		for (ContentModel serializable : serializableList) {
			EmailAddressInfo model = toAddressInfo(serializable);
			// Source 4 is replaced with the status currently selected on the input view. Every
			// other source value is kept as sent.
			if (model.getSource() == 4) {
				model.setSource(inputView.getStatus());
			}
			AddressToArrayResult result = addAddressInfo(inputView, model,
					receivers, recipientInput);
			if (result != AddressToArrayResult.ADDED) {
				handleResult(result);
			}
			// The input field is cleared after every entry whatever the add result, so text left
			// from a failed add does not remain.
			inputView.setText("");
		}
	}

    @Override
	public void handleReceiverResult(Intent intent, int idx, String recipientInput) {
		// The room flag is taken before any add, so it reflects the list as it was when the picker
		// returned.
		boolean hasReceiverSlot = countReceivers(receivers) < maxReceivers();
		IConfigApp config = IConfigApp.getInstance();
		short configKey = (short) (SlotStore.value() ^ 0x463b);
		if (config.getString(ObfuscatedStrings3.decodeWithAdjust("", configKey)).equals(SystemCheckUtils.decodeString("", (short) (SlotStore.value() ^ 0x1f0d), (short) (SlotStore.value() ^ 0x2379)))) {
			AddressToArrayResult result = handleContactResult(intent, inputView,
					hasReceiverSlot, receivers);
			if (result != AddressToArrayResult.ADDED) {
				handleResult(result);
			}
			return;
		}
		if (!addFromIntent(intent, idx, recipientInput)) {
			handleResult(AddressToArrayResult.LIMIT_REACHED);
		}
	}

    @Override
	public void startReceiverPicker(Intent intent, Context context,
									 int idx, String recipientInput) {
		ArrayList<String> addressStrings = intent
				.getStringArrayListExtra(CryptoUtils.decodeStringA("", (short) (RandomSource3.value() ^ 0x7506)));
		ArrayList<String> temp = new ArrayList<>();
		short separatorKey = (short) (RandomSource3.value() ^ 0x7fc3);
		int[] separatorCodes = new int["".length()];
		CharStream separatorStream = new CharStream("");
		int separatorLength = 0;
		while (separatorStream.hasNext()) {
			int ch = separatorStream.next();
			Codec codec = Codec.of(ch);
			separatorCodes[separatorLength] = codec.encode(codec.decode(ch)
					- (DecodeTable.KEYS[separatorLength % DecodeTable.KEYS.length] ^ separatorKey + separatorLength));
			separatorLength++;
		}
		// The same separator is used to join and later split the combined records, so a name or
		// address containing it would shift the fields.
		String separator = new String(separatorCodes, 0, separatorLength);
		for (int i = 0, n = addressStrings.size(); i < n; i++) {
			StringBuilder sb = new StringBuilder();
			String entry = addressStrings.get(i);
			short splitKey = (short) (RuntimeState.value() ^ 0xffff9ce3);
			int[] splitCodes = new int["".length()];
			CharStream splitStream = new CharStream("");
			int splitLength = 0;
			while (splitStream.hasNext()) {
				int ch = splitStream.next();
				Codec codec = Codec.of(ch);
				int code = codec.decode(ch);
				splitCodes[splitLength] = codec.encode(
						(DecodeTable.KEYS[splitLength % DecodeTable.KEYS.length] ^ splitKey + splitKey + splitLength) + code);
				splitLength++;
			}
			String[] splitStr = entry.split(new String(splitCodes, 0, splitLength));
			// The record is name, separator, address, separator, idx. Sorting whole strings
			// therefore orders the entries by display name first and uses the address only to
			// break ties.
			sb.append((((MailDataSource) MailDataSource.getInstance(579456)).resolveAddress(context, splitStr[0]) == null) ? splitStr[1]
					: ((MailDataSource) MailDataSource.getInstance(579456)).resolveAddress(context, splitStr[0]))
					.append(separator).append(splitStr[1]).append(separator)
					.append(idx);
			temp.add(sb.toString());
		}
		// Sorting here means contacts are appended in name order, not in the order the picker
		// returned them.
		Collections.sort(temp);
		int count = 0;
		for (int i = 0; i < temp.size(); i++) {
			EmailAddressInfo emailAddressInfo = new EmailAddressInfo();
			String[] info = temp.get(i).split(separator);
			emailAddressInfo.setLabel(info[0]);
			emailAddressInfo.setDomain(info[1]);
			try {
				// A third field that is not numeric leaves the new EmailAddressInfo at its default
				// source. It is logged at level 5 and the entry is still added.
				emailAddressInfo.setSource(Integer.parseInt(info[2]));
			} catch (NumberFormatException ex) {
				String tag = MDApp.GLOBAL_TAG;
				short logKey = (short) (RuntimeState.value() ^ 0xffffbd05);
				int[] logCodes = new int["".length()];
				CharStream logStream = new CharStream("");
				int logLength = 0;
				while (logStream.hasNext()) {
					int ch = logStream.next();
					Codec codec = Codec.of(ch);
					logCodes[logLength] = codec.encode(logKey + logLength + codec.decode(ch));
					logLength++;
				}
				String logPrefix = new String(logCodes, 0, logLength);
                IMDLog.push(tag, logPrefix + info[2], 5);
			}
			// Room is checked again for each entry because every successful add grows receivers.
			// For example, with room for 2 and 3 sorted entries, the first two are added and the
			// third only raises the count.
			if (countReceivers(receivers) < maxReceivers()) {
				AddressToArrayResult result = addAddressInfo(inputView,
						emailAddressInfo, receivers, recipientInput);
				if (result != AddressToArrayResult.ADDED) {
					handleResult(result);
				}
			} else {
				count++;
			}
		}
		if (count > 0) {
			handleResult(AddressToArrayResult.LIMIT_REACHED);
		}
	}

    @Override
	public void handleContactIntent(Intent intent, String recipientInput) {
		ArrayList addressList = intent
				.getParcelableArrayListExtra(BundleParser.decodeChars("", (short) (RandomSource.value() ^ 0xffffc0ea), (short) (RandomSource.value() ^ 0xffffafcb)));
		for (int i = 0, n = addressList.size(); i < n; i++) {
			EmailAddressInfo emailAddressInfo = (EmailAddressInfo) addressList.get(i);
			AddressToArrayResult result = addAddressInfo(inputView,
					emailAddressInfo, receivers, recipientInput);
			if (result != AddressToArrayResult.ADDED) {
				handleResult(result);
			}
		}

	}

    @Override
	public boolean hasPendingReceivers() {
		boolean tooMany = countReceivers(receivers) > maxReceivers();
		if (tooMany) {
			mView.showFormattedMessage(R.string.mail_write_cannot_add, 0, maxReceivers());
		}
		return tooMany;
	}

    /**
     * Decides what to do with each change to an item's text. Empty text is ignored. Normalized
     * text with the history prefix is routed to updateReceiverState. Text that starts with the
     * commit prefix is committed at the view's current index. Anything else feeds the word
     * suggestions.
     */
    public void onInputTextChanged(CharSequence s, int idx, MailReceiverItemView itemView,
                                   boolean targetListFull, DragLinearLayout receiverLayout,
                                   ArrayList<EmailAddressInfo> emailAddressInfoList) {
		String address = s.toString();
		if (address.equals("")) {
			return;
		}
		// The normalized copy is used only for the prefix test. The commit test and the suggestion
		// query still use the raw text.
		String normalized = (String) CommonUtils.dispatch(341238, address);
		String searchFor = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.value() ^ 0x3a1a));
		if (normalized.startsWith(searchFor)) {
			updateReceiverState(false, address, itemView);
			return;
		}
		if (address.indexOf(SystemCheckUtils.decodeString("", (short) (RandomSource2.value() ^ 0xffffe513), (short) (RandomSource2.value() ^ 0xffffa87d))) == 0) {
			int idx2 = receiverLayout.indexOfChild(itemView);
			addReceiverItem(itemView, itemView.getText(), idx2, targetListFull,
					emailAddressInfoList);
			return;
		}
		// idx carries the watcher's replaced-character count here. The dropdown is therefore
		// posted only when nothing was replaced, for example when the user types a letter but not
		// when autocompletion swaps in text.
		boolean isFirst = idx == 0;
		setReceiverAddress(address, isFirst, itemView);
	}

    @Override
	public LookUpResult lookUpReceiver(String addr, boolean isNetConnected) {
		short firstKey = (short) (RuntimeState.value() ^ 0xffff99df);
		short secondKey = (short) (RuntimeState.value() ^ 0xffffddab);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.of(ch);
			codes[n] = codec.encode(codec.decode(ch) - (firstKey + n) - secondKey);
			n++;
		}
		String marker = new String(codes, 0, n);
		if (addr == null) {
			return LookUpResult.SKIPPED;
		}
		try {
			if ("".equals(addr)) {
				return LookUpResult.SKIPPED;
			}
			String endMarker = CryptoUtils.decodeStringB("", (short) (SeedGenerator.value() ^ 0x1935), (short) (SeedGenerator.value() ^ 0x4a9d));
			if ((addr.contains(marker) && !addr.endsWith(endMarker))
					|| (!addr.contains(marker) && addr.endsWith(endMarker))) {
				throw new Exception();
			}
			// SettingsHelper is read on every call, so a change to setting 300 takes effect on the
			// next lookup without recreating the presenter.
			int val = SettingsHelper.getInt(MDApp.getAppContext(), 300);
			if (val == -2 || val == 1) {
				return startLookup(addr, isNetConnected);
			} else if (val == 2) {
				return LookUpResult.BUSY;
			} else if (val == -1) {
				return LookUpResult.UNAVAILABLE;
			}
		} catch (Exception ex) {
			return LookUpResult.ERROR;
		}
		return LookUpResult.SKIPPED;
	}

    @Override
	public void deleteReceiverAddress(String addr) {
		if (AppConfig.IS_EXTERNAL_APP) {
			// Uses receivers.size() rather than countReceivers(), so this check counts raw list
			// entries.
			if (this.receivers.size() >= maxReceivers()) {
				mView.showFormattedMessage(R.string.mail_write_cannot_add, -1, maxReceivers());
				return;
			}
		}
		Intent intent = new Intent(context, SettingActivity9.class);
		short modeKey = (short) (SplitMixGenerator.value() ^ 0xffff948a);
		int[] modeCodes = new int["".length()];
		CharStream modeStream = new CharStream("");
		int modeLength = 0;
		while (modeStream.hasNext()) {
			int ch = modeStream.next();
			Codec codec = Codec.of(ch);
			modeCodes[modeLength] = codec.encode(modeKey + modeKey + modeLength + codec.decode(ch));
			modeLength++;
		}
		intent.putExtra(new String(modeCodes, 0, modeLength), 0);
		short typeKey = (short) (SplitMixGenerator.value() ^ 0xfffff574);
		int[] typeCodes = new int["".length()];
		CharStream typeStream = new CharStream("");
		int typeLength = 0;
		while (typeStream.hasNext()) {
			int ch = typeStream.next();
			Codec codec = Codec.of(ch);
			typeCodes[typeLength] = codec.encode(codec.decode(ch) - (typeKey + typeKey + typeKey + typeLength));
			typeLength++;
		}
		intent.putExtra(new String(typeCodes, 0, typeLength), 10002);
		intent.putExtra(ReflectionStrings.decodeXorSum("", (short) (RandomSource2.value() ^ 0xffffb8d2), (short) (RandomSource2.value() ^ 0xffff828f)), 20000);
		intent.putExtra(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.value() ^ 0x4301), (short) (SeedGenerator.value() ^ 0x6bdb)),
				BundleParser.decodeShifted("", (short) (SlotStore.value() ^ 0x5ed5), (short) (SlotStore.value() ^ 0x234)));
		// The extra name suggests a language, but the value sent is the current number of
		// receivers in the list.
		int languageNumber = this.receivers.size();
		intent.putExtra(HashUtil.decodeString("", (short) (RandomSource.value() ^ 0xffffbbe5), (short) (RandomSource.value() ^ 0xffff9683)), languageNumber);
		short maxKey = (short) (SplitMixGenerator.value() ^ 0xffff9509);
		int[] maxCodes = new int["".length()];
		CharStream maxStream = new CharStream("");
		int maxLength = 0;
		while (maxStream.hasNext()) {
			int ch = maxStream.next();
			Codec codec = Codec.of(ch);
			maxCodes[maxLength] = codec.encode(codec.decode(ch) - (maxKey ^ maxLength));
			maxLength++;
		}
		intent.putExtra(new String(maxCodes, 0, maxLength), maxReceivers());
		short addrKey = (short) (RuntimeState.value() ^ 0xffffd4cf);
		int[] addrCodes = new int["".length()];
		CharStream addrStream = new CharStream("");
		int addrLength = 0;
		while (addrStream.hasNext()) {
			int ch = addrStream.next();
			Codec codec = Codec.of(ch);
			addrCodes[addrLength] = codec.encode((addrKey ^ addrLength) + codec.decode(ch));
			addrLength++;
		}
		intent.putExtra(new String(addrCodes, 0, addrLength), addr);
		int status = inputView.getStatus();
		short statusKey = (short) (SplitMixGenerator.value() ^ 0xffffcfa5);
		int[] statusCodes = new int["".length()];
		CharStream statusStream = new CharStream("");
		int statusLength = 0;
		while (statusStream.hasNext()) {
			int ch = statusStream.next();
			Codec codec = Codec.of(ch);
			statusCodes[statusLength] = codec.encode(codec.decode(ch) - (statusKey + statusLength));
			statusLength++;
		}
		intent.putExtra(new String(statusCodes, 0, statusLength), status);
		// These static flags record that a picker is open and that no pick is pending yet.
		// handleContactResult and addFromIntent set pickerActive back to false when the result
		// arrives.
		StringConstants3.pickerActive = true;
		StringConstants3.pendingPick = false;
		StringConstants3.pickerShown = true;
		mView.startActivityForResult2(intent, 10010);
	}

	@Override
	public void refreshReceivers() {
		if (receiverLayout.getChildCount() > 0) {
			receiverLayout.removeAllViews();
		}
		rebuildReceiverViews(this.receivers);
	}

    @Override
	public void addReceiverEntry(int idx, String addr, String recipientInput, boolean targetListFull,
									 ArrayList<EmailAddressInfo> emailAddressInfoList) {
		AddressToArrayResult temp = convertAddressesToArray(this.inputView, idx, addr, recipientInput,
				emailAddressInfoList, targetListFull);
		if (temp == AddressToArrayResult.ADDED) {
			mView.clearReceivers();
		} else if (temp == AddressToArrayResult.NEEDS_LOOKUP) {
			LookUpResult lookUpResult = this.lookUpReceiver(addr, mView.isNetworkConnected());

            if(lookUpResult == LookUpResult.STARTED){
                showMessage(56);
            }else{
                handleLookUpResult(lookUpResult);
            }

			// UNAVAILABLE is reported through handleLookUpResult first and then also triggers a
			// list refresh on the view.
			if (lookUpResult == LookUpResult.UNAVAILABLE) {
				mView.refreshList();
			}
		} else {
			handleResult(temp);
		}
	}

    public void showMessage(int strResId){
        mView.setTitleRes(strResId);
    }

    /**
     * The constructor arguments are passed to the base class in a different order: the item view,
     * then the list, then the layout.
     */
    public MailReceiverPresenter(Context context, MailReceiverItemView itemView, DragLinearLayout receiverLayout,
                                 ArrayList<EmailAddressInfo> emailAddressInfoList) {
        super(context, itemView, emailAddressInfoList, receiverLayout);
    }

	@Override
	public void clearReceivers() {

	}

	@Override
	public void setReceiverAddress(String addr, boolean shouldScroll, MailReceiverItemView itemView) {
        if (!(itemView.isPerformingCompletion() && itemView.getAdapter() instanceof ArrayAdapter)) {
            if (!(itemView.getAdapter() instanceof CursorAdapter)) {
                if (wordAdapter == null) {
                    wordAdapter = new WordAdapter(MDApp.getAppContext(), addr);
                }
                itemView.setAdapter(wordAdapter);
            }
            wordAdapter.setQuery(addr);
        }
        if (shouldScroll) {
            // The dropdown is posted to the view's queue instead of being shown at once, so it
            // opens after the current text change and adapter update have been handled.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    itemView.showDropDown();
                }
            });
        }
    }

    @Override
	public void updateReceiverState(boolean isTyping, String keyword, final MailReceiverItemView itemView) {
		if (isTyping || itemView.getAdapter() instanceof ArrayAdapter) {
			searchAddressBook(keyword);
			return;
		}
		if (suggestions == null || suggestions.size() == 0) {
			searchAddressBook(keyword);
			return;
		}
		if (itemView.getAdapter() instanceof CursorAdapter) {
			// historyAdapter is built once, from the suggestions list and keyword present at that
			// moment. Later calls reuse it and only refresh it in the runnable.
			if (historyAdapter == null) {
				historyAdapter = new HistoryAdapter(MDApp.getAppContext(),
						R.layout.simple_dropdown_item_1line, suggestions, keyword);
			}
			itemView.setAdapter(historyAdapter);
			Handler handler = new Handler();
			final Runnable showDropDownThread = new Runnable() {
				@Override
				public void run() {
					itemView.showDropDown();
					historyAdapter.notifyDataSetChanged();
				}
			};
			// The delayed post is invoked through reflection; any failure propagates unchanged.
			try {
				short classKey = (short) (MersenneRandom.value() ^ 0x28b7);
				int[] classCodes = new int["".length()];
				CharStream classStream = new CharStream("");
				int classLength = 0;
				while (classStream.hasNext()) {
					int ch = classStream.next();
					Codec codec = Codec.of(ch);
					classCodes[classLength] = codec.encode(classKey + classKey + classKey + classLength + codec.decode(ch));
					classLength++;
				}
				Class<?> handlerClass = Class.forName(new String(classCodes, 0, classLength));
				Class[] arrClass = new Class[2];
				short argKey = (short) (RandomSource2.value() ^ 0xffffea2d);
				int[] argCodes = new int["".length()];
				CharStream argStream = new CharStream("");
				int argLength = 0;
				while (argStream.hasNext()) {
					int ch = argStream.next();
					Codec codec = Codec.of(ch);
					argCodes[argLength] = codec.encode(codec.decode(ch)
							- (DecodeTable.KEYS[argLength % DecodeTable.KEYS.length] ^ argKey + argLength));
					argLength++;
				}
				arrClass[0] = Class.forName(new String(argCodes, 0, argLength));
				arrClass[1] = long.class;
				// The argument array matches the two-parameter signature resolved above: the
				// runnable and a 100 ms delay in long form.
				Object[] postDelayedmethodarg = { showDropDownThread, 100L };
				Method postDelayedmethod = handlerClass.getMethod(DocFileUtils.decodeText("", (short) (SeedGenerator.value() ^ 0x6248)),
						arrClass);
				try {
					postDelayedmethod.setAccessible(true);
					postDelayedmethod.invoke(handler, postDelayedmethodarg);
				} catch (InvocationTargetException ite) {
					// Unwrapping InvocationTargetException means the caller sees the exception
					// thrown inside the invoked method itself, not the reflection wrapper.
					throw ite.getCause();
				}
			} catch (Throwable t) {
				// sneakyThrow never returns. The throw keyword only lets the compiler see that
				// this branch ends, and the original throwable, checked or not, reaches the caller
				// unchanged.
				throw sneakyThrow(t);
			}
		}
	}

    /**
     * Turns a returned "name<sep>address" string into an entry with the input view's status. A
     * pendingIndex other than -1 means the picker was opened to resolve an existing entry, so that
     * entry is replaced. Otherwise the entry is appended while there is room, and the field is
     * cleared only on success.
     */
    private AddressToArrayResult handleContactResult(Intent intent,
													 MailReceiverItemView itemView, boolean targetListFull,
													 ArrayList<EmailAddressInfo> emailAddressInfoList) {
		AddressToArrayResult temp;
		StringConstants3.pickerActive = false;
		String selectStr = (String) intent
				.getCharSequenceExtra(CryptoUtils.decodeStringB("", (short) (SeedGenerator.value() ^ 0x765c), (short) (SeedGenerator.value() ^ 0x1a33)));
		String[] info = selectStr
				.split(DocFileUtils.decodeLabel("", (short) (SeedGenerator.value() ^ 0x4a42)));
		EmailAddressInfo emailAddressInfo = new EmailAddressInfo(info[0],
				info[1], itemView.getStatus());
		if (pendingIndex != -1) {
			// Replacement skips the room check because it does not change the list size.
			// Duplicates are still rejected by replaceReceiver.
			temp = replaceReceiver(pendingIndex, emailAddressInfo, emailAddressInfoList);
			return temp;
		}
		if (targetListFull) {
			temp = addAddressInfo(itemView, emailAddressInfo, emailAddressInfoList, getLookupTag());
			if (temp == AddressToArrayResult.ADDED) {
				itemView.setText("");
			}
		} else {
			temp = AddressToArrayResult.LIMIT_REACHED;
		}
		return temp;
	}

    /**
     * Trims the text, returns INVALID for empty input, and otherwise delegates to tryAddAddress.
     * When a new entry is appended, meaning idx is -1, the field is cleared. When an existing view
     * at idx is overwritten, its text is left as it is.
     */
    private AddressToArrayResult addTypedAddress(MailReceiverItemView itemView, String addr,
                                                 int idx, boolean targetListFull,
                                                 ArrayList<EmailAddressInfo> emailAddressInfoList) {
        AddressToArrayResult temp = AddressToArrayResult.INVALID;
        addr = addr.trim();
        if (TextUtils.isEmpty(addr)) {
            return temp;
        }
        temp = tryAddAddress(itemView, addr, idx, emailAddressInfoList, getLookupTag(), targetListFull);
        if (temp == AddressToArrayResult.ADDED) {
            if (idx == -1) {
                itemView.setText("");
            }
        }
        return temp;
    }

    /**
     * Parses the text with the item view's status and checks the label with CacheStore and the
     * paired-marker rule. idx -1 appends to the list when targetListFull is true and otherwise
     * gives LIMIT_REACHED. Any other idx only rewrites the view at that index and returns ADDED
     * without touching emailAddressInfoList. Any exception is logged at level 5 and gives INVALID.
     */
    private AddressToArrayResult tryAddAddress(MailReceiverItemView itemView, String addr, int idx,
                                               ArrayList<EmailAddressInfo> emailAddressInfoList,
                                               String recipientInput, boolean targetListFull)  {
        String marker = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.value() ^ 0xffffd5f9));
        try {
            EmailAddressInfo emailAddressInfo = parseAddress(addr, itemView.getStatus());
            // trim() returns a string, so this comparison is false whenever getLabel() returns a
            // value. A null label throws instead and ends in the catch below.
            if (emailAddressInfo.getLabel().trim() == null) return AddressToArrayResult.INVALID;
            if (CacheStore.getInstance().isValidAddress(emailAddressInfo.getLabel().trim())) {
                boolean containsMarker = addr.contains(marker);
                String endMarker = ReflectionStrings.decodeXorSum("", (short) (RuntimeState.value() ^ 0xffffa7a3), (short) (RuntimeState.value() ^ 0xffffb15f));
                if ((containsMarker && !addr.endsWith(endMarker))
                        || (!addr.contains(marker) && addr.endsWith(endMarker))) {
                    return AddressToArrayResult.INVALID;
                }
                if (idx == -1) {
                    if (targetListFull) {
                        return addAddressInfo(itemView, emailAddressInfo,
                                emailAddressInfoList, recipientInput);
                    }
                    return AddressToArrayResult.LIMIT_REACHED;
                } else {
                    setViewAddressInfo(idx, emailAddressInfo, false);
                    return AddressToArrayResult.ADDED;
                }
            } else {
                return AddressToArrayResult.INVALID;
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, MailWriteUI.class.getName() + ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.value() ^ 0xffffa09e), (short) (RuntimeState.value() ^ 0xffffaa5c)), 5);
            return AddressToArrayResult.INVALID;
        }

    }

    /**
     * Copies name, address, status, tag, detail, note and category from the serialized model into
     * a new EmailAddressInfo. Fields outside this set are not carried over.
     */
    private EmailAddressInfo toAddressInfo(ContentModel serializable){
        EmailAddressInfo pack = new EmailAddressInfo(
                serializable.name, serializable.address,
                serializable.status);
        pack.setTagName(serializable.tag);
        pack.setDetail(serializable.detail);
        pack.setNote(serializable.note);
        pack.setCategory(serializable.category);
        return pack;
    }

    /**
     * Accepts either "Name <address>" style text or a bare address. When the trimmed text ends
     * with '>' and contains the computed substring, CacheStore splits it into a name and an email.
     * Whichever branch runs, a leading '<' produces the same result. Any other input becomes an
     * entry whose label and domain are both the raw string. Whitespace-only input throws, because
     * charAt(-1) is out of range.
     */
    private EmailAddressInfo parseAddress(String addr, int status) {
        if (addr.trim().charAt(addr.trim().length() - 1) == '>') {
            short firstKey = (short) (RandomSource3.value() ^ 0x4a5f);
            short secondKey = (short) (RandomSource3.value() ^ 0x6497);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.encode(firstKey + n + codec.decode(ch) - secondKey);
                n++;
            }
            String searchFor = new String(codes, 0, n);
            if (addr.trim().contains(searchFor)) {
                if (addr.trim().indexOf('<') == 0) {
                    String label = CacheStore.getInstance().parseName(addr);
                    String domain = CacheStore.getInstance().parseEmail(addr);
                    EmailAddressInfo addr2 = new EmailAddressInfo(label,
                            domain, status);
                    return addr2;
                }
                String label = CacheStore.getInstance().parseName(addr);
                String domain = CacheStore.getInstance().parseEmail(addr);
                EmailAddressInfo addr2 = new EmailAddressInfo(label,
                        domain, status);
                return addr2;
            }
        }
        EmailAddressInfo addr2 = new EmailAddressInfo(addr, addr, status);
        return addr2;
    }

    /**
     * Reads a "name<sep>address" extra and appends it as a new entry whose source is idx. It
     * returns false without adding when the list is at its limit, and handleReceiverResult reports
     * that as LIMIT_REACHED. The picker flag is cleared in both cases.
     */
    private boolean addFromIntent(Intent intent, int idx, String recipientInput) {
		String account = (String) intent
				.getCharSequenceExtra(HashUtil.decodeString("", (short) (RandomSource3.value() ^ 0x205e), (short) (RandomSource3.value() ^ 0x70f)));
		short key = (short) (RuntimeState.value() ^ 0xffffc080);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.of(ch);
			codes[n] = codec.encode(codec.decode(ch) - (key ^ n));
			n++;
		}
		String[] entries = account.split(new String(codes, 0, n));
		// The split must yield at least two parts; a return value without the separator raises
		// ArrayIndexOutOfBoundsException here.
		EmailAddressInfo contact = new EmailAddressInfo(entries[0], entries[1], idx);
		StringConstants3.pickerActive = false;
		if (countReceivers(receivers) < maxReceivers()) {
			AddressToArrayResult temp = addAddressInfo(inputView, contact,
					receivers, recipientInput);
			if (temp != AddressToArrayResult.ADDED) {
				handleResult(temp);
			}
			return true;
		}
		return false;

	}

    /**
     * Builds the query that startLookup sends. Letters and digits are copied as they are. Space,
     * '.', '/', ',', '_', '-' and '*' are each replaced by a computed string. Any other character
     * stops the loop and returns an empty string. For example, "ab.c" keeps a, b and c around the
     * '.' substitution, while "a+b" returns an empty string, which startLookup reports as BLANK.
     */
    private String normalizeQuery(String input) {
		StringBuilder sb = new StringBuilder();
		String current = "";
		for (int i = 0; i < input.length(); i++) {
			char ch = input.charAt(i);
			if (Character.isLetterOrDigit(ch)) {
				sb.append(ch);
			} else {
				switch (ch) {
				case ' ': {
					short key = (short) (RandomSource3.value() ^ 0x12f3);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int n = 0;
					while (stream.hasNext()) {
						int c = stream.next();
						Codec codec = Codec.of(c);
						int code = codec.decode(c);
						codes[n] = codec.encode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n) + code);
						n++;
					}
					sb.append(new String(codes, 0, n));
					break;
				}
				case '.': {
					short key = (short) (RandomSource2.value() ^ 0xffffda64);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int n = 0;
					while (stream.hasNext()) {
						int c = stream.next();
						Codec codec = Codec.of(c);
						codes[n] = codec.encode(codec.decode(c) - (key + n));
						n++;
					}
					sb.append(new String(codes, 0, n));
					break;
				}
				case '/': {
					short key = (short) (RuntimeState.value() ^ 0xffffe6a1);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int n = 0;
					while (stream.hasNext()) {
						int c = stream.next();
						Codec codec = Codec.of(c);
						codes[n] = codec.encode((key ^ n) + codec.decode(c));
						n++;
					}
					sb.append(new String(codes, 0, n));
					break;
				}
				case ',':
					sb.append(SystemCheckUtils.decodeString("", (short) (SlotStore.value() ^ 0x6ac3), (short) (SlotStore.value() ^ 0x7174)));
					break;
				case '_':
					sb.append(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.value() ^ 0xffffdc70)));
					break;
				case '-':
					sb.append(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.value() ^ 0x4251)));
					break;
				case '*':
					sb.append(ReflectionStrings.decodeXor("", (short) (SlotStore.value() ^ 0x5b64)));
					break;
				default:
					// current is never changed, so this return always yields the empty string and
					// discards anything built so far.
					return current;
				}
			}
		}
		return sb.toString();
	}

    /**
     * Creates one MATCH_PARENT by WRAP_CONTENT item view per entry, in list order, so child index
     * i matches list index i. The views are built on the calling thread before being handed to
     * MakingReceiverListThread together with the list.
     */
    private void rebuildReceiverViews(ArrayList<EmailAddressInfo> emailAddressInfoList) {
        ArrayList<MailReceiverItemView> itemViews = new ArrayList<>();
        for (int i = 0, n = emailAddressInfoList.size(); i < n; i++) {
            MailReceiverItemView newView = new MailReceiverItemView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            newView.setLayoutParams(layoutParams);
            newView.setEmailAddressInfo(emailAddressInfoList.get(i));
            itemViews.add(newView);
        }
        new MakingReceiverListThread(this, itemViews, emailAddressInfoList).start();
    }

    /**
     * Applies a dropdown pick to an existing entry. For a WordAdapter, the chosen entry takes the
     * view's status and replaces list index idx, which can return DUPLICATE or OUT_OF_RANGE. For a
     * HistoryAdapter, an address-book request is sent and the field cleared. Any other adapter
     * leaves INVALID.
     */
    private AddressToArrayResult updateFromSuggestion(int position, MailReceiverItemView itemView,
                                                      int idx, ArrayList<EmailAddressInfo> emailAddressInfoList) {
        AddressToArrayResult temp = AddressToArrayResult.INVALID;
        if (itemView.getAdapter() instanceof WordAdapter) {
            EmailAddressInfo emailAddressInfo = wordAdapter
                    .getRecipientAt(position);
            if (emailAddressInfo != null) {
                emailAddressInfo.setSource(itemView.getStatus());
                temp = replaceReceiver(idx, emailAddressInfo, emailAddressInfoList);
            }
        } else if (itemView.getAdapter() instanceof HistoryAdapter) {
            HistoryAdapter suggestionAdapter = (HistoryAdapter) itemView
                    .getAdapter();
            loadAddressBook(suggestionAdapter.getItemText(position));
            itemView.setText("");
        }
        return temp;
    }

    /**
     * Removes the entry at index when it is below the list size. When the last entry is removed,
     * the input view's front margin is turned off, because there are no items ahead of it. An
     * index at or past the end returns false and leaves the list unchanged.
     */
    private boolean removeReceiverAt(int index) {
        if (index < receivers.size()) {
            receivers.remove(index);
            if (receivers.size() <= 0) {
                inputView.setFrontMargin(false);
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the loading message and sends a MailStore request for the given label using the
     * current syncSession. The response is delivered to this.handler, which is expected to hide
     * the loading state.
     */
    private void loadAddressBook(String labelStr) {
        this.showMessage(R.string.mail_addressbook_loading);

        MailStore mailstore = (MailStore) MailStore.dispatch(515111);
        Context context = MDAppEX.getAppContext();
        SyncSession sync = this.syncSession;
        String lang = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.value() ^ 0xffffc44e));
        mailstore.sendRequest(context, sync, labelStr, lang, this.handler);
    }

    /**
     * Runs only when the normalized input starts with the address-book prefix. It resets or
     * creates the sync session, then picks a single label from the input's suffix. One suffix
     * instead hides loading and stops. A label already in lookedUpKeys is not requested again. A
     * new label is requested in a batch only when the configured name list contains it, and it is
     * recorded first so that repeated keystrokes do not resend it.
     */
    private void searchAddressBook(String recipientInput) {
        String matchStr = (String) CommonUtils.dispatch(341238, recipientInput);

        if (matchStr.startsWith(BundleParser.decodeChars("", (short) (SplitMixGenerator.value() ^ 0xffffe81a), (short) (SplitMixGenerator.value() ^ 0xffffeaf9)))) {
            this.showMessage(R.string.mail_addressbook_loading);
			// An existing session is reused after being reset through its dispatch code. A new one
			// is created only the first time.
			if (this.syncSession != null) {
				syncSession.dispatch(206033);
			} else {
				this.syncSession = new SyncSession();
			}
			ArrayList<String> labelList = new ArrayList<>();

            if (recipientInput.endsWith(BufferAndMathUtils.transform("", (short) (RandomSource2.value() ^ 0xffffd6ec), (short) (RandomSource2.value() ^ 0xffffe8ea)))) {
                short firstKey = (short) (RandomSource2.value() ^ 0xffff961f);
                short secondKey = (short) (RandomSource2.value() ^ 0xffffcc5d);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.decode(ch);
                    codes[n] = codec.encode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ firstKey + firstKey + n * secondKey) + code);
                    n++;
                }
                labelList.add(new String(codes, 0, n));
            } else if (recipientInput.endsWith(DocFileUtils.decodeLabel("", (short) (SeedGenerator.value() ^ 0x5d2d)))) {
                this.hideLoading();
                return;
            } else if (recipientInput.endsWith(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.value() ^ 0x1d7)))) {
                labelList.add(ReflectionStrings.decodeXorSum("", (short) (RandomSource2.value() ^ 0xffffb908), (short) (RandomSource2.value() ^ 0xffff8025)));
            } else {
                short firstKey = (short) (MersenneRandom.value() ^ 0x1014);
                short secondKey = (short) (MersenneRandom.value() ^ 0x526c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (firstKey + n) + secondKey);
                    n++;
                }
                labelList.add(new String(codes, 0, n));
            }
            if (labelList.size() > 0) {
                // lookedUpKeys grows for the presenter's lifetime, so each label is fetched at
                // most once per presenter.
                if (this.lookedUpKeys.contains(labelList.get(0))) {
                    this.hideLoading();
                    this.resetLookupState();
                    return;
                }
                IConfigApp config = IConfigApp.getInstance();
                short firstKey = (short) (SplitMixGenerator.value() ^ 0xffff8f39);
                short secondKey = (short) (SplitMixGenerator.value() ^ 0xffffe4f8);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode(firstKey + n + codec.decode(ch) - secondKey);
                    n++;
                }
                String predefinedNames = config.getString(new String(codes, 0, n));
                // The check is indexOf on one configured string. A label that is only a substring
                // of a listed name also matches: for example, a label "ab" matches a list
                // containing "abc".
                if (predefinedNames.indexOf(labelList.get(0)) >= 0) {
                    this.lookedUpKeys.add(labelList.get(0));
                    MailStore mailstore = (MailStore) MailStore.dispatch(515111);
                    Context context = MDAppEX.getAppContext();
                    SyncSession sync = this.syncSession;
                    mailstore.sendBatch(context, sync, labelList, this.handler);
                }
            }
		}
	}

    /**
     * Stores the query in currentQuery and checks it before starting a lookup. Blank text gives
     * TOO_SHORT. No network gives SKIPPED. A query that normalizes to empty gives BLANK, and fewer
     * than 2 characters gives TOO_SHORT. For example, "a" gives TOO_SHORT, "a+b" gives BLANK and
     * "ab" gives STARTED.
     */
    private LookUpResult startLookup(String addr, boolean isNetConnected) {
		this.currentQuery = addr;
		if ("".equals(this.currentQuery.trim())) {
			return LookUpResult.TOO_SHORT;
		}
		if (isNetConnected) {
			if ("".equals(normalizeQuery(this.currentQuery))) {
				return LookUpResult.BLANK;
			}
			if (this.currentQuery.length() < 2) {
				return LookUpResult.TOO_SHORT;
			}
            // The paging index is reset and the pending and picker flags are raised before
            // startPendingLookup. That way a result arriving from that call finds the lookup
            // marked as active.
            this.lookupIndex = 0;
            this.lookupPending = true;
            StringConstants3.pickerActive = true;
            this.startPendingLookup(this.currentQuery);
            return LookUpResult.STARTED;
		} else {
			return LookUpResult.SKIPPED;
		}
	}

    /**
     * Wraps the item view and the entry's source in a message with what 0. The view handles it
     * directly, together with the room flag and languageNum, rather than through a Handler.
     */
    private void postReceiverMessage(final MailReceiverItemView itemView, EmailAddressInfo emailAddressInfo,
									 final boolean targetListFull, final int languageNum) {
		Message friendMessage = new Message();
		friendMessage.what = 0;
		friendMessage.arg1 = emailAddressInfo.getSource();
		friendMessage.obj = itemView;

		mView.handleMessage2(friendMessage, targetListFull, languageNum);
	}

    /**
     * Trims the text and returns SKIPPED when it is empty. It returns BLANK when TextInputHelper
     * filters everything out. When the network is available, it records idx as pendingIndex and
     * opens the picker. When offline, a configuration flag decides between BLANK and ASYNC.
     */
    private LookUpResult handleTypedText(String addr, int idx) {
		addr = addr.trim();
		if (TextUtils.isEmpty(addr)) {
			return LookUpResult.SKIPPED;
		}
		String filtered = (String) TextInputHelper.invokeHelper(630933, addr);
		if (TextUtils.isEmpty(filtered)) {
			return LookUpResult.BLANK;
		}
		if (IDevice.isNetworkAvailable(this.context)) {
			// pendingIndex must be set before the picker opens, because handleContactResult reads
			// it to decide whether the returned contact replaces this entry.
			this.pendingIndex = idx;
			this.deleteReceiverAddress(addr);
		} else if (IConfigApp.getInstance().getBoolean(HashUtil.decodeString("", (short) (SlotStore.value() ^ 0x6a19), (short) (SlotStore.value() ^ 0x43e2)))) {
			return LookUpResult.BLANK;
		}
		return LookUpResult.ASYNC;
	}

    /**
     * Replaces the entry at idx after checking for duplicates. Entries other than idx whose source
     * is not 0 are compared with the new label exactly and case-sensitively, and an equal label
     * gives DUPLICATE. An in-range idx is removed and the new entry reinserted at the same
     * position. The view is refreshed with its add range cleared, and the result is ADDED. An idx
     * past the end gives OUT_OF_RANGE, and a null list gives NO_LIST.
     */
    private AddressToArrayResult replaceReceiver(int idx, EmailAddressInfo info,
                                                 ArrayList<EmailAddressInfo> emailAddressInfoList) {
		if (emailAddressInfoList == null) {
			return AddressToArrayResult.NO_LIST;
		}
		int i = 0;
		for (EmailAddressInfo item : emailAddressInfoList) {
			if (i != idx) {
				// Entries with source 0 never count as duplicates, so an address may appear once
				// under that source and once under another.
				if (item.getSource() != 0) {
					if (item.getLabel().compareTo(info.getLabel()) == 0) {
						return AddressToArrayResult.DUPLICATE;
					}
				}
			}
			i++;
		}
		// The duplicate scan runs before this range check. An out-of-range idx can therefore still
		// return DUPLICATE instead of OUT_OF_RANGE.
		if (idx < emailAddressInfoList.size()) {
			emailAddressInfoList.remove(idx);
			// After the removal, an idx that was the last position equals the new size. For
			// example, with size 3 and idx 2, the size drops to 2 and the entry is appended, which
			// puts it back at index 2.
			if (idx < emailAddressInfoList.size()) {
			    emailAddressInfoList.add(idx, info);
			} else {
			    emailAddressInfoList.add(info);
			}
			refreshReceiverView(idx, info);
			return AddressToArrayResult.ADDED;
		}
		return AddressToArrayResult.OUT_OF_RANGE;
	}

    /**
     * Sets the source of the entry at idx. An out-of-range index or a null list throws, which is
     * caught, printed and reported as false.
     */
    private boolean setReceiverStatus(int idx, int status, ArrayList<EmailAddressInfo> emailAddressInfoList) {
		try {
			EmailAddressInfo emailAddressInfo = emailAddressInfoList.get(idx);
			emailAddressInfo.setSource(status);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

    private void refreshReceiverView(int idx, EmailAddressInfo targetInfo) {
		setViewAddressInfo(idx, targetInfo, true);
	}

    /**
     * Assumes child idx of receiverLayout is the item view for list entry idx. The view is cast
     * without checking its type, so any other kind of child at that position throws
     * ClassCastException.
     */
    private void setViewAddressInfo(int idx, EmailAddressInfo targetInfo,
                                    boolean clearAddrange) {
        MailReceiverItemView view = (MailReceiverItemView) receiverLayout.getChildAt(idx);
        view.setEmailAddressInfo(targetInfo, clearAddrange);
    }

    /**
     * These static helpers let the anonymous listeners in bindReceiverInfo reach the private list
     * operations through a presenter reference.
     */
    public static boolean removeReceiver(MailReceiverPresenter presenter, int idx) {
        return presenter.removeReceiverAt(idx);
    }

    public static AddressToArrayResult selectSuggestionAt(
            MailReceiverPresenter presenter,
            int position,
            MailReceiverItemView itemView,
            int idx,
            ArrayList emailAddressInfoList) {
        return presenter.updateFromSuggestion(position, itemView, idx, emailAddressInfoList);
    }

    public static boolean setStatusAt(MailReceiverPresenter presenter, int idx, int status, ArrayList emailAddressInfoList) {
        return presenter.setReceiverStatus(idx, status, emailAddressInfoList);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T does nothing at runtime, so the original
        // throwable is thrown as is. At the call site T is inferred as an unchecked type, which is
        // why no throws clause is needed.
        throw (T) thrown;
    }
}
