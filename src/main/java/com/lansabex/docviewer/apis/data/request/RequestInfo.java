package com.lansabex.docviewer.apis.data.request;

import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.common.DVUtils;
import com.lansabex.docviewer.apis.data.params.CommonStaticParams;

import requestdata.CombineRequestInfo;
import requestdata.RequestHeader;
import requestdata.TargetInfo;

import java.io.Serializable;
import java.util.Locale;

/**
 * 요청 정보를 가지고 있다.
 */
public class RequestInfo implements Serializable, Cloneable {
  /**
   * Keep this value fixed. Changing it makes instances serialized earlier unreadable.
   */
  public static final long serialVersionUID = 3081068926504508131L;
  /** 헤더 */
  public RequestHeader mHeader = null;
  /** 문서 수명 여부 */
  public boolean mIsEvaporable = false;
  /** 표시 문서명(사용자가 인식하는 문서명) */
  public String mShownDocName = null;
  /** 콘텐츠 타입(사용자가 인식하는 문서 파일 형식) */
  public int mContentsType = 0;
  /** 복합 변환 정보 */
  public CombineRequestInfo mCombineRequestInfo = null;
  /** 변환 대상 정보 */
  public TargetInfo mTargetInfo = null;

  /**
   * 복합 변환 정보를 반환한다.
   * 
   * @return 복합 변환 정보
   */
  public CombineRequestInfo getCombineRequestInfo() {
    return mCombineRequestInfo;
  }

  /**
   * 콘텐츠 타입(사용자가 인식하는 문서 파일 형식)을 반환한다.
   * 
   * @return 콘텐츠 타입(사용자가 인식하는 문서 파일 형식)
   */
  public int getContentsType() {
    return mContentsType;
  }

  /**
   * 문서를 변환할 변환기 타입을 반환한다.
   * 
   * @return 변환기 타입
   */
  public String getConverterType() {
    // The converter type is read from the end of the target chain, not from mTargetInfo itself.
    return getEndPointTarget().getConverterType();
  }

  /**
   * EndPointTarget을 반환한다.
   * 
   * @return EndPointTarget
   */
  public TargetInfo getEndPointTarget() {
    // Requires mTargetInfo to be non-null. The loop follows links until no further target is
    // reachable.
    TargetInfo ts = mTargetInfo;

    while (true) {
      // A sub-target always takes precedence over the option's next target or output target.
      if (ts.getSubTarget() != null) {
        ts = ts.getSubTarget();
      } else if (ts.getOption() == null) {
        return ts;
      } else if (ts.getOption().getNextTarget() != null) {
        ts = ts.getOption().getNextTarget();
      } else if (ts.getOption().getOutput() == null || ts.getOption().getOutput().getTarget() == null) {
        return ts;
      } else {
        ts = ts.getOption().getOutput().getTarget();
      }
    }
  }

  /**
   * 헤더를 반환한다.
   * 
   * @return 헤더
   */
  public RequestHeader getHeader() {
    return mHeader;
  }

  /**
   * 문서 수명 여부를 반환한다.
   * 
   * @return 문서 수명 여부
   */
  public boolean getIsEvaporable() {
    return mIsEvaporable;
  }

  /**
   * 세션 아이디를 반환한다.
   * 
   * @return 세션 아이디
   */
  public String getSessionId() {
    // Requires mHeader to be non-null. setSessionId has the same requirement.
    return mHeader.getSessionId();
  }

  /**
   * 표시 문서명(사용자가 인식하는 문서명)을 반환한다.
   * 
   * @return 표시 문서명(사용자가 인식하는 문서명)
   */
  public String getShownDocName() {
    return mShownDocName;
  }

  /**
   * 변환 대상 정보를 반환한다.
   * 
   * @return 변환 대상 정보
   */
  public TargetInfo getTargetInfo() {
    return mTargetInfo;
  }

  /**
   * 복합 변환 정보를 설정한다.
   * 
   * @param combineRequestInfo 복합 변환 정보
   */
  public void setCombineRequestInfo(CombineRequestInfo combineRequestInfo) {
    mCombineRequestInfo = combineRequestInfo;
  }

  /**
   * 헤더를 설정한다.
   * 
   * @param header 헤더
   */
  public void setHeader(RequestHeader header) {
    mHeader = header;
  }

  /**
   * 문서 수명 여부를 설정한다.
   * 
   * @param isEvaporable 문서 수명 여부
   */
  public void setIsEvaporable(boolean isEvaporable) {
    mIsEvaporable = isEvaporable;
  }

  /**
   * 프린트 타입을 설정한다.
   * 
   * @param printType 프린트 타입
   */
  public void setPrintType(byte printType) {
    // Requires the end-point target to carry an option with an output and a print option. Any
    // value other than 1 or 2, including 0 and negatives, selects bitmap.
    switch (printType) {
    case 1:
      getEndPointTarget().getOption().getOutput().getPrintOption().setPrintType("vector");
      break;
    case 2:
      getEndPointTarget().getOption().getOutput().getPrintOption().setPrintType("pdfs");
      break;

    default:
      getEndPointTarget().getOption().getOutput().getPrintOption().setPrintType("bitmap");
      break;
    }
  }

  /**
   * 세션 아이디를 설정한다.
   * 
   * @param sessionId 세션 아이디
   */
  public void setSessionId(String sessionId) {
    mHeader.setSessionId(sessionId);
  }

  /**
   * 표시 문서명(사용자가 인식하는 문서명)을 설정한다.
   * 
   * @param shownDocName 표시 문서명(사용자가 인식하는 문서명)
   */
  public void setShownDocName(String shownDocName) {
    mShownDocName = shownDocName;
    // The content type is derived from the same name, so both fields always change together here.
    mContentsType = DVCommon.getContentType(shownDocName);
  }

  /**
   * 변환 대상 정보를 설정한다.
   * 
   * @param targetInfo 변환 대상 정보
   */
  public void setTargetInfo(TargetInfo targetInfo) {
    mTargetInfo = targetInfo;
  }

  /**
   * 파일명을 갱신한다.<br>
   * 원본 파일명, 변환 대상의 파일명과 확장자, 표시 문서명을 함께 바꾼다.
   * 
   * @param name 새 파일명
   */
  public void updateOriginalName(String name) {
    // The shared singleton is updated first, then only the top-level target. Sub-targets and next
    // targets keep their old names.
    CommonStaticParams.getInstance().setOriginalFileName(name);
    mTargetInfo.setFileName(name);
    mTargetInfo.setFileExt(DVUtils.extractFileExt(name).toLowerCase(Locale.ENGLISH));

    mShownDocName = name;
  }

  @Override
  public RequestInfo clone() throws CloneNotSupportedException {
    // super.clone copies fields shallowly. The header and target get their own copies when
    // present, while mCombineRequestInfo stays shared between the original and the clone.
    RequestInfo info = (RequestInfo) super.clone();
    if (mHeader != null) {
      info.setHeader(mHeader.clone());
    }
    if (mTargetInfo != null) {
      info.setTargetInfo(mTargetInfo.clone());
    }
    return info;
  }
}
