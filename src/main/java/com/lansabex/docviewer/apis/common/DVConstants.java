/*
 * Groups the viewer's integer and string codes into nested holder classes: document types, page
 * rotation, drawing modes, page-move commands, error codes, print types and others. Document types
 * are banded by hundreds per family, for example Word formats at 300 to 302 and images at 900 to
 * 906, and DVCommon.getContentType returns these values. Error codes start at 300000, with
 * M_COMMON + n for shared errors and separate bases for the app tunnel, Android and iOS ranges.
 * getPrintTypeFromString is the only method.
 */
package com.lansabex.docviewer.apis.common;

public class DVConstants {
	public static final String CONV_TYPE_DEFAULT                = "dv";
	public static final String TAG_DEFAULT                      = "gen"; // 요청 태그

	public static class DOC_TYPE {
		/**
		 * Equals BMP, the first image code of 900 to 906. The Hangul codes 1000 and 1001 also lie
		 * above it, so an image range test needs an upper bound as well.
		 */
		public static final int PICTURE_BEGIN 		= 900;

		/**
		 * getContentType returns this for null, empty or unlisted names.
		 */
		public static final int UNKNOWN          	= 0;

		public static final int HTML              	= 100;
		public static final int MHT               	= 101;
		public static final int EML               	= 102;

		public static final int TEXT              	= 200;

		public static final int MS_WORD           	= 300;
		public static final int MS_WORD_2007      	= 301;
		public static final int OPEN_DOCUMENT     	= 302;

		public static final int MS_EXCEL          	= 400;
		public static final int MS_EXCEL_2007     	= 401;

		public static final int MS_POWERPOINT     	= 500;
		public static final int MS_POWERPOINT_2007	= 501;

		public static final int ACROBAT_PDF       	= 600;

		public static final int JUNGUM            	= 700;

		public static final int ZIP               	= 800;
		public static final int RAR                 = 801;

		public static final int BMP                 = 900;
		public static final int GIF                 = 901;
		public static final int PNG                 = 902;
		public static final int JPG                 = 903;
		public static final int TIF                 = 904;
		public static final int HEIC                = 905;
		public static final int DNG                 = 906;

		public static final int HAANGUL          	= 1000;
		public static final int HAANGUL_2010       	= 1001;


	}

	public static class DOC_NAME {

		public static final String Unknown = "?UNKNOWN";

	}

	public static class STATUS_PAGE_ROTATION {
		/**
		 * Value n means a rotation of n × 90 degrees.
		 */
		public static final int NORMAL = 0;
		public static final int DEGREE_90 = 1;
		public static final int DEGREE_180 = 2;
		public static final int DEGREE_270 = 3;
	}

	public static class DrawMode {
		public static final int PEN = 0;
		public static final int ERASER = 1;
		public static final int SCREEN_MOVE = 2;
		public static final int MARKER = 3;
	}

	public static class PAGE_MOVE {
		/**
		 * Codes chain upward from 40: FIRST 41, PRE 42, PAGENUM 43, NEXT 44, LAST 45,
		 * NEXT_VERTICAL 46 and PRE_VERTICAL 47.
		 */
		public static final int NONE = 40;				// 페이지이동 없음
		public static final int FIRST = NONE + 1;       // 처음페이지보기
		public static final int PRE = FIRST + 1;        // 이전페이지보기
		public static final int PAGENUM = PRE + 1;      // 특정페이지보기
		public static final int NEXT = PAGENUM + 1;     // 다음페이지보기
		public static final int LAST = NEXT + 1;        // 마지막페이지보기

		public static final int NEXT_VERTICAL = LAST + 1;   // 아래로 이동보기
		public static final int PRE_VERTICAL = NEXT_VERTICAL + 1;   // 위로 이동보기

		/**
		 * NEXT_JUMP is 49 and PRE_JUMP is 48, so the jump pair is numbered in the opposite order
		 * to how it is declared.
		 */
		public static final int NEXT_JUMP = PRE_VERTICAL + 2;   // 아래로 점프 이동보기
		public static final int PRE_JUMP = PRE_VERTICAL + 1;   // 위로 점프 이동보기

	}


	public static class ERROR {

		// Common 영역
		public static final int MOBILE_BASE = 300000;

		/**
		 * M_COMMON equals MOBILE_BASE, and M_UNKNOWN shares that value; the other codes count up
		 * to M_DATA_PROCESS_ERROR at 300016. DVCommon.getClientErrorMessage uses these numbers in
		 * resource names, so M_NOT_SUPPORTED_FORMAT (300002) looks up dv20_msg_error_300002.
		 */
		public static final int M_COMMON = 300000;
		public static final int M_UNKNOWN 									= M_COMMON;
		public static final int M_CONNECTION_ERROR 							= M_COMMON + 1;
		public static final int M_NOT_SUPPORTED_FORMAT 						= M_COMMON + 2;
		public static final int M_NOT_SUPPORTED_PROT_ID 					= M_COMMON + 3;
		public static final int M_OMITTED_ESSENTIAL_TAG 					= M_COMMON + 4;
		public static final int M_XML_PARSING_ERROR 						= M_COMMON + 5;
		public static final int M_UNSUPPORTED_ENCODING 						= M_COMMON + 6;
		public static final int M_PARSE_RULES_ERROR 						= M_COMMON + 7;
		public static final int M_INVALID_RESPONSE 							= M_COMMON + 8;
		public static final int M_OMITTED_ESSENTIAL_DATA 					= M_COMMON + 9;
		public static final int M_NOT_SUPPORTED_COMPRESS_IN_COMPRESS 		= M_COMMON + 10;
		public static final int M_REQUEST_TIME_OUT 						= M_COMMON + 11;
		public static final int M_NOT_NETWORK_DEVICE_ACTIVATED 				= M_COMMON + 12;
		public static final int M_COMPRESS_ITEM_LIST_OVER 					= M_COMMON + 13;
		public static final int M_SHEET_ITEM_LIST_OVER 						= M_COMMON + 14;
		public static final int M_NOT_SUPPORTED_PRINT_TYPE 					= M_COMMON + 15;
		public static final int M_DATA_PROCESS_ERROR 						= M_COMMON + 16;

		// M_AppTunnel
		public static final int M_APP_TUNNEL_BASE = 301000;
		/**
		 * The app tunnel range begins at 301000, which leaves 1000 codes per range, and its
		 * unknown code equals the range base.
		 */
		public static final int M_APP_TUNNEL_UNKNOWN = M_APP_TUNNEL_BASE;
		public static final int M_APP_TUNNEL_CONNECTION_ERROR = M_APP_TUNNEL_BASE + 1;


		// M_ANDROID
		public static final int M_ANDROID_BASE = 302000;

		// M_IOS
		public static final int M_IOS_BASE = 303000;
	}

	public static class TransMethod
	{
		public static final int NORMAL  		= 0;
		public static final int ENCRYPT  		= 1;
	}

	public static class PRINT_TYPE
	{
		public static final byte BITMAP			= 0;
		public static final byte VIFX			= 1;
		public static final byte PDFS			= 2;
	}

	public static class InitReqType {
		public static final int PAGE         = 0;
		public static final int ITEM_LIST    = 1;
		public static final int WHOLE_SHEET  = 2;
	}

	public static class LocationUnitType {
		public static final int NONE         = 0;
		public static final int PER_MILLION         = 1; // 1/1,000,000
		public static final int PIXEL        = 2; // real pixels
	}

	/**
	 * Matching is exact and case-sensitive: "vector" gives VIFX (1) and "pdfs" gives PDFS (2).
	 * Anything else, including null or "Vector", falls back to BITMAP (0).
	 */
	public static byte getPrintTypeFromString(String printTypeString) {
		if ("vector".equals(printTypeString)) {
			return PRINT_TYPE.VIFX;
		} else if ("pdfs".equals(printTypeString)) {
			return PRINT_TYPE.PDFS;
		} else {
			return PRINT_TYPE.BITMAP;
		}
	}

	public static class SiteType {
		public static final String SITE_MAPI = "siteMAPI";
		public static final String SITE_LINK = "siteLink";
		public static final String SITE_INTERNAL = "siteInternal";
	}

	public static class INTENTKEY {
		public static final String ERRMSG = "errorMessage";
	}



}
