/*
 * ModuleLogger entry that starts enabled, using the given name and value.
 */
package app.ui;

public class DefaultEntry extends ModuleLogger {

    public DefaultEntry(String n, String d) {
        enabled = true;
        name = n;
        value = d;
    }
}
