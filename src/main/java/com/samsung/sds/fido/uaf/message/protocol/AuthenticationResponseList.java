/*
 * Wraps a list of AuthenticationResponse messages and reads and writes it as a bare JSON array.
 * fromJson parses the array using a TypeToken for the generic element type and validates each
 * element. It then builds through newBuilder, whose build validates the whole list again. validate
 * rejects a null or empty list, null entries, and any two responses whose header upv values are
 * equal.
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
public class AuthenticationResponseList implements Message {

    public final List<AuthenticationResponse> uafAuthResponse;

    private AuthenticationResponseList(Builder builder) {
        this.uafAuthResponse = builder.uafAuthResponse;
    }

    public static Builder newBuilder(List<AuthenticationResponse> response) {
        return new Builder(response);
    }


    public static AuthenticationResponseList fromJson(String json) {
        List<AuthenticationResponse> result;
        Type type = new TypeToken<List<AuthenticationResponse>>(){}.getType();

        try {
            result = GsonHelper.fromJson(json, type);
            // Turns a null result from Gson into the same IllegalArgumentException as a parse
            // error.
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

        // A null element is reported here as IllegalArgumentException; an empty array passes this
        // loop and then fails in build with IllegalStateException.
        for (AuthenticationResponse item : result) {
            checkArgument(item != null, "AuthenticationResponse list has NULL");
            item.validate();
        }

        return newBuilder(result).build();
    }

    public List<AuthenticationResponse> getAuthenticationResponseList() {
        // An immutable copy, so callers cannot change the list held here.
        return ImmutableList.copyOf(this.uafAuthResponse);
    }

    @Override
    public String toJson() {
        // Writes only the list, giving the same array shape that fromJson expects.
        return GsonHelper.getGson().toJson(this.uafAuthResponse);
    }

    @Override
    public void validate() {
        checkState(this.uafAuthResponse != null, "uafAuthResponse is NULL");
        checkState(!this.uafAuthResponse.isEmpty(), "uafAuthResponse is EMPTY");

        // Holds the upv values seen so far, compared with equals and hashCode.
        final Set<Object> upvHashSet = new HashSet<Object>();

        for (AuthenticationResponse item : this.uafAuthResponse) {
            checkState(item != null, "uafAuthResponse has NULL");

            final Object upvValue = item.getOperationHeader().getUpv();
            // With responses whose upv are A, B, A, the third add finds A already present and
            // returns false, and validate throws "duplicate versions" before validating that item.
            final boolean isExistingVersion = !upvHashSet.add(upvValue);

            if (isExistingVersion) {
                throw new IllegalStateException("duplicate versions");
            }

            item.validate();
        }
    }


    @Override
    public String toString() {
        return "UafAuthResponse{" +
                "uafAuthResponse=" + this.uafAuthResponse +
                '}';
    }

    public static final class Builder implements com.samsung.sds.fido.uaf.message.Message.Builder {
        public List<AuthenticationResponse> uafAuthResponse;

        private Builder(List<AuthenticationResponse> response) {
            // A null argument leaves the field null, so build fails with "uafAuthResponse is
            // NULL".
            if (response != null) {
                this.uafAuthResponse = new ArrayList<AuthenticationResponse>(response);
            }
        }

        @Override
        public AuthenticationResponseList build() {
            AuthenticationResponseList result = new AuthenticationResponseList(this);
            result.validate();
            return result;
        }
    }
}
