package com.samsung.sds.fido.uaf.message;

/**
 * A message of the UAF protocol, the ASM interface or the transport: it checks its own fields and
 * writes itself as JSON. Each message is made by its Builder.
 */
public interface Message {

    void validate();

    String toJson();

    interface Builder {
        Message build();
    }
}
