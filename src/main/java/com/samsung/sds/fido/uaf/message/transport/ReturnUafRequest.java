/*
 * Represents a reply carrying a status code, an optional UAF request string, an optional op and an
 * optional lifetime in milliseconds. Instances come from the Builder, which takes the status code
 * up front and validates on build, or from fromJson, which parses through GsonHelper's Gson and
 * then validates. validate requires a status code accepted by UafStatusCode.contains and rejects
 * empty strings, ops not accepted by Operation.contains, and negative lifetimes.
 */
package com.samsung.sds.fido.uaf.message.transport;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.protocol.Operation;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class ReturnUafRequest
        implements Message {
  
  public final Integer    statusCode;
  public final String     uafRequest;
  public final String     op;
  public final Long       lifetimeMillis;
  
  private ReturnUafRequest(Builder builder) {
    
    this.statusCode = builder.mStatusCode;
    this.uafRequest = builder.mUafRequest;
    this.op = builder.mOperation;
    this.lifetimeMillis = builder.mLifetimeMillis;
  }
  
  /**
   * Taking a primitive int means a builder always starts with a non-null status code; whether that
   * code is accepted is decided only at build.
   */
  public static Builder newBuilder(int statusCode) {
    
    return new Builder(statusCode);
  }
  
  public static ReturnUafRequest fromJson(String jsonReturnUafRequest) {
    
    ReturnUafRequest returnUafRequest = null;
    try {
      
      returnUafRequest = GsonHelper.getGson()
              .fromJson(jsonReturnUafRequest, ReturnUafRequest.class);
    } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException
            e) {
      throw new IllegalArgumentException(e);
    }
    
    // A parse that yields no object is an argument error; a parsed object whose fields break the
    // rules fails later in validate with IllegalStateException instead.
    checkArgument(returnUafRequest != null, "gson.fromJson() return NULL");
    
    returnUafRequest.validate();
    return returnUafRequest;
  }
  
  @Override
  public String toJson() {
    
    return GsonHelper.toJson(this);
  }
  
  @Override
  public void validate() {
    
    // Checked first so that JSON without statusCode fails with this message rather than inside the
    // lookup below; it also keeps getStatusCode's unboxing from failing on validated instances.
    checkState(this.statusCode != null, "statusCode is NULL");
    checkState(UafStatusCode.contains(this.statusCode), "statusCode is invalid(" + this.statusCode
            + ").");
    if (this.uafRequest != null) {
      
      checkState(!this.uafRequest.isEmpty(), "uafRequest is EMPTY");
    }
    if (this.op != null) {
      
      checkState(Operation.contains(this.op), "op is invalid(" + this.op + ")");
    }
    if (this.lifetimeMillis != null) {
      
      // Zero is accepted and only negatives fail; for example, -5 gives the message
      // "lifetimeMillis is invalid(-5)."
      checkState(this.lifetimeMillis >= 0, "lifetimeMillis is invalid(" + this.lifetimeMillis
              + ").");
    }
  }
  
  /**
   * Unboxes statusCode, which validate has ensured is non-null for any instance returned by build
   * or fromJson.
   */
  public int getStatusCode() {
    
    return this.statusCode;
  }
  
  public String getUafRequest() {
    
    return this.uafRequest;
  }
  
  public String getOperation() {
    
    return this.op;
  }
  
  public Long getLifetimeMillis() {
    
    return this.lifetimeMillis;
  }
  
  @Override
  public String toString() {
    
    final StringBuilder msg = new StringBuilder();
    msg.append("ReturnUafRequest{");
    // Prints whatever UafStatusCode.stringValueOf returns for the code instead of the raw number.
    msg.append("statusCode=").append(UafStatusCode.stringValueOf(this.statusCode));
    msg.append(", uafRequest='").append(this.uafRequest).append('\'');
    msg.append(", op='").append(this.op).append('\'');
    msg.append(", lifetimeMillis=").append(this.lifetimeMillis);
    msg.append('}');
    return msg.toString();
  }
  
  public static final class Builder
          implements Message.Builder {
    
    public Integer   mStatusCode;
    public String    mUafRequest;
    public String    mOperation;
    public Long      mLifetimeMillis;
    
    private Builder(int statusCode) {
      
      this.mStatusCode = statusCode;
    }
    
    @Override
    public ReturnUafRequest build() {
      
      ReturnUafRequest returnUafRequest = new ReturnUafRequest(this);
      returnUafRequest.validate();
      return returnUafRequest;
    }
    
    public Builder setUafRequest(String uafRequest) {
      
      this.mUafRequest = uafRequest;
      return this;
    }
    
    public Builder setOperation(String op) {
      
      this.mOperation = op;
      return this;
    }
    
    /**
     * Null leaves the lifetime absent, which validate accepts; a negative value is stored here and
     * only rejected at build.
     */
    public Builder setLifetimeMillis(Long lifetimeMillis) {
      
      this.mLifetimeMillis = lifetimeMillis;
      return this;
    }
  }
}
