/*
 * Each public method turns its bytes into a DOM tree with parse, then fills its result object in
 * one pass, reading single values through text, number, bool and requireText and repeated items
 * through items. Page info and sheet cell info share readAddendum, which reads hyperlinks and
 * calls readEmbedded; the whole sheet calls readEmbedded alone. The only state kept between calls
 * is the Context, which is used only to build a DVException. parse makes a new factory on each
 * call and parsePackInfo makes its own date format, so calls do not depend on one another's order.
 */
package printxml;

import android.content.Context;

import com.lansabex.docviewer.apis.data.response.ResDOAddendumInfoContainer;
import com.lansabex.docviewer.apis.data.response.ResDODocInfo;
import com.lansabex.docviewer.apis.data.response.ResDOEmbeddedThumbnailsInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo;
import com.lansabex.docviewer.apis.data.response.ResDOSheetCellInfo;
import com.lansabex.docviewer.apis.data.response.ResDOSheetInfo;
import com.lansabex.docviewer.apis.data.response.ResDOWholeSheetInfo;
import com.lansabex.docviewer.apis.exception.DVException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads the XML parts of the server's zip responses into the ResDO* classes. Each value is the
 * text of a child element of the root named after the field (docId, numPages, ...); list items
 * are the sheet, file, embedded, hyperlink and thumbnail elements, each with its values as
 * children. Booleans are "true"/"false"; a missing value reads as 0, false or null. A missing
 * key element (docId, page, index, pageNum) fails with 300009 naming it, and a number that does
 * not parse with 300008.
 */
public class InfoParser {
    /** Format of a file's lastUpdated value in packinfo.xml. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** Size of a file whose size is not given; PackListAdapter shows it as unknown. */
    public static final long UNKNOWN_SIZE = -1;

    /**
     * Read only when a DVException is built.
     */
    public Context mContext;

    public InfoParser(Context context) {
        mContext = context;
    }

    /** docinfo.xml */
    public ResDODocInfo parseDocInfo(byte[] xml) throws IOException, SAXException, ParserConfigurationException, DVException {
        // The root element's own name is never checked, so any root whose children carry these
        // names is read.
        Element root = parse(xml);
        ResDODocInfo docInfo = new ResDODocInfo(
                requireText(root, "docId"),
                text(root, "originalName"),
                text(root, "docType"),
                bool(root, "isMultiSheet"),
                bool(root, "isEncrypted"));
        // A sheet's index is not required: a sheet with no index element gets index 0.
        for (Element sheet : items(root, "sheet")) {
            docInfo.addSheetEntry(number(sheet, "index"), text(sheet, "caption"));
        }
        return docInfo;
    }

    /** sheetinfo.xml */
    public ResDOSheetInfo parseSheetInfo(byte[] xml) throws IOException, SAXException, ParserConfigurationException, DVException {
        Element root = parse(xml);
        // Checked only for presence: an empty or whitespace-only index passes, since text trims it
        // to "", and number then reads it as 0.
        requireText(root, "index");
        return new ResDOSheetInfo(number(root, "index"), text(root, "caption"), number(root, "numPages"), bool(root, "isEmpty"));
    }

    /** The page info part of a show page response. */
    public ResDOPageInfo parsePageInfo(byte[] xml) throws IOException, SAXException, ParserConfigurationException, DVException {
        Element root = parse(xml);
        requireText(root, "page");
        ResDOPageInfo pageInfo = new ResDOPageInfo(number(root, "page"), text(root, "printType"),
                number(root, "width"), number(root, "height"), number(root, "dpi"));
        readAddendum(root, pageInfo);
        return pageInfo;
    }

    /**
     * packinfo.xml. XML errors are reported as 300008, like the other parse errors of this
     * request.
     */
    public ResDOPackInfo parsePackInfo(byte[] xml) throws IOException, DVException, ParseException {
        Element root;
        try {
            // Only the two XML errors are mapped; an IOException from the stream still propagates
            // unchanged.
            root = parse(xml);
        } catch (SAXException e) {
            throw new DVException(300008, mContext);
        } catch (ParserConfigurationException e) {
            throw new DVException(300008, mContext);
        }
        ResDOPackInfo packInfo = new ResDOPackInfo(text(root, "originalName"), text(root, "docType"));
        // SimpleDateFormat is lenient by default, so out-of-range fields roll into the next unit
        // instead of failing; parse reads from the start of the text and throws ParseException,
        // which is not turned into a DVException, only when no date can be read there.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        for (Element file : items(root, "file")) {
            // FileEntry is an inner class, so it is created through the packInfo instance it
            // belongs to.
            ResDOPackInfo.FileEntry entry = packInfo.new FileEntry();
            entry.mOrderId = number(file, "orderId");
            entry.mCaption = text(file, "caption");
            String lastUpdated = text(file, "lastUpdated");
            entry.mLastUpdated = isEmpty(lastUpdated) ? null : dateFormat.parse(lastUpdated);
            String size = text(file, "size");
            // Read with toLong rather than number, so sizes beyond int range keep their value; a
            // missing or empty size becomes UNKNOWN_SIZE, and a size element that holds -1 gives
            // the same value.
            entry.mSize = isEmpty(size) ? UNKNOWN_SIZE : toLong(size);
            packInfo.getFileEntryList().add(entry);
        }
        return packInfo;
    }

    /** The cell info part of a show sheet cell response. */
    public ResDOSheetCellInfo parseSheetCellInfo(byte[] xml) throws IOException, SAXException, ParserConfigurationException, DVException {
        Element root = parse(xml);
        // No element is required here; a root with none of these children yields a container with
        // hasEmbeddedThumbnails false and adds no entries.
        ResDOSheetCellInfo cellInfo = new ResDOSheetCellInfo();
        readAddendum(root, cellInfo);
        return cellInfo;
    }

    /** wholesheetinfo.xml; a whole sheet has embedded objects but no hyperlinks. */
    public ResDOWholeSheetInfo parseWholeSheetInfo(byte[] xml) throws IOException, SAXException, ParserConfigurationException, DVException {
        Element root = parse(xml);
        requireText(root, "index");
        ResDOWholeSheetInfo sheetInfo = new ResDOWholeSheetInfo();
        sheetInfo.setIndex(number(root, "index"));
        sheetInfo.setCaption(text(root, "caption"));
        sheetInfo.setWidth(number(root, "width"));
        sheetInfo.setHeight(number(root, "height"));
        sheetInfo.setDpi(number(root, "dpi"));
        sheetInfo.setCriterionCellWidth(number(root, "criterionCellWidth"));
        sheetInfo.setCriterionCellHeight(number(root, "criterionCellHeight"));
        // Unlike readAddendum, this leaves hasEmbeddedThumbnails unread.
        readEmbedded(root, sheetInfo);
        return sheetInfo;
    }

    /** The thumbnail list of an extract embedded thumbnails response. */
    public ResDOEmbeddedThumbnailsInfo parseEmbeddedThumbnailsInfo(byte[] xml) throws IOException, SAXException, ParserConfigurationException, DVException {
        Element root = parse(xml);
        requireText(root, "pageNum");
        ResDOEmbeddedThumbnailsInfo thumbnailsInfo = new ResDOEmbeddedThumbnailsInfo(number(root, "pageNum"));
        for (Element thumbnail : items(root, "thumbnail")) {
            ResDOEmbeddedThumbnailsInfo.ThumbnailEntry entry = new ResDOEmbeddedThumbnailsInfo.ThumbnailEntry();
            entry.mOrderId = number(thumbnail, "orderId");
            entry.mThumbnailName = text(thumbnail, "thumbnailName");
            thumbnailsInfo.getThumbnailList().add(entry);
        }
        return thumbnailsInfo;
    }

    /**
     * Used by page info and sheet cell info; the embedded entries are read first, then the
     * hyperlinks.
     */
    private void readAddendum(Element root, ResDOAddendumInfoContainer container) throws DVException {
        container.setHasEmbeddedThumbnails(bool(root, "hasEmbeddedThumbnails"));
        readEmbedded(root, container);
        for (Element link : items(root, "hyperlink")) {
            // The argument order here and in readEmbedded must match the container's parameters,
            // because most arguments are ints that the compiler cannot tell apart.
            container.addHyperlinkEntry(number(link, "index"), number(link, "keyId"), text(link, "caption"),
                    text(link, "url"), number(link, "locationUnitType"), number(link, "left"),
                    number(link, "top"), number(link, "right"), number(link, "bottom"));
        }
    }

    private void readEmbedded(Element root, ResDOAddendumInfoContainer container) throws DVException {
        for (Element object : items(root, "embedded")) {
            container.addEmbeddedEntry(number(object, "orderId"), text(object, "docType"), text(object, "objectId"),
                    text(object, "fileName"), number(object, "locationUnitType"), number(object, "left"),
                    number(object, "top"), number(object, "right"), number(object, "bottom"));
        }
    }

    private Element parse(byte[] xml) throws IOException, SAXException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // An empty or malformed array fails here with SAXException; the default factory is not
        // namespace aware, so names are compared below as written, including any prefix.
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        return document.getDocumentElement();
    }

    /** Every element of that name below root, in document order. */
    private java.util.List<Element> items(Element root, String name) {
        java.util.List<Element> list = new java.util.ArrayList<Element>();
        // Unlike text, which looks only at direct children, this matches descendants at any depth;
        // the NodeList is copied so that callers can use a for-each loop.
        NodeList nodes = root.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    /** Trimmed text of the first child element of that name, or null. */
    private String text(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getNodeName())) {
                // getTextContent joins the text of every descendant, so markup inside the element
                // is flattened into one string before trimming, and " 12 " then parses as 12.
                return node.getTextContent().trim();
            }
        }
        return null;
    }

    private String requireText(Element parent, String name) throws DVException {
        String value = text(parent, name);
        // Null means the element is absent; an element that is present but empty returns "" and
        // passes.
        if (value == null) {
            throw new DVException(300009, mContext, new String[] {"(-WHAT-)"}, new String[] {name});
        }
        return value;
    }

    private int number(Element parent, String name) throws DVException {
        String value = text(parent, name);
        // Values outside int range wrap in the cast: 4294967297 parses as a long and then becomes
        // 1.
        return isEmpty(value) ? 0 : (int) toLong(value);
    }

    private long toLong(String value) throws DVException {
        try {
            // Long.parseLong accepts an optional sign but no decimal point or exponent, so "12.5"
            // fails with 300008.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new DVException(300008, mContext);
        }
    }

    private boolean bool(Element parent, String name) {
        // Boolean.parseBoolean ignores case and is true only for "true", so "TRUE" reads as true,
        // while "1", "yes" and null read as false.
        return Boolean.parseBoolean(text(parent, name));
    }

    private static boolean isEmpty(String value) {
        // A whitespace-only value has already been trimmed to "" by text, so it counts as empty
        // here.
        return value == null || value.length() == 0;
    }
}
