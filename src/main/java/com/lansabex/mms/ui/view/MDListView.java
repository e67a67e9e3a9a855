/*
 * Lets a ListView survive an exception thrown while laying out its children. The exception is
 * logged and not rethrown, and the adapter is set again.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class MDListView extends ListView {
	public MDListView(Context context) {
		super(context);
	}

	public MDListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MDListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MDListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	public void layoutChildren() {
		try {
			super.layoutChildren();
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			// ListView.setAdapter with the same adapter resets the list's item state and requests
			// a new layout. With no adapter, the failed pass is only logged.
			ListAdapter adapter = getAdapter();
			if (adapter != null)
				setAdapter(adapter);
		}
	}
}
