package app.ui;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.ContactCalendarWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PushRequestGate extends AbstractThreadedSyncAdapter {
    public static Account syncAccount;

    // Runs the sync operation selected by opcode; opcodes not handled here go on to invokeStatic.
    public static Object dispatchSyncTask(int opcode, Object... args) throws Throwable {
        Boolean result = null;
        int caseId = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Exception failure;
        dispatchSwitch: switch (caseId) {
            case 12:
                {
                    String firstValue = (String) args[0];
                    String secondValue = (String) args[1];
                    String thirdValue = (String) args[2];
                    String refusalMessage = (String) args[3];
                    short mask = (short) (BootSeed.seed() ^ 0xffffa40f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (mask + count));
                        count++;
                    }
                    String[] selectionArgs = {firstValue, secondValue, new String(codes, 0, count),
                            MaskDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffb0c5))};
                    String column5 = PairDecoder.decode("", (short) (ProcessSeed.seed() ^ 0x6f31), (short) (ProcessSeed.seed() ^ 0x733));
                    String column6 = NumberDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffcf24));
                    short mask1 = (short) (ProcessSeed.seed() ^ 0x47b0);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes1[count1] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count1 % KeyTable.KEYS.length] ^ mask1 + count1));
                        count1++;
                    }
                    String column0 = new String(codes1, 0, count1);
                    String column1 = WideDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffb545));
                    short mask2 = (short) (ProcessSeed.seed() ^ 0x2996);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes2[count2] = mapper.fromOffset(mask2 + count2 + mapper.toOffset(cp));
                        count2++;
                    }
                    String column2 = new String(codes2, 0, count2);
                    String column3 = ZigDecoder.decode("", (short) (ProcessSeed.seed() ^ 0x851), (short) (ProcessSeed.seed() ^ 0x1173));
                    short mask3 = (short) (UserSeed.seed() ^ 0xffffd55a);
                    short step3 = (short) (UserSeed.seed() ^ 0xffffaa0f);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int count3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes3[count3] = mapper.fromOffset(mapper.toOffset(cp) - (mask3 + count3) - step3);
                        count3++;
                    }
                    String[] projection = {column0, column1, column2, column3, new String(codes3, 0, count3), column5, column6};
                    Context appContext = MDApp.getAppContext();
                    short mask4 = (short) (RuntimeState.initCachedValue() ^ 0xffffc24d);
                    short step4 = (short) (RuntimeState.initCachedValue() ^ 0xfffff419);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int count4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        codes4[count4] = mapper.fromOffset((KeyTable.KEYS[count4 % KeyTable.KEYS.length] ^ mask4 + mask4 + count4 * step4) + offset);
                        count4++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes4, 0, count4));
                    Class[] parameterTypes = new Class[0];
                    Object[] parameters = new Object[0];
                    short mask5 = (short) (InstallSeed.seed() ^ 0x123e);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int count5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes5[count5] = mapper.fromOffset(mask5 + mask5 + count5 + mapper.toOffset(cp));
                        count5++;
                    }
                    Method method = contextClass.getMethod(new String(codes5, 0, count5), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, parameters);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    Uri uri = SyncUris.recordsUri;
                    short mask6 = (short) (InstallSeed.seed() ^ 0x5da6);
                    int[] codes6 = new int[""
                            .length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int count6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes6[count6] = mapper.fromOffset(mapper.toOffset(cp) - (mask6 + mask6 + mask6 + count6));
                        count6++;
                    }
                    String selection = new String(codes6, 0, count6);
                    short mask7 = (short) (RuntimeState.initCachedValue() ^ 0xffffcdaf);
                    short step7 = (short) (RuntimeState.initCachedValue() ^ 0xffffb5ba);
                    int[] codes7 = new int["".length()];
                    CodePointReader reader7 = new CodePointReader("");
                    int count7 = 0;
                    while (reader7.hasNext()) {
                        int cp = reader7.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes7[count7] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count7 % KeyTable.KEYS.length] ^ count7 * step7 + mask7));
                        count7++;
                    }
                    Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, new String(codes7, 0, count7));
                    boolean inserted;
                    if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                        String tag = MDApp.EMMPUSH_TAG;
                        String prefix = JoinDecoder.decodePair("",
                                (short) (ThreadSeed.seed() ^ 0xffffebe5), (short) (ThreadSeed.seed() ^ 0xffffe8ff));
                        IMDLog.push(tag,
                                new StringBuilder(prefix).append(firstValue)
                                .append(ZigDecoder.decodeMixed("", (short) (NetworkSeed.seed() ^ 0x3f3), (short) (NetworkSeed.seed() ^ 0x1ff3)))
                                .append(cursor.getString(4)).toString(), 4);
                        inserted = false;
                    } else {
                        ContentValues values = new ContentValues();
                        short mask8 = (short) (UserSeed.seed() ^ 0xffff830c);
                        short step8 = (short) (UserSeed.seed() ^ 0xffffe6ad);
                        int[] codes8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int count8 = 0;
                        while (reader8.hasNext()) {
                            int cp = reader8.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes8[count8] = mapper.fromOffset(mask8 + count8 + mapper.toOffset(cp) + step8);
                            count8++;
                        }
                        values.put(new String(codes8, 0, count8), firstValue);
                        values.put(EscapeDecoder.decode("", (short) (ClockSeed.seed() ^ 0x19c8)), secondValue);
                        values.put(MaskDecoder.decodeWide("", (short) (ThreadSeed.seed() ^ 0xffffaf20)), thirdValue);
                        values.put(KeyTable.decode("", (short) (UserSeed.seed() ^ 0xffffc540)),
                                MaskDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffc23f)));
                        if (refusalMessage != null && !"".equals(refusalMessage)) {
                            values.put(PairDecoder.decode("", (short) (ClockSeed.seed() ^ 0x5fec), (short) (ClockSeed.seed() ^ 0x4e3e)), refusalMessage);
                        }
                        resolver.insert(SyncUris.recordsUri, values);
                        String tag = MDApp.UPSYNC_TAG;
                        short mask9 = (short) (ProcessSeed.seed() ^ 0x5623);
                        int[] codes9 = new int["".length()];
                        CodePointReader reader9 = new CodePointReader("");
                        int count9 = 0;
                        while (reader9.hasNext()) {
                            int cp = reader9.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes9[count9] = mapper.fromOffset(mask9 + mask9 + mask9 + count9 + mapper.toOffset(cp));
                            count9++;
                        }
                        IMDLog.push(tag, new String(codes9, 0, count9), 3);
                        inserted = true;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    result = inserted;
                    break;
                }
            case 13:
                {
                    String countKey = (String) args[0];
                    int expectedCount = (Integer) args[1];
                    result = MessageStore.getInstance().parseCount(countKey) != expectedCount;
                    break;
                }
            case 14:
                {
                    short mask = (short) (InstallSeed.seed() ^ 0x2f11);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ mask + count));
                        count++;
                    }
                    String token = new String(codes, 0, count);
                    Exception error;
                    uriBlock: {
                        Uri uri;
                        try {
                            uri = AccountUris.buildAccountUri(SyncConfig.baseUri);
                        } catch (Exception ex) {
                            error = ex;
                            break uriBlock;
                        }
                        short mask1 = (short) (BootSeed.seed() ^ 0xffffaa1e);
                        int[] codes1 = new int[""
                                .length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int count1 = 0;
                        while (reader1.hasNext()) {
                            int cp = reader1.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            int offset = mapper.toOffset(cp);
                            codes1[count1] = mapper.fromOffset((KeyTable.KEYS[count1 % KeyTable.KEYS.length] ^ mask1 + mask1 + count1) + offset);
                            count1++;
                        }
                        String selection = new String(codes1, 0, count1);
                        deleteBlock: {
                            Uri secondUri;
                            try {
                                ContactCalendarWorker.deleteEvent(uri, selection,
                                        new String[]{((SyncFilter) dispatch(373415)).accountName, ((SyncFilter) dispatch(373415)).accountType, token, ""});
                                secondUri = AccountUris.buildAccountUri(SyncConfig.baseUri);
                            } catch (Exception ex) {
                                error = ex;
                                break deleteBlock;
                            }
                            short mask2 = (short) (NetworkSeed.seed() ^ 0x51fa);
                            int[] codes2 = new int[""
                                    .length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes2[count2] = mapper.fromOffset(mask2 + count2 + mapper.toOffset(cp));
                                count2++;
                            }
                            String secondSelection = new String(codes2, 0, count2);
                            String[] secondArgs;
                            try {
                                secondArgs = new String[4];
                                secondArgs[0] = ((SyncFilter) dispatch(373415)).accountName;
                                secondArgs[1] = ((SyncFilter) dispatch(373415)).accountType;
                            } catch (Exception ex) {
                                error = ex;
                                break deleteBlock;
                            }
                            String extraArg = ZigDecoder.decode("", (short) (InstallSeed.seed() ^ 0x5aac), (short) (InstallSeed.seed() ^ 0x4a2c));
                            try {
                                secondArgs[2] = extraArg;
                                secondArgs[3] = token;
                                ContactCalendarWorker.deleteEvent(secondUri, secondSelection, secondArgs);
                                break;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                    }
                    error.printStackTrace();
                    String tag = MDApp.EMMPUSH_TAG;
                    String prefix = FoldDecoder.decode("",
                            (short) (NetworkSeed.seed() ^ 0x4cdc), (short) (NetworkSeed.seed() ^ 0x52fa));
                    IMDLog.push(tag, new StringBuilder(prefix).append(error).toString(), 5);
                    break;
                }
            case 15:
                {
                    String[] projection = new String[2];
                    String column = NumberDecoder.decodePair("", (short) (InstallSeed.seed() ^ 0x5c95), (short) (InstallSeed.seed() ^ 0x44a2));
                    String idColumn;
                    Context appContext;
                    try {
                        idColumn = projection[0] = column;
                        appContext = MDApp.getAppContext();
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String className = WideDecoder.decodeClassName("", (short) (InstallSeed.seed() ^ 0x754b));
                    Class contextClass;
                    Class[] parameterTypes;
                    Object[] parameters;
                    try {
                        contextClass = Class.forName(className);
                        parameterTypes = new Class[0];
                        parameters = new Object[0];
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String methodName = MaskDecoder.decodeKeyed("", (short) (NetworkSeed.seed() ^ 0x2ba4));
                    ContentResolver resolver;
                    Uri baseUri;
                    try {
                        Method method = contextClass.getMethod(methodName, parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, parameters);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        resolver = (ContentResolver) invoked;
                        baseUri = SyncConfig.baseUri;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String secondColumn = JoinDecoder.decodeColumn("", (short) (UserSeed.seed() ^ 0xffff9ce4),
                            (short) (UserSeed.seed() ^ 0xffffa206));
                    String[] columns;
                    try {
                        projection[1] = secondColumn;
                        columns = projection;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    short mask = (short) (UserSeed.seed() ^ 0xffffbffa);
                    short step = (short) (UserSeed.seed() ^ 0xffffda4a);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (mask + count) + step);
                        count++;
                    }
                    String selection = new String(codes, 0, count);
                    String[] selectionArgs;
                    try {
                        selectionArgs = new String[4];
                        selectionArgs[0] = ((SyncFilter) dispatch(373415)).accountName;
                        selectionArgs[1] = ((SyncFilter) dispatch(373415)).accountType;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    selectionArgs[2] = ZigDecoder.decodeMixed("", (short) (ThreadSeed.seed() ^ 0xffffa381), (short) (ThreadSeed.seed() ^ 0xffffb4ff));
                    String lastArg = AlphaDecoder.decode("", (short) (InstallSeed.seed() ^ 0x7345), (short) (InstallSeed.seed() ^ 0x3d9f));
                    Cursor cursor;
                    try {
                        selectionArgs[3] = lastArg;
                        cursor = resolver.query(baseUri, columns, selection, selectionArgs, null);
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    short mask1 = (short) (RuntimeState.initCachedValue() ^ 0xfffffd3c);
                    int[] codes1 = new int[""
                            .length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes1[count1] = mapper.fromOffset(mapper.toOffset(cp) - (mask1 ^ count1));
                        count1++;
                    }
                    String eventSelection = new String(codes1, 0, count1);
                    scanEvents: {
                        try {
                            if (cursor == null || cursor.getCount() <= 0) {
                                break scanEvents;
                            }
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                        while (true) {
                            IService service;
                            Context serviceContext;
                            try {
                                if (!cursor.moveToNext()) {
                                    break;
                                }
                                service = (IService) IService.call(141666);
                                serviceContext = MDApp.getAppContext();
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            short mask2 = (short) (ProcessSeed.seed() ^ 0x38f3);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes2[count2] = mapper.fromOffset((mask2 ^ count2) + mapper.toOffset(cp));
                                count2++;
                            }
                            String feature = new String(codes2, 0, count2);
                            boolean available;
                            try {
                                available = service.isAvailable(serviceContext, feature);
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            String flagValue = KeyTable.decode("", (short) (ProcessSeed.seed() ^ 0x2cc8));
                            String flag;
                            Context resolverContext;
                            checkAvailable: {
                                Uri uri;
                                try {
                                    flag = flagValue;
                                    if (available) {
                                        resolverContext = MDApp.getAppContext();
                                        break checkAvailable;
                                    }
                                    uri = AccountUris.buildAccountUri(SyncConfig.baseUri);
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                                short mask3 = (short) (BootSeed.seed() ^ 0xffffef71);
                                int[] codes3 = new int[""
                                        .length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int count3 = 0;
                                while (reader3.hasNext()) {
                                    int cp = reader3.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    codes3[count3] = mapper.fromOffset(mask3 + mask3 + count3 + mapper.toOffset(cp));
                                    count3++;
                                }
                                String deleteSelection = new String(codes3, 0, count3);
                                int deleted;
                                String tag;
                                StringBuilder builder;
                                try {
                                    deleted = ContactCalendarWorker.deleteEvent(uri, deleteSelection,
                                            new String[]{cursor.getString(0), flag});
                                    if (deleted <= 0) {
                                        continue;
                                    }
                                    tag = MDApp.EMMPUSH_TAG;
                                    builder = new StringBuilder();
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                                short mask4 = (short) (ClockSeed.seed() ^ 0x2c14);
                                int[] codes4 = new int[""
                                        .length()];
                                CodePointReader reader4 = new CodePointReader("");
                                int count4 = 0;
                                while (reader4.hasNext()) {
                                    int cp = reader4.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    codes4[count4] = mapper.fromOffset(mapper.toOffset(cp) - (mask4 + mask4 + mask4 + count4));
                                    count4++;
                                }
                                String message = new String(codes4, 0, count4);
                                try {
                                    IMDLog.push(tag, builder.append(message).append(deleted).toString(), 3);
                                    continue;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                            }
                            short mask3 = (short) (BootSeed.seed() ^ 0xfffffdae);
                            int[] codes3 = new int[""
                                    .length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int count3 = 0;
                            while (reader3.hasNext()) {
                                int cp = reader3.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes3[count3] = mapper.fromOffset(mapper.toOffset(cp) - (mask3 + mask3 + count3));
                                count3++;
                            }
                            String resolverClassName = new String(codes3, 0, count3);
                            Class resolverClass;
                            Class[] parameterTypes1;
                            Object[] parameters1;
                            try {
                                resolverClass = Class.forName(resolverClassName);
                                parameterTypes1 = new Class[0];
                                parameters1 = new Object[0];
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            String resolverMethodName = PairDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffa8f9), (short) (RuntimeState.initCachedValue() ^ 0xfffff4f4));
                            ContentResolver eventResolver;
                            Uri eventBaseUri;
                            try {
                                Method method = resolverClass.getMethod(resolverMethodName, parameterTypes1);
                                Object invoked;
                                try {
                                    method.setAccessible(true);
                                    invoked = method.invoke(resolverContext, parameters1);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                eventResolver = (ContentResolver) invoked;
                                eventBaseUri = SyncConfig.baseUri;
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            short mask4 = (short) (ClockSeed.seed() ^ 0x323c);
                            int[] codes4 = new int[""
                                    .length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int count4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes4[count4] = mapper.fromOffset(mask4 + mask4 + mask4 + count4 + mapper.toOffset(cp));
                                count4++;
                            }
                            String[] eventColumns = new String[3];
                            eventColumns[0] = idColumn;
                            eventColumns[1] = new String(codes4, 0, count4);
                            String thirdColumn = JoinDecoder.decode("", (short) (NetworkSeed.seed() ^ 0x770e));
                            Cursor eventCursor;
                            scanMatches: {
                                String resolved;
                                try {
                                    eventColumns[2] = thirdColumn;
                                    eventCursor = eventResolver.query(eventBaseUri, eventColumns, eventSelection, new String[]{cursor.getString(0), flag},
                                            null);
                                    String rawValue = cursor.getString(1);
                                    resolved = MessageStore.getInstance().resolveValue(MDApp.getAppContext(), rawValue, syncAccount.name);
                                    if (eventCursor == null || eventCursor.getCount() <= 0) {
                                        break scanMatches;
                                    }
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                                while (true) {
                                    int eventId;
                                    String eventName;
                                    boolean changed;
                                    String tag;
                                    StringBuilder builder;
                                    try {
                                        if (!eventCursor.moveToNext()) {
                                            break;
                                        }
                                        eventId = eventCursor.getInt(0);
                                        int storedValue = eventCursor.getInt(1);
                                        eventName = eventCursor.getString(2);
                                        changed = (Boolean) dispatch(566557, resolved, storedValue);
                                        tag = MDApp.EMMPUSH_TAG;
                                        builder = new StringBuilder();
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                    String prefix = WideDecoder.decode("",
                                            (short) (ProcessSeed.seed() ^ 0x7185));
                                    StringBuilder prefixed;
                                    try {
                                        prefixed = builder.append(prefix).append(changed);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                    short mask5 = (short) (ProcessSeed.seed() ^ 0x3cc0);
                                    int[] codes5 = new int["".length()];
                                    CodePointReader reader5 = new CodePointReader("");
                                    int count5 = 0;
                                    while (reader5.hasNext()) {
                                        int cp = reader5.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes5[count5] = mapper.fromOffset(mask5 + count5 + mapper.toOffset(cp));
                                        count5++;
                                    }
                                    String separator = new String(codes5, 0, count5);
                                    Uri uri;
                                    try {
                                        IMDLog.push(tag, prefixed.append(separator).append(eventCursor.getInt(0)).toString(), 3);
                                        uri = AccountUris.buildAccountUri(SyncConfig.baseUri);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                    short mask6 = (short) (ProcessSeed.seed() ^ 0x667d);
                                    short step6 = (short) (ProcessSeed.seed() ^ 0x755a);
                                    int[] codes6 = new int["".length()];
                                    CodePointReader reader6 = new CodePointReader("");
                                    int count6 = 0;
                                    while (reader6.hasNext()) {
                                        int cp = reader6.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes6[count6] = mapper.fromOffset((count6 * step6 ^ mask6) + mapper.toOffset(cp));
                                        count6++;
                                    }
                                    String idSelection = new String(codes6, 0, count6);
                                    String changedTag;
                                    StringBuilder changedBuilder;
                                    logDeleted: {
                                        String plainTag;
                                        StringBuilder plainBuilder;
                                        try {
                                            if (ContactCalendarWorker.deleteEvent(uri, idSelection,
                                                    new String[]{Integer.toString(eventId)}) <= 0) {
                                                continue;
                                            }
                                            if (changed) {
                                                changedTag = MDApp.EMMPUSH_TAG;
                                                changedBuilder = new StringBuilder();
                                                break logDeleted;
                                            }
                                            plainTag = MDApp.EMMPUSH_TAG;
                                            plainBuilder = new StringBuilder();
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break dispatchSwitch;
                                        }
                                        short mask7 = (short) (ThreadSeed.seed() ^ 0xffffc189);
                                        short step7 = (short) (ThreadSeed.seed() ^ 0xffffb4e0);
                                        int[] codes7 = new int[""
                                                .length()];
                                        CodePointReader reader7 = new CodePointReader("");
                                        int count7 = 0;
                                        while (reader7.hasNext()) {
                                            int cp = reader7.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            int offset = mapper.toOffset(cp);
                                            codes7[count7] = mapper.fromOffset((KeyTable.KEYS[count7 % KeyTable.KEYS.length] ^ mask7 + mask7 + count7 * step7) + offset);
                                            count7++;
                                        }
                                        String message = new String(codes7, 0, count7);
                                        try {
                                            IMDLog.push(plainTag, plainBuilder.append(message).append(eventId).toString(), 3);
                                            continue;
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break dispatchSwitch;
                                        }
                                    }
                                    short mask7 = (short) (InstallSeed.seed() ^ 0x15c7);
                                    short step7 = (short) (InstallSeed.seed() ^ 0x6c49);
                                    int[] codes7 = new int[""
                                            .length()];
                                    CodePointReader reader7 = new CodePointReader("");
                                    int count7 = 0;
                                    while (reader7.hasNext()) {
                                        int cp = reader7.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes7[count7] = mapper.fromOffset(mapper.toOffset(cp) - (mask7 + count7) - step7);
                                        count7++;
                                    }
                                    String message = new String(codes7, 0, count7);
                                    try {
                                        IMDLog.push(changedTag, changedBuilder.append(message).append(eventId).toString(), 3);
                                        EventSyncHelper.call(141678, eventId, eventName, 1);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                }
                            }
                            try {
                                if (eventCursor != null) {
                                    eventCursor.close();
                                }
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                        }
                    }
                    try {
                        if (cursor != null) {
                            cursor.close();
                        }
                        break;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                }
            case 16:
                {
                    short mask = (short) (NetworkSeed.seed() ^ 0x72f6);
                    short step = (short) (NetworkSeed.seed() ^ 0x77cd);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + mask));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    StringBuilder builder;
                    try {
                        builder = new StringBuilder(prefix).append(SyncConfig.baseEndpoint);
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String suffix = JoinDecoder.decodePair("", (short) (InstallSeed.seed() ^ 0x4239),
                            (short) (InstallSeed.seed() ^ 0x5f18));
                    String selection;
                    Uri uri;
                    String[] selectionArgs;
                    try {
                        selection = builder.append(suffix).toString();
                        uri = AccountUris.buildAccountUri(SyncConfig.baseUri);
                        selectionArgs = new String[3];
                        selectionArgs[0] = ((SyncFilter) dispatch(373415)).accountName;
                        selectionArgs[1] = ((SyncFilter) dispatch(373415)).accountType;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String extraArg = ZigDecoder.decodeMixed("", (short) (NetworkSeed.seed() ^ 0x8e0), (short) (NetworkSeed.seed() ^ 0x41cd));
                    try {
                        selectionArgs[2] = extraArg;
                        ContactCalendarWorker.deleteEvent(uri, selection, selectionArgs);
                        break;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                }
            case 17:
                {
                    String extraColumn = AlphaDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xfffff33b),
                            (short) (ThreadSeed.seed() ^ 0xfffff4db));
                    String matchValue = EscapeDecoder.decode("", (short) (ProcessSeed.seed() ^ 0x7a3f));
                    Exception error;
                    syncBlock: {
                        String matchArg;
                        boolean enabled;
                        try {
                            matchArg = matchValue;
                            enabled = (Boolean) PolicyHelper.call(334797, extraColumn);
                        } catch (Exception ex) {
                            error = ex;
                            break syncBlock;
                        }
                        short mask = (short) (ThreadSeed.seed() ^ 0xfffff7bd);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[count] = mapper.fromOffset((mask ^ count) + mapper.toOffset(cp));
                            count++;
                        }
                        String secondColumn = new String(codes, 0, count);
                        String thirdColumn = KeyTable.decode("", (short) (ClockSeed.seed() ^ 0x4107));
                        String firstColumn = MaskDecoder.decode("", (short) (BootSeed.seed() ^ 0xffffa280));
                        queryBlock: {
                            String idColumn;
                            String[] projection;
                            int withExtra;
                            projectionChosen: {
                                defaultProjection: {
                                    IService service;
                                    Context appContext;
                                    try {
                                        idColumn = firstColumn;
                                        if (!enabled || !IDevice.isOverPie()) {
                                            break defaultProjection;
                                        }
                                        service = (IService) IService.call(141666);
                                        appContext = MDApp.getAppContext();
                                    } catch (Exception ex) {
                                        error = ex;
                                        break queryBlock;
                                    }
                                    short mask1 = (short) (NetworkSeed.seed() ^ 0x6972);
                                    short step1 = (short) (NetworkSeed.seed() ^ 0x583b);
                                    int[] codes1 = new int["".length()];
                                    CodePointReader reader1 = new CodePointReader("");
                                    int count1 = 0;
                                    while (reader1.hasNext()) {
                                        int cp = reader1.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes1[count1] = mapper.fromOffset(mapper.toOffset(cp) - (count1 * step1 ^ mask1));
                                        count1++;
                                    }
                                    String feature = new String(codes1, 0, count1);
                                    try {
                                        if (service.isAvailable(appContext, feature)) {
                                            projection = new String[]{idColumn, secondColumn, thirdColumn, extraColumn};
                                            withExtra = 1;
                                            break projectionChosen;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break queryBlock;
                                    }
                                }
                                try {
                                    projection = new String[]{idColumn, secondColumn, thirdColumn};
                                    withExtra = 0;
                                } catch (Exception ex) {
                                    error = ex;
                                    break queryBlock;
                                }
                            }
                            Context appContext;
                            try {
                                appContext = MDApp.getAppContext();
                            } catch (Exception ex) {
                                error = ex;
                                break queryBlock;
                            }
                            short mask1 = (short) (ClockSeed.seed() ^ 0x1d10);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int count1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes1[count1] = mapper.fromOffset(mask1 + mask1 + mask1 + count1 + mapper.toOffset(cp));
                                count1++;
                            }
                            String className = new String(codes1, 0, count1);
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] parameters;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                parameters = new Object[0];
                            } catch (Exception ex) {
                                error = ex;
                                break queryBlock;
                            }
                            String methodName = JoinDecoder.decode("",
                                    (short) (UserSeed.seed() ^ 0xffff9316));
                            ContentResolver resolver;
                            Uri baseUri;
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object invoked;
                                try {
                                    method.setAccessible(true);
                                    invoked = method.invoke(appContext, parameters);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                resolver = (ContentResolver) invoked;
                                baseUri = SyncConfig.baseUri;
                            } catch (Exception ex) {
                                error = ex;
                                break queryBlock;
                            }
                            short mask2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9aae);
                            int[] codes2 = new int[""
                                    .length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                int offset = mapper.toOffset(cp);
                                codes2[count2] = mapper.fromOffset((KeyTable.KEYS[count2 % KeyTable.KEYS.length] ^ mask2 + mask2 + count2) + offset);
                                count2++;
                            }
                            String selection = new String(codes2, 0, count2);
                            Cursor cursor;
                            rows: {
                                try {
                                    cursor = resolver.query(baseUri, projection, selection,
                                            new String[]{((SyncFilter) dispatch(373415)).accountName, ((SyncFilter) dispatch(373415)).accountType, matchArg}, null);
                                    if (cursor == null || !cursor.moveToFirst()) {
                                        break rows;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break queryBlock;
                                }
                                while (true) {
                                    String lookupKey;
                                    resolveKey: {
                                        String description;
                                        try {
                                            description = cursor.getString(1);
                                            if (!AppConfig.IS_EXTERNAL_APP && withExtra != 0) {
                                                lookupKey = cursor.getString(3);
                                                break resolveKey;
                                            }
                                            lookupKey = "";
                                            if (description == null || "".equals(description)) {
                                                break resolveKey;
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String prefixMarker = MaskDecoder.decodeIndexed("", (short) (BootSeed.seed() ^ 0xffffdd2c));
                                        String startMarker = ZigDecoder.decode("", (short) (UserSeed.seed() ^ 0xffffd91e),
                                                (short) (UserSeed.seed() ^ 0xffffde69));
                                        String requiredMarker = FoldDecoder.decode("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffca8e), (short) (RuntimeState.initCachedValue() ^ 0xffffa970));
                                        int requiredPos;
                                        int startPos;
                                        try {
                                            requiredPos = description.lastIndexOf(requiredMarker);
                                            startPos = description.lastIndexOf(startMarker);
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        short mask3 = (short) (BootSeed.seed() ^ 0xffffd0b6);
                                        short step3 = (short) (BootSeed.seed() ^ 0xffffa621);
                                        int[] codes3 = new int["".length()];
                                        CodePointReader reader3 = new CodePointReader("");
                                        int count3 = 0;
                                        while (reader3.hasNext()) {
                                            int cp = reader3.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            int offset = mapper.toOffset(cp);
                                            codes3[count3] = mapper.fromOffset((KeyTable.KEYS[count3 % KeyTable.KEYS.length] ^ mask3 + mask3 + count3 * step3) + offset);
                                            count3++;
                                        }
                                        String endMarker = new String(codes3, 0, count3);
                                        try {
                                            int endPos = description.lastIndexOf(endMarker);
                                            int prefixPos = description.lastIndexOf(prefixMarker);
                                            if (requiredPos > 0 && prefixPos > 0 && startPos > 0
                                                    && endPos > 0 && startPos > prefixPos) {
                                                String token = description.substring(startPos + 5, endPos);
                                                String prefix = description.substring(0, prefixPos);
                                                if (token != null && prefix != null) {
                                                    String decrypted = (String) new AESUtils((String) KeyProvider.getInstance()
                                                            .call(6451, MDApp.getAppContext())).call(476413, token);
                                                    if (decrypted != null && !"".equals(decrypted)) {
                                                        lookupKey = "" + decrypted;
                                                    }
                                                }
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                    }
                                    lookupRecord: {
                                        Context lookupContext;
                                        try {
                                            if (TextUtils.isEmpty(lookupKey)) {
                                                break lookupRecord;
                                            }
                                            lookupContext = MDApp.getAppContext();
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String lookupClassName = WideDecoder.decodeClassName("", (short) (ThreadSeed.seed() ^ 0xffffc17d));
                                        Class lookupClass;
                                        Class[] parameterTypes1;
                                        Object[] parameters1;
                                        try {
                                            lookupClass = Class.forName(lookupClassName);
                                            parameterTypes1 = new Class[0];
                                            parameters1 = new Object[0];
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String lookupMethodName = MaskDecoder.decodeKeyed("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffd812));
                                        ContentResolver recordResolver;
                                        Uri recordUri;
                                        try {
                                            Method method = lookupClass.getMethod(lookupMethodName, parameterTypes1);
                                            Object invoked;
                                            try {
                                                method.setAccessible(true);
                                                invoked = method.invoke(lookupContext, parameters1);
                                            } catch (InvocationTargetException ex) {
                                                throw ex.getCause();
                                            }
                                            recordResolver = (ContentResolver) invoked;
                                            recordUri = SyncConfig.baseUri;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String stateColumn = JoinDecoder.decodeColumn("",
                                                (short) (BootSeed.seed() ^ 0xffffa776), (short) (BootSeed.seed() ^ 0xfffff458));
                                        short mask3 = (short) (UserSeed.seed() ^ 0xfffff32a);
                                        short step3 = (short) (UserSeed.seed() ^ 0xffffe02f);
                                        int[] codes3 = new int["".length()];
                                        CodePointReader reader3 = new CodePointReader("");
                                        int count3 = 0;
                                        while (reader3.hasNext()) {
                                            int cp = reader3.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            codes3[count3] = mapper.fromOffset(mapper.toOffset(cp) - (mask3 + count3) + step3);
                                            count3++;
                                        }
                                        String[] recordProjection = new String[4];
                                        String matchColumn = new String(codes3, 0, count3);
                                        String[] recordColumns;
                                        try {
                                            recordProjection[0] = idColumn;
                                            recordProjection[1] = thirdColumn;
                                            recordProjection[2] = stateColumn;
                                            recordProjection[3] = matchColumn;
                                            recordColumns = recordProjection;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String recordSelection = ZigDecoder.decodeMixed("", (short) (ClockSeed.seed() ^ 0x7b23),
                                                (short) (ClockSeed.seed() ^ 0x176b));
                                        Cursor record;
                                        compareRecord: {
                                            String recordState;
                                            String recordMatch;
                                            try {
                                                record = recordResolver.query(recordUri, recordColumns, recordSelection, new String[]{lookupKey}, null);
                                                if (record == null || !record.moveToFirst()) {
                                                    break compareRecord;
                                                }
                                                String recordValue = record.getString(1);
                                                String currentValue = cursor.getString(2);
                                                recordState = record.getString(2);
                                                recordMatch = record.getString(3);
                                                if (recordValue.equals(currentValue)) {
                                                    break compareRecord;
                                                }
                                            } catch (Exception ex) {
                                                error = ex;
                                                break queryBlock;
                                            }
                                            short mask4 = (short) (InstallSeed.seed() ^ 0x7cae);
                                            short step4 = (short) (InstallSeed.seed() ^ 0x32a3);
                                            int[] codes4 = new int["".length()];
                                            CodePointReader reader4 = new CodePointReader("");
                                            int count4 = 0;
                                            while (reader4.hasNext()) {
                                                int cp = reader4.next();
                                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                                codes4[count4] = mapper.fromOffset(mask4 + count4 + mapper.toOffset(cp) + step4);
                                                count4++;
                                            }
                                            String expectedState = new String(codes4, 0, count4);
                                            updateRecord: {
                                                int recordId;
                                                ContentValues values;
                                                try {
                                                    if (recordState != null && recordState.equals(expectedState)
                                                            && (recordMatch == null || !recordMatch.equals(matchArg))) {
                                                        break updateRecord;
                                                    }
                                                    recordId = record.getInt(0);
                                                    values = new ContentValues();
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                String flagColumn = EscapeDecoder.decode("", (short) (ClockSeed.seed() ^ 0x11c3));
                                                Context updateContext;
                                                try {
                                                    values.put(flagColumn, Integer.valueOf(0));
                                                    updateContext = MDApp.getAppContext();
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask5 = (short) (NetworkSeed.seed() ^ 0x1739);
                                                int[] codes5 = new int["".length()];
                                                CodePointReader reader5 = new CodePointReader("");
                                                int count5 = 0;
                                                while (reader5.hasNext()) {
                                                    int cp = reader5.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes5[count5] = mapper.fromOffset((mask5 ^ count5) + mapper.toOffset(cp));
                                                    count5++;
                                                }
                                                String updateClassName = new String(codes5, 0, count5);
                                                Class updateClass;
                                                Class[] parameterTypes2;
                                                Object[] parameters2;
                                                try {
                                                    updateClass = Class.forName(updateClassName);
                                                    parameterTypes2 = new Class[0];
                                                    parameters2 = new Object[0];
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                Object[] updateArgs = parameters2;
                                                short mask6 = (short) (RuntimeState.initCachedValue() ^ 0xffffbffb);
                                                int[] codes6 = new int["".length()];
                                                CodePointReader reader6 = new CodePointReader("");
                                                int count6 = 0;
                                                while (reader6.hasNext()) {
                                                    int cp = reader6.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes6[count6] = mapper.fromOffset(mapper.toOffset(cp) - (mask6 + count6));
                                                    count6++;
                                                }
                                                String updateMethodName = new String(codes6, 0, count6);
                                                ContentResolver updateResolver;
                                                Uri uri;
                                                try {
                                                    Method method = updateClass.getMethod(updateMethodName, parameterTypes2);
                                                    Object invoked;
                                                    try {
                                                        method.setAccessible(true);
                                                        invoked = method.invoke(updateContext, updateArgs);
                                                    } catch (InvocationTargetException ex) {
                                                        throw ex.getCause();
                                                    }
                                                    updateResolver = (ContentResolver) invoked;
                                                    uri = AccountUris.buildAccountUri(SyncConfig.baseUri);
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask7 = (short) (RuntimeState.initCachedValue() ^ 0xffffe1d8);
                                                int[] codes7 = new int["".length()];
                                                CodePointReader reader7 = new CodePointReader("");
                                                int count7 = 0;
                                                while (reader7.hasNext()) {
                                                    int cp = reader7.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes7[count7] = mapper.fromOffset(mapper.toOffset(cp) - (mask7 + mask7 + count7));
                                                    count7++;
                                                }
                                                String idSelection = new String(codes7, 0, count7);
                                                int updated;
                                                try {
                                                    updated = updateResolver.update(uri, values, idSelection,
                                                            new String[]{String.valueOf(recordId)});
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask8 = (short) (ClockSeed.seed() ^ 0x7b21);
                                                short step8 = (short) (ClockSeed.seed() ^ 0x6984);
                                                int[] codes8 = new int["".length()];
                                                CodePointReader reader8 = new CodePointReader("");
                                                int count8 = 0;
                                                while (reader8.hasNext()) {
                                                    int cp = reader8.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes8[count8] = mapper.fromOffset(mapper.toOffset(cp) - (count8 * step8 ^ mask8));
                                                    count8++;
                                                }
                                                String countLabel = new String(codes8, 0, count8);
                                                logUpdate: {
                                                    String nullStateTag;
                                                    StringBuilder nullStateBuilder;
                                                    logNullState: {
                                                        String otherStateTag;
                                                        StringBuilder otherStateBuilder;
                                                        logOtherState: {
                                                            String matchedTag;
                                                            StringBuilder matchedBuilder;
                                                            try {
                                                                if (recordState == null) {
                                                                    nullStateTag = MDApp.EMMPUSH_TAG;
                                                                    nullStateBuilder = new StringBuilder();
                                                                    break logNullState;
                                                                }
                                                                if (!recordState.equals(expectedState)) {
                                                                    otherStateTag = MDApp.EMMPUSH_TAG;
                                                                    otherStateBuilder = new StringBuilder();
                                                                    break logOtherState;
                                                                }
                                                                if (!recordMatch.equals(matchArg)) {
                                                                    break logUpdate;
                                                                }
                                                                matchedTag = MDApp.EMMPUSH_TAG;
                                                                matchedBuilder = new StringBuilder();
                                                            } catch (Exception ex) {
                                                                error = ex;
                                                                break queryBlock;
                                                            }
                                                            short mask9 = (short) (ThreadSeed.seed() ^ 0xfffff149);
                                                            int[] codes9 = new int[""
                                                                    .length()];
                                                            CodePointReader reader9 = new CodePointReader("");
                                                            int count9 = 0;
                                                            while (reader9.hasNext()) {
                                                                int cp = reader9.next();
                                                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                                                int offset = mapper.toOffset(cp);
                                                                codes9[count9] = mapper.fromOffset((KeyTable.KEYS[count9 % KeyTable.KEYS.length]
                                                                        ^ mask9 + mask9 + count9) + offset);
                                                                count9++;
                                                            }
                                                            String message = new String(codes9, 0, count9);
                                                            try {
                                                                IMDLog.push(matchedTag,
                                                                        matchedBuilder.append(message).append(recordId).append(countLabel)
                                                                        .append(updated).toString(), 3);
                                                                break logUpdate;
                                                            } catch (Exception ex) {
                                                                error = ex;
                                                                break queryBlock;
                                                            }
                                                        }
                                                        String message = JoinDecoder.decode("",
                                                                (short) (BootSeed.seed() ^ 0xffffbef0));
                                                        try {
                                                            IMDLog.push(otherStateTag,
                                                                    otherStateBuilder.append(message).append(recordId).append(countLabel)
                                                                    .append(updated).toString(), 3);
                                                            break logUpdate;
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break queryBlock;
                                                        }
                                                    }
                                                    short mask9 = (short) (BootSeed.seed() ^ 0xffff8af8);
                                                    int[] codes9 = new int[""
                                                            .length()];
                                                    CodePointReader reader9 = new CodePointReader("");
                                                    int count9 = 0;
                                                    while (reader9.hasNext()) {
                                                        int cp = reader9.next();
                                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                                        codes9[count9] = mapper.fromOffset(mask9 + mask9 + mask9 + count9 + mapper.toOffset(cp));
                                                        count9++;
                                                    }
                                                    String message = new String(codes9, 0, count9);
                                                    try {
                                                        IMDLog.push(nullStateTag,
                                                                nullStateBuilder.append(message).append(recordId).append(countLabel)
                                                                .append(updated).toString(), 3);
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        break queryBlock;
                                                    }
                                                }
                                                Context deleteContext;
                                                try {
                                                    deleteContext = MDApp.getAppContext();
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask9 = (short) (UserSeed.seed() ^ 0xffffcf2a);
                                                int[] codes9 = new int["".length()];
                                                CodePointReader reader9 = new CodePointReader("");
                                                int count9 = 0;
                                                while (reader9.hasNext()) {
                                                    int cp = reader9.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes9[count9] = mapper.fromOffset(mask9 + count9 + mapper.toOffset(cp));
                                                    count9++;
                                                }
                                                String deleteClassName = new String(codes9, 0, count9);
                                                Class deleteClass;
                                                Class[] parameterTypes3;
                                                Object[] parameters3;
                                                try {
                                                    deleteClass = Class.forName(deleteClassName);
                                                    parameterTypes3 = new Class[0];
                                                    parameters3 = new Object[0];
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                Object[] deleteArgs = parameters3;
                                                short mask10 = (short) (RuntimeState.initCachedValue() ^ 0xffff836c);
                                                short step10 = (short) (RuntimeState.initCachedValue() ^ 0xffff9ae1);
                                                int[] codes10 = new int[""
                                                        .length()];
                                                CodePointReader reader10 = new CodePointReader("");
                                                int count10 = 0;
                                                while (reader10.hasNext()) {
                                                    int cp = reader10.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes10[count10] = mapper.fromOffset((count10 * step10 ^ mask10) + mapper.toOffset(cp));
                                                    count10++;
                                                }
                                                String deleteMethodName = new String(codes10, 0, count10);
                                                ContentResolver deleteResolver;
                                                Uri deleteUri;
                                                try {
                                                    Method method = deleteClass.getMethod(deleteMethodName, parameterTypes3);
                                                    Object invoked;
                                                    try {
                                                        method.setAccessible(true);
                                                        invoked = method.invoke(deleteContext, deleteArgs);
                                                    } catch (InvocationTargetException ex) {
                                                        throw ex.getCause();
                                                    }
                                                    deleteResolver = (ContentResolver) invoked;
                                                    deleteUri = AccountUris.buildAccountUri(SyncConfig.baseUri);
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                String deleteSelection = FoldDecoder.decode("", (short) (InstallSeed.seed() ^ 0x45f4),
                                                        (short) (InstallSeed.seed() ^ 0x7653));
                                                String nullDeleteTag;
                                                StringBuilder nullDeleteBuilder;
                                                logDelete: {
                                                    int deleted;
                                                    String otherDeleteTag;
                                                    StringBuilder otherDeleteBuilder;
                                                    logDeleteOther: {
                                                        String matchedDeleteTag;
                                                        StringBuilder matchedDeleteBuilder;
                                                        try {
                                                            deleted = deleteResolver.delete(deleteUri, deleteSelection,
                                                                    new String[]{String.valueOf(cursor.getInt(0))});
                                                            if (recordState == null) {
                                                                nullDeleteTag = MDApp.EMMPUSH_TAG;
                                                                nullDeleteBuilder = new StringBuilder();
                                                                break logDelete;
                                                            }
                                                            if (!recordState.equals(expectedState)) {
                                                                otherDeleteTag = MDApp.EMMPUSH_TAG;
                                                                otherDeleteBuilder = new StringBuilder();
                                                                break logDeleteOther;
                                                            }
                                                            if (!recordMatch.equals(matchArg)) {
                                                                break updateRecord;
                                                            }
                                                            matchedDeleteTag = MDApp.EMMPUSH_TAG;
                                                            matchedDeleteBuilder = new StringBuilder();
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break queryBlock;
                                                        }
                                                        String message = MaskDecoder.decodeKeyed("",
                                                                (short) (UserSeed.seed() ^ 0xffff8e9e));
                                                        try {
                                                            IMDLog.push(matchedDeleteTag,
                                                                    matchedDeleteBuilder.append(message).append(cursor.getInt(0))
                                                                    .append(countLabel).append(updated).toString(), 3);
                                                            break updateRecord;
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break queryBlock;
                                                        }
                                                    }
                                                    short mask11 = (short) (UserSeed.seed() ^ 0xffff9214);
                                                    int[] codes11 = new int[""
                                                            .length()];
                                                    CodePointReader reader11 = new CodePointReader("");
                                                    int count11 = 0;
                                                    while (reader11.hasNext()) {
                                                        int cp = reader11.next();
                                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                                        codes11[count11] = mapper.fromOffset(mask11 + mask11 + count11 + mapper.toOffset(cp));
                                                        count11++;
                                                    }
                                                    String message = new String(codes11, 0, count11);
                                                    try {
                                                        IMDLog.push(otherDeleteTag,
                                                                otherDeleteBuilder.append(message).append(cursor.getInt(0))
                                                                .append(countLabel).append(deleted).toString(), 3);
                                                        break updateRecord;
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        break queryBlock;
                                                    }
                                                }
                                                short mask11 = (short) (UserSeed.seed() ^ 0xffffc50d);
                                                short step11 = (short) (UserSeed.seed() ^ 0xffff9dd1);
                                                int[] codes11 = new int[""
                                                        .length()];
                                                CodePointReader reader11 = new CodePointReader("");
                                                int count11 = 0;
                                                while (reader11.hasNext()) {
                                                    int cp = reader11.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    int offset = mapper.toOffset(cp);
                                                    codes11[count11] = mapper.fromOffset((KeyTable.KEYS[count11 % KeyTable.KEYS.length]
                                                            ^ mask11 + mask11 + count11 * step11) + offset);
                                                    count11++;
                                                }
                                                String message = new String(codes11, 0, count11);
                                                try {
                                                    IMDLog.push(nullDeleteTag,
                                                            nullDeleteBuilder.append(message).append(cursor.getInt(0)).append(countLabel)
                                                            .append(updated).toString(), 3);
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                            }
                                        }
                                        try {
                                            if (record != null) {
                                                record.close();
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                    }
                                    try {
                                        if (!cursor.moveToNext()) {
                                            break;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break queryBlock;
                                    }
                                }
                            }
                            try {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                break;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                    }
                    error.printStackTrace();
                    break;
                }
            default:
                return invokeStatic(caseId, args);
        }
        return result;
    }
}
