/*
 * Holds one menu entry's title, value, key, position and selected flag. Each SettingsStore4 getter
 * and setter passes a selector to routeField. routeField reduces the selector modulo a
 * RuntimeState-derived value, reads or writes one field, and hands any selector it does not match
 * to TransactionRecord's dispatch.
 */
package app.ui;

public class MenuItem2 extends TransactionRecord implements SettingsStore4{
    public String key;
    public int position;
    public boolean selected;
    public String title;
    public String value;

    @Override
    public String getLabel(){
        return (String) routeField(560833);
    }

    @Override
    public int getCount(){
        // Unboxing to int needs routeField to return an Integer for this selector; a null would
        // throw.
        return (int) routeField(424801);
    }

    @Override
    public String getSummary(){
        return (String) routeField(116680);
    }

    @Override
    public String getName(){
        return (String) routeField(334404);
    }

    @Override
    public boolean isEnabled(){
        return (boolean) routeField(116592);
    }

    @Override
    public Object dispatch(int j, Object... objArr){
        return routeField(j,objArr);
    }

    @Override
    public boolean isSelected(){
        return (boolean) routeField(296115);
    }

    @Override
    public void setFooter(String str){
        routeField(367528, str);
    }

    @Override
    public void setVisible(boolean b){
        routeField(138151, b);
    }

    @Override
    public void setLimit(int i){
        routeField(136054, i);
    }

    @Override
    public void setHint(String str){
        routeField(573733, str);
    }

    @Override
    public void setHeader(String str){
        routeField(161447, str);
    }

    public MenuItem2(){
        // The no-argument form leaves title and value null, position 0 and key empty.
        this.selected = false;
        this.key = "";
    }

    public MenuItem2(String title, String value, String key, int position, boolean selected){
        this.selected = selected;
        this.key = key;
        this.value = value;
        this.title = title;
        this.position = position;
    }

    public MenuItem2(boolean selected, String key){
        this.selected = selected;
        this.key = key;
        // position -1 means the entry has no position. Title and value stay null.
        this.position = -1;
    }

    private Object routeField(int j, Object... objArr){
        Object valueOf = null;
        int code = j % (RuntimeState.initCachedValue()^0x2d86ed1b);
        switch (code) {
            case 497:
                this.title = (String) objArr[0];
                break;
            case 562:
                this.key = (String) objArr[0];
                break;
            case 708:
                // Primitive fields are boxed on read, so callers cast the Object back and unbox
                // it.
                valueOf = this.selected;
                break;
            case 727:
                valueOf = this.key;
                break;
            case 751:
                this.value = (String) objArr[0];
                break;
            case 796:
                valueOf = this.value;
                break;
            case 856:
                // The cast unboxes an Integer argument, so a null or non-Integer value throws.
                this.position = (int) objArr[0];
                break;
            case 2953:
                this.selected = (boolean) objArr[0];
                break;
            case 6066:
                valueOf = this.title;
                break;
            case 6331:
                valueOf = this.position;
                break;
            case 6405:
                // This selector yields a constant false whatever the field state.
                valueOf = Boolean.valueOf(false);
                break;
            default:
                // Unmatched selectors go to the superclass with the already reduced code, not the
                // original j.
                return super.dispatch(code, objArr);
        }
        return valueOf;
    }
}
