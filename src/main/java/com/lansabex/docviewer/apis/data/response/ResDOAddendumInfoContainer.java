package com.lansabex.docviewer.apis.data.response;

import java.io.Serializable;
import java.util.List;

/** 
 * 객체 임베딩, 하이퍼링크 정보 등이 포함되는 클래스를 정의한 클래스.
 */
public abstract class ResDOAddendumInfoContainer implements Serializable {
  /**
   * Both lists start null here. Each subclass constructor must create the lists it uses before an
   * add method is called.
   */
  public static final long serialVersionUID = 140464018172754569L;

  /** 객체 임베딩 리스트를 가지고 있는 리스트 */
  public List<EmbeddedEntry> mEmbeddedEntryList = null;
  /** 하이퍼링크 리스트를 가지고 있는 리스트 */
  public List<HyperlinkEntry> mHyperlinkEntryList = null;
  /** 임베디드 섬네일을 가지고 있는지 여부 */
  public boolean mHasEmbeddedThumbnails = false;

  /**
   * 객체 정보를 추가한다.
   * 
   * @param orderId 객체 순서
   * @param docType 객체 타입
   * @param objectId 객체 object id
   * @param fileName 객체 파일명
   * @param locationUnitType 객체 위치 단위
   * @param left 객체 left
   * @param top 객체 top
   * @param right 객체 right
   * @param bottom 객체 bottom
   */
  public void addEmbeddedEntry(int orderId, String docType, String objectId, String fileName, int locationUnitType,
    int left, int top, int right, int bottom) {
    // Throws NullPointerException if mEmbeddedEntryList is still null. Entries are appended in
    // call order, with no check for a repeated orderId or objectId.
    EmbeddedEntry entry = new EmbeddedEntry();
    entry.setOrderId(orderId);
    entry.setDocType(docType);
    entry.setFileName(fileName);
    entry.setObjectId(objectId);
    entry.setLocationUnitType(locationUnitType);
    entry.setLeft(left);
    entry.setTop(top);
    entry.setRight(right);
    entry.setBottom(bottom);
    mEmbeddedEntryList.add(entry);
  }

  /**
   * 하이퍼링크 정보를 추가한다.
   * 
   * @param index 하이퍼링크 순서
   * @param keyId 하이퍼링크 id
   * @param caption 하이퍼링크 text
   * @param url 하이퍼링크 URL
   * @param locationUnitType 하이퍼링크 위치 단위
   * @param left 하이퍼링크 left
   * @param top 하이퍼링크 top
   * @param right 하이퍼링크 right
   * @param bottom 하이퍼링크 bottom
   */
  public void addHyperlinkEntry(int index, int keyId, String caption, String url, int locationUnitType, int left,
    int top, int right, int bottom) {
    // Same rule as addEmbeddedEntry: mHyperlinkEntryList must exist, and entries are appended
    // without a duplicate check.
    HyperlinkEntry entry = new HyperlinkEntry();
    entry.setIndex(index);
    entry.setKeyId(keyId);
    entry.setCaption(caption);
    entry.setUrl(url);
    entry.setLocationUnitType(locationUnitType);
    entry.setLeft(left);
    entry.setTop(top);
    entry.setRight(right);
    entry.setBottom(bottom);
    mHyperlinkEntryList.add(entry);
  }

  /**
   * 객체 정보 리스트를 반환한다.
   * 
   * @return 객체 정보 리스트
   */
  public List<EmbeddedEntry> getEmbeddedEntryList() {
    // Returns the live list, so changes made by the caller show up in this object. Serialization
    // only succeeds when the assigned list is itself serializable, as ArrayList is.
    return mEmbeddedEntryList;
  }

  /**
   * 하이퍼링크 정보 리스트를 반환한다.
   * 
   * @return 하이퍼링크 정보 리스트
   */
  public List<HyperlinkEntry> getHyperlinkEntryList() {
    return mHyperlinkEntryList;
  }

  /**
   * 임베디드 섬네일 포함 여부를 반환한다.
   * 
   * @return 임베디드 섬네일 포함 여부
   */
  public boolean hasEmbeddedThumbnails() {
    return mHasEmbeddedThumbnails;
  }

  /**
   * 임베디드 섬네일 포함 여부를 설정한다.
   * 
   * @param value 임베디드 섬네일 포함 여부
   */
  public void setHasEmbeddedThumbnails(boolean value) {
    mHasEmbeddedThumbnails = value;
  }
}
