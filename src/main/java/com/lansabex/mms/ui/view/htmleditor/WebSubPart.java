/*
 * Describes one embedded resource by content id, content URI, file name, MIME type, path and size.
 * The constructor is the only code here that sets these six values, though the public fields can
 * still be reassigned, and the getters return them unchanged.
 */
package com.lansabex.mms.ui.view.htmleditor;

public class WebSubPart {
	public String mCid;
	public String mContentUri;
	public String mFileName;
	public String mMimeType;
	public String mPath;
	public long mFileSize;
	public WebSubPart(String cid, String contentUri, String fileName, String mimeType, String path, long fileSize) {
		this.mCid = cid;
		this.mContentUri = contentUri;
		this.mFileName = fileName;
		this.mMimeType = mimeType;
		this.mPath = path;
		this.mFileSize = fileSize;
	}
	
	public String getCid() {
		return mCid;
	}
	
	public String getContentUri() {
		return mContentUri;
	}
	
	public String getFileName() {
		return mFileName;
	}
	
	public String getMimeType() {
		return mMimeType;
	}
	
	public String getPath() {
		return mPath;
	}

	public long getFileSize() {
		return mFileSize;
	}
}
