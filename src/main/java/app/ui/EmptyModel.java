/*
 * Class with no fields or methods, usable only as a plain object instance.
 */
package app.ui;

public class EmptyModel {}
