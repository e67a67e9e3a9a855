package app.ui;

/**
 * Final class with no members; it holds no data or behaviour.
 */
public final class AppConstants4 {}
