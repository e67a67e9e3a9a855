/*
 * Implements a standalone Android MenuItem whose properties live in public fields, with every
 * interface method routed through one private dispatcher, dispatchImpl. The dispatcher picks its
 * case from an int code reduced by a modulus that is computed at run time from RuntimeState.
 * Setters change a field and return this for chaining, and the action-view, submenu and provider
 * cases answer false or null. A click first asks the click listener and otherwise hands the stored
 * intent to a method of the app context. Title and icon resource ids are resolved through the app
 * context's resources, which are also fetched reflectively.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActionMenuItem implements MenuItem {
  /**
   * Consulted first when the item is clicked; when it is set, its return value is the click result
   * and the intent is not used.
   */
  public MenuItem.OnMenuItemClickListener clickListener;
  
  public int groupId;
  
  public Drawable icon;
  
  /**
   * Overwritten as soon as the constructor calls setIcon, so -1 never survives construction.
   */
  public int iconResId = -1;
  
  public Intent intent;
  
  /**
   * Told through onMenuItemChanged when the title is replaced; while it is null, title changes
   * notify no one.
   */
  public MenuItemListener menu;
  
  public int order;
  
  public int showAsActionFlags;
  
  public CharSequence title;
  
  public CharSequence titleCondensed;
  
  public boolean checkable;
  
  public boolean checked;
  
  /**
   * Starts false because the constructor leaves it unset, and the same holds for checkable,
   * checked and visible.
   */
  public boolean enabled;
  
  /**
   * Defaults to the char zero until a shortcut setter stores a value, as numericShortcut does.
   */
  public char alphabeticShortcut;
  
  public char numericShortcut;
  
  public boolean visible;
  
  /**
   * Icon setup goes through the public setIcon(int), so construction already runs the dispatcher
   * and may need the app context.
   */
  public ActionMenuItem(int groupId, int order, int iconRes, int showAsActionFlags, CharSequence title) {
    this.groupId = groupId;
    this.order = order;
    this.showAsActionFlags = showAsActionFlags;
    this.title = title;
    setIcon(iconRes);
  }
  
  /**
   * The switch key is code modulo a value built from RuntimeState.initCachedValue(), so the case
   * each public method reaches is fixed only at run time. An unmatched key returns null. Any
   * failure, checked or unchecked, is rethrown unchanged through rethrow$.
   */
  private Object dispatchImpl(int code, Object... args) {
    try {
      switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1:
          return Integer.valueOf(this.iconResId);
        // Click handling works in this order: the listener's answer wins, then a non-null intent
        // is passed to a reflectively found one-argument method of the app context and the click
        // counts as handled, and with neither present the result is false.
        case 2: {
          MenuItem.OnMenuItemClickListener listener = this.clickListener;
          if (listener != null)
            return Boolean.valueOf(listener.onMenuItemClick(this));
          if (this.intent != null) {
            Context context = MDApp.getAppContext();
            Intent intent = this.intent;
            PayloadLoader.prepare();
            // Hands the intent to a method of the app context that is looked up reflectively
            Class<?> contextClass = Class.forName(HashUtil.decode("", (short)(RandomSource.value() ^ 0xFFFFFDD9), (short)(RandomSource.value() ^ 0xFFFF886D)));
            Class[] parameterTypes = new Class[1];
            // Each code point of the source is shifted down by typeKey XOR its index, and the
            // collected code points name the method's single parameter type.
            short typeKey = (short)(SlotStore.value() ^ 0x6511);
            int[] typeCodePoints = new int["".length()];
            CharStream typeStream = new CharStream("");
            int typeLength = 0;
            while (typeStream.hasNext()) {
              int codePoint = typeStream.next();
              Codec codec = Codec.of(codePoint);
              typeCodePoints[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeKey ^ typeLength));
              typeLength++;
            } 
            parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
            Object[] arguments = new Object[] { intent };
            // In this loop the shift is added instead, using nameKey XOR index, and the result is
            // the method name looked up on the context class.
            short nameKey = (short)(SplitMixGenerator.value() ^ 0xFFFF9198);
            int[] nameCodePoints = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
              int codePoint = nameStream.next();
              Codec codec = Codec.of(codePoint);
              nameCodePoints[nameLength] = codec.fromValue((nameKey ^ nameLength) + codec.toValue(codePoint));
              nameLength++;
            } 
            Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
            try {
              method.setAccessible(true);
              method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            } 
            return Boolean.valueOf(true);
          } 
          return Boolean.valueOf(false);
        }
        // Attaches the listener that the title-setting case notifies; this returns the item so
        // calls can be chained.
        case 3:
          this.menu = (MenuItemListener)args[0];
          return this;
        // These constant cases cover features the item does not support, such as action views,
        // submenus and providers, and they answer false or null without touching any state.
        case 1279:
          return Boolean.valueOf(false);
        case 1811:
          return Boolean.valueOf(false);
        case 1971:
          return null;
        case 1973:
          return null;
        case 1993:
          return Character.valueOf(this.alphabeticShortcut);
        case 2321:
          return Integer.valueOf(this.groupId);
        case 2341:
          return this.icon;
        case 2373:
          return this.intent;
        case 2384:
          return Integer.valueOf(this.order);
        case 2462:
          return null;
        case 2510:
          return Character.valueOf(this.numericShortcut);
        case 2534:
          return Integer.valueOf(this.showAsActionFlags);
        case 2745:
          return null;
        case 2792:
          return this.title;
        case 2793:
          return this.titleCondensed;
        case 3014:
          return Boolean.valueOf(false);
        case 3231:
          return Boolean.valueOf(false);
        case 3249:
          return Boolean.valueOf(this.checkable);
        case 3250:
          return Boolean.valueOf(this.checked);
        case 3291:
          return Boolean.valueOf(this.enabled);
        case 3406:
          return Boolean.valueOf(this.visible);
        case 5380:
          return this;
        case 5381:
          ((Integer)args[0]).intValue();
          return this;
        case 5382:
          return null;
        case 5388:
          this.alphabeticShortcut = ((Character)args[0]).charValue();
          return this;
        case 5410:
          this.checkable = ((Boolean)args[0]).booleanValue();
          return this;
        case 5412:
          this.checked = ((Boolean)args[0]).booleanValue();
          return this;
        case 5467:
          this.enabled = ((Boolean)args[0]).booleanValue();
          return this;
        // The id is stored even when it is zero or negative, but only a positive id loads a
        // drawable. For example, an id of 0 sets iconResId to 0 and leaves icon as it was, which
        // is null on a fresh item.
        case 5507: {
          int resId = ((Integer)args[0]).intValue();
          this.iconResId = resId;
          if (resId > 0) {
            Context context = MDApp.getAppContext();
            // Looks up the app resources reflectively to load the icon drawable
            short classKey = (short)(RuntimeState.initCachedValue() ^ 0xFFFFDDF6);
            int[] classCodePoints = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
              int codePoint = classStream.next();
              Codec codec = Codec.of(codePoint);
              classCodePoints[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength));
              classLength++;
            } 
            Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short nameKey = (short)(RuntimeState.initCachedValue() ^ 0xFFFFBEB8);
            int[] nameCodePoints = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
              int codePoint = nameStream.next();
              Codec codec = Codec.of(codePoint);
              nameCodePoints[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameKey + nameLength));
              nameLength++;
            } 
            Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
            Object resources;
            try {
              method.setAccessible(true);
              // The no-argument method invoked here must return a Resources object, because its
              // result is cast to Resources before the drawable is read.
              resources = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            } 
            this.icon = ((Resources)resources).getDrawable(this.iconResId);
          } 
          return this;
        }
        case 5508:
          this.icon = (Drawable)args[0];
          return this;
        case 5520:
          this.intent = (Intent)args[0];
          return this;
        case 5583:
          this.numericShortcut = ((Character)args[0]).charValue();
          return this;
        case 5590:
          return this;
        case 5597:
          this.clickListener = (MenuItem.OnMenuItemClickListener)args[0];
          return this;
        // Expects the numeric shortcut first and the alphabetic one second, which matches the
        // argument order of setShortcut.
        case 5677:
          this.numericShortcut = ((Character)args[0]).charValue();
          this.alphabeticShortcut = ((Character)args[1]).charValue();
          return this;
        case 5680:
          ((Integer)args[0]).intValue();
          return null;
        case 5681:
          // Delegates to setShowAsAction, which re-enters the dispatcher with a different code.
          setShowAsAction(((Integer)args[0]).intValue());
          return this;
        // The title text is resolved from the app resources and then passed through
        // setTitle(CharSequence), so it follows the same path as a title set directly.
        case 5714: {
          int resId = ((Integer)args[0]).intValue();
          Context context = MDApp.getAppContext();
          // Looks up the app resources reflectively to load the title string
          Class<?> contextClass = Class.forName(TextDecoder.decode("", (short)(SplitMixGenerator.value() ^ 0xFFFFB092), (short)(SplitMixGenerator.value() ^ 0xFFFFF0A4)));
          Class[] parameterTypes = new Class[0];
          Object[] arguments = new Object[0];
          short nameKey = (short)(RuntimeState.initCachedValue() ^ 0xFFFF8849);
          int[] nameCodePoints = new int["".length()];
          CharStream nameStream = new CharStream("");
          int nameLength = 0;
          while (nameStream.hasNext()) {
            int codePoint = nameStream.next();
            Codec codec = Codec.of(codePoint);
            nameCodePoints[nameLength] = codec.fromValue(nameKey + nameKey + nameKey + nameLength + codec.toValue(codePoint));
            nameLength++;
          } 
          Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
          Object resources;
          try {
            method.setAccessible(true);
            resources = method.invoke(context, arguments);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          } 
          setTitle(((Resources)resources).getString(resId));
          return this;
        }
        // The title is stored before the listener is notified, so the listener already sees the
        // new value; setting the condensed title sends no notification.
        case 5715:
          this.title = (CharSequence)args[0];
          if (this.menu != null)
            this.menu.onMenuItemChanged(); 
          return this;
        case 5717:
          this.titleCondensed = (CharSequence)args[0];
          return this;
        case 5748:
          this.visible = ((Boolean)args[0]).booleanValue();
          return this;
      } 
      return null;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Casting to the type parameter T lets a checked exception escape without a throws clause. The
   * method never returns normally, and its RuntimeException return type only lets callers write
   * throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Public entry to the same dispatcher, for other classes that pass raw codes.
   */
  public Object dispatch(int code, Object... paramArgs) {
    return dispatchImpl(code, paramArgs);
  }
  
  @Override
  public boolean collapseActionView() {
    // Unboxes the dispatcher's result, so a code that lands on a null-returning case throws
    // NullPointerException here; the same holds for every getter that returns a primitive.
    return ((Boolean)dispatchImpl(265237, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean expandActionView() {
    return ((Boolean)dispatchImpl(34001, new Object[0])).booleanValue();
  }
  
  @Override
  public ActionProvider getActionProvider() {
    return (ActionProvider)dispatchImpl(587829, new Object[0]);
  }
  
  @Override
  public View getActionView() {
    return (View)dispatchImpl(433319, new Object[0]);
  }
  
  @Override
  public char getAlphabeticShortcut() {
    return ((Character)dispatchImpl(27745, new Object[0])).charValue();
  }
  
  @Override
  public int getGroupId() {
    return ((Integer)dispatchImpl(285593, new Object[0])).intValue();
  }
  
  @Override
  public Drawable getIcon() {
    return (Drawable)dispatchImpl(143977, new Object[0]);
  }
  
  @Override
  public Intent getIntent() {
    return (Intent)dispatchImpl(195513, new Object[0]);
  }
  
  @Override
  public int getItemId() {
    // The class keeps no item-id field, so the value comes from whichever case this code reaches.
    return ((Integer)dispatchImpl(356474, new Object[0])).intValue();
  }
  
  @Override
  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return (ContextMenu.ContextMenuInfo)dispatchImpl(356552, new Object[0]);
  }
  
  @Override
  public char getNumericShortcut() {
    return ((Character)dispatchImpl(266468, new Object[0])).charValue();
  }
  
  @Override
  public int getOrder() {
    return ((Integer)dispatchImpl(549764, new Object[0])).intValue();
  }
  
  @Override
  public SubMenu getSubMenu() {
    return (SubMenu)dispatchImpl(485595, new Object[0]);
  }
  
  @Override
  public CharSequence getTitle() {
    return (CharSequence)dispatchImpl(408386, new Object[0]);
  }
  
  @Override
  public CharSequence getTitleCondensed() {
    return (CharSequence)dispatchImpl(144429, new Object[0]);
  }
  
  @Override
  public boolean hasSubMenu() {
    return ((Boolean)dispatchImpl(563120, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean isActionViewExpanded() {
    return ((Boolean)dispatchImpl(318693, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean isCheckable() {
    return ((Boolean)dispatchImpl(395967, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean isChecked() {
    return ((Boolean)dispatchImpl(215704, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean isEnabled() {
    return ((Boolean)dispatchImpl(286563, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean isVisible() {
    return ((Boolean)dispatchImpl(151480, new Object[0])).booleanValue();
  }
  
  @Override
  public MenuItem setActionProvider(ActionProvider paramActionProvider) {
    return (MenuItem)dispatchImpl(610552, new Object[] { paramActionProvider });
  }
  
  @Override
  public MenuItem setActionView(int paramInt) {
    return (MenuItem)dispatchImpl(24695, new Object[] { Integer.valueOf(paramInt) });
  }
  
  @Override
  public MenuItem setActionView(View paramView) {
    return (MenuItem)dispatchImpl(282216, new Object[] { paramView });
  }
  
  @Override
  public MenuItem setAlphabeticShortcut(char paramChar) {
    return (MenuItem)dispatchImpl(610560, new Object[] { Character.valueOf(paramChar) });
  }
  
  @Override
  public MenuItem setCheckable(boolean paramBoolean) {
    return (MenuItem)dispatchImpl(204988, new Object[] { Boolean.valueOf(paramBoolean) });
  }
  
  @Override
  public MenuItem setChecked(boolean paramBoolean) {
    return (MenuItem)dispatchImpl(565518, new Object[] { Boolean.valueOf(paramBoolean) });
  }
  
  @Override
  public MenuItem setEnabled(boolean paramBoolean) {
    return (MenuItem)dispatchImpl(179293, new Object[] { Boolean.valueOf(paramBoolean) });
  }
  
  @Override
  public MenuItem setIcon(int paramInt) {
    return (MenuItem)dispatchImpl(89201, new Object[] { Integer.valueOf(paramInt) });
  }
  
  @Override
  public MenuItem setIcon(Drawable paramDrawable) {
    return (MenuItem)dispatchImpl(552738, new Object[] { paramDrawable });
  }
  
  @Override
  public MenuItem setIntent(Intent paramIntent) {
    return (MenuItem)dispatchImpl(288792, new Object[] { paramIntent });
  }
  
  @Override
  public MenuItem setNumericShortcut(char paramChar) {
    return (MenuItem)dispatchImpl(359673, new Object[] { Character.valueOf(paramChar) });
  }
  
  @Override
  public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener paramOnActionExpandListener) {
    return (MenuItem)dispatchImpl(346804, new Object[] { paramOnActionExpandListener });
  }
  
  @Override
  public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener paramOnMenuItemClickListener) {
    return (MenuItem)dispatchImpl(185861, new Object[] { paramOnMenuItemClickListener });
  }
  
  @Override
  public MenuItem setShortcut(char paramChar1, char paramChar2) {
    return (MenuItem)dispatchImpl(359767, new Object[] { Character.valueOf(paramChar1), Character.valueOf(paramChar2) });
  }
  
  @Override
  public void setShowAsAction(int paramInt) {
    // The dispatcher's return value is dropped because this interface method is void.
    dispatchImpl(224572, new Object[] { Integer.valueOf(paramInt) });
  }
  
  @Override
  public MenuItem setShowAsActionFlags(int paramInt) {
    return (MenuItem)dispatchImpl(95813, new Object[] { Integer.valueOf(paramInt) });
  }
  
  @Override
  public MenuItem setTitle(int paramInt) {
    // Needs the app context, since the string is looked up through its resources.
    return (MenuItem)dispatchImpl(147350, new Object[] { Integer.valueOf(paramInt) });
  }
  
  @Override
  public MenuItem setTitle(CharSequence paramCharSequence) {
    return (MenuItem)dispatchImpl(372681, new Object[] { paramCharSequence });
  }
  
  @Override
  public MenuItem setTitleCondensed(CharSequence paramCharSequence) {
    return (MenuItem)dispatchImpl(353369, new Object[] { paramCharSequence });
  }
  
  @Override
  public MenuItem setVisible(boolean paramBoolean) {
    return (MenuItem)dispatchImpl(610920, new Object[] { Boolean.valueOf(paramBoolean) });
  }
}
