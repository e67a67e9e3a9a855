package com.lansabex.emm.emmagent.lib;

/**
 * EMM Agent Update 를 제어하기 위한 class
 */
public final class AgentUpdateManager extends AbstractManager {

	public static AgentUpdateManager instance;

	/**
	 * AgentUpdateManager 인스턴스를 구한다.
	 */
	public static AgentUpdateManager getInstance() {
		if (instance == null) {
			// This uses the no-argument constructor, so the shared bridge is left as it is.
			instance = new AgentUpdateManager();
		}
		return instance;
	}
	
	/**
	 * 더 이상 동작하지 않으며 항상 false 를 반환한다.
	 * @return 항상 false
	 */
	@Deprecated
	public boolean requestCheckUpdate() {
		return false;
	}

    /**
     * 더 이상 동작하지 않으며 항상 false 를 반환한다.
     * @return 항상 false
     */
	@Deprecated
	public boolean requestUpdateAgent() {
		return false;
	}

}
