package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo
import com.lansabex.mms.ui.R

/**
 * 임베디드 문서 목록 어댑터
 *
 * 문서 내부에 삽입된 임베디드 문서 목록을 RecyclerView로 렌더링합니다.
 *
 * ## 표시 정보
 * - 문서 파일명 (getName())
 * - 문서 타입별 아이콘
 *
 * ## 아이콘 매핑
 * - 100, 101: HTML
 * - 102: EML
 * - 200: 일반 텍스트
 * - 300, 301: DOCX
 * - 400, 401: XLSX
 * - 500, 501: PPTX
 * - 600: PDF
 * - 700: GUL
 * - 800, 801: ZIP
 * - 900 ~ 906: 이미지
 * - 1000: HWP
 * - 기본값: etc 아이콘
 *
 * @param context Context
 * @param embeddedInfoList 임베디드 문서 정보 목록
 * @see HyperlinkAdapter 하이퍼링크 목록 어댑터 (유사 구조)
 */
internal class EmbeddedAdapter(
    context: Context,
    embeddedInfoList: List<EmbeddedDocumentInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 임베디드 문서 정보 목록
    private val embeddedDocInfoList: List<EmbeddedDocumentInfo>

    /**
     * 아이템 개수 반환
     *
     * @return 임베디드 문서 목록 크기
     */
    override fun getItemCount(): Int {
        return embeddedDocInfoList.size
    }

    /**
     * 뷰홀더 생성
     *
     * dv20_row_item_embedded 레이아웃을 inflate
     *
     * @param parent 부모 ViewGroup
     * @param viewType 뷰 타입
     * @return FileViewHolder3
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(
            R.layout.dv20_row_item_embedded,
            parent,
            false
        )
        return FileViewHolder3(view)
    }

    /**
     * 데이터를 뷰홀더에 바인딩
     *
     * 문서 파일명과 타입에 따른 아이콘을 설정합니다.
     *
     * @param holder RecyclerView.ViewHolder (FileViewHolder3로 캐스팅)
     * @param position 데이터 위치
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // FileViewHolder3로 캐스팅
        val embeddedHolder = holder as FileViewHolder3
        // 문서 파일명 표시
        embeddedHolder.tvFileName()!!.setText(embeddedDocInfoList[position].getName())

        // 문서 타입별 아이콘 설정
        val fileType: Int =
            DVCommon.getContentType(embeddedDocInfoList[position].getContentsType())
        when (fileType) {
            300, 301 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_docx)
            }

            200 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_txt)
            }

            700 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_gul)
            }

            600 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_pdf)
            }

            100, 101 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_html)
            }

            1000 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_hwp)
            }

            102 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_eml)
            }

            400, 401 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_xlsx)
            }

            500, 501 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_pptx)
            }

            900, 901, 902, 903, 904, 905, 906 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_img)
            }

            800, 801 -> {
                embeddedHolder.ivFileThumb()!!.setImageResource(R.drawable.dv20_ic_listitem_zip)
            }

            else -> {
                embeddedHolder.ivFileThumb()!!
                    .setImageResource(R.drawable.dv20_ic_listitem_etc)
            }
        }
    }

    /**
     * 생성자
     *
     * @param context Context
     * @param embeddedInfoList 임베디드 문서 정보 목록
     */
    init {
        this.embeddedDocInfoList = embeddedInfoList
    }
}
