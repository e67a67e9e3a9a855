/*
 * Shows a bottom sheet listing the given records so a document can be picked. Each show call
 * builds a fresh sheet, attaches a DocumentListAdapter over recordList and keeps sheet and
 * listener in the companion, so the latest call replaces both.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lansabex.mms.ui.R

/**
 * 문서 선택 바텀시트 호출
 */
abstract class SheetLauncher {

    companion object {
        private lateinit var docmentSheet: SelectionBottomSheet
        private var selectionListener: ((Int) -> Unit)? = null

        @JvmStatic
        fun show(context: Context, manager: FragmentManager, recordList: List<RecordInfo>, listener: (Int) -> Unit) {
            // The created object is cast to SelectionBottomSheet, which throws if another type
            // comes back.
            docmentSheet = SelectionBottomSheet.createInstance(598935, context, DialogStyle2.DEFAULT, FooterStyle.DEFAULT) as SelectionBottomSheet
            docmentSheet.setTitle(context.getString(R.string.dv20_title_large_doc))
            docmentSheet.setCancelable(true)

            val adapter = DocumentListAdapter(context, recordList)
            docmentSheet.setAdapter(adapter)
            // 선택 결과는 저장된 리스너로 전달됨
            selectionListener = listener

            docmentSheet.show(manager, wII.kU("", (iY.UU() xor 0x1eb4).toShort()))
        }
    }
}
