/*
 * Implements Android's MenuItem as a holder of item state: ids, order, title, icon, shortcuts,
 * flags, intent and listeners. Every public method forwards to the private API switch with a fixed
 * selector and casts what comes back. Most setters store their argument and return this for
 * chaining, while the action-view, action-provider and submenu calls keep no state and answer
 * null, false or this. A click runs the click listener or, without one, hands the intent to the
 * context reflectively. Titles and icons given as resource ids are resolved through the context's
 * Resources.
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MenuItemImpl implements MenuItem {
    public Drawable icon;
    /**
     * Last id given to the icon-by-id case; it is stored even when it is zero or negative, and
     * then no drawable is loaded.
     */
    public int iconResId;
    public OnMenuItemClickListener onMenuItemClickListener;
    public boolean checkable;
    public CharSequence titleCondensed;
    public char alphabeticShortcut;
    public boolean enabled;
    public boolean visible;
    /**
     * Set through case 3 of API and told of full-title changes by the CharSequence title case;
     * null means nobody is notified.
     */
    public MenuChangeListener menuItemChangeListener;
    public char numericShortcut;
    public Intent intent;
    public boolean checked;
    /**
     * Used only reflectively: as the object that receives the intent on a click, and as the source
     * of Resources for icon and title ids.
     */
    public Context context;
    public int groupId;
    public int itemId;
    public int order;
    public CharSequence title;

    /**
     * Stores the identity fields directly but routes the icon id through setIcon(int), so it takes
     * the same API path as any later call; context is assigned first so that path can already use
     * it.
     */
    public MenuItemImpl(Context context, int groupId, int itemId, int iconResId, int order, CharSequence title) {
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;

        setIcon(iconResId);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it: the cast to the type
     * variable is erased at runtime, so the original exception reaches the caller, and the
     * RuntimeException return type lets call sites write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Forwards a raw selector and its arguments to API unchanged, so outside callers reach the
     * same cases as the MenuItem methods.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int control, Object... objArray) {
        return API(control, objArray);
    }

    // Every MenuItem method is routed through this switch; the key comes from RuntimeState.
    private Object API(int ii, Object... objArray) {
        try {
            Object object = null;
            // The selector is reduced modulo a value derived from RuntimeState.initCachedValue().
            // The case that each fixed selector below reaches depends on that value, and a result
            // outside the listed cases returns null.
            switch (ii % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    object = iconResId;
                    break;
                case 2: {
                    // The listener's own return value decides the result, so a listener that
                    // returns false reports the click as unhandled even though it ran; the intent
                    // is then not used.
                    OnMenuItemClickListener listener = onMenuItemClickListener;
                    boolean handled;
                    if (listener != null) {
                        handled = listener.onMenuItemClick(this);
                    } else {
                        Intent intent = this.intent;
                        if (intent != null) {
                            // No listener: the intent is handed reflectively to a method of the context.
                            Context context = this.context;
                            RuntimeGuard.check();
                            // Both keys come from SeedGenerator; each character's position in its
                            // GlyphMapper is shifted back by key plus its index and by key1 to
                            // build the class name at run time.
                            short key = (short) (SeedGenerator.nextInt() ^ 0xffffd276);
                            short key1 = (short) (SeedGenerator.nextInt() ^ 0xffffaca2);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classIndex = 0;
                            while (classStream.hasNext()) {
                                int code = classStream.nextChar();
                                GlyphMapper mapper = GlyphMapper.of(code);
                                classChars[classIndex] = mapper.charAt(mapper.indexOf(code) - (key + classIndex) - key1);
                                classIndex++;
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                            // The single parameter type is also built at run time, and getMethod
                            // must find a public method with exactly that signature, or
                            // NoSuchMethodException ends the call through sneakyThrow.
                            Class[] parameterTypes = {Class.forName(ShiftDecoder.decode("",
                                    (short) (MersenneRandom.nextInt() ^ 0xffff830b), (short) (MersenneRandom.nextInt() ^ 0xffff9544)))};
                            Object[] arguments = {intent};
                            short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb63c);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodIndex = 0;
                            while (methodStream.hasNext()) {
                                int code = methodStream.nextChar();
                                GlyphMapper mapper = GlyphMapper.of(code);
                                methodChars[methodIndex] = mapper.charAt(key2 + key2 + methodIndex + mapper.indexOf(code));
                                methodIndex++;
                            }
                            Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(context, arguments);
                                // Reaching this line means the invoked method returned normally;
                                // its return value is ignored and the click counts as handled.
                                handled = true;
                            } catch (InvocationTargetException e) {
                                // Unwraps the exception thrown inside the invoked method so the
                                // caller sees the real cause rather than
                                // InvocationTargetException.
                                throw e.getCause();
                            }
                        } else {
                            // With neither a listener nor an intent, the click is reported as not
                            // handled.
                            handled = false;
                        }
                    }
                    object = handled;
                    break;
                }
                case 3: {
                    // A null argument is accepted; it stops further change notifications.
                    MenuChangeListener param0 = (MenuChangeListener) objArray[0];
                    object = this;
                    menuItemChangeListener = param0;
                    break;
                }
                // These cases return a constant false or null without reading or changing any
                // field.
                case 1279:
                    object = false;
                    break;
                case 1811:
                    object = false;
                    break;
                case 1971:
                    object = null;
                    break;
                case 1973:
                    object = null;
                    break;
                case 1993:
                    // Primitive fields come back boxed, and the cast in the calling method unboxes
                    // them.
                    object = alphabeticShortcut;
                    break;
                case 2321:
                    object = groupId;
                    break;
                case 2341:
                    object = icon;
                    break;
                case 2373:
                    object = this.intent;
                    break;
                case 2384:
                    object = itemId;
                    break;
                case 2462:
                    object = null;
                    break;
                case 2510:
                    object = numericShortcut;
                    break;
                case 2534:
                    object = order;
                    break;
                case 2745:
                    object = null;
                    break;
                case 2792:
                    object = title;
                    break;
                case 2793:
                    object = titleCondensed;
                    break;
                case 3014:
                    object = false;
                    break;
                case 3231:
                    object = false;
                    break;
                case 3249:
                    object = checkable;
                    break;
                case 3250:
                    object = checked;
                    break;
                case 3291:
                    object = enabled;
                    break;
                case 3406:
                    object = visible;
                    break;
                case 5380: {
                    // Only the cast is enforced, so a wrong type throws ClassCastException. No
                    // reference to the provider is kept, and the item is returned unchanged.
                    ActionProvider param0 = (ActionProvider) objArray[0];
                    object = this;
                    break;
                }
                case 5381: {
                    ((Integer) objArray[0]).intValue();
                    object = this;
                    break;
                }
                case 5382: {
                    // Takes a View but stores nothing, and returns null rather than this.
                    View param0 = (View) objArray[0];
                    object = null;
                    break;
                }
                case 5388: {
                    // A null Character throws NullPointerException during unboxing, before the
                    // field changes; the same holds for the Boolean cases below.
                    char param0 = (Character) objArray[0];
                    object = this;
                    alphabeticShortcut = param0;
                    break;
                }
                case 5410: {
                    boolean param0 = (Boolean) objArray[0];
                    object = this;
                    checkable = param0;
                    break;
                }
                case 5412: {
                    boolean param0 = (Boolean) objArray[0];
                    object = this;
                    checked = param0;
                    break;
                }
                case 5467: {
                    boolean param0 = (Boolean) objArray[0];
                    object = this;
                    enabled = param0;
                    break;
                }
                // The id is stored before the check, so it is kept even when no drawable is
                // loaded. Only an id above zero triggers loading: with 0 or -1 the icon field
                // keeps whatever it held before.
                case 5507: {
                    int param0 = (Integer) objArray[0];
                    object = this;
                    iconResId = param0;
                    if (param0 > 0) {
                        // Obtains the context's Resources reflectively and loads the icon from them.
                        Context context = this.context;
                        Class<?> contextClass = Class.forName(OffsetDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x751a)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        // The method name is built at run time from KeyTable.KEYS, cycling by
                        // index, combined with keys from RandomSource. The method is looked up
                        // with no parameters and invoked on this.context.
                        short key = (short) (RandomSource.nextInt() ^ 0x2fa5);
                        short key1 = (short) (RandomSource.nextInt() ^ 0x4a70);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int code = stream.nextChar();
                            GlyphMapper mapper = GlyphMapper.of(code);
                            chars[index] = mapper.charAt(mapper.indexOf(code) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * key1 + key));
                            index++;
                        }
                        Method method = contextClass.getMethod(new String(chars, 0, index), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Resources.getDrawable(int) throws Resources.NotFoundException for an
                        // unknown id, and that escapes through sneakyThrow after iconResId has
                        // already been updated.
                        icon = ((Resources) resources).getDrawable(iconResId);
                    }
                    break;
                }
                case 5508: {
                    // Sets the drawable directly without touching iconResId, so the two fields can
                    // disagree after this call.
                    Drawable param0 = (Drawable) objArray[0];
                    object = this;
                    icon = param0;
                    break;
                }
                case 5520: {
                    Intent param0 = (Intent) objArray[0];
                    object = this;
                    this.intent = param0;
                    break;
                }
                case 5583: {
                    char param0 = (Character) objArray[0];
                    object = this;
                    numericShortcut = param0;
                    break;
                }
                case 5590: {
                    OnActionExpandListener param0 = (OnActionExpandListener) objArray[0];
                    object = this;
                    break;
                }
                case 5597: {
                    OnMenuItemClickListener param0 = (OnMenuItemClickListener) objArray[0];
                    object = this;
                    onMenuItemClickListener = param0;
                    break;
                }
                case 5677: {
                    // Arguments arrive numeric first and alphabetic second, matching
                    // MenuItem.setShortcut(numericChar, alphaChar).
                    char param0 = (Character) objArray[0];
                    char param1 = (Character) objArray[1];
                    object = this;
                    numericShortcut = param0;
                    alphabeticShortcut = param1;
                    break;
                }
                case 5680: {
                    ((Integer) objArray[0]).intValue();
                    break;
                }
                case 5681: {
                    int param0 = (Integer) objArray[0];
                    object = this;
                    // Delegates to setShowAsAction, which goes through API again with its own
                    // selector; the value is not stored here.
                    setShowAsAction(param0);
                    break;
                }
                case 5714: {
                    int param0 = (Integer) objArray[0];
                    // The string id is resolved through the context's Resources and the text goes
                    // to setTitle(CharSequence) instead of being assigned here, so it follows that
                    // method's path. An unknown id throws Resources.NotFoundException.
                    object = this;
                    // Obtains the context's Resources reflectively and loads the title string from them.
                    Context context = this.context;
                    short key = (short) (RandomSource.nextInt() ^ 0x549d);
                    short key1 = (short) (RandomSource.nextInt() ^ 0x6431);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classIndex = 0;
                    while (classStream.hasNext()) {
                        int code = classStream.nextChar();
                        GlyphMapper mapper = GlyphMapper.of(code);
                        classChars[classIndex] = mapper.charAt(mapper.indexOf(code) - (key + classIndex) + key1);
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffd29d);
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0xffff8f53);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodIndex = 0;
                    while (methodStream.hasNext()) {
                        int code = methodStream.nextChar();
                        GlyphMapper mapper = GlyphMapper.of(code);
                        methodChars[methodIndex] = mapper.charAt(key2 + methodIndex + mapper.indexOf(code) - key3);
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    setTitle(((Resources) resources).getString(param0));
                    break;
                }
                case 5715: {
                    // The title is assigned before the listener runs, so onMenuItemChanged can
                    // already read the new value through getTitle.
                    CharSequence param0 = (CharSequence) objArray[0];
                    object = this;
                    title = param0;
                    MenuChangeListener listener = this.menuItemChangeListener;
                    if (listener != null) {
                        listener.onMenuItemChanged();
                    }
                    break;
                }
                case 5717: {
                    // Unlike the full title, a condensed-title change does not notify the change
                    // listener.
                    CharSequence param0 = (CharSequence) objArray[0];
                    object = this;
                    titleCondensed = param0;
                    break;
                }
                case 5748: {
                    boolean param0 = (Boolean) objArray[0];
                    object = this;
                    visible = param0;
                    break;
                }
                default:
                    return null;
            }
            return object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The int cast unboxes the Integer from API; if the selector lands on a case that returns null
     * or another type, the cast throws. The same applies to every getter below.
     */
    @Override
    public int getItemId() {
        return (int) API(485234, new Object[0]);
    }

    @Override
    public int getGroupId() {
        return (int) API(491609, new Object[0]);
    }

    @Override
    public int getOrder() {
        return (int) API(105542, new Object[0]);
    }

    @Override
    public MenuItem setTitle(CharSequence c) {
        return (MenuItem) API(218169, c);

    }

    @Override
    public MenuItem setTitle(int c) {
        // Passes 5714, the same number as the resource-title case label. The case it actually
        // reaches still depends on the modulus in API.
        return (MenuItem) API(5714, c);
    }

    @Override
    public CharSequence getTitle() {
        return (CharSequence) API(524270, new Object[0]);
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence c) {
        return (MenuItem) API(379121, c);
    }

    @Override
    public CharSequence getTitleCondensed() {
        return (CharSequence) API(105801, new Object[0]);
    }

    @Override
    public MenuItem setIcon(Drawable d) {
        return (MenuItem) API(559176, d);
    }

    @Override
    public MenuItem setIcon(int c) {
        return (MenuItem) API(282341, c);
    }

    @Override
    public Drawable getIcon() {
        return (Drawable) API(92473, new Object[0]);
    }

    @Override
    public MenuItem setIntent(Intent c) {
        return (MenuItem) API(102090, c);
    }

    @Override
    public Intent getIntent() {
        return (Intent) API(395091, new Object[0]);
    }

    @Override
    public MenuItem setShortcut(char a, char b) {
        return (MenuItem) API(404833, a, b);
    }

    @Override
    public MenuItem setNumericShortcut(char c) {
        return (MenuItem) API(411177, c);

    }

    @Override
    public char getNumericShortcut() {
        // Passes 2510, the number of the numeric-shortcut case label; the case it actually reaches
        // depends on the modulus as well.
        return (char) API(2510, new Object[0]);
    }

    @Override
    public MenuItem setAlphabeticShortcut(char c) {
        return (MenuItem) API(237156, c);

    }

    @Override
    public char getAlphabeticShortcut() {
        return (char) API(394711, new Object[0]);
    }

    @Override
    public MenuItem setCheckable(boolean c) {
        return (MenuItem) API(108418, c);
    }

    @Override
    public boolean isCheckable() {
        return (boolean) API(325149, new Object[0]);
    }

    @Override
    public MenuItem setChecked(boolean c) {
        return (MenuItem) API(623460, c);
    }

    @Override
    public boolean isChecked() {
        return (boolean) API(235018, new Object[0]);
    }

    @Override
    public MenuItem setVisible(boolean c) {
        return (MenuItem) API(411342, c);
    }

    @Override
    public boolean isVisible() {
        return (boolean) API(151480, new Object[0]);
    }

    @Override
    public MenuItem setEnabled(boolean c) {
        return (MenuItem) API(24781, c);
    }

    @Override
    public boolean isEnabled() {
        return (boolean) API(125613, new Object[0]);
    }

    @Override
    public boolean hasSubMenu() {
        return (boolean) API(569558, new Object[0]);
    }

    @Override
    public SubMenu getSubMenu() {
        return (SubMenu) API(228075, new Object[0]);
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener c) {
        return (MenuItem) API(443381, c);
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return (ContextMenu.ContextMenuInfo) API(408056, new Object[0]);
    }

    @Override
    public void setShowAsAction(int a) {
        // Void method: whatever API returns is discarded.
        API(482092, a);

    }

    @Override
    public MenuItem setShowAsActionFlags(int a) {
        return (MenuItem) API(128003, a);
    }

    @Override
    public MenuItem setActionView(View a) {
        return (MenuItem) API(320844, a);
    }

    @Override
    public MenuItem setActionView(int a) {
        return (MenuItem) API(134141, a);
    }

    @Override
    public View getActionView() {
        return (View) API(220865, new Object[0]);
    }

    @Override
    public MenuItem setActionProvider(ActionProvider a) {
        return (MenuItem) API(275776, a);
    }

    @Override
    public ActionProvider getActionProvider() {
        return (ActionProvider) API(143607, new Object[0]);
    }

    @Override
    public boolean expandActionView() {
        // Primitive boolean cast: a null from API would throw NullPointerException here.
        return (boolean) API(561917, new Object[0]);
    }

    @Override
    public boolean collapseActionView() {
        return (boolean) API(612889, new Object[0]);
    }

    @Override
    public boolean isActionViewExpanded() {
        return (boolean) API(131991, new Object[0]);
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener c) {
        return (MenuItem) API(424060, c);
    }

}
