package app.ui;

/**
 * One approval line as the received record carries it; ItemConverter copies it into an ApprovalLine.
 */
public class ApprovalLineRecord {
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
