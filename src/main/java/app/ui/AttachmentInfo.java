package app.ui;

public class AttachmentInfo
{
    public String name;
    public String  mimeType;
    public String  path;
    public int[] sizes;
    public String  uri;
    // The kind of file (1 to 3 open in a viewer).
    public int type;

    public AttachmentInfo(String name, String  mimeType, String  path, int[] sizes, String  uri)
    {
        this.name = name;
        this.mimeType = mimeType;
        this.path = path;
        this.sizes = sizes;
        this.uri = uri;
    }
}
