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

    public String title;
    public String subtitle;
    public String imageUrl;

    
    /*===========부가 정보===========*/
    public boolean loaded = false;
    public int retryCount = 0;
    public boolean refreshing = false;
    public ArrayList<MailInfo> items = null;
    public int offset = 0;
}
