package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.Range;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;
import com.samsung.sds.fido.uaf.message.util.TypeValidator;

/**
 * Registration request. validate() requires every field: header, challenge, username and policy.
 */
public class RegistrationRequest implements ProtocolMessage {

  public final OperationHeader header;
  public final String challenge;
  public final String username;
  public final Policy policy;

  private RegistrationRequest(Builder builder) {
    this.header = builder.header;
    this.challenge = builder.challenge;
    this.username = builder.username;
    this.policy = builder.policy;
  }

  /**
   * Returns the builder of RegistrationRequest with the operation header field, the server
   * challenge string and username.
   *
   * @param header the operation header
   * @param serverChallenge the server challenge string
   * @param username the username
   * @param policy the Policy
   *
   * @return the builder of RegistrationRequest
   */
  public static Builder newBuilder(OperationHeader header, String serverChallenge, String username,
      Policy policy) {
    return new Builder(header, serverChallenge, username, policy);
  }

  /**
   * Returns the RegistrationRequest instance from JSON format string.
   *
   * @param jsonString the JSON format string of the RegistrationRequest instance
   * @return the RegistrationRequest
   */
  public static RegistrationRequest fromJson(String jsonString) {
    RegistrationRequest temp;
    boolean nonNull;
    try {
      temp = GsonHelper.fromJson(jsonString, RegistrationRequest.class);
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
   * Gets the server challenge string.
   *
   * @return the server challenge string
   */
  public String getServerChallenge() {
    return challenge;
  }

  /**
   * Gets the username.
   *
   * @return the username
   */
  public String getUsername() {
    return username;
  }

  /**
   * Gets the policy.
   *
   * @return the policy
   */
  public Policy getPolicy() {
    return policy;
  }

  @Override
  public String toJson() {
    return GsonHelper.toJson(this);
  }

  @Override
  public void validate() {
    // Checked here, before header.validate(), so a header for another supported operation fails
    // with a message naming "Reg". The null check comes first so equals() is never called on null.
    checkState(header != null, "header is NULL");
    checkState(header.getOp() != null, "header.op is NOT initialized");
    checkState(header.getOp().equals("Reg"), "header.op must be \"Reg\"(cur:%s)",
        header.getOp());
    header.validate();

    checkState(challenge != null, "challenge is NULL");
    // An empty challenge gets its own message before the format check in TypeValidator runs.
    checkState(!challenge.isEmpty(), "challenge is EMPTY");
    checkState(TypeValidator.isValidServerChallenge(challenge),
        "Length of raw challenge is invalid(min:8, max:64)");

    checkState(username != null, "username is NULL");
    // username must be 1 to 128 characters. An empty username fails, as does one of 129
    // characters.
    checkState(Range.closed(1, 128).contains(username.length()),
        "Length of username is invalid(cur:%s, max:128)", username.length());

    checkState(policy != null, "policy is NULL");
    // The nested policy is validated in full; its IllegalStateException propagates unchanged.
    policy.validate();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("RegisterRequest{");
    sb.append("header=").append(header);
    sb.append(", challenge='").append(challenge).append('\'');
    sb.append(", username='").append(username).append('\'');
    sb.append(", policy=").append(policy);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Implements builder pattern for RegistrationRequest class.
   *
   * @see RegistrationRequest
   */
  public static final class Builder implements Message.Builder {

    public final OperationHeader header;
    public final Policy policy;
    public final String challenge;
    public final String username;

    private Builder(OperationHeader header, String serverChallenge, String username, Policy policy) {
      this.header = header;
      this.challenge = serverChallenge;
      this.username = username;
      this.policy = policy;
    }

    /**
     * Returns the RegistrationRequest instance.
     *
     * @return the RegistrationRequest
     */
    @Override
    public RegistrationRequest build() {
      RegistrationRequest request = new RegistrationRequest(this);
      // The builder performs no checks of its own; every rule is enforced here, on build.
      request.validate();

      return request;
    }

  }
}
