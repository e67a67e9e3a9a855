/*
 * Represents a server reply with a required status code and an optional description, list of Token
 * objects, location, post data and new UAF request string. Instances come from the Builder, whose
 * constructor fixes the status code and whose build validates, or from fromJson, which parses
 * through GsonHelper and then validates. validate checks the code with UafStatusCode.contains,
 * rejects empty strings and an empty token list, and validates each Token in turn. The token list
 * is exposed both as a public field and through a getter that returns an immutable copy.
 */
package com.samsung.sds.fido.uaf.message.transport;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class ServerResponse
        implements Message {
  
  public final Integer      statusCode;
  public final String       description;
  public final List<Token>  additionalTokens;
  public final String       location;
  public final String       postData;
  public final String       newUAFRequest;
  
  private ServerResponse(Builder builder) {
    
    this.statusCode = builder.mStatusCode;
    this.description = builder.mDescription;
    // Takes the builder's list reference as is; the copy of the caller's list is made in
    // setAdditionalTokenList, not here.
    this.additionalTokens = builder.mAdditionalTokens;
    this.location = builder.mLocation;
    this.postData = builder.mPostData;
    this.newUAFRequest = builder.mNewUafRequest;
  }
  
  public static Builder newBuilder(int statusCode) {
    
    return new Builder(statusCode);
  }
  
  public static ServerResponse fromJson(String jsonServerResponse) {
    
    ServerResponse serverResponse = null;
    try {
      
      serverResponse = GsonHelper.fromJson(jsonServerResponse, ServerResponse.class);
    } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException
            e) {
      throw new IllegalArgumentException(e);
    }
    
    checkArgument(serverResponse != null, "gson.fromJson() return NULL");
    
    // Parsing does not go through build, so validate is called here; its failures are
    // IllegalStateException, while the parse failures above are IllegalArgumentException.
    serverResponse.validate();
    return serverResponse;
  }
  
  @Override
  public String toJson() {
    
    return GsonHelper.getGson().toJson(this);
  }
  
  @Override
  public void validate() {
    
    // Checked before the lookup so that a message missing statusCode fails with a clear message.
    checkState(this.statusCode != null, "statusCode is NULL");
    checkState(UafStatusCode.contains(this.statusCode), "statusCode is invalid(" + this.statusCode
            + ").");
    if (this.description != null) {
      
      checkState(!this.description.isEmpty(), "description is EMPTY");
    }
    
    // A present list must hold at least one token and no null entries; a null entry stops the loop
    // before any later token is validated.
    if (this.additionalTokens != null) {
      
      checkState(!this.additionalTokens.isEmpty(), "additionalTokens is EMPTY");
      
      for (Token token : this.additionalTokens) {
        
        checkState(token != null, "additionalTokens has NULL");
        token.validate();
      }
    }
    if (this.location != null) {
      
      checkState(!this.location.isEmpty(), "location is EMPTY");
    }
    if (this.postData != null) {
      
      checkState(!this.postData.isEmpty(), "postData is EMPTY");
    }
    if (this.newUAFRequest != null) {
      
      checkState(!this.newUAFRequest.isEmpty(), "newUAFRequest is EMPTY");
    }
  }
  
  /**
   * Unboxes statusCode, which validate guarantees is non-null for built or parsed instances.
   */
  public int getStatusCode() {
    
    return this.statusCode;
  }
  
  public String getDescription() {
    
    return this.description;
  }
  
  /**
   * Returns null when no tokens were set, otherwise an immutable copy, so callers cannot change
   * the response's list through the result; Guava's copyOf would throw on null entries, which
   * validate already rejects.
   */
  public List<Token> getAdditionalTokenList() {
    
    if (this.additionalTokens == null) {
      
      return null;
    }
    return ImmutableList.copyOf(additionalTokens);
  }
  
  public String getLocation() {
    
    return this.location;
  }
  
  public String getPostData() {
    
    return this.postData;
  }
  
  public String getNewUafRequest() {
    
    return this.newUAFRequest;
  }
  
  @Override
  public String toString() {
    
    final StringBuilder msg = new StringBuilder();
    msg.append("ServerResponse{");
    msg.append("statusCode=").append(UafStatusCode.stringValueOf(this.statusCode));
    msg.append(", description='").append(this.description).append('\'');
    msg.append(", additionalTokens=").append(this.additionalTokens);
    msg.append(", location='").append(this.location).append('\'');
    msg.append(", postData='").append(this.postData).append('\'');
    msg.append(", newUAFRequest='").append(this.newUAFRequest).append('\'');
    msg.append('}');
    return msg.toString();
  }
  
  public static final class Builder
          implements Message.Builder {
    
    public final Integer        mStatusCode;
    public String               mDescription;
    public List<Token>          mAdditionalTokens;
    public String               mLocation;
    public String               mPostData;
    public String               mNewUafRequest;
    
    private Builder(int statusCode) {
      
      this.mStatusCode = statusCode;
    }
    
    @Override
    public ServerResponse build() {
      
      ServerResponse serverResponse = new ServerResponse(this);
      serverResponse.validate();
      return serverResponse;
    }
    
    public Builder setDescription(String description) {
      
      this.mDescription = description;
      return this;
    }
    
    /**
     * Copies the given list so later changes by the caller do not reach the builder. A null
     * argument leaves any earlier list in place rather than clearing it. An empty list is copied
     * and then fails at build, which throws "additionalTokens is EMPTY".
     */
    public Builder setAdditionalTokenList(List<Token> tokenList) {
      
      if (tokenList != null) {
        
        this.mAdditionalTokens = new ArrayList<>(tokenList);
      }
      return this;
    }
    
    public Builder setLocation(String location) {
      
      this.mLocation = location;
      return this;
    }
    
    public Builder setPostData(String postData) {
      
      this.mPostData = postData;
      return this;
    }
    
    public Builder setNewUAFRequest(String newUafRequest) {
      
      this.mNewUafRequest = newUafRequest;
      return this;
    }
  }
}
