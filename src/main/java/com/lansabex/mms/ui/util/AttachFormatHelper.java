/*
 * Picks the attachment-extension error message and, when AppConfig.IS_BRITY_MAIL_GOV is set, sends
 * a request for attachment formats. loadAttachFormats dispatches to RuleManager, sends a request
 * built by JsonPayloadBuilder through CacheStore, and hands the response to ResponseCallback. The
 * callback forwards the result code and the same builder back to RuleManager.
 */
package com.lansabex.mms.ui.util;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import app.AttachFormat;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.JsonPayloadBuilder;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuleManager;
import app.ui.SlotStore;

public final class AttachFormatHelper {
   public static int getExtensionErrorMessage(AttachFormat checkResult) {
      // Any result other than EXTENSION_CHECK_FAILED, null included, yields the not-allowed
      // message.
      return checkResult == AttachFormat.EXTENSION_CHECK_FAILED ? R.string.attach_file_extension_check_failed : R.string.attach_file_extension_not_allowed;
   }

   public static void loadAttachFormats() {
      if (AppConfig.IS_BRITY_MAIL_GOV) {
         RuleManager.dispatch(605181);
         // The request goes out only when this RuleManager dispatch returns true.
         if ((Boolean)RuleManager.dispatch(412044)) {
            try {
               JsonPayloadBuilder builder = new JsonPayloadBuilder();
               // The Handler(Callback) constructor binds to the calling thread's looper, so this
               // must run on a looper thread; otherwise the constructor throws and the catch below
               // logs the failure.
               CacheStore.getInstance().sendRequest(MDApp.getAppContext(), builder, new Handler(new ResponseCallback(builder)));
            } catch (Exception e) {
               IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short)(RandomSource3.nextSeed() ^ 0x6793), (short)(RandomSource3.nextSeed() ^ 0x598e)) + e.getMessage(), 5);
               // On any failure while building or sending, the error is logged and one more
               // RuleManager dispatch runs.
               RuleManager.dispatch(64391);
            }
         }
      }
   }

   public static final class ResponseCallback implements Handler.Callback {
      /**
       * Builder for the request this callback answers; it is passed back to RuleManager together
       * with the result.
       */
      public final JsonPayloadBuilder request;

      public ResponseCallback(JsonPayloadBuilder request) {
         this.request = request;
      }

      @Override
      public boolean handleMessage(Message msg) {
         // Messages with any other what code are ignored; returning false lets the Handler's own
         // handleMessage run as well.
         if (msg.what == 434) {
            int result = msg.getData().getInt(ReflectionStrings.decodeShiftSum("", (short)(SlotStore.loadSeed32() ^ 0x53a4), (short)(SlotStore.loadSeed32() ^ 0x532)));
            JsonPayloadBuilder request = this.request;
            RuleManager.dispatch(186705, result, request);
         }
         return false;
      }
   }
}
