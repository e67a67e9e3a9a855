/*
 * Runnable that applies the body controller's current scale to the header web view and then
 * refreshes the owning fragment. When the selected case runs, it gets the view from the
 * controller; if no view exists, it does nothing. Otherwise it logs, applies the scale by autofit
 * or by explicit value depending on the autofit setting, and queries large-attachment info. It
 * then applies the night-mode image background when the theme mode is 1, refreshes the title,
 * makes three more dispatches and renders only if the owner reports it is ready.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.htmlviewer.header.MDHeaderWebView;

public class HeaderWebViewUpdater implements Runnable {
   public final TranslateFragment owner;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void run() {
      handle(520295);
   }

   public HeaderWebViewUpdater(TranslateFragment owner) {
      this.owner = owner;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 5255:
         // A null view means nothing has been set up yet, so the whole update is skipped.
         MDHeaderWebView view = (MDHeaderWebView)this.owner.bodyController.dispatch(431365);
         if(view != null) {
            IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short)(RandomSource.probeIntSize() ^ 0xffffdc58), (short)(RandomSource.probeIntSize() ^ 0xffffdf59)), 3);
            float scale = (Float)this.owner.bodyController.dispatch(122336);
            // In autofit mode 0 the view fits itself using the scale; otherwise the scale is set
            // directly and the line height is recalculated.
            if(AppSettings.getInstance().getAutofitMode() == 0) {
               view.execAutoFit(scale);
            } else {
               view.setScaleValue(scale);
               view.CallLineHeight();
            }

            this.owner.onScaleApplied();
            view.getLargeAttachCounts();
            view.getLargeAttachInfosForPrefetch();
            if(AppSettings.getInstance().getThemeMode() == 1) {
               view.setImgBackgroundForNightMode();
            }

            this.owner.refreshTitle();
            this.owner.bodyController.dispatch(553688);
            this.owner.bodyController.dispatch(283277);
            this.owner.dispatch(19635);
            // The final render step runs only after all the updates above and only when the owner
            // reports it is ready.
            if(this.owner.isRenderReady()) {
               TranslateFragment.dispatchStatic(483380, this.owner);
            }
         }
         return null;
      default:
         return null;
      }
   }
}
