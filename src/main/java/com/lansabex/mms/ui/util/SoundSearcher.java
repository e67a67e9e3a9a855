package com.lansabex.mms.ui.util;

/**
 * This is a special class to compare the pattern of the String with the ability 
 * to find a Korean syllable into initial consonants, medial vowels and final consonants.
 */
public class SoundSearcher {
	public static final char[] INITIAL_CONSONANTS = { 
	};
	public static final char HANGUL_START = 0xAC00; // '가'
	public static final char HANGUL_END   = 0xD6EF;

	public static final char LATIN_EXTENDED_B_LIMIT = 0x024C;

	public static boolean isInitialConsonant(char inputChar) {
		for( char c : INITIAL_CONSONANTS ) {
			if( c == inputChar )
				return true;
		}
		return false;
	}

	public static char getInitialConsonant(char c) {
		return INITIAL_CONSONANTS[(c - HANGUL_START) / (21 * 28)];
	}

	public static boolean matchesPattern(String target, String pattern) {
		// patten 검색 길이 
		int patternTolalLength = target.length() - pattern.length();
		int patternLength = pattern.length();

		if( patternTolalLength < 0 ) {
			return false;
		}

		// 대상 문자열 끝까지 검색 
		for( int searchCount = 0; searchCount <= patternTolalLength; searchCount++ ) {
			int i = 0;
			// 패턴 길이만큼 검색 
			for( ; i < patternLength; i++ ) {
				if( isInitialConsonant(pattern.charAt(i)) && isHangulSyllable(target.charAt(searchCount+i)) ) {
					// 초성끼리만 맞으면 통과 
					if( getInitialConsonant(target.charAt(searchCount+i)) != pattern.charAt(i) ) {
						break;
					}
				}
				else {
					// 일반 문자들끼리 다를때
					if( target.charAt(searchCount+i) != pattern.charAt(i) )
						break;
				}
			}
			// 검색 길이와 입력 파라미터의 길이가 같고 검색이 종료되면
			if( i == patternLength ) {
				return true;
			}
		}

		return false;
	}

	public static int indexOfPattern(String target, String pattern) {
		int findIndex = -1;

		// patten 검색 길이 
		int patternTolalLength = target.length() - pattern.length();
		int patternLength = pattern.length();

		if( patternTolalLength < 0 ) {
			return -1;
		}

		// 대상 문자열 끝까지 검색 
		for( int searchCount = 0; searchCount <= patternTolalLength; searchCount++ ) {
			boolean retChk = false;
			int i = 0;
			// 패턴 길이만큼 검색 
			for( ; i < patternLength; i++ ) {
				if( isInitialConsonant(pattern.charAt(i)) && isHangulSyllable(target.charAt(searchCount+i)) ) {
					// 초성끼리만 맞으면 통과 
					if( getInitialConsonant(target.charAt(searchCount+i)) != pattern.charAt(i) ) {
						break;
					}
				}
				else {
					// 일반 문자들끼리 다를때
					if( target.charAt(searchCount+i) != pattern.charAt(i) )
						break;
				}
				if( !retChk )
					findIndex = searchCount;
				retChk = true;
			}
			// 검색 길이와 입력 파라미터의 길이가 같고 검색이 종료되면
			if( i == patternLength ) {
				// 검색 index 반환 
				return findIndex;
			}
		}

		return findIndex;
	}

	// 한글 음절 문자인지 판별
	public static boolean isHangulSyllable(char c) {
		return (HANGUL_START <= c && c <= HANGUL_END);
	}
}
