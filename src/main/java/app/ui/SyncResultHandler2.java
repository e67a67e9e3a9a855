/*
 * Handles a mail signature sync result delivered as a Message. A message with what 415 passes the
 * setting item's image view to the view and reads an int result code from the message data. It
 * then shows a network failure toast or runs one of two view actions, and marks the view as
 * needing a refresh.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SettingItemView;

public class SyncResultHandler2 extends Handler {
   public final MailSignatureView view;

   public SyncResultHandler2(MailSignatureView view) {
      this.view = view;
   }

   @Override
   public void handleMessage(Message msg) {
      this.dispatch(244646, msg);
   }

   public Object dispatch(int code, Object... args) {
      switch(code % (0x2d86ed1b ^ KeyProvider.value())) {
      case 2:
         Message message = (Message)args[0];
         // Messages with any other what are ignored.
         if(message.what == 415) {
            MailSignatureView target = this.view;
            MailSignatureView.invokeMember(141692, target, ((SettingItemView)MailSignatureView.invokeMember(527936, target)).getImageView());
            // Bundle.getInt returns 0 when the key is absent, so a missing result takes the zero
            // branch.
            int result = message.getData().getInt(DocFileUtils.decodeLabel("", (short)(RandomSource.probeIntSize() ^ 0xffff939d)));
            Bundle data = message.getData();
            short seed = (short)(KeyProvider.value() ^ 0xffff9bf6);
            int[] keyCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while(cursor.hasNext()) {
               int codePoint = cursor.next();
               CharMapper mapper = CharMapper.of(codePoint);
               keyCodes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + seed + seed + length));
               length++;
            }
            data.getInt(new String(keyCodes, 0, length));
            // -1 means the network sync failed.
            if(result == -1) {
               KnoxToast.createToast(this.view.getContext(),
                       this.view.getContext().getString(R.string.setting_title_mailsignature_sync_fail_network), 1).show();
            } else if(result != 0) {
               MailSignatureView.invokeMember(257570, this.view);
            } else {
               MailSignatureView.invokeMember(51555, this.view);
            }

            // The flag is set after every handled 415 message, whatever the result.
            this.view.needsRefresh = true;
         }
      default:
         return null;
      }
   }
}
