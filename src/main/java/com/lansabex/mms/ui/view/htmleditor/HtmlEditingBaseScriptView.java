/*
 * Extends WebView into an HTML editor whose content lives in page JavaScript: Java methods build
 * script calls with escaped string arguments and run them through evaluateJavascript, so results
 * arrive later in callbacks. Image insertion is a pipeline: insertImageWithResizing turns a file
 * or content URI into a path and reads its rotation. It then decodes, optionally rotates and
 * re-encodes the image into a temp clone, and insertImage builds an img tag sized in CSS pixels
 * and inserts it at the cursor. Replacing an image first deletes the old element and steps the
 * caret back one position. After each insertion the view height is re-measured from the page body
 * after a delay. mContext is not assigned by any constructor, so callers set it before using the
 * image or resize methods.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;

import app.ui.CommonUtils;
import app.ui.SearchEntry;

public class HtmlEditingBaseScriptView extends WebView {

	public static final String LOGTAG = "HtmlEditingView";
	public static final boolean DEBUG = true;

	public enum InsertionPosition
	{
		INSERT_AT_BEGINNING,
		INSERT_AT_CURSOR,
		INSERT_AT_END
	}

	/**
	 * Temp folder for image clones, resolved once at class load from the application files
	 * directory; getCloneFilePath creates it on demand.
	 */
	public static final String TEMP_DIRECTORY = MDApp.getAppContext().getFilesDir() + "/.EmailTempImage/";

	public InputConnection mChromeInputConnection = null;
	public HEVInputConnection mHEVInputConnection = null;
	public Context mContext;

  	public HtmlEditingBaseScriptView(Context context) {
		super(context);
	}

  	public HtmlEditingBaseScriptView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public HtmlEditingBaseScriptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	/**
	 * Looks up WebView.evaluateJavascript by reflection and invokes it on this view; any failure
	 * is printed and swallowed, and resultCallback is then never called.
	 */
	public void callEvaluateJavascript(String script, ValueCallback<String> resultCallback)
	{
		Object[] args = new Object[]{script, resultCallback};

		try {
			WebView.class.getMethod("evaluateJavascript", String.class, ValueCallback.class).invoke(this, args);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * inserting the given value in the position given by {@link com.lansabex.mms.ui.view.htmleditor.HtmlEditingBaseScriptView.InsertionPosition}
	 * @param value
	 * @param position
	 */
	public void insertContent(String value, InsertionPosition position, ValueCallback<String> resultCallback)
	{
		Log.d(LOGTAG, "insertContent value = [" + value + "], position = [" + position + "]");

		// Escapes the markup so it can sit inside the single-quoted JavaScript literal below.
		String replacedStr = removeNewlineCharacterForHoKim(value);
		if (replacedStr == null)
			return;

		// The position is sent as its enum constant name, e.g. 'INSERT_AT_CURSOR', for the page
		// script to interpret.
		callEvaluateJavascript("javascript:insertContent('" + replacedStr + "', '" + position + "');", resultCallback);

		// Scheduled right after the script is queued; the delayed measure in
		// resizeHtmlEditingViewHeight gives the page time to lay out the new content.
		resizeHtmlEditingViewHeight();
	}

	public void insertContentToSavedPosition(String contentID)
	{
		Log.d(LOGTAG, "insertContentToSavedPosition value = [" + contentID + "]");

		String replacedStr = removeNewlineCharacterForHoKim(contentID);
		if (replacedStr == null)
			return;

		callEvaluateJavascript("javascript:insertContentToSavedPosition('" + replacedStr + "');", null);
		resizeHtmlEditingViewHeight();
	}

	public void requestUpdateCurText()
	{
		callEvaluateJavascript("javascript:requestUpdateCurText();", null);
	}

	public void saveCursorPosition()
	{
		callEvaluateJavascript("javascript:saveCurrentCursorPosition();", null);
	}

	public void moveCursorToRange()
	{
		callEvaluateJavascript("javascript:moveCursorToRange();", null);
	}

	public void getEditorBodyTextWithoutConfidential(ValueCallback<String> resultCallback)
	{
		callEvaluateJavascript("javascript:getEditorBodyTextWithoutConfidential();", resultCallback);
	}


	/**
	 * Makes text fit inside a single-quoted JavaScript string. Backslashes are doubled first, so
	 * the backslashes later added before quotes are not doubled again. U+2028 and U+2029 become
	 * escape sequences because JavaScript treats them as line terminators. CR and LF are dropped
	 * rather than escaped. Example: a'b followed by a newline becomes a\'b.
	 */
	public String removeNewlineCharacterForHoKim(String source)
	{
		String result = source;
		result = result.replace("\\", "\\\\");
		result = result.replace("\'", "\\\'");
		result = result.replace("\u2028", "\\u2028");
		result = result.replace("\u2029", "\\u2029");
		result = result.replace("\n","");
		result = result.replace("\r","");
		return result;
	}

	/**
	 *Insert or replace an image element specified by imageURL to the Element Position or the Cursor Position.
	 * @param imageURL
	 * @param resultCallback
	 * @param bEditingElementID
	 * @return The Inserted or replaced ElementID
	 */
	public String insertImage(String imageURL, ValueCallback<String> resultCallback, String bEditingElementID)
	{

		if( bEditingElementID != null )
		{
			// in the case of editing element ( or replaced Image)
			// 0. Delete Target.
			// 1. Move to Right position.
			// 2. Insert new image.

			//0. Delete Target.
			Log.d(LOGTAG, "bEditingElementID : " + bEditingElementID);
			// The element id is escaped the same way as inserted content because it is embedded in
			// a quoted script argument.
			callEvaluateJavascript("javascript:deleteElement('" + removeNewlineCharacterForHoKim(bEditingElementID) + "');", null);

			//1. Move to right position.
			moveCursorToLeft();
		}

		// 2. Insert new image.

		String contentID = generateContentID(imageURL);
		long captureTime = System.currentTimeMillis();

		// A null or empty content id, e.g. from a null URL, aborts before any markup is built, and
		// the method returns null.
		if( contentID == null || true == contentID.isEmpty() || 0 == captureTime)
			return null;

		// The new element id is HEV followed by the current epoch milliseconds;
		// setTouchListenerAtImage receives the same id so the page can attach its handler to this
		// image.
		String newImageELementID = "HEV" + String.valueOf(captureTime);
		// URL and content id pass through escapeHtmlAttribute so quotes or angle brackets cannot
		// end the attribute early; the content id is stored in the name attribute.
		String value = "<img id=\"" + newImageELementID + "\" src=\"" + escapeHtmlAttribute(imageURL) + "\" name=\"" + escapeHtmlAttribute(contentID) + "\" />";

		insertContent(value, InsertionPosition.INSERT_AT_CURSOR, resultCallback);
		callEvaluateJavascript("javascript:setTouchListenerAtImage('" + newImageELementID + "');", null);
		return newImageELementID;
	}

	/**
	 *Insert or replace an image element specified by imageURL to the Element Position or the Cursor Position.
	 * @param imageURL
	 * @param resultCallback
	 * @param bEditingElementID
	 * @return The Inserted or replaced ElementID
	 */
	public String insertImage(String imageURL, int width, int height, String bEditingElementID, final ValueCallback<String> resultCallback)
	{

		if( bEditingElementID != null )
		{
			// in the case of editing element ( or replaced Image)
			// 0. Delete Target.
			// 1. Move to Right position.
			// 2. Insert new image.

			//0. Delete Target.
			Log.d(LOGTAG, "bEditingElementID : " + bEditingElementID);
			callEvaluateJavascript("javascript:deleteElement('" + removeNewlineCharacterForHoKim(bEditingElementID) + "');", null);

			//1. Move to right position.
			moveCursorToLeft();
		}

		// 2. Insert new image.
		String contentID = generateContentID(imageURL);
		long captureTime = System.currentTimeMillis();

		if( contentID == null || true == contentID.isEmpty() || 0 == captureTime)
			return null;

		String newImageELementID = "HEV" + String.valueOf(captureTime);
		String value = "<img id=\"" + newImageELementID + "\" src=\"" + escapeHtmlAttribute(imageURL) + "\" name=\"" + escapeHtmlAttribute(contentID);

		// Width and height arrive in physical pixels and are divided by display density to get CSS
		// pixels; e.g. 1000 px at density 2.625 becomes 380px after truncation.
		float scale =  mContext.getResources().getDisplayMetrics().density;
		width = (int)(width / scale);
		height = (int)(height / scale);

		value += "\" width=\""+  width + "px" +  "\" height=\""  + height + "px" + "\" />";
		insertContent(value, InsertionPosition.INSERT_AT_CURSOR, resultCallback);
		callEvaluateJavascript("javascript:setTouchListenerAtImage('" + newImageELementID + "');", null);
		return newImageELementID;
	}

	/**
	 * Replaces & first so the entities produced for quotes and angle brackets are not escaped a
	 * second time.
	 */
	private static String escapeHtmlAttribute(String value)
	{
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Returns -1 unless mChromeInputConnection is a BaseInputConnection, in which case the
	 * selection start is read from its Editable.
	 */
	public int getSelectionStart()
	{
		int returnValue = -1;

		if(mChromeInputConnection instanceof BaseInputConnection)
		{
			Editable editable = ((BaseInputConnection)mChromeInputConnection).getEditable();
			returnValue = Selection.getSelectionStart(editable);
		}

		return returnValue;
	}

	public String generateContentID(String imageURL)
	{
		if( imageURL == null )
			return null;

		Uri srcUri = Uri.parse(imageURL);

		String result = imageURL;
		String srcUriScheme = srcUri.getScheme();

		// URLs with no scheme, or a scheme other than file or content, keep their full text before
		// the underscore step.
		if( srcUriScheme != null && srcUri.getScheme().equals("file") )
		{
			result = result.substring(7);
		}
		else  if( srcUriScheme != null && srcUri.getScheme().equals("content") )
		{
			result = result.substring(10);
		}

		if( result != null )
		{
			result = result.replace("/", "_");
			if(true == result.startsWith("_"))
				result = result.substring(1);

			// remove extension.
			int tPos = result.lastIndexOf(".");
			if(tPos != -1)
				result = result.substring(0, tPos);
		}
		return result;
	}

	/**
	 * Places the caret one position before the start reported by getSelectionStart, through
	 * mHEVInputConnection; insertImage calls it after deleting a replaced element and before
	 * inserting the new one.
	 */
	public void moveCursorToLeft() {
		// recalculate position to previous position ( one position before.)
		int selstart = getSelectionStart();
		//Bring Original CurrentP-1 select
		mHEVInputConnection.setSelection(selstart - 1, selstart - 1);
	}

	public String insertImage(String imageURL, ValueCallback<String> resultCallback)
	{
		return insertImage(imageURL, resultCallback, null);
	}


	/**
	 * Returns an empty string on each handled failure, otherwise the new element id, followed by
	 * || and the clone path when isReturnClonePath is true. Content queries that return no cursor
	 * or no row throw IllegalArgumentException instead.
	 */
	public String insertImageWithResizing(String htmlFragment, boolean setPosScroll, boolean isReturnClonePath)
	{
		Log.d(LOGTAG, "####################### htmlFragment :" + htmlFragment);

		Cursor cursor = null;
		String filePath = null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		Uri srcUri = Uri.parse(htmlFragment);
		// Rotation is read from the original URI before it is reduced to a file path, since
		// MediaStore orientation is looked up by URI.
		int angle = getDegreeOfRotatedImage(srcUri);
		if(srcUri.getScheme().equals("file"))
		{
			filePath = srcUri.getPath();
		}
		else if(srcUri.getScheme().equals("content"))
		{
			// URIs whose text contains either marker skip the query, leave filePath null and end
			// at the empty-string return below.
			if( srcUri.toString().contains("picasa") || srcUri.toString().contains("sns")) {
				// nothing to do
			} else {
				ContentResolver mCr = mContext.getContentResolver();
				// Resolves the content URI to a file path through the MediaStore DATA column; the
				// finally closes the cursor even when the no-row exception is thrown.
				cursor = mCr.query(srcUri, null, null, null, null);
				if( cursor != null)
				{
					try {
						if(true == cursor.moveToFirst())
							filePath = cursor.getString(cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.ImageColumns.DATA));
						else
							throw new IllegalArgumentException("Query on " + srcUri + "return 0");
					} finally {
						cursor.close();
					}
					Log.d(LOGTAG, "insertImage file_scheme: conten, filePath : " + filePath);
				} else {
					throw new IllegalArgumentException("Query on " + srcUri + "return null.");
				}
			}

		} else {

			Log.d(LOGTAG, "Uri is not either file or content scheme");
			//Uri is not either file or content scheme => error.
			return "";
		}

		if (filePath == null) {
			return "";
		}
		Log.d(LOGTAG, "####################### absoluteFilePath :" + filePath);

		Bitmap bitmap = null;
		// This method inserts the clone's URL, not the source file's, so the editor refers to a
		// copy under TEMP_DIRECTORY.
		String cloneFilePath = getCloneFilePath(filePath);
		File cloneFile = new File(cloneFilePath);
		File originFile = new File(filePath);

		// Sources of 1 MiB or more are decoded at a quarter of their width and height, one
		// sixteenth of the pixels.
		if (1048576L <= originFile.length())
		{
			options.inSampleSize = 4;
			Log.d(LOGTAG, "####################### originalFile.length() : " + originFile.length());
		}

		try
		{
			// An out-of-memory decode or an undecodable file yields the empty string.
			bitmap = BitmapFactory.decodeFile(filePath, options);
		} catch (OutOfMemoryError e) {
			return "";
		}
		if (bitmap == null) {
			return "";
		}

		Bitmap newBitmap = null;
		if (angle != 0) {
			Matrix matrix = new Matrix();
			// Rotation is around the bitmap centre; createBitmap with this matrix returns a new
			// bitmap sized to the rotated bounds.
			matrix.setRotate(angle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
			try {
				newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			} catch (OutOfMemoryError e) {
				return "";
			}
			// Explain. Because After "BitmapFactory.decodeFile(filePath, options);" function called
			// when the image is rotated ( 90 or 270 ), the width and height will be wrong value.
			// thus, when it would be recalculated width and height data for obtaining next procedure.

			if(angle != 0 && angle != 180 ) {
				// outWidth and outHeight already reflect inSampleSize here, because the decode was
				// not bounds-only.
				int tmpVal = options.outWidth;
				options.outWidth = options.outHeight;
				options.outHeight = tmpVal;
			}
			bitmap = newBitmap;
		}

		if (bitmap == null) {
			return "";
		}
		Log.d(LOGTAG, "####################### htmlFragment : " + String.valueOf(options.outHeight) + " "+ String.valueOf(options.outWidth));

		// A zero width would divide by zero in the aspect-ratio calculation below.
		if (0  == options.outWidth) {
			return "";
		}

		int oriWidth = options.outWidth;
		int oriHeight = options.outHeight;

		// mContext must be an Activity here, because the display size comes from its window
		// manager.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mDisplayWidth = dm.widthPixels;
		int mDisplayHeight = dm.heightPixels;
		// Using the shorter display side keeps the fitted width valid in both orientations.
		if (mDisplayWidth > mDisplayHeight) {
			mDisplayWidth = mDisplayHeight;
		}

		// Target width is that side minus the view's horizontal padding, and the height keeps the
		// aspect ratio; e.g. a 1080 px side with no padding and a 1000x750 decoded image give
		// 1080x810.
		int applyWidth = mDisplayWidth - getPaddingLeft() - getPaddingRight();
		int applyHeight = applyWidth * oriHeight / oriWidth;

		// Large, rotated or HEIC images are written from the decoded bitmap, so the clone is
		// downsampled and upright; other files are copied byte for byte.
		if( 1048576L <= originFile.length() || angle != 0 || isHeicFile(options,cloneFilePath))
		{
			Log.d(LOGTAG, "####################### htmlFragment : Big Data");
			if (bitmap != null) {
				try {
					FileOutputStream fileOutputStream = new FileOutputStream(cloneFilePath);
					// write the decoded bitmap to the clone file
					if (cloneFilePath.toLowerCase().lastIndexOf(".jpg") > 0 || cloneFilePath.toLowerCase().lastIndexOf(".jpeg") > 0 || isHeicFile(options,cloneFilePath)) {
						Log.d(LOGTAG, "####################### htmlFragment : Bitmap.CompressFormat.JPEG");
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
						fileOutputStream.flush();
						fileOutputStream.close();
					} else if (cloneFilePath.toLowerCase().lastIndexOf("png") > 0) {
						Log.d(LOGTAG, "####################### htmlFragment : Bitmap.CompressFormat.PNG");
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

						fileOutputStream.flush();
						fileOutputStream.close();
					} else {
						// For other formats the just-opened empty clone stream is closed and the
						// clone receives the original bytes unchanged.
						fileOutputStream.close();
						if (true != copyFile(filePath, cloneFilePath)) {
							Log.v(LOGTAG, "####################### insertImageWithResizing : copyFile Fail !!!");
							return "";
						}
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return "";
				} catch (IOException e) {
					e.printStackTrace();
					return "";
				}
			}
		} else {
			if (true != copyFile(filePath, cloneFilePath)) {
				Log.d(LOGTAG, "####################### insertImageWithResizing : copyFile Fail !!!");
				return "";
			}
		}

		String clonedURL = Uri.fromFile(cloneFile).toString();

		if (clonedURL == null) {
			return "";
		}
		Log.d(LOGTAG, "####################### htmlFragment : " + clonedURL);

		String ret;
		// Images narrower than the target keep their own size rather than being scaled up;
		// continuing the example, 1080 > 1000, so 1000x750 is used. A zero width inserts the image
		// without size attributes.
		if (0 != applyWidth) {
			if(applyWidth > oriWidth)
			{
				applyWidth = oriWidth;
				applyHeight = oriHeight;
			}
			// When the page's insert reports "true", the view height is switched to wrap content.
			ret = insertImage(clonedURL,applyWidth, applyHeight, null,
					new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String s) {

							if (true == s.equalsIgnoreCase("true")) {
								setWebViewHeightWrapContent();
							}
						}
					});
		} else {
			ret = insertImage(clonedURL, new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String s) {
					if (true == s.equalsIgnoreCase("true")) {
						setWebViewHeightWrapContent();
					}
				}
			});
		}

		// The || separator is what insertImageFileToWebView splits on.
		if (true == isReturnClonePath)
			return ret + "||" + cloneFilePath;
		else
			return ret;
	}

	/** HEIF */
	private boolean isHeicFile(BitmapFactory.Options options, String filepath) {
		// Matches on the MIME type reported by the decoder, or on a .heic or .heif substring after
		// the first character of the path.
		return ("image/heic".equalsIgnoreCase(options.outMimeType) || "image/heif".equalsIgnoreCase(options.outMimeType) ||
				filepath.toLowerCase().lastIndexOf(".heic") > 0 || filepath.toLowerCase().lastIndexOf(".heif") > 0);
	}

	/**
	 * Gives the MediaStore orientation value for MediaStore content URIs and 90, 180 or 270 from
	 * EXIF for file URIs; other URIs, failures and any other EXIF orientation give 0.
	 */
	public int getDegreeOfRotatedImage(Uri uri)
	{
		int orientation = 0;
		if (uri != null) {
			String authority = uri.getAuthority();
			// Only content URIs whose authority starts with the MediaStore authority are queried;
			// query errors are printed and leave 0.
			if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && authority != null && authority.startsWith(android.provider.MediaStore.AUTHORITY)) {
				Cursor cursor = null;
				try {
					cursor = mContext.getContentResolver().query(uri, null, null, null, null);
					if (cursor != null && cursor.moveToFirst()) {
						orientation = cursor.getInt(cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.ImageColumns.ORIENTATION));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						try {
							cursor.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {

				ExifInterface exif = null;
				try {
					// An unreadable file makes the constructor throw, and 0 is returned.
					exif = new ExifInterface(uri.getPath());
				} catch (Exception e) {
					e.printStackTrace();
					return orientation;
				}
				int orientationTag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				if (orientationTag == ExifInterface.ORIENTATION_ROTATE_90) {
					orientation = 90;
				} else if (orientationTag == ExifInterface.ORIENTATION_ROTATE_180) {
					orientation = 180;
				} else if (orientationTag == ExifInterface.ORIENTATION_ROTATE_270) {
					orientation = 270;
				}
			}
		}
		return orientation;
	}

	/**
	 * Builds the clone path in TEMP_DIRECTORY from the source file name, with spaces turned into
	 * underscores. When the source exists, a System.nanoTime prefix keeps repeated inserts of the
	 * same file from sharing a clone. A null path returns null.
	 */
	public String getCloneFilePath(String filePath)
	{
		Log.d(LOGTAG, "getCloneFilePath filePath" + filePath);
		if( filePath == null)
			return null;

		File file = new File(TEMP_DIRECTORY);
		// Creates the folder if it is missing, before any clone is written.
		file.mkdirs();
		String cloneFilePath;
		File src = new File(filePath);
		String fileName = src.getName();
		if(fileName != null)
			fileName = fileName.replace(" ", "_");

		cloneFilePath = TEMP_DIRECTORY;
		if(true == src.exists())
			cloneFilePath += String.valueOf(System.nanoTime()) + fileName;
		else
			cloneFilePath += fileName;

		Log.d(LOGTAG, "getCloneFilePath String filePath " + cloneFilePath);
		return cloneFilePath;
	}



	/**
	 * Streams src to dst in 2 KiB chunks and returns false on a missing file or a read or write
	 * error, true otherwise; both streams are closed either way.
	 */
	private boolean copyFile(String src, String dst) {
		FileInputStream inputStream = null;
		FileOutputStream outputStream = null;
		try {
			inputStream = new FileInputStream(src);
			outputStream = new FileOutputStream(dst);
			int readByte = 0;
			byte[] buffer = new byte[2 * 1024];
			while (true) {
				if (-1 == (readByte = inputStream.read(buffer))) {
					break;
				} else {
					outputStream.write(buffer,0, readByte);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		finally {
			try {
				if(inputStream != null)
					inputStream.close();
				if(outputStream != null)
					outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * Unlike the content escaper, this leaves newlines and U+2028/U+2029 in place.
	 */
	public void replaceRecommandWord(String enterWord, ValueCallback<String> resultCallback) {
		// escape the word so it stays inside the JavaScript string literal
		String escapedWord = enterWord == null ? null : enterWord.replace("\\", "\\\\").replace("'", "\\'");
		callEvaluateJavascript("javascript:replaceRecommandWord('" + escapedWord + "');", resultCallback);
	}

	public SearchEntry insertImageFileToWebView(String sourceFilePath) {
		SearchEntry attURI = null;
		File orgiFile = new File(sourceFilePath);
		long fileSize = 0;
		if (orgiFile.exists()) {
			fileSize = orgiFile.length();
		}

		String replacedPath = insertImageWithResizingAfterReturnPath("file://"+ sourceFilePath); // elementId||cloneFilePath
		if (replacedPath.isEmpty()) {
			IMDLog.push(MDApp.GLOBAL_TAG,"insertImageWithResizingAfterReturnPath return invalid File path ",4);
			return	attURI;
		}

		// StringTokenizer treats each | as a delimiter and merges runs, so id||path splits into
		// exactly two tokens when neither part contains |.
		StringTokenizer tokens = new StringTokenizer(replacedPath, "||", false);
		if(tokens.countTokens() >= 2) {
			String id = tokens.nextToken(); // element id
			String cloned = tokens.nextToken(); // clone file path
			File cloneFile = new File(cloned);
			String contentUri;
			if (cloneFile.exists()) {
				fileSize = cloneFile.length(); //update fileSize
				IMDLog.push(MDApp.GLOBAL_TAG, "cloneFilePath : " + cloned, 3);
				contentUri = "file://" + cloned;
			} else {
				IMDLog.push(MDApp.GLOBAL_TAG,"insertImageWithResizingAfterReturnPath return invalid File path ",4);
				return	attURI;
			}

			attURI =  new SearchEntry(id, contentUri, fileSize);

		} else {
			IMDLog.push(MDApp.GLOBAL_TAG,"insertImageWithResizingAfterReturnPath return invalid File path ",4);
			return	attURI;

		}
		return attURI;
	}
	public String insertImage(String src) {
		return insertImage(src, null, null);
	}

	public String insertImage(String src, String bEditingElementID) {
		return insertImage(src,null, bEditingElementID);
	}

	public String insertImage(String src, int width, int  height)
	{
		return insertImage(src,width,height, null,null);
	}

	public String insertImage(String src, int width, int  height, String bEditingElementID)
	{
		return insertImage(src,width,height, bEditingElementID, null);
	}

	public String insertImageWithResizingAfterReturnPath(String htmlFragment)
	{
		return insertImageWithResizing(htmlFragment, false, true);
	}


	/**
	 * Only FrameLayout and LinearLayout params are changed; any other params type leaves the
	 * height as it is.
	 */
	public void setWebViewHeightWrapContent()
	{
		IMDLog.push(MDApp.GLOBAL_TAG, "setWebViewHeightWrapContent", 3);
		if(getLayoutParams() instanceof  FrameLayout.LayoutParams) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
			params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
			setLayoutParams(params);
		} else if (getLayoutParams() instanceof  LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
			params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			setLayoutParams(params);
		}
	}

	/**
	 * True when getDegreeOfRotatedImage reports any nonzero rotation for the URL.
	 */
	public Boolean isImageNeedToRotate(String imageURL)
	{
		Uri srcUri = Uri.parse(imageURL);
		if( 0 != getDegreeOfRotatedImage(srcUri) )
			return true;
		else
			return false;
	}
	/**
	 * Resize the height of HtmlEditingView
	 */
	public void resizeHtmlEditingViewHeight() {

		// Minimum height floor: 200 dp on tablets and 333 dp otherwise, converted to pixels.
		int defaultHeight = MDApp.isTablet() ? CommonUtils.dpToPx(MDApp.getAppContext(), 200.0F) : CommonUtils.dpToPx(MDApp.getAppContext(), 333.0F);
		final int finalDefaultHeight = defaultHeight;
		// The 700 ms delay lets the page lay out inserted content before its body height is read.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				// Calls evaluateJavascript directly rather than through the reflective helper.
				evaluateJavascript("javascript:getBodyHeight();", new ValueCallback<String>() {

					@Override
					public void onReceiveValue(String s) {
						try {
							int contentsHeight = Integer.parseInt(s);
							ViewGroup.LayoutParams layoutParams = getLayoutParams();

							// The page reports CSS pixels; multiplying by system density gives
							// view pixels, e.g. 500 at density 3 is 1500.
							int dpFactor = (int) (contentsHeight * Resources.getSystem().getDisplayMetrics().density);
							// The height only grows: a smaller body leaves it unchanged, and a
							// grown height is raised to at least the floor. A non-numeric result
							// fails parsing and is caught.
							if (layoutParams.height < dpFactor) {
								layoutParams.height = dpFactor;
								if (layoutParams.height < finalDefaultHeight) {
									layoutParams.height = finalDefaultHeight;
								}
								setLayoutParams(layoutParams);
							}
							IMDLog.push(MDApp.GLOBAL_TAG, "HEOrgWebViewClient set body size layoutParams.height " + layoutParams.height, 3);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		}, 700L);
	}


}
