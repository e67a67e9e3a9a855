package com.lansabex.mms.ui.component;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.KnoxToast;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RecipientList;
import app.ui.ReflectionStrings;
import app.ui.SplitMixGenerator;
import app.ui.ThemeResources;

@SuppressWarnings("unused")
public class MDListFragment extends ListFragment {

    public static final boolean DEBUG = false;

    @Override
    public ListView getListView() {
        try {
            return super.getListView();
        } catch (IllegalStateException e) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x6E09);
            short step = (short) (RandomSource3.nextInt3() ^ 0x29D3);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
                length++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), Log.WARN);
            return null;
        }
    }

    public void showEmptyView(View v, int imageResId, int stringResId) {
        setEmptyView(v, imageResId, stringResId, -1);
    }

    public void setEmptyView(View v, int imageResId, int stringResId, int subStringResId) {
        v.setClickable(false);
        ImageView imageView = (ImageView) v.findViewById(R.id.empty_image);
        TextView textView = (TextView) v.findViewById(R.id.empty_text);
        TextView subTextView = (TextView) v.findViewById(R.id.empty_text_sub);

        if (imageResId > 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ThemeResources.getInstance().getColor2(imageResId));
            imageView.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.list_empty_ic_bg));

        } else {
            imageView.setVisibility(View.GONE);

        }

        if (stringResId > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_empty_text));
            textView.setText(stringResId);

        } else {
            textView.setVisibility(View.GONE);

        }

        if (subStringResId > 0) {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_text_read_name));
            subTextView.setText(subStringResId);

        } else {
            subTextView.setVisibility(View.GONE);

        }

    }

    /**
     * Swipe to refresh setup
     */
    public void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout1, SwipeRefreshLayout swipeRefreshLayout2, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout1.setOnRefreshListener(listener);
        swipeRefreshLayout1.setColorSchemeColors(ThemeResources.getInstance().getIntValue(R.color.mail_list_swipe_bg));
        swipeRefreshLayout1.setProgressBackgroundColorSchemeColor(ThemeResources.getInstance().getIntValue(R.color.popup_panel_bg));

        swipeRefreshLayout2.setOnRefreshListener(listener);
        swipeRefreshLayout2.setColorSchemeColors(ThemeResources.getInstance().getIntValue(R.color.mail_list_swipe_bg));
        swipeRefreshLayout2.setProgressBackgroundColorSchemeColor(ThemeResources.getInstance().getIntValue(R.color.popup_panel_bg));

    }

    public void handleResultCode(int nErrorCode, int resultCode) {
        try {
            if (getActivity() == null) {
                return;
            }

            if (nErrorCode == -1) {
                KnoxToast.makeTextFromResource(getActivity(), R.string.network_error_message, Toast.LENGTH_LONG).show();

            } else if (resultCode == 3024) {
                //vip수량 초과 알림
                FragmentActivity activity = getActivity();
                Context appContext = MDApp.getAppContext();
                Object[] formatArgs = {((Integer) ((RecipientList) RecipientList.dispatchStatic(244677)).dispatch(347661)).intValue()};
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFCB56);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.of(codePoint);
                    codes[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                    length++;
                }
                Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                Class[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.setting_vip_exceed_maximum, formatArgs};
                Method method = ownerClass.getMethod(ReflectionStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0xFFFFCA4A)), parameterTypes);
                Object message;
                try {
                    method.setAccessible(true);
                    message = method.invoke(appContext, arguments);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                ((KnoxToast) KnoxToast.dispatchStatic(77260, activity, (String) message, 1)).show();
            } else {
                MDAppEX.handleError(0, nErrorCode, resultCode);

            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }

    }

    /**
     * Method to check if the network connected.
     *
     * @return  True if connected.
     */
    public static boolean isNetworkAvailable() {
        return IDevice.isNetworkAvailable(MDApp.getAppContext());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
