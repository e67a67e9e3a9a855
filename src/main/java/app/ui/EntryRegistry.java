package app.ui;

import java.util.HashMap;

/**
 * The registry of named reflective settings that ReportStore installs into a static field at class load
 * and looks entries up in by name.
 */
public class EntryRegistry {
    public final HashMap<String, ReflectiveSettings> entries = new HashMap<>();

    public HashMap<String, ReflectiveSettings> getEntries() {
        return entries;
    }
}
