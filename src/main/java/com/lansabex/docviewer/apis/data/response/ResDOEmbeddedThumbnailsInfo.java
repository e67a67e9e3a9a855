package com.lansabex.docviewer.apis.data.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 문서의 페이지별 임베디드 이미지 정보를 저장하기 위한 클래스.
 */
public class ResDOEmbeddedThumbnailsInfo implements Serializable {
  public static final long serialVersionUID = -3278009011342481451L;
  /** 문서의 페이지 번호 */
  public int mPageNum;
  /** 임베디드 썸네일 리스트를 가지고 있는 리스트 */
  public List<ThumbnailEntry> mThumbnailList;

  /**
   * 문서의 페이지별 임베디드 이미지 정보 클래스 생성자.
   * 
   * @param nPageNum 페이지 번호
   */
  public ResDOEmbeddedThumbnailsInfo(int nPageNum) {
    mPageNum = nPageNum;
    // The list starts empty. There is no add method, so entries go in through getThumbnailList.
    mThumbnailList = new ArrayList<ThumbnailEntry>();
  }

  /**
   * 페이지 번호를 반환한다.
   * 
   * @return 임베디드 썸네일이 소속된 페이지 번호
   */
  public int getPageNum() {
    return mPageNum;
  }

  /**
   * 임베디드 썸네일 정보 리스트를 반환한다.
   * 
   * @return 임베디드 썸네일 리스트
   */
  public List<ThumbnailEntry> getThumbnailList() {
    return mThumbnailList;
  }

  /**
   * 문서의 페이지내 임베디드 이미지 정보를 저장하기 위한 클래스.
   */
  public static class ThumbnailEntry implements Serializable {
    /**
     * Static nested, so entries can be created without an enclosing instance. mImageBuf is held by
     * reference, not copied.
     */
    public static final long serialVersionUID = 1740328911588612195L;
    /** 섬네일 순서 */
    public int mOrderId;
    /** 섬네일 이름 */
    public String mThumbnailName;
    /** 섬네일 이미지 버퍼 */
    public byte[] mImageBuf;
  }
}
