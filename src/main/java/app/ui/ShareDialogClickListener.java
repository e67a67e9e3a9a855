/*
 * Dialog button handler that hands selected attachment data to another app. It resolves an account
 * for the app's current state. It then builds a JSON object from values read off the
 * AttachmentSelectActivity owner through its staticDispatch selectors, plus one object per entry
 * that passes its check, and encodes the result with MailJsonSender for that account. Next it
 * starts an explicit Intent to a decoded component carrying EncodedConfig.config and the encoded
 * text. If no activity handles it, a second Intent with a decoded action and URI is started
 * instead.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lansabex.common.app.MDApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final AttachmentSelectActivity _owner;
    public Object dispatch(int selector, Object... args) {
        return dispatchLogic(selector, args);
    }
    public ShareDialogClickListener(AttachmentSelectActivity owner) {
        this._owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dispatchLogic(300038, dialogInterface, which);
    }

    private Object dispatchLogic(int sel, Object... args) {
        try {
            switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890: {
                    SettingsStore3 settingsStore3 = SettingsStore3.getInstance();
                    // addr is resolved once and passed to encodeJson, so the payload is tied to
                    // that account.
                    String addr = settingsStore3.resolveAccount(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));

                    // If any exception occurs below, the stack trace is printed and the Intent
                    // still goes out with strCallback left as "".
                    String strCallback = "";
                    JSONObject jsonData = null;
                    try {
                        jsonData = new JSONObject();

                        // Each key is rebuilt per character: the character's Codec offset is
                        // shifted by a seed-derived value plus the position, and the decoded code
                        // points form the key String.
                        short nextInt = (short) (ClockSeed.nextInt() ^ 0xffffd81c);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            iArr[i] = codec.decode(nextInt + nextInt + nextInt + i + codec.offsetOf(nextChar));
                            i++;
                        }
                        // Values come from the owner through staticDispatch selectors. The String
                        // and Integer casts fix what each selector must return, and a wrong type
                        // throws ClassCastException into the catch below.
                        jsonData.put(new String(iArr, 0, i), (String) AttachmentSelectActivity.staticDispatch(482876, _owner));

                        short nextInt1 = (short) (ShiftSeed.nextInt() ^ 0x2e3c);
                        int[] iArr1 = new int["".length()];
                        CharStream charStream1 = new CharStream("");
                        int i1 = 0;
                        while (charStream1.hasNext()) {
                            int nextChar1 = charStream1.nextChar();
                            Codec codec1 = Codec.codecFor(nextChar1);
                            iArr1[i1] = codec1.decode(codec1.offsetOf(nextChar1)
                                    - (ShiftTable.KEYS[i1 % ShiftTable.KEYS.length] ^ nextInt1 + i1));
                            i1++;
                        }
                        jsonData.put(new String(iArr1, 0, i1), (String) AttachmentSelectActivity.staticDispatch(296176, _owner));

                        jsonData.put(SingleKeyCipher.decode("", (short) (TableSeed.nextInt() ^ 0xffffbf36)),
                                (String) AttachmentSelectActivity.staticDispatch(437811, _owner));

                        short nextInt2 = (short) (ClockSeed.nextInt() ^ 0xffffa568);
                        int[] iArr2 = new int["".length()];
                        CharStream charStream2 = new CharStream("");
                        int i2 = 0;
                        while (charStream2.hasNext()) {
                            int nextChar2 = charStream2.nextChar();
                            Codec codec2 = Codec.codecFor(nextChar2);
                            iArr2[i2] = codec2.decode(nextInt2 + i2 + codec2.offsetOf(nextChar2));
                            i2++;
                        }
                        jsonData.put(new String(iArr2, 0, i2), (String) AttachmentSelectActivity.staticDispatch(515063, _owner));

                        // These two values use put(String, int), so they are stored as JSON
                        // numbers rather than strings.
                        jsonData.put(StringCipher.decode("", (short) (TableSeed.nextInt() ^ 0xffffe6cf),
                                (short) (TableSeed.nextInt() ^ 0xffffa5b5)),
                                ((Integer) AttachmentSelectActivity.staticDispatch(64404, _owner)).intValue());

                        jsonData.put(StringMask.decode("", (short) (SaltSource.nextInt() ^ 0x1f4),
                                (short) (SaltSource.nextInt() ^ 0x2e19)),
                                ((Integer) AttachmentSelectActivity.staticDispatch(560131, _owner)).intValue());

                        JSONArray file = new JSONArray();
                        // The bound comes from getItemList but entries are read from getEntryList,
                        // so both lists must have the same length and order.
                        for (int pos = 0; pos < AttachmentSelectActivity.getItemList(_owner).size(); pos++) {
                            // Entries whose dispatch(218893) is false are skipped; the cast needs
                            // that call to return a non-null Boolean.
                            if (!(Boolean) ((TaskState) AttachmentSelectActivity.getEntryList(_owner).get(pos)).dispatch(218893)) continue;

                            JSONObject mapFile = new JSONObject();

                            short nextInt3 = (short) (TableSeed.nextInt() ^ 0xffffffb3);
                            short nextInt4 = (short) (TableSeed.nextInt() ^ 0xffffa968);
                            int[] iArr3 = new int["".length()];
                            CharStream charStream3 = new CharStream("");
                            int i3 = 0;
                            while (charStream3.hasNext()) {
                                int nextChar3 = charStream3.nextChar();
                                Codec codec3 = Codec.codecFor(nextChar3);
                                int offset3 = codec3.offsetOf(nextChar3);
                                iArr3[i3] = codec3.decode((ShiftTable.KEYS[i3 % ShiftTable.KEYS.length]
                                        ^ nextInt3 + nextInt3 + i3 * nextInt4) + offset3);
                                i3++;
                            }
                            // Each passing entry becomes one JSON object holding its TaskState
                            // text, timestamp, name and index under decoded keys.
                            mapFile.put(new String(iArr3, 0, i3), ((TaskState) AttachmentSelectActivity.getEntryList(_owner).get(pos)).text);

                            mapFile.put(SingleKeyCipher.decodeShifted("", (short) (ClockSeed.nextInt() ^ 0xfffffea6)),
                                    ((TaskState) AttachmentSelectActivity.getEntryList(_owner).get(pos)).timestamp);

                            short nextInt6 = (short) (RuntimeState.initCachedValue() ^ 0xffffdad1);
                            int[] iArr5 = new int["".length()];
                            CharStream charStream5 = new CharStream("");
                            int i5 = 0;
                            while (charStream5.hasNext()) {
                                int nextChar5 = charStream5.nextChar();
                                Codec codec5 = Codec.codecFor(nextChar5);
                                iArr5[i5] = codec5.decode(codec5.offsetOf(nextChar5) - (nextInt6 + nextInt6 + nextInt6 + i5));
                                i5++;
                            }
                            mapFile.put(new String(iArr5, 0, i5), ((TaskState) AttachmentSelectActivity.getEntryList(_owner).get(pos)).name);

                            mapFile.put(DualKeyCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x4ed9),
                                    (short) (MersenneRandom.nextInt() ^ 0x7216)),
                                    ((TaskState) AttachmentSelectActivity.getEntryList(_owner).get(pos)).index);

                            file.put(mapFile);
                        }
                        // The array is added even when no entry passed, giving an empty JSON array
                        // under that key.
                        jsonData.put(DualKeyCipher.decodeShifted("", (short) (SaltSource.nextInt() ^ 0x5943),
                                (short) (SaltSource.nextInt() ^ 0x321e)), file);
                        // encodeJson turns the whole JSON text into the string sent as an extra;
                        // its failures are caught like the JSON errors.
                        strCallback = MailJsonSender.encodeJson(jsonData.toString(), MDApp.getAppContext(), addr);
                    } catch (JSONException e) {
                        // Both catches only print the error, so the launch steps below always run.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Action, package and class are all decoded, and setting the component makes
                    // the Intent target exactly that activity.
                    Intent intent = new Intent();
                    intent.setAction(StringCipher.decodeShifted("",
                            (short) (RandomSource.nextInt() ^ 0xffff91b1), (short) (RandomSource.nextInt() ^ 0xffffbce1)));

                    short nextInt9 = (short) (RandomSource.nextInt() ^ 0xffff8a98);
                    short nextInt10 = (short) (RandomSource.nextInt() ^ 0xffffc0cb);
                    int[] iArr7 = new int["".length()];
                    CharStream charStream7 = new CharStream("");
                    int i7 = 0;
                    while (charStream7.hasNext()) {
                        int nextChar7 = charStream7.nextChar();
                        Codec codec7 = Codec.codecFor(nextChar7);
                        iArr7[i7] = codec7.decode(nextInt9 + i7 + codec7.offsetOf(nextChar7) + nextInt10);
                        i7++;
                    }
                    String packageName = new String(iArr7, 0, i7);

                    short nextInt11 = (short) (TableSeed.nextInt() ^ 0xffffa41f);
                    int[] iArr8 = new int["".length()];
                    CharStream charStream8 = new CharStream("");
                    int i8 = 0;
                    while (charStream8.hasNext()) {
                        int nextChar8 = charStream8.nextChar();
                        Codec codec8 = Codec.codecFor(nextChar8);
                        iArr8[i8] = codec8.decode(codec8.offsetOf(nextChar8) - (nextInt11 ^ i8));
                        i8++;
                    }
                    String classNameStr = new String(iArr8, 0, i8);
                    intent.setComponent(new ComponentName(packageName, classNameStr));

                    // Two extras go with the Intent: the shared EncodedConfig.config value and the
                    // encoded payload, each under its own decoded key.
                    intent.putExtra(TextCipher.decode("", (short) (SeedGenerator.nextInt() ^ 0x5e4d)), EncodedConfig.config);
                    intent.putExtra(ShiftTable.decode("", (short) (TableSeed.nextInt() ^ 0xffffdfa8)), strCallback);

                    // Called before each launch attempt, so it runs twice when the fallback path
                    // is taken.
                    ActivityGuard.onBeforeNavigation();
                    try {
                        // With request code 0, any result comes back to the owner's
                        // onActivityResult with requestCode 0.
                        _owner.startActivityForResult(intent, 0);    // 대상 앱이 설치돼 있는 경우 해당 앱으로 공유
                    } catch (ActivityNotFoundException e) {
                        Uri uri = Uri.parse(TextCipher.decodeShifted("", (short) (SaltSource.nextInt() ^ 0x343)));
                        String action = KeyedCipher.decode("",
                                (short) (SaltSource.nextInt() ^ 0x5412), (short) (SaltSource.nextInt() ^ 0x2e35));
                        Intent fallbackIntent = new Intent(action, uri);
                        ActivityGuard.onBeforeNavigation();
                        _owner.startActivity(fallbackIntent);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erased generic cast: lets checked exceptions from dispatchLogic escape onClick, which cannot
     * declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
