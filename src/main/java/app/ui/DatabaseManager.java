/*
 * Holds one SQLite database and the DatabaseHelper that opens it. Every public method and dispatch
 * go through a single command switch. Opening creates the helper once, then asks it for a writable
 * database only when none is open. init closes both and writes a log entry. getInstance hands out
 * the instance DatabaseHolder keeps.
 */
package app.ui;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DatabaseManager {
    public final String dbName;
    public SQLiteDatabase db;
    public DatabaseHelper helper;
    public final int version;

    private Object manage(int cmd, Object ... args) {
        switch (cmd % (763817243 ^ RuntimeState.initCachedValue())) {
            case 1: {
                // db and helper are each closed only if set, so this is harmless on a fresh
                // manager. The fields keep their references, so a later open reuses the closed
                // helper and replaces db because it is no longer open.
                if (this.db != null && this.db.isOpen()) {
                    this.db.close();
                }
                if (this.helper != null) {
                    this.helper.close();
                }
                IMDLog.push((String)MDApp.GLOBAL_TAG, StringDecoder.decode("", (short)(CachedSeed.get() ^ -4889)), (int)3);
                return null;
            }
            case 2: {
                Context ctx = (Context)args[0];
                // Opens through openDatabase only when the Boolean that dispatch returns is false.
                // It then returns db whether or not it was just opened.
                if (!((Boolean)this.dispatch(405597, new Object[0])).booleanValue()) {
                    this.openDatabase(ctx);
                }
                return this.db;
            }
            case 3: {
                // Reports true when there is no usable database, either none at all or one already
                // closed.
                if (this.db == null || !this.db.isOpen()) return true;
                return false;
            }
            case 4: {
                Context ctx = (Context)args[0];
                if (this.helper == null) {
                    // The helper gets this manager, the context, a name decoded from two SlotStore
                    // seeds, null and the stored version. It is built at most once per manager.
                    this.helper = new DatabaseHelper(this, ctx, ReflectionStrings.decodeXorSum((String)"", (short)((short)(SlotStore.loadSeed32() ^ 7851)), (short)((short)(SlotStore.loadSeed32() ^ 30369))), null, this.version);
                }
                // An open database is kept as it is, so repeated opens don't replace a live
                // handle.
                if (this.db != null && this.db.isOpen()) return null;
                this.db = this.helper.getWritableDatabase();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int cmd, Object ... args) {
        return this.manage(cmd, args);
    }

    // The shared manager DatabaseHolder keeps.
    public static DatabaseManager getInstance() {
        return DatabaseHolder.helper;
    }

    // Closes the database and its helper so the next use opens them again.
    public void init() {
        this.manage(135199);
    }

    public void openDatabase(Context ctx) throws SQLException {
        this.manage(463540, ctx);
    }

    public DatabaseManager() {
        // decode the name character by character
        short seed = (short)(SplitMixGenerator.nextInt() ^ 1229);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(seed + seed + index + codec.toCode(ch));
            index++;
        }
        this.dbName = new String(codes, 0, index);
        this.version = 15;
        this.db = null;
        this.helper = null;
    }
}
