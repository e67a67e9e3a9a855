/*
 * For each ViewPager2 page, shifts the page horizontally against its position by a margin plus an
 * offset read from dimension resources, with separate portrait and landscape values. It also
 * shrinks pages toward minScale as they leave the centre. The Resources object comes from
 * reflection: a class is loaded by a name built at runtime, and a no-argument method found on it
 * is invoked on the stored context. transformPage routes through an integer-coded switch, and any
 * exception from that path, checked or not, leaves through rethrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DepthPageTransformer implements ViewPager2.PageTransformer {
  /**
   * Smallest scale a page reaches; pages more than one position away are held at this size.
   */
  public float minScale = 0.95f;
  /**
   * Alpha at minScale; with this default of 1.0 the alpha formula yields 1 for every scale, so
   * pages do not fade.
   */
  public float minAlpha = 1.0f;

  /**
   * Every reflective method is invoked on this object, so it must be an instance of each looked-up
   * class or invoke throws.
   */
  public Context context;
  public Object dispatch(int _op, Object... _args) { return applyTransform(_op, _args); }

  public DepthPageTransformer(Context context)
  {
    this.context = context;
  }

  @Override
  public void transformPage(View page, float position)
  {
    // The position is boxed to travel through the Object varargs; the switch unboxes it again.
    applyTransform(0xAE74, page, Float.valueOf(position));
  }

  private Object applyTransform(int _op, Object... _args) {
    try {
      switch (_op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 6032:  {
          View page = (View) _args[0];
          float position = ((Float)_args[1]).floatValue();

          int pageWidth = page.getWidth(); // 페이지 너비
          int pageHeight = page.getHeight(); // 페이지 높이

          // The class name is built one code point at a time: each is decoded by its CharCodec,
          // shifted down by the key plus its index and the shift, then re-encoded.
          short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffec49);
          short classShift = (short) (RandomSource.probeIntSize() ^ 0xffffbc30);
          int[] classChars = new int["".length()];
          CodePointReader classReader = new CodePointReader("");
          int classLen = 0;
          while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Because classLen is part of the subtraction, the same source character yields a
            // different output at each index.
            classChars[classLen] = codec.encode(codec.decode(codePoint) - (classKey + classLen) - classShift);
            classLen++;
          }
          // If the built name does not resolve, Class.forName throws ClassNotFoundException, which
          // the outer catch rethrows as is.
          Class<?> targetClass = Class.forName(new String(classChars, 0, classLen));
          Method resourcesMethod = targetClass.getMethod(CryptoUtils.decodeStringB("", (short) (RandNumGen.generateRand() ^ 0xffffe55d),
                  (short) (RandNumGen.generateRand() ^ 0xffffb3a7)), new Class[0]);
          Object resources;
          try {
            resourcesMethod.setAccessible(true);
            // Invoked with no arguments on the context; the result is cast to Resources below, so
            // a different return type fails with ClassCastException.
            resources = resourcesMethod.invoke(context, new Object[0]);
          } catch (InvocationTargetException e) {
            // Unwrapping means callers see the called method's own exception instead of the
            // reflection wrapper.
            throw e.getCause();
          }

          // The two branches differ only in which dimension resources they read and how the
          // reflective names are built; the movement and scaling below are identical.
          if (((Resources) resources).getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            // 페이지 간격
            short marginClassKey = (short) (RandNumGen.generateRand() ^ 0xffffde8a);
            int[] marginClassChars = new int["".length()];
            CodePointReader marginClassReader = new CodePointReader("");
            int marginClassLen = 0;
            while (marginClassReader.hasNext()) {
              int codePoint = marginClassReader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              // Here the key is added twice plus the index, rather than subtracted as in the first
              // name.
              marginClassChars[marginClassLen] = codec.encode(marginClassKey + marginClassKey + marginClassLen + codec.decode(codePoint));
              marginClassLen++;
            }
            Class<?> marginClass = Class.forName(new String(marginClassChars, 0, marginClassLen));
            short marginNameKey = (short) (RandomSource3.nextInt3() ^ 4);
            int[] marginNameChars = new int["".length()];
            CodePointReader marginNameReader = new CodePointReader("");
            int marginNameLen = 0;
            while (marginNameReader.hasNext()) {
              int codePoint = marginNameReader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              marginNameChars[marginNameLen] = codec.encode(codec.decode(codePoint) - (marginNameKey + marginNameKey + marginNameKey + marginNameLen));
              marginNameLen++;
            }
            // getMethod finds only public methods with this exact name and an empty parameter
            // list, and otherwise throws NoSuchMethodException.
            Method marginMethod = marginClass.getMethod(new String(marginNameChars, 0, marginNameLen), new Class[0]);
            Object marginResources;
            try {
              marginMethod.setAccessible(true);
              marginResources = marginMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            // getDimensionPixelOffset truncates the dimension to a whole pixel count.
            int pageMarginPx =
                    ((Resources) marginResources)
                            .getDimensionPixelOffset(R.dimen.daily_schedule_item_margin);

            short offsetClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffff83c1);
            short offsetClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8019);
            int[] offsetClassChars = new int["".length()];
            CodePointReader offsetClassReader = new CodePointReader("");
            int offsetClassLen = 0;
            while (offsetClassReader.hasNext()) {
              int codePoint = offsetClassReader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              // Each character also mixes in a KeyTable entry chosen by index modulo the table
              // length, so the table repeats for names longer than it.
              offsetClassChars[offsetClassLen] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[offsetClassLen % KeyTable.KEYS.length] ^ offsetClassLen * offsetClassStep + offsetClassKey));
              offsetClassLen++;
            }
            Class<?> offsetClass = Class.forName(new String(offsetClassChars, 0, offsetClassLen));
            short offsetNameKey = (short) (RandomSource.probeIntSize() ^ 0xffffca8f);
            short offsetNameShift = (short) (RandomSource.probeIntSize() ^ 0xffff81bb);
            int[] offsetNameChars = new int["".length()];
            CodePointReader offsetNameReader = new CodePointReader("");
            int offsetNameLen = 0;
            while (offsetNameReader.hasNext()) {
              int codePoint = offsetNameReader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              offsetNameChars[offsetNameLen] = codec.encode(codec.decode(codePoint) - (offsetNameKey + offsetNameLen) + offsetNameShift);
              offsetNameLen++;
            }
            Method offsetMethod = offsetClass.getMethod(new String(offsetNameChars, 0, offsetNameLen), new Class[0]);
            Object offsetResources;
            try {
              offsetMethod.setAccessible(true);
              offsetResources = offsetMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            int offsetPx =
                    ((Resources) offsetResources)
                            .getDimensionPixelOffset(R.dimen.daily_schedule_item_offset);

            // 페이지 offset
            float offSet = -((pageMarginPx + offsetPx) * position);

            page.setTranslationX(offSet);

            // Pages more than one position away are reset to full alpha and the minimum scale, so
            // they arrive already shrunk.
            if (position < -1 || position > 1) {
              page.setAlpha(1.0f);
              page.setScaleX(minScale);
              page.setScaleY(minScale);
            } else if (position <= 1) {
              // 1 - |position| is clamped below at minScale. Example: position 0 gives 1.0, 0.03
              // gives 0.97, and 0.5 gives 0.5, raised to 0.95; only pages within 5 percent of the
              // centre change size.
              float scaleFactor = Math.max(minScale, 1 - Math.abs(position));

              page.setScaleX(scaleFactor);
              page.setScaleY(scaleFactor);
              // Alpha goes linearly from minAlpha at minScale to 1 at full size; minScale must
              // stay below 1, since the divisor 1 - minScale would otherwise be zero.
              page.setAlpha(minAlpha + (((scaleFactor - minScale) / (1f - minScale)) * (1f - minAlpha)));
            }
          }

          else {
            // 페이지 간격
            short marginClassKey = (short) (SeedProvider.readSeed() ^ 0x3a2d);
            short marginClassShift = (short) (SeedProvider.readSeed() ^ 0x6b27);
            int[] marginClassChars = new int["".length()];
            CodePointReader marginClassReader = new CodePointReader("");
            int marginClassLen = 0;
            while (marginClassReader.hasNext()) {
              int codePoint = marginClassReader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              marginClassChars[marginClassLen] = codec.encode(marginClassKey + marginClassLen + codec.decode(codePoint) - marginClassShift);
              marginClassLen++;
            }
            Class<?> marginClass = Class.forName(new String(marginClassChars, 0, marginClassLen));
            Method marginMethod = marginClass.getMethod(TextDecoder.decode("", (short) (RandNumGen.generateRand() ^ 0xffffd75e),
                    (short) (RandNumGen.generateRand() ^ 0xffff9b2c)), new Class[0]);
            Object marginResources;
            try {
              marginMethod.setAccessible(true);
              marginResources = marginMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            int pageMarginPx =
                    ((Resources) marginResources)
                            .getDimensionPixelOffset(R.dimen.daily_schedule_item_margin_landscape);

            // This class name comes from LabelDecoder with a key derived from SeedSource instead
            // of an inline loop.
            Class<?> offsetClass = Class.forName(LabelDecoder.decode("",
                    (short) (SeedSource.nextSeed() ^ 0xffffaee2)));
            short offsetNameKey = (short) (SlotStore.loadSeed32() ^ 0x5847);
            int[] offsetNameChars = new int["".length()];
            CodePointReader offsetNameReader = new CodePointReader("");
            int offsetNameLen = 0;
            while (offsetNameReader.hasNext()) {
              int codePoint = offsetNameReader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              // The key is XORed with the index before being added to each decoded code point.
              offsetNameChars[offsetNameLen] = codec.encode((offsetNameKey ^ offsetNameLen) + codec.decode(codePoint));
              offsetNameLen++;
            }
            Method offsetMethod = offsetClass.getMethod(new String(offsetNameChars, 0, offsetNameLen), new Class[0]);
            Object offsetResources;
            try {
              offsetMethod.setAccessible(true);
              offsetResources = offsetMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            int offsetPx =
                    ((Resources) offsetResources)
                            .getDimensionPixelOffset(R.dimen.daily_schedule_item_offset_landscape);

            // 페이지 offset
            float offSet = -((pageMarginPx + offsetPx) * position);

            // Same translation rule as portrait, using the landscape pixel values.
            page.setTranslationX(offSet);

            if (position < -1 || position > 1) {
              page.setAlpha(1.0f);
              page.setScaleX(minScale);
              page.setScaleY(minScale);
            } else if (position <= 1) { // [-1,1]
              // Modify the default slide transition to shrink the page as well
              float scaleFactor = Math.max(minScale, 1 - Math.abs(position));

              page.setScaleX(scaleFactor);
              page.setScaleY(scaleFactor);
              page.setAlpha(minAlpha + (((scaleFactor - minScale) / (1f - minScale)) * (1f - minAlpha)));

            }
          }
        }
        break;
      }
      return null;
    } catch (Throwable thrown) {
      // Passes any Throwable, including checked ones from reflection, up without wrapping it.
      throw rethrow(thrown);
    }
  }

  /**
   * The cast to T is erased at runtime, so the original throwable propagates; the RuntimeException
   * return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
