package app.ui;

// 첨부 뷰어 화면 표시 설정
public class ViewerFlags {
    public boolean showToolbar = true;
    public boolean showMenu = true;
}
