/*
 * Declares an empty public class with no fields, methods or explicit constructor.
 */
package com.samsung.sds.fido.uaf.client.common.message;

public class UafMessageMarkerOne {

}
