/*
 * Wraps a list of AuthenticationRequest messages and reads and writes it as a bare JSON array.
 * fromJson parses the array, validates each element, then passes the list through newBuilder and
 * build, which runs validate again on the whole list. validate requires a non-empty list with no
 * null entries and no two requests whose header upv values are equal. It checks each element's upv
 * before calling that element's own validate.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unused"})
public class AuthenticationRequestList implements Message {

    public final List<AuthenticationRequest> uafAuthRequest;

    private AuthenticationRequestList(Builder builder) {
        this.uafAuthRequest = builder.uafAuthRequest;
    }

    public static Builder newBuilder(List<AuthenticationRequest> request) {
        return new Builder(request);
    }

    public List<AuthenticationRequest> getAuthenticationRequestList() {
        return ImmutableList.copyOf(this.uafAuthRequest);
    }


    public static AuthenticationRequestList fromJson(String json) {
        List<AuthenticationRequest> result;
        // Gson needs a TypeToken to recover the element type of a generic List; a plain class
        // literal could not produce AuthenticationRequest elements.
        Type type = new TypeToken<List<AuthenticationRequest>>(){}.getType();
        try {
            result = GsonHelper.fromJson(json, type);
            checkArgument(result != null, "gson.fromJson() return NULL");
        } catch (JsonSyntaxException error) {
            throw new IllegalArgumentException(error);
        } catch (NullPointerException error) {
            throw new IllegalArgumentException(error);
        } catch (ClassCastException error) {
            throw new IllegalArgumentException(error);
        } catch (JsonIOException error) {
            throw new IllegalArgumentException(error);
        }

        // A null element is reported here as IllegalArgumentException, like other bad input; an
        // empty parsed array passes this loop and is then rejected by build with
        // IllegalStateException.
        for (AuthenticationRequest item : result) {
            checkArgument(item != null, "AuthenticationRequest list has NULL");
            item.validate();
        }

        return newBuilder(result).build();
    }

    @Override
    public String toJson() {
        // Serializes only the list, so the output is a JSON array of the same shape that fromJson
        // reads, not an object with a uafAuthRequest key.
        return GsonHelper.getGson().toJson(this.uafAuthRequest);
    }

    @Override
    public void validate() {
        checkState(this.uafAuthRequest != null, "mUafAuthRequest is NULL");
        checkState(!this.uafAuthRequest.isEmpty(), "mUafAuthRequest is EMPTY");

        // Holds the upv values seen so far; membership uses their equals and hashCode.
        Set<Object> upvHashSet = new HashSet<Object>();

        for (AuthenticationRequest item : this.uafAuthRequest) {
            checkState(item != null, "mUafAuthRequest has NULL");

            final Object upvValue = item.getOperationHeader().getUpv();
            // add returns false when an equal value is already present. With upv values A, B, A,
            // the third add returns false and validate throws "duplicate versions" before
            // validating that item.
            final boolean isExistingVersion = !upvHashSet.add(upvValue);

            if (isExistingVersion) {
                throw new IllegalStateException("duplicate versions");
            }

            item.validate();
        }
    }


    @Override
    public String toString() {
        return "UafAuthRequest{" +
                "mUafAuthRequest=" + this.uafAuthRequest +
                '}';
    }

    public static final class Builder implements com.samsung.sds.fido.uaf.message.Message.Builder {
        public List<AuthenticationRequest> uafAuthRequest;

        private Builder(List<AuthenticationRequest> authRequest) {
            // A null argument leaves the field null, which build then rejects with
            // "mUafAuthRequest is NULL".
            if (authRequest != null) {
                this.uafAuthRequest = new ArrayList<AuthenticationRequest>(authRequest);
            }
        }

        @Override
        public AuthenticationRequestList build() {
            AuthenticationRequestList result = new AuthenticationRequestList(this);
            result.validate();
            return result;
        }
    }

}
