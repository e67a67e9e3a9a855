package app.ui;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.ArrayList;
import org.json.JSONObject;

public class MeetingRequest extends BaseAttachment {
    /**
     * Int fields start at -1 and strings at "". Fields not set here (studentId, accessToken, memo,
     * campusName, semesterName) stay null, and count2 stays 0.
     */
    public MeetingRequest() {
        browseLoading = false;
        subject = "";
        reference = "";
        filterText = "";
        category = "";
        pageIndex = -1;
        count = -1;
        limit = -1;
        endOffset = -1;
        limit2 = -1;
        sequence = -1;
        allDay = false;
        // cacheKey is computed once per instance at construction, from RandomSource2.nextInt2()
        // XORed with a fixed mask and passed to CryptoUtils.decodeStringA.
        cacheKey = CryptoUtils.decodeStringA("i",(short)(RandomSource2.nextInt2() ^ 0xffff9c2b) );
        description2 = "";
        content = "";
        history = new ArrayList<String>();
        profile = new AppConfig2();
        currentItem = new JScheduleItem();
        dirty = false;
        pendingSubjects = new ArrayList<AddressEntry>();
        pendingCourses = new ArrayList<AddressEntry>();
        enabled12 = false;
        alarms = new ArrayList<AppConfig2>();
        conflictItems = new ArrayList<JScheduleItem>();
        label = "";
        headerText = "";
        footerText = "";
    }

    /**
     * Forwards any member id and arguments unchanged. The overrides below go through invokeMember
     * with fixed ids.
     */
    @Override
    public Object dispatch(int cid, Object... args) { return invokeMember(cid, args); }

    @Override
    public int getStatus() {
        // The result is unboxed from Integer. A null result throws NullPointerException, and any
        // other type throws ClassCastException.
        return (Integer) invokeMember(173829);
    }

    @Override
    public void onStateChanged(int status) {
        invokeMember(173830, status);
    }

    @Override
    public void onCancel() {
        invokeMember(32196);
    }

    @Override
    public int resolveAction(PathNode sink, TransactionRecord item) {
        // Same unboxing rule as getStatus: the result must be a non-null Integer.
        return (Integer) invokeMember(160958, sink, item);
    }

    public boolean browseLoading = false;

    public String subject;

    public String reference;

    public String filterText;

    public String category;

    public int pageIndex;

    public int count;

    public int limit;

    public int endOffset;

    public int limit2;

    public int sequence;

    public boolean allDay;

    public String cacheKey;

    public String description2;

    public String content;

    public ArrayList<String> history;

    public AppConfig2 profile;

    public JScheduleItem currentItem;

    public boolean dirty = false;

    public ArrayList<AddressEntry> pendingSubjects;

    public ArrayList<AddressEntry> pendingCourses;

    public boolean enabled12 = false;

    public ArrayList<AppConfig2> alarms;

    public String studentId;

    public String accessToken;

    public ArrayList<JScheduleItem> items = new ArrayList<JScheduleItem>();

    public ArrayList<ColorConstants> courses = new ArrayList<ColorConstants>();

    public ArrayList<JFavoriteItem> favoriteItems = new ArrayList<JFavoriteItem>();

    public ArrayList<AddressEntry> attachments3 = new ArrayList<AddressEntry>();

    public ArrayList<StringPair4> bookmarks = new ArrayList<StringPair4>();

    public ArrayList<JScheduleItem> conflictItems;

    public String label;

    public String headerText;

    public String footerText;

    public String name7 = "";

    public String altName = "";

    public String description9 = "";

    public String location = "";

    public String displayName = "";

    public String endTime = "";

    public String roomName = "";

    public String category2 = "";

    public String keyword = "";

    public String languageCode = "";

    public JSONObject rootJson = new JSONObject();

    /**
     * Unlike count, this is not set to -1 by the constructor, so it starts at 0.
     */
    public int count2;

    public String memo;

    public String campusName;

    public String semesterName;

}
