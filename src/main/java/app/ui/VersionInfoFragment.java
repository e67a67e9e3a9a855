package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class VersionInfoFragment extends SettingListFragment implements ItemListView {
    public static final int DIALOG_REQUEST_CODE = 10000;
    public int state = 0;
    public View infoView;
    public DialogFragment dialogFragment;
    public LoadingView loadingView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ViewGroup) dispatch(251085)).postDelayed(new RefreshRunnable(this), 200);
    }

    @Override
    public View createItemView(MenuNode item, ViewGroup viewGroup) {
        String tag = (String) item.dispatch(598739);
        return !tag.equals(TableDecoder.restore("", (short) (MaskSource.value() ^ 0xffffac61))) ? null
                : createInfoView(viewGroup);
    }

    @Override
    @lombok.SneakyThrows
    public void selectItem(MenuNode item) {
        String tag = (String) item.dispatch(444227);
        int index = -1;
        // Matches the tag against decoded keys, guarded by their precomputed hash codes.
        switch (tag.hashCode()) {
            case -1720589847:
                if (!tag.equals(TextDecoder.decode("", (short) (PadSource.value() ^ 0xfa)))) {
                    break;
                }
                index = 0;
                break;
            case -13159829: {
                short key = (short) (XorSource.value() ^ 0x39fc);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    codes[count] = codec.fromCode((KeyTable.KEY[count % KeyTable.KEY.length] ^ key + key + count) + code);
                    count++;
                }
                if (!tag.equals(new String(codes, 0, count))) {
                    break;
                }
                index = 1;
                break;
            }
            case 889402608:
                if (!tag.equals(MixDecoder.restore("", (short) (OffsetSource.value() ^ 0x770e)))) {
                    break;
                }
                index = 2;
                break;
            default:
                break;
        }
        short key = (short) (OffsetSource.value() ^ 0xb6);
        short step = (short) (OffsetSource.value() ^ 0x4eb4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(ch));
            count++;
        }
        String label = new String(codes, 0, count);
        switch (index) {
            case 0:
                showFragment(new AgreementFragment2(), (String) item.dispatch(173831), label);
                break;
            case 1:
                toggleOption(item);
                addItem(item);
                break;
            case 2:
                showFragment(new AgreementFragment(), (String) item.dispatch(418475), label);
                break;
            default:
                break;
        }
    }

    @Override
    public Object dispatch(int op, Object... paramVarArgs) {
        return handle(op, paramVarArgs);
    }

    @Override
    public DialogFragment createDialog(int type) {
        return createDialogById(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    private View createInfoView(final ViewGroup parent) {
        try {
            Object invoke;
            Context context = getContext();
            short key = (short) (SaltSource.value() ^ 0xfffff674);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                codes[count] = codec.fromCode((KeyTable.KEY[count % KeyTable.KEY.length] ^ key + key + count) + code);
                count++;
            }
            String serviceName = new String(codes, 0, count);

            Class<?> contextClass = Class.forName(TextDecoder.decode("", (short) (SeedSource.value() ^ 0x3df0)));
            Class[] arrayOfClass = {Class.forName(SplitDecoder.decode("",
                    (short) (OffsetSource.value() ^ 0x5b19), (short) (OffsetSource.value() ^ 0x67c1)))};
            Object[] arrayOfObject = {serviceName};
            Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (ShiftSource.value() ^ 0xfffff38c),
                    (short) (ShiftSource.value() ^ 0xffffeec4)), arrayOfClass);
            try {
                method.setAccessible(true);
                invoke = method.invoke(context, arrayOfObject);
            } catch (final InvocationTargetException ex) {
                // Rethrow the underlying exception.
                throw ex.getCause();
            }

            infoView = ((LayoutInflater) invoke).inflate(R.layout.layout_service_info, parent, false);

            TextView textView = (TextView) infoView.findViewById(R.id.setting_account_version);

            String str = TableDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa212),
                    (short) (MaskSource.value() ^ 0xffffb512));
            String txt = str + IDevice.getPackageVersionCode(getActivity(), getActivity().getPackageName());
            StringBuilder builder = new StringBuilder()
                    .append(getString(R.string.setting_current_ver_version)).append(str)
                    .append(IDevice.getPackageVersionName(getActivity(), getActivity().getPackageName()));
            short key2 = (short) (ShiftSource.value() ^ 0xffffda47);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.of(ch);
                codes2[count2] = codec.fromCode(key2 + key2 + count2 + codec.toCode(ch));
                count2++;
            }
            textView.setText(builder.append(new String(codes2, 0, count2)).append(txt)
                    .append(TextDecoder.unscramble("", (short) (ShiftSource.value() ^ 0xffff9436))).toString());

            TextView textView2 = (TextView) infoView.findViewById(R.id.setting_account_logo);
            textView2.setOnClickListener(new CounterClickListener(VersionInfoFragment.this));

            return infoView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void exportFile(File file) throws Throwable {
        try {
            if (!file.exists()) {
                short key = (short) (PadSource.value() ^ 0xbed);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + count));
                    count++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, file.getName() + new String(codes, 0, count), 2);
            } else {
                file.setReadable(true, false);
                file.setExecutable(true, false);
                Context context = MDApp.getAppContext();
                String directoryName = TextDecoder.restore("", (short) (SeedSource.value() ^ 0x4a37));

                short first = (short) (SaltSource.value() ^ 0xffffc972);
                short second = (short) (SaltSource.value() ^ 0xffffae79);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (count * second ^ first));
                    count++;
                }
                Class<?> clazz = Class.forName(new String(codes, 0, count));
                Class[] parameterTypes = new Class[1];

                short paramKey = (short) (XorSource.value() ^ 0x3ce1);
                int[] paramCodes = new int["".length()];
                CharCursor paramCursor = new CharCursor("");
                int paramCount = 0;
                while (paramCursor.hasNext()) {
                    int ch = paramCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    paramCodes[paramCount] = codec.fromCode(paramKey + paramKey + paramKey + paramCount + codec.toCode(ch));
                    paramCount++;
                }
                parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramCount));
                Object[] arguments = new Object[1];
                arguments[0] = directoryName;

                short methodKey = (short) (ShiftSource.value() ^ 0xffff8713);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodCount = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodCodes[methodCount] = codec.fromCode(codec.toCode(ch)
                            - (KeyTable.KEY[methodCount % KeyTable.KEY.length] ^ methodKey + methodCount));
                    methodCount++;
                }
                Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                Object ret;
                try {
                    method.setAccessible(true);
                    ret = method.invoke(context, arguments);
                } catch (final InvocationTargetException ex) {
                    // Rethrow the underlying exception.
                    throw ex.getCause();
                }
                File dir = (File) ret;

                String fileName = file.getName();
                File toFile = new File(dir, fileName);
                if (toFile.exists()) {
                    toFile.delete();
                }

                FileInputStream fis = new FileInputStream(file);
                FileOutputStream fos = new FileOutputStream(toFile);
                toFile.getParentFile().mkdirs();      // 하위 디렉토리까지 생성(디렉토리의 종속성이 있다면..)

                byte buf[] = new byte[1024];
                int numread;
                while ((numread = fis.read(buf, 0, buf.length)) != -1) {
                    fos.write(buf, 0, numread);
                }
                fis.close();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private DialogFragment createDialogById(int id) {
        FragmentManager fv = getFragmentManager();
        PayloadLoader.reviveStaleWorkers();
        fv.beginTransaction();
        switch (id) {

            case DIALOG_REQUEST_CODE:
                dialogFragment = (DialogFragment) createInputDialog();
        }
        return dialogFragment;
    }

    private View createContentView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        loadingView = new LoadingView(getContext());
        return super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    }

    @Override
    public void deleteItem(MenuNode item) {
        String tag = (String) item.dispatch(489293);
        if (!tag.equals(OffsetDecoder.decode("",
                (short) (OffsetSource.value() ^ 0x3235), (short) (OffsetSource.value() ^ 0x2af8)))) {
            return;
        }
        item.dispatch(270418, AppSettings.getInstance().isOptionEnabled());
    }

    private void showDebugSheet() {
        final DebugSettingAdapter localDebugSettingAdapter = new DebugSettingAdapter(this);
        final MessageBottomSheetFragment localMessageBottomSheetFragment =
                MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
        short key = (short) (PadSource.value() ^ 0x59ae);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.fromCode((key ^ count) + codec.toCode(ch));
            count++;
        }
        localMessageBottomSheetFragment.dispatch(463740, new String(codes, 0, count));
        localMessageBottomSheetFragment.setAdapter(localDebugSettingAdapter);
        final CacheResetListener localCacheResetListener = new CacheResetListener(VersionInfoFragment.this);

        int i = R.string.softkey_ok;
        localMessageBottomSheetFragment.dispatch(431544, i, localCacheResetListener);
        final FragmentManager localFragmentManager = getActivity().getSupportFragmentManager();
        short tagKey = (short) (ShiftSource.value() ^ 0xffff8dc4);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[tagCount] = codec.fromCode(codec.toCode(ch) - (tagKey + tagCount));
            tagCount++;
        }
        localMessageBottomSheetFragment.show(localFragmentManager, new String(tagCodes, 0, tagCount));
    }

    private MessageBottomSheetFragment createInputDialog() {
        final MessageBottomSheetFragment localMessageBottomSheetFragment =
                MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
        localMessageBottomSheetFragment.dispatch(257724, TextDecoder.restore("", (short) (SaltSource.value() ^ 0xffffa802)));
        localMessageBottomSheetFragment.dispatch(77442, false);


        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.custom_edit_text, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.edit_text);
        editText.setHint(PlainDecoder.decode("", (short) (SaltSource.value() ^ 0xffffb5c8),
                (short) (SaltSource.value() ^ 0xffff8a8d)));

        localMessageBottomSheetFragment.dispatch(32377, inflate);
        localMessageBottomSheetFragment.dispatch(457297, getResources().getString(R.string.btn_ok), new PasswordVerifyListener(VersionInfoFragment.this, editText));
        return localMessageBottomSheetFragment;
    }

    private void toggleOption(final MenuNode item) {
        Boolean bool = (Boolean) item.dispatch(431361);
        AppSettings.getInstance().setOptionEnabled(!bool);
    }

    private void checkVersion() {
        loadingView.setMessage(getString(R.string.progress_check_version)).show((ViewGroup) dispatch(560109));
        RecipientSyncManager.getInstance().invoke(502166, new NetworkResultCallback(this));
    }

    private void updateVersionViews(boolean enabled) {
        short key = (short) (PadSource.value() ^ 0x2046);
        short step = (short) (PadSource.value() ^ 0x2075);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * step + key));
            count++;
        }
        String prefix = new String(codes, 0, count);
        TextView mLatestVersion = (TextView) infoView.findViewById(R.id.setting_account_latest_version);
        LinearLayout mUpdateLayout = (LinearLayout) infoView.findViewById(R.id.setting_update_content_layout);
        TextView mUpdateButton = (TextView) infoView.findViewById(R.id.setting_account_update_button);
        TextView mUpdateContent = (TextView) infoView.findViewById(R.id.setting_service_info_update_content);

        try {
            HashMap<String, DataRecord> map = RecipientSyncManager.getInstance().getContacts();
            String mapKey = MixDecoder.decode("",
                    (short) (SaltSource.value() ^ 0xffffa16e), (short) (SaltSource.value() ^ 0xffffac7a));
            DataRecord info = map.get(mapKey);
            String version;
            if ((Boolean) UpdatePopupDialog.dispatchStatic(276838, (String) info.dispatch(148082))) {
                version = "";
            } else {
                version = prefix + ((String) info.dispatch(366974)).trim();
                if ((String) info.dispatch(115890) != null) {
                    StringBuilder builder = new StringBuilder().append(version);
                    short first = (short) (ShiftSource.value() ^ 0xfffff1b6);
                    short second = (short) (ShiftSource.value() ^ 0xffffbd74);
                    int[] midCodes = new int["".length()];
                    CharCursor midCursor = new CharCursor("");
                    int midCount = 0;
                    while (midCursor.hasNext()) {
                        int ch = midCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        midCodes[midCount] = codec.fromCode(first + midCount + codec.toCode(ch) - second);
                        midCount++;
                    }
                    builder.append(new String(midCodes, 0, midCount)).append(((String) info.dispatch(238212)).trim());
                    String suffix = BlockDecoder.decode("", (short) (MaskSource.value() ^ 0xffffe87a),
                            (short) (MaskSource.value() ^ 0xffffcf02));
                    version = builder.append(suffix).toString();
                }
            }
            if (TextUtils.isEmpty(version)) {
                mLatestVersion.setText("");
                mLatestVersion.setVisibility(8);
            } else {
                mLatestVersion.setText(getString(R.string.setting_latest_ver_version) + version);
            }
            String content = (String) info.dispatch(135207);
            if (getResources().getConfiguration().locale.equals(Locale.KOREA)) {
                content = (String) info.dispatch(257527);
            }
            if (!(Boolean) UpdatePopupDialog.dispatchStatic(276838, content)) {
                if (IDevice.isOverNougat()) {
                    mUpdateContent.setText(Html.fromHtml(content.trim(), 63));
                } else {
                    mUpdateContent.setText(Html.fromHtml(content.trim()));
                }
                boolean[] collapsed = {false};
                TextView mViewMore = (TextView) infoView.findViewById(R.id.setting_service_info_update_content_view_more);
                String trimmed = content.trim();
                int lineVisibleEnd = mUpdateContent.getLayout().getLineVisibleEnd(2);
                // Collapse long release notes to three lines and offer a "view more" toggle.
                if (mUpdateContent.getLayout().getLineCount() > 3 && lineVisibleEnd > 0
                        && trimmed.length() > lineVisibleEnd) {
                    mUpdateContent.setMaxLines(3);
                    collapsed[0] = true;
                    mViewMore.setVisibility(0);
                } else {
                    mViewMore.setVisibility(8);
                }
                mViewMore.setOnClickListener(new ExpandToggleListener(this, collapsed, mUpdateContent, mViewMore));
            } else {
                mUpdateContent.setText("");
                mUpdateLayout.setVisibility(8);
            }
            if (!(Boolean) AppConfig.getInstance().dispatch(122375)) {
                mUpdateContent.setText("");
                mUpdateLayout.setVisibility(8);
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    SimpleDecoder.decode("", (short) (PadSource.value() ^ 0x316c)) + e.getMessage(), 5);
        }

        mUpdateButton.setOnClickListener(new ShowDialogClickListener(VersionInfoFragment.this));
        mUpdateButton.setText(enabled ? R.string.setting_verion_update : R.string.setting_version_noupdate);
        mUpdateButton.setEnabled(enabled);
        if (!enabled) {
            mUpdateLayout.setVisibility(8);
            mLatestVersion.setVisibility(8);
        }
    }

    // Routes operation codes to this fragment's handlers; unknown codes go to the superclass.
    private Object handle(int op, Object... args) {
        try {
            Object result = null;
            int code = op % (0x2d86ed1b ^ MaskSource.value());
            switch (code) {
                case 73:
                    onActivityCreated((Bundle) args[0]);
                    break;
                case 82:
                    result = createContentView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                    break;
                case 177:
                    checkVersion();
                    break;
                case 179:
                    result = createInfoView((ViewGroup) args[0]);
                    break;
                case 198:
                    result = createDialogById((Integer) args[0]);
                    break;
                case 224:
                    updateVersionViews((Boolean) args[0]);
                    break;
                case 225:
                    toggleOption((MenuNode) args[0]);
                    break;
                case 226:
                    showDebugSheet();
                    break;
                case 227:
                    result = createInputDialog();
                    break;
                case 1528:
                    result = createItemView((MenuNode) args[0], (ViewGroup) args[1]);
                    break;
                case 1914:
                    deleteItem((MenuNode) args[0]);
                    break;
                case 6074:
                    selectItem((MenuNode) args[0]);
                    break;
                default:
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Entry point used by helper classes to reach this fragment's members.
    public static Object dispatchStatic16(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        try {
            Object result = null;
            switch (op % (0x2d86ed1b ^ MaskSource.value())) {
                case 6:
                    result = ((VersionInfoFragment) args[0]).state;
                    break;
                case 7:
                    ((VersionInfoFragment) args[0]).state = (Integer) args[1];
                    break;
                case 8:
                    ((VersionInfoFragment) args[0]).checkVersion();
                    break;
                case 9:
                    ((VersionInfoFragment) args[0]).updateVersionViews(((Boolean) args[1]).booleanValue());
                    break;
                case 171:
                    ((VersionInfoFragment) args[0]).showDebugSheet();
                    break;
                case 172:
                    exportFile((File) args[0]);
                    break;
                case 174:
                    ((VersionInfoFragment) args[0]).showDialog((Integer) args[1]);
                    break;
                case 175:
                    result = (ViewGroup) ((VersionInfoFragment) args[0]).dispatch(630927);
                    break;
                case 176:
                    ((VersionInfoFragment) args[0]).showMessage((View) args[1], (CharSequence) args[2]);
                    break;
                case 178:
                    exportFile((File) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
