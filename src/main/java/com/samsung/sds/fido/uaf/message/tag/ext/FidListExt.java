package com.samsung.sds.fido.uaf.message.tag.ext;

/**
 * An assertion extension that carries a list of fingerprint ids (verification indexes), each
 * base64url encoded.
 */
public interface FidListExt {

    short getNum();

    String getEncodedVi();

    java.util.List<String> getEncodedViList();
}
