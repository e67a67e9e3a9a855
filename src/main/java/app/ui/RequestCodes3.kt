/*
 * Groups ten integer request codes as compile-time constants, each named after its own value, all
 * between 201500 and 201530.
 */
package app.ui

object RequestCodes3 {
    const val REQUEST_CODE_201521 = 201521
    const val REQUEST_CODE_201524 = 201524
    const val REQUEST_CODE_201511 = 201511
    const val REQUEST_CODE_201530 = 201530
    const val REQUEST_CODE_201520 = 201520
    const val REQUEST_CODE_201500 = 201500
    const val REQUEST_CODE_201510 = 201510
    const val REQUEST_CODE_201522 = 201522
    const val REQUEST_CODE_201501 = 201501
    const val REQUEST_CODE_201523 = 201523
}
