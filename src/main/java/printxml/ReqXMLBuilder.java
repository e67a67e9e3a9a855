/*
 * Builds the XML text of a viewer protocol request by appending indented lines, each ending in
 * CRLF, to one StringBuilder. The RequestInfo constructor writes an MDProtocol document whose
 * paramList holds common user parameters and a target, in a form chosen by the request type. The
 * list constructor writes a targetList with one named target per request. newFragment gives an
 * empty builder for parts that other objects write into. Every method shares xml, tagStack and
 * indentLevel, so each openTag must be matched by exactly one later closeTag.
 */
package printxml;

import android.text.TextUtils;

import com.lansabex.docviewer.apis.data.params.CommonStaticParams;
import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.util.LogUtil;

import requestdata.CombineRequestInfo;
import requestdata.DrawItem;
import requestdata.CellBounds;
import requestdata.FreeDraw2;
import requestdata.MemoPage;
import requestdata.MemoPageList;
import requestdata.OutputInfo;
import requestdata.OutputTarget;
import requestdata.PageForEmbeddedList;
import requestdata.PageList;
import requestdata.EndPointTarget;
import requestdata.SiteInfo;
import requestdata.TargetInfo;
import requestdata.TextListDraw2;
import requestdata.TextDraw2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

public class ReqXMLBuilder {
    /**
     * Output buffer. Each build method starts a new buffer, so getXMLString returns only the
     * latest build.
     */
    public StringBuilder xml = null;

    /**
     * Names of the elements still open, so closeTag can write the matching end tag. Calling
     * closeTag with nothing open throws EmptyStackException from Stack.pop.
     */
    public Stack<String> tagStack = null;
    /**
     * Its header's request type chooses the target form in buildDocument, appendPage and
     * appendSheet. It stays null in a builder made from a request list.
     */
    public RequestInfo requestInfo = null;
    public ArrayList<RequestInfo> requestList = null;

    /**
     * Two spaces per level. Level 3 indents a line by six spaces.
     */
    public int indentLevel = 0;

    // 파라미터로 받은 RequestInfo 로 XML을 생성한다.
    public ReqXMLBuilder(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        tagStack = new Stack<String>();
        // requestInfo must be set before this call, because buildDocument reads its request type.
        buildDocument();
    }

    // 내부 StringBuilder에 indentLevel 만큼 공백 추가
    private void indent() {
        for (int i = 0; i < indentLevel; i++)
            xml.append("  ");
    }

    /*
     * 문서 전체 구조 빌드
     * - CommonStaticParams 정보, 요청 타입에 따른 target 정보 등을 XML로 작성
     */
    private void buildDocument() {
        xml = new StringBuilder();

        // Written at level 0, because a new builder starts at level 0, so the declaration has no
        // indent.
        appendRaw("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        indentLevel = 0;
        // MDProtocol wraps paramList. The two closeTag calls at the end of this method close them
        // in reverse order.
        openTag("MDProtocol");

        openTag("paramList");
        // user info
        addElement("userInfo", CommonStaticParams.getInstance().getUserInfo(), true);
        // group id
        addElement("groupId", CommonStaticParams.getInstance().getGroupId(), true);
        // Written as plain text with no CDATA and no escaping, unlike userInfo and groupId.
        addElement("tag", CommonStaticParams.getInstance().getTag(), false);

        addIntElement("indicatedSecurityLevel", CommonStaticParams.getInstance().getIndicatedSecureLevel());

        // 요청 타입에 따른 target 설정
        int requestType = requestInfo.getHeader().getRequestType();
        // Request types not listed here write no target, but paramList and MDProtocol are still
        // closed. For example, type 1004 writes elementType as thumbJPEG or pageBMP first, and
        // then the same target as type 1000.
        switch (requestType) {
            case 1000:
            case 1011:
            case 1012:
            case 1013:
                appendTarget(requestInfo.getTargetInfo());
                break;

            case 1004:
                if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail()) {
                    addTextElement("elementType", "thumbJPEG");
                } else {
                    addTextElement("elementType", "pageBMP");
                }
                appendTarget(requestInfo.getTargetInfo());
                break;
            // Type 1010 is the only case that can write combineRequestInfo, and it writes it
            // before the target.
            case 1010:
                appendCombineTarget(requestInfo.getCombineRequestInfo(), requestInfo.getTargetInfo());
                break;

            // Types 1008 and 1009 write the combine form of the target without the combine block.
            case 1008:
                appendTargetOnly(requestInfo.getTargetInfo());
                break;

            case 1009:
                // additionalInfo is written only when set, as CDATA, and before the target.
                if (CommonStaticParams.getInstance().getAdditionalInfo() != null) {
                    addElement("additionalInfo", CommonStaticParams.getInstance().getAdditionalInfo(), true);
                }
                appendTargetOnly(requestInfo.getTargetInfo());
                break;

            // Type 1001 uses the short target form, which takes originalName from the common
            // parameters.
            case 1001:
                appendTargetSimple(requestInfo.getTargetInfo());

                break;
        }
        // Closes paramList.
        closeTag();

        closeTag();

    }

    /**
     * The start tag is written at the current level, and the level is raised after it, so children
     * are indented one step deeper.
     */
    public void openTag(String tagName) {
        indent();
        xml.append("<").append(tagName).append(">").append("\r\n");
        tagStack.push(tagName);
        indentLevel++;
    }

    // 작성된 XML 문자열 반환
    public String getXMLString() {
        LogUtil.logd("ReqXMLBuilder", "ReqXMLBuilder getXMLString mXML.toString() = " + xml.toString());
        return xml.toString();
    }

    /**
     * Writes one full target element. A "pack" target nests its inner target inside this one.
     * getStored() and getContents() must not be null, because equals is called on them.
     */
    public void appendTarget(TargetInfo targetInfo) {
        openTag("target");
        addTextElement("contents", targetInfo.getContents());
        addTextElement("stored", targetInfo.getStored());

        // A "main" target takes its original name from the common parameters and adds its stored
        // XML. Any other target is identified by orderId instead.
        if (targetInfo.getStored().equals("main")) {
            addElement("originalName", CommonStaticParams.getInstance().getOriginalFileName(), true);
            appendRaw(targetInfo.getStoredXml());
        } else {
            addTextElement("orderId", targetInfo.getOrderId());

            // objectId is added only for embedded targets that have a non-empty object id.
            if (targetInfo.getStored().equals("embedded") && !TextUtils.isEmpty(targetInfo.getObjectId())) {
                addTextElement("objectId", targetInfo.getObjectId());
            }
        }

        addTextElement("docType", targetInfo.getDocType());

        // The password element is left out when the password is null or empty.
        if (targetInfo.getDocPassword() != null && targetInfo.getDocPassword().length() > 0)
            addElement("docPassword", targetInfo.getDocPassword(), true);

        addTextElement("converterType", targetInfo.getConverterType());

        if (targetInfo.getContents().equals("doc")) {
            // The target gets this builder and returns XML text that is inserted as is.
            appendRaw(targetInfo.getDocXml(this));
        }

        // Recursion on the inner target: a pack target holding a doc target gives a target element
        // inside a target element.
        if (targetInfo.getContents().equals("pack")) {
            appendTarget(targetInfo.getInnerTarget());
        }

        closeTag();
    }

    /**
     * Short form with no password, converter type or nested target. originalName and the stored
     * XML are always written, whatever the stored value.
     */
    private void appendTargetSimple(TargetInfo targetInfo) {
        openTag("target");
        addTextElement("contents", targetInfo.getContents());
        addTextElement("stored", targetInfo.getStored());
        addElement("originalName", CommonStaticParams.getInstance().getOriginalFileName(), true);
        addTextElement("docType", targetInfo.getDocType());
        appendRaw(targetInfo.getStoredXml());
        closeTag();

    }

    /**
     * Only the first line of the string gets the indent. Any later lines keep whatever indentation
     * the string already has.
     */
    private void appendRaw(String s) {
        indent();
        xml.append(s).append("\r\n");
    }

    public void closeTag() {
        // The level is lowered before indenting, so the end tag lines up with its start tag.
        indentLevel--;
        String tagName = tagStack.pop();
        indent();
        xml.append("</").append(tagName).append(">").append("\r\n");
    }

    public void addBooleanElement(String tagName, boolean val) {
        // Writes "true" or "false".
        addElement(tagName, booleanToString(val), false);
    }

    public void addIntElement(String tagName, int val) {
        addElement(tagName, String.valueOf(val), false);
    }

    public void addTextElement(String tagName, String text) {
        addElement(tagName, text, false);
    }

    /**
     * Text is appended unescaped in both modes, so callers must escape markup themselves, as
     * appendTextDraw does. A null text is appended by StringBuilder as "null".
     */
    public void addElement(String tagName, String text, boolean isCDATA) {
        indent();
        if (isCDATA)
            xml.append("<").append(tagName).append("><![CDATA[").append(text).append("]]></").append(tagName).append(">").append("\r\n");
        else
            xml.append("<").append(tagName).append(">").append(text).append("</").append(tagName).append(">").append("\r\n");
    }

    /**
     * Target form used in target lists. originalName comes from the target itself, the stored XML
     * is always written, and it comes before docType. Pack targets recurse in this same form.
     */
    public void appendTargetWithName(TargetInfo targetInfo) {
        openTag("target");
        addTextElement("contents", targetInfo.getContents());
        addTextElement("stored", targetInfo.getStored());
        addElement("originalName", targetInfo.getOriginalName(), true);
        appendRaw(targetInfo.getStoredXml());
        addTextElement("docType", targetInfo.getDocType());

        if (targetInfo.getDocPassword() != null && targetInfo.getDocPassword().length() > 0)
            addElement("docPassword", targetInfo.getDocPassword(), true);

        addTextElement("converterType", targetInfo.getConverterType());

        if (targetInfo.getContents().equals("doc")) {
            appendRaw(targetInfo.getDocXml(this));
        }

        if (targetInfo.getContents().equals("pack")) {
            appendTargetWithName(targetInfo.getInnerTarget());
        }

        closeTag();
    }

    /**
     * An empty builder for a part that a target writes itself (its sheet or site info), sharing
     * the request of the document being built; see newFragment.
     */
    private ReqXMLBuilder() {
        // indentLevel starts at 0, so a fragment's first line has no indent. The parent's
        // appendRaw then indents only that first line.
        xml = new StringBuilder();
        tagStack = new Stack<String>();
    }

    public static ReqXMLBuilder newFragment(RequestInfo requestInfo) {
        ReqXMLBuilder fragment = new ReqXMLBuilder();
        // Gives the fragment the request type, so that appendSheet, for example, can take its 1011
        // branch.
        fragment.requestInfo = requestInfo;
        return fragment;
    }

    /**
     * The fragment without its last line break, for appendRaw, which adds its own.
     */
    public String getFragment() {
        int end = xml.length();
        // Removes only one trailing CRLF. For example, "<a>x</a>\r\n" becomes "<a>x</a>", and an
        // empty buffer gives "".
        if (end >= 2 && xml.charAt(end - 2) == '\r' && xml.charAt(end - 1) == '\n') {
            end -= 2;
        }
        return xml.substring(0, end);
    }

    /*
     * Target List XML 생성자 (MDProtocol - targetList - target(s))
     */
    public ReqXMLBuilder(ArrayList<RequestInfo> reqList) {
        // requestInfo stays null here; the request type of each listed request is never read.
        this.requestList = reqList;

        tagStack = new Stack<String>();
        buildTargetList();
    }

    /**
     * Null becomes "". Besides the five markup characters, CR and LF become character references
     * so line breaks in memo text reach the reader as data. For example, "a<b\r\n" becomes
     * "a&lt;b&#13;&#10;".
     */
    public static String escapeXml(String value) {
        if (value == null) return "";
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&apos;");
                    break;
                case '\r':
                    escaped.append("&#13;");
                    break;
                case '\n':
                    escaped.append("&#10;");
                    break;
                default:
                    escaped.append(c);
                    break;
            }
        }
        return escaped.toString();
    }

    private String booleanToString(boolean val) {
        return String.valueOf(val);
    }

    private void appendOutput(OutputInfo output) {
        openTag("output");
        addTextElement("printType", output.getPrintType());
        closeTag();
    }

    public void appendPage(OutputTarget pageNum) {
        openTag("page");
        addTextElement("num", pageNum.getNum());
        addTextElement("request", pageNum.getRequest());

        // An "output" page writes only its print type. Any other request value writes a target in
        // the form chosen by request type.
        if (pageNum.getRequest().equals("output")) {
            appendOutput(pageNum.getOutput());
        } else {
            int requestType = requestInfo.getHeader().getRequestType();
            // These sets differ from buildDocument. Type 1004 writes a plain target without
            // elementType, type 1010 writes no combine block, and type 1011 is not listed, so it
            // writes no target.
            switch (requestType) {
                case 1000:
                case 1004:
                case 1012:
                case 1013:
                    appendTarget(pageNum.getTarget());
                    break;
                case 1008:
                case 1009:
                case 1010:
                    appendTargetOnly(pageNum.getTarget());
                    break;

                case 1001:
                    appendTargetSimple(pageNum.getTarget());
                    break;
            }
        }

        closeTag();
    }

    /**
     * Same header as buildDocument but without indicatedSecurityLevel. An empty request list gives
     * an empty targetList element.
     */
    private void buildTargetList() {
        xml = new StringBuilder();

        appendRaw("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        indentLevel = 0;
        openTag("MDProtocol");

        openTag("paramList");
        // user info
        addElement("userInfo", CommonStaticParams.getInstance().getUserInfo(), true);
        // group id
        addElement("groupId", CommonStaticParams.getInstance().getGroupId(), true);
        addElement("tag", CommonStaticParams.getInstance().getTag(), false);

        openTag("targetList");

        for (int i = 0; i < requestList.size(); i++) {
            appendTargetWithName(requestList.get(i).getTargetInfo());
        }

        closeTag();

        closeTag();
        // The three calls close targetList, paramList and MDProtocol, in that order.
        closeTag();

    }

    public void appendPageList(PageList pageList) {
        openTag("pageList");
        addTextElement("printType", pageList.getPrintType());

        for (Integer p : pageList.getPages()) {
            // Each Integer is unboxed for addIntElement, so a null entry throws
            // NullPointerException.
            addIntElement("page", p);
        }

        closeTag();
    }

    public void appendMemoPageList(MemoPageList memoPageList) {
        openTag("memoPageList");
        // printType is written even when every page is skipped, which leaves an element holding
        // only printType.
        addTextElement("printType", memoPageList.getPrintType());

        for (MemoPage page : memoPageList.getMemoPages()) {
            // 메모가 한개도 없는 페이지는 제외
            if (!page.getActions().isEmpty()) {
                appendMemoPage(page);
            }
        }

        closeTag();
    }

    public void appendMemoPage(MemoPage p) {
        openTag("memoPage");
        addIntElement("page", p.getPage());
        addIntElement("memoWidth", p.getMemoWidth());
        addIntElement("memoHeight", p.getMemoHeight());

        openTag("actionList");

        // Actions that are neither FreeDraw2 nor TextListDraw2 are left out without notice.
        for (DrawItem item : p.getActions()) {
            if (item instanceof FreeDraw2) {
                appendFreeDraw((FreeDraw2) item);
            } else if (item instanceof TextListDraw2) {
                appendTextListDraw((TextListDraw2) item);
            }
        }
        closeTag();
        // Closes actionList and then memoPage.
        closeTag();
    }

    private void appendCell(CellBounds cell) {
        openTag("cell");
        addIntElement("dpi", cell.getDpi());
        addIntElement("left", cell.getLeft());
        addIntElement("top", cell.getTop());
        addIntElement("width", cell.getWidth());
        addIntElement("height", cell.getHeight());
        closeTag();
    }


    public void appendSiteInfo(SiteInfo siteInfo) {
        openTag("siteInfo");
        addTextElement("siteType", siteInfo.getSiteType());

        if (siteInfo.getSiteData() != null) {
            // The site data writes its own elements into this builder, between siteType and the
            // closing tag.
            siteInfo.getSiteData().appendXML(this);
        }

        closeTag();

    }

    public void appendSheet(EndPointTarget sheet) {
        openTag("sheet");
        addIntElement("index", sheet.getIndex());

        // For request type 1011 the sheet holds only the embedded page list. Every other part is
        // skipped.
        if (requestInfo != null && requestInfo.getHeader().getRequestType() == 1011) {
            appendPageForEmbeddedList(sheet.getPageForEmbeddedList());
        } else {
            // Each optional part is written only when present, in a fixed order: pageList,
            // memoPageList, page, cell, textListDraw, then target.
            if (sheet.getPageList() != null) {
                appendPageList(sheet.getPageList());
            }

            if (sheet.getMemoPageList() != null) {
                appendMemoPageList(sheet.getMemoPageList());
            }

            if (sheet.getOutput() != null) {
                appendPage(sheet.getOutput());
            }

            if (sheet.getCellBounds() != null) {
                appendCell(sheet.getCellBounds());
            }

            if (sheet.getTextListDraw() != null) {
                appendTextListDraw(sheet.getTextListDraw());
            }

            if (sheet.getTarget() != null) {
                // A target is written only for types 1000, 1004, 1012 and 1013. For any other type
                // it is dropped.
                int requestType = requestInfo.getHeader().getRequestType();

                switch (requestType) {
                    case 1000:
                    case 1004:
                    case 1012:
                    case 1013:
                        appendTarget(sheet.getTarget());
                        break;

                }

            }
        }
        closeTag();
    }

    /**
     * Combine form of the target. Unlike appendTarget, it writes no objectId, writes docPassword
     * for every "doc" target even when empty, and puts converterType after the doc XML.
     */
    private void appendCombineTarget(CombineRequestInfo combineRequestInfo, TargetInfo targetInfo) {
        if (combineRequestInfo != null) {
            appendCombineRequestInfo(combineRequestInfo);
        }

        openTag("target");
        addTextElement("contents", targetInfo.getContents());
        addTextElement("stored", targetInfo.getStored());

        if (targetInfo.getStored().equals("main")) {
            addElement("originalName", CommonStaticParams.getInstance().getOriginalFileName(), true);
            appendRaw(targetInfo.getStoredXml());
        } else {
            addTextElement("orderId", targetInfo.getOrderId());
        }
        addTextElement("docType", targetInfo.getDocType());

        if (targetInfo.getContents().equals("doc")) {
            addTextElement("docPassword", targetInfo.getDocPassword());
            appendRaw(targetInfo.getDocXml(this));
        }

        addTextElement("converterType", targetInfo.getConverterType());

        if (targetInfo.getContents().equals("pack")) {
            // Passing null means the combine block appears only once, before the outer target.
            appendCombineTarget(null, targetInfo.getInnerTarget());
        }

        closeTag();
    }

    private void appendCombineRequestInfo(CombineRequestInfo combineRequestInfo) {
        openTag("combineRequestInfo");

        addTextElement("includeAllPages", combineRequestInfo.getIncludeAllPages());
        addTextElement("totalPages", combineRequestInfo.getTotalPages());

        closeTag();
    }

    private void appendTargetOnly(TargetInfo targetInfo) {
        // Same output as the combine form, with no combine block.
        appendCombineTarget(null, targetInfo);
    }

    private void appendPageForEmbeddedList(PageForEmbeddedList list) {
        openTag("pageForEmbeddedListInfo");
        // All four values are written as plain text, unescaped.
        addTextElement("pageNum", list.getPageNum());
        addTextElement("orderIds", list.getOrderIds());
        addTextElement("objectIds", list.getObjectIds());
        addTextElement("docTypes", list.getDocTypes());
        closeTag();
    }

    public void appendFreeDraw(FreeDraw2 draw) {
        openTag("freeDraw");
        addTextElement("type", draw.getType());
        // Lowercasing with Locale.ENGLISH keeps the comparison independent of the device language.
        // For example, "Marker" becomes "marker", so the color is written.
        String type = draw.getType().toLowerCase(Locale.ENGLISH);
        if ("pen".equals(type) || "marker".equals(type)) {
            addTextElement("color", draw.getColor());
        }
        addTextElement("penWidth", draw.getPenWidth());
        openTag("pathList");

        // When there are no paths, the result is an empty pathList element.
        if (draw.getPaths() != null) {
            for (String path : draw.getPaths()) {
                addTextElement("points", path);
            }

        }

        closeTag();
        closeTag();
    }

    public void appendTextListDraw(TextListDraw2 draw) {
        openTag("textListDraw");
        openTag("textList");

        // A null text list gives an empty textList element.
        if (draw.getTextList() != null) {
            for (TextDraw2 t : draw.getTextList()) {
                appendTextDraw(t);
            }
        }
        closeTag();
        closeTag();
    }

    public void appendTextDraw(TextDraw2 draw) {
        openTag("textDraw");
        addTextElement("x", String.valueOf(draw.getX()));
        addTextElement("y", String.valueOf(draw.getY()));
        addTextElement("scalePpm", String.valueOf(draw.getScalePpm()));
        addTextElement("baseSizeMemo", String.valueOf(draw.getBaseSizeMemo()));
        addTextElement("wrapWidthMemo", String.valueOf(draw.getWrapWidthMemo()));
        // Only the memo text is escaped. For example, "a<b" is written as "a&lt;b", while the
        // other string fields are written as given.
        addTextElement("text", escapeXml(draw.getText()));
        addTextElement("color", draw.getColor());
        addTextElement("align", draw.getAlign());
        addTextElement("style", draw.getStyle());
        addTextElement("inverse", draw.getInverse());
        closeTag();
    }



}
