/*
 * Loads the e-mail contacts of one account on a background thread, adds each address to a
 * caller-supplied vector and files contacts into ItemBundle groups keyed by group title, with
 * contacts in no group placed under a default title. begin stores the caller's context, handler,
 * vector and map and starts the thread. run, getGroups, invoke and begin all pass integer codes to
 * handle, which picks the groups map, the stop routine or the sync by the code's remainder against
 * a seed-derived divisor. The sync walks the email rows and, for each contact, queries its
 * membership rows, each membership's group title and the contact's detail rows. Progress reaches
 * the handler as messages 1001 and 1002, and a last 1001 with arg1 1 is sent once the loop ends,
 * also after a caught Exception.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

/*
 * Background thread that reads the e-mail contacts of an account, sorts them
 * into groups and reports its progress to a handler.
 */

public class ContactLoader3 extends Thread {
	/**
	 * Addresses found while loading
	 */
	public Vector<EmailAddressInfo> addresses;
	
	/**
	 * Every content resolver and Resources object below is fetched from this context by
	 * reflection, and it is also passed to ResourceLookup when a group title is replaced, so it
	 * must stay valid for the whole run.
	 */
	public Context context;
	
	/**
	 * Account whose contacts are loaded
	 */
	public String accountName;
	
	/**
	 * Contacts by group name
	 */
	public HashMap<String, ItemBundle> groups;
	
	/**
	 * True while a sync is in progress
	 */
	public boolean running = false;

	/**
	 * Receives every progress message from the loader thread; the final end message is sent
	 * unconditionally, so this must be non-null before the thread starts.
	 */
	public Handler handler;
	
	/**
	 * Number of contacts handled so far
	 */
	public int progress = 0;

	/**
	 * A progress message is sent whenever
	 * progress % batchSize == 0
	 */
	public int batchSize;
	
	/**
	 * handle only ever returns the groups field or null, so this cast cannot fail; which of the
	 * two comes back depends on the code's remainder against the seed-derived divisor.
	 */
	public HashMap<String, ItemBundle> getGroups() {
		return (HashMap<String, ItemBundle>) handle(77257);
	}
	
	/**
	 * Public entry to the same dispatcher, so outside code reaches the switch in handle without
	 * calling the private method.
	 */
	public Object invoke(int code, Object... args) {
		return handle(code, args);
	}
	
	/**
	 * The vector and map are the caller's own objects; the loader thread adds to them while the
	 * caller keeps its references, so the caller sees entries appear as the sync proceeds.
	 */
	public void begin(Context context, Handler handler, 
			String accountName, String lastupdateDate, int batchSize,
			Vector<EmailAddressInfo> addresses, HashMap<String,ItemBundle> groups) {
		// Dispatches only when a previous run is still flagged as running; the fields are
		// overwritten right after, whatever that call did.
		if(running) invoke(373407);
		this.context = context;
		this.handler = handler;
		this.accountName = accountName;
		this.batchSize = batchSize;
		this.addresses = addresses;
		this.groups = groups;
		// Set before start so the loop in syncContacts, which tests running on every row, sees
		// true from its first pass.
		this.running = true;
		// Thread.start throws IllegalThreadStateException if this thread was started before, so
		// each instance can run one sync.
		this.start();
	}
	
	/**
	 * Stops a sync by clearing running and interrupting the thread; the row loop tests both, so
	 * either one ends it at the next row.
	 */
	private void stopContactSync() {
		if(running) {
			running = false;
			interrupt();
			try {
				// Waits at most two seconds for the loader to finish; an interrupt of the waiting
				// thread is swallowed and the method simply returns.
				join(2000);// wait up to 2 seconds
			} catch (InterruptedException e) {}
		}
	}
	
	@Override
	public void run() {
		// The thread's whole work goes through the dispatcher; whatever handle throws, checked or
		// not, leaves run unwrapped because of sneakyThrow.
		handle(603989);
	}
	
	/**
	 * Declared to throw Throwable because the reflective calls rethrow the unwrapped cause of any
	 * InvocationTargetException; handle catches it and rethrows it unchanged.
	 */
	private void syncContacts() throws Throwable {
		// Column names, selections, the sort order and reflective class and method names are all
		// built at run time, either by a cipher call or by an inline loop that shifts each code
		// point by a key from a seed value XORed with a constant.
		String field_tt_group_name = TextCipher.decode("", (short) (StringSeed.value() ^ 0x28b0),
				(short) (StringSeed.value() ^ 0x7e16));
		String field_ts_email = NameCipher.decode("",
				(short) (DispatchSeed.value() ^ 0xffffc96f), (short) (DispatchSeed.value() ^ 0xffff9bc2));
		short dataKey = (short) (TextSeed.value() ^ 0xffffd3b6);
		short dataStep = (short) (TextSeed.value() ^ 0xffffcf2a);
		int[] dataChars = new int["".length()];
		CodePointReader dataReader = new CodePointReader("");
		int dataLength = 0;
		while (dataReader.hasNext()) {
			int codePoint = dataReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			// Since + binds tighter than ^, the shift is keys[i % keys.length] ^ (2 * dataKey + i
			// * dataStep), added to the code point's value; the table index wraps, so any string
			// length is covered.
			dataChars[dataLength] = codec.fromValue((KeyTable.keys[dataLength % KeyTable.keys.length] ^ dataKey + dataKey + dataLength * dataStep) + value);
			dataLength++;
		}
		String field_tt_data = new String(dataChars, 0, dataLength);
		short idKey = (short) (StringSeed.value() ^ 0x5a2e);
		int[] idChars = new int["".length()];
		CodePointReader idReader = new CodePointReader("");
		int idLength = 0;
		while (idReader.hasNext()) {
			int codePoint = idReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// The shift here grows by one per position: index 0 adds 2 * idKey, index 1 adds 2 *
			// idKey + 1, and so on.
			idChars[idLength] = codec.fromValue(idKey + idKey + idLength + codec.toValue(codePoint));
			idLength++;
		}
		String field_id_email = new String(idChars, 0, idLength);
		String defaultGroupName = ColumnCipher.decode("", (short) (LabelSeed.value() ^ 0x7e69));
		String field_tt_email = LabelCipher.decode("", (short) (TextSeed.value() ^ 0xffffde38),
				(short) (TextSeed.value() ^ 0xffffb292));
		super.run();
		
		// Progress counts from zero on every run; both progress messages test it against
		// batchSize.
		progress = 0;
		
		// Declared outside the try so the finally block can close whichever cursors are still open
		// when the loop stops or fails.
		Cursor cursor = null;
		Cursor cursor1 = null;
		Cursor cursor2 = null;
		try {
			Uri dataRawContactID = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
			Uri uri3 = ContactsContract.Data.CONTENT_URI;
			Uri uri2 = ContactsContract.Groups.CONTENT_URI;
			String[] emailProjection = new String[]{field_id_email, field_tt_email, field_ts_email};
			String field_tt_member = LabelCipher.unmask("",
					(short) (StringSeed.value() ^ 0x3ef6), (short) (StringSeed.value() ^ 0x4deb));
			String[] memberProjection = new String[]{field_tt_email, field_tt_member};
			String[] groupProjection = new String[]{field_tt_group_name};
			String[] detailProjection = new String[]{field_tt_email, field_tt_data};
			String emailSortOrder = TextCipher.unmask("",
					(short) (ColumnSeed.value() ^ 0xffffd13c), (short) (ColumnSeed.value() ^ 0xffffae99));
			// The account name goes in as a selection argument rather than being concatenated into
			// the selection text.
			String[] emailSelectionArgs = new String[]{accountName};
			short memberArgKey = (short) (LabelSeed.value() ^ 0x61bf);
			short memberArgOffset = (short) (LabelSeed.value() ^ 0x1ad5);
			int[] memberArgChars = new int["".length()];
			CodePointReader memberArgReader = new CodePointReader("");
			int memberArgLength = 0;
			while (memberArgReader.hasNext()) {
				int codePoint = memberArgReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Each character is shifted by the key, the offset and its own position, so
				// position 2 adds memberArgKey + memberArgOffset + 2.
				memberArgChars[memberArgLength] = codec.fromValue(memberArgKey + memberArgLength + codec.toValue(codePoint) + memberArgOffset);
				memberArgLength++;
			}
			String memberSelectionArg = new String(memberArgChars, 0, memberArgLength);
			String[] memberSelectionArgs = new String[]{memberSelectionArg};
			String detailSelectionArg = ValueCipher.decode("", (short) (ColumnSeed.value() ^ 0xffffa872));
			String[] detailSelectionArgs = new String[]{detailSelectionArg};
			
			/* content resolver of the context, looked up by reflection */
			Class<?> resolverClass = Class.forName(ColumnCipher.unmask("", (short) (TextSeed.value() ^ 0xffffb180)));
			// The resolver getter is looked up by name and invoked on the context, then the result
			// is cast to ContentResolver at the next step.
			Method resolverGetter = resolverClass.getMethod(KeyTable.decode("", (short) (QuerySeed.value() ^ 0x4bd4)), new Class[0]);
			Object resolverResult;
			try {
				resolverGetter.setAccessible(true);
				resolverResult = resolverGetter.invoke(context, new Object[0]);
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so the getter's own exception propagates; the
				// same pattern follows every reflective call below.
				throw e.getCause();
			}
			ContentResolver resolver = (ContentResolver) resolverResult;
			short selectionKey = (short) (ColumnSeed.value() ^ 0xffffc4bf);
			int[] selectionChars = new int["".length()];
			CodePointReader selectionReader = new CodePointReader("");
			int selectionLength = 0;
			while (selectionReader.hasNext()) {
				int codePoint = selectionReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// This loop subtracts the shift instead of adding it: position i removes 2 *
				// selectionKey + i from the code point's value.
				selectionChars[selectionLength] = codec.fromValue(codec.toValue(codePoint) - (selectionKey + selectionKey + selectionLength));
				selectionLength++;
			}
			String emailSelection = new String(selectionChars, 0, selectionLength);
			// Reads the email rows for the account in the given sort order; a null cursor skips
			// straight to the end message.
			cursor = resolver.query(dataRawContactID, emailProjection, emailSelection, emailSelectionArgs, emailSortOrder);
			if(cursor!=null) {
				// Holds the id of the last contact handled; it starts at -1 so the first row is
				// always taken.
				int nowid = -1;
				while(running) {
					if(isInterrupted()) break;
					if(!cursor.moveToNext()) break;
					// Only a row whose id equals the one just before it is skipped, so this
					// removes duplicates only when the sort order puts rows of the same contact
					// next to each other.
					if(nowid==cursor.getInt(cursor.getColumnIndex(field_id_email))) continue;//if same id 
					nowid=cursor.getInt(cursor.getColumnIndex(field_id_email));
					String currentName = cursor.getString(cursor.getColumnIndex(field_ts_email));
					String currentType = cursor.getString(cursor.getColumnIndex(field_tt_email));
					EmailAddressInfo newAddress = new EmailAddressInfo(currentName, currentType, 1);
					// Each distinct contact adds exactly one address here, before any group
					// lookup, so the vector still gets it when the later lookups find nothing.
					addresses.add(newAddress);
					
					short memberClassKey = (short) (ColumnSeed.value() ^ 0xffffdb31);
					short memberClassStep = (short) (ColumnSeed.value() ^ 0xfffffbaf);
					int[] memberClassChars = new int["".length()];
					CodePointReader memberClassReader = new CodePointReader("");
					int memberClassLength = 0;
					while (memberClassReader.hasNext()) {
						int codePoint = memberClassReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						// Precedence makes the shift (i * memberClassStep) ^ memberClassKey,
						// subtracted from each code point's value.
						memberClassChars[memberClassLength] = codec.fromValue(codec.toValue(codePoint) - (memberClassLength * memberClassStep ^ memberClassKey));
						memberClassLength++;
					}
					// A fresh resolver is fetched by reflection for every contact, and again for
					// every membership row and detail query below.
					Class<?> memberClass = Class.forName(new String(memberClassChars, 0, memberClassLength));
					short memberMethodKey = (short) (ResourceSeed.value() ^ 0xfffff201);
					int[] memberMethodChars = new int["".length()];
					CodePointReader memberMethodReader = new CodePointReader("");
					int memberMethodLength = 0;
					while (memberMethodReader.hasNext()) {
						int codePoint = memberMethodReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						memberMethodChars[memberMethodLength] = codec.fromValue(memberMethodKey + memberMethodKey + memberMethodKey + memberMethodLength + codec.toValue(codePoint));
						memberMethodLength++;
					}
					Method memberResolverGetter = memberClass.getMethod(new String(memberMethodChars, 0, memberMethodLength), new Class[0]);
					Object memberResolverResult;
					try {
						memberResolverGetter.setAccessible(true);
						memberResolverResult = memberResolverGetter.invoke(context, new Object[0]);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					ContentResolver memberResolver = (ContentResolver) memberResolverResult;
					String field_tt_toseek = LabelCipher.unscramble("", (short) (StringSeed.value() ^ 0x4541));
					// The contact id is appended to the selection text, while memberSelectionArgs
					// fill any placeholder the text contains.
					cursor1 = memberResolver.query(uri3, memberProjection,
							new StringBuilder().append(field_tt_toseek).append(nowid).toString(), memberSelectionArgs,
							null);
					// A null membership cursor moves on to the next contact without adding
					// progress or sending the per-contact message.
					if (cursor1 == null) continue;
					int count = cursor1.getCount();
					String field_tt_toseek_detail = FilterCipher.decode("", (short) (QuerySeed.value() ^ 0x28b3));
					// No membership rows means the contact is filed under the default title; the
					// membership loop below then does nothing for it.
					if (count == 0) {
						/* contact without group */
						progress++;
						MailDraftData contactItem = new MailDraftData();
						ItemBundle currentContactItemBundle;
						// A new default bundle is configured through several invoke codes, one
						// with true where a named group gets false; an existing one only gets its
						// counter raised.
						if(groups.get(defaultGroupName) == null) {
							currentContactItemBundle = new ItemBundle();
							contactItem.invoke(354092, currentType);
							contactItem.invoke(51507, currentName);
							currentContactItemBundle.invoke(502171, defaultGroupName);
							currentContactItemBundle.invoke(302591, true);
							currentContactItemBundle.invoke(25758, 1);
						} else {
							currentContactItemBundle = groups.get(defaultGroupName);
							contactItem.invoke(289712, currentType);
							contactItem.invoke(508605, currentName);
							// Reads an Integer through one code and stores it plus one through
							// another, so a bundle holding 3 contacts goes to 4.
							currentContactItemBundle.invoke(624492, 
									((Integer) currentContactItemBundle.invoke(309025)).intValue() + 1);
						}
						Class<?> detailClass = Class.forName(ColumnCipher.unscramble("", (short) (LabelSeed.value() ^ 0x765)));
						Method detailResolverGetter = detailClass.getMethod(TextCipher.decode("",
								(short) (MethodSeed.value() ^ 0x5764), (short) (MethodSeed.value() ^ 0x5764)), new Class[0]);
						Object detailResolverResult;
						try {
							detailResolverGetter.setAccessible(true);
							detailResolverResult = detailResolverGetter.invoke(context, new Object[0]);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						// The detail rows of the contact come from the data table filtered by the
						// concatenated id and detailSelectionArgs.
						Cursor tempcursor = ((ContentResolver) detailResolverResult).query(
								uri3, detailProjection, field_tt_toseek_detail + nowid, detailSelectionArgs, null);
						if(tempcursor!=null) {
							// Each detail row passes two column values into the item, so a contact
							// with three detail rows makes six invoke calls.
							while(tempcursor.moveToNext()) {
								contactItem.invoke(360532, tempcursor.getString(tempcursor.getColumnIndex(field_tt_email)));
								contactItem.invoke(386285, tempcursor.getString(tempcursor.getColumnIndex(field_tt_data)));
							} tempcursor.close();
						}
						// The item joins the bundle's list; the put that follows registers a new
						// bundle and leaves an existing one in place.
						currentContactItemBundle.getItems().add(contactItem); 
						groups.put(defaultGroupName, currentContactItemBundle);
					}
					while(cursor1.moveToNext()) {
						// The group id is read from the column named field_tt_email, the first
						// column of memberProjection.
						int groupId = cursor1.getInt(cursor1.getColumnIndex(field_tt_email));
						Class<?> groupClass = Class.forName(NameCipher.decode("",
								(short) (MethodSeed.value() ^ 0x752f), (short) (MethodSeed.value() ^ 0x42)));
						Method groupResolverGetter = groupClass.getMethod(QueryCipher.decode("",
								(short) (MethodSeed.value() ^ 0xe2c), (short) (MethodSeed.value() ^ 0x7823)), new Class[0]);
						Object groupResolverResult;
						try {
							groupResolverGetter.setAccessible(true);
							groupResolverResult = groupResolverGetter.invoke(context, new Object[0]);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						ContentResolver groupResolver = (ContentResolver) groupResolverResult;
						String field_tt_group_id = FilterCipher.unmask("", (short) (ColumnSeed.value() ^ 0xffff8af2));
						// One groups query per membership row, filtered by the concatenated group
						// id and no selection arguments.
						cursor2 = groupResolver.query(uri2, groupProjection,
								new StringBuilder().append(field_tt_group_id).append(groupId).toString(),
								null, null);
						// A null group cursor skips this membership only; the next membership row
						// is still read.
						if (cursor2 == null) continue;
						while(cursor2.moveToNext()) {
							String currentData = cursor2.getString(cursor2.getColumnIndex(field_tt_group_name));
							progress++;
							MailDraftData contactItem = new MailDraftData();
							
							/* some group titles are replaced by a string resource */
							String firstMappedTitle = ColumnCipher.decode("", (short) (LabelSeed.value() ^ 0x28b6));
							// A null title throws NullPointerException at this equals call, which
							// the outer catch turns into an early end of the sync.
							if (currentData.equals(firstMappedTitle)) {
								short classKey = (short) (StringSeed.value() ^ 0x6517);
								short classStep = (short) (StringSeed.value() ^ 0x3f63);
								int[] classChars = new int["".length()];
								CodePointReader classReader = new CodePointReader("");
								int classLength = 0;
								while (classReader.hasNext()) {
									int codePoint = classReader.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									// The shift is keys[i % keys.length] ^ (i * classStep +
									// classKey), because + binds tighter than ^; it is subtracted
									// from each value.
									classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[classLength
											% KeyTable.keys.length] ^ classLength * classStep + classKey));
									classLength++;
								}
								Class<?> resourcesClass = Class.forName(new String(classChars, 0, classLength));
								Method resourcesGetter = resourcesClass.getMethod(LabelCipher.unmask("",
										(short) (LabelSeed.value() ^ 0x4041), (short) (LabelSeed.value() ^ 0x5e8b)), new Class[0]);
								Object resourcesResult;
								try {
									resourcesGetter.setAccessible(true);
									resourcesResult = resourcesGetter.invoke(context, new Object[0]);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								Resources resources = (Resources) resourcesResult;
								String resourceName = TextCipher.unmask("",
										(short) (ColumnSeed.value() ^ 0xffffd44f), (short) (ColumnSeed.value() ^ 0xffffdcaf));
								// The matched title is swapped for a string resource whose id
								// ResourceLookup returns as an Integer; the four title tests run
								// in order and the first match wins, while a title matching none
								// keeps its raw text.
								currentData = resources.getString(((Integer) ResourceLookup.dispatch(585862,
										resourceName, context)).intValue());
							} else {
								String secondMappedTitle = TitleCipher.decode("",
										(short) (DispatchSeed.value() ^ 0xffffabdc), (short) (DispatchSeed.value() ^ 0xffffcb52));
								if (currentData.equals(secondMappedTitle)) {
									short classKey = (short) (ColumnSeed.value() ^ 0xffffb83d);
									int[] classChars = new int["".length()];
									CodePointReader classReader = new CodePointReader("");
									int classLength = 0;
									while (classReader.hasNext()) {
										int codePoint = classReader.next();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										// Here the shift is classKey ^ i, so positions 0 and 1
										// subtract classKey and classKey ^ 1.
										classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLength));
										classLength++;
									}
									Class<?> resourcesClass = Class.forName(new String(classChars, 0, classLength));
									short methodKey = (short) (ColumnSeed.value() ^ 0xffffdb94);
									int[] methodChars = new int["".length()];
									CodePointReader methodReader = new CodePointReader("");
									int methodLength = 0;
									while (methodReader.hasNext()) {
										int codePoint = methodReader.next();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										methodChars[methodLength] = codec.fromValue((methodKey ^ methodLength) + codec.toValue(codePoint));
										methodLength++;
									}
									Method resourcesGetter = resourcesClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
									Object resourcesResult;
									try {
										resourcesGetter.setAccessible(true);
										resourcesResult = resourcesGetter.invoke(context, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									Resources resources = (Resources) resourcesResult;
									String resourceName = KeyTable.decode("", (short) (MethodSeed.value() ^ 0x7dfa));
									currentData = resources.getString(((Integer) ResourceLookup.dispatch(585862,
											resourceName, context)).intValue());
								} else {
									String thirdMappedTitle = ColumnCipher.restore("", (short) (ResourceSeed.value() ^ 0xffff895b));
									if (currentData.equals(thirdMappedTitle)) {
										short classKey = (short) (TextSeed.value() ^ 0xffffb2fa);
										short classStep = (short) (TextSeed.value() ^ 0xffff9f22);
										int[] classChars = new int["".length()];
										CodePointReader classReader = new CodePointReader("");
										int classLength = 0;
										while (classReader.hasNext()) {
											int codePoint = classReader.next();
											CharCodec codec = CharCodec.forCodePoint(codePoint);
											// As in the membership class name, the shift is (i *
											// classStep) ^ classKey, subtracted from each value.
											classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classLength * classStep ^ classKey));
											classLength++;
										}
										Class<?> resourcesClass = Class.forName(new String(classChars, 0, classLength));
										short methodKey = (short) (DispatchSeed.value() ^ 0xffff895f);
										int[] methodChars = new int["".length()];
										CodePointReader methodReader = new CodePointReader("");
										int methodLength = 0;
										while (methodReader.hasNext()) {
											int codePoint = methodReader.next();
											CharCodec codec = CharCodec.forCodePoint(codePoint);
											methodChars[methodLength] = codec.fromValue(methodKey + methodKey + methodKey + methodLength
													+ codec.toValue(codePoint));
											methodLength++;
										}
										Method resourcesGetter = resourcesClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
										Object resourcesResult;
										try {
											resourcesGetter.setAccessible(true);
											resourcesResult = resourcesGetter.invoke(context, new Object[0]);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										Resources resources = (Resources) resourcesResult;
										String resourceName = LabelCipher.unscramble("", (short) (LabelSeed.value() ^ 0x12c8));
										currentData = resources.getString(((Integer) ResourceLookup.dispatch(585862,
												resourceName, context)).intValue());
									} else {
										short titleKey = (short) (LabelSeed.value() ^ 0x8af);
										int[] titleChars = new int["".length()];
										CodePointReader titleReader = new CodePointReader("");
										int titleLength = 0;
										while (titleReader.hasNext()) {
											int codePoint = titleReader.next();
											CharCodec codec = CharCodec.forCodePoint(codePoint);
											int value = codec.toValue(codePoint);
											// The shift is keys[i % keys.length] ^ (2 * titleKey +
											// i), added to each value.
											titleChars[titleLength] = codec.fromValue((KeyTable.keys[titleLength % KeyTable.keys.length]
													^ titleKey + titleKey + titleLength) + value);
											titleLength++;
										}
										String fourthMappedTitle = new String(titleChars, 0, titleLength);
										// The resource name below is decoded only when this fourth
										// title matches, so nothing is built for titles that match
										// none.
										if (currentData.equals(fourthMappedTitle)) {
											short classKey = (short) (QuerySeed.value() ^ 0x1f7d);
											int[] classChars = new int["".length()];
											CodePointReader classReader = new CodePointReader("");
											int classLength = 0;
											while (classReader.hasNext()) {
												int codePoint = classReader.next();
												CharCodec codec = CharCodec.forCodePoint(codePoint);
												classChars[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint));
												classLength++;
											}
											Class<?> resourcesClass = Class.forName(new String(classChars, 0, classLength));
											Method resourcesGetter = resourcesClass.getMethod(TextCipher.decode("",
													(short) (StringSeed.value() ^ 0x24a), (short) (StringSeed.value() ^ 0x1829)), new Class[0]);
											Object resourcesResult;
											try {
												resourcesGetter.setAccessible(true);
												resourcesResult = resourcesGetter.invoke(context, new Object[0]);
											} catch (InvocationTargetException e) {
												throw e.getCause();
											}
											Resources resources = (Resources) resourcesResult;
											short nameKey = (short) (QuerySeed.value() ^ 0x2ca9);
											short nameOffset = (short) (QuerySeed.value() ^ 0x1ece);
											int[] nameChars = new int["".length()];
											CodePointReader nameReader = new CodePointReader("");
											int nameLength = 0;
											while (nameReader.hasNext()) {
												int codePoint = nameReader.next();
												CharCodec codec = CharCodec.forCodePoint(codePoint);
												nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength)
														- nameOffset);
												nameLength++;
											}
											String resourceName = new String(nameChars, 0, nameLength);
											currentData = resources.getString(((Integer) ResourceLookup.dispatch(585862,
													resourceName, context)).intValue());
										}
									}
								}
							}
							
							/* group */
							ItemBundle currentContactItemBundle;
							// Bundles are keyed by the final, possibly replaced title, so two raw
							// titles that map to the same resource string share one bundle.
							if(groups.get(currentData) == null) {
								currentContactItemBundle = new ItemBundle();
								contactItem.invoke(51506, currentType);
								contactItem.invoke(495729, currentName);
								currentContactItemBundle.invoke(618055, currentData);
								// Named groups get false where the default bundle gets true.
								currentContactItemBundle.invoke(289715, false);
								currentContactItemBundle.invoke(527922, 1);
							} else {
								currentContactItemBundle = groups.get(currentData);
								contactItem.invoke(457100, currentType);
								contactItem.invoke(502167, currentName);
								currentContactItemBundle.invoke(328344, 
										((Integer) currentContactItemBundle.invoke(360529)).intValue() + 1);
							}
							Class<?> detailClass = Class.forName(QueryCipher.decode("",
									(short) (ResourceSeed.value() ^ 0xffffc574), (short) (ResourceSeed.value() ^ 0xffff8b95)));
							short detailMethodKey = (short) (MethodSeed.value() ^ 0x39d7);
							int[] detailMethodChars = new int["".length()];
							CodePointReader detailMethodReader = new CodePointReader("");
							int detailMethodLength = 0;
							while (detailMethodReader.hasNext()) {
								int codePoint = detailMethodReader.next();
								CharCodec codec = CharCodec.forCodePoint(codePoint);
								detailMethodChars[detailMethodLength] = codec.fromValue(detailMethodKey + detailMethodKey + detailMethodLength + codec.toValue(codePoint));
								detailMethodLength++;
							}
							Method detailResolverGetter = detailClass.getMethod(new String(detailMethodChars, 0, detailMethodLength), new Class[0]);
							Object detailResolverResult;
							try {
								detailResolverGetter.setAccessible(true);
								detailResolverResult = detailResolverGetter.invoke(context, new Object[0]);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							// The same detail query as for ungrouped contacts, run again for every
							// group row, so a contact in two groups is queried twice and appears
							// as an item in both bundles.
							Cursor tempcursor = ((ContentResolver) detailResolverResult).query(
									uri3, detailProjection, field_tt_toseek_detail + nowid, detailSelectionArgs, null);
							if(tempcursor!=null) {
								while(tempcursor.moveToNext()) {
									contactItem.invoke(321904, tempcursor.getString(tempcursor.getColumnIndex(field_tt_email)));
									contactItem.invoke(450665, tempcursor.getString(tempcursor.getColumnIndex(field_tt_data)));
								} tempcursor.close();
							}
							currentContactItemBundle.getItems().add(contactItem); 
							// Progress rises once per group row, so a contact in three groups adds
							// three, while an ungrouped contact adds one.
							groups.put(currentData, currentContactItemBundle);
							// With batchSize 10, message 1002 goes out when progress reaches 10,
							// 20 and so on; a batchSize of zero throws ArithmeticException, which
							// ends the sync early.
							if(progress%batchSize==0) {
								Message msg = handler.obtainMessage(1002);
								msg.arg1 = 0;
								handler.sendMessage(msg);
							}
						}
						cursor2.close();
					}
					// Checked once per contact against the current progress; if a contact adds
					// nothing, progress stays the same and the message can repeat, for example
					// when 10 stays 10 across two contacts.
					if(progress%batchSize==0) {
						Message msg = handler.obtainMessage(1001);
						msg.arg1 = 0;//0-start, 1-end
						handler.sendMessage(msg);
					}	
					// Nulled after closing so the finally block does not close this membership
					// cursor a second time.
					cursor1.close();
					cursor1 = null;
				}
				cursor.close();
			}
		} catch (Exception e) {
			// a failure ends the sync early; the end message is still sent
		} finally {
			// Errors are not caught by the catch above, so they skip this end path's message and
			// reach handle; Exceptions fall through to the end message.
			if(cursor!=null)cursor.close();
			if(cursor1!=null)cursor1.close();
			if(cursor2!=null)cursor2.close();
		}
		
		// Cleared before the end message, so a handler reacting to arg1 1 already sees the loader
		// as not running.
		this.running = false;
		Message msg = handler.obtainMessage(1001);
		msg.arg1 = 1;//0-start, 1-end
		handler.sendMessage(msg);
	}
	
	/**
	 * One dispatcher serves every public entry; any Throwable from the chosen branch is rethrown
	 * as it is rather than wrapped.
	 */
	private Object handle(int code, Object... args) {
		try {
			HashMap<String, ItemBundle> result = null;
			// Java's remainder takes the sign of the dividend, so the positive codes used here
			// never give a negative case; a divisor of zero throws ArithmeticException, which is
			// rethrown.
			switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
				case 1:
					result = groups;
					break;
				case 3:
					stopContactSync();
					break;
				case 5255:
					syncContacts();
					break;
				default:
					return null;
			}
			return result;
		} catch (Throwable thrown) {
			// sneakyThrow never returns; writing throw in front lets the compiler treat this path
			// as ending here.
			throw sneakyThrow(thrown);
		}
	}
	
	/* rethrows any throwable without declaring it */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// unchanged without a throws clause at the call site.
		throw (T) thrown;
	}
}
