package app.ui;

/**
 * The company a task belongs to, kept in one of the task's value slots (TaskReport): the task list reads its
 * id to tell whether that company's tasks open in the detail screen.
 */
public class CompanyInfo {
    public String companyId;

    public CompanyInfo(String companyId) {
        this.companyId = companyId;
    }

    public Object dispatch(int code, Object... args) {
        return companyId;
    }
}
