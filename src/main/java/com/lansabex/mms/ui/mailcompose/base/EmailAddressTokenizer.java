/*
 * Turns the address fields of an AttachmentRecord into lists of EmailAddressInfo entries, each
 * tagged with a type number (0 for the subHeadline/altTitle pair, 1, 2 and 3 for dateText,
 * startDate and endDate). The two public entry points, collectRecipients and collectByType, choose
 * which fields to read from the mode argument. They hand each field to private helpers that split
 * it with EmailAddressTokenizer2.parseAddressArray. The helpers drop tokens whose non-empty
 * address fails CacheStore.isAllowed, may skip duplicates by label, and may drop or keep entries
 * by comparing them with a guard value read from a ConfigSyncer config table. collectByType can
 * also rewrite record.altTitle before reading it and, in one mode, calls back through the
 * listener.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.text.TextUtils;
import android.text.util.Rfc822Token;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

import app.ui.HashUtil;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.ObfuscatedStringTable;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.ConfigSyncer;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.MersenneRandom;
import app.ui.AttachmentRecord;
import app.ui.KeyTable;
import app.ui.EmailAddressTokenizer2;

public class EmailAddressTokenizer {

    /**
     * Callback used only by collectByType in mode 5 when expand is false; it stays null until
     * setListener is called, so that path needs setListener to have run first.
     */
    public EmailAddressTokenizerListener listener;

    public void setListener( EmailAddressTokenizerListener listener )
    {
        this.listener = listener;
    }

    // 수신자 정보 얻기
    public boolean collectRecipients(AttachmentRecord record, int mode, ArrayList<EmailAddressInfo> destList )
    {
        // A null record returns false before destList is touched; otherwise the method always
        // returns true, even for modes that add nothing.
        if ( record == null )
            return false;

        // destList is cleared, not appended to, so it must be non-null and any earlier content is
        // lost. Modes other than 1 to 5 and 7 (for example 0 or 6) leave it empty.
        destList.clear();

        if ( mode == 1 ||
             mode == 2 ||
             mode == 3 ||
             mode == 4 ||
             mode == 5 ||
             mode == 7 )
        {
            // The three fields are tagged 1, 2 and 3 in this order, and addNamedTokens skips an
            // address already present by label, so an address that appears in both dateText and
            // endDate stays with type 1.
            addNamedTokens(record.dateText, 1, destList);
            addNamedTokens(record.startDate, 2, destList);
            addNamedTokens(record.endDate, 3, destList);
        }

        return true;
    }

    // 수신자 정보 얻기
    public boolean collectByType(AttachmentRecord record, int mode,
                                 ArrayList<EmailAddressInfo> destList,
                                 boolean resetMailType, boolean isFindEmailAddress, int offerType,
                                 boolean allowIncludePrefix, double probe,
                                 ArrayList<EmailAddressInfo> aux, boolean expand)
    {
        // A null record returns false without clearing destList or changing record.altTitle.
        if ( record == null )
            return false;

        // record.altTitle is rebuilt only when resetMailType is true and isFindEmailAddress is
        // false. The new value is a decoded prefix, then headline, a decoded middle part,
        // subHeadline and a decoded suffix. Later steps read altTitle as the sender name, so this
        // must happen before they run.
        if ( resetMailType && !isFindEmailAddress )
        {
            short key = (short) (SlotStore.key() ^ 0x5f37);
            // The array is sized to the input length, and n counts the code points actually
            // written, so new String(codes, 0, n) uses only the filled part. Each code point is
            // shifted by the key plus its index.
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while ( stream.hasNext() )
            {
                int cp = stream.next();
                Codec codec = Codec.forCodePoint(cp);
                codes[n] = codec.toCodePoint(key + n + codec.toValue(cp));
                n++;
            }
            String prefix = new String(codes, 0, n);
            StringBuilder builder = new StringBuilder(prefix).append(record.headline)
                    .append(BundleParser.decode("", (short) (SeedGenerator.key() ^ 0x5fef), (short) (SeedGenerator.key() ^ 0x1cbf)))
                    .append(record.subHeadline);

            // the suffix is decoded after the middle part, as the key sources may advance
            short key1 = (short) (RandomSource3.key() ^ 0x5bef);
            // Both keys are read from RandomSource3 one after another, so reading them in a
            // different order gives different values. Each suffix code point is shifted back by
            // key1 plus its index and then by key2.
            short key2 = (short) (RandomSource3.key() ^ 0x3254);
            int[] suffixCodes = new int["".length()];
            CharStream suffixStream = new CharStream("");
            int m = 0;
            while ( suffixStream.hasNext() )
            {
                int cp = suffixStream.next();
                Codec codec = Codec.forCodePoint(cp);
                suffixCodes[m] = codec.toCodePoint(codec.toValue(cp) - (key1 + m) - key2);
                m++;
            }
            // This overwrites the previous altTitle on the caller's record object, so the change
            // stays visible after the method returns.
            record.altTitle = builder.append(new String(suffixCodes, 0, m)).toString();
        }

        // From here on, every branch appends to aux, so destList stays empty after this call.
        destList.clear();

        // By default the sender is taken from subHeadline and altTitle. When mailType matches a
        // decoded constant (ignoring case) and createdAt is non-empty, the address becomes
        // createdAt and the name is the one EmailAddressInfo derives from createdAt.
        String sender_address = record.subHeadline;
        String sender = record.altTitle;
        if( CryptoUtils.decode("", (short) (SlotStore.key() ^ 0x7ccf), (short) (SlotStore.key() ^ 0x21de)).equalsIgnoreCase(record.mailType)
                && !TextUtils.isEmpty(record.createdAt) )
        {
            sender_address = record.createdAt;
            sender = (new EmailAddressInfo(record.createdAt)).getName();
        }

        // Modes 1 and 3 to 7 each use a fixed set of fields. Mode 2 is driven by offerType bits,
        // and any other mode falls to default, which adds types 0, 1 and 2.
        switch ( mode )
        {
            case 1:
                addTokens(record.subHeadline, record.altTitle, 0, allowIncludePrefix, probe, aux);
                addTokens(sender_address, sender, 1, allowIncludePrefix, probe, aux);
                break;

            case 2:
            {
                // offerType is a bit mask. Bit 1 adds primary recipients, bit 2 adds dateText and
                // bit 4 merges startDate. For example, offerType 5 selects primary recipients and
                // startDate but not dateText.
                if ( (offerType & 1) != 0 )
                    addPrimaryRecipients(record, allowIncludePrefix, probe, aux, sender_address, sender);
                if ( (offerType & 2) != 0 )
                    addTokensOnly(record.dateText, 1, aux, allowIncludePrefix);
                if ( (offerType & 4) != 0 )
                    mergeTokens( record.startDate, 2, aux, allowIncludePrefix, sender_address);
                if ( !allowIncludePrefix ) {
                    // With allow_admin_mail false, this appends only dateText addresses that match
                    // the configured guard value and are not already in aux.
                    addMatchingFavorites(record.dateText, 1, aux, false);
                }
                // endDate is merged whatever the offerType bits are.
                mergeTokens( record.endDate, 3, aux, allowIncludePrefix, sender_address);
            }
            break;
            case 3:
                addTokens(record.subHeadline, record.altTitle, 0, allowIncludePrefix, probe, aux);
                break;
            case 4:
                addPrimaryRecipients(record, allowIncludePrefix, probe, aux, sender_address, sender);
                addTokensOnly(record.dateText, 1, aux, allowIncludePrefix);
                addTokensOnly(record.startDate, 2, aux, allowIncludePrefix);
                addTokensOnly(record.endDate, 3, aux, allowIncludePrefix);
                break;
            case 6:
                // Here subHeadline is used only as from_address for the allow check in addTokens.
                // The parsed tokens come from dateText, startDate and endDate, with types 1 to 3.
                addTokens(record.subHeadline, record.dateText, 1, allowIncludePrefix, probe, aux);
                addTokens(record.subHeadline, record.startDate, 2, allowIncludePrefix, probe, aux);
                addTokens(record.subHeadline, record.endDate, 3, allowIncludePrefix, probe, aux);
                break;
            case 7:
                addTokensOnly(record.dateText, 1, aux, allowIncludePrefix);
                addTokensOnly(record.startDate, 2, aux, allowIncludePrefix);
                addTokensOnly(record.endDate, 3, aux, allowIncludePrefix);
                break;
            case 5:
                addTokens(record.subHeadline, record.altTitle, 0, allowIncludePrefix, probe, aux);
                if( !expand )
                {
                    // This throws a NullPointerException if no listener was set. When expand is
                    // true, nothing is notified.
                    listener.onTokenizeComplete();
                }
                break;
            default:
                // This covers mode 0 and every value not listed above, adding the
                // subHeadline/altTitle pair plus dateText and startDate.
                addTokens(record.subHeadline, record.altTitle, 0, allowIncludePrefix, probe, aux);
                addTokens(record.subHeadline, record.dateText, 1, allowIncludePrefix, probe, aux);
                addTokens(record.subHeadline, record.startDate, 2, allowIncludePrefix, probe, aux);
                break;
        }

        return true;
    }

    /**
     * addNamedTokens appends one entry per allowed, non-duplicate token of data. A null data adds
     * nothing. Tokens with an empty address skip the allow check and are kept.
     */
    private void addNamedTokens(String data, int type, ArrayList<EmailAddressInfo> list)
    {
        if ( data == null )
            return;

        Rfc822Token[] tokens = EmailAddressTokenizer2.parseAddressArray(data);
        int count = tokens.length;
        for ( int i = 0; i < count; i++ )
        {
            Rfc822Token obj = tokens[i];
            String address = obj.getAddress();
            if ( !TextUtils.isEmpty(address) && !CacheStore.getInstance().isAllowed(address) )
                continue;

            boolean dup = false;
            for ( int idx = 0; idx < list.size() && !dup; idx++ )
                dup = list.get(idx).getLabel().compareTo(obj.getAddress()) == 0;
            if ( dup )
                continue;

            boolean applyPin = false;
            if ( obj.getName() != null )
            {
                // applyPin becomes true when the display name contains either of two decoded
                // marker strings. A null name skips both checks and leaves applyPin false.
                applyPin = obj.getName().contains(HashUtil.decode("", (short) (MersenneRandom.key() ^ 0x5580), (short) (MersenneRandom.key() ^ 0x4a7a)));
                if ( !applyPin )
                {
                    String name = obj.getName();
                    // The key is masked to a short, and each code point is shifted back by the key
                    // XOR its index.
                    short key = (short) (RandomSource.key() ^ 0xffff9afe);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while ( stream.hasNext() )
                    {
                        int cp = stream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        codes[n] = codec.toCodePoint(codec.toValue(cp) - (key ^ n));
                        n++;
                    }
                    applyPin = name.contains(new String(codes, 0, n));
                }
            }

            EmailAddressInfo info;
            if ( applyPin )
            {
                short key = (short) (RandomSource3.key() ^ 0x49be);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while ( stream.hasNext() )
                {
                    int cp = stream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    codes[n] = codec.toCodePoint((key ^ n) + codec.toValue(cp));
                    n++;
                }
                // The decoded pin string goes on both sides of the display name, while the address
                // and type are kept as parsed.
                String pin = new String(codes, 0, n);
                info = new EmailAddressInfo(pin + obj.getName() + pin, obj.getAddress(), type);
            }
            else
                info = new EmailAddressInfo( obj.getName(), obj.getAddress(), type);

            list.add(info);
        }
    }

    /**
     * Unlike the other helpers, addTokens never removes duplicates, so calling it twice with the
     * same data adds every token twice.
     */
    public void addTokens(String from_address, String data, int type, boolean is_find_admin_address, double probe, ArrayList<EmailAddressInfo> list)
    {
        // If data ends with a decoded suffix, only its last character is removed before parsing.
        if ( data != null && data.endsWith(ReflectionStrings.decode("", (short) (RandomSource.key() ^ 0xffffc254))) )
        {
            data = data.substring(0, data.length() - 1);
        }

        if ( data == null )
            return;

        Rfc822Token[] tokens = EmailAddressTokenizer2.parseAddressArray(data);
        int count = tokens.length;
        for ( int i = 0; i < count; i++ )
        {
            Rfc822Token obj = tokens[i];
            String address = obj.getAddress();
            // When from_address passes the allow check, every token is kept whatever its own
            // address is. The setName and setAddress calls write back the token's own values and
            // leave it unchanged. Otherwise, tokens with a non-empty address that fails the check
            // are skipped.
            if ( CacheStore.getInstance().isAllowed(from_address) )
            {
                obj.setName(obj.getName());
                obj.setAddress(obj.getAddress());
            }
            else if ( !TextUtils.isEmpty(address) && !CacheStore.getInstance().isAllowed(address) )
                continue;


            EmailAddressInfo info = new EmailAddressInfo(obj.getName(), obj.getAddress(), type);
            boolean dangerous = false;

            // Only when is_find_admin_address is true is the config table consulted. If the table
            // is null, or the guard is null or at most one character long, the entry is kept.
            if ( is_find_admin_address )
            {
                ObfuscatedStringTable cfg = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch2(560109, MDApp.getAppContext());
                if ( cfg != null )
                {
                    String guard = (String)cfg.dispatch(379847, DocFileUtils.decode("", (short) (SeedGenerator.key() ^ 0x4783)));
                    // probe is compared with == on doubles, so only exactly 2.0, 4.0 or 7.0 take
                    // this branch, where any label equal to the guard (ignoring case) is dropped.
                    // For example, 3.0 goes to the else branch, where an entry is dropped only if
                    // its label matches the guard and its address is not exactly the guard.
                    if ( probe == 2.0 || probe == 4.0 || probe == 7.0 )
                    {
                        if ( guard != null && guard.length() > 1 )
                        {
                            if ( guard.equalsIgnoreCase(info.getLabel()) )
                                dangerous = true;
                        }
                    }
                    else
                    {
                        if ( guard != null && guard.length() > 1 && !address.equals(guard) )
                            dangerous = guard.equalsIgnoreCase(info.getLabel());
                    }
                }
            }

            if ( !dangerous )
                list.add(info);
        }
    }

    private void addTokensOnly(String data, int kind, ArrayList<EmailAddressInfo> out, boolean strictMode)
    {
        // addTokensOnly is mergeTokens with no excluded address, so a repeated address always gets
        // its source changed to kind.
        mergeTokens( data, kind, out, strictMode, null );
    }

    /**
     * mergeTokens adds new tokens of raw and retags repeats. A token whose address equals,
     * case-sensitively, the label of an existing entry with a non-zero source is not added. For
     * example, an existing "b@x" with source 1 meeting "b@x" in startDate with kind 2 becomes
     * source 2, unless excludedAddress equals "b@x" ignoring case.
     */
    private void mergeTokens(String raw, int kind, ArrayList<EmailAddressInfo> out, boolean strictMode, String excludedAddress)
    {
        if ( raw == null )
            return;

        Rfc822Token[] tokens = EmailAddressTokenizer2.parseAddressArray(raw);
        int len = tokens.length;

        boolean dup = false;
        for ( int j = 0; j < len; j++ )
        {
            Rfc822Token obj = tokens[j];
            String address = obj.getAddress();
            if ( !TextUtils.isEmpty(address) && !CacheStore.getInstance().isAllowed(address) )
                continue;

            for ( int idx = 0; idx < out.size() && !dup; idx++ )
            {
                EmailAddressInfo item = out.get(idx);
                // A matching entry whose source is 0 does not count as a duplicate, so the same
                // address can then appear a second time with the new kind.
                if ( item.getLabel().compareTo(obj.getAddress()) == 0 && item.getSource() != 0 )
                {
                    if ( excludedAddress == null || !excludedAddress.equalsIgnoreCase(obj.getAddress()) )
                        item.setSource(kind);
                    dup = true;
                }
            }
            if ( !dup )
            {
                EmailAddressInfo info = new EmailAddressInfo(obj.getName(), obj.getAddress(), kind);
                boolean dangerous = false;

                if ( strictMode )
                {
                    // In strictMode, a new entry whose label equals the configured guard (ignoring
                    // case) is dropped; a null table or a short guard keeps it.
                    ObfuscatedStringTable cfg = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch2(405597, MDApp.getAppContext());
                    if ( cfg != null )
                    {
                        String guard = (String)cfg.dispatch(173831, KeyTable.decode("", (short) (RandomSource3.key() ^ 0x33c1)));
                        if ( guard != null && guard.length() > 1 )
                            dangerous = guard.equalsIgnoreCase(info.getLabel());
                    }
                }

                if ( !dangerous )
                    out.add(info);
            }
            // dup is reset for the next token. A skipped token never set it, so the flag is always
            // false when the next iteration starts.
            dup = false;
        }
    }

    /**
     * addMatchingFavorites adds only tokens that are allowed, not already in the list by label,
     * and equal to the guard value. When allow_admin_mail is true, or the config table is null, it
     * adds nothing at all.
     */
    private void addMatchingFavorites(String data, int type, ArrayList<EmailAddressInfo> list, boolean allow_admin_mail)
    {
        if ( data == null )
            return;

        Rfc822Token[] tokens = EmailAddressTokenizer2.parseAddressArray(data);
        int count = tokens.length;
        boolean dup = false;
        for ( int i = 0; i < count; i++ )
        {
            Rfc822Token obj = tokens[i];
            String address = obj.getAddress();
            if ( !TextUtils.isEmpty(address) && !CacheStore.getInstance().isAllowed(address) )
                continue;

            for ( int idx = 0; idx < list.size() && !dup; idx++ )
            {
                EmailAddressInfo item = list.get(idx);
                dup = item.getLabel().compareTo(obj.getAddress()) == 0;
            }
            if ( !dup )
            {
                EmailAddressInfo info = new EmailAddressInfo(obj.getName(), obj.getAddress(), type);

                // only the address matching the configured one is added
                if ( !allow_admin_mail )
                {
                    ObfuscatedStringTable cfg = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch2(457101, MDApp.getAppContext());
                    if ( cfg != null )
                    {
                        // The key is masked to a short, and each code point is shifted back by
                        // twice the key plus its index before being used as the lookup argument.
                        short key = (short) (SplitMixGenerator.key() ^ 0xfffffb7c);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while ( stream.hasNext() )
                        {
                            int cp = stream.next();
                            Codec codec = Codec.forCodePoint(cp);
                            codes[n] = codec.toCodePoint(codec.toValue(cp) - (key + key + n));
                            n++;
                        }
                        String guard = (String)cfg.dispatch(386285, new String(codes, 0, n));
                        // This is the only place an entry is added, so a guard of length 0 or 1
                        // means nothing is appended.
                        if ( guard != null && guard.length() > 1 && guard.equalsIgnoreCase(info.getLabel()) )
                            list.add(info);
                    }
                }
            }
            dup = false;
        }
    }


    /**
     * addPrimaryRecipients always adds the subHeadline/altTitle pair as type 0 first. It then adds
     * exactly one type 1 group, whose source depends on the config table and on whether its guard
     * equals altTitle. The double parameter named mode is passed on to addTokens as probe.
     */
    private void addPrimaryRecipients(AttachmentRecord record, boolean strictMode, double mode, ArrayList<EmailAddressInfo> out, String senderAddress, String senderName)
    {
        addTokens( record.subHeadline, record.altTitle, 0, strictMode, mode, out);

        ObfuscatedStringTable cfg = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch2(386283, MDAppEX.getAppContext());
        if ( cfg != null )
        {
            short key1 = (short) (RandomSource2.key() ^ 0xffffe842);
            // Both keys come from RandomSource2 in this order. Each code point is shifted back by
            // index times key2, XOR key1.
            short key2 = (short) (RandomSource2.key() ^ 0xffff8de3);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while ( stream.hasNext() )
            {
                int cp = stream.next();
                Codec codec = Codec.forCodePoint(cp);
                codes[n] = codec.toCodePoint(codec.toValue(cp) - (n * key2 ^ key1));
                n++;
            }
            String guard = (String)cfg.dispatch(276839, new String(codes, 0, n));
            // When altTitle equals the guard (ignoring case), the type 1 data is the name that
            // EmailAddressInfo gives for the config label paired with altTitle, instead of the
            // sender.
            if (guard != null && guard.length() > 1 && guard.equalsIgnoreCase(record.altTitle)) {
                short key3 = (short) (RandomSource2.key() ^ 0xffffe3ed);
                int[] labelCodes = new int["".length()];
                CharStream labelStream = new CharStream("");
                int m = 0;
                while ( labelStream.hasNext() )
                {
                    int cp = labelStream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    labelCodes[m] = codec.toCodePoint(key3 + key3 + key3 + m + codec.toValue(cp));
                    m++;
                }
                String label = (String)cfg.dispatch(469979, new String(labelCodes, 0, m));
                String address = record.altTitle;
                EmailAddressInfo info = new EmailAddressInfo(label, address, 0);
                addTokens(record.subHeadline, info.getName(), 1, strictMode, mode, out);
                return;
            }
            // If the config table exists but the guard does not match, the sender pair is added as
            // type 1, exactly as when the table is null.
            addTokens(senderAddress, senderName, 1, strictMode, mode, out);
            return;
        }
        addTokens(senderAddress, senderName, 1, strictMode, mode, out);
    }

    /**
     * The one callback has no arguments, so listeners get no result data from the tokenizer.
     */
    public interface EmailAddressTokenizerListener
    {
        void onTokenizeComplete();
    }

}
