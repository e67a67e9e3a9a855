/*
 * Immutable pairing of a rule type with a set of names. The three shared instances carry no names.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;

public final class SearchFilter3 {
    public static final SearchFilter3 ALL = new SearchFilter3(RuleType.ALLOW_ALL, Collections.EMPTY_SET);
    public static final SearchFilter3 FLAGGED = new SearchFilter3(RuleType.UNAVAILABLE, Collections.EMPTY_SET);
    public static final SearchFilter3 RESTRICTED = new SearchFilter3(RuleType.RESTRICTED, Collections.EMPTY_SET);
    public final RuleType type;
    public final Set<String> names;

    /**
     * The set is stored as passed, without a copy.
     */
    public SearchFilter3(RuleType filterType, Set<String> set) {
        this.type = filterType;
        this.names = set;
    }
}
