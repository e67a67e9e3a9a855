package app.ui;

// The name of a member of the settings JSON (JsonStore): the stores look a member up by this key's text.
public final class Config {
    public final String name;

    public Config(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
