/*
 * Custom view that draws schedule bars over a grid of day columns and week rows. Every constructor
 * runs initDefaults, which converts the fixed dp sizes to pixels and sets up the text paint.
 * setLayout stores the column width, and setItems stores a copy of the cells. On draw, each cell
 * gets a rectangle from its day, span and row, a fill colour from its state flags, an optional
 * left accent strip, and its name cut to fit. computeColumnCount estimates how many square cells
 * fit in a width.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.ArrayList;

public class ScheduleGridView extends View {

    public static final int DEFAULT_STROKE_DP = 1;
    /**
     * Also used as the cell width in computeColumnCount, so cells there are treated as square.
     */
    public static final int CELL_HEIGHT_DP = 15;

    /**
     * These rects and paints are shared by all items and overwritten for each one during a draw.
     */
    public final Rect cellRect = new Rect();
    public final Rect accentRect = new Rect();

    public final Paint fillPaint = new Paint();
    public final Paint accentPaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stays 0 until setLayout runs, so bars drawn before that have no real width.
     */
    public int columnWidth;
    public int cellHeight;
    public int gridGap;
    public int horizontalGap;
    public int accentWidth;
    public int accentInset;
    public int textInset;
    public int textTopPadding;
    public int textSize;

    public int dayCount;

    /**
     * Null until setItems is called; in that case the draw branch returns without drawing any
     * bars.
     */
    public ArrayList<ScheduleMonthCell> items;

    public ScheduleGridView(Context context) {
        super(context);
        initDefaults();
    }

    public ScheduleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public ScheduleGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    public ScheduleGridView(Context context, AttributeSet attrs, int defStyle, int resId) {
        super(context, attrs, defStyle, resId);
        initDefaults();
    }

    public void initDefaults() {
        handleEvent(624487);
    }

    private Object handleEvent(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 2:
                int left = (Integer) args[0];
                int right = (Integer) args[1];
                columnWidth = left;
                dayCount = right;
                break;
            case 1:
                // Makes the View framework call onDraw for this view.
                setWillNotDraw(false);
                cellHeight = CommonUtils.dpToPx(getContext(), CELL_HEIGHT_DP);
                gridGap = CommonUtils.dpToPx(getContext(), DEFAULT_STROKE_DP);
                horizontalGap = CommonUtils.dpToPx(getContext(), 2);
                accentWidth = CommonUtils.dpToPx(getContext(), 2);
                accentInset = CommonUtils.dpToPx(getContext(), 1);
                textInset = CommonUtils.dpToPx(getContext(), 3);
                textTopPadding = CommonUtils.dpToPx(getContext(), 10);

                textSize = CommonUtils.dpToPx(getContext(), 11);
                // Text size is in pixels, derived from 11dp.
                textPaint.setTextSize(textSize);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                break;
            case 9:
                Canvas canvas = (Canvas) args[0];
                super.onDraw(canvas);

                if (items == null)
                    break;

                for (int i = 0; i < items.size(); ++i) {
                    ScheduleMonthCell item = items.get(i);

                    // dayOfWeek is 1-based, e.g. columnWidth 100 and dayOfWeek 3 give offset 200;
                    // with spanDays 2 the bar runs from 200 + gap to 400 - gap.
                    int offset = (item.dayOfWeek - 1) * columnWidth;
                    cellRect.left = horizontalGap + offset;
                    cellRect.right = offset + (columnWidth * item.spanDays) - horizontalGap;
                    // weekRow is 1-based and each row takes cellHeight + gridGap, plus one leading
                    // gap, e.g. cellHeight 30, gridGap 2 and weekRow 2 give top 34 and bottom 64.
                    cellRect.top = (cellHeight + gridGap) * (item.weekRow - 1) + gridGap;
                    cellRect.bottom = cellRect.top + cellHeight;

                    // 셀 Background color 설정
                    if (!item.valid) {
                      // For items that are not valid, highlighted ones get a pale fill (alpha
                      // 0x33, or 0x0D when flagged). Others get the full colour, or alpha 0x66
                      // when flagged.
                      if (item.highlighted) {
                        if (!item.flagged) {
                          fillPaint.setColor(ColorUtils.setAlphaComponent(item.barColor, 0x33));
                        } else {
                          fillPaint.setColor(ColorUtils.setAlphaComponent(item.barColor, 0x0D));
                        }
                      } else {
                        if (!item.flagged) {
                          fillPaint.setColor(item.barColor);
                        } else {
                          fillPaint.setColor(ColorUtils.setAlphaComponent(item.barColor, 0x66));
                        }
                      }
                    } else {
                      // Valid items always use the full bar colour, whatever their highlighted and
                      // flagged flags.
                      fillPaint.setColor(item.barColor);
                    }

                    // 날짜와 스케쥴 명칭의 Text color 설정
                    textPaint.setColor(item.color);
                // 날짜 Column width에 맞게 스케쥴 명칭 설정
                int availWidth = Math.max(0, cellRect.width() - textInset * 2);
                // breakText counts how many leading chars of item.key fit in availWidth; drawText
                // later draws only those, so long names are cut off without an ellipsis.
                int availCharacters = textPaint.breakText(item.key, true, availWidth, null);

                // Set for every item because the paint is shared, otherwise one item's
                // strike-through would carry over to the next.
                textPaint.setStrikeThruText(!TextUtils.isEmpty(item.description) && JScheduleItem.KEY_ID.equals(item.description) && !item.valid);

                // 스케쥴 영역의 Background color draw
                canvas.drawRect(cellRect, fillPaint);

                    // 셀 테두리 color 설정 및 draw
                if (item.highlighted) {
                  if (!item.flagged) {
                    accentPaint.setColor(item.barColor);
                  } else {
                    accentPaint.setColor(ColorUtils.setAlphaComponent(item.barColor, 0x66));
                  }
                    accentRect.left = cellRect.left;
                    accentRect.right = cellRect.left + accentWidth;
                    accentRect.top = cellRect.top + accentInset;
                    accentRect.bottom = cellRect.bottom - accentInset;

                    canvas.drawRect(accentRect, accentPaint);
                }

                // 스케쥴 명칭 draw
                canvas.drawText(item.key, 0, availCharacters, cellRect.left + textInset, cellRect.top + textTopPadding, textPaint);
                }
                break;
        }
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        handleEvent(263967, canvas);
    }

    public void setLayout(int columnWidth, int dayCount) {
        handleEvent(405596, columnWidth, dayCount);
    }

    public void setItems(ArrayList<ScheduleMonthCell> cells) {
        // Copies the given cells into a new list, so later changes to the caller's list do not
        // change what is drawn.
        items = new ArrayList<>();
        items.addAll(cells);
    }

    public static Object computeColumnCount(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 8:
                Context context = (Context) args[0];
                int widthSpec = (Integer) args[1];
                int strokeSize = CommonUtils.dpToPx(context, DEFAULT_STROKE_DP);
                int cellWidth = CommonUtils.dpToPx(context, CELL_HEIGHT_DP);
                // Adding one stroke to the width lets the last column go without a trailing
                // stroke, and the result is at least 1. For example, with 1px per dp, a width of
                // 100 gives (100 + 1) / (15 + 1) = 6.
                int columnCount = Math.max(1, (widthSpec + strokeSize) / (cellWidth + strokeSize));
                return columnCount;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }
}
