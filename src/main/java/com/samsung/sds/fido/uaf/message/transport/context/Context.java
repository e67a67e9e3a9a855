/*
 * Wraps the context sent with a message: a list of OxygenContext entries, an RpContext held as its
 * JSON string, or both. It can come from newBuilder and build or from fromJson, and either way
 * validate runs before the object is returned. validate checks each list entry and parses
 * rpContext, so malformed relying-party JSON is rejected. The builder copies the given list, and
 * getO2ContextList hands out an immutable copy.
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

public class Context implements Message {
  /**
   * Null when not supplied. When present and validated, it is non-empty with no null entries.
   */
  public final List<OxygenContext> o2Context;
  /**
   * Stored as raw JSON text rather than as an RpContext object; validate parses it only to check
   * it.
   */
  public final String rpContext;

  public static Builder newBuilder(List<OxygenContext> o2ContextList, String rpContext) {
    return new Builder(o2ContextList, rpContext);
  }

  public static final class Builder implements Message.Builder {
    public List<OxygenContext> o2Context;
    public final String rpContext;

    private Builder(List<OxygenContext> o2ContextList, String rpContext) {
      // A null list stays null so that validate can tell an absent list from an empty one. A
      // non-null list is copied so that later changes by the caller do not reach the built
      // Context.
      if (o2ContextList != null) {
        this.o2Context = new ArrayList<OxygenContext>(o2ContextList);
      }
      this.rpContext = rpContext;
    }

    @Override
    public Context build() {
      Context result = new Context(this);
      result.validate();
      return result;
    }
  }

  public List<OxygenContext> getO2ContextList() {
    // Returns a fresh immutable copy on each call, or null when no list was given.
    return this.o2Context != null ? ImmutableList.copyOf(this.o2Context) : null;
  }

  public String getRpContext() {
    return rpContext;
  }

  @Override
  public String toJson() {
    return GsonHelper.toJson(this);
  }

  public static Context fromJson(String json) {
    Context cc = null;
    boolean result = false;
    try {
      cc = GsonHelper.getGson().fromJson(json, Context.class);
      result = cc != null;
    } catch (JsonSyntaxException e) {
      throw new IllegalArgumentException(e);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException(e);
    } catch (ClassCastException e) {
      throw new IllegalArgumentException(e);
    } catch (JsonIOException e) {
      throw new IllegalArgumentException(e);
    }
    // A null parse result becomes IllegalArgumentException here instead of a NullPointerException
    // inside validate.
    checkArgument(result, "gson.fromJson() return NULL");
    cc.validate();
    return cc;
  }

  @Override
  public void validate() {
    // At least one part must be present, so a Context with both parts null is rejected.
    checkState(o2Context != null || rpContext != null, "o2Context and rpContext is NULL");
    if (o2Context != null) {
      checkState(!o2Context.isEmpty(), "o2Context is EMPTY");
      for (OxygenContext oc : o2Context) {
        checkState(oc != null, "o2Context has NULL");
        oc.validate();
      }
    }
    if (rpContext != null){
      checkState(!rpContext.isEmpty(), "rpContext is EMPTY");
      // Called only for its checks. RpContext.fromJson throws IllegalArgumentException on
      // unparsable text, or IllegalStateException if the parsed RpContext is invalid, and the
      // result is discarded.
      RpContext.fromJson(rpContext);
    }
  }

  private Context(Builder builder) {
    o2Context = builder.o2Context;
    rpContext = builder.rpContext;
  }

  @Override
  public String toString() {
    return "Context{" +
           "o2Context=" + o2Context +
           ", rpContext='" + rpContext + '\'' +
           '}';
  }
}
