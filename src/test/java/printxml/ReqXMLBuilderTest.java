/*
 * Builds a showPage request round a two-level target chain, turns it into a string with
 * ReqXMLBuilder, parses that string back with the JDK DOM parser and checks the element tree. A
 * second test calls escapeXml directly.
 */
package printxml;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lansabex.docviewer.apis.data.request.RequestInfo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.w3c.dom.Document;

import requestdata.RequestHeader;
import requestdata.TargetInfo;

/** The request document that the document viewer sends to its conversion server. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReqXMLBuilderTest {
    @Test
    public void showPageRequestCarriesTheEmbeddedTarget() throws Exception {
        TargetInfo target = new TargetInfo();
        target.setKind("pack");
        target.setStorage("embedded");
        target.setOrderId(3);
        target.setObjectId("obj1");
        // The inner target is linked as the outer one's next target. Both are expected as target
        // elements in document order, outer first, which is why orderId item 0 is 3 and item 1 is
        // 4.
        TargetInfo inner = new TargetInfo();
        inner.setKind("file");
        inner.setStorage("compressed");
        inner.setOrderId(4);
        target.setNextTarget(inner);
        RequestInfo request = new RequestInfo();
        request.setHeader(new RequestHeader(1000, "showPage"));
        request.setTargetInfo(target);

        String xml = new ReqXMLBuilder(request).getXMLString();
        // Parsing also proves the string is well-formed XML: a malformed result fails here with a
        // SAXException before any assertion runs.
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        assertEquals("MDProtocol", doc.getDocumentElement().getTagName());
        // Only the first target is checked to sit under paramList; the second target's parent is
        // not asserted.
        assertEquals("paramList", doc.getElementsByTagName("target").item(0).getParentNode().getNodeName());
        assertEquals(2, doc.getElementsByTagName("target").getLength());
        // trim() lets the builder put whitespace or line breaks round element text.
        assertEquals("3", doc.getElementsByTagName("orderId").item(0).getTextContent().trim());
        assertEquals("obj1", doc.getElementsByTagName("objectId").item(0).getTextContent().trim());
        assertEquals("4", doc.getElementsByTagName("orderId").item(1).getTextContent().trim());
    }

    @Test
    public void markupInTextIsEscaped() {
        // Angle bracket and ampersand become entity names, while carriage return and line feed
        // become numeric references, which an XML parser keeps instead of normalizing them away.
        assertEquals("a&lt;b&amp;&#13;&#10;", ReqXMLBuilder.escapeXml("a<b&\r\n"));
        // A null input gives an empty string rather than an exception.
        assertEquals("", ReqXMLBuilder.escapeXml(null));
    }
}
