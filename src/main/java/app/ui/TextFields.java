package app.ui;

/**
 * 텍스트 값을 이리저리 나르기 위한 POJO
 */
public class TextFields {
    public String primaryText = "";
    public String secondaryText = "";
    public String tertiaryText = "";
    public String quaternaryText = "";
    public String quinaryText = "";
    public String senaryText = "";
}
