/*
 * Version is a protocol version message that pairs a major and a minor number, each held as a
 * boxed Short. Instances come from the builder, which narrows its int arguments to short, or from
 * JSON through GsonHelper. Both paths end in validate, which requires both fields to be non-null
 * and to pass TypeValidator's unsigned-short check. Equality, hashing and ordering all look at
 * major first, then minor.
 */
package com.samsung.sds.fido.uaf.message.common;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;
import com.samsung.sds.fido.uaf.message.util.TypeValidator;

/**
 * Version of {@code Protocol Version}
 */
final public class Version implements Message, Comparable<Version> {
    /**
     * UPV(1.0)
     */
    public static final Version UPV10 = Version.newBuilder(1, 0).build();
    /**
     * UPV(1.2)
     */
    public static final Version UPV12 = Version.newBuilder(1, 2).build();

    /**
     * Builder for Version
     */
    public static final class Builder implements Message.Builder {
        public final Short major;
        public final Short minor;


        private Builder(int major, int minor) {
            // The cast keeps only the low 16 bits, so 65535 is stored as -1 and 65536 as 0; an
            // out-of-range int is not rejected here and is left to validate's TypeValidator check.
            this.major = (short) major;
            this.minor = (short) minor;
        }


        @Override
        public Version build() {
            // Make message
            Version message = new Version(this);

            // Message validate
            message.validate();

            return message;
        }
    }


    /*******************************************************************************************************************
     *  UAF Specification
     ******************************************************************************************************************/
    /**
     * Major version
     */
    public final Short major;
    /**
     * Minor version
     */
    public final Short minor;

    private Version(Builder builder) {
        this.major = builder.major;
        this.minor = builder.minor;
    }


    /**
     * Create {@code Version} builder by required values
     * @param major Major version
     * @param minor Minor version
     * @return {@code Version} builder
     */
    public static Builder newBuilder(int major, int minor) {
        return new Builder(major, minor);
    }

    /**
     * Convert from a JSON data to a Version message
     * @param json A JSON data
     * @return A Version message converted from a JSON data
     * @see GsonHelper#fromJson(String, Class)
     * @see #validate()
     */
    public static Version fromJson(String json) {
        Version message;
        boolean isParsed;

        try {
            // Gson fills the final fields itself and never passes through the builder, so the
            // validate call below is the only check on parsed values.
            message = GsonHelper.fromJson(json, Version.class);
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
        // Empty input or a JSON literal null makes Gson return null rather than throw, and this
        // line turns that case into an IllegalArgumentException as well.
        checkArgument(isParsed, "gson.fromJson() return NULL");

        // Message validate
        message.validate();

        return message;
    }


    /**
     * Auto-unboxing would throw NullPointerException on a null major, but validate rules out null
     * for every instance that build or fromJson returns.
     */
    public short getMajor() {
        return major;
    }

    public short getMinor() {
        return minor;
    }


    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // major
        checkState(major != null, "major is NULL");
        // TypeValidator decides the allowed range here, so a negative short left by the builder's
        // narrowing cast is judged by that check.
        checkState(TypeValidator.isUnsignedShort(major), "major is invalid value", major);

        // minor
        checkState(minor != null, "minor is NULL");
        checkState(TypeValidator.isUnsignedShort(minor), "minor is invalid value", minor);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && obj instanceof Version) {
            Version version1 = (Version) obj;

            // Short.equals compares numeric values, so two separately boxed Shorts holding the
            // same number count as equal.
            if (version1.major.equals(major) && version1.minor.equals(minor)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The fields are unboxed and mixed with 17 and 31, so equal versions hash alike; for
        // example, 1.2 gives 31*(31*17+1)+2 = 16370.
        int result = 17;
        result = 31 * result + major;
        result = 31 * result + minor;

        return result;
    }

    @Override
    public int compareTo(Version obj) {
        int cmp;
        // Both shorts are widened to int before subtracting, so the difference cannot overflow and
        // its sign gives the order. For example, comparing 1.2 with 1.0: the majors tie, the minor
        // difference is 2, so UPV12 sorts after UPV10.
        if ((cmp = this.major - obj.major) != 0) {
            return cmp;
        }

        if ((cmp = this.minor - obj.minor) != 0) {
            return cmp;
        }

        return 0;
    }

    @Override
    public String toString() {
        return "Version{" +
                "major=" + major +
                ", minor=" + minor +
                '}';
    }
}
