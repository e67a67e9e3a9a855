/*
 * Saves records that arrive by push into the app's content provider tables and keeps the tables
 * that depend on them in step. dispatchCommand picks an item from a session's status list by
 * index. It compares the command body with four decoded kind strings and hands the item to
 * saveRecord or to an integer-coded operation. Such operations run through invoke, handleTask,
 * handleExtraTask and finally the MailPushService parent. saveRecord writes one main row, replaces
 * the route's linked account, alarm and pending or child rows, then inserts or updates the main
 * row and its status row and sends a local broadcast. Database work goes through a ContentResolver
 * got by a reflective call on the application context, and failures leave through sneakyThrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.service.TaskAlarmManagerAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.annotation.Nullable;

/**
 * Extends MailPushService and overrides its invoke. An operation code that neither switch in this
 * class handles is passed on to the parent's invoke, so the parent's operations and the cases here
 * form one dispatch table that callers reach through the same entry point.
 */
public class PushSyncTask extends MailPushService {

   /**
    * The two accepted values of dispatchCommand's command argument. Any other value passes the
    * state gate, decodes the kind strings, matches neither branch and returns 0 without touching
    * the session's items.
    */
   public static final int MODE_CHECK = 0;
   public static final int MODE_NOTIFY = 1;

   /**
    * Set once in the constructor from a decoded literal. logTag is assigned the same String
    * reference, so the two fields always compare equal and are the same object.
    */
   public final String tagName;

   public final String logTag;

   /**
    * The tag is built by walking the literal code point by code point. Each code point is shifted
    * by (n * step ^ seed), where n is its index: for n = 0 the shift is seed alone, for n = 3 it
    * is 3 * step ^ seed. Glyph.of picks the mapping between a code point and its numeric code. The
    * code array is sized by the literal's char length, which always holds every result, since each
    * code point read takes at least one char.
    */
   public PushSyncTask() {
      // seed and step are read from SlotStore each time an instance is built. The constants XORed
      // in must stay paired with the ones used to produce the literal, or a different string is
      // decoded.
      short seed = (short) (SlotStore.loadSeed32() ^ 0x6885);
      short step = (short) (SlotStore.loadSeed32() ^ 0x4551);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         // By Java precedence n * step is computed first and then XORed with seed, and the shift
         // is added to the code. n counts code points, not chars, so a surrogate pair advances n
         // by one.
         codes[n] = glyph.fromCode((n * step ^ seed) + glyph.toCode(cp));
         n++;
      }
      tagName = new String(codes, 0, n);
      logTag = tagName;
   }

   /**
    * Runs operation 566579 through handleTask and casts the result to String. null is possible
    * when the selected case leaves its result unset, and a non-String result throws
    * ClassCastException. Case 13 in handleTask calls this with a link URL and writes the token
    * only when the returned value is non-empty.
    */
   @Nullable
   private String logMessage(String message) {
      return (String) handleTask(566579, message);
   }

   /**
    * Handles one item of session.statusTask, chosen by the index flag. The body text is compared
    * with the four kind strings in the order kindC, kindA, kindB, kindD, and the first match
    * decides both the cast of the item and the handler. A body matching none does nothing. The
    * method returns 0 on every path. Example: MODE_NOTIFY, a body equal to kindB and flag 2 cast
    * item 2 to SearchConfig and pass it to saveRecord.
    */
   public int dispatchCommand(AuthSession session, int command, int flag, String body) {
      // Logs the session state before the gate below, so the entry is written even when processing
      // is then refused.
      IMDLog.push(MDApp.EMMPUSH_TAG,
            DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x2d25)) + session.state, 3);

      // When IntentHelper reports -1 for the application context, only a global log line is
      // written and control falls through to return 0. No item is read and no kind string is
      // decoded.
      if (IntentHelper.getState(MDApp.getAppContext()) == -1) {
         IMDLog.push(MDApp.GLOBAL_TAG,
               ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffff8fd1)), 4);
      } else {
         short seed;
         short step;
         int[] codes;
         CodePointReader reader;
         int n;

         // The four kind strings are rebuilt on every call, each with its own shift formula and
         // seed source. Changing any formula or constant changes the string that body is compared
         // with, so these loops must stay exactly as paired with their literals.
         seed = (short) (RandomSource2.nextInt2() ^ 0xffff8ceb);
         step = (short) (RandomSource2.nextInt2() ^ 0xffffb0a1);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode((n * step ^ seed) + glyph.toCode(cp));
            n++;
         }
         String kindD = new String(codes, 0, n);

         seed = (short) (RandomSource2.nextInt2() ^ 0xffffe504);
         step = (short) (RandomSource2.nextInt2() ^ 0xffffbd47);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            // This loop subtracts its shift: code minus (seed + n) minus step. It is the reverse
            // direction of the additive loops above, and each literal only decodes correctly with
            // its own formula.
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
            n++;
         }
         String kindB = new String(codes, 0, n);

         seed = (short) (MersenneRandom.nextInt() ^ 0x1ec8);
         step = (short) (MersenneRandom.nextInt() ^ 0x3f48);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            int charCode = glyph.toCode(cp);
            // The shift mixes in KeyTable.KEYS, cycled by n % KEYS.length. By Java precedence it
            // reads KEYS[i] ^ (seed + seed + n * step), because + and * bind tighter than ^. With
            // a key table of length 4, index 5 reuses KEYS[1].
            codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
            n++;
         }
         String kindA = new String(codes, 0, n);

         seed = (short) (SeedGenerator.nextInt() ^ 0x2039);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + seed + n + glyph.toCode(cp));
            n++;
         }
         String kindC = new String(codes, 0, n);

         // Check mode normalises the item's tag before handing the item on. kindC is the mail kind
         // in both modes, so check and notify share one mapping from body text to item type.
         if (command == MODE_CHECK) {
            // The mail comparison is done once, before the two tag strings are decoded. The
            // remaining kinds are compared later inside the else-if chain.
            boolean isMail = kindC.equals(body);

            seed = (short) (SlotStore.loadSeed32() ^ 0x2be1);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + seed + n));
               n++;
            }
            // replacementTag and keptTag are decoded only in check mode. A tag equal to keptTag is
            // left alone. Any other tag, null included, is replaced, because TextUtils.equals
            // returns false for null against a non-null string.
            String replacementTag = new String(codes, 0, n);

            seed = (short) (MersenneRandom.nextInt() ^ 0x3e56);
            step = (short) (MersenneRandom.nextInt() ^ 0x6691);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + seed));
               n++;
            }
            String keptTag = new String(codes, 0, n);

            if (isMail) {
               // get(flag) throws IndexOutOfBoundsException for an index outside the list. The
               // cast throws ClassCastException when the element is of another type. Neither is
               // caught here, so both reach the caller.
               AttachmentInfo2 emailTagInfo = (MailDraft) session.statusTask.getItems().get(flag);
               if (!TextUtils.equals(emailTagInfo.tag, keptTag)) {
                  // The tag is changed on the list element itself, so the session's item list
                  // keeps the new tag after this call, as well as the handler invoked next.
                  emailTagInfo.tag = replacementTag;
               }
               // The tag is settled before the handler runs, so the handler always receives an
               // item tagged either keptTag or replacementTag.
               invoke(128769, emailTagInfo);
            } else if (kindA.equals(body)) {
               // Profile items get the same tag rule as mail items. Their handler also receives
               // the session, unlike the mail handler.
               AttachmentInfo2 tagInfo = (ProfileInfo) session.statusTask.getItems().get(flag);
               if (!TextUtils.equals(tagInfo.tag, keptTag)) {
                  tagInfo.tag = replacementTag;
               }
               invoke(354098, session, tagInfo);
            } else if (kindB.equals(body)) {
               // SearchConfig items are saved with the same call in check and notify mode, so this
               // kind behaves the same whatever the command.
               saveRecord(session, (SearchConfig) session.statusTask.getItems().get(flag));
            } else if (kindD.equals(body)) {
               invoke(521491, (SessionInfo) session.statusTask.getItems().get(flag));
            }
         } else if (command == MODE_NOTIFY) {
            // Notify mode leaves tags untouched. Each kind goes to its own operation code, and
            // these codes differ from those used for the same kinds in check mode.
            if (kindC.equals(body)) {
               invoke(302591, (MailDraft) session.statusTask.getItems().get(flag));
            } else if (kindA.equals(body)) {
               invoke(553670, (ProfileInfo) session.statusTask.getItems().get(flag));
            } else if (kindB.equals(body)) {
               saveRecord(session, (SearchConfig) session.statusTask.getItems().get(flag));
            } else if (kindD.equals(body)) {
               // This branch calls handleTask directly instead of invoke. Both reach the same
               // switch, since invoke only forwards its arguments.
               handleTask(148114, (SessionInfo) session.statusTask.getItems().get(flag));
            }
            // Waits 200 ms on the calling thread after each notify dispatch, so a run of notify
            // calls is paced. Any exception from the sleep, an interruption included, is caught
            // and ignored, and the method returns normally.
            try {
               Thread.sleep(200L);
            } catch (Exception e) {}
         }
      }
      return 0;
   }

   /**
    * Public entry to the operation table. The code is reduced inside handleTask, so a caller may
    * pass any int whose remainder selects a case. The varargs are passed on as one array, and each
    * case reads its arguments by position.
    */
   @Override
   public Object invoke(int code, Object... args) {
      return handleTask(code, args);
   }

   /**
    * Replaces all account rows of one route. Rows at uriEndpoint25 matching the decoded selection
    * with route as its only argument are deleted, then every account is inserted. The delete must
    * come first, or the fresh rows could be matched and removed as well. With a null or empty list
    * the old rows are still deleted and nothing is inserted.
    */
   public void replaceStoredRecords(ArrayList<AccountInfo> accounts, String route) throws Throwable {
      Context appContext = MDApp.getAppContext();
      // The resolver is got by loading a class by name and invoking one of its no-argument methods
      // on the application context. The result is cast to ContentResolver, so a name that finds a
      // method returning anything else fails with ClassCastException.
      Class<?> contextClass = Class.forName(ReflectionStrings.decodeShiftSum("",
            (short) (RandomSource3.nextInt3() ^ 0x3294), (short) (RandomSource3.nextInt3() ^ 0x69f1)));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      short seed = (short) (RandomSource3.nextInt3() ^ 0x27d2);
      short step = (short) (RandomSource3.nextInt3() ^ 0x6566);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) - step);
         n++;
      }
      Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
      Object result;
      try {
         // setAccessible(true) lets the call go through even when the method found is not
         // otherwise accessible. An exception thrown inside the target is unwrapped, so the caller
         // sees the original exception rather than InvocationTargetException.
         method.setAccessible(true);
         result = method.invoke(appContext, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
      ContentResolver resolver = (ContentResolver) result;
      Uri uri = MediaEndpoints.uriEndpoint25;
      seed = (short) (RuntimeState.initCachedValue() ^ 0xffffcfc6);
      step = (short) (RuntimeState.initCachedValue() ^ 0xfffff16d);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
         n++;
      }
      // The decoded selection has one placeholder, filled with route. A null route is passed on as
      // a null argument to the resolver.
      resolver.delete(uri, new String(codes, 0, n), new String[] { route });
      insertSyncRecords(accounts);
   }

   // Stores the linked accounts of a record: replaces the rows of the route on update, else inserts them.
   @Override
   @SuppressWarnings("unchecked")
   public void updatePushTokens(ArrayList accounts, String route, boolean update) throws Throwable {
      // With update false, rows already stored for the route stay and the accounts are added
      // beside them. Only the replace path deletes first.
      if (update) {
         replaceStoredRecords(accounts, route);
      } else {
         insertSyncRecords(accounts);
      }
   }

   /**
    * Saves one SearchConfig and all that hangs off it, then announces the result with a local
    * broadcast. The order is: key and gate checks, building the main row's values, the linked
    * tables (handlers, accounts, alarms, pending or child records), the id lookup, and finally
    * insert or update of the main row and its status row. Every Throwable leaves through
    * sneakyThrow, so callers get checked exceptions even though none are declared.
    */
   public void saveRecord(AuthSession session, SearchConfig config) {
      try {
         short seed;
         short step;
         int[] codes;
         CodePointReader reader;
         int n;

         // The row key is route, falling back to recordId. When both are null or empty the record
         // is skipped with no log and no write. Example: route "" and recordId "r1" give key "r1";
         // route "a" wins over any recordId.
         String key = config.route;
         if (TextUtils.isEmpty(key)) {
            key = config.recordId;
            if (TextUtils.isEmpty(key)) {
               return;
            }
         }

         // Operation 302628 must return a non-null Boolean, since the result is unboxed. When it
         // is true, the record goes to operation 392751 and nothing below runs: no main row, no
         // linked tables and no broadcast.
         if ((Boolean) handleTask(302628, config)) {
            handleTask(392751, config);
            return;
         }

         IMDLog.push(MDApp.EMMPUSH_TAG, IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x4021)) + key
               + ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xfffffa18)) + config.tag,
               config.logDetail, 4);

         // One CipherHelper serves both the model and secureText below. The dispatch code chooses
         // the transformation, and each result is cast to String.
         CipherHelper oSecurity = new CipherHelper();

         String title = config.model;

         // A null or empty model is stored as it is. Only a non-empty model goes through the
         // cipher, so the stored title column never holds a transformed empty string.
         if (!TextUtils.isEmpty(title)) {
            title = (String) oSecurity.dispatch(257522, config.model);
         }

         // values collects every column of the main row, and the same set is used for the insert
         // or the update at the end. Each key is decoded just before its put. ContentValues keeps
         // only the last value for a key, so two puts under equal keys would leave the later one.
         ContentValues values = new ContentValues();

         seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb266);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n));
            n++;
         }
         // The first column carries key, that is the route or the recordId fallback, not always
         // config.route.
         values.put(new String(codes, 0, n), key);

         seed = (short) (SlotStore.loadSeed32() ^ 0x4964);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + n));
            n++;
         }
         values.put(new String(codes, 0, n), config.headline);

         seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa929);
         step = (short) (SplitMixGenerator.nextInt() ^ 0xffffde20);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
            n++;
         }
         values.put(new String(codes, 0, n), config.code);

         seed = (short) (SlotStore.loadSeed32() ^ 0x2db1);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
            n++;
         }
         values.put(new String(codes, 0, n), config.kind);

         seed = (short) (RuntimeState.initCachedValue() ^ 0xffffae4a);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + n));
            n++;
         }
         values.put(new String(codes, 0, n), config.source);
         values.put(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x796)), config.caption);

         seed = (short) (RandomSource.probeIntSize() ^ 0xffff9ea2);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
            n++;
         }
         values.put(new String(codes, 0, n), config.sender);

         seed = (short) (RuntimeState.initCachedValue() ^ 0xfffff390);
         step = (short) (RuntimeState.initCachedValue() ^ 0xffffd06b);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode((n * step ^ seed) + glyph.toCode(cp));
            n++;
         }
         // The title column receives the cipher output for a non-empty model, not config.model
         // itself.
         values.put(new String(codes, 0, n), title);
         values.put(TextDecoder.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xfffffc5f),
               (short) (RandomSource.probeIntSize() ^ 0xffff9373)), config.tokenValue);

         seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa92f);
         step = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d20);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            int charCode = glyph.toCode(cp);
            codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
            n++;
         }
         values.put(new String(codes, 0, n), config.labelText);

         seed = (short) (MersenneRandom.nextInt() ^ 0x74fb);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + seed + n + glyph.toCode(cp));
            n++;
         }
         values.put(new String(codes, 0, n), config.summaryText);
         values.put(ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource.probeIntSize() ^ 0xffffbb76)), config.expireDate);
         values.put(ReflectionStrings.decodeWithSeed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb9b3),
               (short) (SplitMixGenerator.nextInt() ^ 0xffff959e)), config.groupName);

         seed = (short) (MersenneRandom.nextInt() ^ 0x687a);
         step = (short) (MersenneRandom.nextInt() ^ 0x5a44);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
            n++;
         }
         values.put(new String(codes, 0, n), config.body);

         seed = (short) (SeedGenerator.nextInt() ^ 0x6d86);
         step = (short) (SeedGenerator.nextInt() ^ 0x315b);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) - step);
            n++;
         }
         values.put(new String(codes, 0, n), config.url);

         values.put(CharDecoder.decodeRange("", (short) (SeedGenerator.nextInt() ^ 0x3252), (short) (SeedGenerator.nextInt() ^ 0x4610)),
               config.origin);

         seed = (short) (SeedGenerator.nextInt() ^ 0x1623);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed ^ n));
            n++;
         }
         values.put(new String(codes, 0, n), config.extra);

         seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffafb8);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
            n++;
         }
         values.put(new String(codes, 0, n), config.info);
         values.put(KeyTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc370)), config.scope);

         values.put(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x4ab5)), config.position);
         values.put(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x59bb),
               (short) (SlotStore.loadSeed32() ^ 0x6e58)), config.flags);

         values.put(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x40d5)), config.link);
         values.put(ReflectionStrings.decodeSimple("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc567)), config.keyword);

         // The secure column is put only when secureText is non-empty. Otherwise values has no
         // entry for it, and the write below carries nothing for that column.
         if (!TextUtils.isEmpty(config.secureText)) {
            String s1 = (String) oSecurity.dispatch(45068, config.secureText);
            seed = (short) (SlotStore.loadSeed32() ^ 0x30e2);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               int charCode = glyph.toCode(cp);
               codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
               n++;
            }
            values.put(new String(codes, 0, n), s1);
         }

         seed = (short) (SeedGenerator.nextInt() ^ 0x670a);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
            n++;
         }
         values.put(new String(codes, 0, n), config.priority);

         // config.checked picks one of two decoded strings stored in a single column, so the flag
         // is written as text, not as a number.
         String checkedValue;
         if (config.checked) {
            seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc507);
            step = (short) (SplitMixGenerator.nextInt() ^ 0xffffe61e);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode((n * step ^ seed) + glyph.toCode(cp));
               n++;
            }
            checkedValue = new String(codes, 0, n);
         } else {
            seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffef13);
            step = (short) (SplitMixGenerator.nextInt() ^ 0xffffd9e0);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
               n++;
            }
            checkedValue = new String(codes, 0, n);
         }

         seed = (short) (RandomSource3.nextInt3() ^ 0x1989);
         step = (short) (RandomSource3.nextInt3() ^ 0x74b0);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            int charCode = glyph.toCode(cp);
            codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
            n++;
         }
         values.put(new String(codes, 0, n), checkedValue);
         String s6 = DocFileUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffce1a));
         // isUpdate is never changed after this line. The update flag later passed to
         // updatePushTokens therefore comes down to id > -1.
         boolean isUpdate = false;
         // The column named by s6 is set to 0 on every save. It is reset both when a new row is
         // inserted and when an existing row is updated.
         values.put(s6, Integer.valueOf(0));
         // When options is present and its first part equals the decoded marker, first and second
         // are joined into one string. With first "x" and second 5, "x5" is stored. Any other
         // first value adds no column, and a null options adds none either.
         if (config.options != null) {
            String str = config.options.first;
            seed = (short) (RandomSource3.nextInt3() ^ 0x297e);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + seed + n));
               n++;
            }
            if (new String(codes, 0, n).equals(str)) {
               String messageCount = config.options.first + "" + config.options.second;
               values.put(ReflectionStrings.decodeWithSeed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffab9e),
                     (short) (SplitMixGenerator.nextInt() ^ 0xffff81db)), messageCount);
            }
         }

         values.put(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x62ae), (short) (SeedGenerator.nextInt() ^ 0x378f)),
               config.mode);
         values.put(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffc126),
               (short) (RandomSource.probeIntSize() ^ 0xffff9b83)), config.badge);

         seed = (short) (RandomSource3.nextInt3() ^ 0x5fe3);
         step = (short) (RandomSource3.nextInt3() ^ 0x2e);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
            n++;
         }
         values.put(new String(codes, 0, n), config.version);

         seed = (short) (RandomSource.probeIntSize() ^ 0xffff86ef);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed ^ n));
            n++;
         }
         values.put(new String(codes, 0, n), config.zoneName);

         // filter must be non-null. Its first and second parts are encrypted with
         // MDApp.encryptPersonalData before storing, while the third part is stored unchanged.
         String encryptedUser = MDApp.encryptPersonalData(config.filter.first);
         values.put(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x433f)), encryptedUser);
         String secretStr = MDApp.encryptPersonalData(config.filter.second);
         seed = (short) (SeedGenerator.nextInt() ^ 0x1086);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n));
            n++;
         }
         values.put(new String(codes, 0, n), secretStr);

         String string = config.filter.third;
         values.put(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x7d74)), string);

         values.put(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x195b), (short) (MersenneRandom.nextInt() ^ 0x2df)),
               config.guide);

         seed = (short) (RuntimeState.initCachedValue() ^ 0xffff8360);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
            n++;
         }
         values.put(new String(codes, 0, n), config.timeLabel);

         seed = (short) (SeedGenerator.nextInt() ^ 0x6f47);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + n));
            n++;
         }
         values.put(new String(codes, 0, n), config.linkUrl);

         // Without a searchRef, or when primary has nothing left after removing every match of the
         // decoded pattern, only s7 is written, with a fallback value, and no other reference
         // column is put. When searchRef exists, primary must be non-null, since replaceAll is
         // called on it.
         SearchConfigRef searchRef = config.searchRef;
         String s7 = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x39a3));
         if (searchRef != null) {
            string = config.searchRef.primary;
            seed = (short) (RandomSource3.nextInt3() ^ 0x60cf);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
               n++;
            }
            // replaceAll reads the decoded string as a regular expression, so any special
            // characters in it act as regex syntax, not as literal text.
            if (!string.replaceAll(new String(codes, 0, n), "").equals("")) {
               values.put(s7, BundleParser.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffff9830),
                     (short) (RuntimeState.initCachedValue() ^ 0xffffce2b)));
               string = config.searchRef.primary;
               values.put(TextDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffff883a),
                     (short) (RuntimeState.initCachedValue() ^ 0xffffe4a3)), string);
               string = config.searchRef.secondary;
               seed = (short) (MersenneRandom.nextInt() ^ 0x2872);
               step = (short) (MersenneRandom.nextInt() ^ 0x7e63);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  int charCode = glyph.toCode(cp);
                  codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
                  n++;
               }
               values.put(new String(codes, 0, n), string);
               string = config.searchRef.code;
               values.put(DocFileUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x5ad0)), string);
               string = config.searchRef.label;
               values.put(ObfuscatedStrings3.decodeWithKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9d07)), string);
               string = config.searchRef.detail;
               seed = (short) (SlotStore.loadSeed32() ^ 0x4b48);
               step = (short) (SlotStore.loadSeed32() ^ 0x4e2d);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + seed));
                  n++;
               }
               values.put(new String(codes, 0, n), string);
               string = config.searchRef.extra;
               seed = (short) (RuntimeState.initCachedValue() ^ 0xffffe464);
               step = (short) (RuntimeState.initCachedValue() ^ 0xffffd5be);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
                  n++;
               }
               values.put(new String(codes, 0, n), string);
               string = config.searchRef.note;
               values.put(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffeb46),
                     (short) (RuntimeState.initCachedValue() ^ 0xffff9f34)), string);
               string = config.searchRef.value;
               values.put(CharDecoder.decodeRange("", (short) (RandomSource3.nextInt3() ^ 0x19ca), (short) (RandomSource3.nextInt3() ^ 0x6a62)),
                     string);
            } else {
               values.put(s7, IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffe3b9)));
            }
         } else {
            values.put(s7, IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffe3b9)));
         }

         // The account id is read from IConfigApp. Only when it equals the decoded value is an
         // extra log line with recordId and model written. The comparison changes nothing that is
         // stored.
         String accountId = IConfigApp.getInstance().getValue(
               ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffc3c1)));

         seed = (short) (RandomSource3.nextInt3() ^ 0x51fb);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n));
            n++;
         }
         if (new String(codes, 0, n).equals(accountId)) {
            seed = (short) (RandomSource3.nextInt3() ^ 0x32a);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + n));
               n++;
            }
            StringBuilder builder = new StringBuilder(new String(codes, 0, n)).append(config.recordId);
            seed = (short) (SlotStore.loadSeed32() ^ 0xc44);
            step = (short) (SlotStore.loadSeed32() ^ 0x6e30);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
               n++;
            }
            IMDLog.push(MDApp.EMMPUSH_TAG, builder.append(new String(codes, 0, n)).append(config.model).toString(),
                  config.logDetail, 4);
         }

         // Operation 212501 receives the config before any linked table is changed, and its result
         // is not used.
         handleTask(212501, config);

         // Handlers for the list items run with the route as their key, before any linked rows are
         // written.
         ServiceHub.getInstance().invokeHandlers(config.listItems, config.route);

         // Account rows are replaced here under the route. config.links is written a second time
         // after the id lookup, that time under recordId.
         replaceStoredRecords(config.links, config.route);

         // Alarm rows of the route are rebuilt before pending items or child records, and before
         // the main row is written.
         scheduleAlarms(config.tags, config.route);

         // Without project-task support, the pending rows of the route are replaced wholesale.
         // With it, each TaskReport entry is mapped into a fresh SearchConfig and saved through
         // this same method, so it passes through every step above on its own. Entries of other
         // types are skipped, and no pending rows are touched.
         if (!MDApp.isSupportProjectTask()) {
            replacePendingItems(config.entries, config.route);
         } else if (config.entries != null && config.entries.size() > 0) {
            for (SettingsStore4 entry : config.entries) {
               SearchConfig child = new SearchConfig();
               if (entry instanceof TaskReport) {
                  MailRecordMapper.mapRecord(341217, child, (TaskReport) entry);
                  seed = (short) (RuntimeState.initCachedValue() ^ 0xffffb39e);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
                     n++;
                  }
                  IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n) + child.route, 3);
                  // The recursion follows the nesting of entries: a child whose own entries hold
                  // TaskReports saves those in turn. A child without a route or recordId returns
                  // at the key check.
                  saveRecord(session, child);
               }
            }
         }

         // Operation 431382 returns the main row's id for this key as an Integer, with -1 meaning
         // no row. A null result throws on unboxing. The value decides between the insert path and
         // the update path below.
         int id = (Integer) handleTask(431382, key);

         if (config.links != null) {
            // The links are written again, now under recordId. The replace path deletes earlier
            // rows for that value first, while the insert path only adds rows.
            updatePushTokens(config.links, config.recordId, id > -1 ? true : isUpdate);
         }

         // oCV holds the status-row columns. The insert path fills it with the new id. The update
         // path fills it with reference and, for some tags, one more column.
         ContentValues oCV = new ContentValues();
         seed = (short) (RandomSource.probeIntSize() ^ 0xfffff7f7);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + n));
            n++;
         }
         // The extra names and values for the closing broadcast are decoded once here and shared
         // by both paths.
         String extraType = new String(codes, 0, n);
         seed = (short) (RandomSource2.nextInt2() ^ 0xffffbee9);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            int charCode = glyph.toCode(cp);
            codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
            n++;
         }
         String defaultBody = new String(codes, 0, n);
         String extraBody = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffda0b));
         String extraId = BundleParser.decodeMixed("", (short) (RandomSource.probeIntSize() ^ 0xffffd132),
               (short) (RandomSource.probeIntSize() ^ 0xffffafd8));
         String actionValue = TextDecoder.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffff9ceb),
               (short) (RandomSource2.nextInt2() ^ 0xffff8a4c));
         seed = (short) (MersenneRandom.nextInt() ^ 0x6979);
         step = (short) (MersenneRandom.nextInt() ^ 0x32ff);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            int charCode = glyph.toCode(cp);
            codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
            n++;
         }
         String extraAction = new String(codes, 0, n);
         String broadcastAction = DocFileUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8b99));
         String recordSelection = ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource.probeIntSize() ^ 0xffffda5a));
         String separator = ReflectionStrings.decodeWithSeed("", (short) (RandomSource3.nextInt3() ^ 0x1bbb),
               (short) (RandomSource3.nextInt3() ^ 0x6ee7));

         // No main row exists yet. The row is inserted at uriEndpoint22, its id is read from the
         // returned URI, and the status row at uriEndpoint01 matching recordId is pointed at that
         // id.
         if (id == -1) {
            Context appContext = MDApp.getAppContext();
            seed = (short) (RandomSource.probeIntSize() ^ 0xffffcd19);
            step = (short) (RandomSource.probeIntSize() ^ 0xffff9a48);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
               n++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, n));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method method = contextClass.getMethod(BundleParser.decodeText("",
                  (short) (RandomSource2.nextInt2() ^ 0xfffff82a), (short) (RandomSource2.nextInt2() ^ 0xffff8e7f)), paramTypes);
            Object result;
            try {
               method.setAccessible(true);
               result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            // insert must return a URI. A null result throws NullPointerException at
            // getLastPathSegment on the log line.
            Uri uri = ((ContentResolver) result).insert(MediaEndpoints.uriEndpoint22, values);
            IMDLog.push(MDApp.EMMPUSH_TAG,
                  CharDecoder.decodeRange("", (short) (SlotStore.loadSeed32() ^ 0x5f1c), (short) (SlotStore.loadSeed32() ^ 0x6f39))
                        + uri.getLastPathSegment(),
                  config.logDetail, 4);
            // The new id is the text after the last occurrence of separator in the returned URI.
            // For a URI ending in separator followed by 42, newId is 42. Non-numeric text makes
            // parseInt throw NumberFormatException after the row is already inserted, and the
            // exception leaves through sneakyThrow.
            int newId = Integer.parseInt(uri.toString().substring(uri.toString().lastIndexOf(separator) + 1));
            oCV.put(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffff9c72)), Integer.valueOf(newId));

            Context appContext1 = MDApp.getAppContext();
            seed = (short) (RandomSource3.nextInt3() ^ 0x2149);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
               n++;
            }
            Class<?> contextClass1 = Class.forName(new String(codes, 0, n));
            Class[] paramTypes1 = new Class[0];
            Object[] args1 = new Object[0];
            Method method1 = contextClass1.getMethod(KeyTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc2de)), paramTypes1);
            Object result1;
            try {
               method1.setAccessible(true);
               result1 = method1.invoke(appContext1, args1);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            ((ContentResolver) result1).update(MediaEndpoints.uriEndpoint01, oCV, recordSelection, new String[] { config.recordId });

            // Operation 450704 runs after both writes and before the broadcast.
            handleTask(450704, config);
            Intent oIntent = new Intent(broadcastAction);
            oIntent.putExtra(extraAction, actionValue);
            oIntent.putExtra(extraId, config.route);
            // The body extra falls back to defaultBody when config.body is null or empty.
            oIntent.putExtra(extraBody, !TextUtils.isEmpty(config.body) ? config.body : defaultBody);
            oIntent.putExtra(extraType, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xfffffba9)));
            LocalBroadcastManager.getInstance(MDApp.getAppContext()).sendBroadcast(oIntent);
            // The return skips the update path; the two paths share no closing steps.
            return;
         }

         // The existing row's URI is the endpoint text, then separator, then id. The update
         // carries the full values set built above, so every column put there is written again.
         Uri uri = Uri.parse(MediaEndpoints.uriEndpoint22.toString() + separator + id);
         Context appContext = MDApp.getAppContext();
         seed = (short) (RuntimeState.initCachedValue() ^ 0xffff87b5);
         step = (short) (RuntimeState.initCachedValue() ^ 0xfffffa42);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
            n++;
         }
         Class<?> contextClass = Class.forName(new String(codes, 0, n));
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         seed = (short) (MersenneRandom.nextInt() ^ 0x567d);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
            n++;
         }
         Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
         Object result;
         try {
            method.setAccessible(true);
            result = method.invoke(appContext, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // updated is the row count reported by the resolver. It is only logged and does not
         // change the flow.
         int updated = ((ContentResolver) result).update(uri, values, null, null);

         seed = (short) (RandomSource3.nextInt3() ^ 0xd8);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + n));
            n++;
         }
         StringBuilder builder = new StringBuilder(new String(codes, 0, n)).append(key);
         seed = (short) (RandomSource2.nextInt2() ^ 0xffffefe3);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            int charCode = glyph.toCode(cp);
            codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
            n++;
         }
         StringBuilder builder1 = builder.append(new String(codes, 0, n)).append(config.tag);
         seed = (short) (RandomSource2.nextInt2() ^ 0xfffff9c2);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
            n++;
         }
         IMDLog.push(MDApp.EMMPUSH_TAG, builder1.append(new String(codes, 0, n)).append(updated).toString(),
               config.logDetail, 4);
         // reference is always put into the status values. The second column is added only when
         // the tag differs from the decoded marker.
         oCV.put(BundleParser.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffffc5bb),
               (short) (RuntimeState.initCachedValue() ^ 0xffff87d8)), config.reference);
         seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9591);
         step = (short) (SplitMixGenerator.nextInt() ^ 0xffffadb3);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
            n++;
         }
         // config.tag may be null here. equals is called on the decoded string, which returns
         // false for null, so a null tag takes the added column.
         if (!new String(codes, 0, n).equals(config.tag)) {
            oCV.put(CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x1248),
                  (short) (SlotStore.loadSeed32() ^ 0x196f)), DocFileUtils.decodeString("\r", (short) (RandomSource.probeIntSize() ^ 0xffffe380)));
         }

         Context appContext1 = MDApp.getAppContext();
         Class<?> contextClass1 = Class.forName(ObfuscatedStrings3.decodeWithKey("",
               (short) (RandomSource.probeIntSize() ^ 0xfffffd74)));
         Class[] paramTypes1 = new Class[0];
         Object[] args1 = new Object[0];
         Method method1 = contextClass1.getMethod(ReflectionStrings.decodeWithSeed("", (short) (RandomSource3.nextInt3() ^ 0x1bc8),
               (short) (RandomSource3.nextInt3() ^ 0x35b6)), paramTypes1);
         Object result1;
         try {
            method1.setAccessible(true);
            result1 = method1.invoke(appContext1, args1);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         ((ContentResolver) result1).update(MediaEndpoints.uriEndpoint01, oCV, recordSelection, new String[] { config.recordId });
         // On this path the id extra is recordId and the body extra is always defaultBody. The
         // insert path sends route and the record's own body.
         Intent oIntent = new Intent(broadcastAction);
         oIntent.putExtra(extraAction, actionValue);
         oIntent.putExtra(extraId, config.recordId);
         oIntent.putExtra(extraBody, defaultBody);
         seed = (short) (RandomSource2.nextInt2() ^ 0xffffc237);
         step = (short) (RandomSource2.nextInt2() ^ 0xffffe3eb);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
            n++;
         }
         oIntent.putExtra(extraType, new String(codes, 0, n));
         LocalBroadcastManager.getInstance(MDApp.getAppContext()).sendBroadcast(oIntent);
      } catch (Throwable t) {
         // Catches every Throwable, reflective and provider failures included, and rethrows it
         // unchanged in type through sneakyThrow.
         throw sneakyThrow(t);
      }
   }

   /**
    * Rebuilds the alarm rows of a route in uriEndpoint24. Existing rows are read first, and each
    * one whose column 1 equals subject goes to TaskAlarmManagerAsyncTask with its stored values,
    * its id and 3. Then every row of the route is deleted and the items are inserted. Items whose
    * description equals subject start a task with 1 and the new row id. A null or empty items list
    * leaves the route with no alarm rows.
    */
   public void scheduleAlarms(ArrayList<ItemInfo4> items, String string) throws Throwable {
      Context appContext = MDApp.getAppContext();
      short seed = (short) (SeedGenerator.nextInt() ^ 0x59dd);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
         n++;
      }
      Class<?> contextClass = Class.forName(new String(codes, 0, n));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      Method method = contextClass.getMethod(KeyTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x7776)), paramTypes);
      Object result;
      try {
         method.setAccessible(true);
         result = method.invoke(appContext, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
      ContentResolver oContentResolver = (ContentResolver) result;

      seed = (short) (MersenneRandom.nextInt() ^ 0x44d3);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + n));
         n++;
      }
      String idColumn = new String(codes, 0, n);
      seed = (short) (RandomSource.probeIntSize() ^ 0xffffac25);
      short step = (short) (RandomSource.probeIntSize() ^ 0xffff931c);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
         n++;
      }
      String typeColumn = new String(codes, 0, n);
      seed = (short) (SlotStore.loadSeed32() ^ 0x7dd7);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
         n++;
      }
      String textColumn = new String(codes, 0, n);
      seed = (short) (RandomSource2.nextInt2() ^ 0xffffce9d);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + n));
         n++;
      }
      // The projection order fixes the cursor indexes read below: 0 the id read with getInt, then
      // 1, 2 and 3 read as strings. Reordering this array breaks those calls.
      String[] strArray = new String[4];
      strArray[0] = idColumn;
      strArray[1] = typeColumn;
      strArray[2] = textColumn;
      // timeColumn is both the fourth projection entry and the insert key for item.name, so new
      // rows fill the column the query reads at index 3.
      String timeColumn = strArray[3] = new String(codes, 0, n);

      String[] strArray1 = { string };
      Uri alarmUri = MediaEndpoints.uriEndpoint24;
      seed = (short) (RuntimeState.initCachedValue() ^ 0xffffaa30);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         int charCode = glyph.toCode(cp);
         codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
         n++;
      }
      String seperator = new String(codes, 0, n);
      // The selection takes route as its only argument. The same selection and argument array are
      // reused for the delete, so exactly the queried rows are removed.
      Cursor oCursor = oContentResolver.query(alarmUri, strArray, seperator, strArray1, null);
      seed = (short) (RandomSource3.nextInt3() ^ 0x1883);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
         n++;
      }
      String subject = new String(codes, 0, n);
      // getCount() > 0 is checked before moveToFirst, so an empty result skips the loop. The
      // do-while then visits every row once.
      if (oCursor != null && oCursor.getCount() > 0 && oCursor.moveToFirst()) {
         // The cipher helper is created only when there are rows to read.
         CipherHelper oSecurity = new CipherHelper();
         do {
            // Column 1 is compared with subject; rows with another value are read but start no
            // task.
            if (oCursor.getString(1).equals(subject)) {
               // Non-empty stored text goes through the cipher with code 431347 before use. An
               // empty value is passed on as it is.
               String summary = oCursor.getString(2);
               if (!TextUtils.isEmpty(summary)) {
                  summary = (String) oSecurity.dispatch(431347, summary);
               }
               new TaskAlarmManagerAsyncTask(MDApp.getAppContext(), string, summary, "", oCursor.getString(3),
                     oCursor.getInt(0), 3).execute(new Void[0]);
            }
         } while (oCursor.moveToNext());
      }
      if (oCursor != null) {
         oCursor.close();
      }
      // The delete runs after the cursor is closed, so every old row has been read before it is
      // removed.
      oContentResolver.delete(MediaEndpoints.uriEndpoint24, seperator, strArray1);
      if (items != null && items.size() > 0) {
         for (ItemInfo4 item : items) {
            ContentValues oContentValues = new ContentValues();
            // Each item gets a fresh ContentValues, so no column carries over from one item to the
            // next.
            oContentValues.put(BundleParser.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0xb69), (short) (SeedGenerator.nextInt() ^ 0x3e9e)), string);
            seed = (short) (RandomSource3.nextInt3() ^ 0x22e3);
            step = (short) (RandomSource3.nextInt3() ^ 0x5cd7);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
               n++;
            }
            oContentValues.put(new String(codes, 0, n), item.title);
            oContentValues.put(typeColumn, item.description);
            oContentValues.put(CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x519a), (short) (SeedGenerator.nextInt() ^ 0x41a9)),
                  item.author);
            oContentValues.put(timeColumn, item.name);
            Uri uri = oContentResolver.insert(MediaEndpoints.uriEndpoint24, oContentValues);
            // description must be non-null, since equals is called on it. The new row's id comes
            // from the last path segment of the insert URI, which must be numeric for parseInt.
            if (item.description.equals(subject)) {
               new TaskAlarmManagerAsyncTask(MDApp.getAppContext(), string, item.iconUrl, item.title, item.name,
                     Integer.parseInt(uri.getLastPathSegment()), 1).execute(new Void[0]);
            }
         }
      }
   }

   /**
    * Reports whether at least one main row at uriEndpoint22 matches selection and its arguments,
    * and logs when one is found. A null selection or argument list returns false without a query.
    * Any Exception during the lookup is printed and also yields false; Errors are not caught.
    */
   private boolean hasRecords(StringBuilder selection, ArrayList<String> selectionArgs) throws Throwable {
      boolean found = false;
      if (selection != null && selectionArgs != null) {
         try {
            Context appContext = MDApp.getAppContext();
            short seed = (short) (SlotStore.loadSeed32() ^ 0x2ed7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + n));
               n++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, n));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            seed = (short) (RandomSource.probeIntSize() ^ 0xfffffc67);
            short step = (short) (RandomSource.probeIntSize() ^ 0xffffe1e9);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
               n++;
            }
            Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
            Object result;
            try {
               method.setAccessible(true);
               result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            ContentResolver resolver = (ContentResolver) result;
            Uri uri = MediaEndpoints.uriEndpoint22;
            String[] projection = { CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x44ff)) };
            // The argument list is copied into an array in list order, which must match the
            // placeholders of selection from left to right.
            Cursor cursor = resolver.query(uri, projection, selection.toString(), selectionArgs.toArray(new String[0]), null);
            if (cursor != null) {
               if (cursor.getCount() > 0) {
                  found = true;
                  seed = (short) (RandomSource2.nextInt2() ^ 0xffffd026);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + n));
                     n++;
                  }
                  IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
               }
               // The cursor is closed whether or not it held rows; a null cursor counts as no
               // match.
               cursor.close();
            }
            return found;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      return found;
   }

   /**
    * Inserts one row per account at uriEndpoint25 and never deletes, so a caller that needs
    * replacement deletes first, as replaceStoredRecords does. A null or empty list returns before
    * any resolver is looked up.
    */
   private void insertSyncRecords(ArrayList<AccountInfo> accounts) throws Throwable {
      CipherHelper oSecurity = new CipherHelper();
      if (accounts != null && accounts.size() > 0) {
         Context appContext = MDApp.getAppContext();
         short seed = (short) (MersenneRandom.nextInt() ^ 0x3a52);
         short step = (short) (MersenneRandom.nextInt() ^ 0x77f3);
         int[] codes = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) - step);
            n++;
         }
         Class<?> contextClass = Class.forName(new String(codes, 0, n));
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         Method method = contextClass.getMethod(CharDecoder.decodeRange("", (short) (RandomSource3.nextInt3() ^ 0xba9),
               (short) (RandomSource3.nextInt3() ^ 0x1284)), paramTypes);
         Object result;
         try {
            method.setAccessible(true);
            result = method.invoke(appContext, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         ContentResolver oContentResolver = (ContentResolver) result;
         for (AccountInfo account : accounts) {
            // A fresh ContentValues for each account keeps one account's fields out of the next
            // row.
            ContentValues oContentValuesins = new ContentValues();
            seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb86b);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed ^ n));
               n++;
            }
            oContentValuesins.put(new String(codes, 0, n), account.password);
            // status must be non-null. Its first part goes through CipherHelper with code 328340
            // and its second through MDApp.encryptPersonalData. The third part is stored unchanged
            // under its own column.
            String cipherUsr = (String) oSecurity.dispatch(328340, account.status.first);
            seed = (short) (SeedGenerator.nextInt() ^ 0x2c37);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
               n++;
            }
            oContentValuesins.put(new String(codes, 0, n), cipherUsr);
            String cipherSecret = MDApp.encryptPersonalData(account.status.second);
            oContentValuesins.put(KeyTable.decode("", (short) (SlotStore.loadSeed32() ^ 0x3084)), cipherSecret);
            String host = account.status.third;
            oContentValuesins.put(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffe539)), host);
            oContentValuesins.put(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x34a), (short) (SeedGenerator.nextInt() ^ 0x5b2b)),
                  account.token);
            oContentValuesins.put(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x64d2)), account.sessionKey);
            oContentValuesins.put(ReflectionStrings.decodeSimple("", (short) (RuntimeState.initCachedValue() ^ 0xffffcab6)), account.loginId);
            oContentValuesins.put(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x57a0)), account.resultCode);
            oContentValuesins.put(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc1b8)), account.serverUrl);
            // Each account is a separate insert, so a failure partway leaves the accounts before
            // it stored.
            oContentResolver.insert(MediaEndpoints.uriEndpoint25, oContentValuesins);
         }
      }
   }

   /**
    * Central switch for integer operation codes. Cases 13 and 32 to 36 run here, and other
    * remainders go to handleExtraTask. Results come back as Object, either Boolean, Integer,
    * String, String array or null, and callers cast them. Every Throwable leaves through
    * sneakyThrow, which lets this method declare no exceptions.
    */
   private Object handleTask(int opCode, Object... param) {
      try {
         Object oReturn = null;
         short seed;
         short step;
         int[] codes;
         CodePointReader reader;
         int n;
         // The code is the remainder of opCode by (0x2d86ed1b ^ RuntimeState.initCachedValue()).
         // Java's % keeps the sign of opCode, so a negative code gives a remainder of zero or
         // below and matches no case here. A divisor of 0 throws ArithmeticException. Example:
         // with divisor d, opCode 3 * d + 34 selects case 34.
         int code = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
         switch (code) {
            // Applies a pushed SessionInfo to the task table (uriEndpoint23), the main table
            // (uriEndpoint22) and the status table (uriEndpoint01). The tag picks one of three
            // outcomes. An ordinary tag updates the task and its token. The timeCheck1 tag deletes
            // the task and may refresh the link token. deletedTag deletes both the task and the
            // main row.
            case 13: {
               SessionInfo info = (SessionInfo) param[0];
               seed = (short) (RandomSource3.nextInt3() ^ 0x52cc);
               step = (short) (RandomSource3.nextInt3() ^ 0x6418);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) - step);
                  n++;
               }
               IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n), info.logDetail, 3);
               // moduleName falls back to recordId. With both empty the case breaks before any
               // database call, returns null and leaves the status row unchanged.
               String moduleId = info.moduleName;
               if (TextUtils.isEmpty(moduleId)) {
                  moduleId = info.recordId;
                  if (TextUtils.isEmpty(moduleId)) {
                     break;
                  }
               }
               Context appContext = MDApp.getAppContext();
               seed = (short) (MersenneRandom.nextInt() ^ 0x750c);
               step = (short) (MersenneRandom.nextInt() ^ 0x607a);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
                  n++;
               }
               Class<?> contextClass = Class.forName(new String(codes, 0, n));
               Class[] paramTypes = new Class[0];
               Object[] args = new Object[0];
               seed = (short) (RandomSource2.nextInt2() ^ 0xffffb597);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed ^ n));
                  n++;
               }
               Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
               Object result;
               try {
                  method.setAccessible(true);
                  result = method.invoke(appContext, args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               ContentResolver oContentResolver = (ContentResolver) result;
               ContentValues oContentValues1 = new ContentValues();
               ContentValues oCVUP = new ContentValues();
               seed = (short) (RandomSource3.nextInt3() ^ 0x462b);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
                  n++;
               }
               // reference goes into the status values first, so every path below writes at least
               // that column to the status row.
               oContentValues1.put(new String(codes, 0, n), info.reference);
               String tag = info.tag;
               seed = (short) (RuntimeState.initCachedValue() ^ 0xffff94a0);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n));
                  n++;
               }
               String timeCheck1 = new String(codes, 0, n);
               boolean flag1 = timeCheck1.equals(tag);
               seed = (short) (RandomSource.probeIntSize() ^ 0xffffb8db);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + n));
                  n++;
               }
               String doneValue = new String(codes, 0, n);
               seed = (short) (MersenneRandom.nextInt() ^ 0x4714);
               step = (short) (MersenneRandom.nextInt() ^ 0x710c);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
                  n++;
               }
               String statusColumn = new String(codes, 0, n);
               seed = (short) (SeedGenerator.nextInt() ^ 0x4f20);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
                  n++;
               }
               String tokenColumn = new String(codes, 0, n);
               String deletedTag = ReflectionStrings.decodeSimple("", (short) (RandomSource3.nextInt3() ^ 0x5c73));
               seed = (short) (RandomSource.probeIntSize() ^ 0xffff8d7e);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  int charCode = glyph.toCode(cp);
                  codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
                  n++;
               }
               String moduleSelection = new String(codes, 0, n);
               seed = (short) (RandomSource3.nextInt3() ^ 0x4350);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
                  n++;
               }
               String idColumn = new String(codes, 0, n);
               // Ordinary tag: operation 495771 runs before the updates. The module's task row
               // then gets the full field set, and a second update writes only the token into the
               // main table.
               if (!flag1 && !deletedTag.equals(info.tag)) {
                  handleTask(495771, info);
                  oCVUP.put(BundleParser.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0x3a97), (short) (SeedGenerator.nextInt() ^ 0x131a)), moduleId);
                  oCVUP.put(TextDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x4879), (short) (SlotStore.loadSeed32() ^ 0x74c4)),
                        info.tokenValue);
                  seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff0b5);
                  step = (short) (SplitMixGenerator.nextInt() ^ 0xffffc0e8);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     int charCode = glyph.toCode(cp);
                     codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
                     n++;
                  }
                  oCVUP.put(new String(codes, 0, n), info.headline);
                  seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff986c);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(seed + seed + n + glyph.toCode(cp));
                     n++;
                  }
                  oCVUP.put(new String(codes, 0, n), info.summaryText);
                  seed = (short) (RandomSource2.nextInt2() ^ 0xffffd6fe);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + seed + n));
                     n++;
                  }
                  oCVUP.put(new String(codes, 0, n), info.labelText);
                  oCVUP.put(ReflectionStrings.decodeWithSeed("", (short) (SeedGenerator.nextInt() ^ 0x5b1e),
                        (short) (SeedGenerator.nextInt() ^ 0x2fde)), info.noteText);
                  seed = (short) (SlotStore.loadSeed32() ^ 0x3fb);
                  step = (short) (SlotStore.loadSeed32() ^ 0x13be);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
                     n++;
                  }
                  oCVUP.put(new String(codes, 0, n), info.zoneName);
                  Integer priority = info.priority;
                  seed = (short) (RandomSource3.nextInt3() ^ 0x37a8);
                  step = (short) (RandomSource3.nextInt3() ^ 0x78d5);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) - step);
                     n++;
                  }
                  oCVUP.put(new String(codes, 0, n), priority);
                  oContentResolver.update(MediaEndpoints.uriEndpoint23, oCVUP, moduleSelection, new String[] { moduleId });
                  // clear() is needed here. Without it the main-table update would also carry
                  // every task column put above.
                  oCVUP.clear();
                  oCVUP.put(tokenColumn, info.tokenValue);
                  oContentResolver.update(MediaEndpoints.uriEndpoint22, oCVUP, idColumn, new String[] { moduleId });
                  // Only the ordinary path and the timeCheck1 path add the done value to the
                  // status row.
                  oContentValues1.put(statusColumn, doneValue);
               } else {
                  // Both special tags first delete the module's task row.
                  oContentResolver.delete(MediaEndpoints.uriEndpoint23, moduleSelection, new String[] { moduleId });
                  // For the timeCheck1 tag with a linkUrl, a token is looked up through
                  // logMessage. The main row gets linkUrl and token only when the token is
                  // non-empty, but the status is marked done either way.
                  if (timeCheck1.equals(info.tag) && !TextUtils.isEmpty(info.linkUrl)) {
                     String token = logMessage(info.linkUrl);
                     if (!TextUtils.isEmpty(token)) {
                        seed = (short) (RandomSource2.nextInt2() ^ 0xffffbec3);
                        step = (short) (RandomSource2.nextInt2() ^ 0xffffcca8);
                        codes = new int["".length()];
                        reader = new CodePointReader("");
                        n = 0;
                        while (reader.hasNext()) {
                           int cp = reader.next();
                           Glyph glyph = Glyph.of(cp);
                           codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
                           n++;
                        }
                        oCVUP.put(new String(codes, 0, n), info.linkUrl);
                        oCVUP.put(tokenColumn, token);
                        oContentResolver.update(MediaEndpoints.uriEndpoint22, oCVUP, idColumn, new String[] { moduleId });
                     }
                     oContentValues1.put(statusColumn, doneValue);
                  } else if (deletedTag.equals(info.tag)) {
                     oContentResolver.delete(MediaEndpoints.uriEndpoint22, idColumn, new String[] { moduleId });
                  }
               }

               // update push msg status
               Uri statusUri = MediaEndpoints.uriEndpoint01;
               String[] statusArgs = { info.recordId };
               // The status row is chosen by recordId, not moduleId, so it is found even when
               // moduleName was used as the key.
               oContentResolver.update(statusUri, oContentValues1, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x416d)), statusArgs);
               break;
            }
            // Returns Boolean true when time is at or before the instant parsed from str1 with the
            // decoded pattern, moved by the default zone's offset. Example: str1 parsing to
            // 1,000,000 ms in a zone at +3,600,000 ms gives timeChk 4,600,000. Then time 4,000,000
            // yields true and 5,000,000 yields false.
            case 32: {
               // param[0] must be a Long and param[1] a String. A null time throws on unboxing.
               long time = (Long) param[0];
               String str1 = (String) param[1];
               oReturn = false;
               Boolean.valueOf(false);
               long timeChk = -1L;
               seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff960d);
               step = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fd6);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
                  n++;
               }
               String proSchedule = new String(codes, 0, n);
               try {
                  // A new SimpleDateFormat is created on each call, so no formatter instance is
                  // shared between calls.
                  timeChk = new SimpleDateFormat(proSchedule).parse(str1).getTime();
                  // The zone offset taken at the parsed instant is added, and the comparison below
                  // works on that shifted value.
                  timeChk += (long) TimeZone.getDefault().getOffset(timeChk);
               } catch (Exception e) {
                  seed = (short) (MersenneRandom.nextInt() ^ 0x3a26);
                  step = (short) (MersenneRandom.nextInt() ^ 0x50a3);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     int charCode = glyph.toCode(cp);
                     codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
                     n++;
                  }
                  IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n), 5);
               }
               // A parse failure leaves timeChk at -1. That value, like any result of zero or
               // below, is logged and the case returns false.
               if (timeChk <= 0L) {
                  seed = (short) (RandomSource.probeIntSize() ^ 0xffffb800);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(seed + seed + n + glyph.toCode(cp));
                     n++;
                  }
                  IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n), 4);
                  break;
               }
               if (time <= timeChk) {
                  oReturn = true;
               }
               break;
            }
            // Removes the main rows of item.recordId with two deletes that use two different
            // selections, each through its own resolver lookup. It then sends a local broadcast
            // carrying recordId and three further decoded extras. Returns null.
            case 33: {
               AttachmentInfo2 item = (SearchConfig) param[0];
               Context appContext = MDApp.getAppContext();
               Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithKey("",
                     (short) (RandomSource2.nextInt2() ^ 0xffffc4a2)));
               Class[] paramTypes = new Class[0];
               Object[] args = new Object[0];
               seed = (short) (MersenneRandom.nextInt() ^ 0x5d1d);
               step = (short) (MersenneRandom.nextInt() ^ 0x6bcb);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + seed));
                  n++;
               }
               Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
               Object result;
               try {
                  method.setAccessible(true);
                  result = method.invoke(appContext, args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               ContentResolver oContentResolver = (ContentResolver) result;
               Uri uri = MediaEndpoints.uriEndpoint22;
               String[] selectionArgs = { item.recordId };
               seed = (short) (RandomSource3.nextInt3() ^ 0x5573);
               step = (short) (RandomSource3.nextInt3() ^ 0x4281);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
                  n++;
               }
               oContentResolver.delete(uri, new String(codes, 0, n), selectionArgs);
               Context appContext1 = MDApp.getAppContext();
               Class<?> contextClass1 = Class.forName(BundleParser.decodeText("",
                     (short) (RandomSource3.nextInt3() ^ 0x6296), (short) (RandomSource3.nextInt3() ^ 0x2fa6)));
               Class[] paramTypes1 = new Class[0];
               Object[] args1 = new Object[0];
               seed = (short) (RuntimeState.initCachedValue() ^ 0xffffb634);
               step = (short) (RuntimeState.initCachedValue() ^ 0xfffff9c6);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
                  n++;
               }
               Method method1 = contextClass1.getMethod(new String(codes, 0, n), paramTypes1);
               Object result1;
               try {
                  method1.setAccessible(true);
                  result1 = method1.invoke(appContext1, args1);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               ContentResolver oContentResolver1 = (ContentResolver) result1;
               Uri uri1 = MediaEndpoints.uriEndpoint22;
               String[] selectionArgs1 = { item.recordId };
               oContentResolver1.delete(uri1, IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff4b9)), selectionArgs1);
               seed = (short) (RandomSource2.nextInt2() ^ 0xffffa177);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
                  n++;
               }
               Intent oIntent = new Intent(new String(codes, 0, n));
               oIntent.putExtra(KeyTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffbbf7)),
                     ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x7025)));
               oIntent.putExtra(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffe3c1),
                     (short) (RandomSource.probeIntSize() ^ 0xfffff9c6)), item.recordId);
               seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8c50);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
                  n++;
               }
               oIntent.putExtra(new String(codes, 0, n), ReflectionStrings.decodeSimple("", (short) (SlotStore.loadSeed32() ^ 0x7283)));
               seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbaa3);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  int charCode = glyph.toCode(cp);
                  codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
                  n++;
               }
               oIntent.putExtra(new String(codes, 0, n), ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x6bdd)));
               LocalBroadcastManager.getInstance(MDApp.getAppContext()).sendBroadcast(oIntent);
               break;
            }
            // Returns one integer column from the first task row (uriEndpoint23) that matches
            // moduleName. It returns -1 when the cursor is null or holds no row.
            case 34: {
               SessionInfo info = (SessionInfo) param[0];
               Context appContext = MDApp.getAppContext();
               seed = (short) (SlotStore.loadSeed32() ^ 0x4ca7);
               step = (short) (SlotStore.loadSeed32() ^ 0x61df);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode((n * step ^ seed) + glyph.toCode(cp));
                  n++;
               }
               Class<?> contextClass = Class.forName(new String(codes, 0, n));
               Class[] paramTypes = new Class[0];
               Object[] args = new Object[0];
               seed = (short) (MersenneRandom.nextInt() ^ 0x3541);
               step = (short) (MersenneRandom.nextInt() ^ 0x2a09);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
                  n++;
               }
               Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
               Object result;
               try {
                  method.setAccessible(true);
                  result = method.invoke(appContext, args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               ContentResolver oContentResolver = (ContentResolver) result;
               Uri taskUri = MediaEndpoints.uriEndpoint23;
               String[] projection = new String[1];
               String str1 = projection[0] = CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffefe4),
                     (short) (RandomSource.probeIntSize() ^ 0xffffebca));
               String[] selectionArgs = { info.moduleName };
               Cursor oCursor = oContentResolver.query(taskUri, projection,
                     DocFileUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5a40)), selectionArgs, null);
               int index;
               if (oCursor != null) {
                  try {
                     if (oCursor.getCount() > 0 && oCursor.moveToFirst()) {
                        index = oCursor.getInt(oCursor.getColumnIndex(str1));
                     } else {
                        index = -1;
                     }
                  } catch (Throwable oThrowable) {
                     if (oCursor != null) {
                        try {
                           oCursor.close();
                        } catch (Throwable oThrowable1) {
                           oThrowable.addSuppressed(oThrowable1);
                        }
                     }
                     throw oThrowable;
                  }
               } else {
                  index = -1;
               }
               if (oCursor != null) {
                  oCursor.close();
               }
               // The value is boxed to Integer, and callers unbox it; case 45 compares it with the
               // new priority.
               oReturn = index;
               break;
            }
            // Returns the String value of one task-table column for the first row matching str3.
            // It returns null when no row matches or the cursor is null. The cursor is closed both
            // after success and before a rethrow.
            case 35: {
               String str3 = (String) param[0];
               Context appContext = MDApp.getAppContext();
               seed = (short) (RandomSource3.nextInt3() ^ 0x6713);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + seed + n));
                  n++;
               }
               Class<?> contextClass = Class.forName(new String(codes, 0, n));
               Class[] paramTypes = new Class[0];
               Object[] args = new Object[0];
               seed = (short) (SlotStore.loadSeed32() ^ 0x4686);
               step = (short) (SlotStore.loadSeed32() ^ 0x7218);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + seed));
                  n++;
               }
               Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
               Object result;
               try {
                  method.setAccessible(true);
                  result = method.invoke(appContext, args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               ContentResolver oResolver = (ContentResolver) result;
               Uri taskUri = MediaEndpoints.uriEndpoint23;
               seed = (short) (SeedGenerator.nextInt() ^ 0x5e15);
               step = (short) (SeedGenerator.nextInt() ^ 0x593e);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
                  n++;
               }
               String[] strProjection = new String[1];
               String strColName = strProjection[0] = new String(codes, 0, n);
               String[] selectionArgs = { str3 };
               Cursor oCursor = oResolver.query(taskUri, strProjection,
                     BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffab8c), (short) (RandomSource.probeIntSize() ^ 0xffff97ab)),
                     selectionArgs, null);
               if (oCursor != null) {
                  try {
                     if (oCursor.getCount() > 0 && oCursor.moveToFirst()) {
                        oReturn = oCursor.getString(oCursor.getColumnIndex(strColName));
                     } else {
                        oReturn = null;
                     }
                  } catch (Throwable oThrowableInst11) {
                     if (oCursor != null) {
                        oCursor.close();
                     }
                     throw oThrowableInst11;
                  }
               } else {
                  oReturn = null;
               }
               if (oCursor != null) {
                  oCursor.close();
               }
               break;
            }
            // Looks up the main-table id for sessionID: column 0 of the first row as an int, or -1
            // when there is none. Only the first row is read, even if several match.
            case 36: {
               String sessionID = (String) param[0];
               Context appContext = MDApp.getAppContext();
               seed = (short) (RandomSource3.nextInt3() ^ 0x1d46);
               step = (short) (RandomSource3.nextInt3() ^ 0x6658);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
                  n++;
               }
               Class<?> contextClass = Class.forName(new String(codes, 0, n));
               Class[] paramTypes = new Class[0];
               Object[] args = new Object[0];
               seed = (short) (MersenneRandom.nextInt() ^ 0x157d);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed ^ n));
                  n++;
               }
               Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
               Object result;
               try {
                  method.setAccessible(true);
                  result = method.invoke(appContext, args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               ContentResolver oContentResolver = (ContentResolver) result;
               Uri uri = MediaEndpoints.uriEndpoint22;
               seed = (short) (SlotStore.loadSeed32() ^ 0x7cb2);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
                  n++;
               }
               String[] projection = { new String(codes, 0, n) };
               String[] selectionArgs = { sessionID };
               Cursor oCursor = oContentResolver.query(uri, projection, KeyTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x19f9)),
                     selectionArgs, null);
               int id = -1;
               if (oCursor != null) {
                  if (oCursor.moveToNext()) {
                     id = oCursor.getInt(0);
                  }
                  // The cursor is closed whether or not a row was found.
                  oCursor.close();
               }
               oReturn = id;
               break;
            }
            default:
               // The reduced code is passed on, and handleExtraTask reduces it again with the same
               // divisor, which leaves it unchanged.
               return handleExtraTask(code, param);
         }
         return oReturn;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Adds alarm rows for route without deleting existing ones, unlike scheduleAlarms, which clears
    * the route first. iconUrl is stored through the cipher with code 276836 when non-empty. A task
    * started for a matching item receives the untransformed item.iconUrl.
    */
   private void insertAlarmItems(ArrayList<ItemInfo4> items, String route) throws Throwable {
      if (items != null && items.size() > 0) {
         Context appContext = MDApp.getAppContext();
         short seed = (short) (RandomSource2.nextInt2() ^ 0xffff9ecb);
         int[] codes = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
            n++;
         }
         Class<?> contextClass = Class.forName(new String(codes, 0, n));
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         Method method = contextClass.getMethod(ReflectionStrings.decodeSimple("", (short) (RandomSource2.nextInt2() ^ 0xffffab51)),
               paramTypes);
         Object result;
         try {
            method.setAccessible(true);
            result = method.invoke(appContext, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         ContentResolver resolver = (ContentResolver) result;
         CipherHelper security = new CipherHelper();
         for (ItemInfo4 item : items) {
            String iconUrl = item.iconUrl;
            if (!TextUtils.isEmpty(iconUrl)) {
               iconUrl = (String) security.dispatch(276836, iconUrl);
            }
            ContentValues values = new ContentValues();
            seed = (short) (SlotStore.loadSeed32() ^ 0x77c0);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               int charCode = glyph.toCode(cp);
               codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
               n++;
            }
            values.put(new String(codes, 0, n), route);
            values.put(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x76a1)), item.title);
            seed = (short) (SlotStore.loadSeed32() ^ 0x4287);
            short step = (short) (SlotStore.loadSeed32() ^ 0xba1);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode((n * step ^ seed) + glyph.toCode(cp));
               n++;
            }
            values.put(new String(codes, 0, n), item.description);
            values.put(TextDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x134b), (short) (SlotStore.loadSeed32() ^ 0x3713)), item.author);
            seed = (short) (MersenneRandom.nextInt() ^ 0x6845);
            step = (short) (MersenneRandom.nextInt() ^ 0x18af);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               int charCode = glyph.toCode(cp);
               codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + charCode);
               n++;
            }
            values.put(new String(codes, 0, n), iconUrl);
            seed = (short) (RuntimeState.initCachedValue() ^ 0xfffff6f5);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(seed + seed + n + glyph.toCode(cp));
               n++;
            }
            values.put(new String(codes, 0, n), item.name);
            // The new row's id, from the insert URI's last path segment, is passed to the task for
            // items whose description matches the decoded value.
            Uri uri = resolver.insert(MediaEndpoints.uriEndpoint24, values);
            if (item.description.equals(ObfuscatedStrings3.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x751d)))) {
               new TaskAlarmManagerAsyncTask(MDApp.getAppContext(), route, item.iconUrl, item.title, item.name,
                     Integer.parseInt(uri.getLastPathSegment()), 1).execute(new Void[0]);
            }
         }
      }
   }

   /**
    * Second part of the operation table, for codes handleTask does not handle. Taking the
    * remainder again leaves it unchanged, since it is already smaller in magnitude than the
    * divisor. Unknown remainders go to MailPushService.invoke, which receives the remainder, not
    * the original code.
    */
   private Object handleExtraTask(int opCode, Object... param) throws Throwable {
      Object oReturn = null;
      short seed;
      short step;
      int[] codes;
      CodePointReader reader;
      int n;
      int code = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
      switch (code) {
         // Inserts a task row for a SessionInfo at uriEndpoint23 and takes the new row's id from
         // the text after the last occurrence of a decoded separator in the returned URI. It then
         // stores that id in the status row of recordId. str1 and str2 hold the same text, so the
         // substring is cut from the string that was searched.
         case 40: {
            SessionInfo info = (SessionInfo) param[0];
            IMDLog.push(MDApp.EMMPUSH_TAG,
                  BundleParser.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffffd410),
                        (short) (RuntimeState.initCachedValue() ^ 0xffff823a)), info.logDetail, 3);
            ContentValues oContentValuesins = new ContentValues();
            ContentValues oCVUP = new ContentValues();
            Context appContext = MDApp.getAppContext();
            seed = (short) (MersenneRandom.nextInt() ^ 0x3d72);
            step = (short) (MersenneRandom.nextInt() ^ 0x7bd1);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
               n++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, n));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method method = contextClass.getMethod(CryptoUtils.decodeStringB("",
                  (short) (RandomSource2.nextInt2() ^ 0xffffb5fe), (short) (RandomSource2.nextInt2() ^ 0xffffa7ff)), paramTypes);
            Object result;
            try {
               method.setAccessible(true);
               result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            ContentResolver oContentResolver = (ContentResolver) result;
            oContentValuesins.put(DocFileUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffff7d0)), info.moduleName);
            oContentValuesins.put(ObfuscatedStrings3.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff8228)), info.tokenValue);
            oContentValuesins.put(ReflectionStrings.decodeWithSeed("", (short) (RandomSource2.nextInt2() ^ 0xffffcbfd),
                  (short) (RandomSource2.nextInt2() ^ 0xffffdc3f)), info.headline);
            seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffaf1);
            step = (short) (SplitMixGenerator.nextInt() ^ 0xffffc277);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
               n++;
            }
            oContentValuesins.put(new String(codes, 0, n), info.summaryText);
            oContentValuesins.put(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffcca9),
                  (short) (RuntimeState.initCachedValue() ^ 0xffffc375)), info.labelText);
            seed = (short) (RandomSource3.nextInt3() ^ 0x11b0);
            step = (short) (RandomSource3.nextInt3() ^ 0x19d7);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
               n++;
            }
            oContentValuesins.put(new String(codes, 0, n), info.noteText);
            oContentValuesins.put(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffe7f7)), info.zoneName);
            Integer priority = info.priority;
            oContentValuesins.put(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffaa71)), priority);
            Uri contentUri = oContentResolver.insert(MediaEndpoints.uriEndpoint23, oContentValuesins);
            String str1 = contentUri.toString();
            String str2 = contentUri.toString();
            seed = (short) (MersenneRandom.nextInt() ^ 0xe6a);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n));
               n++;
            }
            // A URI ending in the separator and then 7 gives id2 = 7. Without the separator,
            // lastIndexOf returns -1 and the whole URI is parsed, which throws
            // NumberFormatException.
            int id2 = Integer.parseInt(str1.substring(str2.lastIndexOf(new String(codes, 0, n)) + 1));
            oCVUP.put(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffdad2)), Integer.valueOf(id2));
            Uri statusUri = MediaEndpoints.uriEndpoint01;
            String[] statusArgs = { info.recordId };
            seed = (short) (RandomSource2.nextInt2() ^ 0xffffbaaf);
            step = (short) (RandomSource2.nextInt2() ^ 0xffffc488);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
               n++;
            }
            oContentResolver.update(statusUri, oCVUP, new String(codes, 0, n), statusArgs);
            break;
         }
         // Returns a Boolean that is true when action equals one decoded value or tag equals
         // another. action must be non-null. tag may be null, since equals is called on the
         // decoded string.
         case 42: {
            SearchConfig location1 = (SearchConfig) param[0];
            oReturn = location1.action.equals(ReflectionStrings.decodeWithSeed("", (short) (RuntimeState.initCachedValue() ^ 0xffffcb2d),
                  (short) (RuntimeState.initCachedValue() ^ 0xffffc75f)))
                  || ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x30a9),
                        (short) (RandomSource3.nextInt3() ^ 0x75e1)).equals(location1.tag);
            break;
         }
         // Packs six fields into a String array in a fixed order: 0 model, 1 body, 2 version, 3
         // route, 4 zoneName, 5 expireDate. Readers index by position, so changing this order
         // changes what they read.
         case 43: {
            String[] values = new String[6];
            SearchConfig location2 = (SearchConfig) param[0];
            values[0] = location2.model;
            values[1] = location2.body;
            values[2] = location2.version;
            values[3] = location2.route;
            values[4] = location2.zoneName;
            values[5] = location2.expireDate;
            oReturn = values;
            break;
         }
         // Decides whether to forward a record's fields to another package. subject starts as tag
         // and becomes owner when tag matches a decoded value, ignoring case. Only a subject equal
         // to a second decoded value goes on. The intent is sent only when index 5 of the fetched
         // array passes the time check and index 4 equals a third decoded value.
         case 44: {
            AttachmentInfo2 emailTagInfo = (SearchConfig) param[0];
            IMDLog.push(MDApp.EMMPUSH_TAG,
                  BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffebae),
                        (short) (RuntimeState.initCachedValue() ^ 0xfffff7ab)), 3);
            String subject = emailTagInfo.tag;
            seed = (short) (RandomSource.probeIntSize() ^ 0xffffef33);
            step = (short) (RandomSource.probeIntSize() ^ 0xffffab61);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) + step);
               n++;
            }
            if (new String(codes, 0, n).equalsIgnoreCase(subject)) {
               subject = emailTagInfo.owner;
            }
            seed = (short) (RandomSource2.nextInt2() ^ 0xffffada3);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed ^ n));
               n++;
            }
            if (new String(codes, 0, n).equals(subject)) {
               // Indexes 5 and 4 read below match the expireDate and zoneName slots of the layout
               // case 43 builds. The time check passes a Long and a String, the argument shape
               // case 32 reads.
               String[] time2 = (String[]) handleTask(450703, emailTagInfo);
               long nCurTime = AppSettings.getInstance().getLastTime();
               if (time2 != null) {
                  String key18 = time2[5];
                  // key18 is checked for null before the call. The result is unboxed, so the
                  // operation must return a non-null Boolean.
                  if (key18 != null && (Boolean) handleTask(605204, nCurTime, key18)) {
                     String sRoomId = time2[4];
                     if (sRoomId != null) {
                        seed = (short) (RandomSource2.nextInt2() ^ 0xffffcbb9);
                        codes = new int["".length()];
                        reader = new CodePointReader("");
                        n = 0;
                        while (reader.hasNext()) {
                           int cp = reader.next();
                           Glyph glyph = Glyph.of(cp);
                           codes[n] = glyph.fromCode((seed ^ n) + glyph.toCode(cp));
                           n++;
                        }
                        if (sRoomId.equals(new String(codes, 0, n))) {
                           Intent oIntent2 = new Intent(KeyTable.decode("",
                                 (short) (RandomSource.probeIntSize() ^ 0xfffff062)));
                           Context oContext = MDMainApp.getAppContext();
                           Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                                 (short) (RandomSource2.nextInt2() ^ 0xfffff083)));
                           Class[] paramTypes = new Class[0];
                           Object[] args = new Object[0];
                           seed = (short) (SlotStore.loadSeed32() ^ 0xc4a);
                           step = (short) (SlotStore.loadSeed32() ^ 0x6075);
                           codes = new int["".length()];
                           reader = new CodePointReader("");
                           n = 0;
                           while (reader.hasNext()) {
                              int cp = reader.next();
                              Glyph glyph = Glyph.of(cp);
                              codes[n] = glyph.fromCode(glyph.toCode(cp) - (n * step ^ seed));
                              n++;
                           }
                           Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
                           Object pkgName;
                           try {
                              method.setAccessible(true);
                              pkgName = method.invoke(oContext, args);
                           } catch (InvocationTargetException e) {
                              throw e.getCause();
                           }
                           // The target package is the String returned by a reflective no-argument
                           // call on MDMainApp's context.
                           oIntent2.setPackage((String) pkgName);
                           oIntent2.putExtra(CryptoUtils.decodeStringA("",
                                 (short) (RandomSource3.nextInt3() ^ 0x63bb)), time2);
                           // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so the intent can reach
                           // the target package even while that package is stopped.
                           oIntent2.addFlags(32);
                           Context oContext1 = MDMainApp.getAppContext();
                           Class<?> contextClass1 = Class.forName(ReflectionStrings.decodeSimple("",
                                 (short) (RandomSource3.nextInt3() ^ 0x4e1b)));
                           // The method is looked up with one parameter whose type is loaded by
                           // name, and it is called with the intent as its only argument. A name
                           // that matches no such method fails in getMethod with
                           // NoSuchMethodException.
                           Class[] paramTypes1 = { Class.forName(DocFileUtils.decodeText("",
                                 (short) (SeedGenerator.nextInt() ^ 0x636e))) };
                           Object[] args1 = { oIntent2 };
                           seed = (short) (RuntimeState.initCachedValue() ^ 0xfffffc23);
                           codes = new int["".length()];
                           reader = new CodePointReader("");
                           n = 0;
                           while (reader.hasNext()) {
                              int cp = reader.next();
                              Glyph glyph = Glyph.of(cp);
                              codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
                              n++;
                           }
                           Method method1 = contextClass1.getMethod(new String(codes, 0, n), paramTypes1);
                           try {
                              method1.setAccessible(true);
                              method1.invoke(oContext1, args1);
                           } catch (InvocationTargetException e) {
                              throw e.getCause();
                           }
                        }
                     }
                  }
               }
            }
            break;
         }
         // Moves a task from its stored priority to info.priority by shifting the tasks in between
         // one step, keeping the ordering. Nothing happens when either priority is negative or the
         // two are equal. Example: old 5 and new 2 give delta +1 and query arguments {"2","5"}, so
         // a task at 3 becomes 4. Old 2 and new 5 give delta -1, and a task at 4 becomes 3.
         case 45: {
            SessionInfo oBSessionInfo5 = (SessionInfo) param[0];
            String keyTaskId = BundleParser.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0x6c0d), (short) (SeedGenerator.nextInt() ^ 0x2406));
            seed = (short) (RandomSource3.nextInt3() ^ 0x3709);
            step = (short) (RandomSource3.nextInt3() ^ 0x1cd1);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
               n++;
            }
            String keyTaskPriority = new String(codes, 0, n);
            int nPriority = oBSessionInfo5.priority;
            // nOldPri comes from operation 309058 as an Integer. A value of -1 means no stored
            // row, and the check below then skips the shift.
            int nOldPri = (Integer) handleTask(309058, oBSessionInfo5);
            if (nOldPri >= 0 && nPriority >= 0 && nOldPri != nPriority) {
               int delta;
               String keyDbCondition;
               if (nOldPri > nPriority) {
                  delta = 1;
                  keyDbCondition = CryptoUtils.decodeStringB("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffda3b), (short) (RuntimeState.initCachedValue() ^ 0xfffff142));
               } else {
                  delta = -1;
                  keyDbCondition = DocFileUtils.decodeString("",
                        (short) (SeedGenerator.nextInt() ^ 0x2062));
               }
               // any failure while shifting priorities is ignored
               try {
                  Context oContext = MDApp.getAppContext();
                  Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithKey("",
                        (short) (SeedGenerator.nextInt() ^ 0x4396)));
                  Class[] paramTypes = new Class[0];
                  Object[] args = new Object[0];
                  seed = (short) (RuntimeState.initCachedValue() ^ 0xffff94ef);
                  step = (short) (RuntimeState.initCachedValue() ^ 0xfffff21a);
                  codes = new int["".length()];
                  reader = new CodePointReader("");
                  n = 0;
                  while (reader.hasNext()) {
                     int cp = reader.next();
                     Glyph glyph = Glyph.of(cp);
                     codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + seed));
                     n++;
                  }
                  Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
                  Object result;
                  try {
                     method.setAccessible(true);
                     result = method.invoke(oContext, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }
                  // The query reads each task's id and priority. The selection differs by
                  // direction, but its arguments are always the new priority and then the old one.
                  Cursor oCursor = ((ContentResolver) result)
                        .query(MediaEndpoints.uriEndpoint23, new String[] { keyTaskId, keyTaskPriority }, keyDbCondition,
                              new String[] { "" + nPriority, "" + nOldPri }, null);
                  // The inner catch closes the cursor and rethrows. The outer catch then swallows
                  // any Exception, so a failed shift ends quietly and the case returns null;
                  // Errors still propagate.
                  try {
                     if (oCursor != null && oCursor.getCount() > 0 && oCursor.moveToFirst()) {
                        do {
                           String str2 = oCursor.getString(oCursor.getColumnIndex(keyTaskId));
                           int nPri = oCursor.getInt(oCursor.getColumnIndex(keyTaskPriority));
                           // Rows with a negative priority keep it and are not updated.
                           if (nPri >= 0) {
                              ContentValues oContentValuesins = new ContentValues();
                              // This case writes only the shifted neighbours, each moved by delta
                              // from its own value.
                              oContentValuesins.put(keyTaskPriority, Integer.valueOf(nPri + delta));
                              Context oCon3 = MDApp.getAppContext();
                              seed = (short) (SeedGenerator.nextInt() ^ 0x7403);
                              step = (short) (SeedGenerator.nextInt() ^ 0x4eca);
                              codes = new int["".length()];
                              reader = new CodePointReader("");
                              n = 0;
                              while (reader.hasNext()) {
                                 int cp = reader.next();
                                 Glyph glyph = Glyph.of(cp);
                                 codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
                                 n++;
                              }
                              Class<?> contextClass1 = Class.forName(new String(codes, 0, n));
                              Class[] paramTypes1 = new Class[0];
                              Object[] args1 = new Object[0];
                              seed = (short) (RuntimeState.initCachedValue() ^ 0xfffff3ec);
                              step = (short) (RuntimeState.initCachedValue() ^ 0xffffa848);
                              codes = new int["".length()];
                              reader = new CodePointReader("");
                              n = 0;
                              while (reader.hasNext()) {
                                 int cp = reader.next();
                                 Glyph glyph = Glyph.of(cp);
                                 codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp) - step);
                                 n++;
                              }
                              Method method1 = contextClass1.getMethod(new String(codes, 0, n), paramTypes1);
                              Object result1;
                              try {
                                 method1.setAccessible(true);
                                 result1 = method1.invoke(oCon3, args1);
                              } catch (InvocationTargetException e) {
                                 throw e.getCause();
                              }
                              // A fresh resolver is looked up for every row updated, and each
                              // update targets that row's task id.
                              ContentResolver oCR3 = (ContentResolver) result1;
                              String keyTask = CharDecoder.decodeRange("", (short) (SlotStore.loadSeed32() ^ 0x6da2),
                                    (short) (SlotStore.loadSeed32() ^ 0x1975));
                              oCR3.update(MediaEndpoints.uriEndpoint23, oContentValuesins, keyTask, new String[] { str2 });
                           }
                        } while (oCursor.moveToNext());
                     }
                  } catch (Throwable oThrowable) {
                     if (oCursor != null) {
                        try {
                           oCursor.close();
                        } catch (Throwable oThrowable1) {
                           oThrowable.addSuppressed(oThrowable1);
                        }
                     }
                     throw oThrowable;
                  }
                  if (oCursor != null) {
                     oCursor.close();
                  }
               } catch (Exception e) {
               }
            }
            break;
         }
         // Replaces the schedule rows of a route at uriEndpoint14. Rows matching the decoded key
         // and the route are deleted, then saveEntries inserts location.results with the same key
         // and route. The delete arguments are built in the order key, route to fill the
         // selection's placeholders.
         case 47: {
            SearchConfig location = (SearchConfig) param[0];
            ArrayList<String> locList = new ArrayList<>();
            String key = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff87b7));
            locList.add(key);
            locList.add(location.route);
            Context appContext = MDApp.getAppContext();
            Class<?> contextClass = Class.forName(SystemCheckUtils.decodeString("",
                  (short) (RandomSource2.nextInt2() ^ 0xffffa576), (short) (RandomSource2.nextInt2() ^ 0xfffff0c0)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            seed = (short) (RuntimeState.initCachedValue() ^ 0xffffdd57);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(seed + seed + seed + n + glyph.toCode(cp));
               n++;
            }
            Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
            Object result;
            try {
               method.setAccessible(true);
               result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            ContentResolver oContentResolver = (ContentResolver) result;
            Uri uri = MediaEndpoints.uriEndpoint14;
            String[] selectionArgs = locList.toArray(new String[locList.size()]);
            seed = (short) (RandomSource3.nextInt3() ^ 0x1df0);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + n));
               n++;
            }
            oContentResolver.delete(uri, new String(codes, 0, n), selectionArgs);
            saveEntries(location.results, key, location.route, null);
            break;
         }
         default:
            // Codes unknown to both switches reach the parent, which decides what they return.
            return super.invoke(code, param);
      }

      return oReturn;
   }

   /**
    * Stores the schedule entries of a route again after its old rows were deleted: one row per
    * entry that has text, the text encrypted as SyncDispatcher stores it.
    */
   private void saveEntries(ArrayList<ScheduleItemInfo> items, String key, String route, Object extra) throws Throwable {
      // A null or empty list writes nothing. In case 47 the old rows of the route are already
      // deleted by then, so the route ends up with no schedule rows.
      if (items == null || items.size() == 0) {
         return;
      }
      // Here the resolver is taken directly from the application context, not through the
      // reflective lookup used by the other writers.
      ContentResolver resolver = MDApp.getAppContext().getContentResolver();
      for (ScheduleItemInfo item : items) {
         // Entries with null or empty text are skipped, so they never produce a row.
         if (item.text == null || "".equals(item.text)) {
            continue;
         }
         ContentValues values = new ContentValues();
         values.put("key", key);
         values.put("route", route);
         values.put("time", item.time);
         values.put("label", item.label);
         // dispatch is cast to String, and code 392720 picks the transformation applied to the
         // text.
         values.put("text", (String) CryptoHelper.dispatch(392720, item.text));
         values.put("description", item.description);
         values.put("type", item.type);
         // Each entry is a separate insert, so a failure partway leaves the earlier entries
         // stored.
         resolver.insert(MediaEndpoints.uriEndpoint14, values);
      }
   }

   /**
    * Clears the pending rows of one route at uriEndpoint26 and inserts PItems. The one-element
    * argument list carries the route into the delete's placeholder. With null or empty PItems, the
    * route is left with no pending rows.
    */
   private void replacePendingItems(ArrayList<SettingsStore4> PItems, String string) throws Throwable {
      ArrayList<String> locList = new ArrayList<>();
      locList.add(string);
      Context appContext = MDApp.getAppContext();
      short seed = (short) (SeedGenerator.nextInt() ^ 0x17ba);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed ^ n));
         n++;
      }
      Class<?> contextClass = Class.forName(new String(codes, 0, n));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x29bd)), paramTypes);
      Object result;
      try {
         method.setAccessible(true);
         result = method.invoke(appContext, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
      ContentResolver resolver = (ContentResolver) result;
      Uri pendingUri = MediaEndpoints.uriEndpoint26;
      String[] selectionArgs = locList.toArray(new String[locList.size()]);
      seed = (short) (MersenneRandom.nextInt() ^ 0x7de4);
      codes = new int["".length()];
      reader = new CodePointReader("");
      n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         Glyph glyph = Glyph.of(cp);
         codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n));
         n++;
      }
      // The delete runs before the insert, so new rows cannot be matched and removed by it.
      resolver.delete(pendingUri, new String(codes, 0, n), selectionArgs);
      insertPendingItems(PItems);
   }

   /**
    * One insert per item at uriEndpoint26. A null or empty list returns before any resolver
    * lookup.
    */
   private void insertPendingItems(ArrayList<SettingsStore4> PItems) throws Throwable {
      if (PItems != null && PItems.size() > 0) {
         Context appContext = MDApp.getAppContext();
         short seed = (short) (RandomSource3.nextInt3() ^ 0x68fd);
         int[] codes = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            int charCode = glyph.toCode(cp);
            codes[n] = glyph.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n) + charCode);
            n++;
         }
         Class<?> contextClass = Class.forName(new String(codes, 0, n));
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         seed = (short) (RandomSource3.nextInt3() ^ 0x6c3e);
         codes = new int["".length()];
         reader = new CodePointReader("");
         n = 0;
         while (reader.hasNext()) {
            int cp = reader.next();
            Glyph glyph = Glyph.of(cp);
            codes[n] = glyph.fromCode(seed + n + glyph.toCode(cp));
            n++;
         }
         Method method = contextClass.getMethod(new String(codes, 0, n), paramTypes);
         Object result;
         try {
            method.setAccessible(true);
            result = method.invoke(appContext, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         ContentResolver PtrID = (ContentResolver) result;

         // values is created once and reused for every item. Each item puts the same keys, and
         // each put overwrites the previous item's value, so every insert carries only the current
         // item's data as long as every key is put on every pass.
         ContentValues values = new ContentValues();

         for (SettingsStore4 item : PItems) {
            Integer count = item.getCount();
            seed = (short) (RuntimeState.initCachedValue() ^ 0xffffd899);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffff80cc);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode((n * step ^ seed) + glyph.toCode(cp));
               n++;
            }
            values.put(new String(codes, 0, n), count);

            String strRoomList;
            // The enabled flag picks one of two decoded strings for a single column, so the flag
            // is stored as text.
            if (item.isEnabled()) {
               seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9a0f);
               step = (short) (SplitMixGenerator.nextInt() ^ 0xffffed4d);
               codes = new int["".length()];
               reader = new CodePointReader("");
               n = 0;
               while (reader.hasNext()) {
                  int cp = reader.next();
                  Glyph glyph = Glyph.of(cp);
                  codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) - step);
                  n++;
               }
               strRoomList = new String(codes, 0, n);
            } else {
               strRoomList = CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff8fb), (short) (SplitMixGenerator.nextInt() ^ 0xffffca60));
            }
            seed = (short) (RandomSource2.nextInt2() ^ 0xffff95e0);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(seed + seed + n + glyph.toCode(cp));
               n++;
            }
            values.put(new String(codes, 0, n), strRoomList);

            seed = (short) (RandomSource2.nextInt2() ^ 0xffffded1);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + seed + seed + n));
               n++;
            }
            values.put(new String(codes, 0, n), item.getSummary());

            // The summary is written under two different columns with the same value.
            values.put(ReflectionStrings.decodeWithSeed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa9f8),
                  (short) (SplitMixGenerator.nextInt() ^ 0xffffafc3)), item.getSummary());

            // The label is stored only after the cipher transforms it with code 347654, and the
            // result is cast to String.
            String strLabel = (String) new CipherHelper().dispatch(347654, item.getLabel());

            seed = (short) (RandomSource.probeIntSize() ^ 0xffffd46d);
            step = (short) (RandomSource.probeIntSize() ^ 0xfffff7fd);
            codes = new int["".length()];
            reader = new CodePointReader("");
            n = 0;
            while (reader.hasNext()) {
               int cp = reader.next();
               Glyph glyph = Glyph.of(cp);
               codes[n] = glyph.fromCode(glyph.toCode(cp) - (seed + n) + step);
               n++;
            }
            values.put(new String(codes, 0, n), strLabel);
            // Each item is a separate insert, so a failure partway leaves the earlier items
            // stored.
            PtrID.insert(MediaEndpoints.uriEndpoint26, values);
         }
      }
   }

   /**
    * Throws any Throwable without declaring it. T is inferred as RuntimeException at each call
    * site, so no throws clause is required, and the unchecked cast rethrows the original object
    * with its type unchanged. It never returns; the RuntimeException return type only lets callers
    * write throw sneakyThrow(t), which makes the compiler see the path as ending.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
