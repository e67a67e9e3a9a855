/*
 * Routes list callbacks from a mail lookup card fragment. Each interface method packs its
 * arguments with a fixed id and hands them to one private router, which reduces the id by a
 * modulus derived at run time and switches on the remainder. Branches reach the fragment's views,
 * adapter and helpers through LookupCardMailFragment.dispatchStatic. Depending on the case, the
 * handler forwards item data to a mail service proxy, launches a package-scoped activity for
 * result, shows an attachment message or notifies an attach presenter, or hands item state to a
 * callback near the end of the visible list.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MailListEventHandler implements LookupItemCallbacks {
   /**
    * Fragment whose activity, adapter, views and helpers every branch reads; set once in the
    * constructor.
    */
   public final LookupCardMailFragment fragment;

   public MailListEventHandler(LookupCardMailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void showItemLabel(View view, String text, int position, boolean checked) {
      this.handleEvent(470697, view, text, position, checked);
   }

   @Override
   public void onBindLoadingFooter() {
      this.handleEvent(544645);
   }

   @Override
   public void bindLookupItem(View view, long itemId, String text, String subText, int position, boolean checked) {
      this.handleEvent(496146, view, itemId, text, subText, position, checked);
   }

   @Override
   public void applyCheckStates(boolean[] checkStates) {
      // The boolean array becomes args[0] as a single element, which is the layout case 783 casts
      // back.
      this.handleEvent(271179, new Object[]{checkStates});
   }

   @Override
   public void onItemLongClicked(View view, int position, boolean checked) {
      this.handleEvent(423302, view, position, checked);
   }

   @Override
   public void onItemClicked(View view, int position, boolean checked) {
      this.handleEvent(631571, view, position, checked);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handleEvent(id, args);
   }

   /**
    * Each case unpacks args by position and casts them. A caller that passes the wrong count or
    * types gets an exception, which the catch below rethrows unchecked.
    */
   private Object handleEvent(int id, Object... args) {
      try {
         // the call id is reduced by a runtime key before routing
         switch (id % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
            // The argument layout (View, long, two Strings, int, boolean) matches the one
            // bindLookupItem sends.
            case 420: {
               View view = (View)args[0];
               long itemId = (Long)args[1];
               String text = (String)args[2];
               String subText = (String)args[3];
               int position = (Integer)args[4];
               boolean checked = (Boolean)args[5];
               // Fetches a root view from the fragment, wraps it in a MailServiceProxy and
               // forwards the item data behind a leading -1.
               View rootView = (View)LookupCardMailFragment.dispatchStatic(309027, this.fragment);
               (new MailServiceProxy(rootView)).dispatch(218919, -1, itemId, text, subText, position, checked);
               break;
            }
            // The argument layout (View, int, boolean) matches the one the click callbacks send.
            case 647: {
               View view = (View)args[0];
               int position = (Integer)args[1];
               boolean checked = (Boolean)args[2];
               // Logs at level 3 under the app's global tag, with a message text decoded at run
               // time.
               IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeText("", (short)(ValueCache.initCachedValue() ^ 0xffff8601)), 3);
               RecyclerView.Adapter adapter = ((RecyclerView)LookupCardMailFragment.dispatchStatic(148081, this.fragment)).getAdapter();
               // Nothing is launched when the fragment has no activity or the list has no adapter.
               if (this.fragment.getActivity() != null && adapter != null) {
                  StringBuilder actionBuilder = new StringBuilder().append(this.fragment.getActivity().getPackageName());
                  short actionSeed = (short)(SeedGenerator.nextInt() ^ 0xf29);
                  int[] actionCodes = new int["".length()];
                  CharStream actionStream = new CharStream("");
                  int actionLength = 0;

                  // Each character picks its Codec. Its code is shifted by the seed plus the
                  // character's index, then decoded, and the collected codes form the suffix
                  // appended to the package name.
                  while(actionStream.hasNext()) {
                     int ch = actionStream.nextChar();
                     Codec codec = Codec.codecFor(ch);
                     actionCodes[actionLength] = codec.decode(actionSeed + actionLength + codec.offsetOf(ch));
                     ++actionLength;
                  }

                  String action = actionBuilder.append(new String(actionCodes, 0, actionLength)).toString();
                  Intent intent = new Intent(action);
                  // Limiting the intent to this app's own package means only components of that
                  // package can resolve it.
                  intent.setPackage(this.fragment.getActivity().getPackageName());
                  short extraSeed = (short)(MersenneRandom.nextInt() ^ 0xe18);
                  short extraStep = (short)(MersenneRandom.nextInt() ^ 0x32d1);
                  int[] extraCodes = new int["".length()];
                  CharStream extraStream = new CharStream("");
                  int extraLength = 0;

                  // Same per-character decoding, but here the key is index times step XOR seed;
                  // the result names the extra that receives the int 32.
                  while(extraStream.hasNext()) {
                     int ch = extraStream.nextChar();
                     Codec codec = Codec.codecFor(ch);
                     extraCodes[extraLength] = codec.decode((extraLength * extraStep ^ extraSeed) + codec.offsetOf(ch));
                     ++extraLength;
                  }

                  intent.putExtra(new String(extraCodes, 0, extraLength), 32);
                  // The adapter's stable id for the tapped position is narrowed from long to int,
                  // so ids beyond the int range wrap.
                  int itemId = (int)adapter.getItemId(position);
                  short itemKeySeed = (short)(ValueCache.initCachedValue() ^ 0xffff86c2);
                  short itemKeyOffset = (short)(ValueCache.initCachedValue() ^ 0xffff8b29);
                  int[] itemKeyCodes = new int["".length()];
                  CharStream itemKeyStream = new CharStream("");
                  int itemKeyLength = 0;

                  // This key subtracts both the seed plus index and a fixed offset from the codec
                  // offset before decoding.
                  while(itemKeyStream.hasNext()) {
                     int ch = itemKeyStream.nextChar();
                     Codec codec = Codec.codecFor(ch);
                     itemKeyCodes[itemKeyLength] = codec.decode(codec.offsetOf(ch) - (itemKeySeed + itemKeyLength) - itemKeyOffset);
                     ++itemKeyLength;
                  }

                  intent.putExtra(new String(itemKeyCodes, 0, itemKeyLength), itemId);
                  // A lookup value from the fragment travels as a third extra, under a key decoded
                  // by TextDecoder.
                  String lookupValue = (String)LookupCardMailFragment.dispatchStatic(502168, this.fragment);
                  intent.putExtra(TextDecoder.decode("", (short)(SeedSupplier.nextInt() ^ 0x26e3), (short)(SeedSupplier.nextInt() ^ 0x272b)), lookupValue);
                  // ActivityLaunch.prepare runs before the launch, and the result returns to the
                  // fragment under request code 10001.
                  ActivityLaunch.prepare();
                  this.fragment.startActivityForResult(intent, 10001);
               }
               break;
            }
            // The argument layout (View, String, int, boolean) matches the one showItemLabel
            // sends; only MDActivityEX hosts react.
            case 723: {
               View view = (View)args[0];
               String name = (String)args[1];
               int state = (Integer)args[2];
               boolean isExternal = (Boolean)args[3];
               FragmentActivity activity = this.fragment.getActivity();
               if (activity instanceof MDActivityEX) {
                  if (isExternal) {
                     MDActivityEX exActivity = (MDActivityEX)activity;
                     Context appContext = MDApp.getAppContext();
                     short classSeed = (short)(MersenneRandom.nextInt() ^ 0x2ef3);
                     int[] classCodes = new int["".length()];
                     CharStream classStream = new CharStream("");
                     int classLength = 0;

                     // The class name for the reflective lookup is decoded with the seed counted
                     // three times plus the index.
                     while(classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        classCodes[classLength] = codec.decode(classSeed + classSeed + classSeed + classLength + codec.offsetOf(ch));
                        ++classLength;
                     }

                     Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                     Class[] parameterTypes = new Class[0];
                     Object[] arguments = new Object[0];
                     short methodSeed = (short)(SeedGenerator.nextInt() ^ 0x4398);
                     int[] methodCodes = new int["".length()];
                     CharStream methodStream = new CharStream("");
                     int methodLength = 0;

                     // The method name's key mixes a KeyTable entry, chosen by index modulo the
                     // table length, with seed plus index.
                     while(methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        methodCodes[methodLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.values[methodLength % KeyTable.values.length] ^ methodSeed + methodLength));
                        ++methodLength;
                     }

                     // the resources are fetched from the app context by reflection
                     Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                     Object resources;
                     try {
                        // An InvocationTargetException is unwrapped so the invoked method's own
                        // exception escapes; the outer catch then rethrows it unchecked.
                        method.setAccessible(true);
                        resources = method.invoke(appContext, arguments);
                     } catch (InvocationTargetException e) {
                        throw e.getCause();
                     }

                     // The returned object is cast to Resources to read the external-attachment
                     // message, which is shown as a long message.
                     exActivity.showLongMessage(((Resources)resources).getString(R.string.list_attach_external));
                  } else {
                     // Non-external items go to an AttachPresenter on the activity's root view:
                     // first an action call with fixed arguments, then the name and state. Any
                     // Exception here is printed and swallowed, unlike failures in the external
                     // branch.
                     try {
                        View rootView = ((MDActivityEX)activity).getRootView();
                        AttachPresenter presenter = new AttachPresenter(rootView);
                        presenter.invokeAction(482862, -1, 0, false, false, false, 0, 0, false);
                        presenter.notifyAttachState(name, state, null);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               }
               break;
            }
            // Layout matches applyCheckStates; the array is read but nothing else happens.
            case 783: {
               boolean[] checkStates = (boolean[])args[0];
               break;
            }
            case 3853:
               break;
            // Acts only when the fragment supplies a ViewStateCallback, the item is checked and
            // the list uses a LinearLayoutManager.
            case 4832: {
               View view = (View)args[0];
               int position = (Integer)args[1];
               boolean checked = (Boolean)args[2];
               if ((ViewStateCallback)LookupCardMailFragment.dispatchStatic(476418, this.fragment) != null) {
                  RecyclerView.LayoutManager layoutManager = ((RecyclerView)LookupCardMailFragment.dispatchStatic(148081, this.fragment)).getLayoutManager();
                  if (checked && layoutManager instanceof LinearLayoutManager) {
                     int lastVisible = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                     // The trigger is the row just above the last visible one. For example, with
                     // last visible 9, a checked tap at position 8 calls applyState with 9, not 8.
                     if (position == lastVisible - 1) {
                        ((ViewStateCallback)LookupCardMailFragment.dispatchStatic(476418, this.fragment)).applyState(view, lastVisible, checked);
                     }
                  }
               }
               break;
            }
            // Ids whose remainder matches no case do nothing.
            default:
               return null;
         }

         return null;
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, leaves as is without a throws clause on the callbacks.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable object is thrown unchanged. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
