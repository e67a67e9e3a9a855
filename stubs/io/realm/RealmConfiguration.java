// Stand-in for the Realm database library (in-memory replacement): names a store and its schema.
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final byte[] encryptionKey;
    private final boolean deleteIfMigrationNeeded;
    private final Set<Class<?>> modelClasses;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.encryptionKey = builder.encryptionKey;
        this.deleteIfMigrationNeeded = builder.deleteIfMigrationNeeded;
        this.modelClasses = builder.modelClasses;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    byte[] getEncryptionKey() {
        return encryptionKey;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteIfMigrationNeeded;
    }

    /** The model classes that the modules name; empty when no module was given (all classes allowed). */
    Set<Class<?>> getModelClasses() {
        return modelClasses;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private byte[] encryptionKey;
        private boolean deleteIfMigrationNeeded;
        private final Set<Class<?>> modelClasses = new LinkedHashSet<>();

        /**
         * Real Realm's Builder throws IllegalStateException unless Realm.init was called first;
         * here that check is made only in Realm.getInstance.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long version) {
            if (version < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = version;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.encryptionKey = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            addModule(baseModule);
            for (Object module : additionalModules) {
                addModule(module);
            }
            return this;
        }

        private void addModule(Object module) {
            RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module + " is not a RealmModule.");
            }
            modelClasses.addAll(Arrays.asList(annotation.classes()));
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
