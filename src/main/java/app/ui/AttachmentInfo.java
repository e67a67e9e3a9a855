package app.ui;

public class AttachmentInfo
{
    public String name;
    public String  mimeType;
    public String  path;
    public int[] sizes;
    public String  uri;

    public AttachmentInfo(String name, String  mimeType, String  path, int[] sizes, String  uri)
    {
        this.name = name;
        this.mimeType = mimeType;
        this.path = path;
        this.sizes = sizes;
        this.uri = uri;
    }
}
