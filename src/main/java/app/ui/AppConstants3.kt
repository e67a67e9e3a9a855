/*
 * Builds the emptyString constant once, while the object is initialized, from stored character
 * codes and runtime seeds.
 */
package app.ui

object AppConstants3 {

    @JvmField
    val emptyString: String

    init {
        // Decodes the stored text with the shared key table.
        val seed = (SeedBase.value() xor 0x22f).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            val code = codec.toCode(c)
            // The KeyTable entry at n modulo the table's size is XORed with twice the seed plus n,
            // and the character's own code is added to it. The modulo lets the table repeat for
            // text longer than the table.
            codes[n] = codec.fromCode((KeyTable.values[n % KeyTable.values.size] xor (seed + seed + n)) + code)
            n++
        }
        emptyString = String(codes, 0, n)
    }
}
