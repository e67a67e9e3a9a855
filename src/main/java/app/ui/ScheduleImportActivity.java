/*
 * Turns an incoming intent that carries a JSON list into a prefilled schedule item, forwards it to
 * the schedule editor, then finishes. onCreate goes through the dispatch switch: one case calls
 * super.onCreate, re-enters the switch with the activity's own intent for the import case, and
 * then calls finish, so the activity shows nothing of its own. The import case builds several
 * strings at runtime and logs the action and extras. Only for a matching action does it parse the
 * JSON, sort the attendee entries, set a 30-minute slot and start ScheduleWriteActivity. A
 * JSONException is logged and nothing is forwarded.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.component.TransitionActivity;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleImportActivity extends TransitionActivity {
   /**
    * Assigned once in the static initializer from a key derived at runtime.
    */
   public static final String TAG;

   static {
      int tagMask = 0x1d811020 ^ 0x1d8164a6;
      int seed = KeySource.nextKey();
      TAG = TagNameDecoder.decodeTag("", (short) (tagMask ^ seed));
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchActivity(op, args);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.dispatchActivity(180288, savedInstanceState);
   }

   private Object dispatchActivity(int op, Object... args) {
      // The remainder against a divisor computed at runtime picks the case; codes with no matching
      // case return null.
      switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
         case 23: {
            // Builds a schedule item from the JSON list in the intent and opens the schedule editor with it.
            Intent intent = (Intent) args[0];
            // Each loop of this shape builds a string one code point at a time, passing each code
            // point through the Codec chosen for it with a key and its position; the pattern built
            // here is later given to SimpleDateFormat for the slot times.
            short patternKey = (short) (RandomSource2.nextInt2() ^ 0xffffc926);
            int[] patternChars = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
               int c = patternReader.nextChar();
               Codec codec = Codec.codecFor(c);
               patternChars[patternLength] = codec.decode(patternKey + patternLength + codec.offsetOf(c));
               patternLength++;
            }
            String datePattern = new String(patternChars, 0, patternLength);
            // The intent must carry an action, since it is dereferenced by equals further down.
            String action = intent.getAction();
            String extraText = intent.getStringExtra(SystemCheckUtils.decodeString("",
                  (short) (SplitMixGenerator.nextInt() ^ 0xffffe4dd), (short) (SplitMixGenerator.nextInt() ^ 0xffff9891)));
            String listKey = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x37be), (short) (MersenneRandom.nextInt() ^ 0x2d6a));
            // listKey serves twice: as the name of the intent extra and as the name of the array
            // inside the parsed JSON object.
            String extraJson = intent.getStringExtra(listKey);
            short actionKey = (short) (RandomSource.probeIntSize() ^ 0xffffad04);
            short actionStep = (short) (RandomSource.probeIntSize() ^ 0xffffc8fa);
            int[] actionChars = new int["".length()];
            CodePointReader actionReader = new CodePointReader("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
               int c = actionReader.nextChar();
               Codec codec = Codec.codecFor(c);
               int offset = codec.offsetOf(c);
               actionChars[actionLength] = codec.decode((DecodeTable.table[actionLength % DecodeTable.table.length] ^ actionKey + actionKey + actionLength * actionStep) + offset);
               actionLength++;
            }
            String actionPrefix = new String(actionChars, 0, actionLength);
            String actionLine = new StringBuilder(actionPrefix).append(action).toString();
            short tagKey = (short) (RandomSource3.nextInt3() ^ 0x4bf6);
            int[] tagChars = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
               int c = tagReader.nextChar();
               Codec codec = Codec.codecFor(c);
               tagChars[tagLength] = codec.decode(tagKey + tagKey + tagLength + codec.offsetOf(c));
               tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            // The action, the text extra and the JSON extra are logged under the same tag; a null
            // extra is appended as the text "null".
            Log.i(tag, actionLine);
            String extraPrefix = StringUtil2.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffa9dd));
            Log.i(tag, new StringBuilder(extraPrefix).append(extraText).toString());
            short dataKey = (short) (RandomSource2.nextInt2() ^ 0xffff83d5);
            short dataStep = (short) (RandomSource2.nextInt2() ^ 0xffff803a);
            int[] dataChars = new int["".length()];
            CodePointReader dataReader = new CodePointReader("");
            int dataLength = 0;
            while (dataReader.hasNext()) {
               int c = dataReader.nextChar();
               Codec codec = Codec.codecFor(c);
               dataChars[dataLength] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[dataLength % DecodeTable.table.length] ^ dataLength * dataStep + dataKey));
               dataLength++;
            }
            String dataPrefix = new String(dataChars, 0, dataLength);
            Log.i(tag, new StringBuilder(dataPrefix).append(extraJson).toString());
            // Only this action leads to parsing and the editor; any other action just logs and the
            // activity finishes.
            if (action.equals(ActionNameDecoder.decodeAction("",
                  (short) (MersenneRandom.nextInt() ^ 0x652f), (short) (MersenneRandom.nextInt() ^ 0x685d)))) {
               try {
                  new Intent();
                  JScheduleItem item = new JScheduleItem();
                  // The extra must be a JSON object holding an array under the same key; malformed
                  // text or a missing key raises JSONException, which abandons the whole import.
                  JSONArray entryArray = new JSONObject(extraJson).getJSONArray(listKey);
                  ArrayList entries = new ArrayList();
                  // Every element must supply one integer field and three string fields, because
                  // getInt and getString throw when a field is absent.
                  for (int index = 0; index < entryArray.length(); index++) {
                     JSONObject entryObject = entryArray.getJSONObject(index);
                     AddressEntry entry = new AddressEntry();
                     short orderKey = (short) (SeedSource.nextSeed() ^ 0x426);
                     short orderShift = (short) (SeedSource.nextSeed() ^ 0x670e);
                     int[] orderChars = new int["".length()];
                     CodePointReader orderReader = new CodePointReader("");
                     int orderLength = 0;
                     while (orderReader.hasNext()) {
                        int c = orderReader.nextChar();
                        Codec codec = Codec.codecFor(c);
                        orderChars[orderLength] = codec.decode(orderKey + orderLength + codec.offsetOf(c) - orderShift);
                        orderLength++;
                     }
                     String orderName = new String(orderChars, 0, orderLength);
                     entry.sortOrder = entryObject.getInt(orderName);
                     String emailName = JsonFieldDecoder.decodeField("", (short) (RandomSource3.nextInt3() ^ 0x340c),
                           (short) (RandomSource3.nextInt3() ^ 0x20b2));
                     entry.email = entryObject.getString(emailName);
                     String folderName = JsonKeyDecoder.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xffffe010));
                     entry.folderId = entryObject.getString(folderName);
                     short textKey = (short) (RandomSource3.nextInt3() ^ 0x6e28);
                     int[] textChars = new int["".length()];
                     CodePointReader textReader = new CodePointReader("");
                     int textLength = 0;
                     while (textReader.hasNext()) {
                        int c = textReader.nextChar();
                        Codec codec = Codec.codecFor(c);
                        textChars[textLength] = codec.decode((textKey ^ textLength) + codec.offsetOf(c));
                        textLength++;
                     }
                     String textName = new String(textChars, 0, textLength);
                     entry.rawText = entryObject.getString(textName);
                     entries.add(entry);
                  }

                  // Sorted before being attached, so the attendees keep the order defined by
                  // ItemOrderComparator.
                  Collections.sort(entries, new ItemOrderComparator(this));
                  Calendar slotStart = Calendar.getInstance();
                  Calendar slotEnd = Calendar.getInstance();
                  // rounds up to the next half-hour mark; the slot lasts 30 minutes
                  slotStart.set(13, 0);
                  if(slotStart.get(12) > 30) {
                     // The lenient Calendar carries an hour past the 0-11 range into the next
                     // half-day.
                     slotStart.set(10, slotStart.get(10) + 1);
                     slotStart.set(12, 0);
                  }
                  else {
                     slotStart.set(12, 30);
                  }

                  // 1800000 ms is 30 minutes after the rounded time.
                  slotEnd.setTimeInMillis(slotStart.getTimeInMillis() + 1800000);
                  // Each boundary is formatted twice, with the pattern built at runtime into name
                  // and with the formatter from DateUtils2 into dateText; each Calendar's
                  // time-zone ID goes into path.
                  item.endTime.name = new SimpleDateFormat(datePattern).format(new Date(slotStart.getTimeInMillis()));
                  item.startTime.name = new SimpleDateFormat(datePattern).format(new Date(slotEnd.getTimeInMillis()));
                  item.endTime.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(slotStart.getTimeInMillis()));
                  item.startTime.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(slotEnd.getTimeInMillis()));
                  item.endTime.path = slotStart.getTimeZone().getID();
                  item.startTime.path = slotEnd.getTimeZone().getID();
                  item.attendees.addAll(entries);
                  item.status.iconName = DefaultsConfig.defaultSuffix;
                  DefaultsConfig status = item.status;
                  IConfigApp config = IConfigApp.getInstance();
                  short configMask = (short) (RuntimeState.initCachedValue() ^ 0xffff93fe);
                  int[] configChars = new int["".length()];
                  CodePointReader configReader = new CodePointReader("");
                  int configLength = 0;
                  while (configReader.hasNext()) {
                     int c = configReader.nextChar();
                     Codec codec = Codec.codecFor(c);
                     configChars[configLength] = codec.decode(codec.offsetOf(c) - (configMask + configLength));
                     configLength++;
                  }
                  String configName = new String(configChars, 0, configLength);
                  status.valueText = config.getString(configName);
                  Intent writeIntent = new Intent(this, ScheduleWriteActivity.class);
                  // Copies all of the original extras, so the editor receives them along with the
                  // item bundle.
                  writeIntent.putExtras(intent);
                  // 33554432 is 0x02000000, Intent.FLAG_ACTIVITY_FORWARD_RESULT, so a result set
                  // by the editor goes back to the caller of this activity, which is about to
                  // finish.
                  writeIntent.addFlags(33554432);
                  Bundle bundle = new Bundle();
                  // The item is stored as a Serializable inside a nested bundle, which is put into
                  // the intent under a second key.
                  bundle.putSerializable(StringUtil2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffa493)), item);
                  writeIntent.putExtra(BundleHelper3.transformText("",
                        (short) (RandomSource2.nextInt2() ^ 0xffffb2e3), (short) (RandomSource2.nextInt2() ^ 0xffffe610)), bundle);
                  RuntimeCheck.run();
                  this.startActivity(writeIntent);
               }
               catch(JSONException e) {
                  // Only JSONException is caught, and the editor is then not started.
                  Log.i(tag, e.toString());
               }
            }
            break;
         }
         case 24: {
            // super.onCreate comes first; the intent is processed next, and finish runs whether or
            // not the editor was started.
            super.onCreate((Bundle) args[0]);
            this.dispatchActivity(12899, this.getIntent());
            this.finish();
            break;
         }
         default:
            return null;
      }
      return null;
   }
}
