/*
 * Keeps decoded bitmaps in an LruCache keyed by string, with one shared instance that is created
 * lazily. Every operation goes through dispatch or the static getInstance, which pick a case from
 * the code's remainder against a divisor derived from RuntimeState. The constructor first sets
 * maxSize from a fraction of the VM's maximum heap and then builds the cache with it. Clearing
 * evicts all entries, drops the cache and then routes a code to the static side.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class ImageCache {
    /**
     * 5*1024 = 5120; this is only the starting value of maxSize, and it is replaced when the
     * fraction case runs.
     */
    public final static int DEFAULT_SIZE = 5*1024; // 기본 메모리 사이즈(kb)
    public int maxSize = DEFAULT_SIZE;
    public LruCache<String, Bitmap> cache;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 1:{
                String key = (String)args[0];
                Bitmap image = (Bitmap)args[1];
                if (key != null && image != null && this.cache != null) {
                    // An entry that already exists for the key is kept, so a second put with the
                    // same key is ignored rather than replacing the bitmap.
                    if (this.cache.get(key) == null) {
                        this.cache.put(key, image);
                    }
                }
            }
            break;

            case 2:{
                String key = (String)args[0];
                Bitmap image = null;
                if (this.cache != null && key != null) {
                    image = (Bitmap)this.cache.get(key);
                    if (image != null) {
                        return image;
                    }
                }
                return null;
            }

            case 3:{
                // Nothing but the constructor builds cache, so after this the put, get and remove
                // cases of this object do nothing or return null.
                if (this.cache != null) {
                    this.cache.evictAll();
                    this.cache = null;
                }
                getInstance(598742);
            }
            break;

            case 4:{
                String key = (String)args[0];
                if (key == null) {
                    return null;
                }
                if (this.cache != null && this.cache.get(key) != null) {
                    this.cache.remove(key);
                }
            }
            break;

            case 9:{
                float fraction = (Float)args[0];
                // Fractions outside 0.05 to 0.8 are rejected before maxSize changes.
                if (fraction < 0.05f || fraction > 0.8f) {
                    throw new IllegalArgumentException(IoUtils.unscrambleText("", (short)(RandomSource3.nextInt3() ^ 29228)));
                }

                // Example: a fraction of 0.1 with a 268435456-byte heap gives 0.1*268435456/1024 =
                // 26214.4, which rounds to 26214.
                this.maxSize = Math.round(fraction * Runtime.getRuntime().maxMemory() / 1024.0f);
            }
        }

        return null;
    }

    /**
     * @param memoryScale 이미지 캐시의 최대메모리 비율 설정(0.05~0.8)
     */
    public ImageCache(float memoryScale){
        dispatch(508611, memoryScale);
        // LruCache has no sizeOf override here, so it counts each bitmap as one unit, and maxSize
        // caps the number of entries.
        cache = new LruCache<String, Bitmap>(maxSize);
    }

    public static ImageCache instance;
    public static Object fieldRead(int code, Object... args) {
        return getInstance(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return getInstance(code, args);
    }

    public static Object getInstance(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 7:{
                // The class lock makes concurrent first calls build at most one instance, and that
                // instance always uses a fraction of 0.1.
                synchronized (ImageCache.class) {
                    if(instance == null){
                        instance = new ImageCache(0.1f);
                    }
                    return instance;
                }
            }

            case 8:{
                synchronized (ImageCache.class) {
                    instance = null;
                }
            }
            break;
        }

        return null;
    }

}
