package app.ui

/**
 * 하이퍼링크 정보 데이터 클래스
 *
 * 문서에 포함된 하이퍼링크를 표현합니다.
 *
 * ## 필드 설명
 * - [link]: 하이퍼링크 주소
 * - [label]: 화면에 표시될 텍스트. 비어있으면 link를 대신 표시
 *
 * ## 사용 예시
 * ```kotlin
 * val info = HyperlinkInfo2().apply {
 *     link = "https://example.com"
 *     label = "Example Site"
 * }
 * ```
 *
 * @see HyperlinkAdapter 하이퍼링크 목록 표시 어댑터
 */
class HyperlinkInfo2 {
    /** 하이퍼링크 주소 */
    lateinit var link: String

    /** 화면에 표시될 라벨 텍스트 */
    lateinit var label: String

    fun handleEvent(code: Int, vararg args: Any): Any? = when (code % 6438) {
        0x1 -> { // getLabel
            label
        }
        0x2 -> { // getLink
            link
        }
        0x3 -> { // setLabel
            val label = args[0] as String
            this.label = label
            null
        }
        0x4 -> { // setLink
            val link = args[0] as String
            this.link = link
            null
        }

        else -> null
    }

    fun dispatchCall(code: Int, vararg args: Any): Any? = handleEvent(code, *args)

    fun dispatch(code: Int, vararg args: Any): Any? = handleEvent(code, *args)

    internal fun getLabel(): String = handleEvent(0x1) as String

    internal fun getLink(): String = handleEvent(0x2) as String

}
