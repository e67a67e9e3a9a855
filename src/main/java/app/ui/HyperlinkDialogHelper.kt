/*
 * Turns hyperlink data from the document viewer API into HyperlinkInfo2 items and shows them in a
 * SelectionBottomSheet. The sheet is created, stored in HyperlinkDialogHolder and then read back
 * from the holder for each setup step, so the holder must keep it until show is called. The item
 * listener is also parked in the holder rather than given to the sheet. Both converters keep input
 * order and make one item per element, and an empty input gives an empty list.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lansabex.docviewer.apis.data.HyperlinkInfo
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry
import com.lansabex.mms.ui.R
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import kotlin.jvm.internal.DefaultConstructorMarker

abstract class HyperlinkDialogHelper()
{
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Subclasses supply this dispatcher; nothing in this class calls it.
     */
    abstract fun dispatchHelper(i: Int, vararg objArr: Any?): Any?

    fun convertInfos(list: List<HyperlinkInfo>): List<HyperlinkInfo2>
    {
        // A new list is built on each call, so the result never shares storage with the input.
        val localArrayList = ArrayList<HyperlinkInfo2>()
        val localIterator = list.iterator()
        while (localIterator.hasNext())
        {
            val info = localIterator.next()
            val item = HyperlinkInfo2()
            // Declaring the type as String forces a non-null value, so a null link from the API
            // throws here rather than later.
            val linkUrl: String = info.linkUrl
            item.dispatchCall(334780, linkUrl)
            val caption: String = info.caption
            item.dispatchCall(547233, caption)
            localArrayList.add(item)
        }
        return localArrayList
    }

    fun convertEntries(list: List<HyperlinkEntry>): List<HyperlinkInfo2>
    {
        val localArrayList = ArrayList<HyperlinkInfo2>()
        val localIterator = list.iterator()
        while (localIterator.hasNext())
        {
            val entry = localIterator.next()
            val item = HyperlinkInfo2()
            val url: String = entry.url
            item.dispatchCall(560110, url)
            val caption: String = entry.caption
            item.dispatchCall(424911, caption)
            localArrayList.add(item)
        }
        return localArrayList
    }

    fun showHyperlinkDialog(context: Context, fm: FragmentManager, dataItems: List<HyperlinkInfo2>, listener: (Int) -> Unit)
    {
        val ayu = SelectionBottomSheet.createInstance(598935, context, DialogStyle2.DEFAULT, FooterStyle.DEFAULT) as SelectionBottomSheet
        HyperlinkDialogHolder.dispatchHolder(624491, ayu)
        val ayu2 = HyperlinkDialogHolder.dispatchHolder(482853) as SelectionBottomSheet
        // The title text is fetched through a reflective call with the resource id
        val targetClass = Class.forName(CryptoUtils.decodeStringA("", (SlotStore.loadSeed32() xor 0x78fc).toShort()))
        // The method name is rebuilt at run time, one character at a time, from a key table. It is
        // then looked up as a method taking one int on the loaded class.
        val methodKey = (ShiftSeed.next() xor 0xffffcf69.toInt()).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodStream = CharStream("")
        var methodIndex = 0
        while (methodStream.hasNext())
        {
            val code = methodStream.nextChar()
            val codec = Codec.codecFor(code)
            methodCodes[methodIndex] = codec.decode(codec.offsetOf(code) - (KeyTable.keys[methodIndex % KeyTable.keys.size].toInt() xor (methodKey + methodIndex)))
            methodIndex++
        }
        val method = targetClass.getMethod(String(methodCodes, 0, methodIndex), Int::class.javaPrimitiveType)
        val invoked: Any?
        try
        {
            method.isAccessible = true
            invoked = method.invoke(context, R.string.dv20_title_hyperlink)
        }
        catch (e: InvocationTargetException)
        {
            // The reflective wrapper is removed, so callers see the exception that the target
            // method threw.
            throw e.cause!!
        }
        // The resolved title is given to the sheet before cancelability and the adapter are set.
        ayu2.dispatch(611808, invoked as String?)
        (HyperlinkDialogHolder.dispatchHolder(482853) as SelectionBottomSheet).setCancelable(true)
        // The adapter gets its own mutable copy, so changes made through it do not alter
        // dataItems.
        val adapter = HyperlinkAdapter(context, dataItems.toMutableList())
        (HyperlinkDialogHolder.dispatchHolder(482853) as SelectionBottomSheet).setAdapter(adapter)
        HyperlinkDialogHolder.dispatchHolder(96576, listener)
        val dialog = HyperlinkDialogHolder.dispatchHolder(482853) as SelectionBottomSheet
        val tagKey = (ShiftSeed.next() xor 0xffffe07f.toInt()).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagStream = CharStream("")
        var tagIndex = 0
        while (tagStream.hasNext())
        {
            val code = tagStream.nextChar()
            val codec = Codec.codecFor(code)
            val offset = codec.offsetOf(code)
            tagCodes[tagIndex] = codec.decode((KeyTable.keys[tagIndex % KeyTable.keys.size].toInt() xor (tagKey + tagKey + tagIndex)) + offset)
            tagIndex++
        }
        // The fragment tag is rebuilt in the same way as the method name, but with the key
        // doubled.
        dialog.show(fm, String(tagCodes, 0, tagIndex))
    }
}
