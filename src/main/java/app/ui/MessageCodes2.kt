/*
 * Defines twelve integer constants, 100 through 111, each equal to the number in its name and
 * inlined at compile time.
 */
package app.ui

object MessageCodes2 {
    const val CODE_100 = 100
    const val CODE_101 = 101
    const val CODE_102 = 102
    const val CODE_103 = 103
    const val CODE_104 = 104
    const val CODE_105 = 105
    const val CODE_106 = 106
    const val CODE_107 = 107
    const val CODE_108 = 108
    const val CODE_109 = 109
    const val CODE_110 = 110
    const val CODE_111 = 111
}
