/*
 * Splits the bytes in a PacketBuffer into ClientChannel commands, each carrying a map of decoded
 * header fields. parseMessages can skip a leading header block, then takes frames from
 * FrameHeaderParser and cuts each frame at the codec's terminator byte. parseMessagesAfterHeader
 * first requires a complete block framed by Content-Length, then cuts the rest of the buffer at
 * terminators. Both read each segment's command code and hand the remaining bytes to parseHeaders.
 * Both move the packet position past every consumed segment, so unconsumed trailing bytes begin at
 * the position when they return.
 */
package com.sylador.client;

import com.sylador.client.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProtocolParser {
   public static final ProtocolMapping codec = CompactProtocol.getInstance();
   public static final VarIntCodec valueDecoder = VarIntCodec.getInstance();
   public static final byte[] HEADER_END = new byte[]{13, 10, 13, 10};
   public static final byte[] CONTENT_LENGTH_HEADER = "Content-Length: ".getBytes();
   public static final int[] HEADER_END_TABLE = buildFailureTable(HEADER_END);
   public static final int[] CONTENT_LENGTH_TABLE = buildFailureTable(CONTENT_LENGTH_HEADER);
   public static final byte[] PUBLISH_PREFIX;
   public static final int[] PUBLISH_PREFIX_TABLE;

   static {
      // PUBLISH_PREFIX is the first two bytes of HEADER_END followed by the PUBLISH command code.
      // Its failure table must be built after the array, and the order of these two lines ensures
      // that.
      PUBLISH_PREFIX = new byte[]{13, 10, CompactProtocol.getInstance().commandCode(ProtocolCommand.PUBLISH)};
      PUBLISH_PREFIX_TABLE = buildFailureTable(PUBLISH_PREFIX);
   }

   /**
    * Returns the commands found from the current position onward. Segments without a recognised
    * command are dropped, and the packet position ends after the last consumed segment.
    */
   public static List parseMessages(PacketBuffer packet, SocketReader reader, Logger logger) {
      int start = packet.position();
      // A buffer whose first byte is 72 is treated as starting with a header block, and parsing
      // begins just past its HEADER_END. An unfinished block gives -1, and no messages are
      // returned.
      if ((char)packet.get(start) == 72) {
         start = findHeaderEnd(packet);
      }

      if (start == -1) {
         // Collections.EMPTY_LIST is immutable, so callers must not add to the result.
         return Collections.EMPTY_LIST;
      } else {
         packet.position(start);
         List messages = new ArrayList();
         int terminator = start;
         while(terminator < packet.limit()) {
            // Escape bytes between frames are stepped over one at a time before the next frame
            // header is read.
            if (packet.get(terminator) == codec.escapeCode()) {
               ++terminator;
            } else {
               FrameRange frame = FrameHeaderParser.parseHeader(packet, terminator);
               start = frame.getStart();
               int frameEnd = frame.getEnd();
               // No complete frame header remains, so the commands collected so far are returned.
               if (start == -1) {
                  break;
               }

               while(true) {
                  // A segment runs from start to the next terminator byte inside the frame, and
                  // the terminator is not passed to parseHeaders.
                  int end = indexOfByte(packet, start, frameEnd, codec.terminatorCode());
                  if (end == -1) {
                     // No terminator is left in this frame, so the outer scan resumes from the
                     // position after the last consumed segment.
                     terminator = packet.position();
                     break;
                  }

                  byte commandCode = packet.get(start);
                  Object command;
                  // A segment whose first byte is the PUBLISH code is decoded directly, with
                  // headers starting at the next byte.
                  if (ProtocolCommand.PUBLISH == codec.commandFromCode(commandCode)) {
                     Map headerMap = parseHeaders(packet, start + 1, end, logger);
                     command = new ClientChannel(ProtocolCommand.PUBLISH, headerMap);
                  } else if (end - start > PUBLISH_PREFIX.length + 1) {
                     // An embedded PUBLISH_PREFIX marks a PUBLISH command after some leading
                     // bytes, and its headers begin right after the 3-byte prefix.
                     int index = indexOfPattern(packet, start, end, PUBLISH_PREFIX, PUBLISH_PREFIX_TABLE);
                     if (index == -1) {
                        command = null;

                        // scan forward for the first byte that is a known command code
                        do {
                           // Reaching the segment end with command still null discards the
                           // segment.
                           if (start >= end) {
                              break;
                           }

                           commandCode = packet.get(start);
                           if (ProtocolCommand.SUBSCRIBE == codec.commandFromCode(commandCode)) {
                              Map headerMap = parseHeaders(packet, start + 1, end, logger);
                              ClientChannel c = new ClientChannel(ProtocolCommand.SUBSCRIBE, headerMap);
                              command = c;
                              break;
                           }

                           // An UNSUBSCRIBE match goes straight into the result without ending the
                           // scan, so later bytes of the same segment can still match and add more
                           // commands.
                           if (ProtocolCommand.UNSUBSCRIBE == codec.commandFromCode(commandCode)) {
                              Map headerMap = parseHeaders(packet, start + 1, end, logger);
                              ClientChannel c = new ClientChannel(ProtocolCommand.UNSUBSCRIBE, headerMap);
                              messages.add(c);
                           }

                           if (ProtocolCommand.ENTITLEMENT_CHECK == codec.commandFromCode(commandCode)) {
                              Map headerMap = parseHeaders(packet, start + 1, end, logger);
                              ClientChannel c = new ClientChannel(ProtocolCommand.ENTITLEMENT_CHECK, headerMap);
                              command = c;
                              break;
                           }

                           if (ProtocolCommand.CLIENT_PUBLISH_RESPONSE == codec.commandFromCode(commandCode)) {
                              Map headerMap = parseHeaders(packet, start + 1, end, logger);
                              ClientChannel c = new ClientChannel(ProtocolCommand.CLIENT_PUBLISH_RESPONSE, headerMap);
                              command = c;
                              break;
                           }

                           if (ProtocolCommand.RECOVERY_CACHE == codec.commandFromCode(commandCode)) {
                              Map headerMap = parseHeaders(packet, start + 1, end, logger);
                              ClientChannel c = new ClientChannel(ProtocolCommand.RECOVERY_CACHE, headerMap);
                              command = c;
                              break;
                           }

                           ++start;
                        } while(command == null);
                     } else {
                        Map headerMap = parseHeaders(packet, index + PUBLISH_PREFIX.length, end, logger);
                        command = new ClientChannel(ProtocolCommand.PUBLISH, headerMap);
                     }
                  } else {
                     command = null;
                  }

                  // headerMap can be null when parseHeaders rejects the segment, but the
                  // ClientChannel is still added.
                  if (command != null) {
                     messages.add(command);
                  }

                  // Moving both start and position past the terminator marks the segment as
                  // consumed, even if a later segment turns out incomplete.
                  start = end + 1;
                  packet.position(start);
               }
            }
         }

         return messages;
      }
   }

   /**
    * Decodes consecutive headers in [start, end), each laid out as a field code byte, a value and
    * the codec's separator byte. Returns null when no known field is present. Also returns null
    * when any header lacks its separator, which throws away headers already decoded. Each value is
    * decoded according to codec.fieldType of its field.
    */
   public static Map parseHeaders(PacketBuffer packet, int start, int end, Logger logger) {
      Map headers = null;

      int i;
      while(start < end) {
         byte code = packet.get(start);
         i = indexOfByte(packet, start + 1, end, codec.separatorCode());
         if (i == -1) {
            if (logger.isTraceEnabled()) {
               logger.trace("Received an invalid message: header end missing - message ignored, header position: " + start + ", " + packet.toString(start, end));
            }

            return null;
         }

         // Unknown field codes are logged at trace level and skipped, but the cursor still moves
         // past their separator.
         ProtocolField field = codec.fieldFromCode(code);
         if (field == null) {
            if (logger.isTraceEnabled()) {
               logger.trace("Received an unknown header - header ignored, header position: " + packet.toString());
            }
         } else {
            // The map is created lazily, so a run of only unknown codes gives null rather than an
            // empty map.
            if (headers == null) {
               headers = new TreeMap();
            }

            Object value;
            byte[] bytes;
            switch (codec.fieldType(field)) {
               case STRING:
                  // The value spans start + 1 up to the separator. For example, a code at 10 and a
                  // separator at 15 give 4 value bytes at 11..14. STRING turns the unescaped bytes
                  // into text with the platform default charset.
                  bytes = valueDecoder.unescape(packet, start + 1, i - (start + 1), codec);
                  value = new String(bytes);
                  break;
               case BYTES:
                  value = valueDecoder.unescape(packet, start + 1, i - (start + 1), codec);
                  break;
               case INT:
                  value = valueDecoder.decodeVarint(packet, start + 1, i - (start + 1), codec);
                  break;
               case UNESCAPED_BYTES:
                  // UNESCAPED_BYTES copies the value bytes exactly as they are, without
                  // unescaping.
                  bytes = new byte[i - (start + 1)];
                  packet.readAt(start + 1, bytes);
                  value = bytes;
                  break;
               default:
                  // A stored null reads back as absent, so a later occurrence of the same field
                  // replaces it instead of forming a list.
                  value = null;
            }

            // repeated headers are collected into a list
            Object existingValue = headers.get(field);
            // The first occurrence is stored bare, so readers of the map must handle both a single
            // value and a List.
            if (existingValue == null) {
               headers.put(field, value);
            } else if (existingValue instanceof List) {
               List list = (List)existingValue;
               list.add(value);
            } else {
               List list = new ArrayList();
               list.add(existingValue);
               list.add(value);
               headers.put(field, list);
            }
         }

         // The next header begins right after this header's separator.
         start = i + 1;
      }

      return headers;
   }

   /**
    * Returns true only when the buffer holds a Content-Length header, a HEADER_END after the
    * position, and at least that many body bytes after it. On true the position moves to the first
    * body byte; on false it is left unchanged.
    */
   public static boolean isCompleteMessage(PacketBuffer packet) {
      int position = packet.position();
      int limit = packet.limit();
      int offset = indexOfPattern(packet, position, limit, CONTENT_LENGTH_HEADER, CONTENT_LENGTH_TABLE);
      if (offset == -1) {
         return false;
      } else {
         offset += CONTENT_LENGTH_HEADER.length;
         // The length digits run up to the next byte 13 after the header name; if none has arrived
         // yet, the message counts as incomplete.
         int contentEnd = indexOfByte(packet, offset, packet.limit(), (byte)13);
         if (contentEnd == -1) {
            return false;
         } else {
            byte[] bytes = new byte[contentEnd - offset];
            int i = 0;

            while(offset < contentEnd) {
               bytes[i] = packet.get(offset);
               ++i;
               ++offset;
            }

            String contentSize = new String(bytes);
            // trim removes surrounding whitespace, and text that is not a number throws
            // NumberFormatException.
            int contentLength = Integer.valueOf(contentSize.trim());
            position = packet.position();
            limit = packet.limit();
            int headerEnd = indexOfPattern(packet, position, limit, HEADER_END, HEADER_END_TABLE);
            if (headerEnd == -1) {
               return false;
            } else {
               int frameEnd = headerEnd + HEADER_END.length;
               // Example: HEADER_END at 100 gives a frameEnd of 104, and with Content-Length 50
               // the limit must be at least 154.
               if (contentLength + frameEnd > packet.limit()) {
                  return false;
               } else {
                  packet.position(frameEnd);
                  return true;
               }
            }
         }
      }
   }

   /**
    * Returns the commands after a complete header block, or the immutable empty list when
    * isCompleteMessage fails. Segments are cut up to the buffer limit, not up to the declared
    * content length. A segment that begins with byte 72 opens a new header block, which a
    * recursive call parses from that point.
    */
   public static List parseMessagesAfterHeader(PacketBuffer packet, SocketReader reader, Logger logger) {
      List messages = new ArrayList();
      if (!isCompleteMessage(packet)) {
         return Collections.EMPTY_LIST;
      } else {
         int start = packet.position();
         int terminator = start;

         while(true) {
            while(true) {
               // Searches from the byte after the previous terminator. When no terminator remains,
               // the trailing bytes stay unconsumed and begin at the position.
               int end = indexOfByte(packet, terminator, packet.limit(), codec.terminatorCode());
               if (end == -1) {
                  return messages;
               }

               terminator = end + 1;
               byte commandCode = packet.get(start);
               // The position equals start here, so the recursive isCompleteMessage sees the new
               // block from its first byte.
               if (commandCode == 72) {
                  List newMessages = parseMessagesAfterHeader(packet, reader, logger);
                  messages.addAll(newMessages);
                  return messages;
               }

               // The command decoding below follows the same rules as in parseMessages.
               Object command;
               if (ProtocolCommand.PUBLISH == codec.commandFromCode(commandCode)) {
                  Map headerMap = parseHeaders(packet, start + 1, end, logger);
                  command = new ClientChannel(ProtocolCommand.PUBLISH, headerMap);
               } else if (end - start > PUBLISH_PREFIX.length + 1) {
                  int index = indexOfPattern(packet, start, end, PUBLISH_PREFIX, PUBLISH_PREFIX_TABLE);
                  if (index == -1) {
                     command = null;

                     // scan forward for the first byte that is a known command code
                     do {
                        if (start >= end) {
                           break;
                        }

                        commandCode = packet.get(start);
                        if (ProtocolCommand.SUBSCRIBE == codec.commandFromCode(commandCode)) {
                           Map headerMap = parseHeaders(packet, start + 1, end, logger);
                           ClientChannel c = new ClientChannel(ProtocolCommand.SUBSCRIBE, headerMap);
                           command = c;
                           break;
                        }

                        if (ProtocolCommand.UNSUBSCRIBE == codec.commandFromCode(commandCode)) {
                           Map headerMap = parseHeaders(packet, start + 1, end, logger);
                           ClientChannel c = new ClientChannel(ProtocolCommand.UNSUBSCRIBE, headerMap);
                           messages.add(c);
                        }

                        if (ProtocolCommand.ENTITLEMENT_CHECK == codec.commandFromCode(commandCode)) {
                           Map headerMap = parseHeaders(packet, start + 1, end, logger);
                           ClientChannel c = new ClientChannel(ProtocolCommand.ENTITLEMENT_CHECK, headerMap);
                           command = c;
                           break;
                        }

                        if (ProtocolCommand.CLIENT_PUBLISH_RESPONSE == codec.commandFromCode(commandCode)) {
                           Map headerMap = parseHeaders(packet, start + 1, end, logger);
                           ClientChannel c = new ClientChannel(ProtocolCommand.CLIENT_PUBLISH_RESPONSE, headerMap);
                           command = c;
                           break;
                        }

                        if (ProtocolCommand.RECOVERY_CACHE == codec.commandFromCode(commandCode)) {
                           Map headerMap = parseHeaders(packet, start + 1, end, logger);
                           ClientChannel c = new ClientChannel(ProtocolCommand.RECOVERY_CACHE, headerMap);
                           command = c;
                           break;
                        }

                        ++start;
                     } while(command == null);
                  } else {
                     Map headerMap = parseHeaders(packet, index + PUBLISH_PREFIX.length, end, logger);
                     command = new ClientChannel(ProtocolCommand.PUBLISH, headerMap);
                  }
               } else {
                  command = null;
               }

               if (command != null) {
                  messages.add(command);
               }

               // Unlike parseMessages, no frame bounds apply here, so the next segment starts
               // right after this terminator.
               start = terminator;
               packet.position(terminator);
            }
         }
      }
   }

   // Knuth-Morris-Pratt failure table for the given pattern
   public static int[] buildFailureTable(byte[] pattern) {
      // table[k] is the length of the longest proper prefix of pattern[0..k) that is also its
      // suffix, and table[0] is -1. The pattern needs at least 2 bytes because table[1] is always
      // written. Example: HEADER_END gives {-1, 0, 0, 1}, since at pos 3 byte 2 equals byte 0 and
      // i becomes 1.
      int[] table = new int[pattern.length];
      table[0] = -1;
      table[1] = 0;
      int pos = 2;
      int i = 0;

      while(pos < pattern.length) {
         if (pattern[pos - 1] == pattern[i]) {
            ++i;
            table[pos] = i;
         } else if (i > 0) {
            // On a mismatch, fall back to the next shorter border and retry the same pos without
            // advancing.
            i = table[i];
            continue;
         } else {
            table[pos] = 0;
         }

         ++pos;
      }

      return table;
   }

   /**
    * Returns the index just past HEADER_END, for example 104 when it starts at 100, or -1; the
    * position is not changed.
    */
   public static int findHeaderEnd(PacketBuffer buffer) {
      int from = buffer.position();
      int to = buffer.limit();
      int headerEnd = indexOfPattern(buffer, from, to, HEADER_END, HEADER_END_TABLE);
      return headerEnd == -1 ? -1 : headerEnd + HEADER_END.length;
   }

   /**
    * Linear scan of [start, end); returns -1 when the byte is absent or when start >= end.
    */
   public static int indexOfByte(PacketBuffer buffer, int start, int end, byte b) {
      for(int i = start; i < end; ++i) {
         byte val = buffer.get(i);
         if (val == b) {
            return i;
         }
      }

      return -1;
   }

   // Knuth-Morris-Pratt search of pattern within [start, end)
   public static int indexOfPattern(PacketBuffer buffer, int start, int end, byte[] pattern, int[] table) {
      // m is the candidate match start relative to start, and i is the number of pattern bytes
      // matched there. The result is start + m, or -1, and only bytes within [start, end) are
      // read.
      int length = end - start;
      int m = 0;
      int i = 0;

      while(true) {
         while(m + i < length) {
            if (pattern[i] == buffer.get(start + m + i)) {
               ++i;
               if (i == pattern.length) {
                  return start + m;
               }
            } else {
               // On a mismatch the candidate slides by i - table[i] while keeping table[i] bytes
               // matched. For HEADER_END failing at i = 3, m grows by 2 and i becomes 1, reusing
               // the last matched byte; at i = 0, table[0] = -1 slides m by 1.
               m += i - table[i];
               if (table[i] > -1) {
                  i = table[i];
               } else {
                  i = 0;
               }
            }
         }

         return -1;
      }
   }

   /**
    * Pairs the FIELD_NAME and FIELD_DATA headers into SylaDorFields. One occurrence of each gives
    * one field, and repeated ones arrive as Lists from parseHeaders and are paired by index. Mixed
    * shapes, unequal list sizes or a missing header give an empty list, and headers must not be
    * null.
    */
   public static List toFieldList(Map headers) {
      List fields = new ArrayList();
      Object headerName = headers.get(ProtocolField.FIELD_NAME);
      Object headerData = headers.get(ProtocolField.FIELD_DATA);
      if (headerName != null && headerData != null) {
         if (headerName instanceof String && headerData instanceof String) {
            SylaDorField field = new SylaDorField((String)headerName, (String)headerData);
            fields.add(field);
         } else if (headerName instanceof List && headerData instanceof List) {
            List names = (List)headerName;
            List data = (List)headerData;
            if (names.size() == data.size()) {
               for(int i = 0; i < names.size(); ++i) {
                  SylaDorField field = new SylaDorField((String)names.get(i), (String)data.get(i));
                  fields.add(field);
               }
            }
         }
      }

      return fields;
   }

   /**
    * Uses the same pairing as toFieldList but fills a HashMap, so a repeated name keeps the data
    * paired with its last occurrence; headers must not be null.
    */
   public static Map toStringMap(Map headers) {
      Map map = new HashMap();
      Object headerName = headers.get(ProtocolField.FIELD_NAME);
      Object headerData = headers.get(ProtocolField.FIELD_DATA);
      if (headerName != null && headerData != null) {
         if (headerName instanceof String && headerData instanceof String) {
            map.put((String)headerName, (String)headerData);
         } else if (headerName instanceof List && headerData instanceof List) {
            List names = (List)headerName;
            List data = (List)headerData;
            if (names.size() == data.size()) {
               for(int i = 0; i < names.size(); ++i) {
                  map.put(names.get(i), data.get(i));
               }
            }
         }
      }

      return map;
   }
}
