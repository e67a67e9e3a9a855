/*
 * Rewrites an HTML body in one left-to-right pass, respelling colour and background keywords with
 * a digit in place of a letter so the browser no longer recognises them. When isDarkMode is true,
 * it also turns each style block into an HTML comment. A new string is built only once a match is
 * found; otherwise the input instance is returned unchanged.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

// Alters color/background keywords so they no longer apply; optionally comments out <style> blocks.
public final class MailBodyThemeReplacer {
  /**
   * Keyword matches are case-sensitive and limited to the listed spellings, so "Color:" and
   * "BgColor" stay as they are, while style tags match in any case. Example: "<STYLE>a{}</style>"
   * becomes "<!--<STYLE>a{}</style><!---->", where the trailing "-->" closes the comment opened
   * before the tag.
   */
  public static String replace(String htmlBody, boolean isDarkMode) {
    StringBuilder rebuilt = null;

    int segmentStart = 0;
    int cursor = 0;
    int length = htmlBody.length();

    while (cursor < length) {
      char current = htmlBody.charAt(cursor);
      String replacement = null;
      int matchLen = 0;
      if (current == 'B') {
        if (htmlBody.startsWith("BACKGROUND:", cursor)) {
          replacement = "BACKGR0UND:";
          matchLen = 11;
        }
      } else if (current == 'b') {
        if (htmlBody.startsWith("background:", cursor)) {
          replacement = "backgr0und:";
          matchLen = 11;
        } else if (htmlBody.startsWith("background\t", cursor)) {
          replacement = "backgr0und\t";
          matchLen = 11;
        } else if (htmlBody.startsWith("bgColor", cursor)) {
          replacement = "bgCo1or";
          matchLen = 7;
        } else if (htmlBody.startsWith("bgcolor", cursor)) {
          replacement = "bgco1or";
          matchLen = 7;
        }
      } else if (current == 'C') {
        if (htmlBody.startsWith("COLOR:", cursor)) {
          replacement = "CO1OR:";
          matchLen = 6;
        }
      } else if (current == '.') {
        if (htmlBody.startsWith(".css", cursor)) {
          replacement = ".cs1";
          matchLen = 4;
        }
      } else if (current == 'c') {
        if (htmlBody.startsWith("color:", cursor)) {
          replacement = "co1or:";
          matchLen = 6;
        }
      } else if (current == '<' && isDarkMode) {
        if (htmlBody.regionMatches(true, cursor, "<style", 0, 6)) {
          replacement = "<!--<style";
          matchLen = 6;
        } else if (htmlBody.regionMatches(true, cursor, "</style>", 0, 8)) {
          replacement = "</style><!---->";
          matchLen = 8;
        }
      }

      if (replacement != null) {
        if (rebuilt == null) {
          // Reserves about one sixteenth extra (1600 characters become 1700) because each
          // replacement can add up to 7 characters.
          rebuilt = new StringBuilder(length + (length >> 4));
        }
        // Copies the unchanged text since the previous match, then the replacement. The cursor
        // jumps past the matched text, so matches never overlap.
        rebuilt.append(htmlBody, segmentStart, cursor);
        rebuilt.append(replacement);
        segmentStart = cursor + matchLen;
        cursor = segmentStart;
      } else {
        ++cursor;
      }
    }

    // Appends the tail after the last match, or returns the original string when nothing matched.
    return rebuilt == null ? htmlBody : rebuilt.append(htmlBody, segmentStart, length).toString();
  }

}
