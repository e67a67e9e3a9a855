package app.ui;

public class EnumSwitchMap {
}
