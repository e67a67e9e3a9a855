package app.ui;

import java.io.Serializable;

/** The approver picked on the approver search screen, handed back to the delegate edit screen. */
public class DelegatorResult implements Serializable {
    public String id;
    public String name;
    public String email;

    public DelegatorResult() {
    }

    public DelegatorResult(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }
}
