package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.common.Version;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Common header carried by every UAF protocol message. Only upv and op are required; validate()
 * checks the bounds of the optional fields that are set.
 */
public class OperationHeader implements Message {

  public final Version upv;
  public final String op;
  public final String appID;
  public final String serverData;
  public final List<Extension> exts;

  public OperationHeader(Builder builder) {
    this.upv = builder.upv;
    this.op = builder.op;
    this.appID = builder.appID;
    this.serverData = builder.serverData;
    this.exts = builder.exts;
  }

  /**
   * Returns a new builder of OperationHeader with the reserved field of a UAF protocol message.
   *
   * @param upv the version of a UAF protocol message
   * @param op the operation code of a UAF protocol message
   * @return the builder of OperationHeader
   */
  public static Builder newBuilder(Version upv, String op) {
    return new Builder(upv, op);
  }

  /**
   * Returns the OperationHeader instance from JSON format string.
   *
   * @param jsonString the JSON format string of the OperationHeader instance
   * @return the OperationHeader
   */
  public static OperationHeader fromJson(String jsonString) {
    OperationHeader temp;
    boolean nonNull;
    // Every Gson failure, and a null result, becomes IllegalArgumentException. A header that
    // parses but breaks a rule fails in validate() with IllegalStateException, so callers can tell
    // malformed input from invalid content.
    try {
      temp = GsonHelper.fromJson(jsonString, OperationHeader.class);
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

  /**
   * Gets the Version of a UAF protocol message.
   *
   * @return the Version
   */
  public Version getUpv() {
    return upv;
  }

  /**
   * Gets the operation code of a UAF protocol message.
   *
   * @return the operation code
   */
  public String getOp() {
    return op;
  }

  /**
   * Gets the application ID of a UAF protocol message.
   *
   * @return the application ID
   */
  public String getAppId() {
    return appID;
  }

  /**
   * Gets the server data of a UAF protocol message.
   *
   * @return the server data
   */
  public String getServerData() {
    return serverData;
  }

  /**
   * Gets the extension list of a UAF protocol message.
   *
   * It returns a immutable list.
   *
   * @return the extension list
   */
  public List<Extension> getExtensionList() {
    // Hands out a fresh immutable copy so callers cannot change the header's list. An absent list
    // stays null rather than becoming empty.
    return (exts == null) ? null : ImmutableList.copyOf(exts);
  }

  @Override
  public String toJson() {
    return GsonHelper.toJson(this);
  }

  @Override
  public void validate() {
    checkState(upv != null, "upv is NULL");
    upv.validate();
    checkState(op != null, "op is NULL");
    // op is checked for null first, so Operation.contains never receives null.
    checkState(Operation.contains(op), "op isn't supported");

    // An empty appID is accepted because the range starts at 0: lengths 0 and 512 pass, 513 fails.
    if (appID != null) {
      checkState(Range.closed(0, 512).contains(appID.length()),
          "Length of appID is invalid(cur:%d, max:512)", appID.length());
    }

    if (serverData != null) {
      // Unlike appID, serverData must not be empty: lengths 1 to 1536 pass, 0 and 1537 fail.
      checkState(Range.closed(1, 1536).contains(serverData.length()),
          "Length of serverData is invalid(cur:%d, max:1536)", serverData.length());
    }

    if (exts != null) {
      // The extension list is optional, but when present it must hold at least one entry, each
      // non-null and valid.
      checkState(!exts.isEmpty(), "exts is EMPTY");

      for (Extension ext : exts) {
        checkState(ext != null, "exts has NULL");
        ext.validate();
      }
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("OperationHeader{");
    sb.append("upv=").append(upv);
    sb.append(", op='").append(op).append('\'');
    sb.append(", appID='").append(appID).append('\'');
    sb.append(", serverData='").append(serverData).append('\'');
    sb.append(", exts=").append(exts);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Implements builder pattern for OperationHeader class.
   *
   *
   * @see OperationHeader
   */
  public static final class Builder implements Message.Builder {

    public final Version upv;
    public final String op;
    public String appID;
    public String serverData;
    public List<Extension> exts;

    /**
     * Instantiates a new builder of OperationHeader with the reserved field of a UAF protocol
     * message.
     *
     * @param upv the version of a UAF protocol message
     * @param op the operation code of a UAF protocol message
     */
    private Builder(Version upv, String op) {
      this.upv = upv;
      this.op = op;
    }

    /**
     * Sets the application ID for FIDO server(optionally).
     * <p>
     * If this function is not called, the application ID isn't initialized.
     * </P>
     *
     * @param appID the application ID for FIDO server
     * @return the builder
     */
    public Builder setAppId(String appID) {
      this.appID = appID;

      return this;
    }

    /**
     * Sets the server data string(optionally).
     * <p>
     * If this function is not called, the server data isn't initialized.
     * </P>
     *
     * @param serverData the server data string
     * @return the builder
     */
    public Builder setServerData(String serverData) {
      this.serverData = serverData;
      return this;
    }

    /**
     * Sets the extension list(optionally).
     * <p>
     * If this function is not called, the extension list isn't initialized.
     * </P>
     *
     * @param exts the extension list
     * @return the builder
     */
    public Builder setExtensionList(List<Extension> exts) {
      // Passing null keeps any list set earlier instead of clearing it. A non-null list is copied,
      // so later changes by the caller do not reach the header.
      if (exts != null) {
        this.exts = new ArrayList<Extension>(exts);
      }

      return this;
    }

    /**
     * Returns the OperationHeader instance.
     *
     * @return the OperationHeader
     */
    @Override
    public OperationHeader build() {
      OperationHeader header = new OperationHeader(this);
      // Validation runs on every build, so an invalid builder throws IllegalStateException and no
      // header is returned.
      header.validate();

      return header;
    }

  }

}
