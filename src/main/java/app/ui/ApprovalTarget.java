package app.ui;

import java.io.Serializable;

/** The approval item a screen acts on; handed to the approval dialog through its arguments. */
public class ApprovalTarget implements Serializable {
    private static final long serialVersionUID = 1L;
}
