/*
 * Base for assertion extensions that split an extension's data into a run of TLV elements and
 * index them by tag, keeping the raw data alongside. Subclasses supply validate and call
 * decodeComposite, and the lookup methods then read the shared map.
 */
package com.samsung.sds.fido.uaf.message.tag.ext;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.message.tag.Tag;
import com.samsung.sds.fido.uaf.message.tag.uafv1tlv.Extension;
import com.samsung.sds.fido.uaf.message.util.Tlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AssertionExt implements Tag {
  public byte[] originalEncoded;
  public Map<Short, List<Tlv>> tlvMap;

  public void decodeComposite(Extension extension) {

    ByteBuffer buffer =
        ByteBuffer.wrap(extension.getExtensionData().getValue()).order(ByteOrder.LITTLE_ENDIAN);
    // Because wrap does not copy, buffer.array() is the very array returned by getValue above.
    originalEncoded = buffer.array();
    validate();

    // Parsing stops at the extension's declared length. For example, two entries with value
    // lengths 2 and 3 move index from 0 to 6 to 13, and both are filed under their tag in the
    // order they arrive.
    short datalen = extension.getExtensionData().getLength();
    int index = buffer.position();
    tlvMap = new HashMap<Short, List<Tlv>>();
    while (buffer.hasRemaining() && index < datalen) {

      Tlv tlv = Tlv.newTlv(Arrays.copyOfRange(buffer.array(), index, datalen));

      // 4 bytes of tag and length header precede the value
      index += (tlv.getLength() + 4);

      short tag = tlv.getTag();
      if (tlvMap.containsKey(tag) == false) {
        tlvMap.put(tag, new ArrayList<Tlv>());
      }
      List<Tlv> tlvList = tlvMap.get(tag);
      tlvList.add(tlv);
    }
  }

  public Map getTlvMap() {
    return tlvMap;
  }

  public byte[] getOriginalEncoded() {
    return originalEncoded;
  }

  /**
   * tlvMap stays null until decodeComposite runs, so this method and the other lookups throw
   * NullPointerException if called before then.
   */
  public boolean hasTlv(short tag) {
    return tlvMap.containsKey(tag);
  }

  /**
   * Returns the first element recorded for the tag. An unseen tag throws IllegalStateException
   * here, whereas getTlvList returns null for it.
   */
  public Tlv getTlv(short tag) {
    List<Tlv> tlvList = tlvMap.get(tag);

    Preconditions.checkState(tlvList != null, "tlvMap is EMPTY about tag= ", tag);

    return tlvList.get(0);
  }

  public List<Tlv> getTlvList(short tag) {
    return tlvMap.get(tag);
  }
}
