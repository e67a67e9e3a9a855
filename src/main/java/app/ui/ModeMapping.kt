package app.ui

// The modes of a file share task (TaskMode), as this map names them.
private typealias Mode = TaskMode

class ModeMapping {
    companion object {
        // Case number for each mode, independent of declaration order
        @JvmField
        val modeSwitchMap: IntArray = IntArray(Mode.values().size).also {
            it[Mode.PRIMARY.ordinal] = 1
            it[Mode.SECONDARY.ordinal] = 2
            it[Mode.TERTIARY.ordinal] = 3
        }
    }
}
