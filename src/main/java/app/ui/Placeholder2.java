/*
 * Empty class with no fields and no declared constructors or methods.
 */
package app.ui;

public class Placeholder2 {}
