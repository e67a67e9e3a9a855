/*
 * Loads one shared Typeface and caches it through MemoTextView.dispatchStatic, so a cached value
 * is returned at once. Otherwise, under a lock, the code rebuilds a class name and a method name
 * and calls that no-argument method reflectively on the given Context. It then loads the bundled
 * font resource from the Context that call returns and stores the result back into the cache. The
 * companion's fetchTypeface lets callers reach the private loader on a given instance.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.lansabex.mms.ui.R
import java.lang.reflect.InvocationTargetException

/**
 * 화면에 표시되는 폰트를 지정하는 유틸 클래스
 */
class FontProvider {

    fun dispatch(selector: Int, vararg p: Any?): Any? = loadTypeface(selector, *p)

    private fun loadTypeface(selector: Int, vararg p: Any?): Any? {
        var typeface: Typeface?
        when (selector % (0x2d86ed1b xor DispatchKey.value())) {
            1 -> {
                val context = p[0] as Context
                // Re-enters the loader with selector 5 and the same context.
                typeface = loadTypeface(5, context) as Typeface?
            }
            5 -> {
                val context = p[0] as Context
                typeface = MemoTextView.dispatchStatic(193169) as Typeface?
                if (typeface == null) {
                    // The cache is read again inside the lock because another thread holding this
                    // same FontProvider may have filled it meanwhile. The lock is the instance
                    // itself, so separate instances do not serialize against each other.
                    synchronized(this) {
                        typeface = MemoTextView.dispatchStatic(193169) as Typeface?
                        if (typeface == null) {
                            // 리플렉션 대상 클래스명 복원
                            val nameBase = (ShiftSource.value() xor 0x166b).toShort()
                            val nameShift = (ShiftSource.value() xor 0x1d29).toShort()
                            val nameCodes = IntArray("".length)
                            val nameReader = CodePointReader("")
                            var nameLength = 0
                            while (nameReader.hasNext()) {
                                val codePoint = nameReader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                // Each code point is decoded, shifted by its index plus nameBase
                                // minus nameShift, and re-encoded with the codec chosen for that
                                // code point.
                                nameCodes[nameLength] = codec.encode(nameBase + nameLength + codec.decode(codePoint) - nameShift)
                                nameLength++
                            }
                            val targetClass = Class.forName(String(nameCodes, 0, nameLength))
                            val parameterTypes = arrayOfNulls<Class<*>>(0)
                            val arguments = arrayOfNulls<Any>(0)
                            val method = targetClass.getMethod(
                                StringDecoder.decode(
                                    "",
                                    (DispatchKey.value() xor 0xfffffadf.toInt()).toShort(),
                                    (DispatchKey.value() xor 0xffffcb56.toInt()).toShort()
                                ),
                                *parameterTypes
                            )
                            // A failure inside the invoked method arrives as
                            // InvocationTargetException, which is unwrapped so the caller sees the
                            // underlying exception instead.
                            val target = try {
                                method.isAccessible = true
                                method.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }

                            typeface = ResourcesCompat.getFont(target as Context, R.font.kopubworld_dotum_medium)
                            // A null font falls back to Typeface.DEFAULT, so this path always
                            // stores a non-null value and later calls skip the reflection.
                            if (typeface == null) {
                                typeface = Typeface.DEFAULT
                            }
                            MemoTextView.dispatchStatic(457128, typeface)
                        }
                    }
                }
            }
            else -> return null
        }
        return typeface
    }

    companion object {
        @JvmStatic
        fun fetchTypeface(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x2d86ed1b xor DispatchKey.value())) {
                4 -> {
                    return (args[0] as FontProvider).loadTypeface(5, args[1] as Context) as Typeface?
                }
            }
            return null
        }
    }
}
