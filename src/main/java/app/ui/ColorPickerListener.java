/*
 * Color picker callback bound to a settings fragment and a menu node. Both picker events go
 * through one selector-based dispatcher: a color change is saved in the app-wide settings and then
 * applied by the fragment to the node.
 */
package app.ui;

import com.lansabex.mms.ui.view.EvolutionColorPicker;

public class ColorPickerListener
implements EvolutionColorPicker.OnColorChangedListener {
    public final MenuNode colorTarget;
    public final SettingsFragment3 owner;

    public ColorPickerListener(SettingsFragment3 outer, MenuNode target) {
        this.owner = outer;
        this.colorTarget = target;
    }

    @Override
    public void cancel() {
        this.dispatchEvent(458265, new Object[0]);
    }

    @Override
    public void colorChanged(String colorName, int color) {
        this.dispatchEvent(20596, colorName, color);
    }

    private Object dispatchEvent(int selector, Object ... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1282: {
                String colorName = (String)args[0];
                int color = (Integer)args[1];
                // The color is written to AppSettings before applyColor is called, so the setting
                // is stored even if the apply step fails.
                AppSettings.getInstance().setColor(color);
                this.owner.applyColor(this.colorTarget);
                return null;
            }
            // This case returns without changing anything.
            case 1167: {
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.dispatchEvent(selector, args);
    }
}
