/*
 * TextWatcher that weighs text per char, counting 1 where CommonUtils.dispatch(469996, char)
 * returns true and 2 otherwise. After every edit it sums the weights, cuts text above maxWeight
 * back to the longest prefix that fits, and reports the final weight to the optional listener.
 */
package com.lansabex.mms.ui.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.CommonUtils;

/**
 * <p/>
 * EditText에 입력한 문자길이를 가중치로 계산하여 최대가중치를 넘지 않도록 제한한다.
 */

public class WeightedLengthWatcher implements TextWatcher {

    /**
     * 가중치가 변경될 때마다 사용하는 콜백리스너.
     */
    public interface OnWeightChangedListener {
        void onWeightChanged(int totalWeight);
    }

    public final EditText editText;
    public final OnWeightChangedListener weightChangedListener;

    /**
     * Inclusive limit: a total equal to maxWeight is kept.
     */
    public final int maxWeight;

    public WeightedLengthWatcher(EditText editText, int maxWeight, OnWeightChangedListener weightChangedListener) {
        this.editText = editText;
        this.maxWeight = maxWeight;
        this.weightChangedListener = weightChangedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }

        int totalWeight = computeWeight(editable);
        if (totalWeight > maxWeight) {
            // setText 중에 이 리스너가 다시 불리지 않도록 하기 위해 탈거.
            editText.removeTextChangedListener(this);

            // 제한가중치를 넘지 않도록 문자열을 자른다.
            CharSequence newText = truncateToWeight(editable);
            // Weight is recomputed for the cut text; with maxWeight 5 and three chars of weight 2,
            // the cut keeps two chars and reports 4.
            totalWeight = computeSequenceWeight(newText);
            if (weightChangedListener != null) {
                weightChangedListener.onWeightChanged(totalWeight);
            }

            // The listener hears the final weight before setText runs; since this watcher is
            // detached here, setText does not re-enter afterTextChanged.
            editText.setText(newText);
            // 커서를 맨뒤로 이동한다.
            editText.setSelection(newText.length());
            // 리스너를 다시 등록한다.
            editText.addTextChangedListener(this);
            return;
        }

        if (weightChangedListener != null) {
            weightChangedListener.onWeightChanged(totalWeight);
        }
    }

    private int computeWeight(Editable editable) {
        int weight = 0;
        // Weights are counted per UTF-16 char, so a character outside the basic plane is checked
        // as two separate chars.
        for (int index = 0; index < editable.length(); index++) {
            if (((Boolean) CommonUtils.dispatch(469996, (String.valueOf(editable.charAt(index)))))) {
                weight += 1;
            } else {
                weight += 2;
            }
        }
        return weight;
    }

    private int computeSequenceWeight(CharSequence sequence) {
        int weight = 0;
        for (int index = 0; index < sequence.length(); index++) {
            if (((Boolean) CommonUtils.dispatch(469996, (String.valueOf(sequence.charAt(index)))))) {
                weight += 1;
            } else {
                weight += 2;
            }
        }
        return weight;
    }

    private CharSequence truncateToWeight(CharSequence sequence) {
        int length = 0;
        int weight = 0;
        for (int index = 0; index < sequence.length(); index++) {
            if (((Boolean) CommonUtils.dispatch(469996, (String.valueOf(sequence.charAt(index)))))) {
                weight += 1;
            } else {
                weight += 2;
            }
            // The kept prefix ends just before the first char that pushes the total over
            // maxWeight; length counts the chars kept.
            if (weight > maxWeight) {
                break;
            } else {
                length = index + 1;
            }
        }
        // Returns the whole sequence when it already fits, and an empty one when even the first
        // char is too heavy.
        return sequence.subSequence(0, length);
    }
}
