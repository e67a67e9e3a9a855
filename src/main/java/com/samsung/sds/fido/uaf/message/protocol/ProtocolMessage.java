package com.samsung.sds.fido.uaf.message.protocol;

import com.samsung.sds.fido.uaf.message.Message;

/**
 * A UAF protocol request or response: a message that starts with an operation header.
 */
public interface ProtocolMessage extends Message {

    OperationHeader getOperationHeader();
}
