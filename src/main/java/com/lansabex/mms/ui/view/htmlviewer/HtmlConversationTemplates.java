/*
 * Builds one HTML page for a conversation view from raw template resources held in static fields,
 * so every instance shares them. The constructor reads the templates once and reads them again
 * only when attachment-download support changes. A caller must call startConversation, then append
 * message or super-collapsed blocks, then call endConversation, which returns the finished page.
 * Appending outside that window, or starting twice, throws IllegalStateException. The upper and
 * lower templates each come in an autofit-on and an autofit-off form, chosen by API level and
 * autofit settings.
 */
package com.lansabex.mms.ui.view.htmlviewer;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.util.regex.Pattern;

import app.ui.AppSettings;

public class HtmlConversationTemplates extends AbstractHtmlTemplates {
   public static final String TAG = "HtmlConversationTemplates";
   public static final String MESSAGE_PREFIX = "m";
   public static final int MESSAGE_PREFIX_LENGTH = "m".length();
   public static final String RIGHT_TO_LEFT_TRIANGLE = "◀ ";
   public static final String LEFT_TO_RIGHT_TRIANGLE = "▶ ";
   public static final String IMG_URL_REPLACEMENT = "$1src='data:' blocked-src$2";
   /**
    * Group 1 captures "<img" plus any attributes before src. Group 2 captures "=", optional spaces
    * or quotes, and the "http" prefix, so https URLs match too while other URL forms do not. Flags
    * 10 combine CASE_INSENSITIVE and MULTILINE, so uppercase IMG, SRC or HTTP also match.
    */
   public static final Pattern sAbsoluteImgUrlPattern = Pattern.compile("(<\\s*img\\s+(?:[^>]*\\s+)?)src(\\s*=[\\s'\"]*http)", 10);
   public static String sConversationUpper_autofit_on;
   public static String sConversationUpper_autofit_off;
   public static String sConversationLower_autofit_on;
   public static String sConversationLower_autofit_off;
   public static String sMessage;
   public static String sSuperCollapsed;
   public static boolean sLoadedTemplates;
   /**
    * Added to both lower templates, before the closing html tag, only when attachment download is
    * not supported.
    */
   public static final String LARGE_ATTACHMENT_SCRIPT = "<script type=\"text/javascript\" src=\"file:///android_asset/htmlviewer/src/LargeAttach.js\"></script>";
   /**
    * Holds the support flag seen at the last template load; a different value forces a reload.
    */
   public static boolean attachmentDownloadOld = false;

   public HtmlConversationTemplates(Context context) {
	      super(context);

	      // Compares against the flag from the last load, so the templates are read once unless
	      // support is toggled.
	      boolean isSupprtAttachmDownload = MDApp.isSupportAttachmentDownload();
	      if (sLoadedTemplates && (attachmentDownloadOld == isSupprtAttachmDownload))
	         return;

	      sLoadedTemplates = true;
	      attachmentDownloadOld = isSupprtAttachmDownload;

	      sSuperCollapsed = readTemplate(R.raw.content_autofit_template_super_collapsed);
	      sMessage = readTemplate(R.raw.content_autofit_template_message);	      


	      sConversationUpper_autofit_on = readTemplate(R.raw.content_autofit_template_conversation_upper_autofit_on);
	      sConversationUpper_autofit_off = readTemplate(R.raw.content_autofit_template_conversation_upper_autofit_off);

	      sConversationLower_autofit_on = readTemplate(R.raw.content_autofit_template_conversation_lower_autofit_on);
	      sConversationLower_autofit_off = readTemplate(R.raw.content_autofit_template_conversation_lower_aufofit_off);

	      
	      // The script must come before "</html>", which is why the closing tag is appended
	      // afterwards.
	      if (!isSupprtAttachmDownload) {
	    	  sConversationLower_autofit_on += LARGE_ATTACHMENT_SCRIPT;
		      sConversationLower_autofit_off += LARGE_ATTACHMENT_SCRIPT;
	      }
	      
	      sConversationLower_autofit_on += "\n</html>";
	      sConversationLower_autofit_off += "\n</html>";
	      
	   }

   

    /**
     * Inserts the super-collapsed block with top and bottom as its template arguments. It is only
     * valid between startConversation and endConversation.
     */
    public void appendSuperCollapsedHtml(int top, int bottom) {
        if (!mInProgress) {
            throw new IllegalStateException("must call startConversation first");
        }

        append(sSuperCollapsed, top, bottom);
    }


    /**
     * See {@link #IMG_URL_REPLACEMENT} for what we're replacing them with.
     *
     * @param bodyHtml    The message body HTML
     * @return The html with absolute image urls replaced.
     */
    public static String replaceAbsoluteImgUrls(String bodyHtml) {
        return sAbsoluteImgUrlPattern.matcher(bodyHtml).replaceAll(IMG_URL_REPLACEMENT);
    }

    /**
     * Fills the message template with the DOM id, the secondary class, the spacer height, the
     * image class, a CSS display value and the body. Expanded messages get display "block" and
     * class "expanded"; collapsed ones get "none" and an empty class.
     */
    public void appendMessageHtml(HtmlMessage msg,
                                  boolean expanded,
                                  boolean signedOrEncrypted,
                                  int spacerHeight) {
        String visibility;
        String secondaryDivClass = "";

        if (expanded) {
            visibility = "block";
            secondaryDivClass = "expanded";
        } else {
            visibility = "none";
        }

        String content = msg.getBodyAsHtml();

        String messageClass = "mail-show-images";
        // Signed or encrypted messages keep class "mail-show-images" and an untouched body. Other
        // messages lose the class, and if they embed external resources, their absolute http img
        // sources are moved to blocked-src.
        boolean showImages = signedOrEncrypted;
        if (!showImages) {
            messageClass = "";
            if (msg.embedsExternalResources()) {
                content = replaceAbsoluteImgUrls(content);
            }
      	}

        append(sMessage,
                getMessageDomId(msg.getId()),
                secondaryDivClass,
                spacerHeight,
                messageClass,
                visibility,
                wrapMessageBody(content));
    }

    /**
     * Prefixes the id with "m", so 42 becomes "m42".
     */
    public String getMessageDomId(long messageId) {
        return MESSAGE_PREFIX + messageId;
    }

    /**
     * Drops the first character and returns the rest as a string, so "m42" gives "42". It does not
     * check the prefix, and an empty string makes substring throw StringIndexOutOfBoundsException.
     */
    public String getMessageIdForDomId(String messageDomId) {
        return messageDomId.substring(MESSAGE_PREFIX_LENGTH);
    }

    /**
     * Throws if a page is already in progress, then calls reset. It appends the upper template
     * with a viewport meta tag, the blocked-image CSS rule and the leading and trailing spacer
     * heights. With constrainContent the width is "device-width"; otherwise viewWidth and
     * minimumScale are used, so 360 and 0.5 give "width=360, minimum-scale=0.5".
     */
    public void startConversation(int viewWidth, int leadingSpacerHeight, int trailingSpacerHeight, boolean constrainContent, float minimumScale) {
        if (mInProgress) {
            throw new IllegalStateException(
                    "Should not call start conversation until end conversation has been called");
        }
        reset();

        String contentWidth;
        if (constrainContent) {
            contentWidth = "device-width";
        } else {
            // Only the constrained branch uses this value; the unconstrained meta tag formats
            // viewWidth directly.
            contentWidth = Integer.toString(viewWidth);
        }

        // Above Lollipop, AppSettings autofit mode 0 picks the autofit-off upper template and any
        // other mode picks the autofit-on one. Older devices always get autofit off.
        if (IDevice.isOverLollipop()) {
        	AppSettings adaptedColumnsMode = AppSettings.getInstance();

			// Mode 0 selects the template without autofit
			if (adaptedColumnsMode.getAutofitMode() == 0) {
				append(sConversationUpper_autofit_off,
						constrainContent ? String.format(
								"<meta id='meta-viewport' name='viewport' content='width=%s' contenteditable='false'/>", contentWidth)
								: String
										.format("<meta id='meta-viewport' name='viewport' content='width=%s, minimum-scale=%s' contenteditable='false'/>",
												viewWidth, minimumScale),
						"img[blocked-src] { border: 1px solid #CCCCCC; }", Integer.valueOf(leadingSpacerHeight),
						Integer.valueOf(trailingSpacerHeight));		
        		
        	} else {
				append(sConversationUpper_autofit_on, constrainContent ? String.format("<meta id='meta-viewport' name='viewport' content='width=%s' contenteditable='false'/>", contentWidth)
						: String.format("<meta id='meta-viewport' name='viewport' content='width=%s, minimum-scale=%s' contenteditable='false'/>",
								viewWidth, minimumScale),
						"img[blocked-src] { border: 1px solid #CCCCCC; }", Integer.valueOf(leadingSpacerHeight),
						Integer.valueOf(trailingSpacerHeight));
        	}
        } else {
			append(sConversationUpper_autofit_off, constrainContent ? String.format("<meta id='meta-viewport' name='viewport' content='width=%s' contenteditable='false'/>",
					contentWidth)
					: String.format("<meta id='meta-viewport' name='viewport' content='width=%s, minimum-scale=%s' contenteditable='false'/>", viewWidth,
							minimumScale),
					"img[blocked-src] { border: 1px solid #CCCCCC; }", Integer.valueOf(leadingSpacerHeight),
					Integer.valueOf(trailingSpacerHeight));
		}

        // Set only after the append, so if the append fails the builder is not marked in progress.
        mInProgress = true;
    }
    
    /**
     * Appends the lower template and returns the whole page from emit. The argument after
     * confHeaderHeight is true only for the autofit-on template. Here the choice follows
     * useAutofit rather than the AppSettings mode that startConversation used, so both halves come
     * from the same form only when the two agree.
     */
    public String endConversation(int anchor, String baseUri, String bodyAttributes, int interitmExpandableHeight, int clipViewportHeight, boolean enableMessageTransforms,
            boolean allowNetworkLoads, boolean suppressQuotedText, boolean showImagePreference, int confHeaderHeight, boolean enablePortraitAdaption, boolean useAutofit) {
        if (!mInProgress) {
            throw new IllegalStateException("must call startConversation first");
        }

        String classes = "";
        // classes is "initial-load" when message transforms are on and empty otherwise.
        if (enableMessageTransforms) {
        	classes += "initial-load";
        }

        if (IDevice.isOverLollipop()) {
        	if (!useAutofit) {
        		append(sConversationLower_autofit_off, anchor, classes, MDApp.getAppContext().getString(R.string.hide_elided), Boolean.valueOf(false), baseUri,
            			bodyAttributes, Integer.valueOf(interitmExpandableHeight), Integer.valueOf(clipViewportHeight), Boolean.valueOf(enableMessageTransforms), 
        				Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(true), Boolean.valueOf(true), Integer.valueOf(confHeaderHeight), 
        				Boolean.valueOf(false), Boolean.valueOf(enablePortraitAdaption), Boolean.valueOf(false), Boolean.valueOf(false));	
        	} else {
        		append(sConversationLower_autofit_on, anchor, classes, MDApp.getAppContext().getString(R.string.hide_elided), Boolean.valueOf(false), baseUri,
            			bodyAttributes, Integer.valueOf(interitmExpandableHeight), Integer.valueOf(clipViewportHeight), Boolean.valueOf(enableMessageTransforms), 
            			Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(true), Boolean.valueOf(true), Integer.valueOf(confHeaderHeight), 
            			Boolean.valueOf(true), Boolean.valueOf(enablePortraitAdaption), Boolean.valueOf(false), Boolean.valueOf(false));
        	}
        } else {
        	append(sConversationLower_autofit_off, anchor, classes, MDApp.getAppContext().getString(R.string.hide_elided), Boolean.valueOf(false), baseUri,
        			bodyAttributes, Integer.valueOf(interitmExpandableHeight), Integer.valueOf(clipViewportHeight), Boolean.valueOf(enableMessageTransforms), 
    				Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(true), Boolean.valueOf(true), Integer.valueOf(confHeaderHeight), 
    				Boolean.valueOf(false), Boolean.valueOf(enablePortraitAdaption), Boolean.valueOf(false), Boolean.valueOf(false));
        }
        // Cleared before emit so that the next startConversation is allowed.
        mInProgress = false;
        return emit();
    }

    /**
     * Returns the body unchanged; appendMessageHtml passes every body through it.
     */
    public static String wrapMessageBody(String content) {
    	return content;
    }
}
