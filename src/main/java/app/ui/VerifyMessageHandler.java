/*
 * Routes result messages from an account registration and verification flow back into an
 * AccountBaseActivity. A single static entry point picks a branch from the dispatch id. Each
 * message branch then switches on Message.what and the result code to advance the flow, retry,
 * store values in IConfigApp, SettingsHelper and DeviceState, or report an error. The message
 * branches expect four arguments (the activity, the Message, an Integer result code and a further
 * Integer) and return null. The query branch takes one Integer and returns a Boolean saying
 * whether the handler covers that message id. Comparison and log strings are built at run time by
 * per-code-point loops whose keys come from random-source and runtime-state values.
 */
package app.ui;

import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

/**
 * Holds no state; each call works only on its arguments and on shared singletons such as
 * IConfigApp and DeviceState.
 */
public final class VerifyMessageHandler {

	// Handles the result messages of the registration and verification flow; the id selects the handler.
	public static Object handleMessage(int dispatchId, Object... args) {
		// Stays null in the four message branches, so only the query branch hands a non-null value
		// back.
		Boolean result = null;
		// The branch is the remainder of the id by a divisor computed at run time. A remainder
		// outside 2 to 6, negative ones included, returns null without reading the arguments.
		switch (dispatchId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 2 : {
				// Arguments are unboxed by position, so a wrong type or a null Integer throws
				// before any flow state changes.
				AccountBaseActivity ctx = (AccountBaseActivity) args[0];
				Message msg = (Message) args[1];
				int resultCode = (Integer) args[2];
				((Integer) args[3]).intValue();
				// Message ids without a case here are ignored silently, because this inner switch
				// has no default.
				switch (msg.what) {
					case 28 : {
						if (resultCode == 0) {
							// On success with regInfo present, the lookup pair must pass dispatch
							// 219007. If it returns false, both the toast and finishFlow are
							// skipped. With regInfo null the flow finishes directly.
							if (ctx.regInfo != null && !(Boolean) ctx.dispatch(219007, ctx.regInfo.lookupName, ctx.regInfo.lookupValue)) {
								break;
							}
							KnoxToast.makeTextFromResource(ctx, R.string.otp_check_complete, Toast.LENGTH_SHORT).show();
							ctx.finishFlow();
						} else {
							// The failure path reads regInfo fields, so regInfo must be set
							// whenever a failed result arrives. canProceed chooses between
							// continuing through two dispatches and showing the error for the
							// code.
							if (ctx.canProceed(resultCode, ctx.regInfo.errorCode, ctx.regInfo.maxRetries)) {
								ctx.flowController.dispatch(592315);
								ctx.dispatch(167521);
							} else {
								ctx.showError(resultCode);
							}
						}
					} break;
					case 26 : {
						if (resultCode == 0) {
							// The push key and id are copied before any comparison, so they are
							// updated even when the checks below fail.
							ctx.pushKey = ctx.regInfo.regionId;
							ctx.pushId = ctx.regInfo.clientId;
							// User name, session token and device key are handed to regInfo in
							// this order on every successful result.
							ctx.regInfo.dispatch(309043, ctx.regInfo.userName);
							ctx.regInfo.dispatch(508620, ctx.regInfo.sessionToken);
							ctx.regInfo.dispatch(244661, ctx.regInfo.deviceKey);
							IMDLog.push(MDAppEX.GLOBAL_TAG, ObfuscatedStrings.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0xffffe75d), (short) (SeedGenerator.nextInt() ^ 0xfffff43c)) + ctx.regInfo.userName, 3);
							String verifyCode = ctx.regInfo.verifyCode;
							// decode the expected verify code
							short verifyKey1 = (short) (SeedGenerator.nextInt() ^ 0xffffa985);
							short verifyKey2 = (short) (SeedGenerator.nextInt() ^ 0xffffce5c);
							// The buffer is sized by UTF-16 length, which is never below the code
							// point count, so the index stays in bounds. Each code point is mapped
							// through its CharCodec and shifted down by verifyKey1 + i +
							// verifyKey2, then mapped back. For example, at i = 2 it drops by
							// verifyKey1 + 2 + verifyKey2.
							int[] verifyChars = new int["".length()];
							CodePointIterator verifyIt = new CodePointIterator("");
							int verifyLen = 0;
							while (verifyIt.hasNext()) {
								int cp = verifyIt.next();
								CharCodec codec = CharCodec.forChar(cp);
								verifyChars[verifyLen] = codec.fromCode(codec.toCode(cp) - (verifyKey1 + verifyLen) - verifyKey2);
								verifyLen++;
							}
							// verifyCode is the receiver, so it must be non-null. A mismatch skips
							// everything below and reports category 11 with the regInfo error
							// code.
							if (verifyCode.equals(new String(verifyChars, 0, verifyLen))) {
								String serverKey = ServiceRequest.serverKey;
								String userName = ctx.regInfo.userName;
								// decode the expected user name
								short userKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffe3ea);
								short userKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffc32f);
								int[] userChars = new int["".length()];
								CodePointIterator userIt = new CodePointIterator("");
								int userLen = 0;
								while (userIt.hasNext()) {
									int cp = userIt.next();
									CharCodec codec = CharCodec.forChar(cp);
									int code = codec.toCode(cp);
									// Because + binds tighter than ^, the offset is KEYS[i] XOR
									// (2*userKey1 + i*userKey2), and the table index wraps by its
									// length. For example, at i = 1 it is KEYS[1] XOR (2*userKey1
									// + userKey2).
									userChars[userLen] = codec.fromCode((KeyTable.KEYS[userLen % KeyTable.KEYS.length] ^ userKey1 + userKey1 + userLen * userKey2) + code);
									userLen++;
								}
								if (userName.equals(new String(userChars, 0, userLen))) {
									// With a matching name, SettingsHelper 321915 picks the path.
									// When it holds, 605186 chooses between a refresh through
									// refreshHandler and dispatch 173940. Otherwise the license is
									// verified between dispatches 637495 and 199690.
									if ((Boolean) SettingsHelper.invoke(321915, ctx)) {
										if (!(Boolean) SettingsHelper.invoke(605186)) {
											((Boolean) SettingsHelper.invoke(167390, MDAppEX.getAppContext(), ctx.refreshHandler)).booleanValue();
										} else {
											ctx.dispatch(173940);
										}
									} else {
										ctx.dispatch(637495);
										ctx.verifyLicense();
										IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffba84)), 3);
										ctx.dispatch(199690);
									}
								} else {
									// On a name mismatch a config flag is set false. Dispatch
									// 51628 then chooses between resetting activity state and
									// dispatch 6555 with 200.
									IConfigApp config = IConfigApp.getInstance();
									short flagKey = (short) (RandomSource.nextInt() ^ 0x164a);
									int[] flagChars = new int["".length()];
									CodePointIterator flagIt = new CodePointIterator("");
									int flagLen = 0;
									while (flagIt.hasNext()) {
										int cp = flagIt.next();
										CharCodec codec = CharCodec.forChar(cp);
										// The shift is three times flagKey plus the position, for
										// example 3*flagKey + 4 at position 4.
										flagChars[flagLen] = codec.fromCode(codec.toCode(cp) - (flagKey + flagKey + flagKey + flagLen));
										flagLen++;
									}
									config.setBoolean(new String(flagChars, 0, flagLen), false);
									if ((Boolean) ctx.dispatch(51628)) {
										ctx.resetState();
									} else {
										ctx.dispatch(6555, 200);
									}
								}
								// Runs after both the matching and the mismatching name paths, so
								// this config string is emptied on every verification-code match.
								IConfigApp config = IConfigApp.getInstance();
								short clearKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc010);
								short clearKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd2da);
								int[] clearChars = new int["".length()];
								CodePointIterator clearIt = new CodePointIterator("");
								int clearLen = 0;
								while (clearIt.hasNext()) {
									int cp = clearIt.next();
									CharCodec codec = CharCodec.forChar(cp);
									// By precedence the subtracted offset is KEYS[i] XOR
									// (i*clearKey2 + clearKey1).
									clearChars[clearLen] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[clearLen % KeyTable.KEYS.length] ^ clearLen * clearKey2 + clearKey1));
									clearLen++;
								}
								config.setString(new String(clearChars, 0, clearLen), "");
							} else {
								MDAppEX.handleError(11, resultCode, ctx.regInfo.errorCode);
							}
						} else {
							// Non-zero results of message 26 go to the register error display with
							// the raw code.
							ctx.showRegisterError(resultCode);
						}
					} break;
				}
			} break;
			case 3 : {
				AccountBaseActivity ctx = (AccountBaseActivity) args[0];
				Message msg = (Message) args[1];
				int resultCode = (Integer) args[2];
				// In this branch the fourth argument gates retries: only values below 3 allow one.
				int extra = (Integer) args[3];
				switch (msg.what) {
					case 38 : {
						short prefixKey1 = (short) (RandomSource.nextInt() ^ 0x345d);
						short prefixKey2 = (short) (RandomSource.nextInt() ^ 0x159b);
						int[] prefixChars = new int["".length()];
						CodePointIterator prefixIt = new CodePointIterator("");
						int prefixLen = 0;
						while (prefixIt.hasNext()) {
							int cp = prefixIt.next();
							CharCodec codec = CharCodec.forChar(cp);
							prefixChars[prefixLen] = codec.fromCode(codec.toCode(cp) - (prefixKey1 + prefixLen) + prefixKey2);
							prefixLen++;
						}
						IMDLog.push(MDAppEX.GLOBAL_TAG, new String(prefixChars, 0, prefixLen) + resultCode, 3);
						// Zero and -6 are excluded, so both fall to dispatch 103119, as does any
						// failure once the fourth argument reaches 3. For example, code -3 with 2
						// restarts the transfer, while -3 with 3 does not.
						if (resultCode != 0 && resultCode != -6 && extra < 3) {
							short retryKey1 = (short) (RuntimeState.initCachedValue() ^ 0xfffff83d);
							short retryKey2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff6a9);
							int[] retryChars = new int["".length()];
							CodePointIterator retryIt = new CodePointIterator("");
							int retryLen = 0;
							while (retryIt.hasNext()) {
								int cp = retryIt.next();
								CharCodec codec = CharCodec.forChar(cp);
								retryChars[retryLen] = codec.fromCode(retryKey1 + retryLen + codec.toCode(cp) - retryKey2);
								retryLen++;
							}
							// After the level-4 log, the transfer is started again with the
							// activity's input controller and callback handler, and false as the
							// last flag.
							IMDLog.push(MDAppEX.GLOBAL_TAG, new String(retryChars, 0, retryLen), 4);
							((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(ctx, (String) ctx.dispatch(502286), ctx.inputController, ctx.callbackHandler, false);
						} else {
							ctx.dispatch(103119);
						}
					} break;
					case 29 : {
						if (resultCode == 0) {
							// inputName is the receiver of equals below, so it must be non-null on
							// the success path.
							String inputName = ctx.inputController.inputName;
							short nameKey1 = (short) (RandomSource2.nextInt2() ^ 0x3624);
							short nameKey2 = (short) (RandomSource2.nextInt2() ^ 0x1ee7);
							int[] nameChars = new int["".length()];
							CodePointIterator nameIt = new CodePointIterator("");
							int nameLen = 0;
							while (nameIt.hasNext()) {
								int cp = nameIt.next();
								CharCodec codec = CharCodec.forChar(cp);
								// The offset added here is nameKey1 + i + nameKey2.
								nameChars[nameLen] = codec.fromCode(nameKey1 + nameLen + codec.toCode(cp) + nameKey2);
								nameLen++;
							}
							if (inputName.equals(new String(nameChars, 0, nameLen))) {
								ctx.dispatch(309160);
							} else {
								// On a mismatch the input name and hint are logged around dispatch
								// 302719, then the internal authentication-failure message is
								// shown.
								ctx.dispatch(302719);
								short nameLogKey = (short) (MersenneRandom.nextInt() ^ 0xffffd018);
								int[] nameLogChars = new int["".length()];
								CodePointIterator nameLogIt = new CodePointIterator("");
								int nameLogLen = 0;
								while (nameLogIt.hasNext()) {
									int cp = nameLogIt.next();
									CharCodec codec = CharCodec.forChar(cp);
									// The offset is nameLogKey XOR position, so it varies per
									// character rather than growing by one.
									nameLogChars[nameLogLen] = codec.fromCode(codec.toCode(cp) - (nameLogKey ^ nameLogLen));
									nameLogLen++;
								}
								IMDLog.push(MDAppEX.GLOBAL_TAG, new String(nameLogChars, 0, nameLogLen) + ctx.inputController.inputName, 3);
								IMDLog.push(MDAppEX.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0xfd6)), 3);
								IMDLog.push(MDAppEX.GLOBAL_TAG, ctx.inputController.inputHint, 3);
								short hintLogKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb320);
								int[] hintLogChars = new int["".length()];
								CodePointIterator hintLogIt = new CodePointIterator("");
								int hintLogLen = 0;
								while (hintLogIt.hasNext()) {
									int cp = hintLogIt.next();
									CharCodec codec = CharCodec.forChar(cp);
									hintLogChars[hintLogLen] = codec.fromCode(codec.toCode(cp) - (hintLogKey + hintLogLen));
									hintLogLen++;
								}
								IMDLog.push(MDAppEX.GLOBAL_TAG, new String(hintLogChars, 0, hintLogLen), 3);
								ctx.showLongMessage(ctx.getResources().getString(R.string.imei_auth_fail_internal));
							}
						} else {
							// A failed result shows the same message as a name mismatch but logs
							// the code at level 4.
							ctx.dispatch(495859);
							short failKey = (short) (MersenneRandom.nextInt() ^ 0xffffaa0b);
							int[] failChars = new int["".length()];
							CodePointIterator failIt = new CodePointIterator("");
							int failLen = 0;
							while (failIt.hasNext()) {
								int cp = failIt.next();
								CharCodec codec = CharCodec.forChar(cp);
								// The offset is 2*failKey + i.
								failChars[failLen] = codec.fromCode(codec.toCode(cp) - (failKey + failKey + failLen));
								failLen++;
							}
							IMDLog.push(MDAppEX.GLOBAL_TAG, new String(failChars, 0, failLen) + resultCode, 4);
							ctx.showLongMessage(ctx.getResources().getString(R.string.imei_auth_fail_internal));
						}
					} break;
					case 27 : {
						if (resultCode == 0) {
							// finishFlow is skipped only when the config flag is false and a
							// lookup fails. && binds before ||, so with short-circuiting the
							// regInfo lookup runs only if the accountInfo check did not already
							// fail. Neither lookup runs when the flag is true.
							if (!IConfigApp.getInstance().getBoolean(CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xffffebf2), (short) (MersenneRandom.nextInt() ^ 0xffffd2b4)))
									&& (ctx.accountInfo != null && !(Boolean) ctx.dispatch(528031, ctx.accountInfo.lookupName, ctx.accountInfo.lookupValue)
									|| ctx.regInfo != null && !(Boolean) ctx.dispatch(354205, ctx.regInfo.lookupName, ctx.regInfo.lookupValue))) {
								break;
							}
							ctx.finishFlow();
						} else {
							// Failed results of message 27 show the error for the code and leave
							// the flow open.
							ctx.showError(resultCode);
						}
					} break;
				}
			} break;
			case 4 : {
				AccountBaseActivity ctx = (AccountBaseActivity) args[0];
				Message msg = (Message) args[1];
				int resultCode = (Integer) args[2];
				int extra = (Integer) args[3];
				switch (msg.what) {
					case 78 : {
						if (resultCode == 0) {
							IMDLog.push(MDAppEX.GLOBAL_TAG, DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc896)), 3);
							// On success the last status is passed on with 5 before the limit
							// check.
							IntentHelper.dispatch(328379, MDAppEX.getAppContext(), ctx.lastStatus, 5);
							// The limit step runs when the SettingsHelper count reaches 5 or
							// limitOverride is set; a count of 4 without the override skips it.
							// Registration is marked true in DeviceState either way.
							if (((Integer) SettingsHelper.invoke(180273)).intValue() >= 5 || ctx.limitOverride) {
								short limitKey = (short) (RandomSource2.nextInt2() ^ 0x3669);
								int[] limitChars = new int["".length()];
								CodePointIterator limitIt = new CodePointIterator("");
								int limitLen = 0;
								while (limitIt.hasNext()) {
									int cp = limitIt.next();
									CharCodec codec = CharCodec.forChar(cp);
									// The offset is KEYS[i] XOR (limitKey + i).
									limitChars[limitLen] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[limitLen % KeyTable.KEYS.length] ^ limitKey + limitLen));
									limitLen++;
								}
								IMDLog.push(MDAppEX.GLOBAL_TAG, new String(limitChars, 0, limitLen), 4);
								SettingsHelper.invoke(540805, MDAppEX.getAppContext());
								ctx.limitHandled = true;
							}
							DeviceState.getInstance().setRegistered(MDAppEX.getAppContext(), true);
							break;
						}
						// Success has already left the case, so only -6 needs excluding. Any other
						// failure with the fourth argument below 3 retries through dispatch
						// 283406.
						if (resultCode != -6 && extra < 3) {
							IMDLog.push(MDAppEX.GLOBAL_TAG, SystemCheckUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xffffb722)), 4);
							ctx.dispatch(283406);
							break;
						}
						short errorKey = (short) (RandomSource2.nextInt2() ^ 0x4815);
						int[] errorChars = new int["".length()];
						CodePointIterator errorIt = new CodePointIterator("");
						int errorLen = 0;
						while (errorIt.hasNext()) {
							int cp = errorIt.next();
							CharCodec codec = CharCodec.forChar(cp);
							errorChars[errorLen] = codec.fromCode(errorKey + errorLen + codec.toCode(cp));
							errorLen++;
						}
						IMDLog.push(MDAppEX.GLOBAL_TAG, new String(errorChars, 0, errorLen), 4);
						ctx.dispatch(13009);
						// On a terminal failure, regInfo error 2000 sets result 301, shows dialog
						// 8 and reinitialises the views. Any other error code goes to handleError
						// under category 11.
						if (ctx.regInfo.errorCode == 2000) {
							ctx.lastResult = 301;
							ctx.showDialog(8);
							ctx.initViews();
						} else {
							MDAppEX.handleError(11, resultCode, ctx.regInfo.errorCode);
						}
					} break;
					case 77 : {
						if (resultCode == 0) {
							// Success continues through dispatch 540909 with 200; failures show
							// the SMS error for the code.
							ctx.dispatch(540909, 200);
						} else {
							ctx.showSmsError(resultCode);
						}
					} break;
					case 39 : {
						short prefixKey1 = (short) (SlotStore.loadSeed32() ^ 0x232a);
						short prefixKey2 = (short) (SlotStore.loadSeed32() ^ 0x4940);
						int[] prefixChars = new int["".length()];
						CodePointIterator prefixIt = new CodePointIterator("");
						int prefixLen = 0;
						while (prefixIt.hasNext()) {
							int cp = prefixIt.next();
							CharCodec codec = CharCodec.forChar(cp);
							// The parentheses make the added offset (i*prefixKey2) XOR prefixKey1.
							prefixChars[prefixLen] = codec.fromCode((prefixLen * prefixKey2 ^ prefixKey1) + codec.toCode(cp));
							prefixLen++;
						}
						IMDLog.push(MDAppEX.GLOBAL_TAG, new String(prefixChars, 0, prefixLen) + resultCode, 3);
						// Same three outcomes as message 38, but success gets its own dispatch
						// 373540. A terminal failure both dispatches 244777 and reports category
						// 11.
						if (resultCode == 0) {
							ctx.dispatch(373540);
						} else if (resultCode != -6 && extra < 3) {
							IMDLog.push(MDAppEX.GLOBAL_TAG, StringDecoder.transformText("", (short) (RandomSource3.nextInt3() ^ 0x6162), (short) (RandomSource3.nextInt3() ^ 0x1469)), 4);
							ctx.dispatch(116018);
						} else {
							ctx.dispatch(244777);
							MDAppEX.handleError(11, resultCode, ctx.regInfo.errorCode);
						}
					} break;
				}
			} break;
			case 5 : {
				AccountBaseActivity ctx = (AccountBaseActivity) args[0];
				Message msg = (Message) args[1];
				int resultCode = (Integer) args[2];
				((Integer) args[3]).intValue();
				switch (msg.what) {
					case 130 : {
						short prefixKey1 = (short) (RandomSource2.nextInt2() ^ 0x5438);
						short prefixKey2 = (short) (RandomSource2.nextInt2() ^ 0x114);
						int[] prefixChars = new int["".length()];
						CodePointIterator prefixIt = new CodePointIterator("");
						int prefixLen = 0;
						while (prefixIt.hasNext()) {
							int cp = prefixIt.next();
							CharCodec codec = CharCodec.forChar(cp);
							prefixChars[prefixLen] = codec.fromCode(prefixKey1 + prefixLen + codec.toCode(cp) - prefixKey2);
							prefixLen++;
						}
						IMDLog.push(MDAppEX.GLOBAL_TAG, new String(prefixChars, 0, prefixLen) + resultCode, 3);
						// Only a successful result compares the value from dispatch 605230 and
						// stores the server address.
						if (resultCode == 0) {
							IMDLog.push(MDAppEX.GLOBAL_TAG, HashUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0x59bb), (short) (RandomSource.nextInt() ^ 0x7fdc)) + (String) ctx.resultCallback2.dispatch(64438), 3);
							String expected = (String) ctx.resultCallback2.dispatch(605230);
							short urlKey = (short) (SlotStore.loadSeed32() ^ 0x3efa);
							int[] urlChars = new int["\n".length()];
							CodePointIterator urlIt = new CodePointIterator("\n");
							int urlLen = 0;
							while (urlIt.hasNext()) {
								int cp = urlIt.next();
								CharCodec codec = CharCodec.forChar(cp);
								urlChars[urlLen] = codec.fromCode(codec.toCode(cp) - (urlKey ^ urlLen));
								urlLen++;
							}
							// The built string is the receiver, so a null expected value counts as
							// a mismatch and takes the config-reset path.
							if (new String(urlChars, 0, urlLen).equals(expected)) {
								ctx.dispatch(598857);
							} else {
								IConfigApp.getInstance().setString(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffeb02)), KeyTable.decodeString("", (short) (RandomSource.nextInt() ^ 0xde9)));
								ctx.dispatch(399289);
								IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x77e1)), 3);
								ctx.dispatch(354215);
							}
							// Stored after either comparison outcome, from resultCallback2
							// dispatch 341234.
							SettingsStore3.getInstance().setServerAddress((String) ctx.resultCallback2.dispatch(341234));
						} else {
							// A failure runs two dispatches, then reports category 9 with the
							// callback's own error code.
							ctx.dispatch(154645);
							ctx.flowController.dispatch(412051);
							MDAppEX.handleError(9, resultCode, ctx.resultCallback2.errorCode);
						}
					} break;
					case 157 : {
						IMDLog.push(MDAppEX.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0x5fd2), (short) (RandomSource2.nextInt2() ^ 0x59da)) + resultCode, 3);
						if (resultCode == 0) {
							// Success saves activation from resultCallback2. Error 2041 with the
							// AppConfig flag set triggers reactivation for the current account id.
							// Dispatch 341268 runs afterwards in every outcome.
							SettingsStore3.getInstance().saveActivation(ctx.resultCallback2);
						} else if (2041 == ctx.resultCallback2.errorCode && AppConfig.IS_BRITY_MAIL_GOV) {
							IMDLog.push(MDAppEX.GLOBAL_TAG, ReflectionStrings.decodeShiftXor("", (short) (SeedGenerator.nextInt() ^ 0xfffff66c), (short) (SeedGenerator.nextInt() ^ 0xffff8ced)), 3);
							SettingsStore3.getInstance().reactivate(MDApp.getAppContext(), DeviceState.getInstance().getAccountId(MDApp.getAppContext()), true);
						}
						ctx.dispatch(341268);
					} break;
					case 235 : {
						// Dispatch 450793 runs before the result code is examined.
						ctx.dispatch(450793);
						if (resultCode == 0) {
							String destUrl = ctx.resultCallback2.resultUrl;
							// The built string is the receiver of equalsIgnoreCase, so a null
							// resultUrl is simply a non-match.
							if (SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8cfb)).equalsIgnoreCase(destUrl)) {
								if (!TextUtils.isEmpty(ctx.resultCallback2.redirectUrl)) {
									ctx.hideKeyboard();
									// Only a non-empty redirect opens the fragment. With an empty
									// one, control falls through to the -4 report below.
									ctx.openFragment(ctx.resultCallback2.fragmentTag, ctx.resultCallback2.fragmentArgs, ctx.resultCallback2.redirectUrl);
									break;
								}
							} else {
								String browserUrl = ctx.resultCallback2.resultUrl;
								short browserKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9893);
								int[] browserChars = new int["".length()];
								CodePointIterator browserIt = new CodePointIterator("");
								int browserLen = 0;
								while (browserIt.hasNext()) {
									int cp = browserIt.next();
									CharCodec codec = CharCodec.forChar(cp);
									browserChars[browserLen] = codec.fromCode(codec.toCode(cp) - (browserKey + browserKey + browserKey + browserLen));
									browserLen++;
								}
								// A match dispatches 132 and stops; otherwise the success code is
								// rewritten below.
								if (new String(browserChars, 0, browserLen).equalsIgnoreCase(browserUrl)) {
									ctx.dispatch(132);
									break;
								}
							}
							// A success that opened nothing, such as an unrecognised resultUrl, is
							// reported as -4 under category 9.
							resultCode = -4;
						} else if (resultCode == -1 || resultCode == -2) {
							// -1 and -2 show dialog 40 instead of calling handleError; other
							// failure codes are reported unchanged.
							ctx.showDialog(40);
							break;
						}
						MDAppEX.handleError(9, resultCode, ctx.resultCallback2.errorCode);
					} break;
					default : {
						// Recursive call with the message id as the sole argument. Its result is
						// unboxed, so the id must select a branch that returns a Boolean. Ids it
						// rejects are logged at level 4 with the id appended.
						if (!(Boolean) handleMessage(547236, msg.what)) {
							IMDLog.push(MDAppEX.GLOBAL_TAG, DocFileUtils.decodeTextPair("", (short) (RandomSource3.nextInt3() ^ 0x4fed), (short) (RandomSource3.nextInt3() ^ 0x7d59)) + msg.what, 4);
						}
					} break;
				}
			} break;
			case 6 : {
				// tells whether a message id is handled by this class
				int command = (Integer) args[0];
				boolean handled;
				// True for exactly nine ids: 26 to 29, 38, 39, 77, 78 and 235. Any other id, such
				// as 130, gives false.
				if (command != 38 && command != 39 && command != 77 && command != 78 && command != 235) {
					switch (command) {
						case 26:
						case 27:
						case 28:
						case 29:
							handled = true;
							break;
						default:
							handled = false;
							break;
					}
				} else {
					handled = true;
				}
				// Autoboxed into result, making this the only branch with a non-null return.
				result = handled;
			} break;
			default :
				// Unmatched remainders return null without reading args.
				return null;
		}
		return result;
	}

}
