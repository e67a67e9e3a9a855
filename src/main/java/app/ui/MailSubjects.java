/*
 * Works out the title shown for a mail view fragment, stores it in the fragment's mail as
 * hashValue and returns it. When the fragment's check passes, the title comes from the mail's own
 * fields and lastUpdateTime is parsed from its GUID. Otherwise the title is looked up in
 * CacheStore, with a second lookup if the first yields nothing, and lastUpdateTime is copied from
 * sourceType.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;

public final class MailSubjects {


    public static Object resolveSubject(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                MailViewFragment frag = (MailViewFragment) args[0];
                	String title = "";
                	if ((Boolean)frag.dispatchCall(463709) ) {
                		// Mail Item
                		if (MDApp.isMailSubjectReduced()) {
                			title = frag.mMail.cachePath;
                		}
                		if(TextUtils.isEmpty(title)){
                			title = frag.mMail.updatedAt;
                		}
                		
                		// Integer.parseInt throws NumberFormatException if the GUID is not a
                		// decimal int.
                		frag.lastUpdateTime = Integer.parseInt(frag.mMail.m_sGUID);
                	} else {
                		// Cache Item
		                MutableRecord cache = CacheStore.getInstance().findRecord(frag.getContext(), frag.mMail.updatedAt, frag.mMail.dateText, frag.mMail.startDate, null, null, 2, null, null, null);
		                if( cache != null ){
		            		title = (String)cache.dispatchEvent(8);
		                }
                		
                		// 특이 케이스 - 제목 값이 없는 경우
                		if(TextUtils.isEmpty(title))
                		{
                			title = CacheStore.getInstance().loadSubject(MDApp.getAppContext(), frag.mMail.updatedAt);
                		}

                		frag.lastUpdateTime = frag.mMail.sourceType;
                	}
                	
                	frag.mMail.hashValue = title;
            	
                	return title;
            default:
                return null;
        }
    }
}
