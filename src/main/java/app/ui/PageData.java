package app.ui;

import android.os.Handler;

import java.io.Serializable;
import java.util.ArrayList;

public class PageData implements Serializable {
    public String sortKey = "";
    public String filter = "";
    public String sourceTag = "";
    public int pageIndex = -1;
    public int pageSize = -1;
    public int totalCount = -1;
    public Handler handler = null;
    public String keyword = "";
    // The user the request is made for.
    public String userId;

    public String title;
    public String subtitle;
    public String imageUrl;

    
    /*===========부가 정보===========*/
    public boolean loaded = false;
    public int retryCount = 0;
    public boolean refreshing = false;
    public ArrayList<MailInfo> items = null;
    public int offset = 0;
    // The attachments of the mail still to upload after this part.
    public int remainingCount = 0;
}
