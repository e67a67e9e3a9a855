package app.ui

// Receives operation codes, optionally with arguments.
interface DispatchTarget2 {
    fun onAction(code: Int)

    fun dispatch(code: Int, vararg args: Any?): Any?
}
