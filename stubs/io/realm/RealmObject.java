// Stand-in for the Realm database library (in-memory replacement): base class of stored model objects.
package io.realm;

public abstract class RealmObject {
    /** The open Realm that holds this object; null while the object is not stored. */
    Realm owner;

    public RealmObject() {
    }

    /** Removes this object from the Realm that holds it; only inside a transaction. */
    public final void deleteFromRealm() {
        if (owner == null) {
            throw new IllegalStateException("Object is not stored in a Realm.");
        }
        owner.delete(this);
    }
}
