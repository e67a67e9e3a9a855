package app.ui;

// One entry of a task page list: a project task item shown under its label.
public class TaskEntry extends ProjectTask {
    public String label;

    public TaskEntry(String title, String name, String baseUrl, int itemType, boolean inWidget) {
        super(title, name, baseUrl, itemType, inWidget);
        this.label = title;
    }
}
