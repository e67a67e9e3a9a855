/*
 * Class declared with no members, so it holds no state or logic.
 */
package app.ui;

public class EnumSwitchMaps3 {
}
