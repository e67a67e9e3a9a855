/*
 * Task list adapter that fills the extra parts of each task row. bindRowExtras and bindRowActions
 * both enter handleCall, which reduces the id to a case number with a runtime modulus. Case 47
 * runs a fixed series of further calls, and cases 50 and 74 to 80 each fill or hide part of the
 * row from its TaskReport. Any case not handled here goes to the parent adapter's dispatch.
 * Visibility values 0 and 8 are View.VISIBLE and View.GONE.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class SummaryCardView extends TaskListAdapter2 {

    public SummaryCardView(Context context, List<TaskReport> list, int i, ListMode listMode, ArrayList<TasksGroupInfo> tasksgroupinfo, String s)
    {
        super(context, list, i, listMode, tasksgroupinfo, s);
    }

    @Override
    public void bindRowExtras(TaskViewHolder taskviewholder)
    {
        handleCall(32237, taskviewholder);
    }

    @Override
    public void bindRowActions(TaskViewHolder taskviewholder)
    {
        handleCall(630974, taskviewholder);
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    private Object handleCall(int i, Object... args)
    {
        // the call id is reduced to a case number by a runtime modulus
        int selector = i % (0x2d86ed1b ^ ValueCache.initCachedValue());
        switch(selector) {
            default:
                // The already reduced selector, not the original id, is passed to super.dispatch.
                return super.dispatch(selector, args);
            case 47:
            {
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                // The seven calls run in this order. Order matters wherever a case such as 78 or
                // 79 reads visibility that other cases have already set.
                handleCall(225405, taskviewholder);
                handleCall(476488, taskviewholder);
                handleCall(251156, taskviewholder);
                handleCall(424985, taskviewholder);
                handleCall(315542, taskviewholder);
                handleCall(173904, taskviewholder);
                handleCall(70897, taskviewholder);
                return null;
            }

            case 50:
            {
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                ImageView imageview = (ImageView)taskviewholder.dispatch(115947, new Object[0]);
                TextView textview = (TextView)taskviewholder.dispatch(624547, new Object[0]);
                TaskReport taskitem = (TaskReport)taskviewholder.dispatch(334824, new Object[0]);
                // The count is shown only when total is above 0 and current is at least 0. For
                // example, current 2 and total 5 gives 2, the built separator, then 5, and both
                // the text and its icon become visible.
                int total = ((Integer)taskitem.invoke(206077, new Object[0])).intValue();
                int current = ((Integer)((TaskReport)taskviewholder.dispatch(566592, new Object[0])).invoke(328396, new Object[0])).intValue();
                if(total > 0 && current > -1)
                {
                    StringBuilder builder = (new StringBuilder()).append(current);
                    // decode the separator text
                    short key = (short)(RandomSource2.nextInt2() ^ 0xffffc0fe);
                    short step = (short)(RandomSource2.nextInt2() ^ 0xffff8011);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while(reader.hasNext())
                    {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (length * step ^ key));
                        length++;
                    }
                    textview.setText(builder.append(new String(codes, 0, length)).append(total).toString());
                    textview.setVisibility(0);
                    imageview.setVisibility(0);
                } else
                {
                    // A total of 0 or less, or a current below 0, hides both the text and the
                    // icon.
                    textview.setVisibility(8);
                    imageview.setVisibility(8);
                }
                return null;
            }

            case 74:
            {
                // The icon is shown only when the report's flag for it is true. Cases 75 and 76
                // follow the same pattern with other icons and flags.
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                ((ImageView)taskviewholder.dispatch(12921, new Object[0])).setVisibility(((Boolean)((TaskReport)taskviewholder.dispatch(444270, new Object[0])).invoke(270475, new Object[0])).booleanValue() ? 0 : 8);
                return null;
            }

            case 75:
            {
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                ((ImageView)taskviewholder.dispatch(437836, new Object[0])).setVisibility(((Boolean)((TaskReport)taskviewholder.dispatch(122370, new Object[0])).invoke(399234, new Object[0])).booleanValue() ? 0 : 8);
                return null;
            }

            case 76:
            {
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                ((ImageView)taskviewholder.dispatch(122375, new Object[0])).setVisibility(((Boolean)((TaskReport)taskviewholder.dispatch(19362, new Object[0])).invoke(148150, new Object[0])).booleanValue() ? 0 : 8);
                return null;
            }

            case 77:
            {
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                TextView textview = (TextView)taskviewholder.dispatch(618103, new Object[0]);
                // The label stays hidden unless the current filter equals a built string or
                // viewMode is 2; either condition lets it through.
                if(!DecodeTable.decodeString("", (short)(SplitMixGenerator.nextInt() ^ 0xffff9238)).equals(currentFilter) && viewMode != 2)
                {
                    textview.setVisibility(8);
                    return null;
                }
                String s = (String)((TaskReport)taskviewholder.dispatch(264006, new Object[0])).invoke(141680, new Object[0]);
                // A null or empty value from the report hides the label rather than showing the
                // prefix alone.
                if(!TextUtils.isEmpty(s))
                {
                    // decode the label prefix
                    short key = (short)(SaltSource.nextInt() ^ 0x15ff);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while(reader.hasNext())
                    {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    textview.setText(new StringBuilder(prefix).append(s).toString());
                    textview.setVisibility(0);
                    return null;
                } else
                {
                    textview.setVisibility(8);
                    return null;
                }
            }

            case 78:
            {
                // The view is shown only when both text views are visible at this moment, so the
                // result depends on cases that ran earlier.
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                ((View)taskviewholder.dispatch(296202, new Object[0])).setVisibility(((TextView)taskviewholder.dispatch(70887, new Object[0])).getVisibility() == 0 && ((TextView)taskviewholder.dispatch(502219, new Object[0])).getVisibility() == 0 ? 0 : 8);
                return null;
            }

            case 79:
            {
                // The container is shown when either the text or the image is visible, and hidden
                // only when both are not.
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                ((LinearLayout)taskviewholder.dispatch(218951, new Object[0])).setVisibility(((TextView)taskviewholder.dispatch(515101, new Object[0])).getVisibility() == 0 || ((ImageView)taskviewholder.dispatch(199579, new Object[0])).getVisibility() == 0 ? 0 : 8);
                return null;
            }

            case 80:
            {
                TaskViewHolder taskviewholder = (TaskViewHolder)args[0];
                TextView textview1 = (TextView)taskviewholder.dispatch(624555, new Object[0]);
                String s1 = (String)((TaskReport)taskviewholder.dispatch(515088, new Object[0])).invoke(180335, new Object[0]);
                // The report's text is shown as it is when non-empty; null or empty hides the
                // view.
                if(!TextUtils.isEmpty(s1))
                {
                    textview1.setText(s1);
                    textview1.setVisibility(0);
                } else
                {
                    textview1.setVisibility(8);
                }
                return null;
            }
        }
    }
}
