/*
 * Listener contract: an image hit's source and path, plus a yes/no onIsSAMMFile check per cid.
 */
package com.lansabex.mms.ui.view.htmleditor;

public interface InsertedImageHitListener {

     void onHitResult(String imageSrc, String path);

    boolean onIsSAMMFile(String cid);

}
