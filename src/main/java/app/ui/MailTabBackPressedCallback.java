/*
 * Handles back presses for a mailbox fragment. The system callback and the public dispatch feed an
 * id into one router, which reduces it by a key derived at run time and acts only on remainder 2.
 * In load mode 1, back asks the fragment, through its static dispatcher, to act with the add-popup
 * title string; otherwise it pops the activity's fragment back stack after a NavigationState hook.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

public class MailTabBackPressedCallback extends OnBackPressedCallback {
   public final MailboxFragment fragment;

   public MailTabBackPressedCallback(MailboxFragment fragment, boolean enabled) {
      // The enabled flag goes to OnBackPressedCallback and decides whether back presses reach this
      // callback at all.
      super(enabled);
      this.fragment = fragment;
   }

   public Object dispatch(int id, Object... args) {
      return this.handleBackPressed(id, args);
   }

   @Override
   public void handleOnBackPressed() {
      this.handleBackPressed(637364);
   }

   private Object handleBackPressed(int id, Object... args) {
      try {
         // the call id is reduced by a runtime key before routing
         switch (id % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
            case 2:
               if (this.fragment.loadMode == 1) {
                  MailboxFragment.dispatchStatic(116063, this.fragment, R.string.mail_tab_add_popup_title);
               } else if (this.fragment.getActivity() != null) {
                  FragmentManager fm = this.fragment.getActivity().getSupportFragmentManager();
                  NavigationState.beforePopBackStack();
                  fm.popBackStack();
               }

               return null;
            default:
               return null;
         }
      } catch (Throwable thrown) {
         // Failures rethrow unchanged and unchecked, keeping handleOnBackPressed free of a throws
         // clause.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
