package app.ui;

// What a started attachment save was set up with: the request record, whether it saves to the public
// folder, the file size and the status it started in.
public class AttachmentConfigModel {
    public PayloadRecord OrcaActionBar;
    public boolean adapterApplied;
    public long key;
    public int status;
}
