package com.lansabex.docviewer.apis.data.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * 문서의 패키지 정보를 저장하기 위한 클래스.<br>
 */
public class ResDOPackInfo implements Serializable {
  public static final long serialVersionUID = 578093179123484371L;
  /** 사용자가 확인할 수 있는 문서명 */
  public String mOriginalName = null;
  /** 문서 구분 타입 */
  public String mDocType = null;

  /** File Entry 리스트를 가지고 있는 리스트 */
  public ArrayList<FileEntry> mFileEntryList = null;

  /**
   * 패키지정보 생성자.
   * 
   * @param originalName 원본 문서명(확장자 포함)
   * @param docType 문서 구분 타입
   */
  public ResDOPackInfo(String originalName, String docType) {
    // The list starts empty. There is no add method here, so entries go in through
    // getFileEntryList.
    mFileEntryList = new ArrayList<FileEntry>();
    mFileEntryList.clear();

    this.mOriginalName = originalName;
    this.mDocType = docType;
  }

  /**
   * 문서 구분 타입을 반환한다.
   * 
   * @return 문서 구분 타입
   */
  public String getDocType() {
    return mDocType;
  }

  /**
   * File Entry 리스트를 반환한다.
   * 
   * @return File Entry 리스트
   */
  public ArrayList<FileEntry> getFileEntryList() {
    return mFileEntryList;
  }

  /**
   * 원래 문서명을 반환한다.
   * 
   * @return 원래 문서명
   */
  public String getOriginalName() {
    return mOriginalName;
  }

  /**
   * 패키지 변환 문서의 노드 정보
   */
  public class FileEntry implements Serializable {
    /**
     * FileEntry is a non-static inner class. It needs a ResDOPackInfo instance to be created, and
     * serializing it also writes that enclosing object. mLastUpdated is a mutable Date held by
     * reference.
     */
    public static final long serialVersionUID = 5240251610160863123L;
    /** 파일 순서 */
    public int mOrderId;
    /** 파일 Caption */
    public String mCaption;
    /** 파일 마지막 수정시간 */
    public Date mLastUpdated;
    /** 파일 크기 */
    public long mSize;
  }
}
