// Stand-in for the Realm database library (in-memory replacement): sort order of query results.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
