/*
 * Serves one SQLite table to other components through Android's ContentProvider interface, with
 * every public entry point forwarding to dispatch, which picks a branch from the remainder of a
 * fixed code. The branches open and close the shared database and helper, report a MIME type, and
 * run query, insert, update and delete against the table for URIs that match the one registered
 * pattern. The data branches read the database field directly, so a branch that opens it must have
 * run before any of them. After a write or query, each data branch looks up a content resolver on
 * the context by reflection and uses it to notify or register change observers.
 */
package com.lansabex.mms.storage;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.CharMapper;
import app.ui.CodePointReader;
import app.ui.DatabaseHelper2;
import app.ui.KeyBase;
import app.ui.KeyFactor;
import app.ui.KeyMask;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.KeyShift;
import app.ui.KeyStep;
import app.ui.KeyTable;
import app.ui.StringArchive;
import app.ui.StringBank;
import app.ui.StringCache;
import app.ui.StringDepot;
import app.ui.StringRegistry;
import app.ui.StringSource;
import app.ui.StringStore;
import app.ui.StringVault;

public class MDExtendProvider extends ContentProvider {
    /**
     * Match code that the static block registers for the single authority and path pair;
     * URI_MATCHER.match returns it only for URIs of that shape.
     */
    public static final int USB_MATCH_CODE = 11;
    /**
     * Table name decoded once at class load; the query, insert, update and delete branches decode
     * their own table strings rather than reading this field.
     */
    public static final String USB_EXTEND_TABLE;
    public static final String USB_EXTEND_PATH;
    public static final Uri CONTENT_URI;
    public static final UriMatcher URI_MATCHER;
    /**
     * Shared handle for every data branch, set by the opening branch and closed by the closing
     * branch; null until the opening branch runs.
     */
    public SQLiteDatabase database;
    /**
     * Created once, on the first call to the opening branch, and then reused for every later
     * reopen.
     */
    public DatabaseHelper2 dbHelper;
    public final int version;
    public final String tableName;

    public MDExtendProvider() {
        // The cast to short keeps only the low 16 bits of the XOR, so 0x12345678 would become
        // 0x5678; the same rule holds for every key below.
        short key = (short) (KeyBase.value() ^ 0xfffff28c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Each code point goes through its CharMapper and is shifted back by twice the key plus
        // its position, then mapped back into a code point.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
            length++;
        }
        // Only the first length slots are used, so the string holds exactly the code points the
        // loop produced.
        this.tableName = new String(codes, 0, length);
        this.version = 1;
        this.database = null;
        this.dbHelper = null;
    }

    static {
        // Each decoded string in this block uses its own key, offset and formula, so one loop
        // cannot be copied onto another without changing the text it produces.
        short tableKey = (short) (KeySeed.value() ^ 0xffff8a09);
        short tableOffset = (short) (KeySeed.value() ^ 0xffff9000);
        int[] tableCodes = new int["".length()];
        CodePointReader tableReader = new CodePointReader("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
            int codePoint = tableReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tableCodes[tableLength] = mapper.fromValue(tableKey + tableLength + mapper.toValue(codePoint) - tableOffset);
            tableLength++;
        }
        USB_EXTEND_TABLE = new String(tableCodes, 0, tableLength);

        short pathKey = (short) (KeySeed.value() ^ 0xfffff932);
        short pathOffset = (short) (KeySeed.value() ^ 0xffffeab9);
        int[] pathCodes = new int["".length()];
        CodePointReader pathReader = new CodePointReader("");
        int pathLength = 0;
        while (pathReader.hasNext()) {
            int codePoint = pathReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            pathCodes[pathLength] = mapper.fromValue(pathKey + pathLength + mapper.toValue(codePoint) + pathOffset);
            pathLength++;
        }
        USB_EXTEND_PATH = new String(pathCodes, 0, pathLength);

        // CONTENT_URI is built from a decoded string, while the matcher is built from its own
        // decoded authority and path, so the two are kept in step only by the stored data.
        CONTENT_URI = Uri.parse(StringBank.get("", (short) (KeySalt.value() ^ 0x61b1)));
        // -1 is the NO_MATCH code, so any URI outside the registered pattern matches as -1 and
        // never as USB_MATCH_CODE.
        URI_MATCHER = new UriMatcher(-1);

        short matchKey = (short) (KeySalt.value() ^ 0x41c6);
        int[] matchCodes = new int["".length()];
        CodePointReader matchReader = new CodePointReader("");
        int matchLength = 0;
        while (matchReader.hasNext()) {
            int codePoint = matchReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The shift here is the key XOR the position, not a sum, so each position gets a
            // different offset pattern from the loops above.
            matchCodes[matchLength] = mapper.fromValue((matchKey ^ matchLength) + mapper.toValue(codePoint));
            matchLength++;
        }
        String matchPath = new String(matchCodes, 0, matchLength);

        short authorityKey = (short) (KeyMask.value() ^ 0xffffce92);
        int[] authorityCodes = new int["".length()];
        CodePointReader authorityReader = new CodePointReader("");
        int authorityLength = 0;
        while (authorityReader.hasNext()) {
            int codePoint = authorityReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            authorityCodes[authorityLength] = mapper.fromValue(mapper.toValue(codePoint) - (authorityKey + authorityLength));
            authorityLength++;
        }
        // Registers the one pattern this provider accepts; each data branch compares match results
        // against USB_MATCH_CODE and rejects anything else.
        URI_MATCHER.addURI(
            new String(authorityCodes, 0, authorityLength),
            matchPath,
            USB_MATCH_CODE
        );
    }

    @Override
    public boolean onCreate() {
        // The unboxing cast here throws NullPointerException if the remainder lands on the default
        // branch, because that branch returns null.
        return (Boolean) dispatch(70827);
    }

    // Every entry point passes a code whose remainder selects the operation.
    private Object dispatch(int mode, Object... args) {
        // Every branch runs inside this try, so any failure, checked or not, leaves through
        // sneakyThrow in its original form.
        try {
            Object result = null;
            // The modulus comes from KeyBase.value() on every call, so which case a caller reaches
            // depends on that value as well as on its code.
            switch (mode % (0x2d86ed1b ^ KeyBase.value())) {
                // Closes the database before the helper, then writes a debug-level log line
                // through IMDLog at level 3.
                case 1:
                    {
                        // The isOpen check avoids closing a handle that is already closed; a null
                        // handle is skipped.
                        if (database != null && database.isOpen()) {
                            database.close();
                        }
                        if (dbHelper != null) {
                            dbHelper.close();
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (KeyOffset.value() ^ 0xffff832c);
                        short step = (short) (KeyOffset.value() ^ 0xffffcf30);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // The offset is position times step, XORed with the key; Java binds *
                            // before ^, so for position 2, step 3 and key 1 it is (2*3)^1 = 7.
                            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                            length++;
                        }
                        IMDLog.push(tag, new String(codes, 0, length), 3);
                        break;
                    }
                case 2:
                    {
                        // The context argument is read but not consulted; the branch returns
                        // whatever the field holds, which may be null or a closed handle.
                        Context context = (Context) args[0];
                        result = database;
                        break;
                    }
                case 3:
                    {
                        // Yields true when no usable handle exists, that is when the field is null
                        // or the database has been closed.
                        result = database == null || !database.isOpen();
                        break;
                    }
                case 6:
                    {
                        // Arguments arrive in the order delete passes them: uri, where clause,
                        // then selection arguments.
                        Uri uri = (Uri) args[0];
                        String where = (String) args[1];
                        String[] selectionArgs = (String[]) args[2];
                        // Only the registered pattern may delete; any other URI falls through to
                        // the IllegalArgumentException below.
                        if (URI_MATCHER.match(uri) == USB_MATCH_CODE) {
                            short tableKey = (short) (KeySeed.value() ^ 0xffffac2a);
                            int[] tableCodes = new int["".length()];
                            CodePointReader tableReader = new CodePointReader("");
                            int tableLength = 0;
                            while (tableReader.hasNext()) {
                                int codePoint = tableReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                tableCodes[tableLength] = mapper.fromValue(tableKey + tableKey + tableKey + tableLength + mapper.toValue(codePoint));
                                tableLength++;
                            }
                            // SQLiteDatabase.delete returns the number of rows removed, which
                            // becomes the result after observers are notified.
                            int count = database.delete(new String(tableCodes, 0, tableLength), where, selectionArgs);
                            Context context = getContext();
                            short classKey = (short) (KeySeed.value() ^ 0xffffd2a7);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classCodes[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.entries[classLength % KeyTable.entries.length] ^ classKey + classLength));
                                classLength++;
                            }
                            // The resolver class and its no-argument method are both named by
                            // decoded strings; the method is invoked on this provider's context
                            // and its result is cast to ContentResolver.
                            Class<?> resolverOwner = Class.forName(new String(classCodes, 0, classLength));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = resolverOwner.getMethod(StringSource.get("",
                                    (short) (KeyStep.value() ^ 0x70cf)), parameterTypes);
                            Object resolver;
                            try {
                                method.setAccessible(true);
                                // With an empty argument array, invoke calls the method with no
                                // parameters on the context object.
                                resolver = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the reflection wrapper lets the method's own
                                // exception reach the outer catch and be rethrown as it was
                                // raised.
                                throw e.getCause();
                            }
                            ((ContentResolver) resolver).notifyChange(uri, null);
                            // The change notification on the original URI goes out before the
                            // count is returned, with a null observer, so every registered
                            // observer is told.
                            result = count;
                            break;
                        }
                        short messageKey = (short) (KeyMask.value() ^ 0xffffe346);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            messageCodes[messageLength] = mapper.fromValue(messageKey + messageLength + mapper.toValue(codePoint));
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength);
                        // The rejected URI is appended to the decoded message so the exception
                        // names the URI that failed to match.
                        throw new IllegalArgumentException(new StringBuilder(message).append(uri).toString());
                    }
                case 7:
                    {
                        Uri uri = (Uri) args[0];
                        // Non-matching URIs are rejected first; a matching URI gets a fixed
                        // decoded type string.
                        if (URI_MATCHER.match(uri) != USB_MATCH_CODE) {
                            String message = StringVault.get("", (short) (KeyShift.value() ^ 0x3dd0),
                                    (short) (KeyShift.value() ^ 0x6ea0));
                            throw new IllegalArgumentException(new StringBuilder(message).append(uri).toString());
                        }
                        result = StringStore.get("",
                                (short) (KeyOffset.value() ^ 0xfffff8bd), (short) (KeyOffset.value() ^ 0xffffd94d));
                        break;
                    }
                case 8:
                    {
                        Uri uri = (Uri) args[0];
                        ContentValues values = (ContentValues) args[1];
                        // Inserts are accepted only for the registered pattern; other URIs reach
                        // the IllegalArgumentException at the end of this case.
                        if (URI_MATCHER.match(uri) == USB_MATCH_CODE) {
                            String table = StringCache.get("", (short) (KeyOffset.value() ^ 0xfffffb26),
                                    (short) (KeyOffset.value() ^ 0xffff9afc));
                            // The null second argument is the column hack, so an empty values set
                            // does not get a placeholder column.
                            long rowId = database.insert(table, null, values);
                            // SQLiteDatabase.insert returns -1 on failure; this check also treats
                            // a row id of 0 as failure, so only ids of 1 and above are accepted.
                            if (rowId <= 0L) {
                                String message = StringBank.get("",
                                        (short) (KeySalt.value() ^ 0x421d), (short) (KeySalt.value() ^ 0x1d5c));
                                throw new SQLException(new StringBuilder(message).append(uri).toString());
                            }
                            // The new row's URI is the request URI with the id appended, so id 42
                            // on a URI ending in a path yields that path followed by /42.
                            Uri rowUri = ContentUris.withAppendedId(uri, rowId);
                            result = rowUri;
                            Context context = getContext();
                            Class<?> resolverOwner = Class.forName(StringSource.fetch("",
                                    (short) (KeySeed.value() ^ 0xfffff127)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            // Three times the key plus the position is subtracted from each code
                            // point to recover the reflected method's name.
                            short methodKey = (short) (KeyFactor.value() ^ 0x974);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                methodCodes[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodKey + methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = resolverOwner.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object resolver;
                            try {
                                method.setAccessible(true);
                                resolver = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) resolver).notifyChange(rowUri, null);
                            break;
                        }
                        short messageKey = (short) (KeyShift.value() ^ 0xc3);
                        short messageOffset = (short) (KeyShift.value() ^ 0x3ed4);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // The position-dependent shift is subtracted and a fixed offset added
                            // back, so offset and key act in opposite directions.
                            messageCodes[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey + messageLength) + messageOffset);
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength);
                        throw new IllegalArgumentException(new StringBuilder(message).append(uri).toString());
                    }
                case 9:
                    {
                        // Lazy creation passes both this provider and its context to the helper,
                        // so the helper is built only once per provider instance.
                        if (dbHelper == null) {
                            Context context = getContext();
                            dbHelper = new DatabaseHelper2(this, context);
                        }
                        // Reopens when the handle is missing or closed, so calling this branch
                        // after the closing branch restores a usable database.
                        if (database == null || !database.isOpen()) {
                            database = dbHelper.getWritableDatabase();
                        }
                        // Reports true only when the helper produced a handle; getWritableDatabase
                        // failures leave through the outer catch instead of returning false.
                        result = database != null;
                        break;
                    }
                case 10:
                    {
                        Uri uri = (Uri) args[0];
                        String[] projection = (String[]) args[1];
                        String selection = (String) args[2];
                        String[] selectionArgs = (String[]) args[3];
                        String sortOrder = (String) args[4];
                        // A fresh builder per call keeps table settings from one query out of the
                        // next.
                        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                        if (URI_MATCHER.match(uri) == USB_MATCH_CODE) {
                            // The table is set only inside the matched branch; an unmatched URI
                            // never runs a query.
                            qb.setTables(StringStore.fetch("",
                                    (short) (KeyOffset.value() ^ 0xffffd1be), (short) (KeyOffset.value() ^ 0xffffa772)));
                            try {
                                // The two null arguments are group-by and having, so only
                                // projection, selection, arguments and sort order shape the query.
                                Cursor cursor = qb.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                                result = cursor;
                                Context context = getContext();
                                String className = StringRegistry.get("", (short) (KeySeed.value() ^ 0xffffe00c),
                                        (short) (KeySeed.value() ^ 0xffffbdeb));
                                Class<?> resolverOwner = Class.forName(className);
                                Class<?>[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                String methodName = StringBank.get("", (short) (KeyStep.value() ^ 0x6fe7));
                                Method method = resolverOwner.getMethod(methodName, parameterTypes);
                                Object resolver;
                                try {
                                    method.setAccessible(true);
                                    resolver = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Registering the request URI on the cursor lets it learn of
                                // changes that the insert, update and delete branches announce for
                                // that URI.
                                cursor.setNotificationUri((ContentResolver) resolver, uri);
                                // This break leaves the switch with the cursor already stored as
                                // the result.
                                break;
                            } catch (SQLiteException e) {
                                // A query failure is replaced by a new SQLiteException carrying a
                                // fixed decoded message; the original exception is not attached.
                                String message = StringArchive.get("", (short) (KeyBase.value() ^ 0xffffabdf));
                                throw new SQLiteException(message);
                            }
                        }
                        short messageKey = (short) (KeyOffset.value() ^ 0xffff94ab);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            messageCodes[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey + messageLength));
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength);
                        throw new IllegalArgumentException(new StringBuilder(message).append(uri).toString());
                    }
                case 11:
                    {
                        Uri uri = (Uri) args[0];
                        ContentValues values = (ContentValues) args[1];
                        String where = (String) args[2];
                        String[] selectionArgs = (String[]) args[3];
                        if (URI_MATCHER.match(uri) == USB_MATCH_CODE) {
                            // SQLiteDatabase.update returns the number of rows changed, which is
                            // returned after observers are told.
                            int count = database.update(StringArchive.fetch("",
                                    (short) (KeySeed.value() ^ 0xffffd5eb)), values, where, selectionArgs);
                            Context context = getContext();
                            // Same reflective lookup as the other data branches, with this
                            // branch's own decoded class and method names.
                            Class<?> resolverOwner = Class.forName(StringDepot.get("",
                                    (short) (KeyBase.value() ^ 0xfffff196), (short) (KeyBase.value() ^ 0xffff96f0)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = resolverOwner.getMethod(StringCache.fetch("", (short) (KeyMask.value() ^ 0xffffec26)),
                                    parameterTypes);
                            Object resolver;
                            try {
                                method.setAccessible(true);
                                resolver = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) resolver).notifyChange(uri, null);
                            // Update notifies on the collection URI it was given, not on
                            // individual row URIs.
                            result = count;
                            break;
                        }
                        short messageKey = (short) (KeySeed.value() ^ 0xffffa719);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each position's offset XORs a KeyTable entry, chosen cyclically by
                            // position modulo the table length, with the key plus the position; +
                            // binds before ^.
                            messageCodes[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.entries[messageLength % KeyTable.entries.length] ^ messageKey + messageLength));
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength);
                        throw new IllegalArgumentException(new StringBuilder(message).append(uri).toString());
                    }
                default:
                    // Codes whose remainder matches no case return null here, which unboxing
                    // callers turn into a NullPointerException.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the context through; the branch that answers returns the current field value without
     * opening anything.
     */
    public SQLiteDatabase getDatabase(Context context) {
        return (SQLiteDatabase) dispatch(392720, context);
    }

    /**
     * Callers should run this before query, insert, update or delete, since those branches use the
     * database field without opening it.
     */
    public boolean openDatabase() {
        return (Boolean) dispatch(476415);
    }

    @Override
    public String getType(Uri uri) {
        return (String) dispatch(148081, uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Arguments are packed in the order the update branch unpacks them; changing either side
        // breaks the casts there.
        return (Integer) dispatch(553679, uri, values, selection, selectionArgs);
    }

    /**
     * Exposes dispatch with any code and arguments, so a caller must pass argument types in the
     * order the chosen branch casts them.
     */
    public Object callDispatch(int mode, Object... args) {
        return dispatch(mode, args);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Five arguments in the order the query branch reads them: uri, projection, selection,
        // selection arguments, sort order.
        return (Cursor) dispatch(592306, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Passes uri, selection and arguments; the branch that answers returns the deleted row
        // count after notifying observers.
        return (Integer) dispatch(148080, uri, selection, selectionArgs);
    }

    public void closeDatabase() {
        // The result is dropped; the closing branch returns null in any case.
        dispatch(122323);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns the new row's URI, or throws SQLException when the insert yields no positive row
        // id.
        return (Uri) dispatch(296156, uri, values);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged whatever its type.
        throw (T) thrown;
    }

}
