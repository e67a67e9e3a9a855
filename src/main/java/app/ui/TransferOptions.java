package app.ui;

import java.io.Serializable;

/** How a file transfer of a {@link PayloadRecord} is made. */
public class TransferOptions implements Serializable {
    public boolean isExternal;
}
