/*
 * Wraps a protocol version, rejecting null at construction with Guava's IllegalArgumentException,
 * and exposes its major and minor numbers and a readable string form.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;

public class Version {
	public final com.samsung.sds.fido.uaf.message.common.Version version;

	public Version(com.samsung.sds.fido.uaf.message.common.Version version) {
		Preconditions.checkArgument(version != null, "version is null");
		this.version = version;
	}

	public short getMajor() {
		return this.version.getMajor();
	}

	public short getMinor() {
		return this.version.getMinor();
	}
	
	@Override
	public String toString() {
		return "Version{" + "major=" + version.getMajor() + ", minor=" + version.getMinor() + '}';
	}
}
