/*
 * A serializable record for one lookup entry. Callers read and write its public fields directly,
 * the copy constructor duplicates every field, and sorting uses the order field alone.
 */
package app.ui;

import java.io.Serializable;

/**
 * One person or department entry of the organisation lookup lists, as the directory sync fills it.
 */
public class LookupCard implements Serializable, Comparable<LookupCard> {
    public int cardId;
    public int order;
    public String name;
    public String title;
    public String email;
    public String phone;
    public String company;
    public String department;
    public String position;
    public String jobTitle;
    public String tag;
    public String address;
    public String zipCode;
    public String photoUrl;
    public String birthday;
    public String website;
    public String remark;
    public String category;
    public String memo;
    public boolean vip;
    public boolean pinned;

    public LookupCard() {
    }

    // The lookup lists show their entries in the order the directory gives them.
    @Override
    public int compareTo(LookupCard other) {
        // Integer.compare gives the sign without the overflow that subtracting two large orders
        // could cause. Two cards with the same order compare as 0 even when every other field
        // differs, and equals is left as Object's identity, so the ordering is not consistent with
        // equals.
        return Integer.compare(order, other.order);
    }

    /**
     * A field-by-field copy: the String fields share references, which is enough because Strings
     * cannot change. A null src throws NullPointerException on its first read.
     */
    public LookupCard(LookupCard src) {
        this.cardId = src.cardId;
        this.order = src.order;
        this.name = src.name;
        this.title = src.title;
        this.email = src.email;
        this.phone = src.phone;
        this.company = src.company;
        this.department = src.department;
        this.position = src.position;
        this.jobTitle = src.jobTitle;
        this.tag = src.tag;
        this.address = src.address;
        this.zipCode = src.zipCode;
        this.photoUrl = src.photoUrl;
        this.birthday = src.birthday;
        this.website = src.website;
        this.remark = src.remark;
        this.category = src.category;
        this.memo = src.memo;
        this.vip = src.vip;
        this.pinned = src.pinned;
    }
}
