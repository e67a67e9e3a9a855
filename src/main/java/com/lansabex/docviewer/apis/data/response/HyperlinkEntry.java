package com.lansabex.docviewer.apis.data.response;

import java.io.Serializable;

/**
 * 하이퍼링크 정보를 저장하기 위한 클래스.<br>
 */
public class HyperlinkEntry implements Serializable {
  /**
   * Keep fixed so serialized entries stay readable. Unlike EmbeddedEntry, locationUnitType starts
   * at 1, so an entry built without setting it carries unit 1.
   */
  public static final long serialVersionUID = -7400941214673906602L;
  /** 하이퍼링크의 순서 */
  public int index = 0;
  /** 하이퍼링크의 id */
  public int keyId = 0;
  /** 하이퍼링크의 caption */
  public String caption = null;
  /** 하이퍼링크의 URL */
  public String url = null;
  /** 하이퍼링크의 위치 단위 */
  public int locationUnitType = 1;
  /** 하이퍼링크의 경계영역 */
  public int left = 0, top = 0, right = 0, bottom = 0;

  /**
   * 경계영역의 bottom 값을 반환한다.
   * 
   * @return 경계영역의 bottom 값
   */
  public int getBottom() {
    return bottom;
  }

  /**
   * 하이퍼링크의 caption을 반환한다.
   * 
   * @return 하이퍼링크의 caption
   */
  public String getCaption() {
    return caption;
  }

  /**
   * 하이퍼링크의 순서를 반환한다.
   * 
   * @return 하이퍼링크의 순서
   */
  public int getIndex() {
    // index is the entry's order and keyId its id. They are set separately, and nothing ties one
    // to the other.
    return index;
  }

  /**
   * 하이퍼링크의 id를 반환한다.
   * 
   * @return 하이퍼링크의 id
   */
  public int getKeyId() {
    return keyId;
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
   * 하이퍼링크의 위치 단위를 반환한다.
   * 
   * @return 하이퍼링크의 위치 단위
   */
  public int getLocationUnitType() {
    return locationUnitType;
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
   * 하이퍼링크의 URL을 반환한다.
   * 
   * @return 하이퍼링크의 URL
   */
  public String getUrl() {
    return url;
  }

  /**
   * 경계영역의 bottom 값을 설정한다.
   * 
   * @param bottom 경계영역의 bottom 값
   */
  public void setBottom(int bottom) {
    // Bounds are not validated against each other; left may exceed right and top may exceed
    // bottom.
    this.bottom = bottom;
  }

  /**
   * 하이퍼링크의 caption을 설정한다.
   * 
   * @param caption 하이퍼링크의 caption
   */
  public void setCaption(String caption) {
    this.caption = caption;
  }

  /**
   * 하이퍼링크의 순서를 설정한다.
   * 
   * @param index 하이퍼링크의 순서
   */
  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * 하이퍼링크의 id를 설정한다.
   * 
   * @param keyId 하이퍼링크의 id
   */
  public void setKeyId(int keyId) {
    this.keyId = keyId;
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
   * 하이퍼링크의 위치 단위를 설정한다.
   * 
   * @param locationUnitType 하이퍼링크의 위치 단위
   */
  public void setLocationUnitType(int locationUnitType) {
    this.locationUnitType = locationUnitType;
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

  /**
   * 하이퍼링크의 URL을 설정한다.
   * 
   * @param url 하이퍼링크의 URL
   */
  public void setUrl(String url) {
    // Stored as given. No URL syntax check is made, and null is accepted.
    this.url = url;
  }

}
