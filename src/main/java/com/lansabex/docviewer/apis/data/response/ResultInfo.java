package com.lansabex.docviewer.apis.data.response;

import android.graphics.Rect;

/**
 * 요청 결과를 저장하는 클래스.
 */
public class ResultInfo {
  /** 페이지 전체 정보 요청 */
  public static final int REQ_PAGE_WHOLE_INFO = 0;
  /** 페이지 썸네일 요청 */
  public static final int REQ_PAGE_THUMBNAIL = 1;
  /** 페이지 내부의 임베디드 정보 요청 */
  public static final int REQ_PAGE_EMBEDDED_THUMBNAILS = 2;

  /* 요청타입(페이지전체정보, 페이지썸네일요청, 페이지내부의임베디드썸네일리스트요청) */
  public int requestType = 0;
  /* BMP 버퍼 */
  public byte[] imgBMPBuf = null;
  /* 벡터 버퍼 */
  public byte[] imgVectorBuf = null;
  /* 썸네일 버퍼 */
  public byte[] imgThumbnailBuf = null;
  /* 페이지 번호 */
  public int pageNum = 0;

  /* 셀정보 */
  public Rect cell = null;

  /* 문서부가정보객체 */
  public ResDODocInfo docInfo = null;
  /* 시트부가정보객체 */
  public ResDOSheetInfo sheetInfo = null;
  /* 페이지부가정보객체 */
  public ResDOPageInfo pageInfo = null;
  /* 임베디드썸네일부가정보객체 */
  public ResDOEmbeddedThumbnailsInfo embeddedThumbnailsInfo = null;
  /* 시트전체정보객체 */
  public ResDOWholeSheetInfo wholeSheetInfo = null;
  /* 시트셀부가정보객체 */
  public ResDOSheetCellInfo sheetCellInfo = null;

  /**
   * cell 정보를 반환한다.
   * 
   * @return cell 정보
   */
  public Rect getCell() {
    // Unlike the response data classes, ResultInfo is not Serializable. The Rect is held by
    // reference, so later changes to it by the caller show here.
    return cell;
  }

  /**
   * 문서부가정보객체를 반환한다.
   * 
   * @return 문서부가정보객체
   */
  public ResDODocInfo getDocInfo() {
    return docInfo;
  }

  /**
   * 임베디드썸네일부가정보객체를 반환한다.
   * 
   * @return 임베디드썸네일부가정보객체
   */
  public ResDOEmbeddedThumbnailsInfo getEmbeddedThumbnailsInfo() {
    return embeddedThumbnailsInfo;
  }

  /**
   * BMP 버퍼를 반환한다.
   * 
   * @return BMP 버퍼
   */
  public byte[] getImgBMPBuf() {
    // May be null. Every buffer and info object starts null and stays so unless its setter is
    // called.
    return imgBMPBuf;
  }

  /**
   * 썸네일 버퍼를 반환한다.
   * 
   * @return 썸네일 버퍼
   */
  public byte[] getImgThumbnailBuf() {
    return imgThumbnailBuf;
  }

  /**
   * 벡터 버퍼를 반환한다.
   * 
   * @return 벡터 버퍼
   */
  public byte[] getImgVectorBuf() {
    return imgVectorBuf;
  }

  /**
   * 페이지부가정보객체를 반환한다.
   * 
   * @return 페이지부가정보객체
   */
  public ResDOPageInfo getPageInfo() {
    return pageInfo;
  }

  /**
   * 페이지 번호를 반환한다.
   * 
   * @return 페이지 번호
   */
  public int getPageNum() {
    return pageNum;
  }

  /**
   * 요청타입(페이지전체정보, 페이지썸네일요청, 페이지내부의임베디드썸네일리스트요청)을 반환한다.
   * 
   * @return 요청타입(페이지전체정보, 페이지썸네일요청, 페이지내부의임베디드썸네일리스트요청)
   */
  public int getRequestType() {
    // Defaults to 0, which equals REQ_PAGE_WHOLE_INFO, so an unset result reads as a whole-info
    // request.
    return requestType;
  }

  /**
   * 시트셀부가정보객체를 반환한다.
   * 
   * @return 시트셀부가정보객체
   */
  public ResDOSheetCellInfo getSheetCellInfo() {
    return sheetCellInfo;
  }

  /**
   * 시트부가정보객체를 반환한다.
   * 
   * @return 시트부가정보객체
   */
  public ResDOSheetInfo getSheetInfo() {
    return sheetInfo;
  }

  /**
   * 시트전체정보객체를 반환한다.
   * 
   * @return 시트전체정보객체
   */
  public ResDOWholeSheetInfo getWholeSheetInfo() {
    return wholeSheetInfo;
  }

  /**
   * cell 정보를 설정한다.
   * 
   * @param cell cell 정보
   */
  public void setCell(Rect cell) {
    this.cell = cell;
  }

  /**
   * 문서부가정보객체를 설정한다.
   * 
   * @param docInfo 문서부가정보객체
   */
  public void setDocInfo(ResDODocInfo docInfo) {
    // Setters do not clear the other info objects, so several may be set on one result at once.
    this.docInfo = docInfo;
  }

  /**
   * 임베디드썸네일부가정보객체를 설정한다.
   * 
   * @param embeddedThumbnailsInfo 임베디드썸네일부가정보객체
   */
  public void setEmbeddedThumbnailsInfo(ResDOEmbeddedThumbnailsInfo embeddedThumbnailsInfo) {
    this.embeddedThumbnailsInfo = embeddedThumbnailsInfo;
  }

  /**
   * BMP 버퍼를 설정한다.
   * 
   * @param imgBMPBuf BMP 버퍼
   */
  public void setImgBMPBuf(byte[] imgBMPBuf) {
    // Buffers are kept by reference, not copied. The caller and this object share the same array.
    this.imgBMPBuf = imgBMPBuf;
  }

  /**
   * 썸네일 버퍼를 설정한다.
   * 
   * @param imgThumbnailBuf 썸네일 버퍼
   */
  public void setImgThumbnailBuf(byte[] imgThumbnailBuf) {
    this.imgThumbnailBuf = imgThumbnailBuf;
  }

  /**
   * 벡터 버퍼를 설정한다.
   * 
   * @param imgVectorBuf 벡터 버퍼
   */
  public void setImgVectorBuf(byte[] imgVectorBuf) {
    this.imgVectorBuf = imgVectorBuf;
  }

  /**
   * 페이지부가정보객체를 설정한다.
   * 
   * @param pageInfo 페이지부가정보객체
   */
  public void setPageInfo(ResDOPageInfo pageInfo) {
    this.pageInfo = pageInfo;
  }

  /**
   * 페이지 번호를 설정한다.
   * 
   * @param pageNum 페이지 번호
   */
  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }

  /**
   * 요청타입을 설정한다.
   * 
   * @param requestType 요청타입
   */
  public void setRequestType(int requestType) {
    // The value is not checked against REQ_PAGE_WHOLE_INFO, REQ_PAGE_THUMBNAIL or
    // REQ_PAGE_EMBEDDED_THUMBNAILS, so any int is stored.
    this.requestType = requestType;
  }

  /**
   * 시트셀부가정보객체를 설정한다.
   * 
   * @param sheetCellInfo 시트셀부가정보객체
   */
  public void setSheetCellInfo(ResDOSheetCellInfo sheetCellInfo) {
    this.sheetCellInfo = sheetCellInfo;
  }

  /**
   * 시트부가정보객체를 설정한다.
   * 
   * @param sheetInfo 시트부가정보객체
   */
  public void setSheetInfo(ResDOSheetInfo sheetInfo) {
    this.sheetInfo = sheetInfo;
  }

  /**
   * 시트전체정보객체를 설정한다.
   * 
   * @param wholeSheetInfo 시트전체정보객체
   */
  public void setWholeSheetInfo(ResDOWholeSheetInfo wholeSheetInfo) {
    this.wholeSheetInfo = wholeSheetInfo;
  }
}
