// Stand-in for the Realm database library (in-memory replacement): an unrecoverable database error.
package io.realm.exceptions;

public class RealmError extends Error {
    public RealmError(String message) {
        super(message);
    }
}
