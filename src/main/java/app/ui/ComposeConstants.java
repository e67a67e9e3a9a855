/*
 * Final class with no members; only the implicit default constructor exists.
 */
package app.ui;

public final class ComposeConstants {}
