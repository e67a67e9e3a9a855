// Stand-in for part of the FIDO UAF client SDK (its selector package, not served by any registry).
// It answers as a device without a FIDO UAF client app: loading finds none, and the selected client
// is the empty one whose name is a single space (what UafClient reads as "no client").
package com.samsung.sds.fido.uaf.client.sdk.selector;

import android.content.Context;

public class ClientSelector {

	public static class Client {
		public final String name;

		public Client(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	public static ClientSelector instance;

	public Client selectedClient = new Client(" ");

	public static synchronized ClientSelector getInstance(Context context) {
		if (instance == null) {
			instance = new ClientSelector();
		}
		return instance;
	}

	public void load() {
		selectedClient = new Client(" ");
	}

	public Client getSelectedClient() {
		return selectedClient;
	}
}
