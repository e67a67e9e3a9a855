package com.lansabex.docviewer.apis.data.params;

import java.io.Serializable;

/**
 * DocViewer 동작을 위해 사용되는 Params 클래스
 */

public class AppParams implements Serializable {
	/**
	 * Fixed serialVersionUID. Changing it makes previously serialized AppParams objects fail to
	 * deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = -4191000312551932245L;

	public String mAppTunnelAddress = ""; // 보안 터널링 사용시 터널의 주소
	public int mAppTunnelPort = 0; // 보안 터널링 사용시 터널의 포트

	public String mAttachToken = ""; // attachToken
	public String mMsgUid = ""; // message uid

	/**
	 * Defaults to true here. NetworkStaticParams has no initializer for its tunnel flag, so that
	 * one stays false until set.
	 */
	public boolean mAppTunnelUse = true; // 보안 터널링 사용 여부
	public String mManagerAddress = ""; // 변환시스템과 tcp 통신 접속 주소

	public boolean mPreOperation = false; // 프리컨버젼 및 프리페치 수행 여부
	public String mUserInfo = ""; // 사용자 ID
	public String mGroupId = ""; // 그룹 ID
	public String mTag = "gen"; // Tagging
	public String mOriginalFileName = ""; // 리소스의 원본 파일명

	public String mSiteType = "siteLink"; // site 타입
	public int mSheetIndex = 0; // 동작 시 필요한 Sheet Index
	public int mPageNum = 1; // 동작 시 필요한 Page num

	public String mSiteRules = ""; // site별 설정 : Rule

	public String mLanguageCode = ""; // 언어 코드

	public int mIndicatedSecureLevel = 0; // 클라이언트가 요구하는 보안 레벨
	public boolean mShowToast = true; // 일부 Toast 출력 여부
	public boolean mHaltOnError = false; // 에러 발생 시 정지 여부 결정

	public byte mPrintType = 2; // Print 타입
	public boolean mIsTablet = false; // 단말의 tablet 여부
	public boolean mIsAvailableMemo = true; // 메모기능 사용 여부
	public boolean mIsAvailableCombinedPDF = true; // PDF merge 기능 사용 여부
	public boolean mIsEvaporable = false; // 일부 데이터 일발성(재생산 가능) 설정
	public boolean mIsFadeInOnStart = true; // DocViewer 시작 시 투명 애니메이션 동작
											// 여부
	public boolean mIsHideToolBarWhileNoTouch = true; // Touch 이벤트 유무에 따른 Tool
														// 바 자동 등장
														// 퇴장 여부
	// 글자 두께 적용 여부
	public boolean mApplyThickGlyph = false;
	// 두꺼운 글자 적용 되었을때 글자의 두께
	public double mThickGlyphWidth = 4.0;
	// (ms) request 타임아웃
	public int mRequestTimeout = 60000;
	// 전송 방식
	public int mTransMethod = 1;
	public boolean mDoPreconvert = false; // 변환서버 프리 컨버젼 여부를 결정하는 변수
	// JPEG 썸네일 사용 여부
	public boolean mIsSupportJPEGThumbnail = true;
	/**
	 * Same default of 3 as ViewStaticParams.DEFAULT_PAGE_CACHE_RANGE. The thick glyph width above
	 * defaults to 4.0 here but to 0 in ViewStaticParams.
	 */
	public int mPrimaryPageCacheRange = 3;
	public boolean mIsScrollViewMode = false; // 스크롤뷰 호출 여부
	/**
	 * Matches the ViewStaticParams defaults: 100 page infos and 300 thumbnails.
	 */
	public int mMaxCachePageInfos = 100;
	public int mMaxCacheThumbnails = 300;
	public boolean mKeepPage = false; // 현재 페이지 UI 저장 여부
	public String mConverterType = "dv"; // Client 변환 방식
	// 초기 변환 요청 타입
	public int mInitReqType = 0;
	public boolean mIsDownloadable = false; // 저장 가능 여부
}
