/*
 * Implements the Android account-authenticator callbacks by packing each callback's arguments into
 * an Object array and sending them, with an opcode, through one private switch in
 * dispatchAccountCall. The public dispatch method gives other code the same entry point. Each case
 * casts the array elements back to the types its caller passed, in the same order, and returns
 * null. No path in the switch returns anything else, so the framework gets a null Bundle or label
 * from every callback.
 */
package app.ui;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

public class AccountAuthenticator extends AbstractAccountAuthenticator {

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String s, String s1, String[] strings, Bundle bundle) throws NetworkErrorException {
        // The opcode is not used as a case label directly: the switch takes its remainder modulo a
        // value built from CachedValueHolder.initCachedValue(), so a new callback needs an opcode
        // whose remainder lands on the intended case.
        return (Bundle) dispatchAccountCall(122324, response, s, s1, strings, bundle);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle bundle) throws NetworkErrorException {
        return (Bundle) dispatchAccountCall(83697, response, account, bundle);
    }

    /**
     * Any opcode may be passed here, but the arguments must match the count, types and order that
     * the selected case casts, or a ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    public Object dispatch(final int opcode, final Object... args) { return dispatchAccountCall(opcode, args); }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String s) {
        return (Bundle) dispatchAccountCall(527920, response, s);
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String s, Bundle bundle) throws NetworkErrorException {
        return (Bundle) dispatchAccountCall(527921, response, account, s, bundle);
    }

    @Override
    public String getAuthTokenLabel(String s) {
        return (String) dispatchAccountCall(315468, s);
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] strings) throws NetworkErrorException {
        return (Bundle) dispatchAccountCall(611617, response, account, strings);
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String s, Bundle bundle) throws NetworkErrorException {
        return (Bundle) dispatchAccountCall(32198, response, account, s, bundle);
    }

    /**
     * The Context goes only to AbstractAccountAuthenticator; this class keeps no state of its own.
     */
    public AccountAuthenticator(Context context) {
        super(context);
    }

    /**
     * An opcode whose remainder matches no case falls through to the final return and also yields
     * null.
     */
    private Object dispatchAccountCall(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ CachedValueHolder.initCachedValue())) {
            case 2: {
                // The five elements read here match addAccount's parameters in order: response,
                // account type, auth-token type, required features and options.
                AccountAuthenticatorResponse response = (AccountAuthenticatorResponse) args[0];
                String accountType = (String) args[1];
                String authTokenType = (String) args[2];
                String[] requiredFeatures = (String[]) args[3];
                Bundle options = (Bundle) args[4];
                return null;
            }
            case 3: {
                // This layout matches confirmCredentials: the response, the account and the
                // options bundle.
                AccountAuthenticatorResponse response = (AccountAuthenticatorResponse) args[0];
                Account account = (Account) args[1];
                Bundle options = (Bundle) args[2];
                return null;
            }
            case 4: {
                AccountAuthenticatorResponse response = (AccountAuthenticatorResponse) args[0];
                String accountType = (String) args[1];
                return null;
            }
            case 5: {
                AccountAuthenticatorResponse response = (AccountAuthenticatorResponse) args[0];
                Account account = (Account) args[1];
                String authTokenType = (String) args[2];
                Bundle options = (Bundle) args[3];
                return null;
            }
            case 6: {
                String authTokenType = (String) args[0];
                return null;
            }
            case 7: {
                AccountAuthenticatorResponse response = (AccountAuthenticatorResponse) args[0];
                Account account = (Account) args[1];
                String[] features = (String[]) args[2];
                return null;
            }
            case 8: {
                AccountAuthenticatorResponse response = (AccountAuthenticatorResponse) args[0];
                Account account = (Account) args[1];
                String authTokenType = (String) args[2];
                Bundle options = (Bundle) args[3];
                return null;
            }
        }
        return null;
    }
}
