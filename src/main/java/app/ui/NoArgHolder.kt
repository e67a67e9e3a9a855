/*
 * Declares an empty class with no members, fields or constructor parameters.
 */
package app.ui

class NoArgHolder
