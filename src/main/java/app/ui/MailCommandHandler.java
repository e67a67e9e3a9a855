/*
 * Handles UI commands that arrive as string arrays from the home screen: the first string names a
 * command, and the second, when present, carries a target. The handler first drops calls that come
 * too soon after the last one. It then finds the command's index by hash code, confirmed by a full
 * comparison with a decoded name. Finally it opens mail, to-do, schedule or approval screens
 * through MainActivityUtil, or passes action codes to the home fragment or to MainActivity. The
 * fragment is reached through the HomeAdapter given to the constructor. The only mutable state is
 * the time of the last accepted command.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.mms.ui.MainActivityUtil;

public class MailCommandHandler implements Reporter2 {

    /**
     * Time in milliseconds of the last call accepted by the 300 ms debounce; starting at zero lets
     * the first call pass, since the current time is far more than 300 ms past zero.
     */
    public long lastActionTime;
    /**
     * Adapter whose fragment, fetched with HomeAdapter.dispatchStatic and action 572987, supplies
     * the context and activity for every command.
     */
    public final HomeAdapter host;

    /**
     * Forwards any action code with its arguments to the private dispatcher; every branch there
     * returns null.
     */
    @Override
	public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }

    /**
     * Wraps the string array as the single element of the parameter array, so the command branch
     * can read it back as params[0], and sends it under action 595843.
     */
    @Override
	public void report(String... args) {
        dispatchAction(595843, new Object[] {
            args
        });
    }

    /**
     * Keeps the adapter and clears the debounce time, so no earlier call can block the first
     * command.
     */
    public MailCommandHandler(HomeAdapter owner) {
        host = owner;
        lastActionTime = 0L;
    }

    /**
     * Every branch returns null, so callers see only side effects.
     */
    private Object dispatchAction(int action, Object... params) {
        // The action code is taken modulo a value from KeySchedule, and the remainder picks the
        // case; any remainder other than 3547 does nothing.
        switch (action % (0x2d86ed1b ^ KeySchedule.nextInt())) {
        case 3547: {
            // The first parameter must be a String[], as report builds it; any other type throws
            // ClassCastException here.
            String[] args = (String[]) params[0];
            // Debounce example: with lastActionTime 1000, a call at 1200 is dropped (200 is not
            // above 300). A call at 1300 is also dropped, because the test is strict, and one at
            // 1301 is accepted. Dropped calls leave the timestamp alone, so they do not extend the
            // window.
            if (System.currentTimeMillis() - lastActionTime > 300L) {
                // The timestamp is set before the arguments are checked, so an accepted call with
                // null, empty or blank-first arguments still starts a new 300 ms window while
                // doing nothing else.
                lastActionTime = System.currentTimeMillis();
                if (args != null && args.length > 0 && !TextUtils.isEmpty(args[0])) {
                    // The activity is fetched and cast to MainActivity for every command, before
                    // the command is known; only commands 4, 5 and 6 use it.
                    MainActivity approvalActivity = (MainActivity) ((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).getActivity();
                    String arg0 = args[0];
                    // Stays -1 when no hash case matches or the name comparison fails, which sends
                    // the second switch to its default, where nothing happens.
                    int commandIndex = -1;
                    // The command names are kept encoded, so the switch goes over their hash codes
                    switch (arg0.hashCode()) {
                    // A matching hash code alone is not enough, since different strings can share
                    // one. Each case therefore also compares the full string and breaks with the
                    // index unchanged on a mismatch.
                    case -1731040457:
                        if (!arg0.equals(TextCipher.decode("", (short) (KeyRotation.nextInt() ^ 0xffff9cdc),
                                (short) (KeyRotation.nextInt() ^ 0xffffaa16)))) {
                            break;
                        }
                        commandIndex = 0;
                        break;
                    case -1730818618: {
                        short firstKey = (short) (KeyShift.nextInt() ^ 0xffffc2de);
                        short secondKey = (short) (KeyShift.nextInt() ^ 0xffffbc37);
                        // The buffer is sized by the source's char count, which is at least its
                        // code point count; length counts the code points actually written, and
                        // the string is built from that many only.
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each code point is shifted by firstKey plus its position minus
                            // secondKey, in the numeric space of the mapper chosen for that code
                            // point.
                            decoded[length] = mapper.fromCode(firstKey + length + mapper.toCode(codePoint) - secondKey);
                            length++;
                        }
                        if (!arg0.equals(new String(decoded, 0, length))) {
                            break;
                        }
                        commandIndex = 1;
                        break;
                    }
                    case -1647824873:
                        if (!arg0.equals(StringCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x2373),
                                (short) (SeedGenerator.nextInt() ^ 0x1fc7)))) {
                            break;
                        }
                        commandIndex = 2;
                        break;
                    case -28742643:
                        if (!arg0.equals(StringCipher.unscramble("",
                                (short) (KeyRotation.nextInt() ^ 0xffffb021), (short) (KeyRotation.nextInt() ^ 0xffffc323)))) {
                            break;
                        }
                        commandIndex = 3;
                        break;
                    case 2358711:
                        if (!arg0.equals(ShortCipher.unmask("", (short) (KeySchedule.nextInt() ^ 0xffffcfc4)))) {
                            break;
                        }
                        commandIndex = 4;
                        break;
                    case 63370950:
                        if (!arg0.equals(WordCipher.decode("", (short) (KeyMask.nextInt() ^ 0xffffcb5e)))) {
                            break;
                        }
                        commandIndex = 5;
                        break;
                    // Same hash-then-compare check as the other cases, with the name built from a
                    // key table instead of a single cipher call.
                    case 1967871555: {
                        short firstKey = (short) (KeySchedule.nextInt() ^ 0xffffdc08);
                        short secondKey = (short) (KeySchedule.nextInt() ^ 0xffffac08);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Operator precedence groups this as keys[i mod table length] XOR
                            // (firstKey + firstKey + i * secondKey), and that value is then added
                            // to the code. The table index wraps, so names longer than the table
                            // reuse its entries.
                            decoded[length] = mapper.fromCode((CipherTable.keys[length % CipherTable.keys.length] ^ firstKey + firstKey + length * secondKey) + code);
                            length++;
                        }
                        if (!arg0.equals(new String(decoded, 0, length))) {
                            break;
                        }
                        commandIndex = 6;
                        break;
                    }
                    default:
                        break;
                    }
                    // This prefix is computed for every accepted command, but only commands 4 and
                    // 6 read it.
                    short prefixKey = (short) (KeyOffset.nextInt() ^ 0x169d);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Position i is lowered by prefixKey XOR i, so position 0 uses prefixKey
                        // itself and position 1 uses prefixKey with its lowest bit flipped.
                        prefixChars[prefixLength] = mapper.fromCode(mapper.toCode(codePoint) - (prefixKey ^ prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    switch (commandIndex) {
                    // Opens a new mail with the fragment's context.
                    case 0:
                        MainActivityUtil.getInstance().newMail(((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).getContext());
                        break;
                    // When to-dos are enabled, the to-do editor opens; otherwise action 598964
                    // goes to the fragment's dispatch instead.
                    case 1: {
                        if (TodoSettings.getInstance().isTodoEnabled()) {
                            MainActivityUtil.getInstance()
                                    .newTodo(((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).getContext());
                            break;
                        }
                        ((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).dispatch(598964);
                        break;
                    }
                    // Unlike the mail and to-do commands, the schedule editor receives the
                    // fragment's activity rather than its context.
                    case 2:
                        MainActivityUtil.getInstance().newSchedule(((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).getActivity());
                        break;
                    // Hands the command to the fragment under action 637604.
                    case 3: {
                        ((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).dispatch(637604);
                        break;
                    }
                    // Chooses a mail folder argument from args[1]. A target with the first prefix
                    // is mapped through four decoded names; one with the second prefix is appended
                    // to a decoded base; any other target is ignored.
                    case 4: {
                        // A null or empty target ends the command without opening anything.
                        if (TextUtils.isEmpty(args[1])) {
                            break;
                        }
                        if (args[1].startsWith(prefix)) {
                            // String.replace removes every occurrence of the prefix, not only the
                            // leading one; with a prefix "ab", the target "abxab" leaves "x".
                            String remainder = args[1].replace(prefix, "");
                            short firstKey = (short) (KeySchedule.nextInt() ^ 0xffffa59b);
                            int[] firstChars = new int["".length()];
                            CodePointReader firstReader = new CodePointReader("");
                            int firstLength = 0;
                            while (firstReader.hasNext()) {
                                int codePoint = firstReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                firstChars[firstLength] = mapper.fromCode((firstKey ^ firstLength) + mapper.toCode(codePoint));
                                firstLength++;
                            }
                            // The remainder is compared against four decoded names in turn. The
                            // first match decides the argument given to showMailFragments and
                            // leaves the switch at once.
                            if (TextUtils.equals(remainder, new String(firstChars, 0, firstLength))) {
                                MainActivityUtil instance = MainActivityUtil.getInstance();
                                short argKey = (short) (SeedGenerator.nextInt() ^ 0x115c);
                                int[] argChars = new int["".length()];
                                CodePointReader argReader = new CodePointReader("");
                                int argLength = 0;
                                while (argReader.hasNext()) {
                                    int codePoint = argReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    argChars[argLength] = mapper.fromCode(mapper.toCode(codePoint) - (argKey + argLength));
                                    argLength++;
                                }
                                instance.showMailFragments(approvalActivity, new String(argChars, 0, argLength));
                                break;
                            }
                            // Second candidate: each code point is lowered by twice secondKey plus
                            // its position.
                            short secondKey = (short) (KeySchedule.nextInt() ^ 0xffffde14);
                            int[] secondChars = new int["--./02".length()];
                            CodePointReader secondReader = new CodePointReader("--./02");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                secondChars[secondLength] = mapper.fromCode(mapper.toCode(codePoint) - (secondKey + secondKey + secondLength));
                                secondLength++;
                            }
                            if (TextUtils.equals(remainder, new String(secondChars, 0, secondLength))) {
                                MainActivityUtil instance = MainActivityUtil.getInstance();
                                short argKey = (short) (KeyOffset.nextInt() ^ 0x20e6);
                                short argStep = (short) (KeyOffset.nextInt() ^ 0x6cc3);
                                int[] argChars = new int["".length()];
                                CodePointReader argReader = new CodePointReader("");
                                int argLength = 0;
                                while (argReader.hasNext()) {
                                    int codePoint = argReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    argChars[argLength] = mapper.fromCode(mapper.toCode(codePoint) - (argLength * argStep ^ argKey));
                                    argLength++;
                                }
                                instance.showMailFragments(approvalActivity, new String(argChars, 0, argLength));
                                break;
                            }
                            // Third candidate: each code point is raised by three times thirdKey
                            // plus its position.
                            short thirdKey = (short) (KeyRotation.nextInt() ^ 0xffffdd35);
                            int[] thirdChars = new int["".length()];
                            CodePointReader thirdReader = new CodePointReader("");
                            int thirdLength = 0;
                            while (thirdReader.hasNext()) {
                                int codePoint = thirdReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                thirdChars[thirdLength] = mapper.fromCode(thirdKey + thirdKey + thirdKey + thirdLength + mapper.toCode(codePoint));
                                thirdLength++;
                            }
                            // On this match, the folder argument comes from StringCipher.unshift
                            // rather than an inline loop.
                            if (TextUtils.equals(remainder, new String(thirdChars, 0, thirdLength))) {
                                MainActivityUtil.getInstance()
                                        .showMailFragments(approvalActivity,
                                        StringCipher.unshift("", (short) (KeyStep.nextInt() ^ 0x405a)));
                                break;
                            }
                            short fourthKey = (short) (KeyStep.nextInt() ^ 0x725e);
                            int[] fourthChars = new int["".length()];
                            CodePointReader fourthReader = new CodePointReader("");
                            int fourthLength = 0;
                            while (fourthReader.hasNext()) {
                                int codePoint = fourthReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int code = mapper.toCode(codePoint);
                                // As in the hash case above, precedence makes this keys[i mod
                                // length] XOR (fourthKey + fourthKey + i), added to the code.
                                fourthChars[fourthLength] = mapper.fromCode((CipherTable.keys[fourthLength % CipherTable.keys.length] ^ fourthKey + fourthKey + fourthLength) + code);
                                fourthLength++;
                            }
                            if (TextUtils.equals(remainder, new String(fourthChars, 0, fourthLength))) {
                                MainActivityUtil.getInstance()
                                        .showMailFragments(approvalActivity,
                                        ShortCipher.unscramble("", (short) (KeySchedule.nextInt() ^ 0xffffe6c3)));
                                break;
                            }
                            // A remainder that matches none of the four names is passed through
                            // unchanged.
                            MainActivityUtil.getInstance().showMailFragments(approvalActivity, remainder);
                            break;
                        }
                        // Reached only when the target lacks the first prefix.
                        String value = args[1];
                        short otherKey = (short) (KeyShift.nextInt() ^ 0xffffee4f);
                        short otherStep = (short) (KeyShift.nextInt() ^ 0xffffe13f);
                        int[] otherChars = new int["".length()];
                        CodePointReader otherReader = new CodePointReader("");
                        int otherLength = 0;
                        while (otherReader.hasNext()) {
                            int codePoint = otherReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Here * binds tighter than ^, so position i adds (i * otherStep) XOR
                            // otherKey to the code.
                            otherChars[otherLength] = mapper.fromCode((otherLength * otherStep ^ otherKey) + mapper.toCode(codePoint));
                            otherLength++;
                        }
                        String otherPrefix = new String(otherChars, 0, otherLength);
                        // A target with neither prefix falls through to the break below without
                        // opening anything.
                        if (value.startsWith(otherPrefix)) {
                            // As in the first-prefix branch, every occurrence of the prefix is
                            // removed before the rest is used.
                            String rest = args[1].replace(otherPrefix, "");
                            MainActivityUtil instance = MainActivityUtil.getInstance();
                            short baseKey = (short) (KeySalt.nextInt() ^ 0x3b0b);
                            short baseOffset = (short) (KeySalt.nextInt() ^ 0x57b7);
                            int[] baseChars = new int["".length()];
                            CodePointReader baseReader = new CodePointReader("");
                            int baseLength = 0;
                            while (baseReader.hasNext()) {
                                int codePoint = baseReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                // Each base code point is lowered by baseKey plus its position,
                                // and then by baseOffset.
                                baseChars[baseLength] = mapper.fromCode(mapper.toCode(codePoint) - (baseKey + baseLength) - baseOffset);
                                baseLength++;
                            }
                            String base = new String(baseChars, 0, baseLength);
                            // The decoded base goes in front of what remains of the target, so the
                            // folder shown is the base followed by that suffix.
                            instance.showMailFragments(approvalActivity,
                                    new StringBuilder(base).append(rest).toString());
                        }
                        break;
                    }
                    // Forwards action 412163 to the MainActivity.
                    case 5: {
                        approvalActivity.dispatch(412163);
                        break;
                    }
                    case 6: {
                        // Unlike command 4, the prefix is removed without checking that the target
                        // starts with it or is non-empty, so a target without the prefix is passed
                        // on as it is.
                        String target = args[1].replace(prefix, "");
                        MainActivityUtil.getInstance().showApprovalFragments(approvalActivity, target);
                        break;
                    }
                    default:
                        break;
                    }
                }
            }
            // Returned whether or not a command ran, including for dropped and unmatched commands.
            return null;
        }
        default:
            return null;
        }
    }
}
