package app.ui;

public class LabelHolder {
    public String title;
    public String subtitle;
    public String message;
    public String hint;
    
    public LabelHolder() {
    	super();
    	this.title = "";
    	this.subtitle = "";
    	this.message = "";
    	this.hint = "";    	    	
    }
}
