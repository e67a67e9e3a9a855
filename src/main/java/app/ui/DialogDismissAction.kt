/*
 * Function object that forwards its MultiPageActivity owner to MultiPageActivity.dispatch29 on
 * invocation.
 */
package app.ui

class DialogDismissAction(private val owner: MultiPageActivity) : () -> Unit {
    override fun invoke() {
        MultiPageActivity.dispatch29(289881, owner)
    }
}
