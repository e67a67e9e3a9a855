package app.ui;

import java.text.DateFormat;
import java.util.Date;

// 날짜를 표시용 문자열로 바꾼다
public class DateText {
    public final Date date;

    public DateText(Date date) {
        this.date = date;
    }

    public static DateText of(Date date) {
        return new DateText(date);
    }

    // 호출하는 쪽은 표시용 날짜 문자열을 받아 간다
    public Object dispatch(int code, Object... args) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }
}
