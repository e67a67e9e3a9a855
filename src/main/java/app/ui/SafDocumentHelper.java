/*
 * Wraps document provider operations. It creates documents and directories under a parent URI,
 * copies local files or whole directory trees into them, lists every URI below a tree URI, and
 * moves documents into a local directory by copying and then deleting them. It also gathers
 * accepted URIs from an intent or a provider call. dispatch sends an integer selector to the
 * private operations. Most methods get a ContentResolver by looking up a method by name on a class
 * loaded by name and invoking it on the context. The static logTag, set once at class load, is
 * shared by every log call, and contextWrappers decides which URIs getUrisFromIntent keeps.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class SafDocumentHelper {
	/**
	 * Tag passed to every Log call in this class. The static block assigns it once at class load,
	 * but it is public and not final, so other code can still replace it.
	 */
	public static String logTag;

	static {
		logTag = "";
		// Casting to short keeps only the low 16 bits of each XOR result, so both keys lie in
		// -32768..32767 before they enter the int arithmetic below.
		short constraintMask = (short) (SeedSource.get() ^ 0xffff8b65);
		short currentSeed = (short) (SeedSource.get() ^ 0xffffcded);
		// One int slot per source character. The loop fills the slots from the start, and
		// constraintIndex ends as the count of slots used.
		int[] patchedValues = new int["".length()];
		CharStream posTracker = new CharStream("");
		int constraintIndex = 0;
		// Each source character picks its own Codec. The codec's offset for that character is
		// shifted by a key that grows with the index, so the same source character can decode to a
		// different value at each position.
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					constraintMask + constraintIndex + elementCodec.offsetOf(coherentValue) - currentSeed);
			constraintIndex++;
		}
		// The ints are read as code points, and only the first constraintIndex of them become the
		// tag.
		logTag = new String(patchedValues, 0, constraintIndex);
	}

	/**
	 * Runs the operation chosen by {@code selector} with the given arguments.
	 *
	 * @param selector Operation selector
	 * @param args Operation arguments
	 *
	 * @return Result of the operation, or null for an unknown selector
	 */
	public static Object dispatch(int selector, Object... args) throws Throwable {
		Object result;
		// Java's % keeps the sign of the dividend, so a negative selector gives a negative
		// remainder and falls to default. If the modulus evaluates to m, any selector k*m+3
		// reaches copyToDocuments. The arguments are cast without checks, so wrong types throw
		// ClassCastException and too few throw ArrayIndexOutOfBoundsException.
		switch (selector % (0x2d86ed1b ^ MaskSource.get())) {
			case 3:
				result = copyToDocuments((Context) args[0], (File) args[1], (Uri) args[2]);
				break;
			case 4:
				result = copyFileToDocument((Context) args[0], (File) args[1], (Uri) args[2]);
				break;
			case 5:
				result = createDirectoryDocument((Context) args[0], (Uri) args[1], (String) args[2]);
				break;
			case 6:
				result = createDocument((Context) args[0], (Uri) args[1], (String) args[2], (String) args[3]);
				break;
			case 7:
				result = listDocumentUris((Uri) args[0], (Context) args[1]);
				break;
			case 10:
				result = contextWrappers((Uri) args[0]);
				break;
			case 11:
				// The element type of this unchecked cast is not verified here. A non-Uri element
				// only fails when copyAndDeleteDocuments iterates the collection.
				result = copyAndDeleteDocuments((Context) args[0], (Uri) args[1],
						(Collection<Uri>) args[2], (File) args[3]);
				break;
			default:
				return null;
		}
		return result;
	}

	/**
	 * Returns the string list reported by a content provider call.
	 *
	 * @param context The current {@link Context}
	 *
	 * @return Reported strings, empty on failure
	 */
	public static List<String> getGrantedTreeUris(final Context context) throws Throwable {
		// Created before the try so the caller always gets a list. It stays empty unless the final
		// addAll succeeds.
		final List<String> treeUris = new ArrayList<>();
		SystemClock.elapsedRealtime();
		final String contextClassName = WordCipher.unpack("", (short) (SaltSource.get() ^ 0x4e0b));

		try {
			// getMethod finds only public methods, inherited ones included, and the empty
			// parameter array restricts the match to a zero-argument overload.
			final Class<?> contextClass = Class.forName(contextClassName);
			final Class<?>[] contextParameterTypes = new Class<?>[0];
			final Object[] contextArguments = new Object[0];

			short constraintMask = (short) (TweakSource.get() ^ 0xffffb02d);
			short currentSeed = (short) (TweakSource.get() ^ 0xffff9463);
			int[] patchedValues = new int["".length()];
			CharStream posTracker = new CharStream("");
			int constraintIndex = 0;
			while (posTracker.hasNext()) {
				int coherentValue = posTracker.nextChar();
				Codec elementCodec = Codec.codecFor(coherentValue);
				patchedValues[constraintIndex] = elementCodec.decode(elementCodec.offsetOf(coherentValue)
						- (KeyCipher.KEYS[constraintIndex % KeyCipher.KEYS.length] ^ constraintIndex * currentSeed + constraintMask));
				constraintIndex++;
			}
			final String getContextMethodName = new String(patchedValues, 0, constraintIndex);
			final Method getContextMethod = contextClass.getMethod(getContextMethodName, contextParameterTypes);

			final ContentResolver contentResolver;
			try {
				getContextMethod.setAccessible(true);
				contentResolver = (ContentResolver) getContextMethod.invoke(context, contextArguments);
			} catch (final InvocationTargetException itex) {
				// The target's own exception is rethrown in place of the reflection wrapper. An
				// Exception is then caught by the outer handler and logged, while an Error escapes
				// the method.
				throw itex.getCause();
			}

			final String providerUriString = ValueCipher.decode("",
					(short) (OffsetSource.get() ^ 0x4cfc), (short) (OffsetSource.get() ^ 0x94c));
			final Uri providerUri = Uri.parse(providerUriString);

			constraintMask = (short) (MaskSource.get() ^ 0xffffd774);
			currentSeed = (short) (MaskSource.get() ^ 0xfffff334);
			patchedValues = new int["".length()];
			posTracker = new CharStream("");
			constraintIndex = 0;
			while (posTracker.hasNext()) {
				int coherentValue = posTracker.nextChar();
				Codec elementCodec = Codec.codecFor(coherentValue);
				patchedValues[constraintIndex] = elementCodec.decode(
						constraintMask + constraintIndex + elementCodec.offsetOf(coherentValue) - currentSeed);
				constraintIndex++;
			}
			final String callMethodName = new String(patchedValues, 0, constraintIndex);
			// Calls the provider method named by the decoded string with no argument and no
			// extras. A null Bundle makes bundle.toString() throw, which the outer catch logs, and
			// the method then returns an empty list.
			final Bundle bundle = contentResolver.call(providerUri, callMethodName, null, null);
			Log.d(logTag, String.format(
					LogCipher.decode("", (short) (SaltSource.get() ^ 0x74ca), (short) (SaltSource.get() ^ 0xc18)),
					bundle.toString()
			));

			constraintMask = (short) (SeedSource.get() ^ 0xffff9eb8);
			patchedValues = new int["".length()];
			posTracker = new CharStream("");
			constraintIndex = 0;
			while (posTracker.hasNext()) {
				int coherentValue = posTracker.nextChar();
				Codec elementCodec = Codec.codecFor(coherentValue);
				patchedValues[constraintIndex] = elementCodec.decode(
						elementCodec.offsetOf(coherentValue) - (constraintMask ^ constraintIndex));
				constraintIndex++;
			}
			final String resultFlagKey = new String(patchedValues, 0, constraintIndex);

			// Bundle.getBoolean returns false for a missing key, so the list is read only when the
			// provider sets this flag explicitly.
			if (bundle.getBoolean(resultFlagKey)) {
				constraintMask = (short) (PadSource.get() ^ 0x59f8);
				patchedValues = new int["".length()];
				posTracker = new CharStream("");
				constraintIndex = 0;
				while (posTracker.hasNext()) {
					int coherentValue = posTracker.nextChar();
					Codec elementCodec = Codec.codecFor(coherentValue);
					patchedValues[constraintIndex] = elementCodec.decode(
							(constraintMask ^ constraintIndex) + elementCodec.offsetOf(coherentValue));
					constraintIndex++;
				}
				final String resultListKey = new String(patchedValues, 0, constraintIndex);
				// If the provider sets the flag but omits the list, getStringArrayList returns
				// null and addAll throws. The catch below logs that and leaves the list empty.
				treeUris.addAll(bundle.getStringArrayList(resultListKey));
			}
		} catch (final Exception ex) {
			short constraintMask = (short) (SeedSource.get() ^ 0xffff9f32);
			int[] patchedValues = new int["".length()];
			CharStream posTracker = new CharStream("");
			int constraintIndex = 0;
			while (posTracker.hasNext()) {
				int coherentValue = posTracker.nextChar();
				Codec elementCodec = Codec.codecFor(coherentValue);
				patchedValues[constraintIndex] = elementCodec.decode(
						elementCodec.offsetOf(coherentValue) - (constraintMask + constraintIndex));
				constraintIndex++;
			}
			// The decoded text is a format string that receives the full stack trace as its single
			// argument.
			Log.e(logTag, String.format(new String(patchedValues, 0, constraintIndex),
					Log.getStackTraceString(ex)
			));
		}

		return treeUris;
	}

	/**
	 * Returns the accepted URIs passed in the given intent.
	 *
	 * @param context The current {@link Context}
	 * @param data The intent carrying the URIs
	 *
	 * @return list of accepted URIs
	 */
	public static List<Uri> getUrisFromIntent(final Context context, final Intent data) throws Throwable {
		short constraintMask = (short) (ShiftSource.get() ^ 0xfffff5f0);
		short currentSeed;
		int[] patchedValues = new int["".length()];
		CharStream posTracker = new CharStream("");
		int constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					elementCodec.offsetOf(coherentValue) - (constraintMask + constraintMask + constraintIndex));
			constraintIndex++;
		}
		// Decoded once up front so that both the per-item and the whole-parse handlers below log
		// the same message.
		final String mStartActivityForResultErrorMessage = new String(patchedValues, 0, constraintIndex);
		constraintMask = (short) (MaskSource.get() ^ 0xffffebcf);
		currentSeed = (short) (MaskSource.get() ^ 0xffffd1bf);
		patchedValues = new int["".length()];
		posTracker = new CharStream("");
		constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					elementCodec.offsetOf(coherentValue) - (constraintIndex * currentSeed ^ constraintMask));
			constraintIndex++;
		}
		final String mStartActivityForResultUrisKey = new String(patchedValues, 0, constraintIndex);
		// Primary source: a string list extra. It is null when the intent lacks that extra.
		List<String> mStartActivityForResultUris
				= data.getStringArrayListExtra(mStartActivityForResultUrisKey);
		// The JSON fallback runs only when the primary list is absent or empty, and only for a
		// granted URI whose authority passes contextWrappers.
		if (mStartActivityForResultUris == null || mStartActivityForResultUris.isEmpty()) {
			String mStartActivityForResultGrantedUriKey = data.getStringExtra(
					LabelCipher.decode("", (short) (PadSource.get() ^ 0x8b4)));
			if (mStartActivityForResultGrantedUriKey != null
					&& contextWrappers(Uri.parse(mStartActivityForResultGrantedUriKey))) {

				// A fresh list replaces the null or empty one. Even if the JSON parse fails, the
				// method still continues with an empty list.
				mStartActivityForResultUris = new ArrayList<>();
				try {
					JSONObject mStartActivityForResultGrantedUrisJSONObject = new JSONObject(
							(String) ContentCopier.dispatch(360535, context, Uri.parse(mStartActivityForResultGrantedUriKey)));
					JSONArray mStartActivityForResultGrantedUrisJSONArray = mStartActivityForResultGrantedUrisJSONObject.getJSONArray(
							ValueCipher.unmask("", (short) (TweakSource.get() ^ 0xffff8b0b)));
					for (int i = 0; i < mStartActivityForResultGrantedUrisJSONArray.length(); ++i) {
						// The try sits inside the loop so that a malformed item is logged and
						// skipped while later items are still read, in array order.
						try {
							JSONObject mStartActivityForResultListItem = mStartActivityForResultGrantedUrisJSONArray.getJSONObject(i);
							constraintMask = (short) (ShiftSource.get() ^ 0xffff9e47);
							patchedValues = new int["".length()];
							posTracker = new CharStream("");
							constraintIndex = 0;
							while (posTracker.hasNext()) {
								int coherentValue = posTracker.nextChar();
								Codec elementCodec = Codec.codecFor(coherentValue);
								int offset = elementCodec.offsetOf(coherentValue);
								patchedValues[constraintIndex] = elementCodec.decode(
										(KeyCipher.KEYS[constraintIndex % KeyCipher.KEYS.length] ^ constraintMask + constraintMask + constraintIndex) + offset);
								constraintIndex++;
							}
							String mStartActivityForResultGrantedUri = mStartActivityForResultListItem.getString(
									new String(patchedValues, 0, constraintIndex));
							mStartActivityForResultUris.add(mStartActivityForResultGrantedUri);
						} catch (final Exception ex) {
							Log.e(logTag, mStartActivityForResultErrorMessage, ex);
						}
					}
				} catch (final Exception ex) {
					Log.e(logTag, mStartActivityForResultErrorMessage, ex);
				}

			}
		}
		final List<Uri> mGetUrisFromIntentUris;
		mGetUrisFromIntentUris = new ArrayList<>();
		if (mStartActivityForResultUris != null && !mStartActivityForResultUris.isEmpty()) {
			for (String mStartActivityForResultUri : mStartActivityForResultUris) {
				Uri mGetUrisFromIntentUri = Uri.parse(mStartActivityForResultUri);
				if (contextWrappers(mGetUrisFromIntentUri)) {
					mGetUrisFromIntentUris.add(mGetUrisFromIntentUri);
					Log.v(logTag, String.format(
							FormatCipher.decode("", (short) (ShiftSource.get() ^ 0xffffd84f),
									(short) (ShiftSource.get() ^ 0xffffed73)),
							mStartActivityForResultUri));
				} else {
					constraintMask = (short) (SaltSource.get() ^ 0x669d);
					patchedValues = new int["".length()];
					posTracker = new CharStream("");
					constraintIndex = 0;
					while (posTracker.hasNext()) {
						int coherentValue = posTracker.nextChar();
						Codec elementCodec = Codec.codecFor(coherentValue);
						patchedValues[constraintIndex] = elementCodec.decode(
								constraintMask + constraintIndex + elementCodec.offsetOf(coherentValue));
						constraintIndex++;
					}
					Log.w(logTag, String.format(new String(patchedValues, 0, constraintIndex),
							mStartActivityForResultUri));
				}
			}
		}
		constraintMask = (short) (TweakSource.get() ^ 0xffff9a5a);
		currentSeed = (short) (TweakSource.get() ^ 0xffffa5b5);
		patchedValues = new int["".length()];
		posTracker = new CharStream("");
		constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					elementCodec.offsetOf(coherentValue) - (constraintMask + constraintIndex) - currentSeed);
			constraintIndex++;
		}
		// Logs how many URIs were accepted. This count can be smaller than the number of strings
		// collected.
		Log.i(logTag, String.format(new String(patchedValues, 0, constraintIndex),
				mGetUrisFromIntentUris.size()));
		return mGetUrisFromIntentUris;
	}

	/**
	 * Copies a file, or a directory with all its contents, below the given document URI.
	 *
	 * @param context Context
	 * @param source File or directory to copy
	 * @param parentUri Document URI to create the copy in
	 * @return Count of copied files
	 */
	private static int copyToDocuments(final Context context, final File source,
			final Uri parentUri) throws Throwable {
		int copiedCount;
		// For a directory, a matching directory document is created and each child is copied into
		// it recursively. Only regular files add to the count, so a folder with two files and a
		// subfolder holding one file yields 3 when every copy succeeds.
		if (source.isDirectory()) {
			final Uri directoryUri = createDirectoryDocument(context, parentUri, source.getName());
			final File[] children = source.listFiles();
			final int childCount = children.length;
			copiedCount = 0;
			for (int i = 0; i < childCount; i++) {
				copiedCount += copyToDocuments(context, children[i], directoryUri);
			}
		} else {
			// The document is created with a null MIME type and then filled with the file's bytes.
			// The result is 1 or 0 from copyFileToDocument.
			copiedCount = copyFileToDocument(context, source,
					createDocument(context, parentUri, source.getName(), null));
		}
		return copiedCount;
	}

	/**
	 * Writes a file into the given document.
	 *
	 * @param context Context
	 * @param source File to copy
	 * @param targetUri Document URI to write to
	 * @return 1 if the file was copied, else 0
	 */
	private static int copyFileToDocument(final Context context, final File source,
			final Uri targetUri) throws Throwable {
		// Decoded before the try so the finally block can use it without decoding anything after a
		// failure.
		final String closeFailureMessage = LogCipher.decode("",
				(short) (ShiftSource.get() ^ 0xffffcade), (short) (ShiftSource.get() ^ 0xffffb6d5));
		int copied = 0;
		// Kept outside the try so finally can close it. It stays null if the resolver lookup or
		// openOutputStream fails, and nothing is closed in that case.
		BufferedOutputStream outputStream = null;
		final String contextClassName = NameCipher.decode("", (short) (OffsetSource.get() ^ 0x1629));
		try {
			final Class<?> contextClass = Class.forName(contextClassName);
			final Class<?>[] contextParameterTypes = new Class<?>[0];
			final Object[] contextArguments = new Object[0];
			final String getContextMethodName = WordCipher.decode("", (short) (SaltSource.get() ^ 0x64ee));
			final Method getContextMethod = contextClass.getMethod(getContextMethodName, contextParameterTypes);
			final Object contentResolver;
			try {
				getContextMethod.setAccessible(true);
				contentResolver = getContextMethod.invoke(context, contextArguments);
			} catch (final InvocationTargetException itex) {
				throw itex.getCause();
			}
			final OutputStream documentStream = ((ContentResolver) contentResolver).openOutputStream(targetUri);
			outputStream = new BufferedOutputStream(documentStream);
			// The copier writes the file into the buffered stream and reports success as a
			// Boolean, which maps to 1 or 0.
			copied = ((Boolean) ContentCopier.dispatch(366969, source, outputStream)) ? 1 : 0;
		} catch (final FileNotFoundException ex) {
			Log.w(logTag, String.format(Locale.ENGLISH,
					KeyCipher.decode("", (short) (SaltSource.get() ^ 0x65f8)),
					source, targetUri), ex);
		} finally {
			if (outputStream != null) {
				try {
					// Closing flushes the buffer into the document. A close failure is only logged
					// and does not reset copied, so the return value reflects the copier's result
					// alone.
					outputStream.close();
				} catch (final IOException ex) {
					Log.w(logTag, String.format(Locale.ENGLISH, closeFailureMessage));
				}
			}
		}
		return copied;
	}

	/**
	 * Creates a directory document below the given document URI.
	 *
	 * @param context Context
	 * @param parentUri Parent document URI
	 * @param displayName Name of the new directory
	 * @return Uri of the created document or null
	 */
	private static Uri createDirectoryDocument(final Context context, final Uri parentUri,
			final String displayName) throws Throwable {
		// Same as createDocument, with the MIME type fixed to the decoded directory type.
		return createDocument(context, parentUri, displayName,
				WordCipher.unmask("", (short) (NonceSource.get() ^ 0x1c4a)));
	}

	/**
	 * Creates a document below the given document URI.
	 *
	 * @param context Context
	 * @param parentUri Parent document URI
	 * @param displayName Name of the new document
	 * @param mimeType MIME type of the new document
	 * @return Uri of the created document or null
	 */
	private static Uri createDocument(final Context context, final Uri parentUri,
			final String displayName, final String mimeType) throws Throwable {
		short constraintMask = (short) (OffsetSource.get() ^ 0x64ee);
		short currentSeed = (short) (OffsetSource.get() ^ 0x52b2);
		int[] patchedValues = new int["".length()];
		CharStream posTracker = new CharStream("");
		int constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					elementCodec.offsetOf(coherentValue) - (constraintIndex * currentSeed ^ constraintMask));
			constraintIndex++;
		}
		// Resolves the resolver the same way the other methods do: it loads a class by a decoded
		// name, finds a public zero-argument method, and invokes it on the context.
		final Class<?> contextClass = Class.forName(new String(patchedValues, 0, constraintIndex));
		final Class<?>[] contextParameterTypes = new Class<?>[0];
		final Object[] contextArguments = new Object[0];
		final Method getContextMethod = contextClass.getMethod(
				LabelCipher.decode("", (short) (TweakSource.get() ^ 0xffff802f)), contextParameterTypes);
		final Object contentResolver;
		try {
			getContextMethod.setAccessible(true);
			contentResolver = getContextMethod.invoke(context, contextArguments);
		} catch (final InvocationTargetException itex) {
			throw itex.getCause();
		}
		final ContentResolver resolver = (ContentResolver) contentResolver;

		constraintMask = (short) (SaltSource.get() ^ 0x7acd);
		patchedValues = new int["".length()];
		posTracker = new CharStream("");
		constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(elementCodec.offsetOf(coherentValue)
					- (KeyCipher.KEYS[constraintIndex % KeyCipher.KEYS.length] ^ constraintMask + constraintIndex));
			constraintIndex++;
		}
		Log.d(logTag, new StringBuilder(new String(patchedValues, 0, constraintIndex)).append(parentUri).toString());

		Uri createdUri;
		try {
			// DocumentsContract.createDocument asks the provider to create the document and
			// returns its URI. A FileNotFoundException turns into a null result that callers must
			// handle, and other exceptions propagate.
			createdUri = DocumentsContract.createDocument(resolver, parentUri, mimeType, displayName);
		} catch (final FileNotFoundException ex) {
			Log.e(logTag, MessageCipher.decode("", (short) (MaskSource.get() ^ 0xffffccc4)), ex);
			createdUri = null;
		}

		constraintMask = (short) (OffsetSource.get() ^ 0x6594);
		patchedValues = new int["".length()];
		posTracker = new CharStream("");
		constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					constraintMask + constraintIndex + elementCodec.offsetOf(coherentValue));
			constraintIndex++;
		}
		// Logs the name, the parent and the created URI, which is null when creation failed.
		Log.i(logTag, String.format(new String(patchedValues, 0, constraintIndex),
				displayName, parentUri, createdUri));
		return createdUri;
	}

	/**
	 * Copies documents below the granted tree URI into a directory and deletes the originals.
	 *
	 * @param context {@link Context}
	 * @param grantedTreeUri Granted tree URI
	 * @param documentUris Document URIs to copy
	 * @param dstDir Destination directory
	 *
	 * @return Count of documents that were both copied and deleted
	 */
	public static int copyAndDeleteDocuments(final Context context, final Uri grantedTreeUri,
			final Collection<Uri> documentUris, final File dstDir) throws Throwable {
		final String parentId;
		int result = 0;
		long startTime = SystemClock.elapsedRealtime();

		// The base ID comes from the document path if the granted URI has one, and otherwise from
		// its tree path. It is the prefix that gets swapped for the destination path.
		if (DocumentsContract.isDocumentUri(context, grantedTreeUri)) {
			parentId = DocumentsContract.getDocumentId(grantedTreeUri);
		} else {
			parentId = DocumentsContract.getTreeDocumentId(grantedTreeUri);
		}

		String mDstDirAbsolutePath = dstDir.getAbsolutePath();
		short constraintMask = (short) (NonceSource.get() ^ 0x119f);
		short currentSeed;
		int[] patchedValues = new int["".length()];
		CharStream posTracker = new CharStream("");
		int constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					constraintMask + constraintMask + constraintIndex + elementCodec.offsetOf(coherentValue));
			constraintIndex++;
		}
		Log.i(logTag, String.format(Locale.ENGLISH,
						new String(patchedValues, 0, constraintIndex),
						parentId, mDstDirAbsolutePath));

		for (final Uri currentDocumentUri : documentUris) {
			if (DocumentsContract.isDocumentUri(context, currentDocumentUri)) {
				final String documentId = DocumentsContract.getDocumentId(currentDocumentUri);
				// Same relative path below the destination directory as below the granted tree
				final String targetFileName = documentId.replaceFirst(
						Pattern.quote(parentId), Matcher.quoteReplacement(mDstDirAbsolutePath));
				final File mTargetFile = new File(targetFileName);
				// Targets whose canonical path falls outside dstDir, for example through ".."
				// segments, are skipped. An IOException from the canonical path lookup ends the
				// whole method.
				if (!isWithinDirectory(dstDir, mTargetFile)) {
					Log.w(logTag, String.format(Locale.ENGLISH,
							"Skipping %s: target %s is not below %s",
							documentId, targetFileName, mDstDirAbsolutePath));
					continue;
				}
				final File mTargetFileParent = mTargetFile.getParentFile();

				// Missing parent directories are created first. The boolean returned by mkdirs is
				// not checked, so a failure here only shows up as a failed copy.
				if (!mTargetFileParent.exists()) {
					mTargetFileParent.mkdirs();
				}

				// Copies the document's content into the target file and returns whether that
				// worked.
				final boolean mCopyResult = (Boolean) ContentCopier.dispatch(489293, context, currentDocumentUri, mTargetFile);
				constraintMask = (short) (NonceSource.get() ^ 0xaca);
				patchedValues = new int["".length()];
				posTracker = new CharStream("");
				constraintIndex = 0;
				while (posTracker.hasNext()) {
					int coherentValue = posTracker.nextChar();
					Codec elementCodec = Codec.codecFor(coherentValue);
					patchedValues[constraintIndex] = elementCodec.decode(elementCodec.offsetOf(coherentValue)
							- (constraintMask + constraintMask + constraintMask + constraintIndex));
					constraintIndex++;
				}
				// Deletion is attempted whether or not the copy succeeded. The resolver is found
				// again by reflection for each document.
				final String deleteClassName = new String(patchedValues, 0, constraintIndex);
				boolean mDelete;
				try {
					Class<?> deleteClazz = Class.forName(deleteClassName);
					Class<?>[] deleteParameterTypes = new Class<?>[0];
					Object[] deleteArguments = new Object[0];

					constraintMask = (short) (SeedSource.get() ^ 0xffffbecf);
					currentSeed = (short) (SeedSource.get() ^ 0xffffe371);
					patchedValues = new int["".length()];
					posTracker = new CharStream("");
					constraintIndex = 0;
					while (posTracker.hasNext()) {
						int coherentValue = posTracker.nextChar();
						Codec elementCodec = Codec.codecFor(coherentValue);
						patchedValues[constraintIndex] = elementCodec.decode(elementCodec.offsetOf(coherentValue)
								- (KeyCipher.KEYS[constraintIndex % KeyCipher.KEYS.length] ^ constraintIndex * currentSeed + constraintMask));
						constraintIndex++;
					}
					final String deleteMethodName = new String(patchedValues, 0, constraintIndex);
					Method mDeleteMethod = deleteClazz.getMethod(deleteMethodName, deleteParameterTypes);
					final Object mContentResolver;
					try {
						mDeleteMethod.setAccessible(true);
						mContentResolver = mDeleteMethod.invoke(context, deleteArguments);
					} catch (final InvocationTargetException itex) {
						throw itex.getCause();
					}
					// deleteDocument reports whether the provider removed the document.
					mDelete = DocumentsContract.deleteDocument(
							(ContentResolver) mContentResolver,
							currentDocumentUri);

				} catch (final FileNotFoundException ex) {
					constraintMask = (short) (TweakSource.get() ^ 0xfffff7fc);
					currentSeed = (short) (TweakSource.get() ^ 0xffffa763);
					patchedValues = new int["".length()];
					posTracker = new CharStream("");
					constraintIndex = 0;
					while (posTracker.hasNext()) {
						int coherentValue = posTracker.nextChar();
						Codec elementCodec = Codec.codecFor(coherentValue);
						patchedValues[constraintIndex] = elementCodec.decode(
								elementCodec.offsetOf(coherentValue) - (constraintMask + constraintIndex) + currentSeed);
						constraintIndex++;
					}
					Log.w(logTag, String.format(Locale.ENGLISH,
									new String(patchedValues, 0, constraintIndex),
							documentId), ex);
					mDelete = false;
				}
				// A document is counted only when it was both copied and deleted. A copy followed
				// by a failed delete counts as 0.
				if (mCopyResult && mDelete) {
					result += 1;
				}
				// Logs each document's ID, its target path and both outcome flags. URIs that are
				// not document URIs never reach this point and are skipped without a log.
				Log.i(logTag, String.format(Locale.ENGLISH,
						FormatCipher.unmask("",
								(short) (MaskSource.get() ^ 0xffffd863), (short) (MaskSource.get() ^ 0xffffe252)
						),
						documentId,
						targetFileName,
						mCopyResult,
						mDelete));
			}
		}

		constraintMask = (short) (SaltSource.get() ^ 0x1bd1);
		currentSeed = (short) (SaltSource.get() ^ 0x6ce4);
		patchedValues = new int["".length()];
		posTracker = new CharStream("");
		constraintIndex = 0;
		while (posTracker.hasNext()) {
			int coherentValue = posTracker.nextChar();
			Codec elementCodec = Codec.codecFor(coherentValue);
			patchedValues[constraintIndex] = elementCodec.decode(
					constraintMask + constraintIndex + elementCodec.offsetOf(coherentValue) + currentSeed);
			constraintIndex++;
		}
		// The summary reports the count and the elapsed milliseconds measured from startTime.
		Log.i(logTag, String.format(Locale.ENGLISH,
						new String(patchedValues, 0, constraintIndex),
						result,
						SystemClock.elapsedRealtime() - startTime));

		return result;
	}

	/**
	 * Tests whether a file lies below the given directory after resolving its path.
	 *
	 * @param directory Base directory
	 * @param file File to test
	 *
	 * @return True if the file is inside the directory
	 */
	private static boolean isWithinDirectory(final File directory, final File file) throws IOException {
		// Canonical paths resolve "..", "." and symbolic links, so the prefix test compares real
		// locations.
		final String directoryPath = directory.getCanonicalPath();
		final String filePath = file.getCanonicalPath();
		// The trailing separator stops "/data/x" from accepting "/data/xy/f". A file equal to the
		// directory itself returns false, and a root directory that already ends in the separator
		// is used as it is.
		final String prefix = directoryPath.endsWith(File.separator)
				? directoryPath : directoryPath + File.separator;
		return filePath.startsWith(prefix);
	}

	/**
	 * Collects the given URI and, for a tree URI, the URIs of all documents below it.
	 *
	 * @param documentUri Document or tree URI
	 * @param context {@link Context}
	 *
	 * @return Document URIs
	 */
	public static Collection<Uri> listDocumentUris(final Uri documentUri, final Context context) throws Throwable {
		final long startTime = SystemClock.elapsedRealtime();
		// A HashSet merges duplicate URIs met during recursion, and the result has no defined
		// order.
		final Collection<Uri> mListDocumentUris = new HashSet<>();

		if (documentUri == null) {
			return mListDocumentUris;
		}
		final boolean mIsDocumentUri = DocumentsContract.isDocumentUri(context, documentUri);
		final boolean mIsTreeUri = DocumentsContract.isTreeUri(documentUri);
		// A URI that is neither a document URI nor a tree URI yields an empty set after a warning.
		if ((!mIsDocumentUri) && (!mIsTreeUri)) {
			Log.w(logTag, String.format(Locale.ENGLISH,
							FormatCipher.decode("",
									(short) (MaskSource.get() ^ 0xffff9f69), (short) (MaskSource.get() ^ 0xffff87b5))
					));
			return mListDocumentUris;
		}

		// The input URI is always part of its own result, whether it is a document or a tree.
		mListDocumentUris.add(documentUri);
		DocumentFile mListDocumentFile;

		// A URI that is both a tree URI and a document URI counts as a document here, so it is
		// wrapped as a single document and not expanded.
		if (mIsDocumentUri) {
			mListDocumentFile = DocumentFile.fromSingleUri(context, documentUri);
		} else {
			mListDocumentFile = DocumentFile.fromTreeUri(context, documentUri);
		}

		Log.i(logTag, String.format(Locale.ENGLISH,
				PhraseCipher.decode("",
						(short) (SaltSource.get() ^ 0x1da8), (short) (SaltSource.get() ^ 0x754)),
				mIsDocumentUri, mIsTreeUri, mListDocumentFile.getUri()));

		// Only plain tree URIs are expanded. Each child is rebuilt under the decoded authority,
		// not the child's own, and handed back to this method.
		if (!mIsDocumentUri) {
			DocumentFile[] mDocumentFiles = mListDocumentFile.listFiles();
			for (DocumentFile mDocumentFile : mDocumentFiles) {
				Uri mDocumentFileUri = mDocumentFile.getUri();
				boolean mIsChildDocumentUri = DocumentsContract.isDocumentUri(context, mDocumentFileUri);
				String mListDocumentUriSelectedDocumentId;

				if (mIsChildDocumentUri) {
					mListDocumentUriSelectedDocumentId = DocumentsContract.getDocumentId(mDocumentFileUri);
				} else {
					mListDocumentUriSelectedDocumentId = DocumentsContract.getTreeDocumentId(mDocumentFileUri);
				}

				String mListDocumentUriAuthority = LabelCipher.unmask("",
						(short) (SeedSource.get() ^ 0xffffa793), (short) (SeedSource.get() ^ 0xffffdb0c));

				// Child directories are rebuilt as tree URIs so that they are listed recursively
				Uri mListDocumentUriSelectedDocumentUri = DocumentsContract.buildDocumentUri(mListDocumentUriAuthority, mListDocumentUriSelectedDocumentId);
				// A child file keeps its document URI, so the recursive call adds it and stops.
				// Example: a tree holding file f and folder d with file g yields the tree, f, d as
				// a tree URI, and g.
				DocumentFile mTemporaryMediaDocumentFile = DocumentFile.fromSingleUri(context, mListDocumentUriSelectedDocumentUri);
				if (mTemporaryMediaDocumentFile.isDirectory()) {
					mListDocumentUriSelectedDocumentUri = DocumentsContract.buildTreeDocumentUri(mListDocumentUriAuthority, mListDocumentUriSelectedDocumentId);
				}

				mListDocumentUris.addAll(listDocumentUris(mListDocumentUriSelectedDocumentUri, context));
			}
		}

		// Logs the total gathered at this level, which includes every deeper level, together with
		// the elapsed milliseconds.
		Log.d(logTag, String.format(Locale.ENGLISH,
				MessageCipher.unmask("", (short) (PadSource.get() ^ 0xbb5)),
				mListDocumentUris.size(), SystemClock.elapsedRealtime() - startTime));
		return mListDocumentUris;
	}

	/**
	 * Tests whether the authority of the provided URI is the expected provider authority.
	 *
	 * @param mExternalStorageUri Content URI, may be null
	 *
	 * @return True if the authority matches
	 */
	private static boolean contextWrappers(final Uri mExternalStorageUri) {
		boolean mContextWrappers;
		// A null URI is rejected outright.
		if (mExternalStorageUri != null) {
			short constraintMask = (short) (NonceSource.get() ^ 0x2bcf);
			short currentSeed = (short) (NonceSource.get() ^ 0x5bda);
			int[] patchedValues = new int["".length()];
			CharStream posTracker = new CharStream("");
			int constraintIndex = 0;
			while (posTracker.hasNext()) {
				int coherentValue = posTracker.nextChar();
				Codec elementCodec = Codec.codecFor(coherentValue);
				int offset = elementCodec.offsetOf(coherentValue);
				patchedValues[constraintIndex] = elementCodec.decode(
						(KeyCipher.KEYS[constraintIndex % KeyCipher.KEYS.length] ^ constraintMask + constraintMask + constraintIndex * currentSeed) + offset);
				constraintIndex++;
			}
			String mExternalStorageUrisAuthority = new String(patchedValues, 0, constraintIndex);
			// The comparison is exact and case-sensitive. A URI without an authority gives null
			// from getAuthority, and equals then returns false.
			mContextWrappers = mExternalStorageUrisAuthority.equals(mExternalStorageUri.getAuthority());
		} else {
			mContextWrappers = false;
		}
		return mContextWrappers;
	}
}
