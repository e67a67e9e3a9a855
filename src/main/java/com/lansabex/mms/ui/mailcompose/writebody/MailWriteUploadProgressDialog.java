package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

import app.ui.AttachmentIcons;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.DualKeyDecoder;
import app.ui.HashUtil;
import app.ui.LabelDecoder;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.RandomSource;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringUnmasker;
import app.ui.TagDecoder;
import app.ui.TextDecoder;
import app.ui.UsageStats;

public class MailWriteUploadProgressDialog {

    public ProgressBar totalProgressBar;
    public TextView totalProgressText;
    public TextView totalProgressRatioText;

    public TextView totalEstimatedText;
    public TextView currentFileText;
    public FrameLayout fileIconLayout;
    public ImageView fileIcon;
    public TextView currentFileSize;

    public MailWriteUploadProgressDialog() {
    }

    public String getDisplayTimeValue(long remainTime, String minuteUnit, String secondUnit, String hourUnit, String dayUnit) {
        long totalSeconds = remainTime / 1000;
        long days = totalSeconds / 86400;
        long hours = (totalSeconds % 86400) / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // Decodes the separator placed between the time parts
        short separatorKey = (short) (RandomSource.value() ^ 0xffffcbd3);
        int[] separatorCodes = new int["u".length()];
        CharStream separatorStream = new CharStream("u");
        int separatorLength = 0;
        while (separatorStream.hasNext()) {
            int ch = separatorStream.next();
            Codec codec = Codec.forChar(ch);
            separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorLength + codec.toCode(ch));
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);

        if (days == 0) {
            if (hours == 0) {
                return minutes + minuteUnit + separator + seconds + secondUnit;
            }
            return hours + hourUnit + separator + minutes + minuteUnit + separator + seconds + secondUnit;
        } else {
            return days + dayUnit + separator + hours + hourUnit + separator + minutes + minuteUnit + separator + seconds + secondUnit;
        }
    }

    public void updateProgress(UsageStats status, String totalLabel, String minuteUnit, String secondUnit, String hourUnit, String dayUnit, String remainTimeLabel) {
        StringBuilder totalProgressValue = new StringBuilder();
        StringBuilder labelValue = new StringBuilder().append(totalLabel);

        // Decodes the separator placed between the progress parts
        short separatorKey = (short) (SeedGenerator.value() ^ 0xffff85cc);
        short separatorStep = (short) (SeedGenerator.value() ^ 0xffff8057);
        int[] separatorCodes = new int["\u001e".length()];
        CharStream separatorStream = new CharStream("\u001e");
        int separatorLength = 0;
        while (separatorStream.hasNext()) {
            int ch = separatorStream.next();
            Codec codec = Codec.forChar(ch);
            separatorCodes[separatorLength] = codec.fromCode((separatorLength * separatorStep ^ separatorKey) + codec.toCode(ch));
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        totalProgressValue.append(labelValue.append(separator).toString());

        StringBuilder countValue = new StringBuilder().append(((Integer) status.invoke(45067)).intValue());
        short countKey = (short) (SplitMixGenerator.value() ^ 0x137e);
        short countOffset = (short) (SplitMixGenerator.value() ^ 0x49e8);
        int[] countCodes = new int["\r".length()];
        CharStream countStream = new CharStream("\r");
        int countLength = 0;
        while (countStream.hasNext()) {
            int ch = countStream.next();
            Codec codec = Codec.forChar(ch);
            countCodes[countLength] = codec.fromCode(codec.toCode(ch) - (countKey + countLength) - countOffset);
            countLength++;
        }
        totalProgressValue.append(countValue.append(new String(countCodes, 0, countLength))
                .append(((Integer) status.invoke(51512)).intValue()).append(separator).toString());

        short sizeKey = (short) (MersenneRandom.value() ^ 0x3cf2);
        short sizeStep = (short) (MersenneRandom.value() ^ 0x1715);
        int[] sizeCodes = new int["E".length()];
        CharStream sizeStream = new CharStream("E");
        int sizeLength = 0;
        while (sizeStream.hasNext()) {
            int ch = sizeStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.toCode(ch);
            sizeCodes[sizeLength] = codec.fromCode((DecodeTable.KEYS[sizeLength % DecodeTable.KEYS.length] ^ sizeKey + sizeKey + sizeLength * sizeStep) + code);
            sizeLength++;
        }
        String sizePrefix = new String(sizeCodes, 0, sizeLength);
        totalProgressValue.append(new StringBuilder(sizePrefix)
                .append(((Long) status.invoke(173833, 2)).longValue())
                .append(TextDecoder.decode("+\u001f\u000b", (short) (SeedGenerator.value() ^ 0xfffff1ea))).toString());

        StringBuilder totalSizeValue = new StringBuilder().append(((Long) status.invoke(328349, 2)).longValue());
        short unitKey = (short) (HashUtil.value() ^ 0xffffcc45);
        int[] unitCodes = new int["\u000b\u0001h".length()];
        CharStream unitStream = new CharStream("\u000b\u0001h");
        int unitLength = 0;
        while (unitStream.hasNext()) {
            int ch = unitStream.next();
            Codec codec = Codec.forChar(ch);
            unitCodes[unitLength] = codec.fromCode(codec.toCode(ch) - (unitKey + unitKey + unitKey + unitLength));
            unitLength++;
        }
        totalProgressValue.append(totalSizeValue.append(new String(unitCodes, 0, unitLength)).toString());
        totalProgressText.setText(totalProgressValue.toString());

        int percent = ((Double) status.invoke(502178)).intValue();
        totalProgressBar.setProgress(percent);

        // Decodes the format pattern of the progress ratio
        Object[] ratioArgs = {((Double) status.invoke(424922)).doubleValue()};
        short ratioKey = (short) (RuntimeState.value() ^ 0xe9f);
        short ratioStep = (short) (RuntimeState.value() ^ 0x209d);
        int[] ratioCodes = new int["8?.K".length()];
        CharStream ratioStream = new CharStream("8?.K");
        int ratioLength = 0;
        while (ratioStream.hasNext()) {
            int ch = ratioStream.next();
            Codec codec = Codec.forChar(ch);
            ratioCodes[ratioLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[ratioLength % DecodeTable.KEYS.length] ^ ratioLength * ratioStep + ratioKey));
            ratioLength++;
        }
        totalProgressRatioText.setText(new StringBuilder().append(String.format(new String(ratioCodes, 0, ratioLength), ratioArgs))
                .append(DualKeyDecoder.decode("\\", (short) (SplitMixGenerator.value() ^ 0x53f7), (short) (SplitMixGenerator.value() ^ 0x4850))).toString());

        totalEstimatedText.setText(remainTimeLabel + separator + getDisplayTimeValue((long) (Long) status.invoke(51517), minuteUnit, secondUnit, hourUnit, dayUnit));
        currentFileText.setText((String) status.invoke(424911));

        long fileSize = (long) (Long) status.invoke(57947, 2);
        currentFileSize.setText("" + fileSize + StringUnmasker.decode("k_", (short) (SeedGenerator.value() ^ 0xffffb68c), (short) (SeedGenerator.value() ^ 0xffffa70d)));

        if (fileIconLayout.getVisibility() != View.VISIBLE) {
            fileIconLayout.setVisibility(View.VISIBLE);
        }

        AttachmentIcons.dispatch(502172, fileIcon, (String) status.invoke(167391));
    }

    public MessageBottomSheetFragment createProgressDialog(
            LayoutInflater layoutInflater, String title, String detail, FragmentManager fragmentManager,
            String buttonText, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnClickListener onClickListener
    ) {
        View progressLayout = layoutInflater.inflate(R.layout.file_uploader_progress_layout, null);
        totalProgressBar = progressLayout.findViewById(R.id.totalProgressBar);
        totalProgressText = progressLayout.findViewById(R.id.totalProgressText);
        totalProgressRatioText = progressLayout.findViewById(R.id.totalProgressRatioText);

        totalEstimatedText = progressLayout.findViewById(R.id.totalEstimatedText);
        currentFileText = progressLayout.findViewById(R.id.currentFileText);

        fileIconLayout = progressLayout.findViewById(R.id.file_icon_layout);
        fileIcon = progressLayout.findViewById(R.id.file_icon);
        currentFileSize = progressLayout.findViewById(R.id.currentFileSize);

        MessageBottomSheetFragment messageSheetDialog = MessageBottomSheetFragment.newInstance(DialogType.PROGRESS, DialogStyle.DEFAULT);
        messageSheetDialog.dispatch(560310, title + LabelDecoder.decode("5", (short) (RandomSource.value() ^ 0xffffb4d9), (short) (RandomSource.value() ^ 0xffffe0c7)) + detail);
        messageSheetDialog.dispatch(58129, progressLayout);
        messageSheetDialog.setCancelable(true);
        messageSheetDialog.dispatch(341400, true);
        messageSheetDialog.dispatch(534549, onCancelListener);
        messageSheetDialog.dispatch(579611, buttonText, onClickListener);
        messageSheetDialog.show(fragmentManager, TagDecoder.decode("#/3241\u0016*.-;", (short) (SlotStore.value() ^ 0x36c6)));

        return messageSheetDialog;
    }
}
