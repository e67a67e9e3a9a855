/*
 * Handles messages posted back to a LookupContactFragment after an address-book load, and rebuilds
 * the fragment's lists and adapters from the SyncSession the fragment returns. handleMessage and
 * dispatch both lead into dispatchMessage, which picks a case from the id modulo a divisor
 * computed at run time and always returns null. In the one handled case, the message's bundle
 * gives an error code. A what of 103 builds the group list one tab at a time, chaining to the next
 * tab until the last. A what of 104 builds the search result list from MailFields entries. Any
 * exception on these paths is caught and logged with the fragment's class name and the exception
 * message.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class AddressBookHandler2 extends Handler {
	/**
	 * The fragment whose lists, views and accessors every case reads and writes; handleMessage
	 * runs on the thread of this Handler's looper.
	 */
	public final LookupContactFragment owner;

	public AddressBookHandler2(LookupContactFragment owner) {
		this.owner = owner;
	}

	/**
	 * Lets callers pass an id and arguments directly; the result is always null, because every
	 * path of dispatchMessage returns null.
	 */
	public Object dispatch(int id, Object... args) {
		return dispatchMessage(id, args);
	}

	@Override
	public void handleMessage(Message msg) {
		// The Message is passed as the single argument, so the case code can cast args[0] back to
		// Message.
		dispatchMessage(418472, msg);
	}

	private Object dispatchMessage(int id, Object... args) {
		// The divisor comes from RuntimeState at call time, so which case an id reaches depends on
		// that value and not on the id alone; any remainder other than 2 returns null.
		int i = id % (0x2D86ED1B ^ RuntimeState.initCachedValue());

		switch (i) {
			case 2: {
				Message msg = (Message) args[0];
				Exception ex;

				// Any exception caught below leaves this block and is logged.
				failed:
				{
					// Every successful path returns from inside this block, so reaching the code
					// after it means ex was set by one of the catches.
					Bundle data;
					try {
						data = msg.getData();
					} catch (Exception e) {
						ex = e;
						break failed;
					}

					// Builds the bundle key for the error code one character at a time, mapping
					// each through its Codec with a shift that grows with the position.
					short errorShift = (short) (MersenneRandom.nextInt() ^ 0x4375);
					int[] errorChars = new int["".length()];
					CharStream errorStream = new CharStream("");
					int idx = 0;
					while (errorStream.hasNext()) {
						int ch = errorStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						errorChars[idx] = codec.decode(errorShift + errorShift + idx + codec.offsetOf(ch));
						++idx;
					}
					String errorKey = new String(errorChars, 0, idx);

					int errorCode;
					try {
						// Bundle.getInt returns 0 when the key is missing, and the branches below
						// treat 0 as no error.
						errorCode = data.getInt(errorKey);
					} catch (Exception e) {
						ex = e;
						break failed;
					}

					// A what of 103 loads the groups for one tab; each tab's message passes
					// through here again until the last tab is done.
					if (msg.what == 103) {
						int tabIndex;
						try {
							// A nonzero code goes to the fragment and ends handling before any
							// list is touched.
							if (errorCode != 0) {
								LookupContactFragment.dispatchStatic24(129035, this.owner, errorCode);
								return null;
							}
							// Tab 0 starts a new load, so the lists are reset below; a later tab
							// adds to what earlier passes collected.
							tabIndex = ((Integer) LookupContactFragment.dispatchStatic24(360789, this.owner)).intValue();
						} catch (Exception e) {
							ex = e;
							break failed;
						}

						// userKey, delim and name are built on every pass but are used only in the
						// header items added below.
						short keyid = (short) (RandomSource.probeIntSize() ^ 0xffffb5ed);
						short keyShift = (short) (RandomSource.probeIntSize() ^ 0xffffb78d);

						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						idx = 0;

						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							chars[idx] = codec.decode(offset - (keyid + idx) + keyShift);
							++idx;
						}

						String userKey = new String(chars, 0, idx);
						String delim = BundleParser.decodeText("\t", (short) (RandomSource3.nextInt3() ^ 0x3bbf), (short) (RandomSource3.nextInt3() ^ 0xfb7));

						short nameKey = (short) (SeedGenerator.nextInt() ^ 0x3f72);
						short key3 = (short) (SeedGenerator.nextInt() ^ 0x19e9);
						int[] chars3 = new int["".length()];
						CharStream stream3 = new CharStream("");

						idx = 0;
						while (stream3.hasNext()) {
							int ch = stream3.nextChar();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							chars3[idx] = codec.decode(nameKey + idx + offset + key3);
							++idx;
						}

						String name = new String(chars3, 0, idx);
						try {
							if (tabIndex == 0) {
								// Clearing all four lists on the first tab drops the results of an
								// earlier lookup before the first header is added.
								this.owner.portalContacts.clear();
								this.owner.deviceContacts.clear();

								this.owner.displayedDetails.clear();
								this.owner.displayedItems.clear();

								LookupContactFragment.dispatchStatic24(483115, this.owner, ((SyncSession) LookupContactFragment.dispatchStatic24(122572, this.owner)).groups.size());
								LookupContactFragment.dispatchStatic24(13142, this.owner, 0);

								LabelSet item = new ItemGroup2();
								// The header text joins the personal label, name, the count from
								// accessor 495983 and delim; with a count of 5 it reads label,
								// name, 5, delim.
								item.second = this.owner.getString(R.string.mail_addressbook_personal) + name + ((Integer) LookupContactFragment.dispatchStatic24(495983, this.owner)).intValue() + delim;
								item.first = userKey;
								((ArrayList) this.owner.portalContacts).add(item);
							} else {
								// For a later tab, this tab's group count is added to the value
								// read through 122580 and the sum is stored through 13142.
								LookupContactFragment.dispatchStatic24(13142, this.owner, ((Integer) LookupContactFragment.dispatchStatic24(122580, this.owner)).intValue() + ((SyncSession) LookupContactFragment.dispatchStatic24(122572, this.owner)).groups.size());

								// Only on the last tab, and only when the public count is above
								// zero, is a public header inserted. It goes one past the value
								// from 495983 instead of being appended; a value of 3 puts it at
								// position 4.
								if (((Integer) LookupContactFragment.dispatchStatic24(360789, this.owner)).intValue() == LookupContactFragment.getTabNames(this.owner).size() - 1 && ((Integer) LookupContactFragment.dispatchStatic24(122580, this.owner)).intValue() > 0) {
									LabelSet item = new ItemGroup2();
									item.second = this.owner.getString(R.string.mail_addressbook_public) + name + ((Integer) LookupContactFragment.dispatchStatic24(122580, this.owner)).intValue() + delim;
									item.first = userKey;
									((ArrayList) this.owner.portalContacts).add(((Integer) LookupContactFragment.dispatchStatic24(495983, this.owner)).intValue() + 1, item);
								}
							}

							if (((SyncSession) LookupContactFragment.dispatchStatic24(122572, this.owner)).groups.size() > 0) {
								for (int groupIndex = 0; groupIndex < ((SyncSession) LookupContactFragment.dispatchStatic24(122572, this.owner)).groups.size(); ++groupIndex) {
									LabelSet item = ((SyncSession) LookupContactFragment.dispatchStatic24(122572, this.owner)).groups.get(groupIndex);
									// Each group is wrapped in a new ItemGroup2 before first is
									// set to the current tab's name, so the assignment lands on
									// the new object and not on the session's entry.
									item = new ItemGroup2(item);
									item.first = (String) LookupContactFragment.getTabNames(this.owner).get(((Integer) LookupContactFragment.dispatchStatic24(360789, this.owner)).intValue());
									((ArrayList) this.owner.portalContacts).add(item);
								}
							}

							// Before the last tab, the next tab is requested and handling returns;
							// the adapter is built only once, after the last tab.
							if (((Integer) LookupContactFragment.dispatchStatic24(360789, this.owner)).intValue() < LookupContactFragment.getTabNames(this.owner).size() - 1) {
								LookupContactFragment.dispatchStatic24(354362, this.owner, ((Integer) LookupContactFragment.dispatchStatic24(360789, this.owner)).intValue() + 1);
								return null;
							}

							// After the last tab, deviceContacts receives every item gathered in
							// portalContacts across all tabs.
							this.owner.currentMode = 1010;
							this.owner.deviceContacts.addAll(this.owner.portalContacts);

							Context context = this.owner.getContext();
							// The adapter shows portalContacts with the keyword from the fragment;
							// the IntEventListener built on this handler is registered with it.
							ContactGroupAdapter adapter = new ContactGroupAdapter(context, this.owner.portalContacts);
							adapter.dispatch(444224, false, (String) LookupContactFragment.dispatchStatic24(238465, this.owner), this.owner.searchKeyword);
							adapter.dispatch(77260, new IntEventListener(this));

							this.owner.groupRecyclerView.setAdapter(adapter);
							this.owner.dispatch(302829);
							this.owner.showLoading();

							return null;
						} catch (Exception e) {
							ex = e;
							break failed;
						}
					}

					// Messages other than 103 and 104 return here without logging.
					if (msg.what != 104) {
						return null;
					}

					boolean showResults = false;
					String addressBookType = null;
					try {
						// For a what of 104, a nonzero code is reported and display state 4 is
						// set. Otherwise only an inputLimit of 2000 goes on to show results; any
						// other limit goes straight to onLoadFinished.
						if (errorCode != 0) {
							LookupContactFragment.dispatchStatic24(129035, this.owner, errorCode);
							this.owner.setDisplayState(4);
						} else if (this.owner.inputLimit == 2000) {
							this.owner.currentMode = 2020;
							this.owner.setLoadingTimeout(4000);
							this.owner.dispatch(431589);
							addressBookType = this.owner.selectedAddressBookType;
							showResults = true;
						}
					} catch (Exception e) {
						ex = e;
						break failed;
					}

					if (showResults) {
						// The title depends on a case-insensitive match with personalType. If
						// selectedAddressBookType is null, equalsIgnoreCase throws and the
						// exception is logged.
						String personalType = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x540));
						ArrayList entries = null;
						ArrayList<String> bccList = null;
						try {
							if (addressBookType.equalsIgnoreCase(personalType)) {
								((TextView) LookupContactFragment.dispatchStatic24(399416, this.owner)).setText(this.owner.getString(R.string.mail_addressbook_personal));
							} else {
								((TextView) LookupContactFragment.dispatchStatic24(399416, this.owner)).setText(this.owner.getString(R.string.mail_addressbook_public));
							}

							this.owner.displayedDetails.clear();
							this.owner.displayedItems.clear();

							// With no entries, state 3 is shown and entries stays null, so the
							// loop below is skipped and handling ends at onLoadFinished.
							if (((SyncSession) LookupContactFragment.dispatchStatic24(122572, this.owner)).entries.size() <= 0) {
								this.owner.setDisplayState(3);
								this.owner.hideKeyboard();
								this.owner.showLoading();
								LookupContactFragment.dispatchStatic24(71098, this.owner);
							} else {
								ArrayList sourceEntries = ((SyncSession) LookupContactFragment.dispatchStatic24(122572, this.owner)).entries;
								// The loop indexes a new ArrayList holding the session's entries,
								// so its size stays fixed while the loop runs.
								entries = new ArrayList(sourceEntries);
								bccList = new ArrayList<>();
							}
						} catch (Exception e) {
							ex = e;
							break failed;
						}

						if (entries != null) {
							int index = 0;
							while (true) {
								MailFields item;
								boolean hasSender;
								try {
									// After the last entry, the adapter gets displayedDetails and
									// is refreshed. With an inputLimit of 2000, a lookup then
									// starts for every collected bcc value.
									if (index >= entries.size()) {
										LookupContactFragment.dispatchStatic24(71098, this.owner);

										SearchResultAdapter adapter = (SearchResultAdapter) this.owner.recyclerView.getAdapter();
										adapter.setItems(this.owner.displayedDetails);
										adapter.notifyDataSetChanged();

										if (this.owner.inputLimit == 2000) {
											this.owner.showLoading();
											this.owner.requestLookup(bccList);
										}
										break;
									}

									item = (MailFields) entries.get(index);
									// The entry is wrapped in a new MailFields, and the loop reads
									// the new object.
									item = new MailFields(item);

									ShareData data2 = new ShareData(item.sender, item.body, item.bcc, 3005);
									// displayedItems and displayedDetails are filled at the same
									// index on each pass, so position i in both lists refers to
									// entry i.
									this.owner.displayedItems.add(index, data2);
									hasSender = !TextUtils.isEmpty(item.sender);
								} catch (Exception e) {
									ex = e;
									break failed;
								}

								boolean detailAdded = false;
								if (hasSender) {
									// A detail is added only when the sender differs from
									// ignoredSender and isDomainBlocked returns true for the
									// entry's bcc.
									String ignoredSender = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x1b66), (short) (SeedGenerator.nextInt() ^ 0x2a15));
									try {
										if (!ignoredSender.equals(item.sender) && this.owner.isDomainBlocked(item.bcc)) {
											ContentModel content = new ContentModel();
											content.dispatch(399161, item);

											this.owner.displayedDetails.add(index, content);
											detailAdded = true;
										}
									} catch (Exception e) {
										ex = e;
										break failed;
									}
								}

								try {
									if (!detailAdded) {
										// A null placeholder keeps displayedDetails the same
										// length as displayedItems and aligned with it.
										this.owner.displayedDetails.add(index, null);
									}

									// The bcc of every entry is collected, whether or not a detail
									// was added for it.
									bccList.add(item.bcc);
									index++;
								} catch (Exception e) {
									ex = e;
									break failed;
								}
							}
						}
					}

					try {
						// Both the 104 path and the no-result path end here.
						this.owner.onLoadFinished();
						return null;
					} catch (Exception e) {
						ex = e;
					}
				}

				// The log line is the fragment's class name, a separator string and the exception
				// message.
				String subtag = LookupContactFragment.class.getName();
				short separatorKey = (short) (RandomSource.probeIntSize() ^ 0xffffa3f6);
				int[] separatorChars = new int["".length()];
				CharStream separatorStream = new CharStream("");
				int separatorIdx = 0;
				while (separatorStream.hasNext()) {
					int ch = separatorStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					separatorChars[separatorIdx] = codec.decode(codec.offsetOf(ch) - (separatorKey ^ separatorIdx));
					++separatorIdx;
				}
				IMDLog.push(MDApp.GLOBAL_TAG, subtag + new String(separatorChars, 0, separatorIdx) + ex.getMessage(), 5);
				return null;
			}
			default:
				return null;
		}
	}
}
