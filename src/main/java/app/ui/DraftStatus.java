package app.ui;

import java.io.Serializable;

/** Status code and message of a pushed mail draft. */
public class DraftStatus implements Serializable {
    public String code;
    public String message;
}
