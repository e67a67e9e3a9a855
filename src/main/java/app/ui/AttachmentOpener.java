/*
 * Opens an attachment in another app when its button is clicked, through an Android Intent that
 * carries the attachment's address and a MIME type. A click goes through a code-dispatch method.
 * That method reads the attachment index from the button's tag, looks the attachment up in the
 * fragment's model, and acts only on file types 1, 2 and 3. The address gets a prefix if it lacks
 * one. Its extension is compared case-insensitively against a long chain of computed names to pick
 * a MIME type, or to stop with an on-screen error for one of them. The Intent is then started from
 * the fragment; a failure to start it is logged, while failures elsewhere are rethrown unchecked.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * Click listener for attachment buttons; one instance can serve several buttons because the
 * button's tag, not the listener, says which attachment to open.
 */
public class AttachmentOpener implements View.OnClickListener {

	/**
	 * Fragment that owns the attachment list in its model, supplies the resources for the error
	 * text, and launches the Intent; it must be non-null, since every handled click reads it.
	 */
	public final QnaWriteFragment activity;

	/**
	 * Public entry to the same dispatch the click handler uses; every path through it returns null
	 * or throws, so callers get no value back.
	 */
	public Object invoke(int code, Object... args) {
		return openAttachment(code, args);
	}

	@Override
	public void onClick(View btSelect) {
		// Passes a fixed dispatch code and the clicked view as the only argument; the handling
		// case reads args[0] back as that View.
		openAttachment(36081, btSelect);
	}

	/**
	 * Stores the fragment used by every later click; nothing is read from it until a click
	 * arrives.
	 */
	public AttachmentOpener(QnaWriteFragment activity) {
		this.activity = activity;
	}

	private Object openAttachment(int code, Object... args) {
		try {
			// The case is chosen by the remainder of the code against a divisor computed from
			// RuntimeState.initCachedValue(), so which case a code reaches depends on that runtime
			// value; codes that reach no case return null with no effect.
			switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View btSelect = (View) args[0];
				// The button's tag must hold an Integer index into the attachment list. A missing
				// tag fails on unboxing, a tag of another type fails the cast, and an index
				// outside the list fails in get; each of these reaches the outer catch and is
				// rethrown.
				int index = ((Integer) btSelect.getTag()).intValue();
				int fileType = activity.model.attachments.get(index).type;
				// Attachments of any other type are ignored, so the click does nothing and the
				// method returns null.
				if (fileType == 1 || fileType == 2 || fileType == 3) {
					String url = activity.model.attachments.get(index).uri;
					// Builds a prefix string one character at a time. Each character picks its
					// Codec, and its offset is shifted by a key mixed with the position and a
					// factor, both taken from RandomSource.probeIntSize() xor a constant. The
					// later loops in this method have the same shape and differ only in the seed
					// and the arithmetic.
					short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffc636);
					short factor1 = (short) (RandomSource.probeIntSize() ^ 0xffffe095);
					int[] data1 = new int["".length()];
					CharStream cs1 = new CharStream("");
					int len1 = 0;
					while (cs1.hasNext()) {
						int c = cs1.nextChar();
						Codec codec = Codec.codecFor(c);
						data1[len1] = codec.decode(codec.offsetOf(c) - (key1 + len1) - factor1);
						len1++;
					}
					String prefix = new String(data1, 0, len1);
					// Prepends the prefix only when the address lacks it, so an address that
					// already carries it is not doubled.
					if (!url.startsWith(prefix)) {
						url = new StringBuilder(prefix).append(url).toString();
					}
					// The extension is obtained from AttachmentIcons by passing the final address,
					// so the prefix is already applied; a null result would fail at the first
					// equalsIgnoreCase call below.
					String extension = (String) AttachmentIcons.dispatch(515043, url);
					String action = StringCipher.decodePair("",
							(short) (KeySeed.value() ^ 0x16c2), (short) (KeySeed.value() ^ 0x4142));

					// The Intent is created with its action first; the address and MIME type are
					// attached together only after the lookup has finished.
					Intent newWindowIntent = new Intent(action);
					short key2 = (short) (MaskSeed.value() ^ 0x2812);
					int[] data2 = new int["".length()];
					CharStream cs2 = new CharStream("");
					int len2 = 0;
					while (cs2.hasNext()) {
						int c = cs2.nextChar();
						Codec codec = Codec.codecFor(c);
						data2[len2] = codec.decode(key2 + key2 + len2 + codec.offsetOf(c));
						len2++;
					}
					String mimeType;
					// Resolve the MIME type from the attachment's extension
					mimeLookup: {
						// A match on this first name takes its own type and skips the whole else
						// chain.
						if (extension.equalsIgnoreCase(new String(data2, 0, len2))) {
							mimeType = TextCipher.decode("", (short) (ShiftSeed.value() ^ 0xffffd77b));
						} else {
							short key3 = (short) (KeySeed.value() ^ 0x2e8b);
							short factor3 = (short) (KeySeed.value() ^ 0x1683);
							int[] data3 = new int["".length()];
							CharStream cs3 = new CharStream("");
							int len3 = 0;
							while (cs3.hasNext()) {
								int c = cs3.nextChar();
								Codec codec = Codec.codecFor(c);
								data3[len3] = codec.decode(codec.offsetOf(c)
										- (KeyTable.KEYS[len3 % KeyTable.KEYS.length] ^ len3 * factor3 + key3));
								len3++;
							}
							if (extension.equalsIgnoreCase(new String(data3, 0, len3))) {
								// Local zip archives cannot be opened; show an error instead
								QnaWriteFragment fragment = activity;
								// Passes the fragment, a View obtained through dispatch code
								// 257783, and the localized attach_local_zip_error text to
								// dispatch code 515304. Returning here means no Intent is ever
								// started for this extension.
								QnaWriteFragment.dispatchStatic(515304, fragment, (View) QnaWriteFragment.dispatchStatic(257783, fragment),
										activity.getResources().getString(R.string.attach_local_zip_error));
								return null;
							}
							short key4 = (short) (KeySeed.value() ^ 0x801);
							short factor4 = (short) (KeySeed.value() ^ 0x6867);
							int[] data4 = new int["".length()];
							CharStream cs4 = new CharStream("");
							int len4 = 0;
							while (cs4.hasNext()) {
								int c = cs4.nextChar();
								Codec codec = Codec.codecFor(c);
								data4[len4] = codec.decode(codec.offsetOf(c) - (key4 + len4) + factor4);
								len4++;
							}
							// From here the tests are negated. An extension equal to this name or
							// to the one tested next falls out of the nesting and takes the type
							// computed at the end of the else branch, so those two extensions
							// share one type.
							if (!extension.equalsIgnoreCase(new String(data4, 0, len4))) {
								short key5 = (short) (OffsetSeed.value() ^ 0x6ded);
								short factor5 = (short) (OffsetSeed.value() ^ 0x1d43);
								int[] data5 = new int["".length()];
								CharStream cs5 = new CharStream("");
								int len5 = 0;
								while (cs5.hasNext()) {
									int c = cs5.nextChar();
									Codec codec = Codec.codecFor(c);
									data5[len5] = codec.decode(key5 + len5 + codec.offsetOf(c) - factor5);
									len5++;
								}
								if (!extension.equalsIgnoreCase(new String(data5, 0, len5))) {
									// A match here, or on any of the three names tested just
									// below, skips to the type built after this nesting, shared by
									// that whole group.
									if (!extension.equalsIgnoreCase(PairCipher.decode("", (short) (MaskSeed.value() ^ 0x5710),
											(short) (MaskSeed.value() ^ 0x54e)))) {
										short key6 = (short) (OffsetSeed.value() ^ 0x66cd);
										int[] data6 = new int["".length()];
										CharStream cs6 = new CharStream("");
										int len6 = 0;
										while (cs6.hasNext()) {
											int c = cs6.nextChar();
											Codec codec = Codec.codecFor(c);
											data6[len6] = codec.decode(codec.offsetOf(c) - (key6 ^ len6));
											len6++;
										}
										if (!extension.equalsIgnoreCase(new String(data6, 0, len6))
												&& !extension.equalsIgnoreCase(TextCipher.decodeMasked("",
														(short) (RuntimeState.initCachedValue() ^ 0xfffff712)))
												&& !extension.equalsIgnoreCase(KeyTable.decode("",
														(short) (ShiftSeed.value() ^ 0xffffae0d)))) {
											// A match here, or on either name in the next test,
											// skips to the shared type built after this nesting.
											if (!extension.equalsIgnoreCase(TextCipher.decodeShifted("", (short) (SaltSeed.value() ^ 0x1b13)))) {
												short key7 = (short) (OffsetSeed.value() ^ 0x59cc);
												short factor7 = (short) (OffsetSeed.value() ^ 0x36fc);
												int[] data7 = new int["".length()];
												CharStream cs7 = new CharStream("");
												int len7 = 0;
												while (cs7.hasNext()) {
													int c = cs7.nextChar();
													Codec codec = Codec.codecFor(c);
													data7[len7] = codec.decode(codec.offsetOf(c) - (len7 * factor7 ^ key7));
													len7++;
												}
												if (!extension.equalsIgnoreCase(new String(data7, 0, len7))
														&& !extension.equalsIgnoreCase(StringCipher.decode("",
																(short) (OffsetSeed.value() ^ 0xd1b)))) {
													short key8 = (short) (KeySeed.value() ^ 0x5923);
													int[] data8 = new int["".length()];
													CharStream cs8 = new CharStream("");
													int len8 = 0;
													while (cs8.hasNext()) {
														int c = cs8.nextChar();
														Codec codec = Codec.codecFor(c);
														data8[len8] = codec.decode(codec.offsetOf(c)
																- (KeyTable.KEYS[len8 % KeyTable.KEYS.length] ^ key8 + len8));
														len8++;
													}
													// A positive test: this extension gets its own type
													// and leaves the lookup at once.
													if (extension.equalsIgnoreCase(new String(data8, 0, len8))) {
														mimeType = CharCipher.decode("",
																(short) (SaltSeed.value() ^ 0x4d59));
														break mimeLookup;
													}
													// A match here, or on the name computed just below,
													// skips to the shared type assigned after this
													// nesting.
													if (!extension.equalsIgnoreCase(TextCipher.decodeIndexed("",
															(short) (StepSeed.value() ^ 0xffffa808)))) {
														short key9 = (short) (OffsetSeed.value() ^ 0x3128);
														short factor9 = (short) (OffsetSeed.value() ^ 0x3a5e);
														int[] data9 = new int["".length()];
														CharStream cs9 = new CharStream("");
														int len9 = 0;
														while (cs9.hasNext()) {
															int c = cs9.nextChar();
															Codec codec = Codec.codecFor(c);
															data9[len9] = codec.decode((len9 * factor9 ^ key9) + codec.offsetOf(c));
															len9++;
														}
														if (!extension.equalsIgnoreCase(new String(data9, 0, len9))) {
															// Another positive test with its own type, computed
															// only when this name matches.
															if (extension.equalsIgnoreCase(OffsetCipher.decode("",
																	(short) (ShiftSeed.value() ^ 0xffff8f76),
																	(short) (ShiftSeed.value() ^ 0xffff8f9a)))) {
																short key10 = (short) (SaltSeed.value() ^ 0x1903);
																short factor10 = (short) (SaltSeed.value() ^ 0x393c);
																int[] data10 = new int["".length()];
																CharStream cs10 = new CharStream("");
																int len10 = 0;
																while (cs10.hasNext()) {
																	int c = cs10.nextChar();
																	Codec codec = Codec.codecFor(c);
																	int offset = codec.offsetOf(c);
																	data10[len10] = codec.decode((KeyTable.KEYS[len10 % KeyTable.KEYS.length]
																			^ key10 + key10 + len10 * factor10) + offset);
																	len10++;
																}
																mimeType = new String(data10, 0, len10);
																break mimeLookup;
															}
															// The match result is kept in a local before
															// mimeType is set, so that the value assigned next
															// is the type kept when the extension equals this
															// name. It is also the type kept for an extension
															// that matches none of the later tests.
															boolean matched = extension.equalsIgnoreCase(CharCipher.decodeMasked("",
																	(short) (MaskSeed.value() ^ 0x465c)));
															mimeType = TextCipher.decode("",
																	(short) (RandomSource.probeIntSize() ^ 0xffff8bfc));
															if (!matched) {
																short key11 = (short) (ShiftSeed.value() ^ 0xffff99a4);
																short factor11 = (short) (ShiftSeed.value() ^ 0xffff962e);
																int[] data11 = new int["".length()];
																CharStream cs11 = new CharStream("");
																int len11 = 0;
																while (cs11.hasNext()) {
																	int c = cs11.nextChar();
																	Codec codec = Codec.codecFor(c);
																	data11[len11] = codec.decode(codec.offsetOf(c) - (KeyTable.KEYS[len11
																			% KeyTable.KEYS.length] ^ len11 * factor11 + key11));
																	len11++;
																}
																// Extensions equal to the names tested here, or at
																// the next two single-name tests, leave their
																// branches without reassigning, so they also keep
																// the type set just above.
																if (!extension.equalsIgnoreCase(new String(data11, 0, len11))
																		&& !extension.equalsIgnoreCase(MixCipher.decode("",
																				(short) (KeySeed.value() ^ 0xb06),
																				(short) (KeySeed.value() ^ 0x6a2a)))) {
																	short key12 = (short) (SaltSeed.value() ^ 0x28e4);
																	short factor12 = (short) (SaltSeed.value() ^ 0x654a);
																	int[] data12 = new int["".length()];
																	CharStream cs12 = new CharStream("");
																	int len12 = 0;
																	while (cs12.hasNext()) {
																		int c = cs12.nextChar();
																		Codec codec = Codec.codecFor(c);
																		data12[len12] = codec.decode(key12 + len12 + codec.offsetOf(c) - factor12);
																		len12++;
																	}
																	if (!extension.equalsIgnoreCase(new String(data12, 0, len12))) {
																		short key13 = (short) (StepSeed.value() ^ 0xffff9275);
																		short factor13 = (short) (StepSeed.value() ^ 0xffff8d07);
																		int[] data13 = new int["".length()];
																		CharStream cs13 = new CharStream("");
																		int len13 = 0;
																		while (cs13.hasNext()) {
																			int c = cs13.nextChar();
																			Codec codec = Codec.codecFor(c);
																			data13[len13] = codec.decode(key13 + len13 + codec.offsetOf(c) + factor13);
																			len13++;
																		}
																		if (!extension.equalsIgnoreCase(new String(data13, 0, len13))) {
																			// A match on either of these two names takes the
																			// type assigned in the matching else at the end of
																			// this test.
																			if (!extension.equalsIgnoreCase(XorCipher.decode("",
																					(short) (MaskSeed.value() ^ 0x2d33)))
																					&& !extension.equalsIgnoreCase(TextCipher.decodeMasked("",
																							(short) (SaltSeed.value() ^ 0x4ecf)))) {
																				short key14 = (short) (MaskSeed.value() ^ 0x2cd5);
																				int[] data14 = new int["".length()];
																				CharStream cs14 = new CharStream("");
																				int len14 = 0;
																				while (cs14.hasNext()) {
																					int c = cs14.nextChar();
																					Codec codec = Codec.codecFor(c);
																					data14[len14] = codec.decode(codec.offsetOf(c) - (key14 + len14));
																					len14++;
																				}
																				// Three positive tests in a row, each assigning its
																				// own type; anything else goes on to the final else
																				// branch.
																				if (extension.equalsIgnoreCase(new String(data14, 0, len14))) {
																					short key15 = (short) (RuntimeState.initCachedValue() ^ 0xffffa56b);
																					int[] data15 = new int["".length()];
																					CharStream cs15 = new CharStream("");
																					int len15 = 0;
																					while (cs15.hasNext()) {
																						int c = cs15.nextChar();
																						Codec codec = Codec.codecFor(c);
																						data15[len15] = codec.decode(codec.offsetOf(c)
																								- (key15 + key15 + len15));
																						len15++;
																					}
																					mimeType = new String(data15, 0, len15);
																				} else if (extension.equalsIgnoreCase(ShiftCipher.decode("",
																						(short) (OffsetSeed.value() ^ 0x5490),
																						(short) (OffsetSeed.value() ^ 0x4173)))) {
																					short key16 = (short) (StepSeed.value() ^ 0xffffc09d);
																					int[] data16 = new int["".length()];
																					CharStream cs16 = new CharStream("");
																					int len16 = 0;
																					while (cs16.hasNext()) {
																						int c = cs16.nextChar();
																						Codec codec = Codec.codecFor(c);
																						data16[len16] = codec.decode(key16 + key16 + key16 + len16
																								+ codec.offsetOf(c));
																						len16++;
																					}
																					mimeType = new String(data16, 0, len16);
																				} else if (extension.equalsIgnoreCase(MixCipher.decodeShifted("",
																						(short) (SaltSeed.value() ^ 0x4266)))) {
																					short key17 = (short) (ShiftSeed.value() ^ 0xffffecd8);
																					int[] data17 = new int["".length()];
																					CharStream cs17 = new CharStream("");
																					int len17 = 0;
																					while (cs17.hasNext()) {
																						int c = cs17.nextChar();
																						Codec codec = Codec.codecFor(c);
																						int offset = codec.offsetOf(c);
																						data17[len17] = codec.decode((KeyTable.KEYS[len17 % KeyTable.KEYS.length]
																								^ key17 + key17 + len17) + offset);
																						len17++;
																					}
																					mimeType = new String(data17, 0, len17);
																				} else {
																					short key18 = (short) (StepSeed.value() ^ 0xffffe541);
																					int[] data18 = new int["".length()];
																					CharStream cs18 = new CharStream("");
																					int len18 = 0;
																					while (cs18.hasNext()) {
																						int c = cs18.nextChar();
																						Codec codec = Codec.codecFor(c);
																						data18[len18] = codec.decode(key18 + len18 + codec.offsetOf(c));
																						len18++;
																					}
																					// Matching any name from here through the three-way
																					// test further down jumps past the inner nesting to
																					// the single type built after it, so that whole
																					// group shares one type.
																					if (!extension.equalsIgnoreCase(new String(data18, 0, len18))) {
																						short key19 = (short) (OffsetSeed.value() ^ 0xd0f);
																						short factor19 = (short) (OffsetSeed.value() ^ 0x7a36);
																						int[] data19 = new int["".length()];
																						CharStream cs19 = new CharStream("");
																						int len19 = 0;
																						while (cs19.hasNext()) {
																							int c = cs19.nextChar();
																							Codec codec = Codec.codecFor(c);
																							data19[len19] = codec.decode((len19 * factor19 ^ key19)
																									+ codec.offsetOf(c));
																							len19++;
																						}
																						if (!extension.equalsIgnoreCase(new String(data19, 0, len19))) {
																							short key20 = (short) (MaskSeed.value() ^ 0x1279);
																							short factor20 = (short) (MaskSeed.value() ^ 0x7ad3);
																							int[] data20 = new int["".length()];
																							CharStream cs20 = new CharStream("");
																							int len20 = 0;
																							while (cs20.hasNext()) {
																								int c = cs20.nextChar();
																								Codec codec = Codec.codecFor(c);
																								data20[len20] = codec.decode(codec.offsetOf(c) - (key20 + len20)
																										- factor20);
																								len20++;
																							}
																							if (!extension.equalsIgnoreCase(new String(data20, 0, len20))) {
																								short key21 = (short) (RandomSource.probeIntSize() ^ 0xffffd9af);
																								short factor21 = (short) (RandomSource.probeIntSize() ^ 0xffff9d77);
																								int[] data21 = new int["".length()];
																								CharStream cs21 = new CharStream("");
																								int len21 = 0;
																								while (cs21.hasNext()) {
																									int c = cs21.nextChar();
																									Codec codec = Codec.codecFor(c);
																									int offset = codec.offsetOf(c);
																									data21[len21] = codec.decode((KeyTable.KEYS[len21 % KeyTable.KEYS.length]
																											^ key21 + key21 + len21 * factor21) + offset);
																									len21++;
																								}
																								if (!extension.equalsIgnoreCase(new String(data21, 0, len21))) {
																									short key22 = (short) (MaskSeed.value() ^ 0x5ab3);
																									int[] data22 = new int["".length()];
																									CharStream cs22 = new CharStream("");
																									int len22 = 0;
																									while (cs22.hasNext()) {
																										int c = cs22.nextChar();
																										Codec codec = Codec.codecFor(c);
																										data22[len22] = codec.decode(key22 + key22 + len22 + codec.offsetOf(c));
																										len22++;
																									}
																									if (!extension.equalsIgnoreCase(new String(data22, 0, len22))) {
																										short key23 = (short) (ShiftSeed.value() ^ 0xffffead7);
																										int[] data23 = new int["".length()];
																										CharStream cs23 = new CharStream("");
																										int len23 = 0;
																										while (cs23.hasNext()) {
																											int c = cs23.nextChar();
																											Codec codec = Codec.codecFor(c);
																											data23[len23] = codec.decode(codec.offsetOf(c)
																													- (key23 + key23 + key23 + len23));
																											len23++;
																										}
																										if (!extension.equalsIgnoreCase(new String(data23, 0, len23))) {
																											short key24 = (short) (KeySeed.value() ^ 0x73e0);
																											short factor24 = (short) (KeySeed.value() ^ 0x77f8);
																											int[] data24 = new int["".length()];
																											CharStream cs24 = new CharStream("");
																											int len24 = 0;
																											while (cs24.hasNext()) {
																												int c = cs24.nextChar();
																												Codec codec = Codec.codecFor(c);
																												data24[len24] = codec.decode(codec.offsetOf(c) - (KeyTable.KEYS[len24
																														% KeyTable.KEYS.length] ^ len24 * factor24 + key24));
																												len24++;
																											}
																											// All three names must differ for the search to
																											// continue; equality with any of them ends in the
																											// shared group type below.
																											if (!extension.equalsIgnoreCase(new String(data24, 0, len24))
																													&& !extension.equalsIgnoreCase(MixCipher.decode("",
																															(short) (ShiftSeed.value() ^ 0xfffff9c5),
																															(short) (ShiftSeed.value() ^ 0xffffd1b9)))
																													&& !extension.equalsIgnoreCase(RotateCipher.decode("",
																															(short) (OffsetSeed.value() ^ 0x4c38),
																															(short) (OffsetSeed.value() ^ 0x7e72)))) {
																												// A match on this name, or on either name in the
																												// next test, falls through to the type assigned
																												// after these tests.
																												if (!extension.equalsIgnoreCase(PairCipher.decode("",
																														(short) (OffsetSeed.value() ^ 0xc89),
																														(short) (OffsetSeed.value() ^ 0x169c)))) {
																													short key25 = (short) (KeySeed.value() ^ 0x446);
																													int[] data25 = new int["".length()];
																													CharStream cs25 = new CharStream("");
																													int len25 = 0;
																													while (cs25.hasNext()) {
																														int c = cs25.nextChar();
																														Codec codec = Codec.codecFor(c);
																														data25[len25] = codec.decode(codec.offsetOf(c) - (key25 ^ len25));
																														len25++;
																													}
																													if (!extension.equalsIgnoreCase(new String(data25, 0, len25))
																															&& !extension.equalsIgnoreCase(TextCipher.decodeMasked("",
																																	(short) (ShiftSeed.value() ^ 0xffffbe53)))) {
																														// Reached only when the extension matched no name in
																														// the chain, so mimeType keeps the default type
																														// assigned before the chain.
																														break mimeLookup;
																													}
																												}
																												mimeType = KeyTable.decode("",
																														(short) (SaltSeed.value() ^ 0x5073));
																												break mimeLookup;
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																					// Shared type for the group of names tested from the
																					// first test of the final else branch through the
																					// three-way test.
																					short key26 = (short) (StepSeed.value() ^ 0xffffedbe);
																					int[] data26 = new int["".length()];
																					CharStream cs26 = new CharStream("");
																					int len26 = 0;
																					while (cs26.hasNext()) {
																						int c = cs26.nextChar();
																						Codec codec = Codec.codecFor(c);
																						data26[len26] = codec.decode(codec.offsetOf(c)
																								- (key26 + key26 + len26));
																						len26++;
																					}
																					mimeType = new String(data26, 0, len26);
																				}
																			} else {
																				mimeType = ShiftCipher.decode("",
																						(short) (KeySeed.value() ^ 0x3f4c),
																						(short) (KeySeed.value() ^ 0x15cb));
																			}
																		}
																	}
																}
															}
															// Ends this branch with whatever mimeType the inner
															// tests left, which is the default unless a test
															// reassigned it.
															break mimeLookup;
														}
													}
													// Shared type for the extension tested just before
													// this branch and the single name checked inside it.
													mimeType = StringCipher.decode("",
															(short) (OffsetSeed.value() ^ 0x5cab));
													break mimeLookup;
												}
											}
											// Shared type for the group whose match skipped the
											// deeper tests from inside the nesting above.
											short key27 = (short) (StepSeed.value() ^ 0xffff8bbf);
											int[] data27 = new int["".length()];
											CharStream cs27 = new CharStream("");
											int len27 = 0;
											while (cs27.hasNext()) {
												int c = cs27.nextChar();
												Codec codec = Codec.codecFor(c);
												data27[len27] = codec.decode(codec.offsetOf(c)
														- (KeyTable.KEYS[len27 % KeyTable.KEYS.length] ^ key27 + len27));
												len27++;
											}
											mimeType = new String(data27, 0, len27);
											break mimeLookup;
										}
									}
									// Shared type for the group whose match skipped everything
									// from inside the nesting above.
									short key28 = (short) (KeySeed.value() ^ 0x5916);
									int[] data28 = new int["".length()];
									CharStream cs28 = new CharStream("");
									int len28 = 0;
									while (cs28.hasNext()) {
										int c = cs28.nextChar();
										Codec codec = Codec.codecFor(c);
										int offset = codec.offsetOf(c);
										data28[len28] = codec.decode((KeyTable.KEYS[len28 % KeyTable.KEYS.length] ^ key28 + key28 + len28) + offset);
										len28++;
									}
									mimeType = new String(data28, 0, len28);
									break mimeLookup;
								}
							}
							// Shared type for the two extensions whose equality stopped the chain
							// at its outer tests.
							short key29 = (short) (MaskSeed.value() ^ 0x439b);
							int[] data29 = new int["".length()];
							CharStream cs29 = new CharStream("");
							int len29 = 0;
							while (cs29.hasNext()) {
								int c = cs29.nextChar();
								Codec codec = Codec.codecFor(c);
								data29[len29] = codec.decode(key29 + len29 + codec.offsetOf(c));
								len29++;
							}
							mimeType = new String(data29, 0, len29);
						}
					}
					// setDataAndType sets both fields in one call; setting the data alone would
					// clear the type on an Android Intent.
					newWindowIntent.setDataAndType(Uri.parse(url), mimeType);
					Exception error;
					// The labeled block captures the launch failure in error, so the logging below
					// runs only when the activity could not be started.
					launch: {
						QnaWriteFragment fragment;
						try {
							fragment = activity;
						} catch (Exception caught) {
							error = caught;
							break launch;
						}
						// Runs just before the launch; an exception it throws is outside the inner
						// catch, so it reaches the outer catch and is rethrown rather than logged.
						PayloadLoader.reviveStaleWorkers();
						try {
							fragment.startActivity(newWindowIntent);
							// A successful launch returns here and skips the logging.
							return null;
						} catch (Exception caught) {
							error = caught;
						}
					}
					String tag = MDApp.GLOBAL_TAG;
					short key30 = (short) (KeySeed.value() ^ 0x32e2);
					short factor30 = (short) (KeySeed.value() ^ 0x794a);
					int[] data30 = new int["".length()];
					CharStream cs30 = new CharStream("");
					int len30 = 0;
					while (cs30.hasNext()) {
						int c = cs30.nextChar();
						Codec codec = Codec.codecFor(c);
						data30[len30] = codec.decode((len30 * factor30 ^ key30) + codec.offsetOf(c));
						len30++;
					}
					String message = new String(data30, 0, len30);
					// The computed message is followed by the exception's text and pushed with
					// level value 5 under the app-wide tag; a null exception message is appended
					// by StringBuilder as "null".
					IMDLog.push(tag, new StringBuilder(message).append(error.getMessage()).toString(), 5);
				}
				// Reached after a logged launch failure and for unhandled attachment types alike;
				// in both cases the click has no further effect.
				return null;
			}
			default:
				return null;
			}
		} catch (Throwable throwable) {
			// Any failure in the dispatch, checked or not, is rethrown as is without wrapping; the
			// throw keyword only satisfies the compiler, because sneakyThrow never returns.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Rethrows any throwable unchecked.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable e) throws T {
		// The cast to the type parameter is erased at run time, so the original throwable, checked
		// or not, leaves without being declared or wrapped.
		throw (T) e;
	}

}
