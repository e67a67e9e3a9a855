/*
 * Handles a tap in a meeting filter list: onOptionClick forwards to dispatch, which asks the
 * host's RoomListAdapter for the Selector at the tapped position. A second-level selector passes
 * its target to the host, clears the search field and routes the host's ServiceConfig to one of
 * three host handlers by its category. A first-level selector passes its source to the host and
 * asks the meeting list fragment, if there is one, to act on the host's AppConfig2. All host state
 * is reached through MeetingFilterFragment.access codes.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

/**
 * 필터 목록 항목 선택을 처리하는 핸들러입니다.
 */
public class RouteItemClickHandler implements ViewActionListener {
    public final MeetingFilterFragment host;

    public RouteItemClickHandler(MeetingFilterFragment host) {
        this.host = host;
    }

    // MARK: - ViewActionListener

    @Override
    public void onOptionClick(View view, int position) {
        dispatch(634527, view, position);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ KeyAlpha.value())) {
            case 3603: {
                View view = (View) args[0];
                int position = (int) args[1];
                // Looks up the selector by position; the else branch queries the adapter again
                // with other codes.
                Selector selector = (Selector) ((RoomListAdapter) MeetingFilterFragment.access(109449, host)).dispatch(418509, position);
                if (selector.type == Selector.TYPE_SECOND) {
                    MeetingFilterFragment.access(148251, host, selector.target);

                    // 입력창 초기화
                    ((EditText) MeetingFilterFragment.access(515054, host)).setText("");

                    // 노드 종류에 따라 처리 방식을 고름
                    String type = ((ServiceConfig) MeetingFilterFragment.access(328343, host)).category;
                    // Builds the first category to match. Each character's code gets a KeyTable
                    // entry, picked by index modulo the table length and XORed with twice firstKey
                    // plus index times secondKey, added to it.
                    short firstKey = (short) (KeyTheta.value() ^ 0xffff9332);
                    short secondKey = (short) (KeyTheta.value() ^ 0xffffc6e3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        codes[count] = mapper.fromCode((KeyTable.values[count % KeyTable.values.length] ^ firstKey + firstKey + count * secondKey) + code);
                        count++;
                    }
                    // A category matching this string or the next built one goes to handler
                    // 167615. Only a mismatch on both reaches the later checks.
                    if (!type.equals(new String(codes, 0, count))) {
                        String type2 = ((ServiceConfig) MeetingFilterFragment.access(328343, host)).category;
                        short thirdKey = (short) (KeyGamma.value() ^ 0xffffae9c);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int count2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            CharMapper mapper = CharMapper.of(ch);
                            codes2[count2] = mapper.fromCode(thirdKey + thirdKey + count2 + mapper.toCode(ch));
                            count2++;
                        }
                        if (!type2.equals(new String(codes2, 0, count2))) {
                            // A category matching either of these two decoded strings goes to
                            // handler 193370.
                            if (!((ServiceConfig) MeetingFilterFragment.access(328343, host)).category
                                    .equals(StringUnshifter.decode("", (short) (KeyEpsilon.value() ^ 0x6d98)))
                                    && !((ServiceConfig) MeetingFilterFragment.access(328343, host)).category
                                    .equals(StringDecoder.decode("", (short) (KeyZeta.value() ^ 0x291e),
                                    (short) (KeyZeta.value() ^ 0x6efe)))) {
                                String type3 = ((ServiceConfig) MeetingFilterFragment.access(328343, host)).category;
                                short fourthKey = (short) (KeyEpsilon.value() ^ 0x612e);
                                short fifthKey = (short) (KeyEpsilon.value() ^ 0x29d7);
                                int[] codes3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int count3 = 0;
                                while (stream3.hasNext()) {
                                    int ch = stream3.nextChar();
                                    CharMapper mapper = CharMapper.of(ch);
                                    codes3[count3] = mapper.fromCode(mapper.toCode(ch) - (fourthKey + count3) + fifthKey);
                                    count3++;
                                }
                                // Last group: the built string or the StringUnmasker result goes
                                // to handler 399385. A category that matches none of the strings
                                // returns without calling any handler or the 251257 step.
                                if (!type3.equals(new String(codes3, 0, count3)) && !((ServiceConfig) MeetingFilterFragment.access(328343, host)).category
                                        .equals(StringUnmasker.decode("", (short) (KeyBeta.value() ^ 0x3ea0),
                                        (short) (KeyBeta.value() ^ 0x49de)))) {
                                    return null;
                                }
                                // Each routed case first passes false to the host through code
                                // 251257, then hands over the ServiceConfig.
                                MeetingFilterFragment.access(251257, host, false);
                                MeetingFilterFragment.access(399385, host, (ServiceConfig) MeetingFilterFragment.access(328343, host));
                                return null;
                            }
                            MeetingFilterFragment.access(251257, host, false);
                            MeetingFilterFragment.access(193370, host, (ServiceConfig) MeetingFilterFragment.access(328343, host));
                            return null;
                        }
                    }
                    MeetingFilterFragment.access(251257, host, false);
                    MeetingFilterFragment.access(167615, host, (ServiceConfig) MeetingFilterFragment.access(328343, host));
                } else if (((Selector) ((RoomListAdapter) MeetingFilterFragment.access(109449, host)).dispatch(206055, Integer.valueOf(position))).type == Selector.TYPE_FIRST) {
                    // Passes the selector's source to the host. The list fragment may be null, in
                    // which case its update is skipped.
                    MeetingFilterFragment.access(116108, host, ((Selector) ((RoomListAdapter) MeetingFilterFragment.access(109449, host)).dispatch(148113, position)).source);
                    MeetingListFragment fragment = (MeetingListFragment) MeetingFilterFragment.access(322126, host);
                    if (fragment != null) {
                        fragment.dispatch(244868, (AppConfig2) MeetingFilterFragment.access(412206, host));
                    }
                }
            }
            break;
            default:
                break;
        }
        return null;
    }

}
