package app.ui;

import java.io.Serializable;

/** One contact as the server sends it and the local store keeps it. */
public class ContactRecord implements Serializable {
    public String id;
    public String name;
    public String value;
    public String displayName;
    public String phone;
    public String email;
    public String note;
    public String title;
    public String company;
    public int rawId;
    public String website;
    public String nickname;
    public String department;
    public String region;
    public String country;
    public String address;
    public String postalCode;
    public String photoUri;
}
