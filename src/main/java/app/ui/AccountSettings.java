/*
 * Plain serializable bag of account connection and login values, held in public mutable fields
 * with no logic or checks.
 */
package app.ui;

import java.io.Serializable;

public class AccountSettings implements Serializable {
    public String title;
    public String name;
    public String server;
    public boolean useSsl;
    public String user;
    public String password;
    public boolean enabled;
    public String email;
    public String path;
    public String host;
    public String token;
}
