/*
 * Holds the view ids and color string of one color swatch and returns a single field per call:
 * invoke reduces the event code modulo (0x2d86ed1b xor KeyProvider.value()) and maps remainders 1
 * to 4 to a field, and any other remainder to null.
 */
package app.ui

class ColorSwatch(
    @JvmField val frameLayoutId: Int,
    @JvmField val selectedId: Int,
    @JvmField val imageId: Int,
    @JvmField val colorValue: String
) {
    private fun getField(event: Int, vararg args: Any?): Any? {
        val key = event % (0x2d86ed1b xor KeyProvider.value())
        return when (key) {
            1 -> colorValue
            else -> when (key) {
                3 -> imageId
                else -> when (key) {
                    2 -> frameLayoutId
                    else -> when (key) {
                        4 -> selectedId
                        else -> null
                    }
                }
            }
        }
    }

    operator fun invoke(event: Int, vararg args: Any?): Any? {
        return getField(event, *args)
    }
}
