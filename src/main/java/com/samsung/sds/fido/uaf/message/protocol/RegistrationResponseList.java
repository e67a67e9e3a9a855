/*
 * Wraps a list of registration responses that travels as a bare JSON array, one entry per protocol
 * version. The builder copies the caller's list, and build() validates it before returning.
 * fromJson parses the array, checks each entry, then rebuilds through the same builder. toJson
 * writes only the list, so its output is the array shape that fromJson reads.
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

public class RegistrationResponseList implements Message {

  /**
   * Once built, this is non-empty, holds no nulls, and no two entries have headers with an equal
   * upv.
   */
  public final List<RegistrationResponse> uafRegResponse;

  private RegistrationResponseList(Builder builder) {
    this.uafRegResponse = builder.uafRegResponse;
  }

  /**
   * Returns the builder of RegistrationResponseList with registration response list field of a UAF
   * protocol message.
   *
   * @param response registrationResponse list
   * @return the builder of RegistrationResponseList
   */
  public static Builder newBuilder(List<RegistrationResponse> response) {
    return new Builder(response);
  }

  /**
   * Returns the RegistrationResponseList instance from JSON format string.
   *
   * @param jsonString the JSON format string of the RegistrationResponseList instance
   * @return the RegistrationResponseList
   */
  @SuppressWarnings("unchecked")
  public static RegistrationResponseList fromJson(String jsonString) {
    List<RegistrationResponse> response;
    boolean nonNull;
    try {
      // The TypeToken subclass carries the generic element type to Gson, so each array element
      // becomes a RegistrationResponse.
      Type uafRegResponseListType = new TypeToken<List<RegistrationResponse>>() {
      }.getType();
      response = (List<RegistrationResponse>) GsonHelper.fromJson(jsonString,
              uafRegResponseListType);
      nonNull = response != null;
    } catch (JsonSyntaxException ex) {
      // Parser failures of any of the four kinds are rethrown as IllegalArgumentException with the
      // cause kept.
      throw new IllegalArgumentException(ex);
    } catch (NullPointerException ex) {
      throw new IllegalArgumentException(ex);
    } catch (ClassCastException ex) {
      throw new IllegalArgumentException(ex);
    } catch (JsonIOException ex) {
      throw new IllegalArgumentException(ex);
    }

    checkArgument(nonNull, "gson.fromJson() return NULL");

    // A null entry fails here with IllegalArgumentException; an entry that breaks its own rules
    // throws IllegalStateException from its validate().
    for (RegistrationResponse regRes : response) {
      checkArgument(regRes != null, "RegistrationResponse list has NULL");

      regRes.validate();
    }

    // The rebuild copies the parsed list and runs validate(), which adds the non-empty and
    // distinct-version rules; an empty array fails here with IllegalStateException.
    return newBuilder(response).build();
  }

  /**
   * Gets the registration response list.
   *
   * Returns a immutable list.
   * 
   * @return the registration response list
   */
  public List<RegistrationResponse> getRegistrationResponseList() {
    // ImmutableList.copyOf gives an unmodifiable snapshot; validation has already ruled out null
    // entries, which it would reject.
    return ImmutableList.copyOf(uafRegResponse);
  }

  @Override
  public String toJson() {
    // The result is a JSON array with no wrapping object.
    return GsonHelper.getGson().toJson(uafRegResponse);
  }

  @Override
  public void validate() {
    checkState(uafRegResponse != null, "uafRegResponse is NULL");
    checkState(!uafRegResponse.isEmpty(), "uafRegResponse is EMPTY");

    Set<Version> versions = new HashSet<Version>();

    for (RegistrationResponse msg : uafRegResponse) {
      checkState(msg != null, "uafRegResponse has NULL");

      // The set keeps each upv seen so far; a second response whose header carries an equal
      // Version makes add return false and stops validation.
      if (!versions.add(msg.getOperationHeader().getUpv())) {
        throw new IllegalStateException("duplicate versions");
      }

      msg.validate();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("UafRegistrationResponse{");
    sb.append("uafRegResponse=").append(uafRegResponse);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Implements Builder pattern for RegistrationResponseList class.
   *
   * @see RegistrationResponseList
   */
  public static final class Builder implements Message.Builder {

    public List<RegistrationResponse> uafRegResponse;

    /**
     * Unlike the request list's builder, this constructor is public, but an instance still comes
     * only from build(), so every instance is validated.
     */
    public Builder(List<RegistrationResponse> uafRegResponse) {
      // A null list leaves the field null and build() then fails with "uafRegResponse is NULL".
      if (uafRegResponse != null) {
        this.uafRegResponse = new ArrayList<RegistrationResponse>(uafRegResponse);
      }
    }

    /**
     * Returns the RegistrationResponseList instance.
     *
     * @return the RegistrationResponseList
     */
    @Override
    public RegistrationResponseList build() {
      RegistrationResponseList list = new RegistrationResponseList(this);
      list.validate();

      return list;
    }

  }

}
