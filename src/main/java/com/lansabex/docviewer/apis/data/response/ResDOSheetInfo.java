package com.lansabex.docviewer.apis.data.response;

import java.io.Serializable;

/**
 * Sheet에 대한 정보를 저장하기 위한 클래스.<br>
 */
public class ResDOSheetInfo implements Serializable {
  public static final long serialVersionUID = -433423706832743712L;
  /** 시트 인덱스 */
  public int mIndex;
  /** 시트 캡션 */
  public String mCaption;
  /** 시트페이지 갯수 */
  public int mNumPages;
  /** 시트 비어있음 여부 */
  public boolean mIsEmpty;

  /**
   * 응답 데이터 시트정보 생성자.
   * 
   * @param index 시트순서
   * @param caption 시트 캡션
   * @param numPages 시트의 페이지 개수
   * @param isEmpty 시트 비어있음 여부
   */
  public ResDOSheetInfo(int index, String caption, int numPages, boolean isEmpty) {
    // Values are set only through the constructor, though the public fields can still be written.
    // mIsEmpty is stored separately and is not derived from mNumPages.
    this.mIndex = index;
    this.mCaption = caption;
    this.mNumPages = numPages;
    this.mIsEmpty = isEmpty;
  }

  /**
   * 시트 캡션을 반환한다.
   * 
   * @return 시트 캡션
   */
  public String getCaption() {
    return mCaption;
  }

  /**
   * 시트 인덱스를 반환한다.
   * 
   * @return 시트 인덱스
   */
  public int getIndex() {
    return mIndex;
  }

  /**
   * 시트 페이지 개수를 반환한다.
   * 
   * @return 시트 페이지 개수
   */
  public int getNumPages() {
    return mNumPages;
  }

  /**
   * 시트 비어있음 여부를 반환한다.<br>
   * 
   * @return 시트 비어있음 여부
   */
  public boolean isEmpty() {
    return mIsEmpty;
  }

}
