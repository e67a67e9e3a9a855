/*
 * Builds trees of PathNode objects from XML and copies selected XML text into SharedPreferences.
 * The DOM branches parse a stream or a string, then walk the root element recursively. Each node
 * gets its tag name, its trimmed direct text, its attributes and one child per child element. One
 * walk also passes text through TextResolver, and another can lower-case tag names. The
 * pull-parser routines scan a raw resource, or a document held in a string, and store the text of
 * matching start tags under string keys. They commit what they gathered with apply() even when the
 * scan stops on an exception. Branches are picked by the remainder of an integer code, and the
 * walks recurse by calling their own dispatcher again.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Declares no fields. Every routine works only on its arguments and the runtime values it reads,
 * so an instance carries no state between calls, and the static routines need no instance at all.
 */
public class XmlNodeLoader {
    /**
     * Forwards the code and arguments unchanged to dispatchInternal and returns its result. That
     * is a Boolean from the string-parsing branch, null from the tree walk, and null for any code
     * whose remainder matches no case.
     */
    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    public static Object dispatchParse(int method, Object... args) {
        try {
            Boolean result = null;
            // The case is the remainder of method divided by a value derived from
            // RuntimeState.initCachedValue(), so a code reaches its branch only through that
            // runtime value. Java's % takes the sign of the dividend, so a negative code gives a
            // remainder of zero or below. No case matches that, and default returns null. A zero
            // divisor would raise ArithmeticException, which the outer catch rethrows unchanged.
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3: {
                    // Copies an element, its text, attributes and child elements into a PathNode tree
                    Element element = (Element) args[0];
                    PathNode node = (PathNode) args[1];
                    // The tag name is copied as DOM reports it, with any namespace prefix kept and
                    // no case change. Case 4 is the walk that can lower-case it.
                    node.name = element.getNodeName();
                    // value starts empty so the loop below builds it only from this element's
                    // direct text, while text inside nested elements goes to those children. For
                    // <a>x<b>y</b>z</a>, the node for a gets "xz" and its child for b gets "y".
                    node.value = "";
                    int length = element.getChildNodes().getLength();
                    if (length > 0) {
                        NodeList childNodes = element.getChildNodes();
                        for (int index = 0; index < childNodes.getLength(); index++) {
                            Node child = childNodes.item(index);
                            short nodeType = child.getNodeType();
                            // In DOM, type 3 is TEXT_NODE, 4 is CDATA_SECTION_NODE and 2 is
                            // ATTRIBUTE_NODE. Plain text runs and CDATA sections are joined in
                            // document order with nothing between them, so <a>x<![CDATA[y]]></a>
                            // gives "xy".
                            if (nodeType == 3 || nodeType == 2 || nodeType == 4) {
                                node.value = node.value + child.getNodeValue();
                            }
                        }
                    }
                    if (node.value == null) {
                        node.value = "";
                    }
                    // Trimming removes the whitespace left by indentation and line breaks, so "\n
                    // hello\n" becomes "hello". Whitespace inside the text, as in "a  b", is kept
                    // as it stands.
                    node.value = node.value.trim();
                    NamedNodeMap attributes = element.getAttributes();
                    // getAttributes() on an Element lists each attribute of that element once. The
                    // type check keeps only attribute nodes, and each name, prefix included, is
                    // put into node.attributes with its value.
                    for (int index = 0; index < attributes.getLength(); index++) {
                        Node attribute = attributes.item(index);
                        if (attribute.getNodeType() == 2) {
                            node.attributes.put(attribute.getNodeName(), attribute.getNodeValue());
                        }
                    }
                    NodeList childNodes = element.getChildNodes();
                    for (int index = 0; index < childNodes.getLength(); index++) {
                        Node child = childNodes.item(index);
                        // Only element children become PathNode children, kept in document order.
                        // Text, comments and processing instructions are passed over in this loop,
                        // having already been read for the value where they are text.
                        if (child instanceof Element) {
                            Element childElement = (Element) child;
                            PathNode childNode = new PathNode();
                            // At most 900 children are attached to a single node. An element past
                            // that still gets a fresh PathNode, and the recursive call fills it,
                            // but the node is not added, so its whole subtree is dropped. An
                            // element with 1000 child elements keeps the first 900 in children.
                            if (node.children.size() < 900) {
                                node.children.add(childNode);
                            }
                            // Recurses with the (element, node) layout this case reads, so the
                            // depth of the Java call chain grows with the nesting depth of the
                            // document.
                            dispatchParse(6441, childElement, childNode);
                        }
                    }
                    break;
                }
                case 5: {
                    // Same as case 3, but the text of each node is passed through the TextResolver
                    Context context = (Context) args[0];
                    Element element = (Element) args[1];
                    PathNode node = (PathNode) args[2];
                    node.name = element.getNodeName();
                    node.value = "";
                    int length = element.getChildNodes().getLength();
                    if (length > 0) {
                        NodeList childNodes = element.getChildNodes();
                        for (int index = 0; index < childNodes.getLength(); index++) {
                            Node child = childNodes.item(index);
                            short nodeType = child.getNodeType();
                            if (nodeType == 3 || nodeType == 2 || nodeType == 4) {
                                node.value = node.value + child.getNodeValue();
                            }
                        }
                    }
                    if (node.value == null) {
                        node.value = "";
                    }
                    node.value = node.value.trim();
                    // The trimmed text is handed to TextResolver's call with code 122325 and the
                    // context, and the returned object replaces the value. The cast means a
                    // non-String result raises ClassCastException, which reaches the outer catch
                    // and is rethrown as is. A parent's text is resolved before any of its
                    // children are visited.
                    String rawValue = node.value;
                    node.value = (String) TextResolver.getInstance().call(122325, context, rawValue);
                    // Attribute values are stored raw; only element text goes through the
                    // resolver.
                    NamedNodeMap attributes = element.getAttributes();
                    for (int index = 0; index < attributes.getLength(); index++) {
                        Node attribute = attributes.item(index);
                        if (attribute.getNodeType() == 2) {
                            node.attributes.put(attribute.getNodeName(), attribute.getNodeValue());
                        }
                    }
                    NodeList childNodes = element.getChildNodes();
                    for (int index = 0; index < childNodes.getLength(); index++) {
                        Node child = childNodes.item(index);
                        if (child instanceof Element) {
                            Element childElement = (Element) child;
                            PathNode childNode = new PathNode();
                            // Unlike the walk without a context, this one has no cap: every child
                            // element is attached.
                            node.children.add(childNode);
                            // The same context is passed to every level, so text at any depth is
                            // resolved with it.
                            dispatchParse(45071, context, childElement, childNode);
                        }
                    }
                    break;
                }
                case 6: {
                    // Parses a stream with the context-aware walk and returns whether a document
                    // was produced. The stream is read here but not closed, so the caller keeps
                    // ownership of it and must close it.
                    Context context = (Context) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    PathNode pathNode = (PathNode) args[2];
                    InputSource inputSource = new InputSource(inputStream);
                    // A new factory with default settings is made per call. It is not
                    // namespace-aware, so element and attribute names keep any prefix exactly as
                    // written.
                    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                    // parsed starts true and is cleared on each failure path. It stays true only
                    // when a document was built and the walk was reached.
                    boolean parsed = true;
                    docBuilderFactory.setIgnoringElementContentWhitespace(true);
                    // The labelled block lets each failure jump past the walk straight to the
                    // shared result assignment.
                    parse: {
                        Document document;
                        try {
                            document = docBuilderFactory.newDocumentBuilder().parse(inputSource);
                            if (document == null) {
                                parsed = false;
                                break parse;
                            }
                        } catch (Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            parsed = false;
                            break parse;
                        }
                        // The walk sits outside the try, so an exception while building the tree
                        // is not turned into false: it leaves through the outer catch. The root
                        // element's data goes into the caller's pathNode itself, not into a new
                        // child of it.
                        dispatchParse(45071, context, document.getDocumentElement(), pathNode);
                    }
                    result = parsed;
                    break;
                }
                case 7: {
                    // Follows the same flow as the context branch but hands the root to the walk
                    // with the (element, node) layout that case 3 reads. Text is therefore not
                    // resolved, and each node keeps at most 900 children.
                    InputStream inputStream = (InputStream) args[0];
                    PathNode pathNode = (PathNode) args[1];
                    InputSource inputSource = new InputSource(inputStream);
                    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                    boolean parsed = true;
                    docBuilderFactory.setIgnoringElementContentWhitespace(true);
                    parse: {
                        Document document;
                        try {
                            document = docBuilderFactory.newDocumentBuilder().parse(inputSource);
                            if (document == null) {
                                parsed = false;
                                break parse;
                            }
                        } catch (Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            parsed = false;
                            break parse;
                        }
                        // pathNode is filled in place. On a false result it is left exactly as the
                        // caller passed it.
                        dispatchParse(6441, document.getDocumentElement(), pathNode);
                    }
                    result = parsed;
                    break;
                }
                case 8: {
                    String xmlString = (String) args[0];
                    PathNode pathNode = (PathNode) args[1];
                    // Trimming first lets input with leading whitespace or a trailing newline
                    // parse, since an XML declaration must be the first thing in a document. The
                    // untrimmed xmlString is what gets logged on failure.
                    String trimmed = xmlString.trim();
                    StringReader reader = new StringReader(trimmed);
                    InputSource inputSource = new InputSource(reader);
                    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                    docBuilderFactory.setIgnoringElementContentWhitespace(true);
                    // Here parsed starts false and is set only after the walk, the reverse of the
                    // stream branches. Callers see the same outcome either way.
                    boolean parsed = false;
                    parse: {
                        Document document;
                        try {
                            document = docBuilderFactory.newDocumentBuilder().parse(inputSource);
                            if (document == null) {
                                break parse;
                            }
                        } catch (Exception e) {
                            // Both the exception and the whole input string are logged, so the
                            // logged text is as large as the input.
                            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            IMDLog.push(MDApp.GLOBAL_TAG, xmlString, 5);
                            break parse;
                        }
                        Element rootElement = document.getDocumentElement();
                        // A document without a root element is logged with level 4 and reported as
                        // false, and pathNode is not touched.
                        if (rootElement == null) {
                            String logTag = MDApp.GLOBAL_TAG;
                            // The label is built by a per-code-point loop. Each code point from
                            // StringCursor is mapped through its CharCodec, shifted down by 2·mask
                            // + i at position i, and encoded again. codes is sized to the source
                            // length, so count never outgrows the array.
                            short mask = (short) (SeedGenerator.nextInt() ^ 0xffffa362);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[count] = codec.encode(codec.decode(ch) - (mask + mask + count));
                                count++;
                            }
                            String label = new String(codes, 0, count);
                            IMDLog.push(logTag, new StringBuilder(label).append(xmlString).toString(), 4);
                        } else {
                            // The root is walked with the (element, node) layout case 3 reads.
                            // parsed is set only after the walk returns, so an exception inside it
                            // leaves through the outer catch rather than producing false.
                            dispatchParse(6441, rootElement, pathNode);
                            parsed = true;
                        }
                    }
                    result = parsed;
                    break;
                }
                case 9: {
                    // Reads a raw XML resource and stores the text of matching entries, keyed by an attribute
                    Context context = (Context) args[0];
                    int resourceId = (Integer) args[1];
                    String skippedTag = (String) args[2];
                    String entryTag = (String) args[3];
                    String keyAttribute = (String) args[4];
                    // One editor gathers every entry and is applied once after the scan. apply()
                    // updates the in-memory preferences at once and writes to storage in the
                    // background.
                    SharedPreferences.Editor editor = ((SharedPreferences) args[5]).edit();
                    // The class name is assembled by the same code-point loop, which here shifts
                    // position i down by (i·step) XOR mask, and Class.forName loads it. A lookup
                    // failure at this point is outside every inner try, so the call fails through
                    // the outer catch and apply() is never reached.
                    short mask = (short) (RandomSource2.nextInt2() ^ 0xffffe9e4);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffa6ac);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (count * step ^ mask));
                        count++;
                    }
                    Class<?> ownerClass = Class.forName(new String(codes, 0, count));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] parameters = new Object[0];
                    // getMethod finds only public methods, inherited ones included, that take no
                    // arguments and carry the decoded name on the class loaded above. A missing
                    // method throws NoSuchMethodException to the outer catch.
                    Method replacementGetter = ownerClass.getMethod(CryptoUtils.decodeStringA("",
                            (short) (SplitMixGenerator.nextInt() ^ 0x3a21)), parameterTypes);
                    Object replacementResult;
                    // The method is invoked on the context, so the context must be an instance of
                    // the loaded class. An exception thrown inside the method is unwrapped from
                    // InvocationTargetException and rethrown as itself.
                    try {
                        replacementGetter.setAccessible(true);
                        replacementResult = replacementGetter.invoke(context, parameters);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // This string is later used as the replacement in every stored text. If it is
                    // null, String.replace throws NullPointerException, which the catch around the
                    // put turns into the end of the scan.
                    String replacement = (String) replacementResult;
                    InputStream inputStream = null;
                    // A second class name is built in the same way. Its lookup and every later
                    // step sit inside tries that jump to the apply below, so a failure from here
                    // on ends with nothing stored rather than an exception.
                    short classMask = (short) (RuntimeState.initCachedValue() ^ 0xffff8e2a);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classCount = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Because + binds tighter than ^, each shift here is KEYS[i mod
                        // KEYS.length] XOR (classMask + i), so the key table is cycled through by
                        // position.
                        classCodes[classCount] = codec.encode(codec.decode(ch)
                                - (DecodeTable.KEYS[classCount % DecodeTable.KEYS.length] ^ classMask + classCount));
                        classCount++;
                    }
                    String resourcesOwnerName = new String(classCodes, 0, classCount);
                    load: {
                        Class<?> resourcesOwner;
                        Class<?>[] resourcesParameterTypes;
                        Object[] resourcesParameters;
                        try {
                            resourcesOwner = Class.forName(resourcesOwnerName);
                            resourcesParameterTypes = new Class<?>[0];
                            resourcesParameters = new Object[0];
                        } catch (Exception e) {
                            break load;
                        }
                        short methodMask = (short) (MersenneRandom.nextInt() ^ 0x6fc6);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodCount = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.decode(ch);
                            // Again + binds before ^: position i gains KEYS[i mod KEYS.length] XOR
                            // (2·methodMask + i), added to the decoded code point rather than
                            // subtracted.
                            methodCodes[methodCount] = codec.encode(
                                    (DecodeTable.KEYS[methodCount % DecodeTable.KEYS.length] ^ methodMask + methodMask + methodCount) + value);
                            methodCount++;
                        }
                        String resourcesGetterName = new String(methodCodes, 0, methodCount);
                        XmlPullParser xmlPullParser;
                        int eventType;
                        try {
                            Method resourcesGetter = resourcesOwner.getMethod(resourcesGetterName, resourcesParameterTypes);
                            Object resources;
                            try {
                                resourcesGetter.setAccessible(true);
                                // The getter is invoked on the context and its result is cast to
                                // Resources. A failed cast is an Exception caught below, so it too
                                // ends with nothing stored.
                                resources = resourcesGetter.invoke(context, resourcesParameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // openRawResource throws Resources.NotFoundException for an unknown
                            // id, which lands in the same catch. inputStream is assigned before
                            // the parser is set up, so the stream can still be closed below.
                            inputStream = ((Resources) resources).openRawResource(resourceId);
                            xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
                            // A null encoding makes the pull parser detect the encoding from the
                            // stream itself.
                            xmlPullParser.setInput(inputStream, null);
                            eventType = xmlPullParser.getEventType();
                        } catch (Exception e) {
                            break load;
                        }
                        // Each pass looks at the current event, then advances with next().
                        // END_DOCUMENT ends the loop, and any exception from the parser or the put
                        // ends it early, while the entries already put are kept.
                        while (true) {
                            entry: {
                                String key;
                                String text;
                                try {
                                    if (eventType == XmlPullParser.END_DOCUMENT) {
                                        break;
                                    }
                                    if (eventType != XmlPullParser.START_TAG) {
                                        break entry;
                                    }
                                    String name = xmlPullParser.getName();
                                    // Names compare ignoring case. A tag equal to skippedTag is
                                    // passed over even when it also equals entryTag, so passing
                                    // the same string for both stores nothing. For an entryTag of
                                    // "string", both <string> and <STRING> match.
                                    if (name.compareToIgnoreCase(skippedTag) == 0 || name.compareToIgnoreCase(entryTag) != 0) {
                                        break entry;
                                    }
                                    // The key is taken from the attribute with no namespace. A tag
                                    // without that attribute yields null from getAttributeValue.
                                    key = xmlPullParser.getAttributeValue(null, keyAttribute);
                                    // The event right after the start tag must be text. For an
                                    // empty element, or one whose first child is a tag, nothing is
                                    // stored. Because the loop then calls next() again, the event
                                    // just read is skipped without being examined, so an entry tag
                                    // directly inside another is not seen.
                                    if (xmlPullParser.next() != XmlPullParser.TEXT) {
                                        break entry;
                                    }
                                    text = xmlPullParser.getText();
                                } catch (Exception e) {
                                    break;
                                }
                                // The placeholder is decoded again for each entry. Every
                                // occurrence of it in the text is replaced before storing, so with
                                // placeholder P and replacement R, "xPyP" is stored as "xRyR". A
                                // later entry with the same key overwrites an earlier one in the
                                // editor.
                                String placeholder = ObfuscatedStrings3.decodeRotated("",
                                        (short) (SlotStore.loadSeed32() ^ 0x2d6a));
                                try {
                                    editor.putString(key, text.replace(placeholder, replacement));
                                } catch (Exception e) {
                                    break;
                                }
                            }
                            // Advancing sits outside the entry block, so it runs after stored,
                            // skipped and non-tag events alike.
                            try {
                                eventType = xmlPullParser.next();
                            } catch (Exception e) {
                                break;
                            }
                        }
                    }
                    // apply() runs after a failed load and after an early stop too, committing
                    // whatever was put. After a failed load that means no change.
                    editor.apply();
                    // The stream exists only if the resource was opened. A failure while closing
                    // it is ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    break;
                }
                default:
                    return null;
            }
            // The stream and string branches set a Boolean. The tree walks and the resource loader
            // leave result null, so their callers get null back.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the stream into pathNode with arguments in the layout case 6 reads, so text is
     * resolved with the context and the stream stays open for the caller to close. The returned
     * Boolean is unboxed.
     */
    public static boolean parseStreamWithContext(Context context, InputStream inputStream, PathNode pathNode) throws Exception {
        return (Boolean) dispatchParse(392724, context, inputStream, pathNode);
    }

    /**
     * Parses the stream into pathNode with arguments in the layout case 7 reads: no context, no
     * text resolution, and at most 900 children per node.
     */
    public static boolean parseStream(InputStream inputStream, PathNode pathNode) throws Exception {
        return (Boolean) dispatchParse(482857, inputStream, pathNode);
    }

    /**
     * Uses the same divisor as dispatchParse but has no outer catch. Parse errors are caught
     * inside, while anything else, such as a ClassCastException from a wrongly typed argument,
     * propagates directly.
     */
    private Object dispatchInternal(int method, Object... args) {
        Boolean result = null;
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // args[2] is unboxed, so it must be a non-null Boolean. The string is trimmed for
                // the same reason as in the static string branch.
                String xmlString = (String) args[0];
                PathNode pathNode = (PathNode) args[1];
                boolean lowerCaseNames = (Boolean) args[2];
                StringReader reader = new StringReader(xmlString.trim());
                InputSource inputSource = new InputSource(reader);
                DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                docBuilderFactory.setIgnoringElementContentWhitespace(true);
                boolean parsed = false;
                parse: {
                    Document document;
                    try {
                        document = docBuilderFactory.newDocumentBuilder().parse(inputSource);
                        if (document == null) {
                            break parse;
                        }
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        IMDLog.push(MDApp.GLOBAL_TAG, xmlString, 5);
                        break parse;
                    }
                    Element rootElement = document.getDocumentElement();
                    if (rootElement == null) {
                        // A document without a root element is logged with level 4, using a label
                        // from BufferAndMathUtils.transformText followed by the input, and false
                        // is returned with pathNode untouched.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(BufferAndMathUtils.transformText("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffffa904),
                                        (short) (RandomSource2.nextInt2() ^ 0xffffacae))).append(xmlString)
                                        .toString(), 4);
                    } else {
                        // The flag is passed on so that the whole tree follows one naming rule.
                        dispatchInternal(566548, rootElement, pathNode, lowerCaseNames);
                        parsed = true;
                    }
                }
                result = parsed;
                break;
            }
            case 4: {
                // Copies an element into a PathNode tree, optionally lower-casing the element names
                Element element = (Element) args[0];
                PathNode node = (PathNode) args[1];
                boolean lowerCaseNames = (Boolean) args[2];
                node.name = element.getNodeName();
                // toLowerCase() without a locale follows the device's default locale. Attribute
                // names below keep their case either way, so with the flag set, <Item Key="v">
                // gives name "item" with attribute "Key".
                if (lowerCaseNames) {
                    node.name = node.name.toLowerCase();
                }
                node.value = "";
                int length = element.getChildNodes().getLength();
                if (length > 0) {
                    NodeList childNodes = element.getChildNodes();
                    for (int index = 0; index < childNodes.getLength(); index++) {
                        Node child = childNodes.item(index);
                        short nodeType = child.getNodeType();
                        if (nodeType == 3 || nodeType == 2 || nodeType == 4) {
                            node.value = node.value + child.getNodeValue();
                        }
                    }
                }
                if (node.value == null) {
                    node.value = "";
                }
                node.value = node.value.trim();
                NamedNodeMap attributes = element.getAttributes();
                for (int index = 0; index < attributes.getLength(); index++) {
                    Node attribute = attributes.item(index);
                    if (attribute.getNodeType() == 2) {
                        node.attributes.put(attribute.getNodeName(), attribute.getNodeValue());
                    }
                }
                NodeList childNodes = element.getChildNodes();
                for (int index = 0; index < childNodes.getLength(); index++) {
                    Node child = childNodes.item(index);
                    if (child instanceof Element) {
                        Element childElement = (Element) child;
                        PathNode childNode = new PathNode();
                        // No child cap here: every child element is attached.
                        node.children.add(childNode);
                        // The flag travels down with each recursive call, so nested names are
                        // lowered too.
                        dispatchInternal(566548, childElement, childNode, lowerCaseNames);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Treats the resourceName string itself as the XML document. It is converted to bytes with a
     * charset name decoded at run time, and the text of recognised start tags is copied into
     * preferences. A bad charset name, a null string or a failed parser setup skips the scan, yet
     * the editor is still applied, so the call never throws for those.
     */
    public static void loadPreferences(Context context, String resourceName, String skippedTag, SharedPreferences preferences) {
        // Tags whose text is stored under the tag's own name
        String copiedTag1;
        {
            // Each of these names is built once before the scan by the shared code-point loop. At
            // position i, this one adds (i·step) XOR mask to the decoded code point.
            short mask = (short) (SlotStore.loadSeed32() ^ 0x3916);
            short step = (short) (SlotStore.loadSeed32() ^ 0x77cc);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode((count * step ^ mask) + codec.decode(ch));
                count++;
            }
            copiedTag1 = new String(codes, 0, count);
        }
        String copiedTag2;
        {
            // Here position i is shifted down by mask + i and then down again by offset.
            short mask = (short) (SlotStore.loadSeed32() ^ 0x14a8);
            short offset = (short) (SlotStore.loadSeed32() ^ 0x55d5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(codec.decode(ch) - (mask + count) - offset);
                count++;
            }
            copiedTag2 = new String(codes, 0, count);
        }
        String copiedTag3;
        {
            // Since + binds before ^, position i gains KEYS[i mod KEYS.length] XOR (2·mask +
            // i·step).
            short mask = (short) (SplitMixGenerator.nextInt() ^ 0x7d6e);
            short step = (short) (SplitMixGenerator.nextInt() ^ 0x1d1f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                codes[count] = codec.encode((DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ mask + mask + count * step) + value);
                count++;
            }
            copiedTag3 = new String(codes, 0, count);
        }
        String copiedTag4;
        {
            // Position i gains 2·mask + i.
            short mask = (short) (SlotStore.loadSeed32() ^ 0x5de6);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(mask + mask + count + codec.decode(ch));
                count++;
            }
            copiedTag4 = new String(codes, 0, count);
        }
        // Some names come from helper decoders that take a short derived from a seed source; their
        // results are used as they come.
        String copiedTag5 = ObfuscatedStrings3.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x3f30));
        String copiedTag6;
        {
            // Position i is shifted down by KEYS[i mod KEYS.length] XOR (i·step + offset).
            short offset = (short) (SeedGenerator.nextInt() ^ 0xffff9358);
            short step = (short) (SeedGenerator.nextInt() ^ 0xffff8836);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(codec.decode(ch) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ count * step + offset));
                count++;
            }
            copiedTag6 = new String(codes, 0, count);
        }
        String copiedTag7 = ReflectionStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0xffff9ac2), (short) (SeedGenerator.nextInt() ^ 0xffff95b5));
        String copiedTag8 = BundleParser.decode("", (short) (RandomSource3.nextInt3() ^ 0x5505), (short) (RandomSource3.nextInt3() ^ 0xe19));
        String copiedTag9 = HashUtil.decode("",
                (short) (MersenneRandom.nextInt() ^ 0x528f), (short) (MersenneRandom.nextInt() ^ 0x60d0));
        String copiedTag10 = IoUtils.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffffda));
        String copiedTag11;
        {
            // Position i gains mask XOR i.
            short mask = (short) (RandomSource2.nextInt2() ^ 0xffffd62f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode((mask ^ count) + codec.decode(ch));
                count++;
            }
            copiedTag11 = new String(codes, 0, count);
        }
        String copiedTag12 = DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x71cb));
        String copiedTag13 = ObfuscatedStrings3.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0xffffaca7));
        String copiedTag14;
        {
            short mask = (short) (SplitMixGenerator.nextInt() ^ 0x65fc);
            short step = (short) (SplitMixGenerator.nextInt() ^ 0x3706);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(codec.decode(ch) - (count * step ^ mask));
                count++;
            }
            copiedTag14 = new String(codes, 0, count);
        }
        String copiedTag15;
        {
            // Position i gains 3·mask + i.
            short mask = (short) (RuntimeState.initCachedValue() ^ 0xffffaee4);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(mask + mask + mask + count + codec.decode(ch));
                count++;
            }
            copiedTag15 = new String(codes, 0, count);
        }
        String copiedTag16 = ReflectionStrings.decodeSimple("", (short) (RuntimeState.initCachedValue() ^ 0xffffc334));
        String copiedTag17;
        {
            // Position i gains KEYS[i mod KEYS.length] XOR (2·mask + i).
            short mask = (short) (RandomSource3.nextInt3() ^ 0x5399);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                codes[count] = codec.encode((DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ mask + mask + count) + value);
                count++;
            }
            copiedTag17 = new String(codes, 0, count);
        }
        String copiedTag18;
        {
            // Position i gains mask + i, the simplest of these shifts.
            short mask = (short) (RandomSource.probeIntSize() ^ 0xffff8e39);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(mask + count + codec.decode(ch));
                count++;
            }
            copiedTag18 = new String(codes, 0, count);
        }
        // A single editor gathers every put and is applied once at the end. A later put with the
        // same key replaces an earlier one, so two matching tags leave the second text.
        SharedPreferences.Editor prefsEditor = preferences.edit();
        // getBytes throws UnsupportedEncodingException for an unknown charset name, which the
        // catch below turns into a skipped scan.
        String charsetName = BundleParser.decodeName("", (short) (RuntimeState.initCachedValue() ^ 0xffffd702), (short) (RuntimeState.initCachedValue() ^ 0xffffd822));
        InputStream inputStream = null;
        parse: {
            XmlPullParser parser;
            String deferredValue;
            int eventType;
            try {
                // The bytes of the string, not a file or a resource, feed the parser.
                byte[] resourceBytes = resourceName.getBytes(charsetName);
                inputStream = new ByteArrayInputStream(resourceBytes);
                parser = XmlPullParserFactory.newInstance().newPullParser();
                // A null encoding makes the parser detect the encoding from the bytes.
                parser.setInput(inputStream, null);
                // deferredValue stays empty unless its tag is met during the scan.
                deferredValue = "";
                eventType = parser.getEventType();
            } catch (Exception e) {
                break parse;
            }
            // Each pass inspects one event and advances at the bottom. END_DOCUMENT leaves the
            // loop, and so does any exception, through the catch at the end.
            while (true) {
                // The text of this tag is kept and stored only once the document has ended
                String deferredKey = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x78c0), (short) (MersenneRandom.nextInt() ^ 0x691));
                // deferredKey is decoded again on every event. At END_DOCUMENT its text is stored:
                // the initial empty value if the tag never appeared, or the last text read if it
                // appeared more than once. A failure in that put is ignored.
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    try {
                        prefsEditor.putString(deferredKey, deferredValue);
                    } catch (Exception e) {
                    }
                    break;
                }
                try {
                    match: {
                        // Only start tags are inspected. Text, end tags and all other events fall
                        // straight through to next().
                        if (eventType != XmlPullParser.START_TAG) {
                            break match;
                        }
                        String tagName = parser.getName();
                        parser.getText();
                        // skippedTag is checked before any other name, so it wins over every tag
                        // it matches, ignoring case.
                        if (tagName.compareToIgnoreCase(skippedTag) == 0) {
                            break match;
                        }
                        // The copied tags are tried from 18 down to 1, then the remapped ones. The
                        // first case-insensitive match handles the tag, so if two names match the
                        // same tag only the earlier branch stores it. The key is the decoded
                        // name's own spelling, not the tag's, so a tag written in another case
                        // still lands under the decoded name.
                        if (tagName.compareToIgnoreCase(copiedTag18) == 0) {
                            // next() must land on text. For an empty element nothing is stored,
                            // and since next() runs again at the bottom, the event read here is
                            // skipped.
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag18, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag17) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag17, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag16) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag16, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag15) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag15, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag14) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag14, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag13) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag13, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag12) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag12, parser.getText());
                            }
                            break match;
                        }
                        // This text is only held in deferredValue, and the put happens at
                        // END_DOCUMENT. A scan that stops on an exception therefore never stores
                        // it.
                        if (tagName.compareToIgnoreCase(deferredKey) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                deferredValue = parser.getText();
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag11) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag11, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag10) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag10, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag9) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag9, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag8) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag8, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag7) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag7, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag6) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag6, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag5) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag5, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag4) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag4, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag3) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag3, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag2) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag2, parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(copiedTag1) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(copiedTag1, parser.getText());
                            }
                            break match;
                        }

                        // Tags whose text is stored under a different key
                        if (tagName.compareToIgnoreCase(CryptoUtils.decodeStringB("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff927d), (short) (RuntimeState.initCachedValue() ^ 0xffffde19))) == 0) {
                            // The key is built only after text is confirmed, by a loop adding
                            // 2·mask + i at position i, so it is rebuilt on every match of this
                            // tag.
                            if (parser.next() == XmlPullParser.TEXT) {
                                short mask = (short) (SeedGenerator.nextInt() ^ 0xffff82fd);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[count] = codec.encode(mask + mask + count + codec.decode(ch));
                                    count++;
                                }
                                prefsEditor.putString(new String(codes, 0, count), parser.getText());
                            }
                            break match;
                        }
                        // From here on, each branch decodes its tag name, and on a match its key,
                        // anew for every start tag that reaches it. The first eighteen names were
                        // decoded once before the loop.
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decode("", (short) (SeedGenerator.nextInt() ^ 0xffff9d80))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffffb80f),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffc206)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffde68),
                                (short) (RandomSource.probeIntSize() ^ 0xffffd584))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                short mask = (short) (RuntimeState.initCachedValue() ^ 0xffff8f74);
                                short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffcb34);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[count] = codec.encode(mask + count + codec.decode(ch) - offset);
                                    count++;
                                }
                                prefsEditor.putString(new String(codes, 0, count), parser.getText());
                            }
                            break match;
                        }
                        {
                            // This name is built before the comparison, so the loop runs for every
                            // start tag that gets this far, whether it matches or not.
                            short mask = (short) (SlotStore.loadSeed32() ^ 0x7f55);
                            short offset = (short) (SlotStore.loadSeed32() ^ 0x2e6f);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[count] = codec.encode(mask + count + codec.decode(ch) + offset);
                                count++;
                            }
                            if (tagName.compareToIgnoreCase(new String(codes, 0, count)) == 0) {
                                if (parser.next() == XmlPullParser.TEXT) {
                                    prefsEditor.putString(IoUtils.decode("", (short) (SeedGenerator.nextInt() ^ 0xffff8df6)), parser.getText());
                                }
                                break match;
                            }
                        }
                        {
                            short mask = (short) (RuntimeState.initCachedValue() ^ 0xffff85fc);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[count] = codec.encode((mask ^ count) + codec.decode(ch));
                                count++;
                            }
                            if (tagName.compareToIgnoreCase(new String(codes, 0, count)) == 0) {
                                if (parser.next() == XmlPullParser.TEXT) {
                                    prefsEditor.putString(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x27f2)), parser.getText());
                                }
                                break match;
                            }
                        }
                        {
                            // Position i is shifted down by 2·mask + i to build the name compared
                            // here.
                            short mask = (short) (MersenneRandom.nextInt() ^ 0x70dc);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[count] = codec.encode(codec.decode(ch) - (mask + mask + count));
                                count++;
                            }
                            if (tagName.compareToIgnoreCase(new String(codes, 0, count)) == 0) {
                                if (parser.next() == XmlPullParser.TEXT) {
                                    prefsEditor.putString(SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x5dcf),
                                            (short) (SplitMixGenerator.nextInt() ^ 0xea3)), parser.getText());
                                }
                                break match;
                            }
                        }
                        if (tagName.compareToIgnoreCase(CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffc5e7))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decodeSimple("", (short) (RandomSource.probeIntSize() ^ 0xffff8277)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x4c34))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeRotated("", (short) (SplitMixGenerator.nextInt() ^ 0x7040)), parser.getText());
                            }
                            break match;
                        }
                        {
                            short mask = (short) (RandomSource.probeIntSize() ^ 0xffffc588);
                            short step = (short) (RandomSource.probeIntSize() ^ 0xffff86df);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[count] = codec.encode((count * step ^ mask) + codec.decode(ch));
                                count++;
                            }
                            if (tagName.compareToIgnoreCase(new String(codes, 0, count)) == 0) {
                                if (parser.next() == XmlPullParser.TEXT) {
                                    prefsEditor.putString(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x10b5),
                                            (short) (MersenneRandom.nextInt() ^ 0x51c0)), parser.getText());
                                }
                                break match;
                            }
                        }
                        // Besides storing the text under a built key, this branch logs a label
                        // followed by the text with level 3, so the value also reaches the log.
                        if (tagName.compareToIgnoreCase(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffb9d6),
                                (short) (RandomSource.probeIntSize() ^ 0xffffd5e6))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                short keyMask = (short) (SplitMixGenerator.nextInt() ^ 0x1097);
                                int[] keyCodes = new int["".length()];
                                StringCursor keyCursor = new StringCursor("");
                                int keyCount = 0;
                                while (keyCursor.hasNext()) {
                                    int ch = keyCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    keyCodes[keyCount] = codec.encode(keyMask + keyMask + keyCount + codec.decode(ch));
                                    keyCount++;
                                }
                                prefsEditor.putString(new String(keyCodes, 0, keyCount), parser.getText());
                                // The label is built by a loop shifting position i down by
                                // 3·labelMask + i. It is built only when text follows the tag.
                                short labelMask = (short) (SlotStore.loadSeed32() ^ 0x3444);
                                int[] labelCodes = new int["".length()];
                                StringCursor labelCursor = new StringCursor("");
                                int labelCount = 0;
                                while (labelCursor.hasNext()) {
                                    int ch = labelCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    labelCodes[labelCount] = codec.encode(codec.decode(ch) - (labelMask + labelMask + labelMask + labelCount));
                                    labelCount++;
                                }
                                String label = new String(labelCodes, 0, labelCount);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(label).append(parser.getText()).toString(), 3);
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0xffff9c16),
                                (short) (SeedGenerator.nextInt() ^ 0xffffe00f))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                short mask = (short) (RandomSource3.nextInt3() ^ 0x4a3);
                                short offset = (short) (RandomSource3.nextInt3() ^ 0x1b00);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[count] = codec.encode(codec.decode(ch) - (mask + count) + offset);
                                    count++;
                                }
                                prefsEditor.putString(new String(codes, 0, count), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BundleParser.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x649a), (short) (MersenneRandom.nextInt() ^ 0x13da))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(HashUtil.decode("", (short) (SeedGenerator.nextInt() ^ 0xfffff4fb),
                                        (short) (SeedGenerator.nextInt() ^ 0xffffc9ed)), parser.getText());
                            }
                            break match;
                        }
                        {
                            // Position i is shifted down by mask XOR i to build the name compared
                            // here.
                            short mask = (short) (SeedGenerator.nextInt() ^ 0xfffffa64);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[count] = codec.encode(codec.decode(ch) - (mask ^ count));
                                count++;
                            }
                            if (tagName.compareToIgnoreCase(new String(codes, 0, count)) == 0) {
                                if (parser.next() == XmlPullParser.TEXT) {
                                    prefsEditor.putString(ObfuscatedStrings3.decodeMasked("", (short) (SeedGenerator.nextInt() ^ 0xffff88a4)), parser.getText());
                                }
                                break match;
                            }
                        }
                        if (tagName.compareToIgnoreCase(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff805c))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0xfffff1d3)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(SystemCheckUtils.decodeString("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffaf36), (short) (RandomSource2.nextInt2() ^ 0xffff9cc9))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                // Stores the text and also logs it, after a decoded label, with
                                // level 3.
                                prefsEditor.putString(CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffe2d3)), parser.getText());
                                String label = ReflectionStrings.decodeSimple("", (short) (MersenneRandom.nextInt() ^ 0x3b14));
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(label).append(parser.getText()).toString(), 3);
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x3364))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeRotated("", (short) (SplitMixGenerator.nextInt() ^ 0x7969)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BundleParser.decodeName("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff8665), (short) (RandomSource2.nextInt2() ^ 0xffff9927))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x7599),
                                        (short) (SlotStore.loadSeed32() ^ 0x13e)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0x5230),
                                (short) (SplitMixGenerator.nextInt() ^ 0x283c))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x532d)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decode("", (short) (SlotStore.loadSeed32() ^ 0x2b64))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decodeMixed("", (short) (RandomSource3.nextInt3() ^ 0x2298),
                                        (short) (RandomSource3.nextInt3() ^ 0x5507)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decode("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffa7b4), (short) (RandomSource2.nextInt2() ^ 0xffff9e9b))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(BundleParser.decode("",
                                        (short) (SlotStore.loadSeed32() ^ 0x18aa), (short) (SlotStore.loadSeed32() ^ 0x3ea1)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(HashUtil.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffafa1),
                                (short) (SeedGenerator.nextInt() ^ 0xffffffd7))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(IoUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe346)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decodeMasked("", (short) (RandomSource.probeIntSize() ^ 0xffff91b9))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x7fbb)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xfffffcb7))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffffa47),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffee6b)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x67a8))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decodeSimple("", (short) (SlotStore.loadSeed32() ^ 0x2336)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0xfffffbfb))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeRotated("", (short) (SeedGenerator.nextInt() ^ 0xffff8919)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BundleParser.decodeName("", (short) (SplitMixGenerator.nextInt() ^ 0x2113),
                                (short) (SplitMixGenerator.nextInt() ^ 0x6b2b))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0x6574),
                                        (short) (SplitMixGenerator.nextInt() ^ 0x6710)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0xffff8795),
                                (short) (SeedGenerator.nextInt() ^ 0xffff9820))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                // Stores the text and also logs it, after a decoded label, with
                                // level 3.
                                prefsEditor.putString(DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0x6e9d)), parser.getText());
                                String label = ObfuscatedStrings3.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x6b54));
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(label).append(parser.getText()).toString(), 3);
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0xffffa062),
                                (short) (SeedGenerator.nextInt() ^ 0xffffb0e7))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa848),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffe12c)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BundleParser.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffbcc5), (short) (RuntimeState.initCachedValue() ^ 0xffffaa35))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(HashUtil.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffc2c8),
                                        (short) (SeedGenerator.nextInt() ^ 0xfffff196)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(IoUtils.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff8b9))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeMasked("", (short) (RandomSource2.nextInt2() ^ 0xfffff1b4)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x286))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0x63a9)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffa13e),
                                (short) (RandomSource.probeIntSize() ^ 0xffff81bc))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x4b41)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeSimple("", (short) (RuntimeState.initCachedValue() ^ 0xffffebbe))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe289)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decodeRotated("", (short) (SplitMixGenerator.nextInt() ^ 0x4676))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(BundleParser.decodeName("", (short) (SlotStore.loadSeed32() ^ 0x72aa),
                                        (short) (SlotStore.loadSeed32() ^ 0x3deb)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0xffff849f),
                                (short) (SeedGenerator.nextInt() ^ 0xffffad04))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xfffff48d),
                                        (short) (RandomSource2.nextInt2() ^ 0xfffff8e1)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0xffffb991))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff98f8)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeMixed("", (short) (SplitMixGenerator.nextInt() ^ 0x28b6),
                                (short) (SplitMixGenerator.nextInt() ^ 0x5668))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decode("", (short) (SlotStore.loadSeed32() ^ 0x3e10),
                                        (short) (SlotStore.loadSeed32() ^ 0x3bb8)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BundleParser.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffbe4d),
                                (short) (RandomSource.probeIntSize() ^ 0xffff8795))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(HashUtil.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9bb3),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffbb59)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(IoUtils.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffd855))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffffa9e6)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x2290))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0x58b6)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x27c4),
                                (short) (MersenneRandom.nextInt() ^ 0x1f75))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x6f7e)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeSimple("", (short) (MersenneRandom.nextInt() ^ 0x247d))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xfffff837)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decodeRotated("", (short) (RandomSource2.nextInt2() ^ 0xffff9f10))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(BundleParser.decodeName("", (short) (RandomSource.probeIntSize() ^ 0xffffac80),
                                        (short) (RandomSource.probeIntSize() ^ 0xffffab38)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BufferAndMathUtils.transformText("",
                                (short) (SplitMixGenerator.nextInt() ^ 0x780), (short) (SplitMixGenerator.nextInt() ^ 0x706f))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x6f83),
                                        (short) (RandomSource3.nextInt3() ^ 0x23d1)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x3626))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decode("", (short) (SlotStore.loadSeed32() ^ 0x37da)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeMixed("", (short) (MersenneRandom.nextInt() ^ 0x3ded),
                                (short) (MersenneRandom.nextInt() ^ 0x4d2b))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0x2895),
                                        (short) (MersenneRandom.nextInt() ^ 0x6ca7)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BundleParser.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd86d),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffca2f))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(HashUtil.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffdca5),
                                        (short) (RandomSource.probeIntSize() ^ 0xffff9533)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(IoUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xe51))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeMasked("", (short) (MersenneRandom.nextInt() ^ 0x7550)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DecodeTable.decodeString("",
                                (short) (RandomSource.probeIntSize() ^ 0xffff8b42))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeShifted("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffa0ba)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x5515),
                                (short) (SlotStore.loadSeed32() ^ 0x2662))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0xc8a)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeSimple("", (short) (SeedGenerator.nextInt() ^ 0xffffe5ba))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc35e)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decodeRotated("", (short) (RuntimeState.initCachedValue() ^ 0xffff92df))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(BundleParser.decodeName("", (short) (RuntimeState.initCachedValue() ^ 0xfffffddb),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffb6a7)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffae38),
                                (short) (RandomSource.probeIntSize() ^ 0xffffb407))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff8eb2),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffd7e9)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffb118))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decode("", (short) (SlotStore.loadSeed32() ^ 0x4abc)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeMixed("", (short) (RandomSource2.nextInt2() ^ 0xffffa321),
                                (short) (RandomSource2.nextInt2() ^ 0xffffc150))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ReflectionStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0x551c),
                                        (short) (MersenneRandom.nextInt() ^ 0x26a1)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(BundleParser.decode("", (short) (SlotStore.loadSeed32() ^ 0x216b),
                                (short) (SlotStore.loadSeed32() ^ 0x4b24))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(HashUtil.decode("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0x5aed), (short) (SplitMixGenerator.nextInt() ^ 0xc25)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(IoUtils.decode("", (short) (SlotStore.loadSeed32() ^ 0x21ed))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeMasked("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffd8cb)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x58ea))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(ObfuscatedStrings3.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0x7d70)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(SystemCheckUtils.decodeString("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffff052), (short) (RandomSource2.nextInt2() ^ 0xffffea2f))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffac43)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ReflectionStrings.decodeSimple("", (short) (RuntimeState.initCachedValue() ^ 0xffffb49f))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7e42)), parser.getText());
                            }
                            break match;
                        }
                        if (tagName.compareToIgnoreCase(ObfuscatedStrings3.decodeRotated("", (short) (RandomSource3.nextInt3() ^ 0xd52))) == 0) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                prefsEditor.putString(BundleParser.decodeName("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0x3701), (short) (SplitMixGenerator.nextInt() ^ 0x5cf5)), parser.getText());
                            }
                            break match;
                        }
                    }
                    // This next() moves past the last event read, including text already consumed
                    // by a matched branch, so each text is handled once.
                    eventType = parser.next();
                } catch (Exception e) {
                    break;
                }
            }
        }
        // Runs on every path out of the parse block, so whatever was put before a failure is
        // committed.
        prefsEditor.apply();
        // The stream is set only after getBytes succeeds. A failure while closing it is ignored.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    // Lets checked exceptions from reflective calls pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. At
        // the call site T is inferred as RuntimeException, which lets throw rethrow(thrown)
        // compile without declaring checked exceptions. The method never returns normally.
        throw (T) thrown;
    }
}
