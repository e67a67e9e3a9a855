/*
 * A LinearLayout that edits an approval request draft: a subject field, an attachment view and a
 * RecyclerView of setting rows for approvers, type, notify range, optional public settings and
 * separators. Most behaviour runs through dispatchAction, which picks a case from the remainder of
 * an int action code divided by a divisor computed at run time; dispatchStatic gives other classes
 * field access in the same way. The constructor stores the host fragment, draft and config, fills
 * defaults for a draft with an empty messageKey, and then issues one action. Dialog choices come
 * back through updateItem, which rewrites the rows and refreshes the adapter, and one dispatch
 * case copies the subject and row values into a MailMessage. Row labels come from a method found
 * by reflection and invoked on the view's context with a string resource id, and all checked
 * exceptions leave unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.EditableAttachmentView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * All state sits in public fields, read directly and through dispatchStatic. The five-argument
 * constructor sets host, draft and config once, while the rows, the adapter and the dialog are
 * replaced over the view's life.
 */
public class ApprovalEditView extends LinearLayout {

	/**
	 * Same value as the literal 150 given to the subject's LengthFilter in the header binding
	 * case; that filter does not read this constant, so changing it here alone does not change the
	 * limit.
	 */
	public static final int MAX_SUBJECT_LENGTH = 150;
	/**
	 * Strong reference to the owning fragment, set together with hostRef from the same argument.
	 * Row summaries for approvers are built by calling host.dispatch, so it must be non-null
	 * before approver rows are filled.
	 */
	public ApprovalEditFragment host;
	/**
	 * Weak view of the same fragment as host; one dispatch case returns ref.get(), which is null
	 * once the fragment has been collected.
	 */
	public WeakReference<ApprovalEditFragment> hostRef;
	/**
	 * The draft being edited. The constructor tolerates null, but attachment, load and list
	 * building cases dereference it without checks, so they need a non-null draft.
	 */
	public MailMessage draft;
	/**
	 * Supplies tagText and priority as defaults for a new draft, and its flagC decides whether
	 * buildItems adds the public-settings row.
	 */
	public TaskSettings config;
	/**
	 * Stays 1 unless the constructor sees a draft with an empty messageKey, in which case it
	 * becomes -1; one dispatch case reports mode == -1 as a Boolean.
	 */
	public int mode = 1;

	public TextView subjectIndexView;
	public EditText subjectEdit;
	public EditableAttachmentView attachmentView;
	/**
	 * Filled by the header inflation case from headerView's measured height, measured with a 0
	 * spec on both axes, and returned boxed by another case.
	 */
	public int headerHeight;
	public View headerView;

	public RecyclerView recyclerView;

	/**
	 * Rows shown by the RecyclerView. buildItems replaces this list, and the same list object is
	 * handed to the adapter, so later edits to rows are seen by the adapter after
	 * notifyDataSetChanged.
	 */
	public ArrayList<DetailItem> items = new ArrayList<>();
	/**
	 * Field initialisers run after the LinearLayout super constructor returns, so getContext()
	 * already has the context when this helper is made. The same helper is reused for every dialog
	 * opened by this view.
	 */
	public ApprovalOptionView selectionHelper = new ApprovalOptionView(this, getContext());
	/**
	 * The most recently created bottom sheet. It is dismissed before a new one is made, so at most
	 * one sheet from this view is showing at a time.
	 */
	public MessageBottomSheetFragment dialog = null;

	/**
	 * The kind values match the literal kinds used by buildItems, updateItem and the dispatch
	 * cases, which compare against the numbers directly rather than these names.
	 */
	public static final int KIND_APPROVER = 0;
	public static final int KIND_TYPE = 1;
	public static final int KIND_NOTIFY_RANGE = 2;
	public static final int KIND_PUBLIC_SETTINGS = 3;
	public static final int KIND_SEPARATOR = 4;

	/**
	 * Null until the header binding case builds the rows while its flag action is true. updateItem
	 * calls notifyDataSetChanged on it with no null check.
	 */
	public ApprovalEditAdapter itemAdapter;

	/**
	 * The three standard constructors only call super. headerView, host, draft and config stay
	 * null, so the dispatch cases that use them need an instance made with the five-argument
	 * constructor.
	 */
	public ApprovalEditView(Context context) {
		super(context);
	}

	public ApprovalEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ApprovalEditView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ApprovalEditView(Context context, View headerView, ApprovalEditFragment fragment, MailMessage draft, TaskSettings config) {
		// super is called with a null AttributeSet, so no XML attributes apply to this view.
		super(context, null);

		this.headerView = headerView;

		this.host = fragment;
		// Built from the same fragment as host, so both references point at one object from the
		// start.
		this.hostRef = new WeakReference<>(fragment);

		this.draft = draft;
		this.config = config;
		// A draft with an empty messageKey counts as new: mode becomes -1, messageKey is seeded
		// from config.tagText and position from config.priority. Because messageKey is then filled
		// in, a second view built on the same draft object does not enter this branch again.
		if (this.draft != null && TextUtils.isEmpty(this.draft.messageKey)) {
			this.mode = -1;
			this.draft.messageKey = config.tagText;
			this.draft.position = config.priority;
			// The tag is built one code point at a time. Each source character picks its Codec,
			// its offset is shifted by a term made from the index, a step and a key, and
			// codec.decode turns the shifted offset back into a code point. tagCodes is sized to
			// the source length, one code per character, and new String(int[], 0, tagLength) joins
			// them.
			short tagKey = (short) (MersenneRandom.nextInt() ^ 0x276E);
			short tagStep = (short) (MersenneRandom.nextInt() ^ 0x4CF8);
			int[] tagCodes = new int["".length()];
			CharStream tagStream = new CharStream("");
			int tagLength = 0;
			while (tagStream.hasNext()) {
				int ch = tagStream.nextChar();
				Codec codec = Codec.codecFor(ch);
				tagCodes[tagLength] = codec.decode(codec.offsetOf(ch) - (tagLength * tagStep ^ tagKey));
				tagLength++;
			}
			this.draft.tag = new String(tagCodes, 0, tagLength);
			// The note follows the same per-character scheme as the tag, but the shift added to
			// each offset is three times the key plus the index.
			short noteKey = (short) (MersenneRandom.nextInt() ^ 0x1DDA);
			int[] noteCodes = new int["".length()];
			CharStream noteStream = new CharStream("");
			int noteLength = 0;
			while (noteStream.hasNext()) {
				int ch = noteStream.nextChar();
				Codec codec = Codec.codecFor(ch);
				noteCodes[noteLength] = codec.decode(noteKey + noteKey + noteKey + noteLength + codec.offsetOf(ch));
				noteLength++;
			}
			this.draft.note = new String(noteCodes, 0, noteLength);

			// Logs the new draft's messageKey, mode and position between fixed text pieces at
			// level 3 under the app's global tag.
			IMDLog.push(MDApp.GLOBAL_TAG, ByteStringReader.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFECED)) + draft.messageKey +
												   DocFileUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xFFFFD23C)) +
												   mode +
												   StringDecoderA2.decode("", (short) (SeedGenerator.nextInt() ^ 0x7F7)) +
												   draft.position, 3);
		}
		// Issued last, after headerView, host, draft and config are stored, so whichever case this
		// code selects sees them set.
		dispatchAction(540815);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Forwards the focus flag as the first argument; the dispatch table has a case that passes
		// args[0] to super.onWindowFocusChanged, so the LinearLayout default still runs.
		dispatchAction(585890, hasWindowFocus);
	}

	public Object dispatch(int action, Object... args) {
		// Public entry to the same table, used by helper objects that hold this view.
		return dispatchAction(action, args);
	}

	/** Applies a value chosen in a selection dialog to the item of the given kind. */
	public void updateItem(int kind, String value, String extra, ArrayList<ProfileData2> approvers) {
		// Every row whose kind matches is updated, since the loop has no break. Kind 0 stores the
		// approver list and its summary. Kinds 1 and 2 are passed on to dispatchAction, and kind 3
		// sets the title and the visible label. A kind with no row changes nothing, but the
		// adapter is still notified.
		try {
			for (int index = 0; index < items.size(); index++) {
				if (items.get(index).kind == kind) {
					if (kind != 0) {
						if (kind != 1) {
							if (kind != 2) {
								if (kind == 3) {
									// The public-settings row keeps the chosen value as its title,
									// and the case-insensitive test below picks which resource
									// label is shown.
									items.get(index).title = value;
									short flagKey = (short) (SeedGenerator.nextInt() ^ 0x18c7);
									int[] flagCodes = new int["".length()];
									CharStream flagStream = new CharStream("");
									int flagLength = 0;
									while (flagStream.hasNext()) {
										int ch = flagStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										flagCodes[flagLength] = codec.decode(flagKey + flagKey + flagKey + flagLength + codec.offsetOf(ch));
										flagLength++;
									}
									// The comparison string is computed fresh from a key on each
									// call. A match shows the approval_department_public label and
									// anything else the approval_department_private label.
									if (value.equalsIgnoreCase(new String(flagCodes, 0, flagLength))) {
										DetailItem item = items.get(index);
										Context context = getContext();
										short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8083);
										int[] classCodes = new int["".length()];
										CharStream classStream = new CharStream("");
										int classLength = 0;
										while (classStream.hasNext()) {
											int ch = classStream.nextChar();
											Codec codec = Codec.codecFor(ch);
											classCodes[classLength] = codec.decode(codec.offsetOf(ch) - (KeyedStringDecoder.KEYS[classLength % KeyedStringDecoder.KEYS.length] ^ classKey + classLength));
											classLength++;
										}
										// The class name and, below, the method name are computed
										// strings. getMethod finds a public method with one int
										// parameter, and it is invoked on the view's context with
										// the resource id; the result is cast to String.
										Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
										Class[] parameterTypes = {int.class};
										Object[] arguments = {R.string.approval_department_public};
										short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffe1e);
										int[] methodCodes = new int["".length()];
										CharStream methodStream = new CharStream("");
										int methodLength = 0;
										while (methodStream.hasNext()) {
											int ch = methodStream.nextChar();
											Codec codec = Codec.codecFor(ch);
											int offset = codec.offsetOf(ch);
											methodCodes[methodLength] = codec.decode((KeyedStringDecoder.KEYS[methodLength % KeyedStringDecoder.KEYS.length] ^ methodKey + methodKey + methodLength) + offset);
											methodLength++;
										}
										Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
										Object label;
										try {
											// setAccessible is called before each invoke. The
											// catch below throws the cause of an
											// InvocationTargetException, so callers see the target
											// method's own exception rather than the reflective
											// wrapper.
											method.setAccessible(true);
											label = method.invoke(context, arguments);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										item.combinedText = (String) label;
									} else {
										// The non-matching branch differs only in how its class
										// and method names are computed and in using
										// approval_department_private as the resource id.
										DetailItem item = items.get(index);
										Context context = getContext();
										Class<?> contextClass = Class.forName(StringDecoderA2.decode("",
												(short) (SlotStore.loadSeed32() ^ 0x4dcd)));
										Class[] parameterTypes = {int.class};
										Object[] arguments = {R.string.approval_department_private};
										short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffa314);
										short methodStep = (short) (RandomSource2.nextInt2() ^ 0xffffce9d);
										int[] methodCodes = new int["".length()];
										CharStream methodStream = new CharStream("");
										int methodLength = 0;
										while (methodStream.hasNext()) {
											int ch = methodStream.nextChar();
											Codec codec = Codec.codecFor(ch);
											methodCodes[methodLength] = codec.decode((methodLength * methodStep ^ methodKey) + codec.offsetOf(ch));
											methodLength++;
										}
										Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
										Object label;
										try {
											method.setAccessible(true);
											label = method.invoke(context, arguments);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										item.combinedText = (String) label;
									}
								}
							} else {
								// The notify-range row is handed on with -1 in the int slot and
								// the dialog's value and extra as strings. In the range handler a
								// negative range means the range is parsed from the first string.
								dispatchAction(392748, items.get(index), -1, value, extra);
							}
						} else {
							// The type row is handed on with value and extra as its two strings,
							// matching the row, type code and urgency arguments that the type
							// handler reads.
							dispatchAction(141665, items.get(index), value, extra);
						}
					} else {
						// The approver row keeps the same list object passed in, and its summary
						// text is built from that list by a RecipientListManager obtained through
						// the host.
						items.get(index).items = approvers;
						items.get(index).combinedText = ((RecipientListManager) host.dispatch(624710)).buildRecipientSummary(approvers);
					}
				}
			}
			// Runs once after all rows are updated. If itemAdapter is still null this throws
			// NullPointerException, which the catch passes on unchanged.
			itemAdapter.notifyDataSetChanged();
		} catch (Throwable thrown) {
			// rethrow lets checked exceptions from reflection leave this method, which declares
			// none, without being wrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the items of the first kind-0 row, or null when no such row exists. With the list
	 * from buildItems that is the row at index 1, after the top separator, and its items may
	 * themselves be null if draft.recipients was null.
	 */
	private ArrayList<ProfileData2> getApprovers() {
		int count = this.items.size();
		int index = 0;
		while (index < count) {
			if (this.items.get(index).kind == 0) {
				return this.items.get(index).items;
			}
			++index;
		}
		return null;
	}

	/**
	 * Builds 6 rows, or 7 when config.flagC is set: separator, approver, separator, type, notify
	 * range, optional public settings, separator. Only the approver row gets items, and it shares
	 * the draft's recipients list rather than a copy. The second and third constructor arguments
	 * are resource strings for the setting rows and empty strings for separators.
	 */
	private ArrayList<DetailItem> buildItems() {
		ArrayList<DetailItem> result = new ArrayList<DetailItem>();
		DetailItem topSeparator = new DetailItem(4, "", "");
		result.add(topSeparator);
		DetailItem approverItem = new DetailItem(0, this.getResources().getString(R.string.approval_approver), this.getResources().getString(R.string.approval_add_approver));
		approverItem.items = this.draft.recipients;
		result.add(approverItem);
		DetailItem middleSeparator = new DetailItem(4, "", "");
		result.add(middleSeparator);
		DetailItem typeItem = new DetailItem(1, this.getResources().getString(R.string.approval_type), this.getResources().getString(R.string.approval_general));
		result.add(typeItem);
		DetailItem notifyItem = new DetailItem(2, this.getResources().getString(R.string.approval_notify_range), this.getResources().getString(R.string.approval_notify_notifier));
		result.add(notifyItem);
		// Without flagC no kind-3 row exists, so updateItem and the load case have no
		// public-settings row to write and case 2 leaves publicValue empty.
		if (this.config.flagC) {
			DetailItem publicItem = new DetailItem(3, this.getResources().getString(R.string.approval_public_settings), this.getResources().getString(R.string.approval_department_public));
			result.add(publicItem);
		}
		DetailItem bottomSeparator = new DetailItem(4, "", "");
		result.add(bottomSeparator);
		return result;
	}

	/** Gives other classes access to this view's state by action code. */
	public static Object getFieldValue(int action, Object... args) {
		// Both static entry points forward to dispatchStatic with the same arguments.
		return dispatchStatic(action, args);
	}

	public static Object access(int action, Object... args) {
		return dispatchStatic(action, args);
	}

	public static ArrayList getSelection(ApprovalEditView view) {
		// Exposes the private getApprovers through approversOf for other classes.
		return approversOf(view);
	}

	/**
	 * Cases 8 to 12 return one field of the view given as args[0]. Case 14 returns that view's
	 * result for another action, cast to ApprovalEditFragment, and case 15 runs an action with
	 * args[1] unboxed to int and returns null. Java's % keeps the sign of the dividend, so a
	 * negative action code gives a negative remainder and falls to default.
	 */
	public static Object dispatchStatic(int action, Object... args) {
		Object result = null;
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 8:
				result = ((ApprovalEditView) args[0]).selectionHelper;
				break;
			case 9:
				result = ((ApprovalEditView) args[0]).attachmentView;
				break;
			case 10:
				result = ((ApprovalEditView) args[0]).draft;
				break;
			case 11:
				result = ((ApprovalEditView) args[0]).host;
				break;
			case 12:
				result = ((ApprovalEditView) args[0]).subjectEdit;
				break;
			case 14:
				// The cast fails with ClassCastException if the selected case returns anything
				// other than an ApprovalEditFragment or null.
				result = (ApprovalEditFragment) ((ApprovalEditView) args[0]).dispatchAction(579441);
				break;
			case 15:
				{
					((ApprovalEditView) args[0]).dispatchAction(424939, ((Integer) args[1]).intValue());
					break;
				}
			default:
				// Unknown codes return null at once, the same value callers get from the case that
				// only runs an action.
				return null;
		}
		return result;
	}

	/** Handles the action codes used by this view and its collaborators. */
	public Object dispatchAction(int action, Object... args) {
		// One try spans every case so that checked exceptions from Class.forName, getMethod and
		// invoke are passed through rethrow.
		try {
			Object result = null;
			// The same remainder scheme as dispatchStatic. A code outside the listed remainders
			// returns null without side effects.
			switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 1:
					// Returns the header height as a boxed Integer; it stays 0 until the header
					// inflation case has measured the view.
					result = headerHeight;
					break;
				case 2:
					{
						// Fills the MailMessage passed in and returns that same object. The
						// subject text always goes into its phoneNumber field, and the rest is
						// copied only when the flag action returns true.
						MailMessage mailMessage = (MailMessage) args[0];
						result = mailMessage;
						mailMessage.phoneNumber = subjectEdit.getText().toString();
						if ((Boolean) dispatchAction(373431)) {
							mailMessage.sequence = 2;
							// sequence is set to 2 and recipients to the approver row's list,
							// which may be null if no approver row exists.
							mailMessage.recipients = getApprovers();
							ApprovalEditAdapter adapter = this.itemAdapter;
							if (adapter != null) {
								ArrayList<DetailItem> list = adapter.getItems();
								String typeValue = "";
								String publicValue = "";
								int notifyRange = 0;
								// If several rows share a kind, the last one read wins. Separators
								// and the approver row match none of the branches.
								for (int index = 0; index < list.size(); index++) {
									int kind = list.get(index).kind;
									if (kind != 1) {
										if (kind != 2) {
											if (kind == 3) {
												publicValue = list.get(index).title;
											}
										} else {
											// The notify row's title must hold a decimal integer,
											// such as "3" written by the range handler; any other
											// text throws NumberFormatException, which leaves
											// through rethrow.
											notifyRange = Integer.parseInt(list.get(index).title);
										}
									} else {
										typeValue = list.get(index).title;
									}
								}
								// The tag is the type title after the first separator. If the
								// separator starts at index 3, the text from index 4 on is kept;
								// if it is absent, indexOf gives -1, +1 makes 0 and the whole
								// title is kept.
								mailMessage.tag = typeValue.substring(typeValue.indexOf(DocFileUtils.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xffffaea1))) + 1);
								short flagKey = (short) (MersenneRandom.nextInt() ^ 0x683f);
								int[] flagCodes = new int["".length()];
								CharStream flagStream = new CharStream("");
								int flagLength = 0;
								while (flagStream.hasNext()) {
									int ch = flagStream.nextChar();
									Codec codec = Codec.codecFor(ch);
									flagCodes[flagLength] = codec.decode(codec.offsetOf(ch) - (flagKey + flagKey + flagKey + flagLength));
									flagLength++;
								}
								// The public-settings title is compared case-insensitively with a
								// computed flag, and each outcome stores a different note. With no
								// public row, publicValue is empty and the test is made against
								// "".
								if (new String(flagCodes, 0, flagLength).equalsIgnoreCase(publicValue)) {
									short noteKey = (short) (SeedGenerator.nextInt() ^ 0x74ef);
									short noteStep = (short) (SeedGenerator.nextInt() ^ 0x2256);
									int[] noteCodes = new int["".length()];
									CharStream noteStream = new CharStream("");
									int noteLength = 0;
									while (noteStream.hasNext()) {
										int ch = noteStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										noteCodes[noteLength] = codec.decode(codec.offsetOf(ch) - (KeyedStringDecoder.KEYS[noteLength % KeyedStringDecoder.KEYS.length] ^ noteLength * noteStep + noteKey));
										noteLength++;
									}
									mailMessage.note = new String(noteCodes, 0, noteLength);
								} else {
									mailMessage.note = ByteStringReader.decodeWithKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffffdd5d), (short) (RuntimeState.initCachedValue() ^ 0xffff91a7));
								}
								// The parsed notify range becomes the message position, so the +2
								// exclusion offset used by the range handler is kept in the stored
								// value.
								mailMessage.position = notifyRange;
							}
						}
						break;
					}
				case 3:
					{
						// Loads a non-null draft into the header. An empty subject posts a
						// KeyboardShowTask on the subject field after 100 ms; otherwise the
						// subject is passed to another action. Each row is then filled from the
						// draft, and separator rows are skipped by the continue.
						MailMessage mailMessage = this.draft;
						if (mailMessage != null) {
							if (TextUtils.isEmpty(mailMessage.phoneNumber)) {
								subjectEdit.postDelayed(new KeyboardShowTask(this), 100L);
							} else {
								dispatch(218898, this.draft.phoneNumber);
							}
							for (DetailItem detailItem : items) {
								int kind = detailItem.kind;
								if (kind != 0) {
									if (kind != 1) {
										if (kind != 2) {
											if (kind != 3) {
												continue;
											}
											// The stored note is compared with a fixed string by
											// equals, which is case-sensitive unlike the checks
											// elsewhere. A match gives the row the public title
											// and label, and any other note, null included, gives
											// the private ones.
											String note = this.draft.note;
											if (StringDecoderZ.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff99c4),
													(short) (RandomSource.probeIntSize() ^ 0xffff831f)).equals(note)) {
												detailItem.title = HashUtil.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffda47),
														(short) (RandomSource.probeIntSize() ^ 0xffffaa65));
												Context context = getContext();
												short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf83);
												int[] classCodes = new int["".length()];
												CharStream classStream = new CharStream("");
												int classLength = 0;
												while (classStream.hasNext()) {
													int ch = classStream.nextChar();
													Codec codec = Codec.codecFor(ch);
													classCodes[classLength] = codec.decode(codec.offsetOf(ch) - (classKey ^ classLength));
													classLength++;
												}
												// The same reflective label lookup as in updateItem,
												// here with approval_department_public as the
												// resource id.
												Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
												Class[] parameterTypes = {int.class};
												Object[] arguments = {R.string.approval_department_public};
												Method method = contextClass.getMethod(StringDecoderA2.decodeMember("",
														(short) (RandomSource2.nextInt2() ^ 0xffff8c23)), parameterTypes);
												Object label;
												try {
													method.setAccessible(true);
													label = method.invoke(context, arguments);
												} catch (InvocationTargetException e) {
													throw e.getCause();
												}
												detailItem.combinedText = (String) label;
												continue;
											}
											// Non-matching notes reach this branch: the title is
											// computed from a key and the index and paired with
											// the approval_department_private label.
											short titleKey = (short) (RandomSource.probeIntSize() ^ 0xfffff949);
											int[] titleCodes = new int["".length()];
											CharStream titleStream = new CharStream("");
											int titleLength = 0;
											while (titleStream.hasNext()) {
												int ch = titleStream.nextChar();
												Codec codec = Codec.codecFor(ch);
												titleCodes[titleLength] = codec.decode(codec.offsetOf(ch) - (titleKey + titleLength));
												titleLength++;
											}
											detailItem.title = new String(titleCodes, 0, titleLength);
											Context context = getContext();
											Class<?> contextClass = Class.forName(StringDecoderA2.decodeClass("",
													(short) (RandomSource2.nextInt2() ^ 0xffff95b8)));
											Class[] parameterTypes = {int.class};
											Object[] arguments = {R.string.approval_department_private};
											Method method = contextClass.getMethod(StringRestorer.decode("",
													(short) (RandomSource.probeIntSize() ^ 0xffffddab), (short) (RandomSource.probeIntSize() ^ 0xfffff51b)), parameterTypes);
											Object label;
											try {
												method.setAccessible(true);
												label = method.invoke(context, arguments);
											} catch (InvocationTargetException e) {
												throw e.getCause();
											}
											detailItem.combinedText = (String) label;
											continue;
										}
										// The notify row is refreshed from draft.position with
										// both strings null, so that position is taken as the
										// range value.
										dispatchAction(392748, detailItem, this.draft.position, null, null);
										continue;
									}
									// The type row is refreshed from draft.note and draft.tag, in
									// that order, as its two string arguments.
									dispatchAction(141665, detailItem, this.draft.note, this.draft.tag);
									continue;
								}
								// A null recipients list leaves the approver row's items and
								// summary unchanged.
								if (this.draft.recipients != null) {
									detailItem.items = this.draft.recipients;
									detailItem.combinedText = ((RecipientListManager) host.dispatch(598958)).buildRecipientSummary(this.draft.recipients);
								}
							}
						}
						break;
					}
				case 4:
					// Hands the draft's attachment list to the attachment view.
					this.attachmentView.setAttachments(this.draft.attachments);
					break;
				case 5:
					{
						// args[0] must be a View.OnClickListener; it is installed as the click
						// listener for attachment rows.
						View.OnClickListener onClickListener = (View.OnClickListener) args[0];
						this.attachmentView.setRowClickListener(onClickListener);
						break;
					}
				case 6:
					{
						String subject = (String) args[0];
						// Replaces the subject text with args[0].
						this.subjectEdit.setText(subject);
						break;
					}
				case 21:
					{
						WeakReference<ApprovalEditFragment> ref = this.hostRef;
						// Returns the host fragment only while it is still reachable; null if the
						// weak reference was cleared or never set.
						result = ref != null ? (ApprovalEditFragment) ref.get() : null;
						break;
					}
				case 22:
					{
						// Returns the first row of the given kind, or null. For rows
						// [separator(4), approver(0), ...] and kind 0, the first pass sets result
						// to the separator and goes on because 4 ≠ 0; the second sets it to the
						// approver row and stops. The break inside the do loop leaves only that
						// loop, and the break after it ends the case.
						int kind = (Integer) args[0];
						Iterator<DetailItem> iterator = this.items.iterator();
						DetailItem detailItem;
						do {
							if (!iterator.hasNext()) {
								result = null;
								break;
							}
							detailItem = iterator.next();
							result = detailItem;
						} while (detailItem.kind != kind);
						break;
					}
				case 23:
					{
						// The header layout is inflated into this view, while headerView, which
						// was passed to the constructor, is the one measured. A 0 spec means no
						// size limit, so the measured height is the header's natural height.
						inflate(getContext(), R.layout.approval_edit_header, this);
						this.headerView.measure(0, 0);
						this.headerHeight = this.headerView.getMeasuredHeight();
						// These three follow-up actions run in this order after headerHeight is
						// set.
						dispatchAction(257545);
						dispatchAction(630950);
						dispatch(173829);
						break;
					}
				case 24:
					{
						// Shows the draft's attachments and installs the list-click and delete
						// listeners, each holding this view, then runs one more action.
						this.attachmentView.showAttachments(this.draft.attachments);
						this.attachmentView.setShowListClickListener(new AttachmentClickListener3(this));
						this.attachmentView.setDeleteClickListener(new AttachmentRemoveListener2(this));
						dispatch(566548);
						break;
					}
				case 25:
					{
						// findViewById is called on headerView, so these ids must exist in that
						// view's tree. 8 is View.GONE: the subject index text is hidden while the
						// flag action returns true.
						this.subjectIndexView = (TextView) this.headerView.findViewById(R.id.write_subject_index_textview);
						if ((Boolean) dispatchAction(373431)) {
							this.subjectIndexView.setVisibility(8);
						}
						this.subjectEdit = (EditText) this.headerView.findViewById(R.id.editor_subject);
						// Only when the app's input mode is 0 does the subject field get private
						// IME options, which are a string computed per character from a key and
						// step.
						if (AppSettings.getInstance().getInputMode() == 0) {
							EditText editText = this.subjectEdit;
							short imeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffcc92);
							short imeStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffcbe2);
							int[] imeCodes = new int["".length()];
							CharStream imeStream = new CharStream("");
							int imeLength = 0;
							while (imeStream.hasNext()) {
								int ch = imeStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								imeCodes[imeLength] = codec.decode((imeLength * imeStep ^ imeKey) + codec.offsetOf(ch));
								imeLength++;
							}
							editText.setPrivateImeOptions(new String(imeCodes, 0, imeLength));
						}
						// setFilters replaces any earlier filters on the field, leaving only this
						// 150-character limit.
						InputFilter[] inputFilterArray = new InputFilter[]{new InputFilter.LengthFilter(150)};
						this.subjectEdit.setFilters(inputFilterArray);
						this.attachmentView = (EditableAttachmentView) this.headerView.findViewById(R.id.editable_attach_parent);
						dispatchAction(450684);
						this.recyclerView = (RecyclerView) this.headerView.findViewById(R.id.approval_edit_set_value_list);
						// 0 is View.VISIBLE and 8 is View.GONE. Only in the visible branch are the
						// rows built, wrapped in a new adapter with a ViewStateHandler for this
						// view, and attached, so itemAdapter stays null otherwise. buildItems
						// reads draft.recipients and config.flagC, so both must be non-null here.
						if ((Boolean) dispatchAction(373431)) {
							this.recyclerView.setVisibility(0);
							this.items = this.buildItems();
							this.itemAdapter = new ApprovalEditAdapter(this.getContext(), this.items);
							this.itemAdapter.dispatch(19316, new ViewStateHandler(this));
							this.recyclerView.setAdapter(this.itemAdapter);
							break;
						}
						this.recyclerView.setVisibility(8);
						break;
					}
				case 26:
					// Adds a watcher to the subject field; any earlier watchers stay attached.
					this.subjectEdit.addTextChangedListener(new TextChangeWatcher4(this));
					break;
				case 27:
					// True only for a view whose draft had an empty messageKey when this view was
					// constructed.
					result = this.mode == -1;
					break;
				case 29:
					{
						// Fills the type row from a type code and an urgency string. An empty type
						// code is replaced by a computed default. The label starts as
						// approval_general, and the urgent label plus fixed text pieces are
						// appended when urgency matches a computed flag.
						DetailItem detailItem = (DetailItem) args[0];
						String typeCode = (String) args[1];
						String urgency = (String) args[2];
						if (TextUtils.isEmpty(typeCode)) {
							short typeKey = (short) (RandomSource.probeIntSize() ^ 0xffff9851);
							short typeStep = (short) (RandomSource.probeIntSize() ^ 0xfffffc96);
							int[] typeCodes = new int["".length()];
							CharStream typeStream = new CharStream("");
							int typeLength = 0;
							while (typeStream.hasNext()) {
								int ch = typeStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								typeCodes[typeLength] = codec.decode(codec.offsetOf(ch) - (typeKey + typeLength) - typeStep);
								typeLength++;
							}
							typeCode = new String(typeCodes, 0, typeLength);
						}
						Context context = getContext();
						Class<?> contextClass = Class.forName(StringDecoderN.decode("",
								(short) (MersenneRandom.nextInt() ^ 0x6984), (short) (MersenneRandom.nextInt() ^ 0x6d8b)));
						Class[] parameterTypes = {int.class};
						Object[] arguments = {R.string.approval_general};
						Method method = contextClass.getMethod(DocFileUtils.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x646)), parameterTypes);
						Object generalLabel;
						try {
							method.setAccessible(true);
							generalLabel = method.invoke(context, arguments);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						detailItem.combinedText = (String) generalLabel;
						short urgentKey = (short) (SlotStore.loadSeed32() ^ 0xfbe);
						int[] urgentCodes = new int["".length()];
						CharStream urgentStream = new CharStream("");
						int urgentLength = 0;
						while (urgentStream.hasNext()) {
							int ch = urgentStream.nextChar();
							Codec codec = Codec.codecFor(ch);
							urgentCodes[urgentLength] = codec.decode(codec.offsetOf(ch) - (urgentKey + urgentKey + urgentKey + urgentLength));
							urgentLength++;
						}
						// equalsIgnoreCase returns false for a null urgency, so null gives the
						// plain general label. The title below then ends in "null", since string
						// concatenation prints null that way.
						if (new String(urgentCodes, 0, urgentLength).equalsIgnoreCase(urgency)) {
							StringBuilder builder = new StringBuilder().append(detailItem.combinedText)
									.append(ByteStringReader.decodeWithOffsets("", (short) (MersenneRandom.nextInt() ^ 0x6ef7), (short) (MersenneRandom.nextInt() ^ 0x62ad)));
							Context urgentContext = getContext();
							Class<?> urgentClass = Class.forName(ByteStringReader.decodeWithKeys("",
									(short) (RandomSource3.nextInt3() ^ 0x4302), (short) (RandomSource3.nextInt3() ^ 0x678e)));
							Class[] urgentTypes = {int.class};
							Object[] urgentArguments = {R.string.approval_urgent};
							short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc3b2);
							short methodStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffda04);
							int[] methodCodes = new int["".length()];
							CharStream methodStream = new CharStream("");
							int methodLength = 0;
							while (methodStream.hasNext()) {
								int ch = methodStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								methodCodes[methodLength] = codec.decode(methodKey + methodLength + codec.offsetOf(ch) - methodStep);
								methodLength++;
							}
							Method urgentMethod = urgentClass.getMethod(new String(methodCodes, 0, methodLength), urgentTypes);
							Object urgentLabel;
							try {
								urgentMethod.setAccessible(true);
								urgentLabel = urgentMethod.invoke(urgentContext, urgentArguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							detailItem.combinedText = builder.append((String) urgentLabel)
									.append(HashUtil.decode("", (short) (SlotStore.loadSeed32() ^ 0x2cfa), (short) (SlotStore.loadSeed32() ^ 0x68e8)))
									.toString();
						}
						// The title joins the type code and urgency with a separator; the type
						// selection dialog reads the urgency back as the text after the first
						// separator.
						detailItem.title = typeCode + StringShifter.decode("", (short) (RandomSource3.nextInt3() ^ 0x2129)) + urgency;
						break;
					}
				case 30:
					{
						// range encodes two things: 0 shows the notifier label, and any other
						// value shows the all label; adding 2 marks the exclusion option. A
						// negative range is parsed from rangeCode instead. From 2 upward, 2 is
						// taken off and exclusion is forced on before the labels are chosen, and 2
						// is added back when exclusion matches.
						DetailItem detailItem = (DetailItem) args[0];
						int range = (Integer) args[1];
						String rangeCode = (String) args[2];
						String exclusion = (String) args[3];
						short excludeKey = (short) (MersenneRandom.nextInt() ^ 0x712c);
						int[] excludeCodes = new int["".length()];
						CharStream excludeStream = new CharStream("");
						int excludeLength = 0;
						while (excludeStream.hasNext()) {
							int ch = excludeStream.nextChar();
							Codec codec = Codec.codecFor(ch);
							excludeCodes[excludeLength] = codec.decode((excludeKey ^ excludeLength) + codec.offsetOf(ch));
							excludeLength++;
						}
						String excludeFlag = new String(excludeCodes, 0, excludeLength);
						// Traces: range 3 becomes 1 with exclusion forced, shows the all label
						// with the exclusion text appended, and ends as title "3". Range -1 with
						// rangeCode "2" parses to 2, which is not reduced because the else-if is
						// skipped, so it shows the all label and becomes "4" if exclusion matches.
						if (range < 0) {
							range = Integer.parseInt(rangeCode);
						} else if (range >= 2) {
							range -= 2;
							exclusion = excludeFlag;
						}
						// Only 0 gets the notifier label, so 1 and any larger value left after the
						// adjustment get approval_notify_all.
						if (range == 0) {
							Context context = getContext();
							Class<?> contextClass = Class.forName(KeyedStringDecoder.decode("",
									(short) (SeedGenerator.nextInt() ^ 0x6efd)));
							Class[] parameterTypes = {int.class};
							Object[] arguments = {R.string.approval_notify_notifier};
							short methodKey = (short) (RandomSource3.nextInt3() ^ 0x2541);
							int[] methodCodes = new int["".length()];
							CharStream methodStream = new CharStream("");
							int methodLength = 0;
							while (methodStream.hasNext()) {
								int ch = methodStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								methodCodes[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodKey + methodLength));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
							Object label;
							try {
								method.setAccessible(true);
								label = method.invoke(context, arguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							detailItem.combinedText = (String) label;
						} else {
							Context context = getContext();
							short classKey = (short) (SlotStore.loadSeed32() ^ 0x218a);
							short classStep = (short) (SlotStore.loadSeed32() ^ 0x7293);
							int[] classCodes = new int["".length()];
							CharStream classStream = new CharStream("");
							int classLength = 0;
							while (classStream.hasNext()) {
								int ch = classStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								classCodes[classLength] = codec.decode(codec.offsetOf(ch) - (classLength * classStep ^ classKey));
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] parameterTypes = {int.class};
							Object[] arguments = {R.string.approval_notify_all};
							short methodKey = (short) (SeedGenerator.nextInt() ^ 0x5cc9);
							int[] methodCodes = new int["".length()];
							CharStream methodStream = new CharStream("");
							int methodLength = 0;
							while (methodStream.hasNext()) {
								int ch = methodStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								methodCodes[methodLength] = codec.decode(methodKey + methodKey + methodKey + methodLength + codec.offsetOf(ch));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
							Object label;
							try {
								method.setAccessible(true);
								label = method.invoke(context, arguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							detailItem.combinedText = (String) label;
						}
						// A match appends fixed text, the approval_exclude_apline label and a
						// computed suffix to the label, then adds 2 back so the title keeps the
						// exclusion marker.
						if (excludeFlag.equalsIgnoreCase(exclusion)) {
							StringBuilder builder = new StringBuilder().append(detailItem.combinedText)
									.append(ByteStringReader.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x4d74)));
							Context context = getContext();
							Class<?> contextClass = Class.forName(DocFileUtils.decode("",
									(short) (MersenneRandom.nextInt() ^ 0x5566)));
							Class[] parameterTypes = {int.class};
							Object[] arguments = {R.string.approval_exclude_apline};
							short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc9fd);
							int[] methodCodes = new int["".length()];
							CharStream methodStream = new CharStream("");
							int methodLength = 0;
							while (methodStream.hasNext()) {
								int ch = methodStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								methodCodes[methodLength] = codec.decode(methodKey + methodLength + codec.offsetOf(ch));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
							Object label;
							try {
								method.setAccessible(true);
								label = method.invoke(context, arguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							StringBuilder withLabel = builder.append((String) label);
							short suffixKey = (short) (RandomSource3.nextInt3() ^ 0x6ed8);
							short suffixStep = (short) (RandomSource3.nextInt3() ^ 0x14f9);
							int[] suffixCodes = new int["".length()];
							CharStream suffixStream = new CharStream("");
							int suffixLength = 0;
							while (suffixStream.hasNext()) {
								int ch = suffixStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								suffixCodes[suffixLength] = codec.decode((suffixLength * suffixStep ^ suffixKey) + codec.offsetOf(ch));
								suffixLength++;
							}
							detailItem.combinedText = withLabel.append(new String(suffixCodes, 0, suffixLength)).toString();
							range += 2;
						}
						// The title is the final range as a decimal string, read back by the save
						// case and the dialog case with Integer.parseInt.
						detailItem.title = Integer.toString(range);
						break;
					}
				case 31:
					{
						// Opens a bottom-sheet selection dialog for a row kind. Any sheet still
						// showing is dismissed first. Nothing new is shown unless the context is
						// an AppCompatActivity, since the sheet needs its support fragment
						// manager.
						int kind = (Integer) args[0];
						MessageBottomSheetFragment openDialog = this.dialog;
						if (openDialog != null && openDialog.getShowsDialog()) {
							this.dialog.dismiss();
						}
						if (getContext() instanceof AppCompatActivity) {
							this.dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
							// Finds the row of this kind through another action. If no such row
							// exists it is null, and kinds 1 to 3 then throw when they read its
							// title.
							DetailItem detailItem = (DetailItem) dispatchAction(45088, kind);
							String selectedFlag = StringUnscrambler.decode("", (short) (MersenneRandom.nextInt() ^ 0x59a0), (short) (MersenneRandom.nextInt() ^ 0x228a));
							ArrayList list;
							String[] options;
							if (kind != 1) {
								// clearedFlag is computed for every kind except 1. It marks the
								// unselected choice for notify range and the private choice for
								// public settings.
								short clearedKey = (short) (RandomSource2.nextInt2() ^ 0xffffa402);
								short clearedStep = (short) (RandomSource2.nextInt2() ^ 0xfffff518);
								int[] clearedCodes = new int["".length()];
								CharStream clearedStream = new CharStream("");
								int clearedLength = 0;
								while (clearedStream.hasNext()) {
									int ch = clearedStream.nextChar();
									Codec codec = Codec.codecFor(ch);
									int offset = codec.offsetOf(ch);
									clearedCodes[clearedLength] = codec.decode((KeyedStringDecoder.KEYS[clearedLength % KeyedStringDecoder.KEYS.length] ^ clearedKey + clearedKey + clearedLength * clearedStep) + offset);
									clearedLength++;
								}
								String clearedFlag = new String(clearedCodes, 0, clearedLength);
								if (kind != 2) {
									if (kind != 3) {
										// Kinds other than 1 to 3, kind 0 included, leave both the
										// list and the options null.
										list = null;
										options = null;
									} else {
										// Public settings offers two [label, flag] pairs, public
										// with selectedFlag and private with clearedFlag, and the
										// helper is given the row's current title as the chosen
										// value.
										this.dialog.dispatch(586061, R.string.approval_public_settings);
										list = new ArrayList<>();
										Context publicContext = getContext();
										Class<?> publicClass = Class.forName(DocFileUtils.decodeShifted("",
												(short) (RuntimeState.initCachedValue() ^ 0xffffb610)));
										Class[] publicTypes = {int.class};
										Object[] publicArguments = {R.string.approval_department_public};
										short publicKey = (short) (SlotStore.loadSeed32() ^ 0x5e3f);
										int[] publicCodes = new int["".length()];
										CharStream publicStream = new CharStream("");
										int publicLength = 0;
										while (publicStream.hasNext()) {
											int ch = publicStream.nextChar();
											Codec codec = Codec.codecFor(ch);
											publicCodes[publicLength] = codec.decode(codec.offsetOf(ch) - (publicKey + publicKey + publicKey + publicLength));
											publicLength++;
										}
										String[] publicOption = new String[2];
										Method publicMethod = publicClass.getMethod(new String(publicCodes, 0, publicLength), publicTypes);
										Object publicLabel;
										try {
											publicMethod.setAccessible(true);
											publicLabel = publicMethod.invoke(publicContext, publicArguments);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										publicOption[0] = (String) publicLabel;
										publicOption[1] = selectedFlag;
										list.add(publicOption);
										Context privateContext = getContext();
										short privateKey = (short) (MersenneRandom.nextInt() ^ 0x36fd);
										short privateStep = (short) (MersenneRandom.nextInt() ^ 0x6883);
										int[] privateCodes = new int["".length()];
										CharStream privateStream = new CharStream("");
										int privateLength = 0;
										while (privateStream.hasNext()) {
											int ch = privateStream.nextChar();
											Codec codec = Codec.codecFor(ch);
											privateCodes[privateLength] = codec.decode(codec.offsetOf(ch) - (KeyedStringDecoder.KEYS[privateLength % KeyedStringDecoder.KEYS.length] ^ privateLength * privateStep + privateKey));
											privateLength++;
										}
										String[] privateOption = new String[2];
										Class<?> privateClass = Class.forName(new String(privateCodes, 0, privateLength));
										Class[] privateTypes = {int.class};
										Object[] privateArguments = {R.string.approval_department_private};
										Method privateMethod = privateClass.getMethod(ByteStringReader.decodeWithKeys("",
												(short) (RandomSource2.nextInt2() ^ 0xffffa4a5), (short) (RandomSource2.nextInt2() ^ 0xffff885e)), privateTypes);
										Object privateLabel;
										try {
											privateMethod.setAccessible(true);
											privateLabel = privateMethod.invoke(privateContext, privateArguments);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										privateOption[0] = (String) privateLabel;
										privateOption[1] = clearedFlag;
										list.add(privateOption);
										this.selectionHelper.dispatchAction(527920, detailItem.title, null);
										options = null;
									}
								} else {
									// Notify range offers two [label, value] pairs for notifier
									// and all, plus a three-slot option array holding
									// selectedFlag, the exclusion label and an empty third slot.
									this.dialog.dispatch(631127, R.string.approval_notify_range);
									list = new ArrayList<>();
									Context notifierContext = getContext();
									Class<?> notifierClass = Class.forName(StringDecoderZ.decode("",
											(short) (RandomSource.probeIntSize() ^ 0xfffff1a9), (short) (RandomSource.probeIntSize() ^ 0xffffdd09)));
									Class[] notifierTypes = {int.class};
									Object[] notifierArguments = {R.string.approval_notify_notifier};
									Method notifierMethod = notifierClass.getMethod(HashUtil.decode("", (short) (RandomSource3.nextInt3() ^ 0x761d),
											(short) (RandomSource3.nextInt3() ^ 0xa6d)), notifierTypes);
									Object notifierResult;
									try {
										notifierMethod.setAccessible(true);
										notifierResult = notifierMethod.invoke(notifierContext, notifierArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									String notifierLabel = (String) notifierResult;
									short notifierKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd9c4);
									int[] notifierCodes = new int["".length()];
									CharStream notifierStream = new CharStream("");
									int notifierLength = 0;
									while (notifierStream.hasNext()) {
										int ch = notifierStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										notifierCodes[notifierLength] = codec.decode(codec.offsetOf(ch) - (notifierKey ^ notifierLength));
										notifierLength++;
									}
									list.add(new String[]{notifierLabel, new String(notifierCodes, 0, notifierLength)});
									Context allContext = getContext();
									short allClassKey = (short) (RandomSource3.nextInt3() ^ 0x3f6a);
									int[] allClassCodes = new int["".length()];
									CharStream allClassStream = new CharStream("");
									int allClassLength = 0;
									while (allClassStream.hasNext()) {
										int ch = allClassStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										allClassCodes[allClassLength] = codec.decode((allClassKey ^ allClassLength) + codec.offsetOf(ch));
										allClassLength++;
									}
									Class<?> allClass = Class.forName(new String(allClassCodes, 0, allClassLength));
									Class[] allTypes = {int.class};
									Object[] allArguments = {R.string.approval_notify_all};
									short allMethodKey = (short) (SeedGenerator.nextInt() ^ 0x5e6a);
									int[] allMethodCodes = new int["".length()];
									CharStream allMethodStream = new CharStream("");
									int allMethodLength = 0;
									while (allMethodStream.hasNext()) {
										int ch = allMethodStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										allMethodCodes[allMethodLength] = codec.decode(codec.offsetOf(ch) - (allMethodKey + allMethodLength));
										allMethodLength++;
									}
									Method allMethod = allClass.getMethod(new String(allMethodCodes, 0, allMethodLength), allTypes);
									Object allResult;
									try {
										allMethod.setAccessible(true);
										allResult = allMethod.invoke(allContext, allArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									String allLabel = (String) allResult;
									short allValueKey = (short) (MersenneRandom.nextInt() ^ 0x77d8);
									int[] allValueCodes = new int["".length()];
									CharStream allValueStream = new CharStream("");
									int allValueLength = 0;
									while (allValueStream.hasNext()) {
										int ch = allValueStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										allValueCodes[allValueLength] = codec.decode(codec.offsetOf(ch) - (allValueKey + allValueKey + allValueLength));
										allValueLength++;
									}
									list.add(new String[]{allLabel, new String(allValueCodes, 0, allValueLength)});
									String[] excludeOption = new String[3];
									excludeOption[0] = selectedFlag;
									options = excludeOption;
									Context excludeContext = getContext();
									short excludeClassKey = (short) (SlotStore.loadSeed32() ^ 0x2f2f);
									short excludeClassStep = (short) (SlotStore.loadSeed32() ^ 0x14d6);
									int[] excludeClassCodes = new int["".length()];
									CharStream excludeClassStream = new CharStream("");
									int excludeClassLength = 0;
									while (excludeClassStream.hasNext()) {
										int ch = excludeClassStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										excludeClassCodes[excludeClassLength] = codec.decode(codec.offsetOf(ch) - (excludeClassLength * excludeClassStep ^ excludeClassKey));
										excludeClassLength++;
									}
									Class<?> excludeClass = Class.forName(new String(excludeClassCodes, 0, excludeClassLength));
									Class[] excludeTypes = {int.class};
									Object[] excludeArguments = {R.string.approval_exclude_apline};
									short excludeMethodKey = (short) (RandomSource.probeIntSize() ^ 0xffffca84);
									int[] excludeMethodCodes = new int["".length()];
									CharStream excludeMethodStream = new CharStream("");
									int excludeMethodLength = 0;
									while (excludeMethodStream.hasNext()) {
										int ch = excludeMethodStream.nextChar();
										Codec codec = Codec.codecFor(ch);
										excludeMethodCodes[excludeMethodLength] = codec.decode(excludeMethodKey + excludeMethodKey + excludeMethodKey + excludeMethodLength + codec.offsetOf(ch));
										excludeMethodLength++;
									}
									Method excludeMethod = excludeClass.getMethod(new String(excludeMethodCodes, 0, excludeMethodLength), excludeTypes);
									Object excludeLabel;
									try {
										excludeMethod.setAccessible(true);
										excludeLabel = excludeMethod.invoke(excludeContext, excludeArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									options[1] = (String) excludeLabel;
									options[2] = "";
									// The row title carries the +2 exclusion marker. Title "3"
									// sends "1" with selectedFlag, so exclusion starts checked,
									// while "1" sends "1" with clearedFlag.
									int currentRange = Integer.parseInt(detailItem.title);
									if (currentRange >= 2) {
										this.selectionHelper.dispatchAction(405598, Integer.toString(currentRange - 2), selectedFlag);
									} else {
										this.selectionHelper.dispatchAction(225334, Integer.toString(currentRange), clearedFlag);
									}
								}
							} else {
								// Type selection uses no pair list, only the three-slot option
								// array: selectedFlag, the urgent label and the urgent
								// description.
								this.dialog.dispatch(373607, R.string.approval_type);
								String[] urgentOption = new String[3];
								urgentOption[0] = selectedFlag;
								options = urgentOption;
								Context urgentContext = getContext();
								short urgentClassKey = (short) (SlotStore.loadSeed32() ^ 0x5acc);
								int[] urgentClassCodes = new int["".length()];
								CharStream urgentClassStream = new CharStream("");
								int urgentClassLength = 0;
								while (urgentClassStream.hasNext()) {
									int ch = urgentClassStream.nextChar();
									Codec codec = Codec.codecFor(ch);
									urgentClassCodes[urgentClassLength] = codec.decode(codec.offsetOf(ch) - (KeyedStringDecoder.KEYS[urgentClassLength % KeyedStringDecoder.KEYS.length] ^ urgentClassKey + urgentClassLength));
									urgentClassLength++;
								}
								Class<?> urgentClass = Class.forName(new String(urgentClassCodes, 0, urgentClassLength));
								Class[] urgentTypes = {int.class};
								Object[] urgentArguments = {R.string.approval_urgent};
								Method urgentMethod = urgentClass.getMethod(DocFileUtils.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb834)), urgentTypes);
								Object urgentLabel;
								try {
									urgentMethod.setAccessible(true);
									urgentLabel = urgentMethod.invoke(urgentContext, urgentArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								options[1] = (String) urgentLabel;
								Context descContext = getContext();
								short descClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffff90e4);
								int[] descClassCodes = new int["".length()];
								CharStream descClassStream = new CharStream("");
								int descClassLength = 0;
								while (descClassStream.hasNext()) {
									int ch = descClassStream.nextChar();
									Codec codec = Codec.codecFor(ch);
									descClassCodes[descClassLength] = codec.decode(descClassKey + descClassLength + codec.offsetOf(ch));
									descClassLength++;
								}
								Class<?> descClass = Class.forName(new String(descClassCodes, 0, descClassLength));
								Class[] descTypes = {int.class};
								Object[] descArguments = {R.string.approval_urgent_desc};
								short descMethodKey = (short) (SeedGenerator.nextInt() ^ 0x2bea);
								short descMethodStep = (short) (SeedGenerator.nextInt() ^ 0x5138);
								int[] descMethodCodes = new int["".length()];
								CharStream descMethodStream = new CharStream("");
								int descMethodLength = 0;
								while (descMethodStream.hasNext()) {
									int ch = descMethodStream.nextChar();
									Codec codec = Codec.codecFor(ch);
									descMethodCodes[descMethodLength] = codec.decode((descMethodLength * descMethodStep ^ descMethodKey) + codec.offsetOf(ch));
									descMethodLength++;
								}
								Method descMethod = descClass.getMethod(new String(descMethodCodes, 0, descMethodLength), descTypes);
								Object descLabel;
								try {
									descMethod.setAccessible(true);
									descLabel = descMethod.invoke(descContext, descArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								options[2] = (String) descLabel;
								String itemTitle = detailItem.title;
								// Urgency is the title text after the first separator; with no
								// separator indexOf gives -1, +1 makes 0, and the whole title is
								// passed.
								String urgency = itemTitle.substring(itemTitle.indexOf(StringUnscrambler.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffa9d2),
										(short) (RandomSource.probeIntSize() ^ 0xffff8e8c))) + 1);
								this.selectionHelper.dispatchAction(25756, null, urgency);
								list = null;
							}
							// Options are bound to the shared helper before it goes into the
							// sheet. The OK button gets a PositiveClickListener that holds this
							// view and the kind, the cancel button gets no listener, and the sheet
							// is shown with the activity's support fragment manager.
							ApprovalOptionView.bindOptions(this.selectionHelper, list, options);
							this.selectionHelper.dispatchAction(64383);
							MessageBottomSheetFragment messageBottomSheetFragment = this.dialog;
							PositiveClickListener onClickListener = new PositiveClickListener(this, kind);
							messageBottomSheetFragment.dispatch(251280, R.string.btn_ok, onClickListener);
							this.dialog.dispatch(521664, true);
							this.dialog.dispatch(515227, this.selectionHelper);
							this.dialog.dispatch(38818, R.string.btn_cancel, null);
							this.dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
									StringDecoderN.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff9f92),
									(short) (RandomSource2.nextInt2() ^ 0xffff8231)));
						}
						break;
					}
				case 32:
					// Passes the focus flag unboxed to the LinearLayout implementation.
					super.onWindowFocusChanged((Boolean) args[0]);
					break;
				default:
					// Unknown codes return null directly from inside the try.
					return null;
			}
			return result;
		} catch (Throwable thrown) {
			// Every throwable, checked ones included, leaves unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	/**
	 * Static bridge to the private getApprovers; it throws NullPointerException if the view passed
	 * in is null.
	 */
	public static ArrayList approversOf(ApprovalEditView approvalController2) {
		return approvalController2.getApprovers();
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
		// RuntimeException return type only lets callers write throw rethrow(x) so that the
		// compiler treats that path as ending there.
		throw (T) thrown;
	}

}
