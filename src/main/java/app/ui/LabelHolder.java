package app.ui;

public class LabelHolder {
    public String title;
    public String subtitle;
    public String message;
    public String hint;
    // Fields of the label entries that the remote configuration parses.
    public String id;
    public String value;
    public String text;
    public String extra;
    
    public LabelHolder() {
    	super();
    	this.title = "";
    	this.subtitle = "";
    	this.message = "";
    	this.hint = "";    	    	
    }
}
