/*
 * Shows a popup with a single view that draws a two-row, six-column colour grid, and maps a
 * finished touch to a cell of that grid. show builds the popup, sizes it from the cell size or
 * from the anchor's width, and keeps it in popup. dispatchStatic code 5 clears that field, and
 * code 7 handles a touch: it works out the row and column from the touch point, gives the listener
 * the parsed colour, and dismisses the popup if one is held.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Pen colour popup of the document viewer: a grid of colour cells (drawn by ColorGridDrawable); a touch
// picks the cell under the finger, reports its colour to the listener and closes the popup.
public class PenColorPicker {
    public static final String[][] COLORS = {
            {"#000000", "#5F5F5F", "#FFFFFF", "#E53935", "#FB8C00", "#FDD835"},
            {"#43A047", "#00ACC1", "#1E88E5", "#3949AB", "#8E24AA", "#D81B60"}
    };

    public final Context context;
    public final Function1<Integer, Unit> listener;
    public boolean matchWidth;
    public int cellWidth;
    public int cellHeight;
    public PopupWindow popup;

    public PenColorPicker(Context context, Function1<Integer, Unit> listener) {
        this.context = context;
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        // Cells are 40dp square, so on a density-3 screen each cell is 120 pixels.
        this.cellWidth = (int) (40 * density);
        this.cellHeight = (int) (40 * density);
    }

    public void show(View anchor) {
        View grid = new View(context);
        grid.setBackground(new ColorGridDrawable(this));
        grid.setOnTouchListener(new ViewTouchListener(this));
        // With matchWidth the popup takes the anchor's width; otherwise it is six cells wide. The
        // height is always two cell rows, which is 240 pixels at density 3.
        int width = matchWidth ? anchor.getWidth() : cellWidth * COLORS[0].length;
        popup = new PopupWindow(grid, width, cellHeight * COLORS.length, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOnDismissListener(new DismissListener6(this));
        popup.showAsDropDown(anchor);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5: {
                // popup dismissed
                ((PenColorPicker) args[0]).popup = null;
                return null;
            }
            case 7: {
                PenColorPicker picker = (PenColorPicker) args[0];
                View view = (View) args[1];
                MotionEvent event = (MotionEvent) args[2];
                // Returning true for DOWN and MOVE consumes the gesture, so the matching UP
                // reaches this handler, and only UP picks a colour.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                int columns = COLORS[0].length;
                // This must use the same cell width as show: a popup as wide as the anchor splits
                // that width into six columns.
                int width = picker.matchWidth ? view.getWidth() / columns : picker.cellWidth;
                // Clamping keeps an edge touch inside the table: with 120-pixel cells, x = 730
                // gives 6 and is clamped to column 5, and a negative x gives 0. Math.max keeps the
                // divisor at least 1 when the view is under six pixels wide.
                int column = Math.min(columns - 1, Math.max(0, (int) (event.getX() / Math.max(1, width))));
                int row = Math.min(COLORS.length - 1, Math.max(0, (int) (event.getY() / Math.max(1, picker.cellHeight))));
                // Color.parseColor turns "#E53935" into the opaque ARGB int 0xFFE53935.
                picker.listener.invoke(android.graphics.Color.parseColor(COLORS[row][column]));
                if (picker.popup != null) {
                    picker.popup.dismiss();
                }
                return true;
            }
            default:
                return null;
        }
    }
}
