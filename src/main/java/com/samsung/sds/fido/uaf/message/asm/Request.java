package com.samsung.sds.fido.uaf.message.asm;

import java.util.HashSet;
import java.util.Set;

/**
 * Request : A request ASM to perform a task.
 *
 */
final public class Request {

    /**
     * Filled once in the static block below, and contains() answers from this set.
     */
    public static Set<String> request = new HashSet<>();

    static {
        // These are compile-time constants, so reading them here before their declarations still
        // gives their values rather than null.
        request.add(Request.GET_INFO);
        request.add(Request.REGISTER);
        request.add(Request.AUTHENTICATE);
        request.add(Request.DEREGISTER);
        request.add(Request.GET_REGISTRATIONS);
        request.add(Request.OPEN_SETTINGS);
    }

    /**
     * Always throws, so the class is used only through its static members.
     */
    public Request() {
        throw new AssertionError();
    }

    /**
     * GetInfo :   A request for information from the ASM
     */
    public static final String GET_INFO = "GetInfo";
    /**
     * Register :  A request to the ASM to register a relying party account with a given authenticator
     */
    public static final String REGISTER = "Register";
    /**
     * Authenticate :  A request to the ASM to authenticate to a server
     */
    public static final String AUTHENTICATE = "Authenticate";
    /**
     * Deregister :    A request to the ASM deregister a set of UAF registrations
     */
    public static final String DEREGISTER = "Deregister";
    /**
     * GetRegistrations :  A request to the ASM to return a list of UAF registrations
     */
    public static final String GET_REGISTRATIONS = "GetRegistrations";
    /**
     * OpenSettings :  A request to the ASM to open settings for a specific authenticator
     */
    public static final String OPEN_SETTINGS = "OpenSettings";


    public static boolean contains(String status) {
        return request.contains(status);
    }

}
