/*
 * Holds one list row, made of a numeric tag, a title and an optional description, tied to the
 * fragment that created it. A static accessor reads those fields by code.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public class ListItem2 {

  public int index;

  public String title;

  public String description;

  public final Fragment owner;

  public static Object getFieldValue(int paramInt, Object... paramVarArgs) {
    Object value;
    // A remainder of 1 returns the title, 2 the description and 3 the index boxed as Integer; any
    // other remainder returns null.
    switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 1:
        value = ((ListItem2) paramVarArgs[0]).title;
        break;
      case 2:
        value = ((ListItem2) paramVarArgs[0]).description;
        break;
      case 3:
        value = ((ListItem2) paramVarArgs[0]).index;
        break;
      default:
        return null;
    }
    return value;
  }

  public int getTag() {
    return index;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return description;
  }

  public ListItem2(Fragment owner, int paramInt, String paramString1, String paramString2) {
    this.owner = owner;
    this.index = paramInt;
    this.title = paramString1;
    this.description = paramString2;
  }

  /**
   * Leaves the description null, so getContent returns null for rows built this way.
   */
  public ListItem2(Fragment owner, int param1Int, String param1String) {
    this.owner = owner;
    this.index = param1Int;
    this.title = param1String;
  }
}
