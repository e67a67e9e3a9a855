/*
 * Contract through which a tab sheet reports page, value and pan changes, its closing, and keyed
 * dispatch.
 */
package app.ui

interface TabSheetListener {
    fun onReset()

    fun onPageSelected(page: Int)

    fun onValueChanged(max: Int, value: Float)

    fun onPanChanged(x: Float, y: Float)

    fun onFinish()

    fun onDismiss()

    fun dispatch(key: Int, vararg args: Any?): Any?
}
