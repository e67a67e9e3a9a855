/*
 * Holds relying-party data for a request: user name, device id, policy id, registration data, a
 * list of AAIDs, transaction data and an optional Token. Every field is optional; the Builder
 * fills them through chained setters, build validates, and fromJson parses JSON and validates the
 * result. validate checks only two things: a present token must pass Token.validate, and a present
 * AAID list must hold only non-null entries accepted by TypeValidator.isValidAaid. Context keeps
 * this object as a JSON string and calls fromJson to check it.
 */
package com.samsung.sds.fido.uaf.message.transport.context;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.transport.Token;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;
import com.samsung.sds.fido.uaf.message.util.TypeValidator;

import java.util.ArrayList;
import java.util.List;

public class RpContext implements Message {
  public final String userName;
  public final String deviceId;
  public final String policyId;
  public final String registrationData;
  public final List<String> aaids;
  public final String transactionData;
  public final Token token;

  /**
   * Starts with every field null. A Builder built without any setters yields an RpContext with all
   * fields null, which validate accepts.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder implements Message.Builder {
    public String userName;
    public String deviceId;
    public String policyId;
    public String registrationData;
    public List<String> aaids;
    public String transactionData;
    public Token token;

    @Override
    public RpContext build() {
      RpContext result = new RpContext(this);
      result.validate();
      return result;
    }

    public Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    /**
     * Stores only the wrapped string. Passing null throws NullPointerException at the
     * getDeviceIdInfo call.
     */
    public Builder setDeviceId(DeviceIdInfo deviceId) {
      this.deviceId = deviceId.getDeviceIdInfo();
      return this;
    }

    public Builder setPolicyId(String policyId) {
      this.policyId = policyId;
      return this;
    }

    public Builder setRegistrationData(String registrationData) {
      this.registrationData = registrationData;
      return this;
    }

    /**
     * A null argument is ignored and keeps any list set earlier. A non-null list is copied so that
     * the caller's later changes do not reach the object.
     */
    public Builder setAaids(List<String> aaids) {
      if (aaids != null) {
        this.aaids = new ArrayList<String>(aaids);
      }
      return this;
    }

    public Builder setTransactionData(String transactionData) {
      this.transactionData = transactionData;
      return this;
    }

    public Builder setToken(Token token) {
      this.token = token;
      return this;
    }
  }

  public String getUserName() {
    return userName;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getPolicyId() {
    return policyId;
  }

  public String getRegistrationData() {
    return registrationData;
  }

  /**
   * Returns a fresh immutable copy, or null when no list was set.
   */
  public List<String> getAaids() {
    return (aaids == null) ? null : ImmutableList.copyOf(aaids);
  }

  public String getTransactionData() {
    return transactionData;
  }

  public Token getToken() {
    return token;
  }

  /**
   * Parse errors and a null parse result raise IllegalArgumentException, while a parsed object
   * that fails validate raises IllegalStateException.
   */
  public static RpContext fromJson(String json) {
    RpContext rpc = null;
    boolean result = false;
    try {
      rpc = GsonHelper.fromJson(json, RpContext.class);
      result = (rpc != null);
    } catch (JsonSyntaxException e) {
      throw new IllegalArgumentException(e);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException(e);
    } catch (ClassCastException e) {
      throw new IllegalArgumentException(e);
    } catch (JsonIOException e) {
      throw new IllegalArgumentException(e);
    }
    checkArgument(result, "gson.fromJson() return NULL");
    rpc.validate();
    return rpc;
  }

  @Override
  public String toJson() {
    String result = GsonHelper.getGson().toJson(this);
    return result;
  }

  @Override
  public void validate() {
    if (token != null) {
      checkState(token != null, "token has NULL");
      token.validate();
    }
    if (aaids != null) {
      // Iterables.all returns true for an empty list, so an empty AAID list passes. A single null
      // or badly formed entry fails the whole check.
      checkState(Iterables.all(aaids, new Predicate<String>() {
        @Override
        public boolean apply(String input) {
          if (input == null) {
            return false;
          } else {
            return TypeValidator.isValidAaid(input);
          }
        }
      }), "Illegal AAID format!");
    }
  }

  private RpContext(Builder builder) {
    userName = builder.userName;
    deviceId = builder.deviceId;
    policyId = builder.policyId;
    registrationData = builder.registrationData;
    transactionData = builder.transactionData;
    token = builder.token;
    aaids = builder.aaids;
  }

  @Override
  public String toString() {
    return "RpContext{" +
           "userName='" + userName + '\'' +
           ", deviceId='" + deviceId + '\'' +
           ", policyId='" + policyId + '\'' +
           ", registrationData='" + registrationData + '\'' +
           ", aaids='" + aaids + '\'' +
           ", transactionData='" + transactionData + '\'' +
           ", token=" + token +
           '}';
  }
}
