package app.ui;

// 저장한 첨부 파일의 일정 정보: 저장 위치, 파일 번호, 파일 이름, 파일 키
public class EventInfoT {
    public String owner;
    public String location;
    public String title;
    public String description;
}
