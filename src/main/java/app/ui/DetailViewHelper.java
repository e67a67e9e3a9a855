/*
 * Binds a mail detail fragment's views from state the fragment already holds: header, subject and
 * sender rows, a collapsed body preview, a detail block, label rows and two text gradients. Each
 * method takes the fragment and reads or writes its fields directly, so its views must be inflated
 * before these run. invoke lets a caller pick a step by an integer code. Several steps hand work
 * back to the fragment through dispatchCall with their own codes, so their side effects depend on
 * how the fragment handles those codes.
 */
package app.ui;

import android.graphics.LinearGradient;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * Static view-binding helpers for MailDetailFragment.
 */
public final class DetailViewHelper {

    // Routes a call code to the binding step; args[0] is always the fragment.
    public static Object invoke(int selector, Object... args) {
        // The cast runs before the switch, so args must be non-empty and its first element a
        // MailDetailFragment for every selector, even one that matches no case.
        MailDetailFragment self = (MailDetailFragment) args[0];
        // The selector is reduced modulo a value mixed from a constant and RuntimeState; only
        // remainders 2 through 7 reach a step, and any other remainder falls to the default and
        // does nothing.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                setBingEnabled(self);
                break;
            case 3:
                onSessionOpen(self);
                break;
            case 4:
                onAddressSelected(self);
                break;
            case 5:
                // Case 5 unboxes args[1] and args[3], so they must be non-null Integers and
                // args[2] an int array, or the call throws.
                bindLabelRow(self, (Integer) args[1], (int[]) args[2], (Integer) args[3]);
                break;
            case 6:
                storeIsState(self);
                break;
            case 7:
                initView(self);
                break;
            default:
                break;
        }
        // Every path returns null, so callers get no result from any step.
        return null;
    }

    /**
     * Binds the header, subject and sender rows, then sets up the menu that matches localeTag.
     */
    public static void setBingEnabled(MailDetailFragment self) {
        // A missing header container ends binding early, so the subject, sender and menu setup
        // below are skipped too.
        if (self.headerContainer == null) {
            return;
        }

        if (self.headerVisible) {
            self.headerContainer.setVisibility(View.VISIBLE);
        } else {
            self.headerContainer.setVisibility(View.GONE);
        }

        // An empty title leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(self.headerTitle)) {
            self.headerTitleView.setText(self.headerTitle);
        }

        // The listener is attached whatever the header's visibility, so a hidden header keeps its
        // handler for when it is shown again.
        self.headerAction.setOnClickListener(self.headerActionListener);

        // Subject and sender rows follow the same rule: text present fills and shows the row,
        // empty or null text hides it.
        if (!TextUtils.isEmpty(self.subjectText)) {
            self.subjectView.setText(self.subjectText);
            self.subjectContainer.setVisibility(View.VISIBLE);
        } else {
            self.subjectContainer.setVisibility(View.GONE);
        }
        self.subjectContainer.setOnClickListener(self.subjectClickListener);

        if (!TextUtils.isEmpty(self.fromText)) {
            self.fromView.setText(self.fromText);
            self.fromContainer.setVisibility(View.VISIBLE);
        } else {
            self.fromContainer.setVisibility(View.GONE);
        }
        self.fromContainer.setOnClickListener(self.fromClickListener);

        // Up to seven candidate strings are built from keys and compared with localeTag in turn: a
        // match on any of the first three dispatches 586142 with 1, a match on any of the next
        // three dispatches 238490 with 2, a match on the last dispatches 341498 with 3, and no
        // match dispatches nothing.
        short firstKey = (short) (RandomSource2.nextInt2() ^ 0xffffab51);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each output code point mixes the decoded input with the key and its position, so the
            // same input character gives different output at different positions.
            firstCodes[firstLength] = codec.encode((firstKey ^ firstLength) + codec.decode(codePoint));
            firstLength++;
        }
        // A match on the first candidate skips every later check and reaches the final 586142
        // dispatch.
        if (!new String(firstCodes, 0, firstLength).equals(self.localeTag)) {
            short secondKey = (short) (MaskSeed.get() ^ 0xffffe278);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                secondCodes[secondLength] = codec.encode(codec.decode(codePoint) - (secondKey + secondLength));
                secondLength++;
            }
            // A match on the second candidate also falls through to the 586142 dispatch with
            // argument 1.
            if (!new String(secondCodes, 0, secondLength).equals(self.localeTag)) {
                short thirdKey = (short) (ShiftSeed.get() ^ 0xffff9838);
                int[] thirdCodes = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    thirdCodes[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdKey + thirdKey + thirdLength));
                    thirdLength++;
                }
                // A match on the third candidate leaves this block and likewise ends at the 586142
                // dispatch.
                if (!new String(thirdCodes, 0, thirdLength).equals(self.localeTag)) {
                    // The paired decoder takes two keys from KeySeed; a match here goes straight
                    // to the 238490 dispatch.
                    if (!PairedStringCipher.decode("",
                            (short) (KeySeed.get() ^ 0xffffc34b), (short) (KeySeed.get() ^ 0xffff99b1))
                            .equals(self.localeTag)) {
                        short fourthKey = (short) (KeySeed.get() ^ 0xffff8d7a);
                        int[] fourthCodes = new int["".length()];
                        CodePointReader fourthReader = new CodePointReader("");
                        int fourthLength = 0;
                        while (fourthReader.hasNext()) {
                            int codePoint = fourthReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            fourthCodes[fourthLength] = codec.encode(fourthKey + fourthKey + fourthKey + fourthLength
                                    + codec.decode(codePoint));
                            fourthLength++;
                        }
                        // Both the fourth and the single-key candidates must differ from localeTag
                        // to reach the last check; either one matching exits into the 238490
                        // dispatch.
                        if (!new String(fourthCodes, 0, fourthLength).equals(self.localeTag)
                                && !SingleKeyCipher.decode("", (short) (KeySeed.get() ^ 0xffffff6d))
                                .equals(self.localeTag)) {
                            if (LookupStringCipher.decode("", (short) (SlotStore.loadSeed32() ^ 0x186a))
                                    .equals(self.localeTag)) {
                                self.dispatchCall(341498, 3);
                            }
                            // Returns whether or not the last candidate matched, so no match skips
                            // every menu dispatch.
                            return;
                        }
                    }
                    self.dispatchCall(238490, 2);
                    return;
                }
            }
        }
        // Reached only when one of the first three candidates matched localeTag.
        self.dispatchCall(586142, 1);
    }

    /**
     * Collapses the body preview to three lines and appends the "more" label when the text is longer.
     */
    public static void onSessionOpen(MailDetailFragment self) {
        // The prefix is decoded before the early-return checks, so it is computed even when
        // nothing is truncated; it is later placed before the localized more label.
        String prefix = StringCipher.decode("", (short) (PadSeed.get() ^ 0x5190));

        // Skips work when the fragment is detached or hidden, since getString and layout
        // measurement need an attached, laid-out view.
        if (self.getActivity() == null || !self.isVisible()) {
            return;
        }

        // Runs only on a view already limited to three lines that has a layout; a null layout
        // means the view has not been measured yet.
        if (self.messageTextView == null || self.messageTextView.getMaxLines() != 3 ||
            self.messageTextView.getLayout() == null) {
            return;
        }

        try {
            // Temporarily set full text to measure
            self.messageTextView.setText(self.messageText);
            // Line indices are zero-based, so index 1 gives the end offset of the second line and
            // index 2 that of the third.
            int firstLineEnd = self.messageTextView.getLayout().getLineVisibleEnd(1);
            int thirdLineEnd = self.messageTextView.getLayout().getLineVisibleEnd(2);

            // Truncates only when the text spans at least three lines and continues past the third
            // line's end.
            if (self.messageTextView.getLineCount() >= 3 && thirdLineEnd > 0 &&
                self.messageText.length() > thirdLineEnd) {
                // Set 3 lines for truncation
                self.messageTextView.setMaxLines(3);

                String moreText = prefix + self.getString(R.string.mail_header_more);
                String truncated = "";

                // When the third line is short, the label is appended after the whole third line;
                // e.g. line ends 80 and 85 with a 6-character label give 5 <= 16, so the result is
                // text[0, 85) plus the label.
                if (thirdLineEnd - firstLineEnd <= moreText.length() + 10) {
                    truncated = self.messageText.substring(0, thirdLineEnd) + moreText;
                } else {
                    // Otherwise the text is cut back by the label length plus 2 to make room; e.g.
                    // third line end 120 and a 6-character label give substring(0, 112) plus the
                    // label. If this guard fails, truncated stays empty and the view gets empty
                    // text.
                    if (thirdLineEnd - moreText.length() > 0 &&
                        self.messageText.length() > thirdLineEnd - moreText.length() - 2) {
                        truncated = self.messageText.substring(0, thirdLineEnd - moreText.length() - 2) + moreText;
                    }
                }

                self.messageTextView.setText(truncated);
                // applyStyles runs after the text is replaced, so styling applies to the truncated
                // string.
                self.applyStyles();
            }
        } catch (Exception e) {
            // Any exception, such as a substring bound error, is printed and the view keeps
            // whatever text was last set.
            e.printStackTrace();
        }
    }

    /**
     * Shows and fills the detail block once its data is ready.
     */
    public static void onAddressSelected(MailDetailFragment self) {
        // Does nothing until detailsReady is set, so callers must fill the detail fields and set
        // the flag before calling.
        if (self.detailContainer == null || !self.detailsReady) {
            return;
        }
        self.detailContainer.setVisibility(View.VISIBLE);
        self.detailTitleView.setText(self.detailTitle);
        self.detailDateView.setText(self.detailDate);

        // An empty sender hides the sender view itself, while a present sender shows the sender
        // container; the tag branch below shows that same container.
        if (TextUtils.isEmpty(self.detailSender)) {
            self.detailSenderView.setVisibility(View.GONE);
        } else {
            self.detailSenderView.setText(self.detailSender);
            self.detailSenderContainer.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(self.detailTag)) {
            self.detailTagView.setVisibility(View.GONE);
        } else {
            // The tag text is passed with its view to the fragment's dispatchCall instead of being
            // set directly here.
            self.dispatchCall(232045, self.detailTagView, self.detailTag);
            self.detailSenderContainer.setVisibility(View.VISIBLE);
        }

        // A present note only sets text; the note view's visibility is left as it was.
        if (TextUtils.isEmpty(self.detailNote)) {
            self.detailNoteView.setVisibility(View.GONE);
        } else {
            self.detailNoteView.setText(self.detailNote);
        }
    }

    /**
     * Shows the label row chosen by {@code row} and fills it with the label at {@code index}
     * and the matching row value.
     */
    public static void bindLabelRow(MailDetailFragment self, int row, int[] labelIds, int index) {
        // row picks one of three fixed rows and any other value changes nothing; index must be
        // valid for both labelIds and rowValues, and labelIds entries are passed to setText(int)
        // as string resource IDs.
        if (row == 0) {
            self.firstRow.setVisibility(View.VISIBLE);
            self.firstRowLabel.setText(labelIds[index]);
            self.firstRowValue.setText(self.rowValues[index]);
        } else if (row == 1) {
            self.secondRow.setVisibility(View.VISIBLE);
            self.secondRowLabel.setText(labelIds[index]);
            self.secondRowValue.setText(self.rowValues[index]);
        } else if (row == 2) {
            // For the third row the label and value views are made visible one by one rather than
            // through a row container.
            self.thirdRowLabel.setVisibility(View.VISIBLE);
            self.thirdRowValue.setVisibility(View.VISIBLE);
            self.thirdRowLabel.setText(labelIds[index]);
            self.thirdRowValue.setText(self.rowValues[index]);
        }
    }

    /**
     * Logs, sets the title and runs the view setup steps.
     */
    public static void storeIsState(MailDetailFragment self) {
        // Two keys from StepSeed drive a per-position mix that builds the message logged at level
        // 3 below.
        short logKey = (short) (StepSeed.get() ^ 0x5000);
        short logStep = (short) (StepSeed.get() ^ 0x4be0);
        int[] logCodes = new int["".length()];
        CodePointReader logReader = new CodePointReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            logCodes[logLength] = codec.encode((logLength * logStep ^ logKey) + codec.decode(codePoint));
            logLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
        // With no subject title or no title view, a second message is logged at level 4 and the
        // title is left unset.
        if (TextUtils.isEmpty(self.subjectTitle) || self.titleView == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex(
                    "", (short) (RandomSource2.nextInt2() ^ 0xffffb646),
                    (short) (RandomSource2.nextInt2() ^ 0xfffff726)), 4);
        } else {
            ((TextView) self.titleView).setText(self.subjectTitle);
        }

        // The fragment's setup steps run by code in this fixed order: three steps, then the flag
        // branch and refreshLayout, then eight more.
        self.dispatchCall(508851);
        self.dispatchCall(521729);
        self.dispatchCall(360819);
        if (self.flagged) {
            self.dispatchCall(109722);
        } else {
            // Unflagged mail hides both the flag view and its container.
            self.flagView.setVisibility(View.GONE);
            self.flagContainer.setVisibility(View.GONE);
        }

        self.refreshLayout();
        self.dispatchCall(470256);
        self.dispatchCall(624756);
        self.dispatchCall(425214);
        self.dispatchCall(193435);
        self.dispatchCall(347939);
        self.dispatchCall(129026);
        self.dispatchCall(586161);
        self.dispatchCall(264236);
    }

    /**
     * Builds the two text gradients once.
     */
    public static void initView(MailDetailFragment self) {
        // Only titleGradient is checked, so both gradients are built together and only while
        // titleGradient is null.
        if (self.titleGradient == null) {
            // Each builder call takes a code and one float; the measured text width and line
            // height are passed alongside fixed values, so the result depends on the view's text
            // when this runs, and the final call with no float yields the LinearGradient.
            self.titleGradient = (LinearGradient) ((GradientShaderBuilder) ((GradientShaderBuilder)
                    ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder)
                    ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) new GradientShaderBuilder()
                    .dispatch(534362, 68f))
                    .dispatch(45071, 18f))
                    .dispatch(193151, self.titleGradientView.getPaint().measureText(self.titleGradientView.getText().toString())))
                    .dispatch(450670, (float) self.titleGradientView.getLineHeight()))
                    .dispatch(206022, 61.453f))
                    .dispatch(128767, 15.318f))
                    .dispatch(289713, 11.843f))
                    .dispatch(418474, -5.154f))
                    .dispatch(553669);
            // Built the same way from fromGradientView, using its own codes and fixed values.
            self.fromGradient = (LinearGradient) ((GradientShaderBuilder) ((GradientShaderBuilder)
                    ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder)
                    ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) new GradientShaderBuilder()
                    .dispatch(553676, 280f))
                    .dispatch(334781, 21f))
                    .dispatch(283283, self.fromGradientView.getPaint().measureText(self.fromGradientView.getText().toString())))
                    .dispatch(51514, (float) self.fromGradientView.getLineHeight()))
                    .dispatch(283278, 246.22f))
                    .dispatch(51511, 14.42f))
                    .dispatch(585861, 162.93f))
                    .dispatch(238210, -97.27f))
                    .dispatch(502165);
        }
    }
}
