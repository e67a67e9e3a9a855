/*
 * Routes integer-flagged UI actions through one switch and starts the background work they need.
 * Public entry points such as sendRequest, sendBatchRequest and applyListChange forward into
 * dispatchTask. Its cases read or set the shared pendingRequest, the static lastActionTime and the
 * inherited options and folderAdapter. They then start AsyncTask subclasses, a runnable on the app
 * worker, or AckClient sends that carry handler. Each case index is the flag taken modulo a
 * divisor from KeyProvider, flags that match no case fall through to the superclass dispatch, and
 * every throwable, checked or not, is rethrown unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class BackgroundRequestHandler extends MailUiHelper {
  /**
   * Static, so one value is shared by every instance; case 42 of dispatchUtil writes it, and case
   * 21 of dispatchTask compares against it to drop requests that come within one second.
   */
  public static long lastActionTime = 0;

  /**
   * Ids and labels of the request last sent; set by case 39 and by requestIfOnline, and read by
   * case 37, which copies its labels onto the matching records.
   */
  public SelectionData pendingRequest;
  /**
   * Built in the constructor on the looper returned by a reflective call, and passed to AckClient
   * with each payload or log event sent here.
   */
  public Handler handler;
  /**
   * Static entry that forwards its flag and arguments unchanged to dispatchUtil.
   */
  public static Object dispatchStatic(int flg, Object... args) {
    return dispatchUtil(flg, args);
  }

  /**
   * Static counterpart of dispatchTask: the flag is reduced modulo a divisor from KeyProvider, and
   * an index that matches no case returns null instead of reaching the superclass.
   */
  public static Object dispatchUtil(int flg, Object... args) {
    try {
    switch(flg % (0x2d86ed1b^ KeyProvider.nextKey())) {
      case 30:
        // Exposes an instance's handler to static callers; args[0] must be a
        // BackgroundRequestHandler or the cast fails.
        return ((BackgroundRequestHandler)args[0]).handler;
      // Forwards to the instance's private dispatchTask with one string argument.
      case 31:
        ((BackgroundRequestHandler)args[0]).dispatchTask(553704, (String)args[1]);
        return null;
      // Forwards a message and a boxed integer to the instance's dispatchTask.
      case 32:
        ((BackgroundRequestHandler)args[0]).dispatchTask(283310, (Message)args[1], ((Integer)args[2]));
        return null;
      case 34:
        {
          // Copy of the array with one more label at the end
          String[] srcAr = (String[])args[0];
          String appStrAr = (String)args[1];
        // A null source is treated as empty, so the result then holds only the new label.
        if (srcAr == null)
            srcAr = new String[0];
        String[] tmpStrAr = new String[srcAr.length + 1];
        for (int idx = 0; idx < srcAr.length; idx++)
            tmpStrAr[idx] = srcAr[idx];
        // Example: {"a","b"} with "c" gives {"a","b","c"}; the source array is only read, never
        // changed.
        tmpStrAr[srcAr.length] = appStrAr;
        return tmpStrAr;
        }
      // Builds a caption in this order: the OK button text, a separator built from code points,
      // the count, then a suffix from SumDecoder.
      case 35:
        {
          int count = (Integer)args[0];
          StringBuilder stringBuilder = new StringBuilder();
          Context appContext = MDApp.getAppContext();
          short base = (short)(MaskProvider.nextKey() ^ 0x1ba2);
          short step = (short)(MaskProvider.nextKey() ^ 0x43cd);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int pos = 0;
          // Each code point is shifted down by a KeyTable entry XORed with position times step
          // plus base, using the codec chosen for that code point; pos ends as the number of
          // entries filled.
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[pos] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.table[pos % KeyTable.table.length] ^ pos * step + base));
            pos++;
          }
          // The built name selects a class whose public no-argument method, named by
          // CipherDecoder, is invoked on the application context; the result is used as Resources.
          Class<?> contextClass = Class.forName(new String(codes, 0, pos));
          Method method = contextClass.getMethod(CipherDecoder.decodePair("",
              (short)(KeyProvider.nextKey() ^ 0xffffd4ef), (short)(KeyProvider.nextKey() ^ 0xffffcbce)), new Class[0]);
          Object resources;
          try {
            method.setAccessible(true);
            resources = method.invoke(appContext, new Object[0]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          stringBuilder.append(((Resources)resources).getString(R.string.btn_ok));
          short sepBase = (short)(OffsetProvider.nextKey() ^ 0xffff82de);
          short sepOffset = (short)(OffsetProvider.nextKey() ^ 0xffffe624);
          int[] sepCodes = new int["".length()];
          CodePointReader sepReader = new CodePointReader("");
          int sepPos = 0;
          while (sepReader.hasNext()) {
            int codePoint = sepReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Separator code points are shifted by sepBase plus position, minus sepOffset.
            sepCodes[sepPos] = codec.fromCode(sepBase + sepPos + codec.toCode(codePoint) - sepOffset);
            sepPos++;
          }
        // For count 3 the digit 3 sits between the separator and the suffix.
        return stringBuilder
            .append(new String(sepCodes, 0, sepPos))
            .append(count)
            .append(SumDecoder.decodeSum("\r", (short)(AltKeyProvider.nextKey()^0x2b7f) , (short)(AltKeyProvider.nextKey()^0x22c7) ))
            .toString();
        }
      // Stores the boxed Long passed in as the new last action time.
      case 42:
        lastActionTime = ((Long)args[0]);
        return null;
    }
    return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Resolves a class by name and a static no-argument method on it, calls that method reflectively
   * and builds handler on the Looper it returns; any failure is rethrown unwrapped, so
   * construction fails instead of leaving handler null.
   */
  public BackgroundRequestHandler(View view) {
    super(view);
    try {
      Class<?> looperClass = Class.forName(StringDecoder.decodeString("", (short)(KeyProvider.nextKey() ^ 0xffffb4e3)));
      short seed = (short)(SaltProvider.nextKey() ^ 0xffffeba9);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int pos = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each code point is shifted down by three times seed plus its position.
        codes[pos] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + pos));
        pos++;
      }
      Method method = looperClass.getDeclaredMethod(new String(codes, 0, pos), new Class[0]);
      Object looper;
      try {
        method.setAccessible(true);
        looper = method.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      handler = new ResultHandler17(this, (Looper)looper);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Reduces flg modulo a divisor from KeyProvider and runs the matching case; an unmatched index
   * goes to super.dispatch as the reduced index, not the original flag.
   */
  private Object dispatchTask(int flg, Object... args) {
    try {
    int index = flg % (0x2d86ed1b^ KeyProvider.nextKey());
    switch(index) {
      // THREAD_POOL_EXECUTOR lets this task run alongside other tasks rather than waiting behind
      // them on the default serial executor.
      case 17:
        {
          int serviceType = (Integer)args[0];
          long[] ids = (long[])args[1];
          String[] labels = (String[])args[2];
          long value = (Long)args[3];
          new CategoryDeleteTask(this, serviceType, ids, labels, value)
              .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
          return null;
        }
      // Runs a dispatch with the given what and zeroed flags before sending; exceptions from
      // sendRequest are only printed, so the caller never sees them.
      case 20:
        {
          int what = (Integer)args[0];
          long id = (Long)args[1];
          String name = (String)args[2];
          String type = (String)args[3];
          int count = (Integer)args[4];
          boolean force = (Boolean)args[5];
          dispatch(566556, what, 0, false, false, false, 0, 0, false);
          try {
            sendRequest(id, name, type, count, force);
          } catch (Exception e) {
            e.printStackTrace();
          }
          return null;
        }
      // Needs options; without it an exception with a built message is thrown and passed on
      // unwrapped by the outer catch.
      case 21:
        {
          long id = (Long)args[0];
          String name = (String)args[1];
          String type = (String)args[2];
          int count = (Integer)args[3];
          boolean force = (Boolean)args[4];
          if (options != null) {
            try {
              long currTime = System.currentTimeMillis();
              // Ignore a repeated request within one second
              if (currTime - lastActionTime < 1000L) {
                return null;
              }
              dispatchUtil(444264, currTime);
              // single is true only when type is exactly the string "1"; null or any other text
              // gives false.
              boolean single = String.valueOf(1).equals(type);
              // Unless forced, when the CategoryManager value is not 2 and the request is single
              // or counts at most 4 items, the id goes to a per-item dispatch with !single;
              // otherwise it goes through sendBatchRequest with service type 1. Example: force
              // false, manager value 0, type "2" and count 5 take the batch path.
              if (!force && ((Integer)((CategoryManager)CategoryManager.dispatchStatic(206033)).dispatch(270407)).intValue() != 2
                  && (single || count <= 4)) {
                ((Boolean)dispatchTask(624527, id, name, !single)).booleanValue();
                return null;
              }
              sendBatchRequest(new long[]{id}, 1);
            } catch (Exception e) {
              e.printStackTrace();
            }
            return null;
          }
          short seed = (short)(KeySource.nextKey() ^ 0xffffdfb7);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int pos = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted down by seed plus its position.
            codes[pos] = codec.fromCode(codec.toCode(codePoint) - (seed + pos));
            pos++;
          }
          throw new Exception(new String(codes, 0, pos));
        }
      // Starts a MessageTransferTask for the ids on the thread pool; without options an exception
      // is thrown and nothing starts.
      case 24:
        {
          long[] ids = (long[])args[0];
          int serviceType = (Integer)args[1];
          if (options == null) {
            throw new Exception(TextDecoder.decode("", (short)(AltKeyProvider.nextKey() ^ 0x42a1)));
          }
          new MessageTransferTask(this, ids, null, serviceType)
              .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
          return null;
        }
      // Broadcasts the message locally, with an action and extras built from strings, then posts
      // an empty message 500 ms later to a new ResultHandler17 on a looper obtained reflectively.
      case 36:
        {
          String message = (String)args[0];
          short seed = (short)(KeySource.nextKey() ^ 0xfffffb17);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int pos = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each action code point is shifted down by seed XOR its position.
            codes[pos] = codec.fromCode(codec.toCode(codePoint) - (seed ^ pos));
            pos++;
          }
          Intent intent = new Intent(new String(codes, 0, pos));
          intent.putExtra(TextDecoder.decodeName("", (short)(AltKeyProvider.nextKey() ^ 0x315)),
              KeyTable.decode("", (short)(NoiseProvider.nextKey() ^ 0x6078)));
          intent.putExtra(TextDecoder.decode("", (short)(KeySource.nextKey() ^ 0xffffc4c2)), message);
          short keyBase = (short)(SaltProvider.nextKey() ^ 0xffffd647);
          short keyStep = (short)(SaltProvider.nextKey() ^ 0xffffdf29);
          int[] keyCodes = new int["".length()];
          CodePointReader keyReader = new CodePointReader("");
          int keyPos = 0;
          while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Java precedence applies the multiplication first, so each key code point is shifted
            // down by (position times keyStep) XOR keyBase.
            keyCodes[keyPos] = codec.fromCode(codec.toCode(codePoint) - (keyPos * keyStep ^ keyBase));
            keyPos++;
          }
          intent.putExtra(new String(keyCodes, 0, keyPos), ResourceDecoder.decode("", (short)(OffsetProvider.nextKey() ^ 0xffffa8e4)));
          intent.putExtra(CipherDecoder.decode("", (short)(OffsetProvider.nextKey() ^ 0xffffe372)),
              StringDecoder.decodeText("", (short)(AltKeyProvider.nextKey() ^ 0x54f5)));
          // LocalBroadcastManager delivers the intent only to receivers registered in this
          // process.
          LocalBroadcastManager.getInstance(MDAppEX.getAppContext()).sendBroadcast(intent);
          Class<?> looperClass = Class.forName(TextDecoder.decodeClassName("",
              (short)(MaskProvider.nextKey() ^ 0x1f6b)));
          Method method = looperClass.getDeclaredMethod(MethodDecoder.decode("",
              (short)(KeyProvider.nextKey() ^ 0xffffefe2), (short)(KeyProvider.nextKey() ^ 0xffffe561)), new Class[0]);
          Object looper;
          try {
            method.setAccessible(true);
            looper = method.invoke(null, new Object[0]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // This ResultHandler17 is a new instance, separate from the handler field.
          new ResultHandler17(this, (Looper)looper).sendEmptyMessageDelayed(0, 500L);
          return null;
        }
      // Copies pendingRequest labels onto the records held by the given builder; nothing happens
      // when there is no pending request, no ids or no builder.
      case 37:
        {
          int needFlag = (Integer)args[0];
          JsonPayloadBuilder tmpAppDiffl = (JsonPayloadBuilder)args[1];
          SelectionData request = pendingRequest;
          if (request != null && request.ids != null && tmpAppDiffl != null) {
            // Records are updated only when this builder is not equal to the one PageManager
            // returns; for that one, only the per-id dispatch at the end of the loop runs.
            boolean needCompare = !(tmpAppDiffl.equals((JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(244646)));

            for (long fileid : pendingRequest.ids) {
              if (needCompare) {
                AttachmentRecord record9 = (AttachmentRecord)tmpAppDiffl.dispatch(70841, fileid);
                if (record9 == null) {
                  // stop at the first id without a record
                  break;
                } else {
                  // Unless needFlag is 51 or the request is marked changed, the pending labels
                  // replace the keywords; otherwise only the first pending label is appended,
                  // through dispatchUtil.
                  if (needFlag != 51 && !pendingRequest.changed) {
                    record9.keywords = pendingRequest.labels;
                  } else {
                    // A null label array ends the whole loop, so later ids are skipped as well.
                    if (pendingRequest.labels == null) {
                      break;
                    }
                    record9.keywords = (String[])dispatchUtil(77290, (String[])record9.keywords, (String)pendingRequest.labels[0]);
                  }
                }
              }
              // Runs for every id the loop reaches, whether or not a record was updated.
              tmpAppDiffl.dispatch(135232, fileid);
            }
          }

          return null;
        }
      // Handles a message; a non-zero second argument returns at once and does nothing.
      case 38:
        {
          Message msg = (Message)args[0];
          if (((Integer)args[1]) != 0) return null;
          // aID starts at -1, and a non-numeric user id prints the error and keeps -1; any value
          // below 1 is replaced from AccountState below. Example: userId "0" parses to 0 and is
          // replaced too.
          int aID = -1;
          if (folderAdapter != null && folderAdapter.userId != null) {

            try {
              aID = Integer.parseInt(folderAdapter.userId);
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
          if (aID < 1) {
            aID = ((Integer)(AccountState.getInstance().dispatch(611617)))
                .intValue();
          }
          // The same message what is applied to five builders from PageManager, four of them for
          // this account with the values 0, 2, 9 and 10.
          dispatchTask(135235, msg.what,
              (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(19315,
                  aID, 0));
          dispatchTask(135235, msg.what,
              (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(193141, aID,
                  2));
          dispatchTask(135235, msg.what,
              (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(109447,
                  aID, 9));
          dispatchTask(135235, msg.what,
              (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(83696));
          dispatchTask(135235, msg.what,
              (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(70819, aID,
                  10));
          Context appContext = MDAppEX.getAppContext();
          short base = (short)(KeyProvider.nextKey() ^ 0xffffe082);
          short offset = (short)(KeyProvider.nextKey() ^ 0xffffb57d);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int pos = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted down by base plus its position, then by offset.
            codes[pos] = codec.fromCode(codec.toCode(codePoint) - (base + pos) - offset);
            pos++;
          }
          Class<?> contextClass = Class.forName(new String(codes, 0, pos));
          Method method = contextClass.getMethod(ResourceDecoder.decodePair("", (short)(MaskProvider.nextKey() ^ 0x7698),
              (short)(MaskProvider.nextKey() ^ 0xa11)), new Class[0]);
          Object resources;
          try {
            method.setAccessible(true);
            resources = method.invoke(appContext, new Object[0]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The category-done text is passed to dispatch only after all five builders have been
          // handled.
          dispatch(630940, ((Resources)resources).getString(R.string.category_done));

          return null;
        }
      // Replaces pendingRequest with this one id and its labels, then sends either a payload or a
      // log event, depending on options.mode.
      case 39:
        {
        long id = ((Long)args[0]).longValue();
        AttachmentRecord record = (AttachmentRecord)args[1];
        String[] labels = (String[])args[2];
        
        long[] ids = new long[1];
        ids[0] = id;
        pendingRequest = new SelectionData(ids, labels);
        
        // options must be set here; when its mode equals the AccountState value, a
        // JsonPayloadBuilder is filled with the acting symbol, traveler id, id, mode and labels,
        // and sent with handler.
        if (options.mode == ((Integer)AccountState.getInstance().dispatch(444229)).intValue()) {
          JsonPayloadBuilder ap = new JsonPayloadBuilder();
          ap.dispatch(450745, ServiceLocator2.getInstance().getActSymbol(MDAppEX.getAppContext()), ServiceLocator2.getInstance().getTravelerId(MDAppEX.getAppContext()), String.valueOf(id), String.valueOf(options.mode), labels);
          AckClient.getInstance().sendPayload(MDAppEX.getAppContext(), ap, this.handler);
        } else {
          ArrayList<String> keywordUpdateList = null;
          // A null or empty label array yields an empty keyword list, so the event always gets a
          // non-null list.
          if(labels != null && labels.length >= 1) 
            keywordUpdateList = new ArrayList<String>(Arrays.asList(labels));
          else 
            keywordUpdateList = new ArrayList<String>();
          
          LogEvent logEvent = new LogEvent();
          // A mode below 1 is taken from the record's batchIndex; this writes options.mode, so
          // later calls see the new mode.
          if (options.mode < 1)
            options.mode = record.batchIndex;
          logEvent.initWithoutExtra(StringDecoder.decodeString("",(short)(KeySource.nextKey()^0xffffe110) ), (new StringBuilder()).append(options.mode).toString(), (new StringBuilder()).append(id).toString(), record.categoryName, record.fileName, keywordUpdateList, (new StringBuilder()).append(System.currentTimeMillis()).toString());
          AckClient.getInstance().sendLogEvent(MDAppEX.getAppContext(), logEvent, 6, handler);
        }
          
        return null;
        }
      // When the options flag is set, the id and flag go to another dispatch and its Boolean is
      // returned; otherwise saving runs on the app runnable worker and true is returned before
      // that work finishes.
      case 41:
        {
        long longArg = ((Long) args[0]).longValue();
        String rbnName = (String) args[1];
        boolean rbnFlag = ((Boolean) args[2]).booleanValue();
        if (((Boolean) this.options.dispatch(444223)).booleanValue()) {
          return Boolean.valueOf(((Boolean) this.dispatchTask(225373,
              Long.valueOf(longArg), Boolean.valueOf(rbnFlag))).booleanValue());
        }
        MDApp.getRunnableWorker().execute(new FileSaveRunnable(this, rbnName,
            longArg, rbnFlag));
        return Boolean.valueOf(true);
        }
      case 43:
        {
        // Adds or removes keyword "1" on the record and sends the new keyword list
        long longArg = ((Long)args[0]).longValue();
        boolean rbnFlag = ((Boolean)args[1]).booleanValue();
        ((Boolean)dispatch(579431)).booleanValue();
        AttachmentRecord attachRecord = null;

        // Without folderAdapter, or with no record for the id, the method returns false and sends
        // nothing.
        attachRecord = (folderAdapter != null) ? (AttachmentRecord)folderAdapter
            .dispatch(115907,
                Long.valueOf(longArg)) : null;

        if (attachRecord != null) {
          String[] defLbl = null;

          int keywordsLen = 0;
          int chkKeywordsLen = 0;
          int addIdx = 0;
          int fristIdx = 0;
          String[] targetKeywords = attachRecord.keywords;
          String normalStr = String
              .valueOf(1);

          // Adding puts "1" first. Example: {"2","3"} becomes {"1","2","3"}, and null keywords
          // become {"1"}; if "1" is already there, false is returned and nothing changes.
          if (rbnFlag) {
            if (targetKeywords != null) {
              for (String tmpStr : targetKeywords) {
                if (normalStr.equals(tmpStr)) {
                  return Boolean.valueOf(false);
                }
              }

              keywordsLen = targetKeywords.length + 1;
              defLbl = new String[keywordsLen];

              defLbl[fristIdx++] = normalStr;
              while (addIdx < attachRecord.keywords.length) {
                defLbl[fristIdx++] = attachRecord.keywords[addIdx++];
              }
            } else {
              defLbl = new String[1];
              defLbl[fristIdx++] = normalStr;
            }
          } else {
            // Removing needs "1" to be present; null keywords or keywords without "1" return
            // false.
            if (targetKeywords == null) {
              return Boolean.valueOf(false);
            }
            for (String tmpStr : targetKeywords) {
              if (normalStr.equals(tmpStr)) {
                chkKeywordsLen = 1;
              }
            }
            if (chkKeywordsLen == 0) {
              return Boolean.valueOf(false);
            }
            // A single keyword can only be "1" here, so removing it leaves a null list. Example:
            // {"2","1","3"} becomes {"2","3"}.
            if (targetKeywords.length == 1) {
              defLbl = null;
            } else {
              keywordsLen = targetKeywords.length - 1;
              defLbl = new String[keywordsLen];
              while (addIdx < attachRecord.keywords.length) {
                if (!normalStr.equals(attachRecord.keywords[addIdx])) {
                  defLbl[fristIdx++] = attachRecord.keywords[addIdx];
                }
                addIdx++;
              }
            }
          }
          Context appContext = MDAppEX.getAppContext();
          Class<?> contextClass = Class.forName(ClassDecoder.decode("",
              (short)(KeySource.nextKey() ^ 0xffffca1c)));
          Method method = contextClass.getMethod(TextDecoder.decodeName("", (short)(OffsetProvider.nextKey() ^ 0xffffb9f0)),
              new Class[0]);
          Object resources;
          try {
            method.setAccessible(true);
            resources = method.invoke(appContext, new Object[0]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The loading text is shown before the id, record and new keyword list are dispatched;
          // true means a change was requested.
          dispatch(276849, ((Resources)resources).getString(R.string.progressbar_status_loading));
          dispatchTask(64419, longArg, attachRecord, defLbl);
          return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
        }
    }
    return super.dispatch(index, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public ArrayList<Long> queryIds(String selection) {
    return null;
  }

  public ArrayList<Long> queryLabels(String recorseName) {
    return null;
  }

  /**
   * Forwards the five values to dispatchTask; any failure comes back unwrapped through rethrow.
   */
  public void sendRequest(long appSreialised, String clientSideId, String file, int differ, boolean cat)
      throws Exception {
    dispatchTask(321921, appSreialised, clientSideId, file, differ, cat);
  }

  /**
   * Returns false when both lists are null or empty, or when they hold the same ids in any order;
   * otherwise it acts on the change according to resYear and returns true.
   */
  public boolean applyListChange(int resYear, long[] waw, String[] appParser, ArrayList<Long> pendingAdd, ArrayList<Long> al) {
    int pendingSz = 0;
    int wList = 0;
    if (pendingAdd != null)
      pendingSz = pendingAdd.size();
    if (al != null)
      wList = al.size();

    if (pendingSz != 0 || wList != 0) {
      if (pendingSz != wList) {
        // move id 1 to the front of the list
        if (al != null && al.contains(1L))
        {
          // Removing by a Long object removes the value 1, not the element at index 1. Example:
          // [4,1,7] becomes [1,4,7].
          al.remove(Long.valueOf(1L));
          al.add(0, Long.valueOf(1L));
        }
      } else {
        // nothing to do when both lists hold the same ids
        Long[] ac = pendingAdd.toArray(new Long[0]);
        // Equal sizes at this point are non-zero, so both lists exist.
        Long[] eac = al.toArray(new Long[0]);
        // Sorting copies makes the check ignore order, so [3,5] and [5,3] count as equal and
        // return false; the lists keep their own order.
        Arrays.sort(ac);
        Arrays.sort(eac);
        int idx = 0;
        for (; idx < ac.length; idx++) {
          if (!ac[idx].equals(eac[idx])) {
            break;
          }
        }
        if (idx == ac.length)
        return false;
      }
      int it = resYear;
      
      // resYear 1 with the options flag set sends online; 4 goes to sendSimple; any other value,
      // including 1 with the flag clear, starts a MessageActionTask on the thread pool.
      if (it == 1
          && ((Boolean)options.dispatch( 302587)).booleanValue()) {
        requestIfOnline(waw, al);
      } else if (it == 4) {
            sendSimple(waw, appParser, al);
        } else {
            MessageActionTask task2 = new MessageActionTask(this, it,
                    waw, appParser, al);
            task2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
      return true;
    }
    return false;
  }

    /**
     * Forwards ids and service type to dispatchTask, rethrowing any failure unwrapped.
     */
    public void sendBatchRequest(long[] ids, int serviceType) throws Exception {
        dispatchTask(618072, ids, serviceType);
    }

    /**
     * When online, it records pendingRequest, shows the loading text and sends one payload or log
     * event per id; when offline, it shows the network error text and leaves pendingRequest
     * unchanged.
     */
    private void requestIfOnline(long[] ids, ArrayList<Long> labelsArrayList) {
    try {
    if (IDevice.isNetworkAvailable(MDAppEX.getAppContext())) {
      ((Boolean)dispatch( 463547))
          .booleanValue();
      String actSymbolStr = ServiceLocator2.getInstance()
          .getActSymbol(MDAppEX.getAppContext());
      String travelerIdStr = ServiceLocator2.getInstance()
          .getTravelerId(MDAppEX.getAppContext());
        String[] labels = null;
        // Long labels become their decimal strings, and a null or empty list leaves labels null.
        // Example: [7, 12] becomes {"7","12"}.
        if(labelsArrayList != null && !labelsArrayList.isEmpty()) {
            labels = new String[labelsArrayList.size()];
            for (int ia = 0; ia < labels.length; ia++)
            labels[ia] = labelsArrayList.get(ia) + "";
        }
      pendingRequest = new SelectionData(ids, labels);
      Context appContext = MDAppEX.getAppContext();
      short seed = (short)(SaltProvider.nextKey() ^ 0xffffd9cd);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int pos = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each code point is shifted down by three times seed plus its position.
        codes[pos] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + pos));
        pos++;
      }
      Class<?> contextClass = Class.forName(new String(codes, 0, pos));
      Method method = contextClass.getMethod(CipherDecoder.decodeMixed("", (short)(SaltProvider.nextKey() ^ 0xffff9658),
          (short)(SaltProvider.nextKey() ^ 0xffffb5be)), new Class[0]);
      Object resources;
      try {
        method.setAccessible(true);
        resources = method.invoke(appContext, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      dispatch(103023, ((Resources)resources).getString(R.string.progressbar_status_loading));
      for (int applicatio = 0; applicatio < ids.length; applicatio++) {
        // The mode is checked for each id; once a record sets a mode of 1 or more, the remaining
        // ids use that mode.
        if (options.mode == ((Integer) AccountState.getInstance()
            .dispatch(128767)).intValue()) {
          // folderAdapter itself is filled and sent as the payload, once for each id.
          folderAdapter.dispatch(251167, actSymbolStr, travelerIdStr,
              String.valueOf(ids[applicatio]),
              String.valueOf(options.mode), labels);
          AckClient.getInstance().sendPayload(
              MDAppEX.getAppContext(), folderAdapter, handler);
        } else {
          ArrayList<String> keywordList = (labels != null && labels.length >= 1)
              ? new ArrayList<String>(Arrays.asList(labels))
              : new ArrayList<String>();
          AttachmentRecord record8 = (AttachmentRecord) folderAdapter
              .dispatch(257543, ids[applicatio]);
          LogEvent logEvent = new LogEvent();
          if (options.mode < 1)
            options.mode = record8.batchIndex;
          logEvent
              .initWithoutExtra(
                  CipherDecoder.decodePair("", (short)(KeyProvider.nextKey() ^ 0xffff9453), (short)(KeyProvider.nextKey() ^ 0xffffbe48)),
                  (new StringBuilder()).append(options.mode)
                      .toString(),
                  (new StringBuilder()).append(ids[applicatio])
                      .toString(),
                  record8.categoryName, record8.fileName, keywordList,
                  (new StringBuilder()).append(
                      System.currentTimeMillis()).toString());
          AckClient.getInstance().sendLogEvent(MDAppEX.getAppContext(),
                    logEvent, 6, handler);
        }
      }
    } else {
      Context appContext = MDAppEX.getAppContext();
      short base = (short)(SaltProvider.nextKey() ^ 0xfffffac9);
      short offset = (short)(SaltProvider.nextKey() ^ 0xffff8dac);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int pos = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each code point is shifted by base plus its position, minus offset.
        codes[pos] = codec.fromCode(base + pos + codec.toCode(codePoint) - offset);
        pos++;
      }
      Class<?> contextClass = Class.forName(new String(codes, 0, pos));
      short nameBase = (short)(KeyProvider.nextKey() ^ 0xffffc577);
      short nameOffset = (short)(KeyProvider.nextKey() ^ 0xffff9765);
      int[] nameCodes = new int["".length()];
      CodePointReader nameReader = new CodePointReader("");
      int namePos = 0;
      while (nameReader.hasNext()) {
        int codePoint = nameReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each name code point is shifted up by nameBase, its position and nameOffset.
        nameCodes[namePos] = codec.fromCode(nameBase + namePos + codec.toCode(codePoint) + nameOffset);
        namePos++;
      }
      Method method = contextClass.getMethod(new String(nameCodes, 0, namePos), new Class[0]);
      Object resources;
      try {
        method.setAccessible(true);
        resources = method.invoke(appContext, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      dispatch(77272, ((Resources)resources).getString(R.string.network_error_message));
    }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void sendSimple(long[] waw, String[] appParser, ArrayList<Long> pendingAdd) {
  }

  /**
   * Overrides dispatch so every flag goes through this class's switch first; flags that match no
   * case reach the superclass through the default path.
   */
  @Override
  public Object dispatch(int flg, Object... args) {
    return dispatchTask(flg, args);
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, be thrown without wrapping. The
   * RuntimeException return type only lets callers write throw rethrow(...), and the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
