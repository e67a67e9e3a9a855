/*
 * Holds MailInfo records parsed from a PathNode tree and can turn its value string into a nested
 * JSON body. Every overridden method forwards to one id-switched dispatcher. Its cases count,
 * fetch, add, remove and clear items, fill a MailInfo from a node's named children, and walk the
 * nodes found by a path, adding one MailInfo per matching child. Both parsing and body building
 * happen only when the inherited type is 100. Ids with no case go to the superclass dispatcher
 * with the reduced opcode, not the original id.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONObject;

// [타입] 항목 노드
// 주요 전달: XML 노드에서 MailInfo 항목을 파싱해 items 리스트에 담고, value를 JSON 본문으로 직렬화
public class ResultNode extends BaseAttachment {
    public MailInfo current;
    /**
     * Text placed in the innermost JSON object. JSONObject.put with a null value removes the key,
     * so while this is null the inner object comes out empty.
     */
    public String value = null;
    /**
     * Parsed records in insertion order; created here so that most cases can use it without a null
     * check.
     */
    public ArrayList<MailInfo> items = new ArrayList<>();

    @Override
    public int getStatus() {
        return (Integer) dispatchImpl(244647);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public void onStateChanged(int index) {
        dispatchImpl(450664, index);
    }

    @Override
    public void onCancel() {
        dispatchImpl(173832);
    }

    @Override
    public int resolveAction(PathNode ji, TransactionRecord k) {
        return (Integer) dispatchImpl(206024, ji, k);
    }

    // 작업 번호별 처리
    private Object dispatchImpl(int id, Object... args) {
        Object o = null;
        // Remainder of id modulo a DispatchSeed-derived divisor; it selects the case and is also
        // what the default case forwards.
        int opcode = id % (0x2d86ed1b ^ DispatchSeed.get());
        switch (opcode) {
            case 3:
                // Item count, returned boxed as an Integer.
                o = items.size();
                break;
            case 4:
                {
                    int intValue = (Integer) args[0];
                    // An index at or past the end is ignored, e.g. removing 5 from a three-item
                    // list does nothing. A negative index passes the check and ArrayList.remove
                    // throws.
                    if (items.size() > intValue) {
                        items.remove(intValue);
                    }
                    break;
                }
            case 6:
                // The body is rebuilt only for type 100; any other type leaves body as it was.
                if (type != 100) {
                    break;
                }
                body = (String) dispatchImpl(521495);
                break;
            case 8:
                {
                    PathNode node = (PathNode) args[0];
                    TransactionRecord record = (TransactionRecord) args[1];
                    // For type 100 the count comes from parsing the node; any other type reports 0
                    // without reading the node.
                    o = type != 100 ? 0 : ((Integer) dispatchImpl(469992, node)).intValue();
                    break;
                }
            case 11:
                {
                    MailInfo mailInfo = (MailInfo) args[0];
                    // A list that was set to null is recreated, so this add cannot fail on null.
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    items.add(mailInfo);
                    break;
                }
            case 12:
                {
                    int intValue = (Integer) args[0];
                    // An index at or past the end gives null instead of throwing.
                    o = intValue < items.size() ? (MailInfo) items.get(intValue) : null;
                    break;
                }
            case 13:
                items.clear();
                break;
            case 14:
                {
                    MailInfo mailInfo = (MailInfo) args[0];
                    // Appends as it is; duplicates are kept, as on the other add path.
                    items.add(mailInfo);
                    break;
                }
            case 16:
                {
                    // 자식 노드의 이름에 따라 MailInfo 필드 채우기
                    PathNode node = (PathNode) args[0];
                    MailInfo mailInfo = (MailInfo) args[1];
                    // Each child is compared by name against three field names, and a child
                    // matching none is skipped. If two children share a name, the later one
                    // overwrites the earlier value.
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (FieldSeed.get() ^ 0xfdd);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.encode(key + key + index + codec.decode(codePoint));
                            index++;
                        }
                        if (new String(codes, 0, index).equals(child.name)) {
                            // Integer.parseInt throws NumberFormatException on non-numeric or null
                            // text, which ends both the loop and the dispatch call.
                            mailInfo.timestamp = Integer.parseInt(child.value);
                        } else {
                            short key2 = (short) (FieldSeed.get() ^ 0x4e2b);
                            int[] codes2 = new int["".length()];
                            CodePointIterator iterator2 = new CodePointIterator("");
                            int index2 = 0;
                            while (iterator2.hasNext()) {
                                int codePoint = iterator2.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes2[index2] = codec.encode(codec.decode(codePoint) - (key2 + key2 + key2 + index2));
                                index2++;
                            }
                            if (new String(codes2, 0, index2).equals(child.name)) {
                                mailInfo.parentId = child.value;
                            } else if (TextCipher.decode("", (short) (TextSeed.get() ^ 0xffffa10e),
                                    (short) (TextSeed.get() ^ 0xffff931e)).equals(child.name)) {
                                mailInfo.messageCount = Integer.parseInt(child.value);
                            }
                        }
                    }
                    // Returns 0 once all children have been checked.
                    o = 0;
                    break;
                }
            case 17:
                {
                    // value를 세 단계로 감싼 JSON 문자열 생성
                    String valueKey = TextCipher.decodeAlt("", (short) (LogSeed.get() ^ 0xfffff2c0), (short) (LogSeed.get() ^ 0xffff947f));
                    // Keys are built in order: valueKey for the innermost object, then middleKey
                    // and rootKey for the two objects that wrap it.
                    short key = (short) (NodeSeed.get() ^ 0xffffa996);
                    short offset = (short) (NodeSeed.get() ^ 0xffffc4cf);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
                        index++;
                    }
                    String middleKey = new String(codes, 0, index);
                    short key2 = (short) (LogSeed.get() ^ 0xffffef86);
                    short offset2 = (short) (LogSeed.get() ^ 0xffffff60);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes2[index2] = codec.encode(key2 + index2 + codec.decode(codePoint) + offset2);
                        index2++;
                    }
                    String rootKey = new String(codes2, 0, index2);
                    try {
                        JSONObject inner = new JSONObject();
                        inner.put(valueKey, value);
                        JSONObject middle = new JSONObject();
                        middle.put(middleKey, inner);
                        JSONObject root = new JSONObject();
                        root.put(rootKey, middle);
                        // Pretty-printed with 4 spaces per level; the shape is {rootKey:
                        // {middleKey: {valueKey: value}}}.
                        o = root.toString(4);
                    } catch (Exception e) {
                        // A JSON error is logged at level 5 and null is returned, so for type 100
                        // the body becomes null.
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        o = null;
                    }
                    break;
                }
            case 18:
                {
                    // 경로로 찾은 노드들 중 대상 자식 노드마다 MailInfo를 만들어 추가
                    PathNode node = (PathNode) args[0];
                    short key = (short) (PathSeed.get() ^ 0x1de6);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                        index++;
                    }
                    // Every node reached by this path from the given node is searched. Inside
                    // each, only children with the group name are opened, and only their children
                    // with the item name produce a MailInfo.
                    ArrayList<PathNode> list = PathNode.findAllByPath(new String(codes, 0, index), node);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        PathNode found = list.get(i);
                        int foundSize = found.children.size();
                        for (int j = 0; j < foundSize; j++) {
                            PathNode group = found.children.get(j);
                            if (ShortKeyCipher.decode("", (short) (NodeSeed.get() ^ 0xffffc903))
                                    .equals(group.name)) {
                                int groupSize = group.children.size();
                                for (int m = 0; m < groupSize; m++) {
                                    PathNode child = group.children.get(m);
                                    short key2 = (short) (DispatchSeed.get() ^ 0xffff8fda);
                                    int[] codes2 = new int["".length()];
                                    CodePointIterator iterator2 = new CodePointIterator("");
                                    int index2 = 0;
                                    while (iterator2.hasNext()) {
                                        int codePoint = iterator2.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        codes2[index2] = codec.encode(codec.decode(codePoint) - (key2 + index2));
                                        index2++;
                                    }
                                    if (new String(codes2, 0, index2).equals(child.name)) {
                                        // Each matching child gets a new MailInfo filled from that
                                        // child's own children, then passed through the public
                                        // dispatch entry. For example, two matching children in
                                        // one group give two records.
                                        MailInfo mailInfo = new MailInfo();
                                        ((Integer) dispatchImpl(64396, child, mailInfo)).intValue();
                                        dispatch(141647, mailInfo);
                                    }
                                }
                            }
                        }
                    }
                    // Returns 0 after every found node has been walked, even when nothing matched.
                    o = 0;
                    break;
                }
            default:
                // Ids with no case here go to BaseAttachment's dispatcher, which receives the
                // reduced opcode and the same arguments.
                return super.dispatch(opcode, args);
        }
        return o;
    }
}
