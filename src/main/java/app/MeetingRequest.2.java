package app;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingRequest extends AckRequest
{
    public int count;
    public String label;
    public ArrayList<JScheduleItem> scheduleItems = new ArrayList<>();
    public JSONObject rootJson = new JSONObject();
    public String headerText;
    public String userId;
    public String accessToken;
    public String scheduleId;

    // Runs the operation selected by the code; other codes are handled by dispatch.
    private Object buildJson( int code, Object... args )
    {
        String result = null;
        int operation = code % (0x2d86ed1b ^ BaseKey.get());
        switch (operation) {
            case 47: {
                // Builds the JSON of one schedule item and stores it in rootJson.
                JScheduleItem item = (JScheduleItem) args[0];
                try {
                    rootJson = new JSONObject();
                    JSONObject itemJson = new JSONObject();
                    if (item.description != null && !TextUtils.isEmpty(item.description)) {
                        String descriptionKey = StringMixer.decode("", (short) (BaseKey.get() ^ 0xffff96de), (short) (BaseKey.get() ^ 0xffffd113));
                        itemJson.put(descriptionKey, item.description);
                    }
                    String titleKey = StringShifter.decode("", (short) (ShiftKey.get() ^ 0x461c),
                            (short) (ShiftKey.get() ^ 0x6620));
                    itemJson.put(titleKey, item.title);
                    JSONObject endJson = new JSONObject();
                    boolean useLocalZone = item.useLocalZone;

                    String zoneKey = StringRotator.decode("", (short) (MaskKey.get() ^ 0xffffb6ef));
                    String dateKey = StringUnmasker.decode("", (short) (BaseKey.get() ^ 0xffffe13a));
                    short timeSeed = (short) (BaseKey.get() ^ 0xffffac54);
                    int[] timeChars = new int["".length()];
                    CharStream timeStream = new CharStream("");
                    int timeLength = 0;
                    while (timeStream.hasNext()) {
                        int c = timeStream.next();
                        Codec codec = Codec.of(c);
                        timeChars[timeLength] = codec.charOf(codec.valueOf(c) - (timeSeed + timeLength));
                        timeLength++;
                    }
                    String timeKey = new String(timeChars, 0, timeLength);

                    if (useLocalZone) {
                        endJson.put(dateKey, item.endTime.date);
                    } else {
                        endJson.put(timeKey, item.endTime.time);
                        endJson.put(zoneKey, item.endTime.zone);
                    }

                    short endSeed = (short) (OffsetKey.get() ^ 0xffffe88b);
                    int[] endChars = new int["".length()];
                    CharStream endStream = new CharStream("");
                    int endLength = 0;
                    while (endStream.hasNext()) {
                        int c = endStream.next();
                        Codec codec = Codec.of(c);
                        endChars[endLength] = codec.charOf(codec.valueOf(c) - (endSeed + endSeed + endLength));
                        endLength++;
                    }
                    String endKey = new String(endChars, 0, endLength);
                    itemJson.put(endKey, endJson);

                    JSONObject startJson = new JSONObject();
                    if (item.useLocalZone) {
                        startJson.put(dateKey, item.startTime.date);
                    } else {
                        startJson.put(timeKey, item.startTime.time);
                        startJson.put(zoneKey, item.startTime.zone);
                    }

                    short startSeed = (short) (BaseKey.get() ^ 0xffffca20);
                    short startStep = (short) (BaseKey.get() ^ 0xffffdd51);
                    int[] startChars = new int["".length()];
                    CharStream startStream = new CharStream("");
                    int startLength = 0;
                    while (startStream.hasNext()) {
                        int c = startStream.next();
                        Codec codec = Codec.of(c);
                        startChars[startLength] = codec.charOf(codec.valueOf(c) - (startLength * startStep ^ startSeed));
                        startLength++;
                    }
                    String startKey = new String(startChars, 0, startLength);
                    itemJson.put(startKey, startJson);

                    if (item.attendees.size() > 0) {
                        JSONArray attendeeArray = new JSONArray();
                        for (int index = 0; index < item.attendees.size(); index++) {
                            JSONObject attendeeJson = new JSONObject();

                            short nameSeed = (short) (PadKey.get() ^ 0xffff9695);
                            int[] nameChars = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameLength = 0;
                            while (nameStream.hasNext()) {
                                int c = nameStream.next();
                                Codec codec = Codec.of(c);
                                nameChars[nameLength] = codec.charOf(nameSeed + nameSeed + nameSeed + nameLength + codec.valueOf(c));
                                nameLength++;
                            }
                            String nameKey = new String(nameChars, 0, nameLength);
                            attendeeJson.put(nameKey, item.attendees.get(index).name);

                            if (item.attendees.get(index).email != null && !"".equals(item.attendees.get(index).email)) {
                                short emailSeed = (short) (MixKey.get() ^ 0x1f09);
                                int[] emailChars = new int["".length()];
                                CharStream emailStream = new CharStream("");
                                int emailLength = 0;
                                while (emailStream.hasNext()) {
                                    int c = emailStream.next();
                                    Codec codec = Codec.of(c);
                                    emailChars[emailLength] = codec.charOf(codec.valueOf(c) - (KeyTable.values[emailLength % KeyTable.values.length] ^ emailSeed + emailLength));
                                    emailLength++;
                                }
                                String emailKey = new String(emailChars, 0, emailLength);
                                attendeeJson.put(emailKey, item.attendees.get(index).email);
                            }

                            short roleSeed = (short) (MixKey.get() ^ 0x6d71);
                            int[] roleChars = new int["".length()];
                            CharStream roleStream = new CharStream("");
                            int roleLength = 0;
                            while (roleStream.hasNext()) {
                                int c = roleStream.next();
                                Codec codec = Codec.of(c);
                                int value = codec.valueOf(c);
                                roleChars[roleLength] = codec.charOf((KeyTable.values[roleLength % KeyTable.values.length] ^ roleSeed + roleSeed + roleLength) + value);
                                roleLength++;
                            }
                            String roleKey = new String(roleChars, 0, roleLength);
                            attendeeJson.put(roleKey, item.attendees.get(index).role);

                            short typeSeed = (short) (MaskKey.get() ^ 0xffffe1ae);
                            int[] typeChars = new int["".length()];
                            CharStream typeStream = new CharStream("");
                            int typeLength = 0;
                            while (typeStream.hasNext()) {
                                int c = typeStream.next();
                                Codec codec = Codec.of(c);
                                typeChars[typeLength] = codec.charOf(typeSeed + typeLength + codec.valueOf(c));
                                typeLength++;
                            }
                            String typeKey = new String(typeChars, 0, typeLength);
                            attendeeJson.put(typeKey, item.attendees.get(index).type);

                            short statusSeed = (short) (MaskKey.get() ^ 0xffffec61);
                            short statusStep = (short) (MaskKey.get() ^ 0xffffa5f1);
                            int[] statusChars = new int["".length()];
                            CharStream statusStream = new CharStream("");
                            int statusLength = 0;
                            while (statusStream.hasNext()) {
                                int c = statusStream.next();
                                Codec codec = Codec.of(c);
                                statusChars[statusLength] = codec.charOf((statusLength * statusStep ^ statusSeed) + codec.valueOf(c));
                                statusLength++;
                            }
                            String statusKey = new String(statusChars, 0, statusLength);
                            attendeeJson.put(statusKey, item.attendees.get(index).responseStatus);
                            attendeeArray.put(attendeeJson);
                        }
                        String attendeesKey = StringSwapper.decode("",
                                (short) (ShiftKey.get() ^ 0x21a8), (short) (ShiftKey.get() ^ 0xcd0));
                        itemJson.put(attendeesKey, attendeeArray);
                    }

                    short ownerSeed = (short) (OffsetKey.get() ^ 0xffff9f3e);
                    short ownerStep = (short) (OffsetKey.get() ^ 0xffffa019);
                    int[] ownerChars = new int["".length()];
                    CharStream ownerStream = new CharStream("");
                    int ownerLength = 0;
                    while (ownerStream.hasNext()) {
                        int c = ownerStream.next();
                        Codec codec = Codec.of(c);
                        int value = codec.valueOf(c);
                        ownerChars[ownerLength] = codec.charOf((KeyTable.values[ownerLength % KeyTable.values.length] ^ ownerSeed + ownerSeed + ownerLength * ownerStep) + value);
                        ownerLength++;
                    }
                    String ownerKey = new String(ownerChars, 0, ownerLength);
                    if (item.attendees.size() > 0) {
                        itemJson.put(ownerKey, item.attendees.get(0).owner);
                    }
                    if (item.recurring) {
                        String recurrenceKey = StringFolder.decode("", (short) (StepKey.get() ^ 0x1493));
                        itemJson.put(recurrenceKey, item.recurrence);
                    }
                    JSONObject root = rootJson;
                    String itemKey = StringUnmasker.decodeName("", (short) (MaskKey.get() ^ 0xffffdea1));
                    root.put(itemKey, itemJson);
                } catch (JSONException e) {
                    // the partly built item is kept as it is
                }
                break;
            }
            case 49: {
                short commandSeed = (short) (BaseKey.get() ^ 0xfffff668);
                int[] commandChars = new int["".length()];
                CharStream commandStream = new CharStream("");
                int commandLength = 0;
                while (commandStream.hasNext()) {
                    int c = commandStream.next();
                    Codec codec = Codec.of(c);
                    commandChars[commandLength] = codec.charOf(codec.valueOf(c) - (KeyTable.values[commandLength % KeyTable.values.length] ^ commandSeed + commandLength));
                    commandLength++;
                }
                String commandKey = new String(commandChars, 0, commandLength);
                String commandValue = StringFolder.decodeValue("", (short) (TweakKey.get() ^ 0x4566));
                String userIdKey = StringUnmasker.decodeField("", (short) (BaseKey.get() ^ 0xffff943f));
                String tokenKey = StringMixer.decodeKey("", (short) (MixKey.get() ^ 0x6db6), (short) (MixKey.get() ^ 0x49f));
                short countSeed = (short) (MaskKey.get() ^ 0xffffe097);
                short countOffset = (short) (MaskKey.get() ^ 0xffffee99);
                int[] countChars = new int["".length()];
                CharStream countStream = new CharStream("");
                int countLength = 0;
                while (countStream.hasNext()) {
                    int c = countStream.next();
                    Codec codec = Codec.of(c);
                    countChars[countLength] = codec.charOf(codec.valueOf(c) - (countSeed + countLength) - countOffset);
                    countLength++;
                }
                String countKey = new String(countChars, 0, countLength);
                try {
                    JSONObject object = new JSONObject();
                    object.put(commandKey, commandValue);
                    object.put(userIdKey, userId);
                    object.put(tokenKey, accessToken);
                    object.put(countKey, count);
                    result = object.toString(4);
                } catch (Exception e) {
                    // no JSON is returned
                }
                break;
            }
            case 50: {
                short idSeed = (short) (TweakKey.get() ^ 0x9ab);
                short idStep = (short) (TweakKey.get() ^ 0x3959);
                int[] idChars = new int["".length()];
                CharStream idStream = new CharStream("");
                int idLength = 0;
                while (idStream.hasNext()) {
                    int c = idStream.next();
                    Codec codec = Codec.of(c);
                    int value = codec.valueOf(c);
                    idChars[idLength] = codec.charOf((KeyTable.values[idLength % KeyTable.values.length] ^ idSeed + idSeed + idLength * idStep) + value);
                    idLength++;
                }
                String scheduleIdKey = new String(idChars, 0, idLength);
                try {
                    JSONObject object = new JSONObject();
                    object.put(scheduleIdKey, scheduleId);
                    result = object.toString(4);
                } catch (Exception e) {
                    // no JSON is returned
                }
                break;
            }
            case 51:
                try {
                    result = new JSONObject().toString(4);
                    break;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                    break;
                }
            default:
                return dispatch(operation, args);
        }
        return result;
    }
}
