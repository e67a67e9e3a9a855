package com.samsung.sds.fido.uaf.message.asm;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ASM GetRegistrations Out Data : The response to a GetRegistrations request
 */
public class GetRegistrationsOut implements Message {


    /*******************************************************************************************************************
     *  Builder
     ******************************************************************************************************************/
    /**
     * Builder for GetRegistrationsOut
     */
    public static final class Builder implements Message.Builder {
        public List<AppRegistration> appRegs;


        /**
         * Copies the caller's list, so later changes to that list do not reach the message. A null
         * list stays null, and build() then fails in validate().
         */
        private Builder(List<AppRegistration> appRegs) {
            if (appRegs != null) {
                this.appRegs = new ArrayList<>(appRegs);
            }
        }


        /**
         * Every built message has passed validate(), and a rule failure surfaces as
         * IllegalStateException.
         */
        @Override
        public GetRegistrationsOut build() {
            // Make message
            GetRegistrationsOut message = new GetRegistrationsOut(this);

            // Message validate
            message.validate();

            return message;
        }
    }


    /*******************************************************************************************************************
     *  UAF Specification
     ******************************************************************************************************************/
    /**
     * appRegs : contains the set of registrations for an invoking UAF-enabled Application
     */
     public final List<AppRegistration> appRegs;


    /**
     * Holds the builder's list reference without making a second copy.
     */
    private GetRegistrationsOut(Builder builder) {
        this.appRegs = builder.appRegs;
    }


    /**
     * Create {@code GetRegistrationsOut} builder by registration list
     * @param appRegs
     * @return {@code GetRegistrationsOut} builder
     */
    public static Builder newBuilder(List<AppRegistration> appRegs) {
        return new Builder(appRegs);
    }

    /**
     * Convert from a JSON data to a GetRegistrationsOut message
     * @param json A JSON data
     * @return A GetRegistrationsOut message converted from a JSON data
     * @see GsonHelper#fromJson(String, Class)
     * @see #validate()
     */
    public static GetRegistrationsOut fromJson(String json) {
        // Every kind of parse failure becomes IllegalArgumentException. JSON that parses but
        // breaks a rule fails in validate() with IllegalStateException instead. Gson fills the
        // fields directly without the builder, so validate() is the only check on parsed data.
        GetRegistrationsOut message;
        boolean isParsed;

        try {
            message = GsonHelper.fromJson(json, GetRegistrationsOut.class);
            isParsed = (message != null);
        } catch (JsonSyntaxException exception) {
            throw new IllegalArgumentException(exception);
        } catch (NullPointerException exception) {
            // gson.fromJson() may throws NullPointerException
            throw new IllegalArgumentException(exception);
        } catch (ClassCastException exception) {
            // gson.fromJson() may throws ClassCastException
            throw new IllegalArgumentException(exception);
        } catch (JsonIOException exception) {
            // gson.fromJson() may throws JsonIOException
            throw new IllegalArgumentException(exception);
        }
        // A null parse result is rejected here, before validate() would dereference it.
        checkArgument(isParsed, "gson.fromJson() return NULL");

        // Message validate
        message.validate();

        return message;
    }

    /**
     * Returns a fresh immutable copy on each call. validate() has already rejected null entries,
     * which ImmutableList.copyOf would not accept.
     */
    public List<AppRegistration> getAppRegistrationList() {
        return ImmutableList.copyOf(appRegs);
    }


    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * An empty list is valid. Every entry must be non-null and pass its own validation.
     */
    @Override
    public void validate() {
        // appRegs
        checkState(appRegs != null, "appRegs is NULL");
        for (AppRegistration appReg : appRegs) {
            checkState(appReg != null, "appRegs has NULL");
            appReg.validate();
        }
    }

    @Override
    public String toString() {
        return "GetRegistrationsOut{" +
                "appRegs=" + appRegs +
                '}';
    }
}
