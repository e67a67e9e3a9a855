/*
 * getLabel and dispatch share one selector switch, whose only case applies the stored pattern to
 * the value with String.format in the device's default locale.
 */
package app.ui;

import java.util.Locale;

/**
 * 정수 레이블 포맷터
 *
 * StringProvider.getLabel() 구현
 * 입력: 정수 값
 * 출력: 패턴으로 포맷된 레이블 문자열
 */
public class PageLabelFormatter implements StringProvider {

    public final String pattern;
    public final PageFormatHost owner;

    public PageLabelFormatter(PageFormatHost owner, String pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public String getLabel(int val) {
        // 329179 % 6438 is 841, so the cast receives the formatted String. For example, the
        // pattern "Page %d" with 3 gives "Page 3".
        return (String) formatInternal(329179, val);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return formatInternal(selector, args);
    }

    private Object formatInternal(int selector, Object... args) {
        switch (selector % 6438) {
            case 841: {
                int val = (Integer) args[0];
                // String.format 사용
                return String.format(Locale.getDefault(), pattern, val);
            }
        }
        return null;
    }
}
