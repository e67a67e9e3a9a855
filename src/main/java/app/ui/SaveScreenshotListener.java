/*
 * Saves the cropped cover photo on click. It logs the click, pops the current fragment off the
 * back stack, gets a directory by calling a reflectively named method on the application context,
 * and writes the crop there as a JPEG file. The crop rectangle comes from CoverPhotoEditFragment's
 * static crop bounds, mapped through the ImageView's image matrix. Afterwards the file path and
 * the checkbox's text-colour state go into AppSettings, and the owner's list content, if it has
 * one, is told that a load has started.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SaveScreenshotListener implements View.OnClickListener{
    public final CoverPhotoEditFragment owner;

    public SaveScreenshotListener(CoverPhotoEditFragment coverPhotoEditFragment) {
        this.owner = coverPhotoEditFragment;
    }

    @Override
    public void onClick(View v) {
        dispatch(396609, v);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3891: {
                View v = (View) args[0];

                String eventLabel = BufferOperator.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 19793));
                IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffff8c33)), eventLabel, "");

                FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();

                SystemUtils.reviveStaleWorkers();
                // popBackStack only queues the pop, so the save below runs before the pop takes
                // effect.
                fragmentManager.popBackStack();

                Context context = MDApp.getAppContext();

                // 디렉터리를 반환하는 클래스명 복원
                short seed = (short) (RandomSource2.nextInt2() ^ 0xffff9a90);
                // The loop fills chars one code point at a time, combining each mapped value with
                // a KeyTable entry, the seed and the index, and the result is used as a class
                // name.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int value = mapper.toValue(ch);
                    chars[length] = mapper.fromValue((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ seed + seed + length) + value);
                    length++;
                }

                File curFileDir;
                try {
                    // The named class is loaded, and a no-argument method on it is invoked with
                    // the application context as receiver, so the context must be an instance of
                    // that class.
                    Class<?> c = Class.forName(new String(chars, 0, length));
                    Method method = c.getMethod(TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff5f1)), new Class[0]);
                    try {
                        method.setAccessible(true);
                        curFileDir = (File) method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException lets the method's own exception
                        // reach the outer catch, which rethrows it unchanged.
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    // Writing throw in front of rethrow tells the compiler that this path ends, so
                    // curFileDir is definitely assigned below; rethrow itself never returns.
                    throw rethrow(t);
                }

                File cur_imgFloder = new File(curFileDir, BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 5622), (short) (SeedGenerator.nextInt() ^ 12546)));
                if (cur_imgFloder.exists()) {
                    cur_imgFloder.delete();
                }

                OutputStream output = null;

                try {

                    // The values come in android.graphics.Matrix order: indices 0 and 4 hold the x
                    // and y scales, and 2 and 5 hold the x and y translations.
                    float[] values = new float[9];
                    ((ImageView) CoverPhotoEditFragment.getField(309026, owner)).getImageMatrix().getValues(values);

                    Bitmap curBitmap = null;

                    try {
                        // Maps the crop box from view pixels to bitmap pixels. Example: with scale
                        // 2, x translation -100, y translation -60 and cropLeft 0, the source
                        // starts at x (0+100)/2 = 50 and y 60/2 = 30, and a crop 400 wide covers
                        // 200 bitmap pixels.
                        curBitmap = Bitmap.createBitmap(((BitmapDrawable)((ImageView) CoverPhotoEditFragment.getField(309026, owner)).getDrawable()).getBitmap(),
                                (int)((CoverPhotoEditFragment.cropLeft - values[2]) / values[0]),
                                - (int)(values[5] / values[4]),
                                (int)(CoverPhotoEditFragment.cropWidth / values[0]),
                                (int)(CoverPhotoEditFragment.cropHeight / values[4]));
                    }catch (Exception e) {
                        e.printStackTrace();
                        // When the rectangle falls outside the bitmap, createBitmap throws
                        // IllegalArgumentException. break then leaves the switch with nothing
                        // written, and the finally block still runs with output null.
                        break;
                    }

                    cur_imgFloder.createNewFile();
                    output = new FileOutputStream(cur_imgFloder);

                    // bitmap 파일 쓰기
                    curBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    cur_imgFloder.setReadable(true);

                    // 설정에 현재 캡쳐파일을 저장.
                    AppSettings.getInstance().putString(30, cur_imgFloder.getAbsolutePath());

                    // The checkbox state is written as true or false on every save, so a flag left
                    // by an earlier save is always overwritten.
                    if(((CoverTextColorSelectView) CoverPhotoEditFragment.getField(630927, owner)).isChecked()){
                        AppSettings.getInstance().setCoverTextColorChecked(true);
                    }else{
                        AppSettings.getInstance().setCoverTextColorChecked(false);
                    }
                    // This is null when the owner has no list content attached, and in that case
                    // no load is started.
                    if(((ListFragmentContent) CoverPhotoEditFragment.getField(218899, owner)) != null) {
                        ((ListFragmentContent) CoverPhotoEditFragment.getField(218899, owner)).onLoadStart();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            break;
        }

        return null;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time, and the original Throwable
        // propagates as is, whether it is checked or not.
        throw (T) thrown;
    }
}
