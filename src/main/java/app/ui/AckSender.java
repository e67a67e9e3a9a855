/*
 * Acknowledges a list of auto-reply state items. It builds a payload object and hands it to one of
 * several singleton stores, chosen by comparing the action string with decoded candidate strings.
 * All internal work goes through routeRequest, and dispatch exposes that router publicly. The
 * router switches on the op reduced by a runtime-derived modulus. It reads fields of the shared
 * request, builds a payload class for an action, sends an action request, or stores its argument
 * into the request field. sendAck checks a global feature flag first. When the new API is off, it
 * always takes the legacy path, whatever the action is.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;

public class AckSender {
    /**
     * Shared state for the router: the path and detail cases read it, and the storing case
     * replaces it with its first argument. Until that storing case has run it is null, so the
     * reading cases need it set first.
     */
    public BaseAttachment request;

    /**
     * Forwards op and arguments unchanged to routeRequest and returns its result. The result is
     * null for any op whose remainder is not handled and for the cases that only send or store.
     */
    public Object dispatch(int op, Object... args) {
        return routeRequest(op, args);
    }

    // Builds the ack payload and hands it to the store that matches the action.
    public void sendAck(Context context, String action, ArrayList<MailAutoReplyState> items, Handler handler) {
        // With the flag off, a fresh JsonPayloadBuilder is used and always goes to sendLegacyAck.
        // The action argument plays no part on this path.
        if (!MDApp.SUPPORT_NEW_ACK_API) {
            BaseAttachment payload = new JsonPayloadBuilder();
            // The new payload goes through the router with the same op as on the new-API path
            // below, and this happens before attachments are set on it.
            routeRequest(592303, payload);
            payload.setAttachments(items);
            CacheStore.getInstance().sendLegacyAck(context, payload, handler);
            return;
        }
        // With the flag on, the router picks the payload class for the action. The cast expects a
        // BaseAttachment, and a null result would make the setAttachments call below throw.
        BaseAttachment payload = (BaseAttachment) routeRequest(315468, action);
        routeRequest(592303, payload);
        payload.setAttachments(items);
        // Each check from here compares action with one decoded candidate, and the first match
        // picks the store and returns. The order of the checks therefore decides the winner if two
        // candidates decode to the same text.
        if (HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x4927), (short) (SlotStore.loadSeed32() ^ 0x56b1)).equals(action)) {
            CacheStore.getInstance().sendAck(context, payload, handler);
            return;
        }
        // The key mixes a runtime value with a constant, so the decoded text depends on that value
        // at the time of the call.
        short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff903b);
        int[] decoded1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int index1 = 0;
        // Decodes one code point per step. The codec chosen for the code point turns it into an
        // offset, the offset is shifted by the key combined with the index, and the codec turns it
        // back. The index also counts the filled slots that form the String.
        while (stream1.hasNext()) {
            int codePoint = stream1.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            decoded1[index1] = codec.decode(codec.offsetOf(codePoint) - (key1 ^ index1));
            index1++;
        }
        // A match on this candidate sends through MailDataAccess instead of CacheStore.
        if (new String(decoded1, 0, index1).equals(action)) {
            MailDataAccess.getInstance().submitAck(context, payload, handler);
            return;
        }
        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb72);
        int[] decoded2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Unlike the previous loop, this one adds the key-and-index term to the offset instead
            // of subtracting it.
            decoded2[index2] = codec.decode((key2 ^ index2) + codec.offsetOf(codePoint));
            index2++;
        }
        if (new String(decoded2, 0, index2).equals(action)) {
            MessageStore.getInstance().updateItem(context, payload, handler);
            return;
        }
        short key3 = (short) (SeedGenerator.nextInt() ^ 0x5389);
        int[] decoded3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int index3 = 0;
        while (stream3.hasNext()) {
            int codePoint = stream3.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            decoded3[index3] = codec.decode(codec.offsetOf(codePoint) - (key3 + index3));
            index3++;
        }
        // The next three checks are nested as negations. A match on this candidate or on either of
        // the next two drops out of the nesting to the syncFolders call at the end.
        if (!new String(decoded3, 0, index3).equals(action)) {
            short key4 = (short) (RandomSource3.nextInt3() ^ 0x5b1b);
            int[] decoded4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int index4 = 0;
            while (stream4.hasNext()) {
                int codePoint = stream4.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                // The key is doubled before the index is added, e.g. key 5 at index 2 subtracts 12
                // from the offset.
                decoded4[index4] = codec.decode(codec.offsetOf(codePoint) - (key4 + key4 + index4));
                index4++;
            }
            if (!new String(decoded4, 0, index4).equals(action)) {
                short key5 = (short) (SplitMixGenerator.nextInt() ^ 0xffff92d3);
                short key6 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffa8c);
                int[] decoded5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int index5 = 0;
                while (stream5.hasNext()) {
                    int codePoint = stream5.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    // Java precedence makes this (index5 * key6) ^ key5, so the per-index term is
                    // a product XORed with the second key.
                    decoded5[index5] = codec.decode(codec.offsetOf(codePoint) - (index5 * key6 ^ key5));
                    index5++;
                }
                if (!new String(decoded5, 0, index5).equals(action)) {
                    // Only these last two candidates lead to searchMessages. An action that
                    // matches no candidate at all makes the method return without sending
                    // anything, and the caller's handler is never used.
                    if (!CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffe650)).equals(action)
                            && !ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x5027)).equals(action)) {
                        return;
                    }
                    ((MailDataSource) MailDataSource.getInstance(579456)).searchMessages(context, payload, handler);
                    return;
                }
            }
        }
        // Reached only when action matched the third, fourth or fifth decoded candidate.
        ServiceHub.getInstance().syncFolders(context, payload, handler);
    }

    /**
     * Switches on op modulo a value derived from RuntimeState. Cases that break return result,
     * which stays null for the sending and storing cases. Any remainder not listed returns null at
     * once.
     */
    private Object routeRequest(int op, Object... args) {
        Object result = null;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = request.path;
                break;
            case 2:
                result = request.detail;
                break;
            case 3:
                {
                    // Expects args as context, action, handler, in that order; any other order
                    // fails the casts with ClassCastException.
                    Context context = (Context) args[0];
                    String action = (String) args[1];
                    Handler handler = (Handler) args[2];
                    JsonPayloadBuilder jsonPayload = new JsonPayloadBuilder();
                    // The builder goes through the router with the same op sendAck uses, then
                    // receives the action through its own dispatch before CacheStore sends it.
                    routeRequest(592303, jsonPayload);
                    jsonPayload.dispatch(296205, action);
                    CacheStore.getInstance().sendActionRequest(context, jsonPayload, handler);
                    break;
                }
            case 6:
                {
                    // Picks the payload type for the given action.
                    String action = (String) args[0];
                    // Candidates are tried in order. The nested negations below send later matches
                    // to shared results, and an action that matches nothing gets a
                    // JsonPayloadBuilder, so this case always sets result.
                    if (BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x2cbd), (short) (SeedGenerator.nextInt() ^ 0x4e85)).equals(action)) {
                        result = new JsonPayloadBuilder();
                        break;
                    }
                    short key1 = (short) (SlotStore.loadSeed32() ^ 0x27f6);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x495a);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int index1 = 0;
                    while (stream1.hasNext()) {
                        int codePoint = stream1.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // The offset is reduced by key1 plus the index, then by key2, e.g. keys 3
                        // and 4 at index 1 subtract 8.
                        chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (key1 + index1) - key2);
                        index1++;
                    }
                    if (new String(chars1, 0, index1).equals(action)) {
                        result = new ConfigResponseParser();
                        break;
                    }
                    short key3 = (short) (SlotStore.loadSeed32() ^ 0x10c6);
                    short key4 = (short) (SlotStore.loadSeed32() ^ 0x5af);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int codePoint = stream2.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // This variant also mixes in DecodeTable entries, indexed modulo the table
                        // length so that they repeat past its end. Because + and * bind tighter
                        // than ^, the term is table[i] ^ (key3 + key3 + index2 * key4).
                        chars2[index2] = codec.decode((DecodeTable.table[index2 % DecodeTable.table.length] ^ key3 + key3 + index2 * key4) + offset);
                        index2++;
                    }
                    if (new String(chars2, 0, index2).equals(action)) {
                        result = new ConfigEntry();
                        break;
                    }
                    // A match on this label, on the chars3 candidate or on the decodeXorSum
                    // candidate skips the inner block and yields ProjectRequest.
                    if (!DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x46a0)).equals(action)) {
                        short key5 = (short) (SlotStore.loadSeed32() ^ 0xd9a);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int index3 = 0;
                        while (stream3.hasNext()) {
                            int codePoint = stream3.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[index3] = codec.decode(codec.offsetOf(codePoint) - (key5 + key5 + key5 + index3));
                            index3++;
                        }
                        if (!new String(chars3, 0, index3).equals(action) && !ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x5517),
                                (short) (RandomSource3.nextInt3() ^ 0x722a)).equals(action)) {
                            short key6 = (short) (RuntimeState.initCachedValue() ^ 0xffffb194);
                            short key7 = (short) (RuntimeState.initCachedValue() ^ 0xffffb85b);
                            int[] chars4 = new int["".length()];
                            CharStream stream4 = new CharStream("");
                            int index4 = 0;
                            while (stream4.hasNext()) {
                                int codePoint = stream4.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars4[index4] = codec.decode(codec.offsetOf(codePoint) - (key6 + index4) + key7);
                                index4++;
                            }
                            // A match on the chars4 or the chars5 candidate falls through to
                            // ResultParser. Only an action that matches neither gets
                            // JsonPayloadBuilder here.
                            if (!new String(chars4, 0, index4).equals(action)) {
                                short key8 = (short) (MersenneRandom.nextInt() ^ 0x6beb);
                                short key9 = (short) (MersenneRandom.nextInt() ^ 0x2c7b);
                                int[] chars5 = new int["".length()];
                                CharStream stream5 = new CharStream("");
                                int index5 = 0;
                                while (stream5.hasNext()) {
                                    int codePoint = stream5.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars5[index5] = codec.decode(key8 + index5 + codec.offsetOf(codePoint) - key9);
                                    index5++;
                                }
                                if (!new String(chars5, 0, index5).equals(action)) {
                                    result = new JsonPayloadBuilder();
                                    break;
                                }
                            }
                            // Reached from a chars4 match or a chars5 match.
                            result = new ResultParser();
                            break;
                        }
                    }
                    // Reached when the DocFileUtils label, the chars3 candidate or the
                    // decodeXorSum candidate matched.
                    result = new ProjectRequest();
                    break;
                }
            case 7:
                // Stores the argument as the shared request that the path and detail cases read.
                // The cast throws if the argument is not a BaseAttachment.
                request = (BaseAttachment) args[0];
                break;
            default:
                return null;
        }
        return result;
    }
}
