package app.ui;

import java.io.Serializable;

/**
 * A person chosen in the employee picker and returned as an intent extra: the full id (compared with
 * the signed-in user's) and the user id.
 */
public class UserEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String fullId;
    public String userId;
    public String userName;
}
