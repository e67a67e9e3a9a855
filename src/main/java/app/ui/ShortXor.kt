package app.ui

// Key tables (KeyTable, DecodeTable, ...) hold Short values that the Kotlin callers xor with Int keys,
// as Java does after widening; this gives Kotlin the same Int xor.
infix fun Short.xor(other: Int): Int = this.toInt() xor other
