package com.lansabex.docviewer.apis.data.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 문서 정보를 저장하기 위한 클래스.
 */
public class ResDODocInfo implements Serializable {
  /**
   * Keep fixed so serialized instances stay readable.
   */
  public static final long serialVersionUID = 49102783569283766L;
  /** 문서 아이디 */
  public String mDocId = null;
  /** 원래 문서명 */
  public String mOriginalName = null;
  /** 문서 구분 타입 */
  public String mDocType = null;
  /** 멀티 시트 여부 */
  public boolean mIsMultiSheet = false;
  /** 암호잠금 여부 */
  public boolean mIsEncrypted = false;

  /** 문서의 Sheet 리스트를 가지고 있는 리스트 */
  public List<SheetEntry> mSheetEntryList = null;

  /**
   * 문서정보 생성자.
   * 
   * @param docId 문서 ID
   * @param originalName 원본 문서명(확장자 포함)
   * @param docType 문서 구분 타입
   * @param isMultiSheet 멀티 시트 여부
   * @param isEncrypted 암호잠금 여부
   */
  public ResDODocInfo(String docId, String originalName, String docType, boolean isMultiSheet, boolean isEncrypted) {
    // Created first so addSheetEntry can append at once. The list starts empty and is never null
    // after construction.
    mSheetEntryList = new ArrayList<SheetEntry>();
    this.mDocId = docId;
    this.mOriginalName = originalName;
    this.mDocType = docType;
    this.mIsMultiSheet = isMultiSheet;
    this.mIsEncrypted = isEncrypted;
  }

  /**
   * sheet를 추가한다.
   * 
   * @param index sheet index
   * @param caption sheet caption
   */
  public void addSheetEntry(int index, String caption) {
    // Repeated indexes are kept as separate entries, and order follows the calls.
    SheetEntry entry = new SheetEntry();
    entry.mIndex = index;
    entry.mCaption = caption;
    mSheetEntryList.add(entry);
  }

  /**
   * 문서 아이디를 반환한다.
   * 
   * @return 문서 아이디
   */
  public String getDocId() {
    return mDocId;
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
   * 원래 문서명을 반환한다.
   * 
   * @return 원래 문서명
   */
  public String getOriginalName() {
    return mOriginalName;
  }

  /**
   * 문서의 시트리스트 정보를 반환한다.
   * 
   * @return 문서의 시트 리스트 정보
   */
  public List<SheetEntry> getSheetEntryList() {
    // Returns the live list, not a copy.
    return mSheetEntryList;
  }

  /**
   * 암호잠금 여부를 반환한다.
   * 
   * @return 암호잠금 여부
   */
  public boolean isEncrypted() {
    return mIsEncrypted;
  }

  /**
   * 멀티시트 여부를 반환한다.
   * 
   * @return 멀티시트 여부
   */
  public boolean isMultiSheet() {
    return mIsMultiSheet;
  }

  /**
   * 문서의 Sheet 정보를 저장하기 위한 Sheet Entry 정보 클래스.
   */
  public class SheetEntry implements Serializable {
    /**
     * SheetEntry is a non-static inner class. Each instance holds a reference to its ResDODocInfo,
     * so it can only be created through one, and serializing it also writes the enclosing object.
     */
    public static final long serialVersionUID = 61342366005698513L;
    /** 시트 인덱스 */
    public int mIndex = 0;
    /** 시트 캡션 */
    public String mCaption = null;

    /**
     * caption을 반환한다.
     * 
     * @return caption
     */
    public String getCaption() {
      return mCaption;
    }

    /**
     * index를 반환한다.
     * 
     * @return index
     */
    public int getIndex() {
      return mIndex;
    }
  }
}
