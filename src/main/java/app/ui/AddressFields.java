/*
 * Holds a display name, address, token and MIME type as four public mutable strings.
 */
package app.ui;

public class AddressFields {
    public String displayName;
    public String address;
    public String token;
    public String mimeType;
}
