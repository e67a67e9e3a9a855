/*
 * Groups a list of ContextData under a context id that must be one listed in ContextId. newBuilder
 * copies the list into a Builder, build constructs and validates, and fromJson parses and
 * validates the same way. validate also runs validate on every ContextData entry, so a returned
 * OxygenContext holds only checked data. getDataList returns an immutable copy of the list.
 */
package com.samsung.sds.fido.uaf.message.transport.context;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class OxygenContext implements Message {
  public final String id;
  public final List<ContextData> data;

  public static Builder newBuilder(String id, List<ContextData> data) {
    return new Builder(id, data);
  }

  public String getId() {
    return id;
  }

  /**
   * ImmutableList.copyOf rejects null lists and null elements, and validate has already ruled both
   * out for any returned instance.
   */
  public List<ContextData> getDataList() {
    return ImmutableList.copyOf(data);
  }

  public static OxygenContext fromJson(String json) {
    OxygenContext oc = null;
    boolean result = false;
    try {
      oc = GsonHelper.fromJson(json, OxygenContext.class);
      result = oc != null;
    } catch (JsonSyntaxException e) {
      throw new IllegalArgumentException(e);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException(e);
    } catch (ClassCastException e) {
      throw new IllegalArgumentException(e);
    } catch (JsonIOException e) {
      throw new IllegalArgumentException(e);
    }
    // A null parse result becomes IllegalArgumentException, while validation failures throw
    // IllegalStateException.
    checkArgument(result, "gson.fromJson() return NULL");
    oc.validate();
    return oc;
  }

  @Override
  public String toJson() {
    String result = GsonHelper.getGson().toJson(this);
    return result;
  }

  @Override
  public void validate() {
    // Both null checks run before either isEmpty call, so no NullPointerException can escape. An
    // empty id fails here, before the ContextId lookup.
    checkState(id != null, "id is NULL");
    checkState(data != null, "data is NULL");
    checkState(!id.isEmpty(), "id is EMPTY");
    checkState(!data.isEmpty(), "data is EMPTY");
    checkState(ContextId.contains(id), "id is NOT ContextId");
    for (ContextData cd : data) {
      checkState(cd != null, "data has NULL");
      cd.validate();
    }
  }

  public final static class Builder implements Message.Builder {
    public final String id;
    public List<ContextData> data;

    private Builder(String id, List<ContextData> data) {
      this.id = id;
      // A null list stays null so that validate reports it. Otherwise the list is copied so that
      // the caller's later changes do not reach the built object.
      if (data != null) {
        this.data = new ArrayList<ContextData>(data);
      }
    }

    @Override
    public OxygenContext build() {
      OxygenContext result = new OxygenContext(this);
      result.validate();
      return result;
    }
  }

  private OxygenContext(Builder builder) {
    id = builder.id;
    data = builder.data;
  }

  @Override
  public String toString() {
    return "OxygenContext{" +
           "id='" + id + '\'' +
           ", data=" + data +
           '}';
  }
}
