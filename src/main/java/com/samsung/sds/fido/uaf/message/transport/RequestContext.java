/*
 * Holds a user name and transaction data as mutable public fields with chainable setters, and
 * converts to and from JSON through GsonHelper's Gson instance. Unlike the message types beside
 * it, it has no validation step, so any field may be null or empty.
 */
package com.samsung.sds.fido.uaf.message.transport;

import static com.google.common.base.Preconditions.checkArgument;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class RequestContext {
  
  public String userName;
  public String transactionData;
  
  public RequestContext setUserName(String userName) {
    
    this.userName = userName;
    return this;
  }
  
  public RequestContext setTransactionData(String transactionData) {
    
    this.transactionData = transactionData;
    return this;
  }
  
  public String getUserName() {
    
    return this.userName;
  }
  
  public String getTransactionData() {
    
    return this.transactionData;
  }
  
  public static RequestContext fromJson(String jsonRequestContext) {
    
    RequestContext requestContext = null;
    try {
      
      requestContext = GsonHelper.getGson()
              .fromJson(jsonRequestContext, RequestContext.class);
    } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException
            e) {
      throw new IllegalArgumentException(e);
    }
    
    // A parse that yields no object is reported as IllegalArgumentException, the same as a syntax
    // error caught above; the fields themselves are not checked.
    checkArgument(requestContext != null, "gson.fromJson() return NULL");
    return requestContext;
  }
  
  public String toJson() {
    
    return GsonHelper.getGson().toJson(this);
  }
}
