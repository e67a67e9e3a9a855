/*
 * List callback that, when a card is clicked, copies card fields into a shared ContentModel based
 * on the current locale language, then sends the model to the host's parent fragment.
 * onItemClicked routes through handle with a fixed selector, and onItemsReplaced does nothing. The
 * Resources come from a reflected no-argument call on the host's context, and the configured
 * locale's language decides which card fields fill text and subText. Checked exceptions from
 * reflection are rethrown unchecked through sneakyThrow, so neither callback declares them.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class LocaleAwareUpdater implements ListCallback {

    public final LookupFragment4 host;
    /**
     * The same model instance is overwritten on every click, so anything holding it sees the
     * latest card.
     */
    public final ContentModel     state;

    public LocaleAwareUpdater(LookupFragment4 fragment, ContentModel model) {
        this.host = fragment;
        this.state = model;
    }

    @Override
    public Object dispatch(int key, Object... p) {
        return handle(key, p);
    }

    @Override
    public void onItemClicked(LookupCard card) {
        handle(348413, card);
    }

    @Override
    public void onItemsReplaced(ArrayList<LookupCard> newItems) {
    }

    // The selector is reduced modulo a key computed at runtime
    private Object handle(int key, Object... p) {
        try {
            switch (key % (0x2d86ed1b ^ KeySource.get())) {
                case 761: {
                    final LookupCard card = (LookupCard) p[0] ;
                    // A null card is ignored, and the handler returns null without touching the
                    // model.
                    if (card != null) {
                        Context context = host.getContext();
                        short classBase = (short) (ShiftSource.get() ^ 0xffff8966);
                        short classOffset = (short) (ShiftSource.get() ^ 0xffff8b27);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        // Builds a class name from per-character offsets keyed at runtime and
                        // loads it; the method name below is built the same way with a different
                        // key.
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            classChars[classLength] = mapper.fromOffset(classBase + classLength + mapper.toOffset(ch) - classOffset);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] resourceTypes = new Class[0];
                        Object[] resourceArgs = new Object[0];
                        short nameBase = (short) (MaskSource.get() ^ 0x5528);
                        short nameOffset = (short) (MaskSource.get() ^ 0x5c6b);
                        int[] nameChars = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            nameChars[nameLength] = mapper.fromOffset(nameBase + nameLength + mapper.toOffset(ch) + nameOffset);
                            nameLength++;
                        }
                        // This no-argument method is invoked on the host fragment's context, and
                        // its result is cast to Resources.
                        Method resourceMethod = contextClass.getMethod(new String(nameChars, 0, nameLength), resourceTypes);
                        Object resources;
                        try {
                            resourceMethod.setAccessible(true);
                            resources = resourceMethod.invoke(context, resourceArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Reads the language code from the locale field of the current
                        // configuration.
                        String language = ((Resources) resources).getConfiguration().locale.getLanguage();
                        // When the language does not match the decoded code, ignoring case, text
                        // and subText take company and name; on a match they take department and
                        // email.
                        if (!XorDecoder.decode("", (short) (SeedSource.get() ^ 0x6ac1)).equalsIgnoreCase(language)) {
                            state.text = card.company ;
                            state.subText = card.name ;
                        } else {
                            state.text = card.department ;
                            state.subText = card.email ;
                        }
                        // The title is the card's position in both branches.
                        state.title = card.position ;
                        // The parent fragment receives the updated model under a fixed selector.
                        host.parentFragment.dispatch(360792, state);
                    }

                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a cause unwrapped from reflection, leaves this method
            // without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}
