package com.lansabex.docviewer.apis.data;

/**
 * One embedded document on a page. The four descriptive fields are fixed by the constructor; the
 * thumbnail stays null until setThumbnailBuf stores one.
 */
public class EmbeddedDocumentInfo {
	/**
	 * 문서 내 순번
	 */
	public int mOrderId;

	/**
	 * 파일 타입
	 */
	public String mContentsType;

	/**
	 * 문서에 저장된 object 명
	 */
	public String mObjectId;

	/**
	 * 문서에 저장된 컨텐츠 명(or 파일명) 
	 */
	public String mName;
	
	/**
	 * Null means no thumbnail has been received; the array is kept as passed, not copied.
	 */
	public byte[] mThumbnailBuf = null;

	public EmbeddedDocumentInfo(int a_orderId, String a_contentsType, String a_objectId, String a_name) {
		mOrderId = a_orderId;
		mContentsType = a_contentsType;
		mObjectId = a_objectId;
		mName = a_name;
	}

	/**
	 * 파일 타입을 반환한다.
	 * 
	 * @return 파일 타입
	 */
	public String getContentsType() {
		return mContentsType;
	}

	/**
	 * 문서에 저장된 컨텐츠 명(or 파일명)을 반환한다.
	 * 
	 * @return 문서에 저장된 컨텐츠 명
	 */
	public String getName() {
		return mName;
	}

	/**
	 * 문서에 저장된 object 명을 반환한다.
	 * 
	 * @return 문서에 저장된 object 명
	 */
	public String getObjectId() {
		return mObjectId;
	}

	/**
	 * 문서 내 순번을 반환한다.
	 * 
	 * @return 문서 내 순번
	 */
	public int getOrderId() {
		return mOrderId;
	}

	/**
	 * 서버로 부터 새로 받는 EmbeddedDocument 썸네일을 저장한다.
	 * 
	 * @param a_imageData 썸네일 이미지
	 */
	public void setThumbnailBuf(byte[] a_imageData) {
		mThumbnailBuf = a_imageData;
	}
	
	/**
	 * 서버로 부터 새로 받는 EmbeddedDocument 썸네일을 반환한다.
	 * 
	 * @return mThumbnailBuf 썸네일 이미지
	 */
	public byte[] getThumbnailBuf() {
		return mThumbnailBuf;
	}
}
