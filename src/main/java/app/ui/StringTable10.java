/*
 * Plain mutable holder with public fields and no behavior. It has a 3 by 10 string grid,
 * twenty-one text slots that start empty, and contact-style fields and byte arrays that start
 * null.
 */
package app.ui;

import java.lang.reflect.Array;

public class StringTable10 {
    /**
     * Several constants share values: the _B variants equal their counterparts, so code can't tell
     * them apart by value.
     */
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_ONE = 1;
    public static final int CODE_ONE_B = 1;
    public static final int CODE_SIX = 6;
    public static final int CODE_TWO = 2;
    public static final int CODE_TWO_B = 2;
    public static final int CODE_ZERO = 0;
    public static final int CODE_ZERO_B = 0;
    /**
     * Array.newInstance with dimensions {3, 10} builds three rows of ten null strings, the same as
     * new String[3][10].
     */
    public String[][] table = ((String[][]) Array.newInstance(String.class, new int[]{3, 10}));
    public String text1 = "";
    public String text10 = "";
    public String text11 = "";
    public String text12 = "";
    public String text13 = "";
    public String text14 = "";
    public String text15 = "";
    public String text16 = "";
    public String text17 = "";
    public String text18 = "";
    public String text19 = "";
    public String text2 = "";
    public String text20 = "";
    public String text21 = "";
    public String text3 = "";
    public String text4 = "";
    public String text5 = "";
    public String text6 = "";
    public String text7 = "";
    public String text8 = "";
    public String text9 = "";
    /**
     * buffer, photo and the contact fields have no initializer and stay null until a caller
     * assigns them.
     */
    public byte[] buffer;
    // The fields of a contact card saved from the lookup card screen.
    public String department;
    public String position;
    public String name;
    public String phone;
    public String fax;
    public String address;
    public String memo;
    public String companyName;
    public String jobTitle;
    public String mobileNumbers;
    public String email;
    public String officeNumbers;
    public String extension;
    public String alias;
    public byte[] photo;
    public String lookupInfo;

    public StringTable10() {
    }
}
