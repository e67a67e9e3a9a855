/*
 * TransactionRecord with three text fields that start as empty strings rather than null.
 */
package app.ui;

public class TextStateHolder extends TransactionRecord {

    public String firstText;
    public String secondText;
    public String thirdText;

    public TextStateHolder() {
        super();

        this.firstText = "";
        this.secondText = "";
        this.thirdText = "";
    }

}
