package app.ui

class ResourceTable
{
    fun dispatch(i: Int, vararg args: Any?): Any? = getTable(i, *args)

    private fun getTable(i: Int, vararg args: Any?): Any? {
        // The operation code is reduced by the runtime key before a branch is chosen
        when (i % (0x2d86ed1b xor RuntimeState.tokenMask())) {
            1 -> return ResourceHost.dispatchStatic(51518) as Array<Array<String>>
        }
        return null
    }
}
