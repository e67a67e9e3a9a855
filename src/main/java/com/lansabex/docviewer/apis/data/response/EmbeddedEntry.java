package com.lansabex.docviewer.apis.data.response;

import java.io.Serializable;

/**
 * 객체 임베딩 정보를 저장하기 위한 클래스.
 * ResDOAddendumInfoContainer 클래스에 종속되어 있다.
 * 객체에 대한 기본 정보만을 담기 위해 사용된다.
 */
public class EmbeddedEntry implements Serializable {
  /**
   * Keep fixed so serialized entries stay readable. Fields are public and also have accessors, and
   * both paths change the same state.
   */
  public static final long serialVersionUID = -4460287589830910613L;
  /** 객체의 순서 */
  public int orderId = 0;
  /** 객체의 타입 */
  public String docType = null;
  /** 객체의 ObjectId */
  public String objectId = null;
  /** 객체의 이름 */
  public String fileName = null;
  /** 객체의 위치 단위 */
  public int locationUnitType = 0;
  /** 객체의 경계영역 */
  public int left = 0, top = 0, right = 0, bottom = 0;

  /**
   * 경계영역의 bottom 값을 반환한다.
   * 
   * @return 경계영역의 bottom 값
   */
  public int getBottom() {
    // Bounds are stored as given. Nothing checks that left <= right or top <= bottom, and their
    // unit depends on locationUnitType.
    return bottom;
  }

  /**
   * 객체의 타입를 반환한다.
   * 
   * @return 객체의 타입
   */
  public String getDocType() {
    return docType;
  }

  /**
   * 객체의 이름을 반환한다.
   * 
   * @return 객체의 이름
   */
  public String getFileName() {
    return fileName;
  }

  /**
   * 경계영역의 left 값을 반환한다.
   * 
   * @return 경계영역의 left 값
   */
  public int getLeft() {
    return left;
  }

  /**
   * 객체의 위치 단위를 반환한다.
   * 
   * @return 객체의 위치 단위
   */
  public int getLocationUnitType() {
    return locationUnitType;
  }

  /**
   * 객체의 ObjectId를 반환한다.
   * 
   * @return 객체의 ObjectId
   */
  public String getObjectId() {
    return objectId;
  }

  /**
   * 객체의 순서를 반환한다.
   * 
   * @return 객체의 순서
   */
  public int getOrderId() {
    return orderId;
  }

  /**
   * 경계영역의 right 값을 반환한다.
   * 
   * @return 경계영역의 right 값
   */
  public int getRight() {
    return right;
  }

  /**
   * 경계영역의 top 값을 반환한다.
   * 
   * @return 경계영역의 top 값
   */
  public int getTop() {
    return top;
  }

  /**
   * 경계영역의 bottom 값을 설정한다.
   * 
   * @param bottom 경계영역의 bottom 값
   */
  public void setBottom(int bottom) {
    this.bottom = bottom;
  }

  /**
   * 객체의 타입를 설정한다.
   * 
   * @param docType 객체의 타입
   */
  public void setDocType(String docType) {
    this.docType = docType;
  }

  /**
   * 객체의 이름을 설정한다.
   * 
   * @param fileName 객체의 이름
   */
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * 경계영역의 left 값을 설정한다.
   * 
   * @param left 경계영역의 left 값
   */
  public void setLeft(int left) {
    this.left = left;
  }

  /**
   * 객체의 위치 단위를 설정한다.
   * 
   * @param locationUnitType 객체의 위치 단위
   */
  public void setLocationUnitType(int locationUnitType) {
    // No range check is made. The default here is 0, while HyperlinkEntry defaults to 1.
    this.locationUnitType = locationUnitType;
  }

  /**
   * 객체의 ObjectId를 설정한다.
   * 
   * @param objectId 객체의 ObjectId
   */
  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }

  /**
   * 객체의 순서를 설정한다.
   * 
   * @param orderId 객체의 순서
   */
  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }

  /**
   * 경계영역의 right 값을 설정한다.
   * 
   * @param right 경계영역의 right 값
   */
  public void setRight(int right) {
    this.right = right;
  }

  /**
   * 경계영역의 top 값을 설정한다.
   * 
   * @param top 경계영역의 top 값
   */
  public void setTop(int top) {
    this.top = top;
  }

}
