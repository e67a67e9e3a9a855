/*
 * Produces bitmaps for paths. It checks a shared ImageCache first, falls back to bundled default
 * images chosen by size type, crops bitmaps into circles sized in dp, and starts asynchronous
 * fetches through Reporter. The path, mode, listeners, request entry and decode options of the
 * latest request are stored on the instance, where the static dispatcher can read them for code
 * that finishes a fetch. All requests share these fields, so starting a new one overwrites the
 * path and listener of the one before it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 图片加载器
 */
public class ImageLoader {
	public static final int MAX_LENGTH = 500;
	public static final int DEFAULT_SAMPLE_SIZE = 1;
	public BitmapFactory.Options decodeOptions;
	public ResultCallback fallbackCallback;
	public ResultCallback callback;
	public BitmapCallback loadListener;
	public EntryBuilder request;
	public DataCallback imageListener;
	public String lastPath;
	public String currentPath;
	/**
	 * Circle sizes in dp for the crop: the large type uses largeSize, the tiny type uses
	 * smallSize, and every other type uses mediumSize.
	 */
	public int largeSize = 64;
	public int mediumSize = 48;
	public int smallSize = 30;
	/**
	 * Written by the persistent-load case and the region-notify case; read when a fetch starts, to
	 * choose between the yielded and the ordered Reporter call.
	 */
	public int loadMode = ListViewType.MODE_DEFAULT;
	/**
	 * Given to Reporter by the request-building cases, so fetch results arrive on this handler.
	 */
	public Handler handler = new MessageHandler31(this);

	/**
	 * Colour of the circle mask. Under SRC_IN only the mask's alpha decides where the photo shows,
	 * so this opaque colour never appears in the output.
	 */
	private static final int PORTRAIT_BG_COLOR = 0xff424242;

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	public ImageLoader() {
	}

	public ImageLoader(MessageHandler messageHandler) {
		this();
	}

	private Object handle(int id, Object... args) {
		try {
			Object result = null;
			switch (id % (0x2d86ed1b ^ KeySeed.get())) {
			case 1: {
				String path = (String) args[0];
				// True only when the cache lookup gives a non-null bitmap; nothing is loaded.
				result = (Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(128762, path) != null;
				break;
			}
			case 2: {
				String path = (String) args[0];
				DataCallback listener = (DataCallback) args[1];
				// With an empty path the path and listener are not stored and no load starts.
				if (TextUtils.isEmpty(path)) {
					break;
				}
				currentPath = path;
				imageListener = listener;
				handle(199602, path);
				break;
			}
			case 3: {
				String path = (String) args[0];
				result = (Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(6440, path);
				// On a cache miss, the result comes from a second handler call given the small
				// size type; the medium and large cases below do the same with their own types.
				if (result == null) {
					result = (Bitmap) handle(585879, ListViewType.SIZE_SMALL);
				}
				break;
			}
			case 4: {
				String path = (String) args[0];
				result = (Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(296150, path);
				if (result == null) {
					result = (Bitmap) handle(585879, ListViewType.SIZE_MEDIUM);
				}
				break;
			}
			case 5: {
				String path = (String) args[0];
				BitmapCallback listener = (BitmapCallback) args[1];
				currentPath = path;
				loadMode = ListViewType.MODE_PERSISTENT;
				loadListener = listener;
				// 开始异步加载
				handle(154537, path);
				break;
			}
			case 6: {
				String path = (String) args[0];
				int mode = (Integer) args[1];
				ResultCallback resultCallback = (ResultCallback) args[2];
				// With a null callback nothing happens at all, not even a cache lookup.
				if (resultCallback == null) {
					break;
				}
				// In builds that are not external apps, the path is cut just before the first
				// split tag, so the cache key and the fetch both use only the leading part. A null
				// path throws here.
				if (!AppConfig.IS_EXTERNAL_APP) {
					String splitTag = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9f9e));
					if (path.contains(splitTag)) {
						path = path.substring(0, path.indexOf(splitTag));
					}
				}
				loadMode = mode;
				// On a cache hit the callback is told of success at once and no fetch is made. On
				// a miss an entry is built, and Reporter is given the path, the entry and
				// ResultHandler5, which keeps the callback, entry and path for when the fetch
				// ends.
				if ((Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(553670, path) == null) {
					EntryBuilder entry = new EntryBuilder();
					entry.count2 = 2;
					String userData;
					// The user-data string depends on the app variant; each branch decodes its own
					// code points with a different key formula.
					if (AppSettings.getInstance().getVariant() == 0) {
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc5dc);
						int[] codePoints = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec codec = Codec.codecFor(codePoint);
							codePoints[index] = codec.decode(codec.offsetOf(codePoint)
									- (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
							index++;
						}
						userData = new String(codePoints, 0, index);
					} else {
						short key = (short) (RandomSource.probeIntSize() ^ 0xffffcce5);
						int[] codePoints = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec codec = Codec.codecFor(codePoint);
							int offset = codec.offsetOf(codePoint);
							codePoints[index] = codec.decode(
									(DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
							index++;
						}
						userData = new String(codePoints, 0, index);
					}
					((Reporter) Reporter.dispatchStatic(148103)).notifyRegion(MDApp.getAppContext(), false, path, entry,
							userData, new ResultHandler5(this, resultCallback, entry, path));
					break;
				}
				resultCallback.onSuccess();
				break;
			}
			case 7: {
				String path = (String) args[0];
				((Integer) args[1]).intValue();
				ResultCallback resultCallback = (ResultCallback) args[2];
				// Like the region case above, but the path is not trimmed, the mode argument is
				// not stored, the entry keeps its default count, and Reporter's ordered call is
				// used with ImageLoadHandler.
				if (resultCallback == null) {
					break;
				}
				if ((Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(12878, path) == null) {
					EntryBuilder entry = new EntryBuilder();
					String tag;
					if (AppSettings.getInstance().getVariant() == 0) {
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8687);
						int[] codePoints = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec codec = Codec.codecFor(codePoint);
							codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint));
							index++;
						}
						tag = new String(codePoints, 0, index);
					} else {
						tag = BundleParser.decodeMasked("",
								(short) (RandomSource2.nextInt2() ^ 0xffff8e1a),
								(short) (RandomSource2.nextInt2() ^ 0xfffff8fc));
					}
					((Reporter) Reporter.dispatchStatic(148103)).notifyOrdered(MDApp.getAppContext(), path, entry, tag,
							new ImageLoadHandler(this, entry, path, resultCallback));
					break;
				}
				resultCallback.onSuccess();
				break;
			}
			case 8: {
				String path = (String) args[0];
				result = (Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(199580, path);
				if (result == null) {
					result = (Bitmap) handle(585879, ListViewType.SIZE_LARGE);
				}
				break;
			}
			case 9: {
				String path = (String) args[0];
				Bitmap cached = (Bitmap) ((ImageCache) ImageCache.dispatchStatic(431353)).dispatch(476414, path);
				if (cached == null) {
					result = (Bitmap) handle(585879, ListViewType.MODE_DEFAULT);
					break;
				}
				result = (Bitmap) handle(23, cached, ListViewType.MODE_DEFAULT);
				break;
			}
			case 21: {
				// 按类型解码默认图片资源
				int type = (Integer) args[0];
				// Each size type has its own branch. All of them get a Resources object from the
				// app context through a no-argument method found by reflection, then decode a
				// resource whose id AppInfoHelper resolves from a name. Any other type falls
				// through to the last branch.
				if (type == ListViewType.SIZE_LARGE) {
					Context appContext = MDApp.getAppContext();
					Class<?> contextClass = Class.forName(TextCipher.decodeXor("",
							(short) (RandomSource.probeIntSize() ^ 0xffffd048)));
					Class<?>[] parameterTypes = new Class[0];
					Object[] arguments = new Object[0];
					short key = (short) (RandomSource2.nextInt2() ^ 0xffffdb61);
					int[] codePoints = new int["".length()];
					CodePointCursor cursor = new CodePointCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec codec = Codec.codecFor(codePoint);
						codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint));
						index++;
					}
					Method getter = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
					Object resources;
					try {
						getter.setAccessible(true);
						resources = getter.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						// The cause is rethrown instead of the reflection wrapper, so callers see
						// the exception the invoked method raised.
						throw e.getCause();
					}
					result = BitmapFactory.decodeResource((Resources) resources,
							((Integer) AppInfoHelper.resolveAppValue(585862,
									BundleParser.decodeMasked("",
											(short) (MersenneRandom.nextInt() ^ 0x698e),
											(short) (MersenneRandom.nextInt() ^ 0x523e)),
									MDApp.getAppContext())).intValue());
					break;
				}
				if (type == ListViewType.SIZE_MEDIUM) {
					Context appContext = MDApp.getAppContext();
					Class<?> contextClass = Class.forName(PairCipher.decode("",
							(short) (RandomSource2.nextInt2() ^ 0xffff9b5d),
							(short) (RandomSource2.nextInt2() ^ 0xffffd897)));
					Class<?>[] parameterTypes = new Class[0];
					Object[] arguments = new Object[0];
					Method getter = contextClass.getMethod(CryptoUtils.decodeWithKeys("",
							(short) (SaltSource.next() ^ 0x538f), (short) (SaltSource.next() ^ 0x620b)), parameterTypes);
					Object resources;
					try {
						getter.setAccessible(true);
						resources = getter.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					result = BitmapFactory.decodeResource((Resources) resources,
							((Integer) AppInfoHelper.resolveAppValue(585862,
									TextCipher.decodeRotated("", (short) (SaltSource.next() ^ 0x67bb)),
									MDApp.getAppContext())).intValue());
					break;
				}
				if (type == ListViewType.SIZE_SMALL) {
					Context appContext = MDApp.getAppContext();
					Class<?> contextClass = Class.forName(ObfuscatedStrings.decodeSingle("",
							(short) (RandomSource2.nextInt2() ^ 0xffff8b82)));
					Class<?>[] parameterTypes = new Class[0];
					Object[] arguments = new Object[0];
					Method getter = contextClass.getMethod(DualKeyCipher.decodeForward("",
							(short) (MaskSource.next() ^ 0x14a7), (short) (MaskSource.next() ^ 0x7a03)), parameterTypes);
					Object resources;
					try {
						getter.setAccessible(true);
						resources = getter.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					result = BitmapFactory.decodeResource((Resources) resources,
							((Integer) AppInfoHelper.resolveAppValue(585862,
									DualKeyCipher.decodeBackward("",
											(short) (MersenneRandom.nextInt() ^ 0x4d92),
											(short) (MersenneRandom.nextInt() ^ 0x995)),
									MDApp.getAppContext())).intValue());
					break;
				}
				// Branch for types that are not small, medium or large.
				Context appContext = MDApp.getAppContext();
				Class<?> contextClass = Class.forName(BundleParser.decodeShifted("",
						(short) (SaltSource.next() ^ 0x63cb), (short) (SaltSource.next() ^ 0x59c5)));
				Class<?>[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				Method getter = contextClass.getMethod(OffsetCipher.decode("", (short) (ShiftSource.next() ^ 0x2155),
						(short) (ShiftSource.next() ^ 0x7e5f)), parameterTypes);
				Object resourcesObject;
				try {
					getter.setAccessible(true);
					resourcesObject = getter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				Resources resources = (Resources) resourcesObject;
				short key = (short) (KeySeed.get() ^ 0xffffdcdc);
				int[] codePoints = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					Codec codec = Codec.codecFor(codePoint);
					codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
					index++;
				}
				result = BitmapFactory.decodeResource(resources,
						((Integer) AppInfoHelper.resolveAppValue(585862, new String(codePoints, 0, index),
								MDApp.getAppContext())).intValue());
				break;
			}
			case 23: {
				// 将图片裁剪为圆形头像
				Bitmap source = (Bitmap) args[0];
				int type = (Integer) args[1];
				// Medium is the default, so any type other than large or tiny gets mediumSize.
				int sizeDp = mediumSize;
				if (type == ListViewType.SIZE_LARGE) {
					sizeDp = largeSize;
				} else if (type == ListViewType.SIZE_TINY) {
					sizeDp = smallSize;
				}
				float dp = sizeDp;
				Context appContext = MDApp.getAppContext();
				short key = (short) (KeySeed.get() ^ 0xffffcce5);
				int[] codePoints = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					Codec codec = Codec.codecFor(codePoint);
					codePoints[index] = codec.decode((key ^ index) + codec.offsetOf(codePoint));
					index++;
				}
				Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
				Class<?>[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				Method getter = contextClass.getMethod(DecodeTable.decode("", (short) (MaskSource.next() ^ 0x7575)),
						parameterTypes);
				Object resources;
				try {
					getter.setAccessible(true);
					resources = getter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// Turns dp into pixels with the display density; for example, 48 dp at density 2.0
				// gives 96 px, and the output is a 96 by 96 square.
				int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
						((Resources) resources).getDisplayMetrics());
				// The source is stretched to a square, so a non-square source loses its aspect
				// ratio.
				Bitmap scaled = Bitmap.createScaledBitmap(source, size, size, true);
				Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
				result = output;
				Canvas canvas = new Canvas(output);
				Paint paint = new Paint();
				Rect rect = new Rect(0, 0, size, size);
				paint.setAntiAlias(true);
				// Clears the new bitmap to fully transparent, so everything outside the circle
				// stays see-through.
				canvas.drawARGB(0, 0, 0, 0);
				paint.setColor(PORTRAIT_BG_COLOR);
				// Integer division before the float conversion: 97 px gives radius 48.0, so odd
				// sizes leave a one-pixel strip on the right and bottom edges.
				float radius = size / 2;
				canvas.drawCircle(radius, radius, radius, paint);
				// SRC_IN keeps the scaled bitmap's pixels only where the circle has already been
				// drawn, which gives the round avatar.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
				canvas.drawBitmap(scaled, rect, rect, paint);
				break;
			}
			case 24: {
				String path = (String) args[0];
				(request = new EntryBuilder()).accountKey = path;
				(decodeOptions = new BitmapFactory.Options()).inSampleSize = 1;
				decodeOptions.inPurgeable = true;
				decodeOptions.inDither = true;
				((Reporter) Reporter.dispatchStatic(148103)).notifyToggled(MDApp.getAppContext(), request, handler);
				break;
			}
			case 25: {
				String path = (String) args[0];
				request = new EntryBuilder();
				(decodeOptions = new BitmapFactory.Options()).inSampleSize = 1;
				decodeOptions.inPurgeable = true;
				decodeOptions.inDither = true;
				String tag;
				// The tag string depends on the app variant, as in the region case above.
				if (AppSettings.getInstance().getVariant() == 0) {
					tag = ObfuscatedStrings.decodeWithSalt("", (short) (RandomSource.probeIntSize() ^ 0xffffaf6a));
				} else {
					short key = (short) (MersenneRandom.nextInt() ^ 0x54b0);
					short step = (short) (MersenneRandom.nextInt() ^ 0x574c);
					int[] codePoints = new int["".length()];
					CodePointCursor cursor = new CodePointCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec codec = Codec.codecFor(codePoint);
						codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (index * step ^ key));
						index++;
					}
					tag = new String(codePoints, 0, index);
				}
				// Persistent mode uses Reporter's yielded call; every other mode uses the ordered
				// call. Both pass the same request and handler.
				if (loadMode == ListViewType.MODE_PERSISTENT) {
					((Reporter) Reporter.dispatchStatic(148103)).notifyYielded(MDApp.getAppContext(), path, request,
							tag, handler);
					break;
				}
				((Reporter) Reporter.dispatchStatic(148103)).notifyOrdered(MDApp.getAppContext(), path, request, tag,
						handler);
				break;
			}
			default:
				return null;
			}
			return result;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static ImageLoader getInstance() {
		// Returns whatever the static dispatcher gives for this id, cast to ImageLoader.
		return (ImageLoader) dispatchStatic(270418);
	}

	public static Object fieldAccess(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	/**
	 * Lets outside code read the stored listeners, request, options and path of an instance, set
	 * its path (the new path is also returned), crop a bitmap through the instance handler, or get
	 * the shared placeholder. Unknown ids return null.
	 */
	public static Object dispatchStatic(int id, Object... args) {
		Object result;
		switch (id % (0x2d86ed1b ^ KeySeed.get())) {
		case 12:
			result = ((ImageLoader) args[0]).loadListener;
			break;
		case 13:
			result = ((ImageLoader) args[0]).request;
			break;
		case 14:
			result = ((ImageLoader) args[0]).decodeOptions;
			break;
		case 15:
			result = ((ImageLoader) args[0]).callback;
			break;
		case 16:
			result = ((ImageLoader) args[0]).currentPath;
			break;
		case 17: {
			ImageLoader loader = (ImageLoader) args[0];
			String path = (String) args[1];
			result = path;
			loader.currentPath = path;
			break;
		}
		case 18:
			result = ((ImageLoader) args[0]).fallbackCallback;
			break;
		case 19:
			result = ((ImageLoader) args[0]).imageListener;
			break;
		case 20:
			result = (Bitmap) ((ImageLoader) args[0]).handle(23, (Bitmap) args[1], ((Integer) args[2]).intValue());
			break;
		case 22:
			result = Placeholders.PLACEHOLDER;
			break;
		default:
			return null;
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
