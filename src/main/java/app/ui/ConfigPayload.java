/*
 * Request and response payload built on BaseAttachment, driven by numbered commands that
 * handleCommand resolves to cases. One case picks a body command by requestType and stores the
 * string it returns in requestBody. Another case picks a parse command the same way for a PathNode
 * tree. Other cases build four-space-indented JSON from payload, userId and deviceId, and can
 * encrypt the payload with zipPassWd. Parsing cases fill the URL and server key fields or check an
 * encrypted child value, returning 0 on success and -4 or -5 otherwise. Builder failures are
 * logged and yield null.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class ConfigPayload extends BaseAttachment {
/**
 * Written into several JSON bodies; the clearing case resets it to an empty string, not null.
 */
public String deviceId;
public String userId;
/**
 * Set only through the one-argument case that casts its argument to String.
 */
public String appKey;
/**
 * Filled by two parsing cases: one sets it to an empty string when the node is missing, the other
 * leaves it unchanged.
 */
public String primaryUrl;
public String secondaryUrl;
/**
 * Set only when its node is found; a missing node leaves the previous value and gives -5.
 */
public String serverKey;
// Login result fields the registration and SSO screens read and fill.
public String credential;
public String clientId;
public int errorCode;
public String errorMessage;
public String lookupName;
public String lookupValue;
/**
 * Password given to CipherHelper both to encrypt the outgoing payload and to decrypt matched child
 * values; the check case requires it to be non-empty.
 */
public String zipPassWd;
public int accountId;

/**
 * Every overridden entry point forwards to handleCommand with its own seed, so behaviour lives
 * entirely in the switch below.
 */
@Override
public Object dispatch(int seedCmd, Object... __args) { return handleCommand(seedCmd, __args); }

@Override
public int getStatus() { return (Integer) handleCommand(270399); }

@Override
public void onStateChanged(int code) { handleCommand(263962, code); }

@Override
public void onCancel() { handleCommand(405600); }

@Override
public int resolveAction(PathNode rootNode, TransactionRecord context) { return (Integer) handleCommand(64388, rootNode, context); }

/**
 * Runs one command at construction, before callers set any field, so the case it reaches sees
 * every field at its default.
 */
public ConfigPayload() { dispatch(96581); }

/**
 * The seed is reduced modulo a value derived from AppRuntime.runtimeKey(), and the remainder
 * selects the case. Unmatched remainders go to the superclass as the already reduced number, not
 * the original seed.
 */
private Object handleCommand(int seedCmd, Object... __args) {
    Object __result = null;
    int command = seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey());
    switch (command) {
        case 3:
            __result = 0;
            break;
        // The argument is only unboxed, so a null or non-Integer value throws here; nothing is
        // stored.
        case 4:
        {
            ((Integer) __args[0]).intValue();
            break;
        }
        case 6: // build the request body for the current request type
        {
            // Types other than 27, 77, 225 and 227 leave requestBody as it was, keeping any
            // earlier body.
            int type = requestType;
            if (type != 27) {
                if (type != 77) {
                    if (type != 225) {
                        if (type != 227) {
                            break;
                        }
                        requestBody = (String) handleCommand(347669);
                        break;
                    }
                    requestBody = (String) handleCommand(225346);
                    break;
                }
                requestBody = (String) handleCommand(77271);
                break;
            }
            requestBody = (String) handleCommand(585872);
            break;
        }
        case 8: // parse the response for the current request type
        {
            PathNode rootNode = (PathNode) __args[0];
            TransactionRecord context = (TransactionRecord) __args[1];
            int type = requestType;
            // For example, requestType 225 is parsed by command 154532 and 77 by 173845. An
            // unmatched type yields 0 without reading rootNode.
            __result = type != 27
                    ? type != 77
                    ? type != 225 ? type != 227 ? 0 : ((Integer) handleCommand(598755, rootNode)).intValue()
                    : ((Integer) handleCommand(154532, rootNode)).intValue() : ((Integer) handleCommand(173845, rootNode)).intValue()
                    : ((Integer) handleCommand(77274, rootNode)).intValue();
            break;
        }
        case 11: // clear state
        {
            // Only the two ids are cleared; URLs, keys and zipPassWd keep their values.
            userId = "";
            deviceId = "";
            break;
        }
        case 12:
        {
            appKey = (String) __args[0];
            break;
        }
        case 14: // payload (encrypted when the config flag is set) and device id as JSON
        {
            Exception error;
            // A step that throws stores its exception and breaks to the end of the labeled block,
            // where it is logged at level 5 and the result set to null. Only a successful
            // toString(4) leaves through the switch break with the JSON text.
            build: {
                JSONObject info;
                IConfigApp config;
                try {
                    info = new JSONObject();
                    config = IConfigApp.getInstance();
                } catch (Exception ex) {
                    error = ex;
                    break build;
                }
                String flagKey = StringDecoder.decodeConfigKey("", (short) (AppRuntime.runtimeKey() ^ 0xffffc8b1));
                boolean encrypt;
                try {
                    encrypt = config.getBoolean(flagKey);
                } catch (Exception ex) {
                    error = ex;
                    break build;
                }
                short base = (short) (OffsetProvider.offset() ^ 0x461f);
                short step = (short) (OffsetProvider.offset() ^ 0x2a16);
                int[] data = new int["".length()];
                CharStream cs = new CharStream("");
                int index = 0;
                while (cs.hasNext()) {
                    final int c = cs.nextChar();
                    Codec decoder = Codec.forInt(c);
                    data[index] = decoder.decode(decoder.offsetOf(c) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + base));
                    index++;
                }
                String key1 = new String(data, 0, index);
                put: {
                    // A crypto failure drops the whole result to null; it does not fall back to
                    // sending the payload in plain text.
                    if (encrypt) {
                        String cipherName = TextDecoder.decode("", (short) (MaskProvider.mask() ^ 0x50e),
                                (short) (MaskProvider.mask() ^ 0x6fa1));
                        try {
                            CipherHelper cipherHelper = (CipherHelper) CipherHelper.dispatchStatic(90139, cipherName);
                            info.put(key1, CipherHelper.encrypt(payload, zipPassWd));
                        } catch (Exception ex) {
                            error = ex;
                            break put;
                        }
                    } else {
                        try {
                            info.put(key1, payload);
                        } catch (Exception ex) {
                            error = ex;
                            break put;
                        }
                    }
                    String k2 = KeyDecoder.decodeJsonKey("", (short) (ShiftProvider.shift() ^ 0xffffbb18),
                            (short) (ShiftProvider.shift() ^ 0xffffff88));
                    try {
                        info.put(k2, deviceId);
                        // toString(4) indents nested members by four spaces, so the body is
                        // multi-line.
                        __result = info.toString(4);
                        break;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
            }
            // Reached only on failure, because the success path breaks out of the switch before
            // this point.
            IMDLog.push(MDApp.GLOBAL_TAG, error, 5);
            __result = null;
            break;
        }
        case 15: // user id and device id as JSON
        {
            Exception error;
            build: {
                JSONObject info;
                try {
                    info = new JSONObject();
                } catch (Exception ex) {
                    error = ex;
                    break build;
                }
                // userId may be the empty string after the clearing case; it is still written as
                // is.
                String k1 = FieldDecoder.decode("", (short) (SaltProvider.salt() ^ 0x3739), (short) (SaltProvider.salt() ^ 0x34fd));
                try {
                    info.put(k1, userId);
                } catch (Exception ex) {
                    error = ex;
                    break build;
                }
                String k2 = NameDecoder.decode("", (short) (MaskProvider.mask() ^ 0x6dbd));
                try {
                    info.put(k2, deviceId);
                    __result = info.toString(4);
                    break;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            IMDLog.push(MDApp.GLOBAL_TAG, error, 5);
            __result = null;
            break;
        }
        case 16: // payload as JSON
        {
            Exception error;
            build: {
                JSONObject info;
                try {
                    info = new JSONObject();
                } catch (Exception ex) {
                    error = ex;
                    break build;
                }
                String k1 = StringDecoder.decodeJsonKey("", (short) (SeedProvider.seed() ^ 0x4551));
                try {
                    // The same labeled-block flow as above: a throwing put is logged and the
                    // result becomes null.
                    info.put(k1, payload);
                    __result = info.toString(4);
                    break;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            IMDLog.push(MDApp.GLOBAL_TAG, error, 5);
            __result = null;
            break;
        }
        case 17: // payload as JSON under another key
        {
            Exception error;
            build: {
                JSONObject info;
                try {
                    info = new JSONObject();
                } catch (Exception ex) {
                    error = ex;
                    break build;
                }
                short offset = (short) (OffsetProvider.offset() ^ 0x421c);
                int[] data = new int["".length()];
                CharStream cs = new CharStream("");
                int index = 0;
                while (cs.hasNext()) {
                    final int c = cs.nextChar();
                    Codec decoder = Codec.forInt(c);
                    data[index] = decoder.decode(decoder.offsetOf(c) - (offset + index));
                    index++;
                }
                String k1 = new String(data, 0, index);
                try {
                    // Same shape as the single-key case, differing only in how the key is built
                    // before the put.
                    info.put(k1, payload);
                    __result = info.toString(4);
                    break;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            IMDLog.push(MDApp.GLOBAL_TAG, error, 5);
            __result = null;
            break;
        }
        case 18: // read both urls, missing ones become empty
        {
            PathNode rootNode = (PathNode) __args[0];
            short offset = (short) (SeedProvider.seed() ^ 0x4556);
            int[] data = new int["".length()];
            CharStream cs = new CharStream("");
            int index = 0;
            while (cs.hasNext()) {
                final int c = cs.nextChar();
                Codec decoder = Codec.forInt(c);
                data[index] = decoder.decode(decoder.offsetOf(c) - (offset + offset + index));
                index++;
            }
            PathNode node = PathNode.findByPath(new String(data, 0, index), rootNode);
            // A missing node gives an empty string rather than null. This case returns 0 even when
            // both nodes are missing.
            if (node == null) {
                primaryUrl = "";
            } else {
                primaryUrl = node.value;
            }
            PathNode node2 = PathNode.findByPath(PathDecoder.decode("", (short) (SeedProvider.seed() ^ 0x784f), (short) (SeedProvider.seed() ^ 0x7506)),
                    rootNode);
            if (node2 == null) {
                secondaryUrl = "";
            } else {
                secondaryUrl = node2.value;
            }
            __result = 0;
            break;
        }
        case 19: // extract server key
        {
            PathNode rootNode = (PathNode) __args[0];
            short offset = (short) (SaltProvider.salt() ^ 0x56e2);
            int[] data = new int["".length()];
            CharStream cs = new CharStream("");
            int index = 0;
            while (cs.hasNext()) {
                final int c = cs.nextChar();
                Codec decoder = Codec.forInt(c);
                data[index] = decoder.decode(offset + offset + offset + index + decoder.offsetOf(c));
                index++;
            }
            PathNode node = PathNode.findByPath(new String(data, 0, index), rootNode);
            int ret;
            // -5 marks a missing node, and serverKey then keeps its earlier value.
            if (node == null) {
                ret = -5;
            } else {
                serverKey = node.value;
                ret = 0;
            }
            __result = ret;
            break;
        }
        case 20: // check the decrypted value of the matching child nodes
        {
            PathNode rootNode = (PathNode) __args[0];
            int len = rootNode.children.size();
            // -5 stays only if no child name matches. Each matching child overwrites ret, so the
            // last match decides: a good match then a bad one gives -4, and a bad one then a good
            // one gives 0.
            int ret = -5;
            for (int i = 0; i < len; i++) {
                PathNode node = rootNode.children.get(i);
                short offset = (short) (KeyProvider.key() ^ 0xffffe82a);
                int[] data = new int["".length()];
                CharStream cs = new CharStream("");
                int index = 0;
                while (cs.hasNext()) {
                    final int c = cs.nextChar();
                    Codec decoder = Codec.forInt(c);
                    data[index] = decoder.decode(decoder.offsetOf(c) - (DecodeTable.table[index % DecodeTable.table.length] ^ offset + index));
                    index++;
                }
                // The name comparison ignores case, so any capitalisation of the child name
                // matches.
                if (new String(data, 0, index).equalsIgnoreCase(node.name)) {
                    if (!TextUtils.isEmpty(node.value) && !TextUtils.isEmpty(zipPassWd)) {
                        String cipherName = LabelDecoder.decode("", (short) (SaltProvider.salt() ^ 0x2f5e));
                        String passWd;
                        decrypt: {
                            try {
                                CipherHelper cipherHelper = (CipherHelper) CipherHelper.dispatchStatic(90139, cipherName);
                                passWd = CipherHelper.decrypt(node.value, zipPassWd);
                                break decrypt;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            } catch (InvalidAlgorithmParameterException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            }
                            // Any caught crypto exception is printed and leaves passWd null.
                            // equalsIgnoreCase(null) is false, so that child sets -4.
                            passWd = null;
                        }
                        short offset2 = (short) (SaltProvider.salt() ^ 0x6031);
                        int[] data2 = new int["".length()];
                        CharStream cs2 = new CharStream("");
                        int index2 = 0;
                        while (cs2.hasNext()) {
                            final int c = cs2.nextChar();
                            Codec decoder = Codec.forInt(c);
                            data2[index2] = decoder.decode(offset2 + index2 + decoder.offsetOf(c));
                            index2++;
                        }
                        // A match sets 0 and skips the -4 below. An empty node value or an empty
                        // zipPassWd also falls through to -4.
                        if (new String(data2, 0, index2).equalsIgnoreCase(passWd)) {
                            ret = 0;
                            continue;
                        }
                    }
                    ret = -4;
                }
            }
            __result = ret;
            break;
        }
        case 21: // read the primary url
        {
            PathNode rootNode = (PathNode) __args[0];
            PathNode node = PathNode.findByPath(KeyDecoder.decodeNodeName("", (short) (ShiftProvider.shift() ^ 0xffff88fe), (short) (ShiftProvider.shift() ^ 0xffff88f6)),
                    rootNode);
            int ret;
            // Unlike the two-URL case, a missing node returns -5 and leaves primaryUrl unchanged
            // instead of emptying it.
            if (node == null) {
                ret = -5;
            } else {
                primaryUrl = node.value;
                ret = 0;
            }
            __result = ret;
            break;
        }
        default:
            return super.dispatch(command, __args);
    }
    return __result;
}
}
