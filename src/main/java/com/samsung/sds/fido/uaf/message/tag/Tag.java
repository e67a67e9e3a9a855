/*
 * Common contract for message elements that can check their own state.
 */
package com.samsung.sds.fido.uaf.message.tag;

public interface Tag {
  void validate();
}
