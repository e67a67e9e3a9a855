package app.ui;

/**
 * FocusPropertyType ordinal 기반 스위치 맵. 자동 생성 코드.
 */
public class OrdinalSwitchMap {
    public static final int[] $SwitchMap$app$ui$FocusPropertyType = new int[FocusPropertyType.values().length];

    static {
        try {
            $SwitchMap$app$ui$FocusPropertyType[FocusPropertyType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FocusPropertyType[FocusPropertyType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FocusPropertyType[FocusPropertyType.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FocusPropertyType[FocusPropertyType.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FocusPropertyType[FocusPropertyType.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FocusPropertyType[FocusPropertyType.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FocusPropertyType[FocusPropertyType.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
