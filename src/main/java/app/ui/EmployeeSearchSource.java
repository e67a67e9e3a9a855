/*
 * Declares a code-keyed dispatch method plus an indexed getter and setter for item text.
 */
package app.ui;

public interface EmployeeSearchSource {
    Object dispatch(int i, Object... objArr);

    String getItemText(int i);

    void setItemText(int i, String str);
}
