/*
 * Observes a LiveData for the sync settings fragment. On each change it asks the fragment to
 * refresh three of its preference entries, each found through the fragment's dispatch with a key
 * built at runtime.
 */
package app.ui;

import androidx.lifecycle.Observer;

public class ViewModelObserver implements Observer {

  public final SyncSettingFragment owner;

  public Object dispatch(int actionHash, Object... params) {
    return updateLiveData(actionHash, params);
  }

  @Override
  public void onChanged(Object o) {
    updateLiveData(306464, o);
  }

  public ViewModelObserver(SyncSettingFragment owner) { this.owner = owner; }

  private Object updateLiveData(int actionHash, Object... params) {
    switch (actionHash % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 1 : {
        // The changed value must be an Integer or null; it is cast but not used, so every change
        // refreshes the same three entries.
        Integer value = (Integer) params[0];
        owner.updatePreference((MenuNode) owner.dispatch(193142, SplitMixGenerator.callWithObjectArgs("", (short) (MersenneRandom.nextInt() ^ 0x684b))));
        owner.updatePreference((MenuNode) owner.dispatch(154514, AccountAesCipher.callWithFourPartToString("", (short) (MersenneRandom.nextInt() ^ 0x4e48), (short) (MersenneRandom.nextInt() ^ 0x2d0f))));
        owner.updatePreference((MenuNode) owner.dispatch(585860, StoreCipherAes.buildSignatureWithSalt("", (short) (ChecksumSeed.value() ^ 0x45e2), (short) (ChecksumSeed.value() ^ 0x4fd6))));
        break;
      }
      case 3878 : {
        // Re-enters with code 1; for any divisor above 1, that remainder selects the refresh case.
        dispatch(1, (Integer) params[0]);
        break;
      }
      default:
        return null;
    }
    return null;
  }
}
