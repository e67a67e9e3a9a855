/*
 * Static helpers for the document viewer: version strings, setting a password on a request's
 * target chain, turning error codes into localized messages, and classifying document names by
 * extension. raiseError(Context, int) looks up the message with getClientErrorMessage and
 * delegates to the three-argument form, which ends the activity with the error code as its result.
 * checkContentsTypeInCompress relies on getContentType to reject unknown types and archives nested
 * inside an archive.
 */
package com.lansabex.docviewer.apis.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;

import requestdata.TargetInfo;

import java.util.Locale;

public class DVCommon {

    public static String getDVVersion() {
        return "1.0.4.000";
    }

    public static String getDVBuildDateTime() {
        return "2017-02-16 10:55:50.03";
    }

    /**
     * Walks the TargetInfo linked list through getNext, so with a chain A->B->C only C gets the
     * password. A null head leaves everything unchanged.
     */
    public static void applyPassword(RequestInfo requestInfo, String passwordPrompt) {

        TargetInfo targetInfo = requestInfo.getTargetInfo();
        while (targetInfo != null) {

            // 타겟 체인의 마지막 항목에만 비밀번호를 적용함.
            if (targetInfo.getNext() == null) {
                targetInfo.setPassword(passwordPrompt);
            }

            targetInfo = targetInfo.getNext();
        }
    }

    /**
     * Builds a resource name from the code, so 300002 gives dv20_msg_error_300002, and resolves it
     * by name in the app's own package. getIdentifier returns 0 when no such string exists, and
     * getString(0) throws. A missing message, like any other exception, therefore yields an empty
     * string.
     */
    public static String getClientErrorMessage(int errCode, Context context) {

        try {
            Resources resources = context.getResources();
            String key = "dv20_msg_error_" + Integer.toString(errCode);
            int strResId = resources.getIdentifier(key, "string", context.getPackageName());

            return context.getString(strResId);

        } catch (Exception e) {
            return "";
        }
    }

    public static void raiseError(Context context, int errorCode) {

        String errMsg = getClientErrorMessage(errorCode, context);
        DVCommon.raiseError(context, errorCode, errMsg);
    }

    /**
     * The error code becomes the result code that the starting activity receives, with the message
     * stored under INTENTKEY.ERRMSG.
     */
    public static void raiseError(Context context, int errorCode, String errorMessage) {

        Intent intent = new Intent();
        intent.putExtra(DVConstants.INTENTKEY.ERRMSG, errorMessage);

        // The cast means callers must pass an Activity; any other Context throws
        // ClassCastException before the result is set.
        Activity activity = (Activity) context;
        activity.setResult(errorCode, intent);
        activity.finish();
    }

    /**
     * 압축 파일 내부 문서의 형식을 검사한다. 알 수 없는 형식이거나 압축 파일이면 예외를 던진다.
     *
     * @throws DVException
     */
    public static void checkContentsTypeInCompress(Context context, String docName) throws DVException {

        int docType = getContentType(docName);

        if (docType == DVConstants.DOC_TYPE.UNKNOWN) {
            throw new DVException(DVConstants.ERROR.M_NOT_SUPPORTED_FORMAT, context);

        } else if (docType == DVConstants.DOC_TYPE.ZIP || docType == DVConstants.DOC_TYPE.RAR) {
            // An archive inside an archive is reported with its own error code, separate from an
            // unsupported format.
            throw new DVException(DVConstants.ERROR.M_NOT_SUPPORTED_COMPRESS_IN_COMPRESS, context);
        }
    }

    /**
     * Maps a document name to a DOC_TYPE code by its extension alone; the file contents are never
     * examined.
     */
    public static int getContentType(String docName) {

        if (docName == null || docName.length() == 0) {
            return DVConstants.DOC_TYPE.UNKNOWN;
        }

        int docType = DVConstants.DOC_TYPE.UNKNOWN;

        // Locale.ENGLISH keeps lowercasing independent of the device locale. With no dot,
        // lastIndexOf gives -1 and the whole name becomes the extension, so "pdf" maps to
        // ACROBAT_PDF while "report" is UNKNOWN. A trailing dot gives an empty extension.
        String docExtension = docName.substring(docName.lastIndexOf(".") + 1).toLowerCase(Locale.ENGLISH);

        if ("html".equals(docExtension) || "htm".equals(docExtension) || "msghtml".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.HTML;

        } else if ("mht".equals(docExtension) || "mhtml".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.MHT;

        } else if ("eml".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.EML;

        } else if ("txt".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.TEXT;

        } else if ("doc".equals(docExtension) || "dot".equals(docExtension) || "doct".equals(docExtension) || "rtf".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.MS_WORD;

        } else if ("docx".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.MS_WORD_2007;

        } else if ("odt".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.OPEN_DOCUMENT;

        } else if ("xls".equals(docExtension) || "csv".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.MS_EXCEL;

        } else if ("xlsx".equals(docExtension) || "xlsm".equals(docExtension) || "xlsb".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.MS_EXCEL_2007;

        } else if ("ppt".equals(docExtension) || "pps".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.MS_POWERPOINT;

        } else if ("pptx".equals(docExtension) || "ppsx".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.MS_POWERPOINT_2007;

        } else if ("pdf".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.ACROBAT_PDF;

        } else if ("gul".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.JUNGUM;

        } else if ("zip".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.ZIP;

        } else if ("rar".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.RAR;

        } else if ("bmp".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.BMP;

        } else if ("gif".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.GIF;

        } else if ("png".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.PNG;

        } else if ("jpg".equals(docExtension) || "jpeg".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.JPG;

        } else if ("tif".equals(docExtension) || "tiff".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.TIF;

        } else if ("heic".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.HEIC;

        } else if ("dng".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.DNG;

        } else if ("hwp".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.HAANGUL;

        } else if ("hwpx".equals(docExtension)) {
            docType = DVConstants.DOC_TYPE.HAANGUL_2010;

        } else {
            // Any unlisted or empty extension ends here, and checkContentsTypeInCompress turns
            // this result into M_NOT_SUPPORTED_FORMAT.
            docType = DVConstants.DOC_TYPE.UNKNOWN;
        }

        return docType;
    }
}
