package app.ui;

// The name of a member of the settings JSON (JsonStore2): the stores look a member up by this key's text.
public final class BlobKey {
    public final String name;

    public BlobKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
