// Stand-in for the Realm database library (in-memory replacement): a store that cannot be opened.
package io.realm.exceptions;

public class RealmFileException extends RealmException {
    public RealmFileException(String message) {
        super(message);
    }
}
