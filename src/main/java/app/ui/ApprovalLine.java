package app.ui;

/**
 * One approval line of a converted item, as ItemConverter fills it from an ApprovalLineRecord.
 */
public class ApprovalLine {
    public String seq;
    public String approverId;
    public String approverName;
    public String deptName;
    public String titleName;
    public String approveType;
    public String status;
    public String approveDate;
    public String opinion;
    public String readDate;
    public boolean delegated;
}
