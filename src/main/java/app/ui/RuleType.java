package app.ui;

/** How RuleManager's current rule decides on an address: allow all, allow a listed suffix, restrict, or no rule to be had. */
public enum RuleType {
    ALLOW_ALL, SUFFIX_LIST, RESTRICTED, UNAVAILABLE
}
