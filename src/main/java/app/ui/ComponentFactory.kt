/*
 * Returns a new PlayerFragment when action modulo 6438 equals 1, and null otherwise.
 */
package app.ui

class ComponentFactory {

    fun handleEvent(action: Int, vararg params: Any): Any? {
        return when (action % 6438) {
            // 새 PlayerFragment 인스턴스 생성
            1 -> {
                return PlayerFragment()
            }
            else -> null
        }
    }
}
