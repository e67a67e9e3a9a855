/*
 * The value kinds a ProtocolMapping assigns to each field code.
 */
package com.sylador.client;

public enum FieldType 
{
    UNESCAPED_BYTES,
    BYTES,
    STRING,
    INT
}
