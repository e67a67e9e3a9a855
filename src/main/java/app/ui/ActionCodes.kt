/*
 * Defines nine compile-time Int constants, ACTION_ONE through ACTION_NINE, whose values run from
 * one to nine in order.
 */
package app.ui

object ActionCodes {
    const val ACTION_ONE: Int = 0x01

    const val ACTION_TWO: Int = 0x02

    const val ACTION_THREE: Int = 0x03

    const val ACTION_FOUR: Int = 0x04

    const val ACTION_FIVE: Int = 0x05

    const val ACTION_SIX: Int = 0x06

    const val ACTION_SEVEN: Int = 0x07

    const val ACTION_EIGHT: Int = 0x08

    const val ACTION_NINE: Int = 0x09
}
