package app.ui;

/** RuleManager's answer for one address under its current rule. */
public enum AccessDecision {
    ALLOW, DENY, RESTRICTED
}
