/*
 * Empty class with no state; the marker constructor only delegates to the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class PlaceholderHelper()
{
    constructor(marker: DefaultConstructorMarker?) : this()
}
