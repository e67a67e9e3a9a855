/*
 * Plain data holder with twenty-six public String fields and no behaviour of its own; callers read
 * and write the fields directly.
 */
package app.ui;

public class ConfigFields {
    /**
     * Every field starts as an empty string rather than null, so String methods can be called on
     * an untouched instance without a null check.
     */
    public String fieldOne = "";
    public String fieldTwo = "";
    public String fieldThree = "";
    public String fieldFour = "";
    public String fieldFive = "";
    public String fieldSix = "";
    public String fieldSeven = "";
    public String fieldEight = "";
    public String fieldNine = "";
    public String fieldTen = "";
    public String fieldEleven = "";
    public String fieldTwelve = "";
    public String fieldThirteen = "";
    public String fieldFourteen = "";
    public String fieldFifteen = "";
    public String fieldSixteen = "";
    public String fieldSeventeen = "";
    public String fieldEighteen = "";
    public String fieldNineteen = "";
    public String fieldTwenty = "";
    public String fieldTwentyOne = "";
    public String fieldTwentyTwo = "";
    public String fieldTwentyThree = "";
    public String fieldTwentyFour = "";
    public String fieldTwentyFive = "";
    public String fieldTwentySix = "";
}
