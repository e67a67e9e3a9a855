package app.ui;

import java.util.ArrayList;

public class SearchConfig extends AttachmentInfo2 {
    public String description10 = null;
    public String category3 = null;
    public String route = null;
    public ArrayList<ItemInfo4> tags = null;
    public ArrayList<AccountInfo> links = null;
    public String label5 = null;
    public String model = null;
    public String extra8 = null;
    public String tag2 = null;
    public P2pSettings filter = null;
    public String remarkText = null;
    public ArrayList<String> keywords = null;
    public String remark = null;
    public String footer = null;

    public String code = null;
    public String section = null;

    public String type = null;
    public String label2 = null;
    public String tip = null;
    public ArrayList<ScheduleItemInfo> results;
    public ArrayList<MailRecord> listItems = null;
    public ArrayList<SettingsStore4> entries = null;
    public String title17 = null;
    public String guide = null;
    public String hint2 = null;
    public String brand = null;
    public String key = null;
    public String group = null;
    public MailHeaderFields ruleSet = null;
    public String version = null;
    public String param = null;
    public String value = null;
    public String subtitle = null;
    public String path5 = null;
    public String detail5 = null;
    public String url = null;
    public String badge = null;
    public String query = null;
    public boolean enabled = false;
    public String text = null;
    public String note = null;
    public String icon = null;
    public LabelInfo options = null;
    public String summary4 = null;
    public String prefix = null;
    public String color = null;

    public SearchConfig() {
        super();
        keywords = new ArrayList<String>();

        title17 = "";
        subtitle = "";
        hint2 = "";
        label5 = "";
        tag2 = "";
        path5 = "";
        url = "";
        text = "";
        type = "";
        icon = "";
        color = "";
        value = "";
        description10 = "";
        detail5 = "";
        filter = new P2pSettings();
        code = "";
        group = "";
        ruleSet = new MailHeaderFields();
        prefix = "";
        options = new LabelInfo();
        extra8 = "";
        badge = "";
        version = "";
        category3 = "";
        model = "";
        route = "";
        query = "";
        section = "";
        param = "";
        brand = "";
        note = "";
        guide = "";
        tip = "";
        remark = "";
        label2 = "";
        key = "";
        footer = "";
        remarkText = "";
        summary4 = "";
        tags = new ArrayList<ItemInfo4>();
        links = new ArrayList<AccountInfo>();
        entries = new ArrayList<SettingsStore4>();
        listItems = new ArrayList<MailRecord>();
        results = new ArrayList<ScheduleItemInfo>(40);
    }
}
