package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.common.io.BaseEncoding;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registration response. fcParams holds the FinalChallengeParams JSON as UTF-8 bytes encoded in
 * base64url.
 */
public class RegistrationResponse implements ProtocolMessage {

  public final OperationHeader header;
  public final String fcParams;
  public final List<AuthenticatorRegistrationAssertion> assertions;

  private RegistrationResponse(Builder builder) {
    this.header = builder.header;
    this.fcParams = builder.fcParams;
    this.assertions = builder.assertions;
  }

  /**
   * Returns the builder of RegistrationResponse with the operation header field, the final
   * challenge parameters string encoded in base64url and the authenticator registration assertion
   * list.
   *
   * @param header the operation header
   * @param fcParams the final challenge parameters string encoded in base64url
   * @param assertions the authenticator registration assertion list
   * @return the builder of RegistrationResponse
   */
  public static Builder newBuilder(OperationHeader header, String fcParams,
      List<AuthenticatorRegistrationAssertion> assertions) {
    return new Builder(header, fcParams, assertions);
  }

  /**
   * Returns the builder of RegistrationResponse with the operation header field, the final
   * challenge parameters and the authenticator registration assertion list.
   *
   * @param header the operation header
   * @param fcParams the final challenge parameters
   * @param assertions the authenticator registration assertion list
   * @return the builder of RegistrationResponse
   */
  public static Builder newBuilder(OperationHeader header, FinalChallengeParams fcParams,
      List<AuthenticatorRegistrationAssertion> assertions) {
    return new Builder(header, fcParams, assertions);
  }

  /**
   * Returns the RegistrationResponse instance from JSON format string.
   *
   * @param jsonString the JSON format string of the RegistrationResponse instance
   * @return the RegistrationResponse
   */
  public static RegistrationResponse fromJson(String jsonString) {
    RegistrationResponse temp;
    boolean nonNull;
    try {
      temp =
          GsonHelper.fromJson(jsonString, RegistrationResponse.class);
      nonNull = temp != null;
    } catch (JsonSyntaxException ex) {
      throw new IllegalArgumentException(ex);
    } catch (NullPointerException ex) {
      throw new IllegalArgumentException(ex);
    } catch (ClassCastException ex) {
      throw new IllegalArgumentException(ex);
    } catch (JsonIOException ex) {
      throw new IllegalArgumentException(ex);
    }

    checkArgument(nonNull, "gson.fromJson() return NULL");
    temp.validate();

    return temp;
  }

  @Override
  public OperationHeader getOperationHeader() {
    return header;
  }

  /**
   * Gets the final challenge parameters string encoded in base64url.
   *
   * @return the final challenge parameters string encoded in base64url
   */
  public String getFcParams() {
    return fcParams;
  }

  /**
   * Gets the decoded final challenge parameters.
   *
   * @return the decoded final challenge parameters
   */
  public FinalChallengeParams getDecodedFcParams() {
    // validate() only proves that fcParams decodes as base64url. Whether the decoded UTF-8 text is
    // valid FinalChallengeParams JSON is decided here, by FinalChallengeParams.fromJson.
    byte[] decodedFcParams = BaseEncoding.base64Url().decode(fcParams);

    return FinalChallengeParams.fromJson(new String(decodedFcParams, Charsets.UTF_8));
  }

  /**
   * Gets the authenticator registration assertion list.
   *
   * Returns a immutable list.
   * 
   * @return the authenticator registration assertion list
   */
  public List<AuthenticatorRegistrationAssertion> getAuthRegAssertionList() {
    // Returns a fresh immutable copy, so callers cannot change the response's list.
    return ImmutableList.copyOf(assertions);
  }

  @Override
  public String toJson() {
    return GsonHelper.toJson(this);
  }

  @Override
  public void validate() {
    checkState(header != null, "header is NULL");
    // The op checks come before header.validate() so a non-"Reg" header gets the specific message.
    // The null check keeps equals() from being called on null.
    checkState(header.getOp() != null, "header.op is NOT initialized");
    checkState(header.getOp().equals("Reg"), "header.op must be \"Reg\"(cur:%s)",
        header.getOp());
    header.validate();

    checkState(fcParams != null, "fcParams is NULL");
    checkState(!fcParams.isEmpty(), "fcParams is EMPTY");

    // Guava's decoder reports bad input with IllegalArgumentException. It is rethrown as
    // IllegalStateException to match the other validate() failures. The decoded bytes are
    // discarded.
    try {
      BaseEncoding.base64Url().decode(fcParams);
    } catch (IllegalArgumentException ex) {
      throw new IllegalStateException("fcParams is NOT encoded as base64url");
    }

    checkState(assertions != null, "assertions is NULL");
    // At least one assertion is required, and each must be non-null and valid.
    checkState(!assertions.isEmpty(), "assertions is EMPTY");

    for (AuthenticatorRegistrationAssertion assertion : assertions) {
      checkState(assertion != null, "assertions has NULL");
      assertion.validate();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("RegisterResponse{");
    sb.append("header=").append(header);
    sb.append(", fcParams='").append(fcParams).append('\'');
    sb.append(", assertions=").append(assertions);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Implements builder pattern for RegistrationResponse class.
   *
   * @see RegistrationResponse
   */
  public static final class Builder implements Message.Builder {

    public final OperationHeader header;
    public String fcParams;
    public List<AuthenticatorRegistrationAssertion> assertions;

    /*
     * "fcParams" is encoded as Base64URL.
     */
    private Builder(OperationHeader header, String fcParams,
        List<AuthenticatorRegistrationAssertion> assertions) {
      this.header = header;
      this.fcParams = fcParams;

      // Null assertions leave the field null, which build() then rejects. A non-null list is
      // copied.
      if (assertions != null) {
        this.assertions = new ArrayList<AuthenticatorRegistrationAssertion>(assertions);
      }
    }

    private Builder(OperationHeader header, FinalChallengeParams fcParams,
        List<AuthenticatorRegistrationAssertion> assertions) {
      this.header = header;

      // The params are serialized to JSON, encoded as UTF-8, then encoded as base64url. For
      // example, 10 bytes of JSON become 16 characters, the last two being '=' padding. A null
      // fcParams leaves the field null for validate() to reject.
      if (fcParams != null) {
        try {
          this.fcParams =
              BaseEncoding.base64Url().encode(fcParams.toJson().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ex) {
          throw new RuntimeException("UnsupportedEncodingException is occurred");
        }
      }
      this.assertions = new ArrayList<AuthenticatorRegistrationAssertion>(assertions);
    }

    /**
     * Returns the RegistrationResponse instance.
     *
     * @return the RegistrationResponse
     */
    @Override
    public RegistrationResponse build() {
      RegistrationResponse response = new RegistrationResponse(this);
      response.validate();

      return response;
    }

  }

}
