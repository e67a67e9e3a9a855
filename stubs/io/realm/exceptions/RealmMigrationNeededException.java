// Stand-in for the Realm database library (in-memory replacement): the stored schema differs from the configured one.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String message) {
        super(message);
    }
}
