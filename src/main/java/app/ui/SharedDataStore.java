/*
 * Holds a map of string keys, fills it either from a given map or from decrypted outbox rows, and
 * feeds its keys to a ConfigLoader in batches that a ConfigSyncer sends out with a result handler.
 * Instance state (values, position, loader, callback) is shared by all dispatch cases and exposed
 * to other classes through the static accessor cases. A load replaces values, stores the callback,
 * resets position to 0 and starts the first batch; the handler built for this store gets the sync
 * results.
 */
package app.ui;

import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;

import java.util.Map;

public class SharedDataStore {

    /**
     * Created lazily by put, or by a load; lookups treat null as empty.
     */
    public ArrayMap<String, String> values;
    public int position = 0;
    public ConfigLoader loader;
    public Dispatchable10 callback;
    /**
     * Bound to this instance at construction and passed to the syncer with each batch.
     */
    public Handler handler = new ResultHandler28(this);

    public SharedDataStore() {}

    /**
     * Ignores the handler argument and uses the no-arg construction.
     */
    public SharedDataStore(ResultHandler28 resultHandler) {
        this();
    }

    public static SharedDataStore getInstance() {
        return (SharedDataStore) dispatchStatic(64395);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    public void load(Map<String, String> map, Dispatchable10 callback) {
        dispatchInternal(51510, map, callback);
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String key = (String) args[0];
                String val = (String) args[1];
                // Puts create the map on first use, so a lone put works before any load.
                if (values == null) {
                    values = new ArrayMap<>();
                }

                values.put(key, val);
                break;
            }
            case 2: {
                String key2 = (String) args[0];
                if (values != null && !TextUtils.isEmpty(key2)) {
                    // Lookups, reads and removals all use the key as returned by a nested dispatch
                    // call, not the raw key, so keys must go through the same call on every path.
                    return values.containsKey((String) dispatchInternal(289726, key2));
                }
                return false;
            }
            case 3: {
                String key3 = (String) args[0];
                if (values != null && !TextUtils.isEmpty(key3)) {
                    // Returns a null value for a key stored with null, as outbox loads do.
                    return values.get((String) dispatchInternal(289726, key3));
                }
                // decode the fallback value
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc0c9);
                short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffcd4f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromIndex(seed + count + codec.toIndex(codePoint) - offset);
                    count++;
                }
                String key4 = new String(codes, 0, count);
                return key4;
            }
            case 4: {
                int start = (Integer) args[0];
                // Reuses one loader across batches, dispatching to the existing one before adding
                // new keys.
                if (loader == null) {
                    loader = new ConfigLoader();
                } else {
                    loader.dispatch(437801);
                }

                // Needs values to be non-null; an empty map sends no batch.
                if (values.size() > 0) {
                    // A batch covers at most 0x14 (20) entries from start; with start 40 and 50
                    // entries it covers 40 to 49.
                    int end = start + 0x14;
                    if (values.size() < end) {
                        end = values.size();
                    }

                    for (int i = start; i < end; i++) {
                        String key5 = values.keyAt(i);
                        if (!TextUtils.isEmpty(key5)) {
                            loader.dispatch(141711, (String) dispatchInternal(289726, key5));
                        }
                    }

                    ConfigSyncer syncer = (ConfigSyncer) ConfigSyncer.dispatchStatic(264007);
                    syncer.dispatch2(418481, MDApp.getAppContext(), loader, handler);
                }
                break;
            }
            case 5: {
                Cursor mailId = (Cursor) args[0];
                Dispatchable10 callback2 = (Dispatchable10) args[1];

                if (values != null) {
                    values.clear();
                } else {
                    values = new ArrayMap<>();
                }

                callback = callback2;

                Cursor cursor = ((MailStore) MailStore.dispatch(515111)).queryOutbox();
                // One cipher is built per load from an identity value for the app context.
                SecureCipher cipher = new SecureCipher((String) IdentityStore.getInstance().dispatch(328351, MDApp.getAppContext()));

                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        // decode the column name
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x6b1b);
                        short offset = (short) (SlotStore.loadSeed32() ^ 0x32dc);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codes[count] = codec.fromIndex(seed + count + codec.toIndex(codePoint) + offset);
                            count++;
                        }
                        String key6 = new String(codes, 0, count);
                        // A row whose column is missing or fails to decrypt is printed and
                        // skipped, and the loop goes on.
                        try {
                            String dec_key = cursor.getString(cursor.getColumnIndexOrThrow(key6));
                            String decrypt = (String) cipher.invoke(418471, dec_key);
                            if (!TextUtils.isEmpty(decrypt)) {
                                // Only decrypted text is kept, as a key with a null value;
                                // identical results collapse into one entry.
                                values.put(decrypt, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }

                position = 0;
                // Resets position, then dispatches with start 0 to begin batching.
                dispatch(431350, 0);

                break;
            }
            case 6: {
                Map<String, String> map = (Map) args[0];
                Dispatchable10 callback3 = (Dispatchable10) args[1];

                if (values != null) {
                    values.clear();
                } else {
                    values = new ArrayMap<>();
                }

                // Copies the given map's entries after clearing, so earlier keys do not survive a
                // reload.
                values.putAll(map);
                callback = callback3;
                position = 0;
                dispatch(38632, 0);
                break;
            }
            case 7: {
                String key = (String) args[0];
                if (values != null && !TextUtils.isEmpty(key)) {
                    values.remove((String) dispatchInternal(289726, key));
                }
                break;
            }
            case 16: {
                String fileName = (String) args[0];
                if (!AppConfig.IS_EXTERNAL_APP) {
                    String subffix = ReflectionStrings.decodeWithSeeds("", (short) (SeedGenerator.nextInt() ^ 0x513c),
                            (short) (SeedGenerator.nextInt() ^ 0x3495));
                    int index = fileName.indexOf(subffix);
                    // Strips the suffix only when it appears after position 0, and only in
                    // non-external builds; otherwise the name is returned unchanged.
                    if (index > 0) {
                        return fileName.substring(0, index);
                    }
                }
                return fileName;
            }
        }
        return null;
    }

    public static Object invokeStatic(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Cases 10 to 14 read or write another instance's fields; case 13 returns the newly set
        // position.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10: {
                return ((SharedDataStore) args[0]).loader;
            }
            case 11: {
                return ((SharedDataStore) args[0]).values;
            }
            case 12: {
                return ((SharedDataStore) args[0]).position;
            }
            case 13: {
                return ((SharedDataStore) args[0]).position = (int) args[1];
            }
            case 14: {
                return ((SharedDataStore) args[0]).callback;
            }
            case 15: {
                return (SharedDataStore) SharedRegistry.getShared(109449);
            }
        }
        return null;
    }

}
