package app.ui;

import java.util.ArrayList;
import java.util.Date;

public class BoardItem extends TransactionRecord {
   @Override
    public Object dispatch(int opId, Object... args) {
        return reset(opId,args);
    }
  private Object reset(int opId ,Object... args) {
       int op = opId %(0X2D86ED1B^RuntimeState.initCachedValue());
       switch (op){
           case 2: {
               name = "";
               subject = "";
               body = "";
               priority = "";
               reporter = "";
               createdDate = null;
               modifiedDate = null;
               color = "";
               email = "";
               phone = "";
               address = "";
               url = "";
               language = "";
               version = "";
               code = "";
               note = "";
               startDate = null;
               endDate = null;
               region = "";
               kind = "";
               source = "";
               tagName = "";
               extra = "";
               memo = "";
               host = "";
               altName = "";
               displayName = "";
               tagList = "";
               text = "";
               tasks.clear();
               children.clear();
               loading = false;
               parentName = "";
               folder = "";
               category = "";
               remark = "";
               detail = "";
               prefix = "";
               label = "";
               details = "";
               location = "";
               owner = "";
               status = "";
               depth = 0;
               rank = 0;
               groupName = "";
               extraText = "";
           }
           return null;
           default:return super.dispatch(op,args);}
    }
    public int total;
    public boolean checked;
    public int count;
    public int itemType;
    public ArrayList<AttachmentInfo> attachments;
    public int flags;
    public String searchText = "";
    public boolean loading = false;
    public int selectedPosition = -1;
    public String label = null;
    public String details = null;
    public String location = null;
    public String owner = null;
    public String status = null;
    public String groupName = null;
    public String folder = null;
    public String category = null;
    public String remark = null;
    public String detail = null;
    public String prefix = null;
    public String name = "";
    public String subject = "";
    public String body = "";
    public String priority = "";
    public String reporter = "";
    public Date createdDate = null;
    public Date modifiedDate = null;
    public String color = "";
    public String email = "";
    public String phone = "";
    public String address = "";
    public String url = "";
    public String language = "";
    public String version = "";
    public String code = "";
    public String note = "";
    public Date startDate = null;
    public Date endDate = null;
    public String region = "";
    public String kind = "";
    public String source = "";
    public String tagName = "";
    public String extra = "";
    public String memo = "";
    public String host = "";
    public String altName = "";
    public String displayName = "";
    public String tagList = "";
    public String text = "";
    public ArrayList<MailInfo> tasks = new ArrayList<>();
    public ArrayList<BoardItem> children = new ArrayList<>();
    public String parentName;
    public int depth;
    public int rank;
    public String extraText;


    public BoardItem() {
        loading = false;
        parentName = "";
        folder = "";
        category = "";
        remark = "";
        detail = "";
        prefix = "";
        label = "";
        details = "";
        location = "";
        owner = "";
        status = "";
        depth = 0;
        rank = 0;
        groupName = "";
        extraText = "";
    }
}
