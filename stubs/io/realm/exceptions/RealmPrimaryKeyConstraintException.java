// Stand-in for the Realm database library (in-memory replacement): an object with the same primary key exists.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
