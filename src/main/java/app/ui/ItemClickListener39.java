/*
 * Click listener bound to one row of DepartmentListAdapter2. A click reports that row's position
 * to the adapter's EventCallback3 through onStateChanged.
 */
package app.ui;

import android.view.View;

/**
 * DepartmentListAdapter2
 *
 */
    public class ItemClickListener39 implements View.OnClickListener {

        public final DepartmentListAdapter2 holder;
        /**
         * Fixed at construction, so the reported position is the one the listener was created
         * with.
         */
        public final int position;

        public Object dispatch(int methodId, Object... parameters) {
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3891: {
                    View view = (View) parameters[0];

                    // The callback is fetched twice. If the first fetch gives null, the click is
                    // ignored.
                    if (((EventCallback3) DepartmentListAdapter2.dispatchStatic(257525, holder)) != null)
                        ((EventCallback3) DepartmentListAdapter2.dispatchStatic(257525, holder)).onStateChanged(position);
                }
                default:
                    return null;
            }
        }

        public ItemClickListener39(DepartmentListAdapter2 holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            dispatch(448113, view);
        }
    }
