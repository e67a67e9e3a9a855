package com.lansabex.docviewer.apis.data.response;

import java.util.ArrayList;

/**
 * 하나의 셀에 대한 부가 정보를 저장하는 클래스.<br>
 */
public class ResDOSheetCellInfo extends ResDOAddendumInfoContainer {
  public static final long serialVersionUID = 682465097832509832L;

  /**
   * 응답 데이터 셀정보 생성자.
   */
  public ResDOSheetCellInfo() {
    // Creates both lists empty so either inherited add method can be called.
    mEmbeddedEntryList = new ArrayList<EmbeddedEntry>(0);
    mHyperlinkEntryList = new ArrayList<HyperlinkEntry>(0);
  }
}
