package app.ui;

/**
 * 프로젝트 구성원 한 명: 표시 이름(이름, 부서 등을 구분자로 이은 문자열), 사용자 ID, 권한 값.
 */
public class ProjectMember {
    public String name;
    public String userId;
    public int role;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return name;
            case 3:
                return userId;
            case 4:
                return Integer.valueOf(role);
            default:
                return null;
        }
    }
}
