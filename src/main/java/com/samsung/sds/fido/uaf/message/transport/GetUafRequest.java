/*
 * Carries three optional strings, op, previousRequest and context. An instance is made either
 * through the Builder, whose setters only store values and whose build runs validate, or through
 * fromJson, which parses JSON and then runs the same validate. A parse failure or a null parse
 * result surfaces as IllegalArgumentException. A broken field rule surfaces from validate as
 * IllegalStateException, so callers of fromJson can see either exception.
 */
package com.samsung.sds.fido.uaf.message.transport;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.protocol.Operation;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class GetUafRequest
        implements Message {
  
  public final String                   op;
  public final String                   previousRequest;
  public final String                   context;
  
  /**
   * Only reached from Builder.build, which validates the new object right after the fields are
   * copied.
   */
  private GetUafRequest(Builder builder) {
    
    this.op = builder.mOperation;
    this.previousRequest = builder.mPreviousRequest;
    this.context = builder.mContext;
  }
  
  public static Builder newBuilder() {
    
    return new Builder();
  }
  
  public String getOperation() {
    
    return this.op;
  }
  
  public String getPreviousRequest() {
    
    return this.previousRequest;
  }
  
  public String getContext() {
    
    return this.context;
  }
  
  public static GetUafRequest fromJson(String jsonGetUafRequest) {
    
    GetUafRequest getUafRequest = null;
    // Each listed parser exception is rewrapped as IllegalArgumentException, with the original
    // kept as its cause.
    try {
      
      getUafRequest = GsonHelper.fromJson(jsonGetUafRequest, GetUafRequest.class);
    } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException
            e) {
      throw new IllegalArgumentException(e);
    }
    // Guards against a parse that yields no object; without it the validate call below would throw
    // a NullPointerException.
    checkArgument(getUafRequest != null, "gson.fromJson() return NULL");
    // Parsing does not pass through Builder.build, so the field rules have to be applied here
    // explicitly.
    getUafRequest.validate();
    return getUafRequest;
  }
  
  @Override
  public String toJson() {
    
    return GsonHelper.getGson().toJson(this);
  }
  
  @Override
  public void validate() {
    
    // Every field is optional and an instance with all three null passes, but a present field must
    // be usable: op must be accepted by Operation.contains, and an empty previousRequest or
    // context fails with IllegalStateException.
    if (this.op != null) {
      
      checkState(Operation.contains(this.op), "op is NOT supported request");
    }
    if (this.previousRequest != null) {
      
      checkState(!this.previousRequest.isEmpty(), "previousRequest is EMPTY");
    }
    if (this.context != null) {
      
      checkState(!this.context.isEmpty(), "context is EMPTY");
    }
  }
  
  @Override
  public String toString() {
    
    StringBuilder builder = new StringBuilder();
    builder.append("GetUafRequest{");
    builder.append("op='").append(this.op).append('\'');
    builder.append(", previousRequest='").append(this.previousRequest).append('\'');
    builder.append(", context='").append(this.context).append('\'');
    builder.append('}');
    return builder.toString();
  }
  
  public static final class Builder
          implements Message.Builder {
    
    public String mOperation;
    public String mPreviousRequest;
    public String mContext;
    
    private Builder() {}
    
    /**
     * Setters store values unchecked; an invalid value is only reported when build calls validate.
     */
    public Builder setOperation(String op) {
      
      this.mOperation = op;
      return this;
    }
    
    public Builder setPreviousRequest(String previousRequest) {
      
      this.mPreviousRequest = previousRequest;
      return this;
    }
    
    public Builder setContext(String context) {
      
      this.mContext = context;
      return this;
    }
    
    @Override
    public GetUafRequest build() {
      
      GetUafRequest getUafRequest = new GetUafRequest(this);
      getUafRequest.validate();
      return getUafRequest;
    }
  }
}
