/*
 * Gives callers one shared access point to trigger data: profile-level general and Knox policy
 * managers, and the trigger list read through the bridge inherited from AbstractManager, with
 * remote failures rethrown as EMMAgentLibException.
 */
package com.lansabex.emm.emmagent.lib.trigger;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyLevel;
import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;
import com.lansabex.emm.emmagent.lib.knox.policy.KnoxPolicyManager;
import com.lansabex.emm.emmagent.lib.policy.PolicyManager;

import java.util.List;
import java.util.Map;

public final class TriggerManager extends AbstractManager {

  public static TriggerManager instance;

  /**
   * Creates the instance on the first call and returns that same one afterwards.
   */
  public static TriggerManager getInstance() {
    if (instance == null) {
      instance = new TriggerManager();
    }
    return instance;
  }

  public final PolicyManager getGeneralPolicyManager(String context) throws
      EMMAgentLibException {
    return PolicyManager.getInstance(PolicyLevel.PROFILE.getName(), context);
  }

  public final KnoxPolicyManager getKnoxPolicyManager(String userId,
                                                      String containerId) throws
      EMMAgentLibException {
    // The argument order differs from this method's: containerId goes first, the profile level
    // second and userId last.
    return KnoxPolicyManager.getInstance(containerId,
        PolicyLevel.PROFILE.getName(), userId);
  }

  public final List<Map<String, Object>> getTriggerList() throws
      EMMAgentLibException {
    try {
      // getTrigger is called with null, and the checked result is cast to a list of maps; only the
      // List type itself is checked at runtime.
      return (List<Map<String, Object>>) checkAPIResult(bridge
              .getTrigger(null),
          "ArrayData");
    } catch (RemoteException e) {
      ExceptionLog.unexpected(e);
      throw new EMMAgentLibException(e);
    }
  }
}
