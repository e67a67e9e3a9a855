/*
 * Lookup tables that map the ordinals of DateViewMode and CalendarRange to case numbers starting
 * at 1, so switch statements can branch on fixed numbers. Any ordinal that never gets assigned
 * stays 0.
 */
package app.ui;

public class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$oi$DateViewMode = new int[DateViewMode.values().length];
    public static final int[] $SwitchMap$oi$CalendarRange;

    static {
        // Each store is wrapped separately, so if a constant is missing from the enum at runtime,
        // only its slot stays 0 and class initialization still completes.
        try {
            $SwitchMap$oi$DateViewMode[DateViewMode.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$DateViewMode[DateViewMode.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$oi$CalendarRange = new int[CalendarRange.values().length];
        try {
            $SwitchMap$oi$CalendarRange[CalendarRange.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$CalendarRange[CalendarRange.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$CalendarRange[CalendarRange.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$CalendarRange[CalendarRange.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
