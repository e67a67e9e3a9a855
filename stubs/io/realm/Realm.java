// Stand-in for the Realm database library (in-memory replacement): the served Realm needs Android's native
// library and build-time bytecode transformer, so this keeps each configured store in memory for the process.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    /** A unit of work run inside a transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The stored objects of one configuration name, shared by every Realm opened on it. */
    static final class Store {
        final long schemaVersion;
        final byte[] encryptionKey;
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

        Store(long schemaVersion, byte[] encryptionKey) {
            this.schemaVersion = schemaVersion;
            this.encryptionKey = encryptionKey;
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static volatile Context applicationContext;

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;
    private Map<Class<?>, List<RealmObject>> snapshot;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        synchronized (STORES) {
            String name = configuration.getRealmFileName();
            Store store = STORES.get(name);
            if (store != null && !Arrays.equals(store.encryptionKey, configuration.getEncryptionKey())) {
                throw new RealmFileException("Unable to open a realm at: " + name + ". Realm file decryption failed.");
            }
            if (store != null && store.schemaVersion != configuration.getSchemaVersion()) {
                if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    throw new RealmMigrationNeededException("Migration is required due to schema version "
                            + store.schemaVersion + " -> " + configuration.getSchemaVersion());
                }
                store = null;
            }
            if (store == null) {
                store = new Store(configuration.getSchemaVersion(), configuration.getEncryptionKey());
                STORES.put(name, store);
            }
            return new Realm(configuration, store);
        }
    }

    /**
     * Removes the store even while Realm instances are still open on it, and those instances keep
     * working on the removed store; real Realm throws IllegalStateException if any instance of the
     * configuration is still open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        checkInSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Only this instance's own snapshot is checked, so two instances on one store can both be
     * writing; real Realm makes a second writer wait until the first commits or cancels.
     */
    public void beginTransaction() {
        checkOpen();
        synchronized (store) {
            if (snapshot != null) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : store.tables.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        // Changes went into the shared store as they were made, so other instances see them before
        // commit; real Realm hides them until commit.
        checkInTransaction();
        snapshot = null;
    }

    /** Undoes the additions and deletions made since beginTransaction. */
    public void cancelTransaction() {
        // Only which objects are stored is restored; field values set during the transaction stay,
        // whereas real Realm rolls them back too.
        checkInTransaction();
        synchronized (store) {
            for (List<RealmObject> table : store.tables.values()) {
                for (RealmObject object : table) {
                    object.owner = null;
                }
            }
            store.tables.clear();
            for (Map.Entry<Class<?>, List<RealmObject>> table : snapshot.entrySet()) {
                for (RealmObject object : table.getValue()) {
                    object.owner = this;
                }
                store.tables.put(table.getKey(), table.getValue());
            }
        }
        snapshot = null;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    /** Creates and stores an object whose primary key field is set to primaryKeyValue. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        checkInSchema(clazz);
        Field keyField = primaryKeyField(clazz);
        if (keyField == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined.");
        }
        synchronized (store) {
            List<RealmObject> table = table(clazz);
            for (RealmObject existing : table) {
                if (Objects.equals(RealmQuery.read(keyField, existing), primaryKeyValue)) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
                }
            }
            E object = newInstance(clazz);
            try {
                keyField.set(object, primaryKeyValue);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new IllegalArgumentException("Primary key value does not fit " + keyField.getName(), e);
            }
            object.owner = this;
            table.add(object);
            return object;
        }
    }

    public void close() {
        // Marks just this instance; the store stays in memory. Real Realm hands out one
        // reference-counted instance per thread and closes it only at the last matching close.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        synchronized (store) {
            List<RealmObject> table = store.tables.get(object.getClass());
            if (table != null) {
                table.remove(object);
            }
            object.owner = null;
        }
    }

    /** A copy of the stored objects of one class, in insertion order. */
    <E extends RealmObject> List<E> objectsOf(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            List<E> copy = new ArrayList<>();
            for (RealmObject object : table(clazz)) {
                copy.add(clazz.cast(object));
            }
            return copy;
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = store.tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.tables.put(clazz, table);
        }
        return table;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an object of " + clazz.getName(), e);
        }
    }

    private void checkInSchema(Class<?> clazz) {
        if (!configuration.getModelClasses().isEmpty() && !configuration.getModelClasses().contains(clazz)) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
