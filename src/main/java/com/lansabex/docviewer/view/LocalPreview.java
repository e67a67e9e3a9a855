/*
 * Renders a whole page into an offscreen bitmap on a background thread so it can serve as a
 * preview. startPreview sizes the render and recycles any earlier bitmap, then starts a
 * RenderThread that captures through the native PDF call while holding the renderer's lock and
 * rotates the result to match the page. getReadyPreviewBitmap returns null until the thread sets
 * previewReady. recycleSynchronized locks the view's holder and then the same renderer lock before
 * dropping the bitmap.
 */
package com.lansabex.docviewer.view;

import android.graphics.Bitmap;

import com.lansabex.docviewer.util.LogUtil;

public class LocalPreview {
    public final DocView3 docView;
    public int renderWidth;
    public int renderHeight;
    public RenderThread renderThread = null;
    public Bitmap previewBitmap;
    /**
     * Scale passed to the capture: 4.0 by default, and lower when startPreview caps the bitmap
     * size.
     */
    public double renderScale = 4.0;
    /**
     * False until a render finishes; every recycle resets it.
     */
    public boolean previewReady;
    
    public class RenderThread extends Thread {
        public RenderThread() {}

        @Override
        public void run() {
            // If there is no renderer, nothing is rendered and previewReady stays false.
            if (docView.dv_getRenderer() != null) {
                synchronized (docView.dv_getRenderer()) {
                    LogUtil.logv("HDVLocalPreview", "HDVLocalPreview.RenderingThread.run");

                    previewBitmap = Bitmap.createBitmap(getBitmapWidth(), getBitmapHeight(), Bitmap.Config.ARGB_8888);
                    docView.dv_getJniPDFS().jnin_pdfs_capture(previewBitmap, 0, 0, getBitmapWidth(), getBitmapHeight(), renderScale * 96.0 / 72.0);
                    // For a rotated page the rotated copy replaces the capture, and the unrotated
                    // bitmap is recycled.
                    if (docView.get_dvStatusPageRotation() != 0) {
                        Bitmap temp = DocView2.rotateBitmap(previewBitmap, docView.get_dvStatusPageRotation());
                        previewBitmap.recycle();
                        previewBitmap = temp;
                    }
                    previewReady = true;
                }
            }
        }
    }

    public LocalPreview(DocView3 docView) {
        this.docView = docView;
        previewBitmap = null;
        previewReady = false;
    }
    
    public Bitmap getReadyPreviewBitmap() {
        if (previewReady) {
            return previewBitmap;
        }
        return null;
    }
    
    /**
     * Renders at 4x the scaled page size, with the longer side capped at 6000 and the other side
     * and the scale reduced in proportion. Example: 2000x1000 becomes 8000x4000, which is capped
     * to 6000x3000 with renderScale 24000/8000 = 3.0.
     */
    public void startPreview( int scaledPageWidth, int scaledPageHeight) {
        int width = (int) (scaledPageWidth * 4.0);
        int height = (int) (scaledPageHeight * 4.0);
        renderScale = 4.0;
        if (width > height) {
            if (width > 6000) {
                height = (6000 * height) / width;
                renderScale = (double) 24000 / (double) width;
                width = 6000;
            }
        } else {
            if (height > 6000) {
                width = (6000 * width) / height;
                renderScale = (double) 24000 / (double) height;
                height = 6000;
            }
        }
        renderWidth = width;
        renderHeight = height;

        recycleSynchronized();

        renderThread = new RenderThread();
        renderThread.start();
    }
    
    public void recycleSynchronized() {
        if (docView.dv_getHolder() == null) {
            recyclePreview();
            return;
        }
        
        synchronized(docView.dv_getHolder()) {
            if (docView.dv_getRenderer() != null) {
                synchronized (docView.dv_getRenderer()) {
                    recyclePreview();
                }
            } else {
                recyclePreview();
            }
        }
    }

    /**
     * Safe to call again: with no bitmap it only clears previewReady.
     */
    private void recyclePreview() {
        if (previewBitmap != null) {
            LogUtil.logv("HDVLocalPreview", "recycle: local preview");
            previewBitmap.recycle();
            previewBitmap = null;
        }
        previewReady = false;
    }
    
    // width and height swap when the page is rotated by 90 or 270 degrees
    private int getBitmapWidth() {
        
        switch (docView.get_dvStatusPageRotation()) {
        case 1:
        case 3:
            return renderHeight;
        default:
            return renderWidth;
        }
    }

    private int getBitmapHeight() {
        switch (docView.get_dvStatusPageRotation()) {
        case 1:
        case 3:
            return renderWidth;
        default:
            return renderHeight;
        }
    }
}
