/*
 * Holds one card entry as public string, number and flag fields on top of TransactionRecord,
 * ordered by its order field. The no-argument constructor and case 2 of dispatchRecord reset the
 * fields to empty or zero, and case 2 also clears m_sGUID. Case 6 copies the base record and then
 * each field from another item, and case 3 compares two items by order. Keys whose remainder
 * matches no case fall through to TransactionRecord.dispatch.
 */
package app.ui;

public class DepartmentItem extends TransactionRecord implements Comparable {
    public String name = "";
    public String phone = "";
    public String email = "";
    public String company = "";
    public String position = "";
    public String department = "";
    public String address = "";
    public String memo = "";
    public String photoUrl = "";
    public int cardId = 0;
    public int order = 0;
    public boolean pinned = false;
    public String tag = "";
    public String website = "";
    public String category;
    public String birthday = "";
    public String zipCode;
    public String fax = "";
    public boolean vip = false;

    /**
     * This repeats the field initializers and also sets category and zipCode, the only two strings
     * declared without one.
     */
    public DepartmentItem() {
        name = "";
        phone = "";
        email = "";
        company = "";
        position = "";
        department = "";
        address = "";
        memo = "";
        photoUrl = "";
        cardId = 0;
        order = 0;
        pinned = false;
        tag = "";
        website = "";
        category = "";
        birthday = "";
        zipCode = "";
        fax = "";
        vip = false;
    }

    public DepartmentItem(DepartmentItem src) {
        // Field initializers run before this call, so fields keep their defaults unless the branch
        // reached here overwrites them.
        dispatchRecord(618054, src);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchRecord(i, objArr);
    }

    private Object dispatchRecord(int i, Object... objArr) {
        // The remainder is computed once, and the default branch passes this reduced key to the
        // superclass rather than the original i.
        int key = i % (0x2d86ed1b ^ SwitchSeed.get());
        switch (key) {
            case 2:
                this.m_sGUID = "";
                this.name = "";
                this.phone = "";
                this.email = "";
                this.company = "";
                this.position = "";
                this.department = "";
                this.address = "";
                this.memo = "";
                this.photoUrl = "";
                this.cardId = 0;
                this.order = 0;
                this.pinned = false;
                this.tag = "";
                this.website = "";
                this.category = "";
                this.birthday = "";
                this.zipCode = "";
                this.fax = "";
                this.vip = false;
                return null;
            case 3:
                DepartmentItem record = (DepartmentItem) objArr[0];
                // This is plain subtraction: with this.order 3 and the other 7 the result is -4,
                // so a lower order sorts first; differences beyond the int range wrap around.
                return Integer.valueOf(this.order - record.order);
            case 6:
                DepartmentItem src = (DepartmentItem) objArr[0];
                // Base-class state is copied first; after that each field takes the source's
                // value, so string fields share the source's instances.
                super.CopyToMe(src);
                this.name = src.name;
                this.phone = src.phone;
                this.email = src.email;
                this.company = src.company;
                this.position = src.position;
                this.department = src.department;
                this.address = src.address;
                this.memo = src.memo;
                this.photoUrl = src.photoUrl;
                this.cardId = src.cardId;
                this.order = src.order;
                this.pinned = src.pinned;
                this.tag = src.tag;
                this.website = src.website;
                this.category = src.category;
                this.birthday = src.birthday;
                this.zipCode = src.zipCode;
                this.fax = src.fax;
                this.vip = src.vip;
                return null;
            case 1299:
                // This calls the public dispatch with another key, which an overriding subclass
                // can route differently, and unboxes the Integer it returns.
                return ((Integer) dispatch(289713, (DepartmentItem) objArr[0])).intValue();
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public int compareTo(Object obj) {
        // The result is unboxed, so the branch reached must return an Integer; a null here throws
        // NullPointerException.
        return ((Integer) dispatchRecord(593595, obj)).intValue();
    }
}
