/*
 * Empty class with no members or behaviour.
 */
package app.ui;

public class Placeholder5 {}
