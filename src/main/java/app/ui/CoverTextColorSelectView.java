/*
 * A checkable color swatch that inflates its own layout and reads a checked flag and a text color
 * name from XML attributes. The name picks one of five night-mode images, shown on a black or
 * white letter background. Every public entry point forwards a numeric code to dispatchCommand,
 * whose switch does the real work: the Checkable methods and all four constructors, which run the
 * setup case. setChecked and toggle change the checked field, then re-dispatch code 592302 so the
 * image's selected state and the check mark follow it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CoverTextColorSelectView extends FrameLayout implements Checkable {

    /**
     * Swatch image whose picture and background are chosen from textColor during setup, and whose
     * selected state follows checked.
     */
    public ImageView textColorView;

    /**
     * Check mark that is shown only while checked is true.
     */
    public ImageView checkMark;

    public boolean checked = false;

    /**
     * Color name from the XML attribute. It keeps this empty default when the attribute is
     * missing, so the comparisons in setup never see null.
     */
    public String textColor = "";

    public Object dispatch(int i, Object... args) {
        return dispatchCommand(i, args);
    }

    @Override
    public boolean isChecked() {
        return ((Boolean) dispatchCommand(466786)).booleanValue();
    }

    @Override
    public void setChecked(boolean checked) {
        dispatchCommand(359503, Boolean.valueOf(checked));
    }

    @Override
    public void toggle() {
        dispatchCommand(443807);
    }

    public CoverTextColorSelectView(Context context) {
        super(context);
        // Field initializers have already run here, so checked is false and textColor is empty
        // before setup. The null attrs skips the attribute block.
        dispatchCommand(521483, context, null);
    }

    public CoverTextColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchCommand(521483, context, attrs);
    }

    public CoverTextColorSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchCommand(521483, context, attrs);
    }

    public CoverTextColorSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dispatchCommand(521483, context, attrs);
    }

    /**
     * Holds every behaviour of the view behind one switch. Checked exceptions from reflection or
     * from the invoked method are caught as Throwable and rethrown unchecked through sneakyThrow,
     * so the constructors need no throws clause. Only the query case sets a result; every other
     * case returns null.
     */
    private Object dispatchCommand(int i, Object... args) {
        try {
            Boolean result = null;
            // The code is reduced modulo a value mixed from DispatchSeed; the remainder picks the
            // case, and unmatched remainders return null.
            switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
                // Setup: get an inflater, inflate the layout, read the attributes, find the child
                // views, pick the swatch image, then sync the checked visuals.
                case 5: {
                    Context context = (Context) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];
                    Context viewContext = getContext();
                    // Each decoding loop in this case reads an encoded CharStream and maps every
                    // character through its Codec. It shifts the offset by a seed-derived key, the
                    // index and, in some loops, a DecodeTable entry; the loops differ only in that
                    // formula.
                    short argKey = (short) (SeedGenerator.nextInt() ^ 0x52ad);
                    int[] argChars = new int["".length()];
                    CharStream argStream = new CharStream("");
                    int argLength = 0;
                    while (argStream.hasNext()) {
                        int ch = argStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        argChars[argLength] = codec.decode((DecodeTable.table[argLength % DecodeTable.table.length] ^ argKey + argKey + argLength) + offset);
                        argLength++;
                    }
                    // The decoded text is the single String argument passed to the reflected
                    // method below.
                    String argument = new String(argChars, 0, argLength);
                    short classKey = (short) (SeedGenerator.nextInt() ^ 0x12c9);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        classChars[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch));
                        classLength++;
                    }
                    // The target class and its one parameter type are resolved by decoded name. A
                    // failed lookup throws ClassNotFoundException, which leaves the constructor
                    // through sneakyThrow.
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = {Class.forName(StringCodec.decode("",
                            (short) (SeedGenerator.nextInt() ^ 0x6b69), (short) (SeedGenerator.nextInt() ^ 0x59d7)))};
                    Object[] invokeArgs = {argument};
                    short methodKey = (short) (SlotStore.loadSeed32() ^ 0x72d);
                    short methodOffset = (short) (SlotStore.loadSeed32() ^ 0x67d6);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodLength) - methodOffset);
                        methodLength++;
                    }
                    // getMethod finds only public methods, inherited ones included, and throws
                    // NoSuchMethodException when the decoded name and parameter type match none.
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    // Obtains the inflater reflectively from the view's context
                    Object inflater;
                    try {
                        method.setAccessible(true);
                        inflater = method.invoke(viewContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause means callers see the exception the invoked method
                        // actually threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                    ((LayoutInflater) inflater).inflate(R.layout.layout_home_cover_text_color_select_view, this);
                    // attrs is null for the single-argument constructor, so the field defaults are
                    // kept.
                    if (attrs != null) {
                        String attributeName = BundleParser.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x60d7), (short) (SlotStore.loadSeed32() ^ 0x1f2));
                        String namespace = KeyedDecoder.decode("",
                                (short) (MaskSource.get() ^ 0xffffeeab));
                        this.checked = attrs.getAttributeBooleanValue(namespace, attributeName, false);
                        String attributeValue = attrs.getAttributeValue(namespace, DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0xb43)));
                        if (attributeValue != null) {
                            this.textColor = attributeValue;
                        }
                    }
                    // The inflate call passed this as root, which attaches the layout's children
                    // to this FrameLayout. These lookups must come after it; before it the
                    // children do not exist and both fields would be null.
                    this.textColorView = (ImageView) findViewById(R.id.layout_home_cover_text_color_select_view_text_color);
                    this.checkMark = (ImageView) findViewById(R.id.layout_home_cover_text_color_select_view_text_check);
                    // The color name is compared case-insensitively against four decoded names in
                    // turn, and the first match wins. For example, a name equal to the second one
                    // selects nightmode_g on the white letter background.
                    String color = this.textColor;
                    short firstKey = (short) (RandomSource3.nextInt3() ^ 0xfffffca8);
                    short firstStep = (short) (RandomSource3.nextInt3() ^ 0xffffad78);
                    int[] firstChars = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int ch = firstStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        firstChars[firstLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[firstLength % DecodeTable.table.length] ^ firstLength * firstStep + firstKey));
                        firstLength++;
                    }
                    if (color.equalsIgnoreCase(new String(firstChars, 0, firstLength))) {
                        // Only this first match gets the black letter background; every other
                        // branch uses the white one.
                        this.textColorView.setImageResource(R.drawable.nightmode_b);
                        this.textColorView.setBackgroundResource(R.drawable.drawable_home_cover_photo_edit_letter_black);
                    } else {
                        String otherColor = this.textColor;
                        short secondKey = (short) (SeedGenerator.nextInt() ^ 0x3008);
                        short secondOffset = (short) (SeedGenerator.nextInt() ^ 0x2c88);
                        int[] secondChars = new int["".length()];
                        CharStream secondStream = new CharStream("");
                        int secondLength = 0;
                        while (secondStream.hasNext()) {
                            int ch = secondStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            secondChars[secondLength] = codec.decode(codec.offsetOf(ch) - (secondKey + secondLength) + secondOffset);
                            secondLength++;
                        }
                        if (otherColor.equalsIgnoreCase(new String(secondChars, 0, secondLength))) {
                            this.textColorView.setImageResource(R.drawable.nightmode_g);
                            this.textColorView.setBackgroundResource(R.drawable.drawable_home_cover_photo_edit_letter_white);
                        } else if (this.textColor.equalsIgnoreCase(StringCodec.decodeAlternate("", (short) (KeySource.get() ^ 0x675c),
                                (short) (KeySource.get() ^ 0x25dc)))) {
                            this.textColorView.setImageResource(R.drawable.nightmode_dg);
                            this.textColorView.setBackgroundResource(R.drawable.drawable_home_cover_photo_edit_letter_white);
                        } else {
                            String lastColor = this.textColor;
                            short fourthKey = (short) (KeySource.get() ^ 0x63b3);
                            short fourthOffset = (short) (KeySource.get() ^ 0x15bf);
                            int[] fourthChars = new int["".length()];
                            CharStream fourthStream = new CharStream("");
                            int fourthLength = 0;
                            while (fourthStream.hasNext()) {
                                int ch = fourthStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                fourthChars[fourthLength] = codec.decode(fourthKey + fourthLength + codec.offsetOf(ch) + fourthOffset);
                                fourthLength++;
                            }
                            if (lastColor.equalsIgnoreCase(new String(fourthChars, 0, fourthLength))) {
                                this.textColorView.setImageResource(R.drawable.nightmode_dk);
                                this.textColorView.setBackgroundResource(R.drawable.drawable_home_cover_photo_edit_letter_white);
                            } else {
                                // No name matched, so the swatch falls back to nightmode_w.
                                this.textColorView.setImageResource(R.drawable.nightmode_w);
                                this.textColorView.setBackgroundResource(R.drawable.drawable_home_cover_photo_edit_letter_white);
                            }
                        }
                    }
                    // Re-dispatches the same code that setChecked and toggle use, so the selected
                    // state and check mark match the checked value read from the attributes.
                    dispatchCommand(592302);
                    break;
                }
                case 6:
                    // Applies the checked state to the views
                    this.textColorView.setSelected(this.checked);
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden mark keeps its
                    // space and the swatch does not shift.
                    this.checkMark.setVisibility(this.checked ? 0 : 4);
                    break;
                case 3250:
                    // The only case that returns a value: the current flag, boxed.
                    result = this.checked;
                    break;
                case 5413: {
                    // Sets the flag from the Boolean argument, then refreshes the visuals through
                    // code 592302.
                    this.checked = ((Boolean) args[0]).booleanValue();
                    dispatchCommand(592302);
                    break;
                }
                case 6023: {
                    // Flips the flag, so two toggles restore the original state.
                    this.checked = !this.checked;
                    dispatchCommand(592302);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
