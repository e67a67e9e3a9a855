/*
 * RecyclerView adapter for a pager of usage tips for one settings section, chosen by mode (100,
 * 200, 300, 400 or 500). The item count, view creation and binding all pass through one call-code
 * switch. The count comes from fixed numbers per mode. Binding picks string and drawable arrays
 * for the mode, then fills the title, explanation, image, page indicator and accessibility text
 * from the entry at the bound position. Each chosen array must therefore hold at least as many
 * entries as the count for its mode.
 */
package app.ui;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class SettingTipAdapter extends RecyclerView.Adapter {
    public final SupportUsageTipFragment supportUsageTipFragment;
    /**
     * A mode outside the five listed values gives zero items.
     */
    public int mode;

    public SettingTipAdapter(SupportUsageTipFragment fragment, int mode) {
        super();
        this.supportUsageTipFragment = fragment;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatch(231778);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(592325, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(418497, holder, position);
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    // Every entry point is routed through this call-code switch.
    private Object dispatch(int id, Object... args) {
        // Cases 1 and 2 call bindTip and createTip directly. Cases 27 and 29 forward to
        // dispatchCall with other codes instead.
        switch (id % (0x2d86ed1b ^ DispatchRandom.get())) {
            case 1:
                bindTip((UsageTipViewHolder) args[0], (Integer) args[1]);
                return null;
            case 2:
                return createTip((ViewGroup) args[0]);
            case 10:
                return countTips();
            case 27:
                dispatchCall(128761, (UsageTipViewHolder) args[0], (Integer) args[1]);
                return null;
            case 29:
                return (UsageTipViewHolder) dispatchCall(437786, (ViewGroup) args[0], ((Integer) args[1]).intValue());
            default:
                return null;
        }
    }

    /**
     * Mode 500 gives 3 tips when project tasks are supported and 2 otherwise, matching the two
     * array sets bindTip uses for that mode.
     */
    private int countTips() {
        int count = 0;
        switch (mode) {
            case 100:
                // 홈 설정시
                count = 3;
                break;
            case 200:
                // 메일 설정시
                count = 4;
                break;
            case 300:
                // 등록/결재 설정시
                count = 3;
                break;
            case 400:
                // 일정 설졍시
                count = 4;
                break;
            case 500:
                // 업무 설졍시
                if (MDApp.isSupportProjectTask()) {
                    count = 3;
                } else {
                    count = 2;
                }
                break;
        }
        return count;
    }

    private UsageTipViewHolder createTip(ViewGroup parent) {
        // The view is inflated with attachToRoot false, because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_support_usage_tip_detail_item, parent, false);
        UsageTipViewHolder viewHolder = new UsageTipViewHolder(view);
        return viewHolder;
    }

    private void bindTip(UsageTipViewHolder holder, int position) {
        // getItemCount goes back through the switch, so the indicator shows one page per tip for
        // the mode and highlights the bound position.
        holder.indicator.setPages(getItemCount());
        holder.indicator.selectPage(position);

        // -1 marks that no array has been chosen yet; each of the five listed modes overwrites all
        // three.
        int resImageId = -1, resTitleId = -1, resExplainId = -1;

        switch (mode) {
            case 100:
                // 홈 설정시
                IConfigApp config = IConfigApp.getInstance();
                short keySeed = (short) (KeyRandom.get() ^ 0xffffe4f7);
                short keyStep = (short) (KeyRandom.get() ^ 0xfffff53d);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.VALUES[keyLength % KeyTable.VALUES.length] ^ keyLength * keyStep + keySeed));
                    keyLength++;
                }
                // The config key is rebuilt by subtracting a key-table entry XORed with
                // (index*keyStep + keySeed) from each code value. A null config value just fails
                // the equalsIgnoreCase test below.
                String isPassProcess = config.getString(new String(keyChars, 0, keyLength));
                short valueSeed = (short) (RandomStrings.next() ^ 0x3eeb);
                short valueOffset = (short) (RandomStrings.next() ^ 0x4140);
                int[] valueChars = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueLength = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each character is its code value minus (valueSeed + index), plus
                    // valueOffset.
                    valueChars[valueLength] = codec.fromValue(codec.toValue(codePoint) - (valueSeed + valueLength) + valueOffset);
                    valueLength++;
                }
                String compareStr = new String(valueChars, 0, valueLength);
                // Only the explanation array differs between the two outcomes; the image and title
                // arrays are the same.
                if (compareStr.equalsIgnoreCase(isPassProcess)) {
                    resImageId = R.array.setting_tip_home_image;
                    resTitleId = R.array.setting_tip_home_title;
                    resExplainId = R.array.setting_tip_home_explain;
                } else {
                    resImageId = R.array.setting_tip_home_image;
                    resTitleId = R.array.setting_tip_home_title;
                    resExplainId = R.array.setting_tip_home_explain_non_approval;
                }
                break;
            case 200:
                // 메일 설정시
                resImageId = R.array.setting_tip_mail_image;
                resTitleId = R.array.setting_tip_mail_title;
                resExplainId = R.array.setting_tip_mail_explain;
                break;
            case 300:
                // 등록/결재 설정시
                resImageId = R.array.setting_tip_approval_image;
                resTitleId = R.array.setting_tip_approval_title;
                resExplainId = R.array.setting_tip_approval_explain;
                break;
            case 400:
                // 일정 설졍시
                // Knox2 단말기의 경우 일정추가설정 전용 이미지로 교체
                boolean bKnox2 = IDevice.isKnox2Device(supportUsageTipFragment.getContext());
                // Only the image array depends on the isKnox2Device result; title and explanation
                // stay the same.
                resImageId = bKnox2 ? R.array.setting_tip_schedule_by_knox_image : R.array.setting_tip_schedule_image;
                resTitleId = R.array.setting_tip_schedule_title;
                resExplainId = R.array.setting_tip_schedule_explain;
                break;
            case 500:
                // 업무 설졍시
                if (MDApp.isSupportProjectTask()) {
                    resImageId = R.array.setting_tip_task_image;
                    resTitleId = R.array.setting_tip_task_title;
                    resExplainId = R.array.setting_tip_task_explain;
                } else {
                    resImageId = R.array.setting_tip_task_image_v7;
                    resTitleId = R.array.setting_tip_task_title_v7;
                    resExplainId = R.array.setting_tip_task_explain_v7;
                }
                break;

        }

        // The TypedArray stays open until the recycle call at the end, after the drawable has been
        // read.
        TypedArray typedArray = supportUsageTipFragment.getResources().obtainTypedArray(resImageId);

        // Title, explanation and image are all indexed by position, so each array needs at least
        // getItemCount entries.
        holder.titleView.setText(this.supportUsageTipFragment.getResources().getTextArray(resTitleId)[position]);
        holder.explainView.setText(this.supportUsageTipFragment.getResources().getTextArray(resExplainId)[position]);
        holder.imageView.setImageDrawable(typedArray.getDrawable(position));

        LinearLayout layout = holder.layout;
        // The title and explanation texts are fetched again to serve as the format arguments.
        Object[] formatArgs = {this.supportUsageTipFragment.getResources().getTextArray(resTitleId)[position],
                this.supportUsageTipFragment.getResources().getTextArray(resExplainId)[position]};
        short formatSeed = (short) (TextRandom.get() ^ 0x7709);
        short formatOffset = (short) (TextRandom.get() ^ 0x7c04);
        int[] formatChars = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is formatSeed plus the index plus its code value, minus formatOffset.
            formatChars[formatLength] = codec.fromValue(formatSeed + formatLength + codec.toValue(codePoint) - formatOffset);
            formatLength++;
        }
        // The rebuilt string is used as a format pattern and filled with the title and explanation
        // to form the row's content description.
        layout.setContentDescription(String.format(new String(formatChars, 0, formatLength), formatArgs));

        // The TypedArray must not be used after it is recycled.
        typedArray.recycle();
    }
}
