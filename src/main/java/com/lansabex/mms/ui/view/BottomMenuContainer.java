package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import app.ui.DensityUtil;

public class BottomMenuContainer extends LinearLayout {
	/**
	 * 자식으로 추가된 Button(TextView)의 ID 목록
	 */
	public static final int[] BUTTON_IDS = new int[]{
	        R.id.button1,
            R.id.button2,
            R.id.button3,
            R.id.button4
    };
	/**
	 * {@link #setButtons} 에서 설정되는 버튼 리스너
	 */
	public OnItemClickListener mOnItemClickListener;

	public BottomMenuContainer(Context context) {
		super(context);
	}

	public BottomMenuContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BottomMenuContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

  public BottomMenuContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
	 * 버튼의 index를 얻는다.
	 * e.g.
	 * - {@link #getButtonIndex(int)} (to {@link #BUTTON_IDS}[2]) = 2
	 * - {@link #getButtonIndex(int)} (to R.id.button1) = 0
	 * - {@link #getButtonIndex(int)} (to invalid) = -1
	 */
	private int getButtonIndex(int ID) {
		for (int i = 0; i < BottomMenuContainer.BUTTON_IDS.length; i++) {
			if (BottomMenuContainer.BUTTON_IDS[i] == ID) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 버튼 인덱스로 버튼 텍스트 변경
	 */
	public void changeButtonText(int index,int resId) {
		try {
			final TextView btn = (TextView) findViewById(BUTTON_IDS[index]);
			btn.setText(resId);
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
		}
	}
	
	public void clearOnItemClickListener() {
		mOnItemClickListener = null;
	}

  /**
   * 전달된 문자열과 동일한 텍스트를 갖고 있는 버튼의 인덱스를 반환한다. (추가된 순으로, 보여지는 순서가 아님에 유의)
   * 없을 경우 -1을 반환
   * @return index, -1
   */
  public int findButtonIndexWithText(String str) {
	if (!TextUtils.isEmpty(str))
	{
		for (int index = 0; index < getChildCount(); index++)
		{
			final TextView btn = (TextView) findViewById(BottomMenuContainer.BUTTON_IDS[index]);
			if (str.equals(btn.getText()))
			{
				return index;
			}
		}
	}
	return -1;
  }

  /** 보여지는 버튼들의 개수 반환 */
	public int getVisibleButtonCount() {
		int count = 0;
    for (int index = 0; index < getChildCount(); index++)
		{
			final View button = getChildAt(index);
			if (button.getVisibility() == VISIBLE)
			{
				++count;
			}
		}
		return count;
	}

  // 모든 버튼을 숨김
  public void resetButtons() {
    for (int index = 0; index < getChildCount(); index++)
    {
      final View button = getChildAt(index);
      button.setVisibility(View.GONE);
    }
  }

  public void setAllButtonsEnabled(boolean enabled) {
    try {
      for (int index = 0; index < getChildCount(); index++)
      {
        final TextView button = (TextView) findViewById(BottomMenuContainer.BUTTON_IDS[index]);
        setButtonEnabled(button, enabled);
      }
	} catch (Exception e) {
      IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
	}
  }
	/**
   * button index 별로 손쉽게 버튼(+텍스트 아이콘)을 설정하도록 도움
   *
	 * @param buttonIndex 전체 버튼 중 몇번째인지
	 * @param resText 버튼 string resource Id
   * @param iconResId 아이콘 추가시 설정
	 * @param listener 버튼 눌렸을 때 호출할 리스너
	 */
	public void setButton(int buttonIndex,int resText, int iconResId, OnClickListener listener) {
		try {
			final TextView tv = (TextView) findViewById(BUTTON_IDS[buttonIndex]);
			tv.setText(resText);
			tv.setOnClickListener(listener);
			getChildAt(buttonIndex).setVisibility(View.VISIBLE);

			if (iconResId > 0) {
			  tv.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        tv.setCompoundDrawablePadding((Integer) DensityUtil.convertDensity(354093, 8.0));
      }
		} catch (Exception e) {
		  IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
		}
	}

  public void setButton(int buttonIndex,int resText, OnClickListener listener) {
    setButton(buttonIndex, resText, -1, listener);
  }

	public void setButtonEnabled(int index, boolean enabled) {
		try {
			final TextView btn = (TextView) findViewById(BUTTON_IDS[index]);
      setButtonEnabled(btn, enabled);
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
		}
	}

  private void setButtonEnabled(TextView v, boolean enabled) {
    // 비활성화 시 왼쪽 아이콘에 테마의 비활성 색상 필터를 적용
    try {
      v.setEnabled(enabled);
      Drawable[] drawables = v.getCompoundDrawables();
      if (drawables == null || drawables[0] == null)
      {
        return;
      }
      final Context context = v.getContext();
      Drawable drawable = drawables[0].mutate();
      if (enabled)
      {
        drawable.clearColorFilter();
      }
      else
      {
        TypedValue visibleOutline = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.disabledOutlineReadGray, visibleOutline, true);
        drawable.setColorFilter(visibleOutline.data, PorterDuff.Mode.SRC_ATOP);
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }
	
	/**
	 * button 4개까지 순서대로 채운다.
	 */
	public void setButtons(String[] texts, OnItemClickListener listener) {
		try {
			mOnItemClickListener = listener;
			final int len = texts.length > 4 ? 4 : texts.length;
			for (int i = 0; i < len; i++) {
				final TextView tv = (TextView) findViewById(BUTTON_IDS[i]);
				tv.setText(texts[i]);
				tv.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						onButtonClick(view);
					}
				});
				getChildAt(i).setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
		}
	}

	/**
	 * 버튼 클릭시 호출되어 mOnItemClickListener.onItemClick 을 호출해준다.
	 */
	private void onButtonClick(View view) {
		if (mOnItemClickListener != null && view != null) {
			mOnItemClickListener.onItemClick(this, view,
					getButtonIndex(view.getId()));
		}
	}

	/**
	 * {@link #setButtons} 로 설정한 버튼이 클릭되면 호출되는 리스너
	 */
	public interface OnItemClickListener {
		/**
		 * The callback for {@link #setButtons(String[], OnItemClickListener)}
		 */
		void onItemClick(LinearLayout container, View view, int position);
	}
}
