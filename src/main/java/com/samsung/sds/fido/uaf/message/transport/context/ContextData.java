/*
 * Carries one piece of context data as a Version plus a non-empty data string. Instances come from
 * newBuilder then build, or from fromJson, and each route calls validate. validate also validates
 * the nested Version, so a returned object has both fields set. toJson serialises the public
 * fields with the Gson instance from GsonHelper.
 */
package com.samsung.sds.fido.uaf.message.transport.context;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.common.Version;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class ContextData implements Message {
  public final Version version;
  public final String data;

  public static Builder newBuilder(Version version, String data) {
    return new Builder(version, data);
  }

  public static final class Builder implements Message.Builder {
    /**
     * Values are held unchanged, and no checks run until build.
     */
    public final Version version;
    public final String data;

    private Builder(Version version, String data) {
      this.version = version;
      this.data = data;
    }

    @Override
    public ContextData build() {
      ContextData result = new ContextData(this);
      result.validate();
      return result;
    }
  }

  public Version getVersion() {
    return version;
  }

  public String getData() {
    return data;
  }

  /**
   * Parse errors and a null parse result raise IllegalArgumentException, while failed validation
   * raises IllegalStateException. The parsed object does not pass through the Builder, so validate
   * is what applies the checks here.
   */
  public static ContextData fromJson(String json) {
    ContextData cd = null;
    boolean result = false;
    try {
      cd = GsonHelper.fromJson(json, ContextData.class);
      result = cd != null;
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
    cd.validate();
    return cd;
  }

  @Override
  public String toJson() {
    String result = GsonHelper.getGson().toJson(this);
    return result;
  }

  @Override
  public void validate() {
    // The null checks come before isEmpty and version.validate so that those calls cannot throw
    // NullPointerException.
    checkState(version != null, "version is NULL");
    checkState(data != null, "data is NULL");
    checkState(!data.isEmpty(), "data is EMPTY");
    version.validate();
  }

  private ContextData(Builder builder) {
    version = builder.version;
    data = builder.data;
  }

  @Override
  public String toString() {
    return "ContextData{" +
           "version=" + version +
           ", data='" + data + '\'' +
           '}';
  }
}
