/*
 * Loads e-mail addresses from the device contacts for one account on a background thread and
 * reports progress to a Handler. launch stores the context, handler, account name, batch size and
 * target vector, then starts the thread. run enters execute with a fixed command code, and the
 * switch picks a branch from that code's remainder. The loading branch queries RawContacts with
 * the account name as the only selection argument, fetches each contact's data rows, gathers group
 * values per address, and appends EmailAddressInfo objects to the caller's vector. The handler
 * gets what 1001 with arg1 0 after each full batch and arg1 1 when the load ends.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.util.Patterns;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * As a Thread subclass, each instance can run one load: Thread.start throws
 * IllegalThreadStateException if launch is called a second time on the same object.
 */
public class ContactEmailLoader extends Thread {
   /**
    * Set true by launch before the thread starts and cleared by the stop branch or at the end of a
    * load. The row loop checks it, so clearing it from another thread ends the load after the
    * current contact row.
    */
   public boolean running = false;
   public HashMap<Integer, Vector<EmailAddressInfo>> addressMap = new HashMap();
   public Context context;
   public Handler handler;
   /**
    * Progress is reported whenever the vector's size is a multiple of this value. A value of zero
    * makes the modulo throw ArithmeticException, which ends the load early through the catch
    * block.
    */
   public int batchSize;
   /**
    * Owned by the caller and filled in place from the worker thread. It is never cleared here, so
    * entries already present count toward the batch arithmetic.
    */
   public Vector<EmailAddressInfo> addresses;
   /**
    * Used as the only selection argument of the RawContacts query.
    */
   public String accountName;
   public final String tag = StringConstants3.loaderTag;

   @Override
   public void run() {
      // The command code is fixed, so every start of the thread takes the same branch of execute.
      this.execute(179081);
   }

   /**
    * Precondition: handler and addresses must be non-null and count must be non-zero, since the
    * load dereferences the first two and divides by the third. The values are written to public
    * fields that the worker thread reads after start.
    */
   public void launch(Context context, Handler handler, String accountName, String accountId, int count, Vector<EmailAddressInfo> addresses) {
      // If an earlier load is still marked running, a command is sent through dispatch before any
      // field is overwritten.
      if (this.running) {
         this.dispatch(502166);
      }

      this.context = context;
      this.handler = handler;
      this.accountName = accountName;
      this.batchSize = count;
      this.addresses = addresses;
      this.running = true;
      // Starting the thread last means run sees every field assigned above, because Thread.start
      // orders earlier writes before the new thread's actions.
      this.start();
   }

   /**
    * Public entry to execute for callers outside the thread. It runs on the caller's thread, not
    * on this loader's thread.
    */
   public Object dispatch(int command, Object... args) {
      return this.execute(command, args);
   }

   /**
    * Branches on the remainder of command divided by a value computed at runtime. Remainder 2
    * stops a load and remainder 5255 performs one. Every other remainder returns null without
    * doing anything, and no branch returns a value other than null.
    */
   private Object execute(int command, Object... args) {
      try {
         // The divisor is evaluated on every call, so the branch a given code reaches depends on
         // RuntimeState.initCachedValue at that moment.
         switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
               // stop a running load and wait briefly for the thread to end
               if (this.running) {
                  // Cleared before interrupting so the row loop's running check fails even if the
                  // interrupt is consumed elsewhere.
                  this.running = false;
                  this.interrupt();
                  try {
                     // Waits at most two seconds. If the thread has not ended by then, the caller
                     // continues anyway while the loader may still be closing cursors.
                     this.join(2000L);
                  } catch (InterruptedException interruptedException) {
                     // ignored
                  }
               }
               break;
            }
            case 5255: {
               // load the e-mail addresses of the account's contacts
               short groupColumnKey1 = (short) (SeedGenerator.nextInt() ^ 0x768a);
               short groupColumnKey2 = (short) (SeedGenerator.nextInt() ^ 0x223a);
               int[] groupColumnCodes = new int["".length()];
               CharStream groupColumnStream = new CharStream("");
               int groupColumnLength = 0;
               while (groupColumnStream.hasNext()) {
                  int ch = groupColumnStream.nextChar();
                  Codec codec = Codec.codecFor(ch);
                  groupColumnCodes[groupColumnLength] = codec.decode(codec.offsetOf(ch) - (groupColumnLength * groupColumnKey2 ^ groupColumnKey1));
                  groupColumnLength++;
               }
               String groupColumn = new String(groupColumnCodes, 0, groupColumnLength);
               short detailColumnKey = (short) (MersenneRandom.nextInt() ^ 0x763f);
               int[] detailColumnCodes = new int["".length()];
               CharStream detailColumnStream = new CharStream("");
               int detailColumnLength = 0;
               while (detailColumnStream.hasNext()) {
                  int ch = detailColumnStream.nextChar();
                  Codec codec = Codec.codecFor(ch);
                  detailColumnCodes[detailColumnLength] = codec.decode(detailColumnKey + detailColumnKey + detailColumnKey + detailColumnLength + codec.offsetOf(ch));
                  detailColumnLength++;
               }
               String detailColumn = new String(detailColumnCodes, 0, detailColumnLength);
               String ownerColumn = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x345));
               String idColumn = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7aa5));
               String dataColumn = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x7c03));
               short sortOrderKey1 = (short) (RandomSource3.nextInt3() ^ 0x544f);
               short sortOrderKey2 = (short) (RandomSource3.nextInt3() ^ 0x215a);
               int[] sortOrderCodes = new int["".length()];
               CharStream sortOrderStream = new CharStream("");
               int sortOrderLength = 0;
               while (sortOrderStream.hasNext()) {
                  int ch = sortOrderStream.nextChar();
                  Codec codec = Codec.codecFor(ch);
                  sortOrderCodes[sortOrderLength] = codec.decode((sortOrderLength * sortOrderKey2 ^ sortOrderKey1) + codec.offsetOf(ch));
                  sortOrderLength++;
               }
               String sortOrder = new String(sortOrderCodes, 0, sortOrderLength);
               // Declared outside the try so the finally block can close whichever cursors were
               // opened before a failure.
               Cursor cursor = null;
               Cursor emailCursor = null;
               try {
                  String[] selectionArgs = new String[]{this.accountName};
                  String contextClassName = BufferAndMathUtils.transformText("",
                        (short) (RandomSource2.nextInt2() ^ 0xffffe993), (short) (RandomSource2.nextInt2() ^ 0xfffff008));
                  Class<?> contextClass = Class.forName(contextClassName);
                  Class<?>[] noParameters = new Class[0];
                  Object[] noArguments = new Object[0];
                  short resolverKey1 = (short) (RandomSource2.nextInt2() ^ 0xffffd58a);
                  short resolverKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffb31b);
                  int[] resolverCodes = new int["".length()];
                  CharStream resolverStream = new CharStream("");
                  int resolverLength = 0;
                  while (resolverStream.hasNext()) {
                     int ch = resolverStream.nextChar();
                     Codec codec = Codec.codecFor(ch);
                     int offset = codec.offsetOf(ch);
                     resolverCodes[resolverLength] = codec.decode((DecodeTable.table[resolverLength % DecodeTable.table.length] ^ resolverKey1 + resolverKey1 + resolverLength * resolverKey2) + offset);
                     resolverLength++;
                  }
                  String resolverMethodName = new String(resolverCodes, 0, resolverLength);
                  // the ContentResolver is obtained from the context by reflection
                  Method method = contextClass.getMethod(resolverMethodName, noParameters);
                  Object result;
                  try {
                     method.setAccessible(true);
                     result = method.invoke(this.context, noArguments);
                  } catch (InvocationTargetException invocationTargetException) {
                     // Unwrapping the cause means the outer catch sees the exception the invoked
                     // method actually threw, not the reflection wrapper.
                     throw invocationTargetException.getCause();
                  }
                  ContentResolver contentResolver = (ContentResolver) result;
                  // The projection holds three columns from RawContacts: an id used later to
                  // select data rows, an owner value passed to EmailAddressInfo, and a detail
                  // value passed alongside it.
                  Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                  String[] projection = new String[]{idColumn, ownerColumn, detailColumn};
                  String selection = DocFileUtils.decodeLabel("", (short) (KeySource.nextInt() ^ 0x359d));
                  // A null cursor here makes moveToNext throw, which ends the load through the
                  // catch block. Completion is still sent afterward.
                  cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
                  // Starts as null, so the owner comparison on the first row is always unequal and
                  // creates the first seen-address list.
                  String previousOwner = null;
                  Cursor groupIdCursor = null;
                  Cursor groupCursor = null;
                  ArrayList<String> seenAddresses = null;
                  // The stop conditions are checked once per raw contact row. A stop request
                  // therefore waits until all addresses of the current row are processed.
                  while (this.running && !this.isInterrupted() && cursor.moveToNext()) {
                     Thread.sleep(0L);
                     String contactId = cursor.getString(cursor.getColumnIndex(idColumn));
                     String owner = cursor.getString(cursor.getColumnIndex(ownerColumn));
                     String detail = cursor.getString(cursor.getColumnIndex(detailColumn));
                     short dataClassKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff856d);
                     int[] dataClassCodes = new int["".length()];
                     CharStream dataClassStream = new CharStream("");
                     int dataClassLength = 0;
                     while (dataClassStream.hasNext()) {
                        int ch = dataClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        dataClassCodes[dataClassLength] = codec.decode(codec.offsetOf(ch) - (dataClassKey + dataClassKey + dataClassKey + dataClassLength));
                        dataClassLength++;
                     }
                     String dataClassName = new String(dataClassCodes, 0, dataClassLength);
                     Class<?> dataClass = Class.forName(dataClassName);
                     short dataMethodKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff9df);
                     short dataMethodKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf48);
                     int[] dataMethodCodes = new int["".length()];
                     CharStream dataMethodStream = new CharStream("");
                     int dataMethodLength = 0;
                     while (dataMethodStream.hasNext()) {
                        int ch = dataMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        dataMethodCodes[dataMethodLength] = codec.decode(codec.offsetOf(ch)
                              - (DecodeTable.table[dataMethodLength % DecodeTable.table.length] ^ dataMethodLength * dataMethodKey2 + dataMethodKey1));
                        dataMethodLength++;
                     }
                     String dataMethodName = new String(dataMethodCodes, 0, dataMethodLength);
                     // The same reflective pattern repeats for every per-row query below. A class
                     // and a no-argument method are looked up by built names, the method is
                     // invoked on the context, and the result is cast to ContentResolver.
                     method = dataClass.getMethod(dataMethodName, noParameters);
                     try {
                        method.setAccessible(true);
                        result = method.invoke(this.context, noArguments);
                     } catch (InvocationTargetException invocationTargetException) {
                        throw invocationTargetException.getCause();
                     }
                     ContentResolver dataResolver = (ContentResolver) result;
                     Uri dataUri = ContactsContract.Data.CONTENT_URI;
                     String[] dataProjection = new String[]{dataColumn};
                     short emailSelectionKey1 = (short) (MersenneRandom.nextInt() ^ 0x2e48);
                     short emailSelectionKey2 = (short) (MersenneRandom.nextInt() ^ 0x49e0);
                     int[] emailSelectionCodes = new int["".length()];
                     CharStream emailSelectionStream = new CharStream("");
                     int emailSelectionLength = 0;
                     while (emailSelectionStream.hasNext()) {
                        int ch = emailSelectionStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        emailSelectionCodes[emailSelectionLength] = codec.decode(codec.offsetOf(ch) - (emailSelectionKey1 + emailSelectionLength) + emailSelectionKey2);
                        emailSelectionLength++;
                     }
                     String emailSelection = new String(emailSelectionCodes, 0, emailSelectionLength);
                     String emailArg = PairKeyDecoder.decode("",
                           (short) (KeySource.nextInt() ^ 0x188c), (short) (KeySource.nextInt() ^ 0x5316));
                     // Data rows are selected with two arguments: a built string and the raw
                     // contact id from the current row.
                     emailCursor = dataResolver.query(dataUri, dataProjection, emailSelection,
                           new String[]{emailArg, contactId}, null);
                     // addresses are deduplicated per owner value of consecutive rows
                     if (!owner.equals(previousOwner)) {
                        // Example: rows with owners A, A and B in that order. Both A rows share
                        // one list, so an address in both is added once. B gets a new list. If the
                        // order were A, B, A, the second A row starts a fresh list and can repeat
                        // an address. A null owner throws here and ends the load.
                        seenAddresses = new ArrayList<>();
                     }
                     while (emailCursor.moveToNext()) {
                        String address = emailCursor.getString(emailCursor.getColumnIndex(dataColumn));
                        // Each address is skipped if it was already seen for this owner or does
                        // not match the platform e-mail pattern. Only matching addresses reach the
                        // group lookups and the vector.
                        if (seenAddresses.contains(address) || !Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                           continue;
                        }
                        seenAddresses.add(address);
                        short membershipClassKey1 = (short) (SeedGenerator.nextInt() ^ 0x72c5);
                        short membershipClassKey2 = (short) (SeedGenerator.nextInt() ^ 0xff);
                        int[] membershipClassCodes = new int["".length()];
                        CharStream membershipClassStream = new CharStream("");
                        int membershipClassLength = 0;
                        while (membershipClassStream.hasNext()) {
                           int ch = membershipClassStream.nextChar();
                           Codec codec = Codec.codecFor(ch);
                           membershipClassCodes[membershipClassLength] = codec.decode(membershipClassKey1 + membershipClassLength + codec.offsetOf(ch) + membershipClassKey2);
                           membershipClassLength++;
                        }
                        String membershipClassName = new String(membershipClassCodes, 0, membershipClassLength);
                        Class<?> membershipClass = Class.forName(membershipClassName);
                        short membershipMethodKey = (short) (MersenneRandom.nextInt() ^ 0x35fc);
                        int[] membershipMethodCodes = new int["".length()];
                        CharStream membershipMethodStream = new CharStream("");
                        int membershipMethodLength = 0;
                        while (membershipMethodStream.hasNext()) {
                           int ch = membershipMethodStream.nextChar();
                           Codec codec = Codec.codecFor(ch);
                           membershipMethodCodes[membershipMethodLength] = codec.decode(codec.offsetOf(ch) - (membershipMethodKey ^ membershipMethodLength));
                           membershipMethodLength++;
                        }
                        String membershipMethodName = new String(membershipMethodCodes, 0, membershipMethodLength);
                        method = membershipClass.getMethod(membershipMethodName, noParameters);
                        try {
                           method.setAccessible(true);
                           result = method.invoke(this.context, noArguments);
                        } catch (InvocationTargetException invocationTargetException) {
                           throw invocationTargetException.getCause();
                        }
                        ContentResolver membershipResolver = (ContentResolver) result;
                        Uri membershipUri = ContactsContract.Data.CONTENT_URI;
                        String[] membershipProjection = new String[]{dataColumn};
                        short membershipSelectionKey = (short) (RandomSource2.nextInt2() ^ 0xffff9413);
                        int[] membershipSelectionCodes = new int["".length()];
                        CharStream membershipSelectionStream = new CharStream("");
                        int membershipSelectionLength = 0;
                        while (membershipSelectionStream.hasNext()) {
                           int ch = membershipSelectionStream.nextChar();
                           Codec codec = Codec.codecFor(ch);
                           membershipSelectionCodes[membershipSelectionLength] = codec.decode((membershipSelectionKey ^ membershipSelectionLength) + codec.offsetOf(ch));
                           membershipSelectionLength++;
                        }
                        String membershipSelection = new String(membershipSelectionCodes, 0, membershipSelectionLength);
                        short membershipArgKey = (short) (MersenneRandom.nextInt() ^ 0x249e);
                        int[] membershipArgCodes = new int["".length()];
                        CharStream membershipArgStream = new CharStream("");
                        int membershipArgLength = 0;
                        while (membershipArgStream.hasNext()) {
                           int ch = membershipArgStream.nextChar();
                           Codec codec = Codec.codecFor(ch);
                           membershipArgCodes[membershipArgLength] = codec.decode(codec.offsetOf(ch) - (membershipArgKey + membershipArgLength));
                           membershipArgLength++;
                        }
                        String membershipArg = new String(membershipArgCodes, 0, membershipArgLength);
                        ArrayList<String> groups;
                        groupIdCursor = membershipResolver.query(membershipUri, membershipProjection, membershipSelection,
                              new String[]{membershipArg, contactId}, null);
                        // No membership rows leaves groups null, which selects the constructor
                        // without a group list. If rows exist but no group lookup returns a row, a
                        // non-null empty list is passed instead.
                        if (groupIdCursor == null || groupIdCursor.getCount() <= 0) {
                           groups = null;
                        } else {
                           groups = new ArrayList<>();
                           while (groupIdCursor.moveToNext()) {
                              // Read as an int and passed as the single string argument of the
                              // Groups query, for example id 7 becomes "7".
                              int groupId = groupIdCursor.getInt(groupIdCursor.getColumnIndex(dataColumn));
                              short groupClassKey = (short) (RandomSource3.nextInt3() ^ 0x3464);
                              int[] groupClassCodes = new int["".length()];
                              CharStream groupClassStream = new CharStream("");
                              int groupClassLength = 0;
                              while (groupClassStream.hasNext()) {
                                 int ch = groupClassStream.nextChar();
                                 Codec codec = Codec.codecFor(ch);
                                 groupClassCodes[groupClassLength] = codec.decode(codec.offsetOf(ch) - (groupClassKey + groupClassKey + groupClassLength));
                                 groupClassLength++;
                              }
                              String groupClassName = new String(groupClassCodes, 0, groupClassLength);
                              Class<?> groupClass = Class.forName(groupClassName);
                              short groupMethodKey1 = (short) (RandomSource2.nextInt2() ^ 0xffff9547);
                              short groupMethodKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffad2f);
                              int[] groupMethodCodes = new int["".length()];
                              CharStream groupMethodStream = new CharStream("");
                              int groupMethodLength = 0;
                              while (groupMethodStream.hasNext()) {
                                 int ch = groupMethodStream.nextChar();
                                 Codec codec = Codec.codecFor(ch);
                                 groupMethodCodes[groupMethodLength] = codec.decode(codec.offsetOf(ch) - (groupMethodLength * groupMethodKey2 ^ groupMethodKey1));
                                 groupMethodLength++;
                              }
                              String groupMethodName = new String(groupMethodCodes, 0, groupMethodLength);
                              method = groupClass.getMethod(groupMethodName, noParameters);
                              try {
                                 method.setAccessible(true);
                                 result = method.invoke(this.context, noArguments);
                              } catch (InvocationTargetException invocationTargetException) {
                                 throw invocationTargetException.getCause();
                              }
                              ContentResolver groupResolver = (ContentResolver) result;
                              Uri groupUri = ContactsContract.Groups.CONTENT_URI;
                              String[] groupProjection = new String[]{groupColumn};
                              short groupSelectionKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb9e5);
                              int[] groupSelectionCodes = new int["".length()];
                              CharStream groupSelectionStream = new CharStream("");
                              int groupSelectionLength = 0;
                              while (groupSelectionStream.hasNext()) {
                                 int ch = groupSelectionStream.nextChar();
                                 Codec codec = Codec.codecFor(ch);
                                 groupSelectionCodes[groupSelectionLength] = codec.decode(groupSelectionKey + groupSelectionKey + groupSelectionKey + groupSelectionLength
                                       + codec.offsetOf(ch));
                                 groupSelectionLength++;
                              }
                              String groupSelection = new String(groupSelectionCodes, 0, groupSelectionLength);
                              groupCursor = groupResolver.query(groupUri, groupProjection, groupSelection,
                                    new String[]{String.valueOf(groupId)}, null);
                              // Only the first matching Groups row is used, so one value is added
                              // per membership row at most.
                              if (groupCursor != null && groupCursor.getCount() > 0) {
                                 groupCursor.moveToFirst();
                                 groups.add(groupCursor.getString(groupCursor.getColumnIndex(groupColumn)));
                              }
                           }
                        }
                        // All entries get the value 1 as their third constructor argument, and
                        // only the presence of a group list differs between the two branches.
                        if (groups == null) {
                           EmailAddressInfo emailAddressInfo = new EmailAddressInfo(owner, address, 1, detail);
                           this.addresses.add(emailAddressInfo);
                        } else {
                           EmailAddressInfo emailAddressInfo = new EmailAddressInfo(owner, address, 1, detail, groups);
                           this.addresses.add(emailAddressInfo);
                        }
                        // report progress after every full batch
                        if (this.addresses.size() % this.batchSize == 0) {
                           // Example with batchSize 10 and a vector that already holds 5 entries:
                           // messages go out when the size reaches 10 and 20, that is, after the
                           // 5th and 15th new address. Because sending happens on the worker
                           // thread, the handler's thread may read the vector while it is still
                           // growing.
                           Message progress = this.handler.obtainMessage(1001);
                           progress.arg1 = 0;
                           this.handler.sendMessage(progress);
                        }
                     }
                     // The e-mail cursor for this row is closed before the next row reassigns it.
                     // The finally block closes only the most recent one.
                     emailCursor.close();
                     if (groupIdCursor != null) {
                        groupIdCursor.close();
                        groupIdCursor = null;
                     }
                     if (groupCursor != null) {
                        groupCursor.close();
                        groupCursor = null;
                     }
                     // Recorded after processing so the next row's owner comparison decides
                     // whether its seen-address list carries over.
                     previousOwner = owner;
                  }
               } catch (Exception exception) {
                  // a failure ends the load; completion is still reported below
               } finally {
                  // Runs on success, on a stop, and after a caught exception, so the RawContacts
                  // cursor is always released when it was opened.
                  if (cursor != null) {
                     cursor.close();
                  }
                  if (emailCursor != null) {
                     emailCursor.close();
                  }
               }
               // Reached however the loop ended, so the handler always gets arg1 1 once for each
               // load that reaches this branch. Before that message, running is already false, so
               // the handler sees a finished state when it runs.
               this.running = false;
               Message message = this.handler.obtainMessage(1001);
               message.arg1 = 1;
               this.handler.sendMessage(message);
               break;
            }
            // Codes whose remainder matches neither branch do nothing and return null.
            default:
               return null;
         }
         return null;
      } catch (Throwable thrown) {
         // Throwables that escape a branch, including Errors and exceptions thrown before the
         // inner try, propagate unchanged, without a wrapper.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is.
    * Callers need not declare checked exceptions, and the declared RuntimeException return type
    * lets call sites write throw rethrow(x), although the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
