package com.lansabex.docviewer.apis.data.response;

import java.util.ArrayList;

/**
 * 하나의 시트의 전체 이미지에 대한 기본 정보 및 부가 정보를 저장하는 클래스.
 * 이미지 크기, 해상도 등의 기본 정보와, 하이퍼링크, 객체 정보 등의
 * 이미지에 대한 부가 정보가 포함된다.
 */
public class ResDOWholeSheetInfo extends ResDOAddendumInfoContainer {
  /**
   * Keep fixed so serialized instances stay readable.
   */
  public static final long serialVersionUID = 7031423721321326577L;

  /** 시트 순서 */
  public int mIndex;
  /** 시트 캡션 */
  public String mCaption;
  /** 이미지 너비 */
  public int mWidth;
  /** 이미지 높이 */
  public int mHeight;
  /** 이미지 해상도 */
  public int mDpi;
  /** 기준 셀 너비 */
  public int mCriterionCellWidth;
  /** 기준 셀 높이 */
  public int mCriterionCellHeight;

  /**
   * 응답 데이터 시트정보 생성자.
   */
  public ResDOWholeSheetInfo() {
    // Only the embedded list is created; mHyperlinkEntryList keeps its null default here. Numeric
    // fields start at 0 and the caption at null until their setters run.
    mEmbeddedEntryList = new ArrayList<EmbeddedEntry>(0);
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
   * 기준 셀 높이 사이즈를 반환한다.
   * 
   * @return 기준 셀 높이 사이즈 
   */
  public int getCriterionCellHeight() {
    return mCriterionCellHeight;
  }

  /**
   * 기준 셀 너비 사이즈를 반환한다.
   * 
   * @return 기준 셀 너비 사이즈 
   */
  public int getCriterionCellWidth() {
    return mCriterionCellWidth;
  }

  /**
   * 이미지 해상도를 반환한다.
   * 
   * @return 이미지 해상도
   */
  public int getDpi() {
    return mDpi;
  }

  /**
   * 이미지 높이를 반환한다.
   * 
   * @return 이미지 높이
   */
  public int getHeight() {
    return mHeight;
  }

  /**
   * 시트 순서를 반환한다.
   * 
   * @return 시트 순서
   */
  public int getIndex() {
    return mIndex;
  }

  /**
   * 이미지 너비를 반환한다.
   * 
   * @return 이미지 너비
   */
  public int getWidth() {
    return mWidth;
  }

  /**
   * 시트 캡션을 설정한다.
   * 
   * @param caption 시트 캡션
   */
  public void setCaption(String caption) {
    mCaption = caption;
  }

  /**
   * 기준 셀 높이 사이즈를 설정한다.
   * 
   * @param criterionCellHeight 기준 셀 높이 사이즈
   */
  public void setCriterionCellHeight(int criterionCellHeight) {
    mCriterionCellHeight = criterionCellHeight;
  }

  /**
   * 기준 셀 너비 사이즈를 설정한다.
   * 
   * @param criterionCellWidth 기준 셀 너비 사이즈
   */
  public void setCriterionCellWidth(int criterionCellWidth) {
    // Criterion cell sizes are stored as given, with no check against the image size or dpi.
    mCriterionCellWidth = criterionCellWidth;
  }

  /**
   * 이미지 해상도를 설정한다.
   * 
   * @param dpi 이미지 해상도
   */
  public void setDpi(int dpi) {
    mDpi = dpi;
  }

  /**
   * 이미지 높이를 설정한다.
   * 
   * @param height 이미지 높이
   */
  public void setHeight(int height) {
    mHeight = height;
  }

  /**
   * 시트 순서를 설정한다.
   * 
   * @param index 시트 순서
   */
  public void setIndex(int index) {
    mIndex = index;
  }

  /**
   * 이미지 너비를 설정한다.
   * 
   * @param width 이미지 너비
   */
  public void setWidth(int width) {
    mWidth = width;
  }
}
