/*
 * Wraps a list of registration requests that travels as a bare JSON array, one entry per protocol
 * version. Instances come only from the builder, whose build() copies the caller's list and
 * validates it; fromJson parses the array, checks each entry, then goes through that same builder.
 * toJson writes the list back as an array, so fromJson can read what toJson writes.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.common.Version;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegistrationRequestList implements Message {

  /**
   * After build() this holds the builder's copy: non-null, non-empty, with no null entries and no
   * two entries whose headers carry an equal upv.
   */
  public final List<RegistrationRequest> uafRegRequest;

  private RegistrationRequestList(Builder builder) {
    this.uafRegRequest = builder.uafRegRequest;
  }

  /**
   * Returns the builder of RegistrationRequestList with the UafRegRequest list field of the UAF
   * protocol message.
   *
   * @param request UafRegRequest list
   * @return the builder of RegistrationRequestList
   */
  public static Builder newBuilder(List<RegistrationRequest> request) {
    return new Builder(request);
  }

  /**
   * Returns the RegistrationRequestList instance from JSON format string.
   *
   * @param jsonString the JSON format string of the RegistrationRequestList instance
   * @return the RegistrationRequestList
   */
  @SuppressWarnings("unchecked")
  public static RegistrationRequestList fromJson(String jsonString) {
    List<RegistrationRequest> request;
    boolean nonNull;
    try {
      // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
      // RegistrationRequest objects; the input must be a top-level JSON array.
      Type uafRegReqListType = new TypeToken<List<RegistrationRequest>>() {
      }.getType();

      request = (List<RegistrationRequest>) GsonHelper.fromJson(jsonString, uafRegReqListType);
      nonNull = request != null;
    } catch (JsonSyntaxException ex) {
      // Each parser failure becomes an IllegalArgumentException that keeps the original as its
      // cause.
      throw new IllegalArgumentException(ex);
    } catch (NullPointerException ex) {
      throw new IllegalArgumentException(ex);
    } catch (ClassCastException ex) {
      throw new IllegalArgumentException(ex);
    } catch (JsonIOException ex) {
      throw new IllegalArgumentException(ex);
    }

    checkArgument(nonNull, "gson.fromJson() return NULL");

    // A null entry here fails as IllegalArgumentException, but an invalid entry fails inside its
    // own validate() as IllegalStateException.
    for (RegistrationRequest regReq : request) {
      checkArgument(regReq != null, "RegistrationRequest list has NULL");

      regReq.validate();
    }

    // build() copies and checks the list again, adding the empty and duplicate-version rules; "[]"
    // passes the loop above and fails here with "uafRegRequest is EMPTY".
    return newBuilder(request).build();
  }

  /**
   * Gets the registration request list.
   *
   * Returns a immutable list.
   * 
   * @return the registration request list
   */
  public List<RegistrationRequest> getRegistrationRequestList() {
    // Callers get a snapshot they cannot change.
    return ImmutableList.copyOf(uafRegRequest);
  }

  @Override
  public String toJson() {
    // Only the list is serialized, giving a bare array rather than an object with a uafRegRequest
    // field.
    return GsonHelper.getGson().toJson(uafRegRequest);
  }

  @Override
  public void validate() {
    checkState(uafRegRequest != null, "uafRegRequest is NULL");
    checkState(!uafRegRequest.isEmpty(), "uafRegRequest is EMPTY");

    Set<Version> versions = new HashSet<Version>();

    for (RegistrationRequest msg : uafRegRequest) {
      checkState(msg != null, "uafRegRequest has NULL");

      // HashSet.add returns false on a repeat, as judged by Version's equals and hashCode; with
      // two requests whose headers carry equal upv, the second add fails.
      if (!versions.add(msg.getOperationHeader().getUpv())) {
        throw new IllegalStateException("duplicate versions");
      }

      msg.validate();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("UafRegistrationRequest{");
    sb.append("uafRegRequest=").append(uafRegRequest);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Implements Builder pattern for RegistrationRequestList class.
   *
   * @see RegistrationRequestList
   */
  public static final class Builder implements Message.Builder {

    public List<RegistrationRequest> uafRegRequest;

    private Builder(List<RegistrationRequest> uafRegRequest) {
      // A null argument leaves the field null, which build() rejects; copying keeps later edits to
      // the caller's list out of the message.
      if (uafRegRequest != null) {
        this.uafRegRequest = new ArrayList<RegistrationRequest>(uafRegRequest);
      }
    }

    /**
     * Returns the RegistrationRequestList instance.
     *
     * @return the RegistrationRequestList
     */
    @Override
    public RegistrationRequestList build() {
      RegistrationRequestList list = new RegistrationRequestList(this);
      list.validate();

      return list;
    }

  }

}
