/*
 * Opens a confirm bottom sheet that asks whether to delete the search history. The click builds
 * the dialog, links its delete button to a DialogConfirmListener6 that wraps this listener, and
 * adds a cancel button with no listener. It then sets the title and message and shows the sheet
 * through the activity's support FragmentManager under a tag built from keys.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

/**
 * 검색 기록 삭제 확인 다이얼로그를 띄우는 OnClickListener
 */
public class DeleteHistoryClickListener2 implements View.OnClickListener {
    public final HomeSearchFragment fragment;

    public DeleteHistoryClickListener2(HomeSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        dispatch(525369, v);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                final View v = (View) args[0];

                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);

                // The confirm listener receives this listener so that it can reach the fragment
                // when delete is pressed.
                final DialogConfirmListener6 okClickListener = new DialogConfirmListener6(this);
                dialog.dispatch(212652, R.string.btn_deletion, okClickListener);
                // The cancel button has a null listener, so no extra action is attached to it.
                dialog.dispatch(489478, R.string.cancel, null);
                dialog.dispatch(135401, R.string.home_search_history_list_delete_title);
                dialog.dispatch(38816, R.string.home_search_history_list_delete_msg);
                dialog.dispatch(502349, 1);
                // The fragment must be attached, because the result of getActivity is used
                // directly.
                FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();

                // 다이얼로그 태그 문자열 복원
                short keyA = (short) (KeySource.nextInt() ^ 0x7b1c);
                short keyB = (short) (KeySource.nextInt() ^ 0x3fa7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(keyA + count + codec.toCode(ch) + keyB);
                    count++;
                }
                // show adds the dialog through a FragmentManager transaction under the derived
                // tag, which is also the tag used to find the dialog later.
                dialog.show(fragmentManager, new String(codes, 0, count));
                return null;
            }
        }
        return null;
    }
}
