package com.lansabex.docviewer.apis.data.params;

import java.util.Stack;

/**
 * Parameter들 중 범용적으로 사용되는 변수들은 static member로써 선언
 */
public class CommonStaticParams {
	/**
	 * Created lazily by getInstance(). assign() and copy() read and write this shared instance,
	 * not the object they are called on.
	 */
	public static CommonStaticParams smInstance;
	public String mAttachToken = null; // 첨부파일 token
	public String mMsgUid = null; // Message uid
	public String mUserInfo = null; // 사용자 정보
	public String mGroupId = null; // 부서 정보
	public String mLanguageCode = null; // 언어 정보
	public String mTag = null; // tagging
	public String mOriginalFileName = null; // 리소스의 원본 파일 명
	public boolean mShowToast = true; // toast 표시 여부
	public boolean mHaltOnError = false; // 에러 발생 시 정지 여부
	public String mSiteType = null; // Site type
	public String mAdditionalInfo = null; // Site type parameter
	public int mIndicatedSecureLevel = 0; // 요청 보안 레벨
	public String mContentsId = null; // 콘텐츠 Id
	public boolean mDoPreconvert = false; // 변환 서버 프리 컨버젼 여부
	public boolean mKeepPage = false; // Page 정보 유지 여부
	public Stack<Object> mStackPayload = null;
	public String mConverterType = "dv";
	// 저장 가능 여부
	public boolean mIsDownloadable = false;

	/**
	 * Resets session values when the instance is torn down. mMsgUid, mDoPreconvert and mKeepPage
	 * are not reset here. The payload stack is emptied before its reference is dropped.
	 */
	private void clear() {
		this.mAttachToken = null;
		this.mUserInfo = null;
		this.mGroupId = null;
		this.mTag = null;
		this.mLanguageCode = null;
		this.mOriginalFileName = null;
		this.mShowToast = true;
		this.mHaltOnError = false;
		this.mSiteType = null;
		this.mContentsId = null;
		this.mAdditionalInfo = null;
		this.mIndicatedSecureLevel = 0;
		if (this.mStackPayload != null) {
			this.mStackPayload.clear();
			this.mStackPayload = null;
		}
		this.mConverterType = "dv";
		this.mIsDownloadable = false;
	}

	/**
	 * getInstance
	 * 
	 * @return CommonStaticParams
	 */
	public static CommonStaticParams getInstance() {
		// Creates the instance on first call. After removeInstance() the next call makes a fresh
		// one with field defaults.
		if (smInstance == null)
			smInstance = new CommonStaticParams();
		return smInstance;
	}

	/**
	 * assign
	 * 
	 * @param rParams
	 * @return void
	 */
	public void assign(CommonStaticParams rParams) {
		// Writes into smInstance whatever the receiver is. Does nothing if rParams is null or the
		// instance has not been created yet. mAdditionalInfo, mConverterType, mIsDownloadable and
		// the payload stack keep their current values.
		if (rParams == null || smInstance == null)
			return;

		smInstance.mAttachToken = rParams.mAttachToken;
		smInstance.mMsgUid = rParams.mMsgUid;
		smInstance.mUserInfo = rParams.mUserInfo;
		smInstance.mGroupId = rParams.mGroupId;
		smInstance.mLanguageCode = rParams.mLanguageCode;
		smInstance.mTag = rParams.mTag;
		smInstance.mOriginalFileName = rParams.mOriginalFileName;
		smInstance.mShowToast = rParams.mShowToast;
		smInstance.mHaltOnError = rParams.mHaltOnError;
		smInstance.mSiteType = rParams.mSiteType;
		smInstance.mIndicatedSecureLevel = rParams.mIndicatedSecureLevel;
		smInstance.mContentsId = rParams.mContentsId;
		smInstance.mDoPreconvert = rParams.mDoPreconvert;
		smInstance.mKeepPage = rParams.mKeepPage;
	}

	/**
	 * copy
	 * 
	 * @return CommonStaticParams
	 */
	public CommonStaticParams copy() {
		// Snapshot of smInstance, not of this. Returns null when no instance exists. The payload
		// stack is not carried over, so the copy starts with none.
		CommonStaticParams cpyCommonParams = null;
		if (smInstance != null) {
			cpyCommonParams = new CommonStaticParams();
			cpyCommonParams.mAttachToken = smInstance.mAttachToken;
			cpyCommonParams.mMsgUid = smInstance.mMsgUid;
			cpyCommonParams.mUserInfo = smInstance.mUserInfo;
			cpyCommonParams.mGroupId = smInstance.mGroupId;
			cpyCommonParams.mLanguageCode = smInstance.mLanguageCode;
			cpyCommonParams.mTag = smInstance.mTag;
			cpyCommonParams.mOriginalFileName = smInstance.mOriginalFileName;
			cpyCommonParams.mShowToast = smInstance.mShowToast;
			cpyCommonParams.mHaltOnError = smInstance.mHaltOnError;
			cpyCommonParams.mSiteType = smInstance.mSiteType;
			cpyCommonParams.mAdditionalInfo = smInstance.mAdditionalInfo;
			cpyCommonParams.mIndicatedSecureLevel = smInstance.mIndicatedSecureLevel;
			cpyCommonParams.mContentsId = smInstance.mContentsId;
			cpyCommonParams.mDoPreconvert = smInstance.mDoPreconvert;
			cpyCommonParams.mKeepPage = smInstance.mKeepPage;
			cpyCommonParams.mConverterType = smInstance.mConverterType;
			cpyCommonParams.mIsDownloadable = smInstance.mIsDownloadable;
		}

		return cpyCommonParams;
	}

	/**
	 * finalize
	 */
	@Override
	public void finalize() throws Throwable {
		// Public so that removeInstance() can call it directly. It resets fields rather than
		// releasing any resource.
		clear();
		super.finalize();
	}

	/**
	 * @return additionalInfo
	 */
	public String getAdditionalInfo() {
		return mAdditionalInfo;
	}

	/**
	 * @return attachToken
	 */
	public String getAttachToken() {
		return mAttachToken;
	}

	/**
	 * @return contentsId
	 */
	public String getContentsId() {
		return mContentsId;
	}

	/**
	 * @return converterType
	 */
	public String getConverterType() {
		return mConverterType;
	}

	/**
	 * @return doPreconvert
	 */
	public boolean getDoPreconvert() {
		return mDoPreconvert;
	}

	/**
	 * @return groupId
	 */
	public String getGroupId() {
		return mGroupId;
	}

	/**
	 * @return indicatedSecureLevel
	 */
	public int getIndicatedSecureLevel() {
		return mIndicatedSecureLevel;
	}

	/**
	 * @return languageCode
	 */
	public String getLanguageCode() {
		return mLanguageCode;
	}

	/**
	 * @return messageUid
	 */
	public String getMsgUid() {
		return mMsgUid;
	}

	/**
	 * @return originalFileName
	 */
	public String getOriginalFileName() {
		return mOriginalFileName;
	}

	/**
	 * @return siteType
	 */
	public String getSiteType() {
		return mSiteType;
	}

	/**
	 * @return tag
	 */
	public String getTag() {
		return mTag;
	}

	/**
	 * @return userInfo
	 */
	public String getUserInfo() {
		return mUserInfo;
	}

	/**
	 * @return the 저장 가능 여부
	 */
	public boolean isDownloadable() {
		return mIsDownloadable;
	}

	/**
	 * @return haltOnError
	 */
	public boolean isHaltOnError() {
		return mHaltOnError;
	}

	/**
	 * @return keepPage
	 */
	public boolean isKeepPage() {
		return mKeepPage;
	}

	/**
	 * isPayloadExists
	 * 
	 * @return boolean
	 */
	public boolean isPayloadExists() {
		// False both when no stack was ever created and when it has been emptied.
		if (mStackPayload != null && mStackPayload.size() > 0)
			return true;

		return false;
	}

	/**
	 * @return showToast
	 */
	public boolean isShowToast() {
		return mShowToast;
	}

	/**
	 * popPayload
	 * 
	 * @return Object
	 */
	public Object popPayload() {
		// A null return only means no stack exists. Popping an empty but existing stack throws
		// EmptyStackException. A pushed null also comes back as null, so check isPayloadExists()
		// first.
		if (mStackPayload == null)
			return null;

		return mStackPayload.pop();
	}

	/**
	 * pushPayload
	 * 
	 * @param rPayload
	 * @return void
	 */
	public void pushPayload(Object rPayload) {
		// The stack is created on first push; clear() drops it again.
		if (mStackPayload == null)
			mStackPayload = new Stack<Object>();

		mStackPayload.push(rPayload);
	}

	/**
	 * removeInstance
	 */
	public void removeInstance() {
		// Any Throwable from finalize() is swallowed. If one is thrown, the null assignment is
		// skipped and smInstance stays set.
		if (smInstance != null) {
			try {
				smInstance.finalize();
				smInstance = null;
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * @param rAdditionalInfo
	 *            설정할 additionalInfo
	 */
	public void setAdditionalInfo(String rAdditionalInfo) {
		this.mAdditionalInfo = rAdditionalInfo;
	}

	/**
	 * @param rAttachToken
	 *            설정할 attachToken
	 */
	public void setAttachToken(String rAttachToken) {
		this.mAttachToken = rAttachToken;
	}

	/**
	 * @param rContentsId
	 *            설정할 contentsId
	 */
	public void setContentsId(String rContentsId) {
		this.mContentsId = rContentsId;
	}

	/**
	 * @param rConverterType
	 *            설정할 converterType
	 */
	public void setConverterType(String rConverterType) {
		this.mConverterType = rConverterType;
	}

	/**
	 * @param rDoPreconvert
	 *            설정할 doPreconvert
	 */
	public void setDoPreconvert(boolean rDoPreconvert) {
		this.mDoPreconvert = rDoPreconvert;
	}

	/**
	 * @param rIsDownloadable
	 *            설정할 저장 가능 여부
	 */
	public void setDownloadable(boolean rIsDownloadable) {
		this.mIsDownloadable = rIsDownloadable;
	}

	/**
	 * @param rGroupId
	 *            설정할 groupId
	 */
	public void setGroupId(String rGroupId) {
		this.mGroupId = rGroupId;
	}

	/**
	 * @param rHaltOnError
	 *            설정할 haltOnError
	 */
	public void setHaltOnError(boolean rHaltOnError) {
		this.mHaltOnError = rHaltOnError;
	}

	/**
	 * @param rIndicatedSecureLevel
	 *            설정할 indicatedSecureLevel
	 */
	public void setIndicatedSecureLevel(int rIndicatedSecureLevel) {
		this.mIndicatedSecureLevel = rIndicatedSecureLevel;
	}

	/**
	 * @param rKeepPage
	 *            설정할 keepPage
	 */
	public void setKeepPage(boolean rKeepPage) {
		this.mKeepPage = rKeepPage;
	}

	/**
	 * @param rLanguageCode
	 *            설정할 languageCode
	 */
	public void setLanguageCode(String rLanguageCode) {
		this.mLanguageCode = rLanguageCode;
	}

	/**
	 * @param rMessageUid
	 *            설정할 messageUid
	 */
	public void setMsgUid(String rMessageUid) {
		this.mMsgUid = rMessageUid;
	}

	/**
	 * @param rOriginalFileName
	 *            설정할 originalFileName
	 */
	public void setOriginalFileName(String rOriginalFileName) {
		this.mOriginalFileName = rOriginalFileName;
	}

	/**
	 * @param rShowToast
	 *            설정할 showToast
	 */
	public void setShowToast(boolean rShowToast) {
		this.mShowToast = rShowToast;
	}

	/**
	 * @param rSiteType
	 *            설정할 siteType
	 */
	public void setSiteType(String rSiteType) {
		this.mSiteType = rSiteType;
	}

	/**
	 * @param rTag
	 *            설정할 tag
	 */
	public void setTag(String rTag) {
		this.mTag = rTag;
	}

	/**
	 * @param rUserInfo
	 *            설정할 userInfo
	 */
	public void setUserInfo(String rUserInfo) {
		this.mUserInfo = rUserInfo;
	}
}
