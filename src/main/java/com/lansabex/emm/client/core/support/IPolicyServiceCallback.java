/*
 * BindManager calls onServiceConnected once the policy service interface is set.
 */
package com.lansabex.emm.client.core.support;

public interface IPolicyServiceCallback {
	void onServiceConnected();
}
