package com.lansabex.docviewer.apis.data.response;

import java.util.ArrayList;

/**
 * 문서 변환 응답 데이터를 저장하기 위한 클래스.
 * 페이지 이미지에 관한 정보를 저장한다.
 */
public class ResDOPageInfo extends ResDOAddendumInfoContainer {
  public static final long serialVersionUID = -690264018476543568L;
  /** 페이지 번호 */
  public int mPage = 0;
  /** 프린트 타입 */
  public String mPrintType = null;
  /** 이미지 가로 길이 */
  public int mWidth = 0;
  /** 이미지 세로 길이 */
  public int mHeight = 0;
  /** 이미지 해상도 */
  public int mDpi = 0;

  /**
   * 응답 데이터 페이지정보 생성자.
   * 
   * @param page 페이지 번호
   * @param printType 프린트 타입
   * @param width 이미지 가로 길이
   * @param height 이미지 세로 길이
   * @param dpi 이미지 해상도
   */
  public ResDOPageInfo(int page, String printType, int width, int height, int dpi) {
    // Both lists are created so the inherited add methods work. Capacity 0 allocates no backing
    // storage until the first add, which suits pages with no links or objects.
    mEmbeddedEntryList = new ArrayList<EmbeddedEntry>(0);
    mHyperlinkEntryList = new ArrayList<HyperlinkEntry>(0);

    // Values are stored as given. Width, height and dpi are not checked for zero or negative
    // values.
    this.mPage = page;
    this.mPrintType = printType;
    this.mWidth = width;
    this.mHeight = height;
    this.mDpi = dpi;
  }

  /**
   * 이미지의 해상도를 반환한다.
   * 
   * @return 이미지 해상도
   */
  public int getDpi() {
    return mDpi;
  }

  /**
   * 이미지의 세로 길이를 반환한다.
   * 
   * @return 이미지 세로 길이
   */
  public int getHeight() {
    return mHeight;
  }

  /**
   * 페이지 번호를 반환한다.
   * 
   * @return 페이지 번호
   */
  public int getPage() {
    return mPage;
  }

  /**
   * 프린트 타입을 반환한다.
   * 
   * @return 프린트 타입
   */
  public String getPrintType() {
    return mPrintType;
  }

  /**
   * 이미지의 가로 길이를 반환한다.
   * 
   * @return 이미지 가로 길이
   */
  public int getWidth() {
    return mWidth;
  }

}
