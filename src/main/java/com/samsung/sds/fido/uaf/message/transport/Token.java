/*
 * Holds a typed token as an immutable pair of strings that can be built in code or read from JSON.
 * Both paths end in validate, so a returned Token always has a type listed in TokenType and a
 * non-empty value. newBuilder captures the two strings, build copies them into a Token through the
 * private constructor and validates it, and fromJson parses the text and then validates the
 * result.
 */
package com.samsung.sds.fido.uaf.message.transport;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class Token implements Message {
  public final String type;
  public final String value;

  public static Builder newBuilder(String type, String value) {
    return new Builder(type, value);
  }

  /**
   * Every parse failure is rethrown as IllegalArgumentException, and so is a null parse result. A
   * parsed token that fails validate raises IllegalStateException instead.
   */
  public static Token fromJson(String json) {
    Token tc = null;
    boolean result = false;
    try {
      tc = GsonHelper.fromJson(json, Token.class);
      result = tc != null;
    } catch (JsonSyntaxException e) {
      throw new IllegalArgumentException(e);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException(e);
    } catch (ClassCastException e) {
      throw new IllegalArgumentException(e);
    } catch (JsonIOException e) {
      throw new IllegalArgumentException(e);
    }
    // Checked before validate so that a null result gives an argument error rather than a
    // NullPointerException.
    checkArgument(result, "gson.fromJson() return NULL");
    tc.validate();
    return tc;
  }

  @Override
  public String toJson() {
    String result = GsonHelper.getGson().toJson(this);
    return result;
  }

  private Token(Builder builder) {
    type = builder.type;
    value = builder.value;
  }

  @Override
  public void validate() {
    checkState(type != null, "type is NULL.");
    // The lookup is an exact, case-sensitive set match: "JWT" passes, "jwt" fails.
    checkState(TokenType.contains(type), "type is invalid(" + type + ")");
    checkState(value != null, "value is NULL.");
    // Null is checked first so that isEmpty cannot throw NullPointerException.
    checkState(!value.isEmpty(), "value is EMPTY.");
  }

  public String getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Token{"
        + "type='" + type + '\''
        + ", value='" + value + '\''
        + '}';
  }

  public final static class Builder implements Message.Builder {
    public final String type;
    public final String value;

    private Builder(String type, String value) {
      this.type = type;
      this.value = value;
    }

    @Override
    public Token build() {
      Token result = new Token(this);
      result.validate();
      return result;
    }
  }
}
