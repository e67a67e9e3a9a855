/*
 * Wraps a required UAF response string and an optional context string. The Builder receives the
 * response in its factory method and the context through a setter, and build validates. fromJson
 * parses through GsonHelper's Gson, runs the same validate, and turns parse failures into
 * IllegalArgumentException.
 */
package com.samsung.sds.fido.uaf.message.transport;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class SendUafResponse
        implements Message {
  
  public final String     uafResponse;
  public final String     context;
  
  private SendUafResponse(Builder builder) {
    
    this.uafResponse = builder.uafResponse;
    this.context = builder.context;
  }
  
  /**
   * A null or empty uafResponse is accepted here; it is reported as IllegalStateException only
   * when build runs validate.
   */
  public static Builder newBuilder(String uafResponse) {
    
    return new Builder(uafResponse);
  }
  
  public static SendUafResponse fromJson(String jsonSendUafResponse) {
    
    SendUafResponse sendUafResponse = null;
    try {
      
      sendUafResponse = GsonHelper.getGson()
              .fromJson(jsonSendUafResponse, SendUafResponse.class);
    } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException
            e) {
      throw new IllegalArgumentException(e);
    }
    
    // Rejects a parse that produced no object before validate dereferences it.
    checkArgument(sendUafResponse != null, "gson.fromJson() return NULL");
    
    sendUafResponse.validate();
    return sendUafResponse;
  }
  
  @Override
  public String toJson() {
    
    return GsonHelper.toJson(this);
  }
  
  @Override
  public void validate() {
    
    // The null check must come first, since calling isEmpty on a null response would throw a
    // NullPointerException instead of the intended state error.
    checkState(this.uafResponse != null, "uafResponse is NULL");
    checkState(!this.uafResponse.isEmpty(), "uafResponse is EMPTY");
    
    // context may be absent, but an empty string fails, so callers should pass null rather than an
    // empty value.
    if (this.context != null) {
      
      checkState(!this.context.isEmpty(), "context is EMPTY");
    }
  }
  
  public String getUafResponse() {
    
    return this.uafResponse;
  }
  
  public String getContext() {
    
    return this.context;
  }
  
  @Override
  public String toString() {
    
    final StringBuilder msg = new StringBuilder();
    msg.append("SendUafResponse{");
    msg.append("uafResponse='").append(this.uafResponse).append('\'');
    msg.append(", context='").append(this.context).append('\'');
    msg.append('}');
    return msg.toString();
  }
  
  public static final class Builder
          implements Message.Builder {
    
    /**
     * Final because the response is fixed when the builder is created; only context can change
     * afterwards.
     */
    public final String    uafResponse;
    public String          context;
    
    private Builder(String uafResponse) {
      
      this.uafResponse = uafResponse;
    }
    
    @Override
    public SendUafResponse build() {
      
      SendUafResponse sendUafResponse = new SendUafResponse(this);
      sendUafResponse.validate();
      return sendUafResponse;
    }
    
    public Builder setContext(String context) {
      
      this.context = context;
      return this;
    }
  }
}
