package com.lansabex.mms.ui.mailcompose.ai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.KeyedDecoder;
import app.ui.MaskSource;
import app.ui.NameDecoder;
import app.ui.OffsetSource;
import app.ui.PairDecoder;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class MailWriteAIComposeViewPagerAdapter extends RecyclerView.Adapter<MailWriteAIComposeViewPagerAdapter.ResultContentViewHolder> {

    public int itemCount = 0;
    public ArrayList<String> summaries;
    public ArrayList<Integer> optionFlags;


    @NonNull
    @Override
    public ResultContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ai_summary_item_layout, parent, false);
        return new ResultContentViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ResultContentViewHolder holder, int position) {
        if (holder != null) {
            holder.summaryBody.setText(summaries.get(position));
            ResultContentViewHolder.getOptionSelectedView(holder).setText(buildSummaryOptions(optionFlags.get(position), position));
        }
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }


    public void setItems(ArrayList<String> summaries, ArrayList<Integer> summaryOptions) {
        this.summaries = new ArrayList<>(summaries);
        this.optionFlags = new ArrayList<>(summaryOptions);
        this.itemCount = this.summaries.size();
        notifyDataSetChanged();
    }

    @Deprecated
    public void setSingleItem(String summary, int summaryOptions) {
        this.summaries = new ArrayList<>();
        this.summaries.add(summary);

        this.optionFlags = new ArrayList<>();
        this.optionFlags.add(summaryOptions);

        this.itemCount = 1;
        notifyDataSetChanged();
    }

    public String getSummary(int position) {
        return summaries.get(position);
    }

    public static class ResultContentViewHolder extends RecyclerView.ViewHolder {
        public TextView summaryBody;
        public TextView optionSelected;

        public ResultContentViewHolder(@NonNull View itemView) {
            super(itemView);

            summaryBody = itemView.findViewById(R.id.summary_body);
            optionSelected = itemView.findViewById(R.id.summary_option_selected);
        }

        public static TextView getOptionSelectedView(ResultContentViewHolder holder) {
            return holder.optionSelected;
        }
    }

    @SuppressLint("StringFormatInvalid")
    private String buildSummaryOptions(int optionsFlag, int historyIndex) {
        try {
            Object[] args;

            // 선택한 답장
            if (MailComposeAIUtil.getInstance().getHistoryFlag(historyIndex)) {
                Context replyContext = MDApp.getAppContext();
                args = new Object[]{MailComposeAIUtil.getInstance().getHistoryText(historyIndex)};
                Class<?> replyClass = Class.forName(
                        CryptoUtils.decodeStringA("", (short) (RandomSource.next() ^ 0xfffff85b)));
                Method replyMethod = replyClass.getMethod(
                        StringDecoder.decode("", (short) (RandomSource2.next() ^ 0xffff8db8)),
                        int.class, Object[].class);
                Object replyResult;
                try {
                    replyMethod.setAccessible(true);
                    replyResult = replyMethod.invoke(replyContext, R.string.ai_compose_selected_reply, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return (String) replyResult;
            } else {
                // 1. 톤2
                String tone2 = "";

                int tone2ResId = -1;
                if ((optionsFlag & AiComposeOptionsListFilterAdapter.PROFESSIONAL_FLAG) == AiComposeOptionsListFilterAdapter.PROFESSIONAL_FLAG) {
                    tone2ResId = R.string.ai_compose_professional;
                } else if ((optionsFlag & AiComposeOptionsListFilterAdapter.CASUAL_FLAG) == AiComposeOptionsListFilterAdapter.CASUAL_FLAG) {
                    tone2ResId = R.string.ai_compose_casual;
                } else if ((optionsFlag & AiComposeOptionsListFilterAdapter.CONCISE_FLAG) == AiComposeOptionsListFilterAdapter.CONCISE_FLAG) {
                    tone2ResId = R.string.ai_compose_concise;
                } else if ((optionsFlag & AiComposeOptionsListFilterAdapter.POLITE_FLAG) == AiComposeOptionsListFilterAdapter.POLITE_FLAG) {
                    tone2ResId = R.string.ai_compose_polite;
                }

                if (tone2ResId != -1) {
                    Context toneContext = MDApp.getAppContext();
                    Class<?> toneClass = Class.forName(
                            TextDecoder.decode("", (short) (RandomSource.next() ^ 0xffffef40)));
                    Method toneMethod = toneClass.getMethod(
                            NameDecoder.decodeMethodName("", (short) (SeedSource.value() ^ 0xb72)),
                            int.class);
                    Object toneResult;
                    try {
                        toneMethod.setAccessible(true);
                        toneResult = toneMethod.invoke(toneContext, tone2ResId);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    tone2 = (String) toneResult;
                }

                // 2. 길이
                int lengthResId;

                //길게
                if ((optionsFlag & 4) == 4) {
                    lengthResId = R.string.ai_summary_options_selected_long;
                } // 짧게
                else if ((optionsFlag & 16) == 16) {
                    lengthResId = R.string.ai_summary_options_selected_short;
                } else {
                    if (tone2ResId == -1) {
                        lengthResId = R.string.ai_summary_options_selected_medium2;
                    } else {
                        lengthResId = R.string.ai_summary_options_selected_medium;
                    }
                }
                Context lengthContext = MDApp.getAppContext();
                Class<?> lengthClass = Class.forName(KeyedDecoder.decode("",
                        (short) (RandomSource3.nextInt3() ^ 0xc90),
                        (short) (RandomSource3.nextInt3() ^ 0x8c9)));
                Method lengthMethod = lengthClass.getMethod(PairDecoder.decode("",
                        (short) (MaskSource.value() ^ 0x724e),
                        (short) (MaskSource.value() ^ 0x66f0)), int.class);
                Object lengthResult;
                try {
                    lengthMethod.setAccessible(true);
                    lengthResult = lengthMethod.invoke(lengthContext, lengthResId);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String lengthString = (String) lengthResult;

                // 3. 톤2 + 길이
                if (tone2.isEmpty()) { //톤2 가 없는 경우
                    if (lengthResId == R.string.ai_summary_options_selected_medium) { //중간 길이 적용
                        Context formatContext = MDApp.getAppContext();
                        args = new Object[]{lengthString};
                        Class<?> formatClass = Class.forName(CryptoUtils.decodeStringB("",
                                (short) (RandomSource.next() ^ 0xffff9c05),
                                (short) (RandomSource.next() ^ 0xffff8501)));
                        short key = (short) (SeedSource.value() ^ 0x483e);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codePoints[count] = codec.fromValue(key + key + count + codec.toValue(ch));
                            count++;
                        }
                        Method formatMethod = formatClass.getMethod(new String(codePoints, 0, count),
                                int.class, Object[].class);
                        Object formatResult;
                        try {
                            formatMethod.setAccessible(true);
                            formatResult = formatMethod.invoke(formatContext,
                                    R.string.ai_compose_options_selected_length_only2, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) formatResult;
                    } else { //길이만 표시
                        Context formatContext = MDApp.getAppContext();
                        args = new Object[]{lengthString};
                        Class<?> formatClass = Class.forName(NameDecoder.decodeClassName("",
                                (short) (RandomSource.next() ^ 0xfffff739)));
                        Method formatMethod = formatClass.getMethod(StringDecoder.decodeWithMask("",
                                (short) (OffsetSource.value() ^ 0xfffff0ec),
                                (short) (OffsetSource.value() ^ 0xfffffd8f)), int.class, Object[].class);
                        Object formatResult;
                        try {
                            formatMethod.setAccessible(true);
                            formatResult = formatMethod.invoke(formatContext,
                                    R.string.ai_compose_options_selected_length_only, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) formatResult;
                    }

                } else {
                    Context formatContext = MDApp.getAppContext();
                    args = new Object[]{lengthString, tone2};
                    Class<?> formatClass = Class.forName(StringDecoder.decodeWithOffset("",
                            (short) (RandomSource.next() ^ 0xffffa557),
                            (short) (RandomSource.next() ^ 0xffff9ade)));
                    short key = (short) (ShiftSource.value() ^ 0xfffffd9d);
                    short offset = (short) (ShiftSource.value() ^ 0xffff84db);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codePoints[count] = codec.fromValue(key + count + codec.toValue(ch) - offset);
                        count++;
                    }
                    Method formatMethod = formatClass.getMethod(new String(codePoints, 0, count),
                            int.class, Object[].class);
                    Object formatResult;
                    try {
                        formatMethod.setAccessible(true);
                        formatResult = formatMethod.invoke(formatContext,
                                R.string.ai_compose_options_selected, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) formatResult;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
