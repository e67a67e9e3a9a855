package app.ui;

import android.os.Handler;

/**
 * 결과 콜백을 받아 핸들러 메시지를 다시 예약합니다.
 */
public class RetryScheduler implements ResultCallback4 {

    public final TaskListFragment3 owner;

    /**
     * RetryScheduler 인스턴스를 초기화합니다.
     */
    public RetryScheduler(TaskListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleRetry(code, args);
    }

    /**
     * 실패 시 메시지 1을 2초 뒤로 다시 예약합니다.
     */
    @Override
    public void onFail(int errorCode) {
        handleRetry(68435, errorCode);
    }

    /**
     * 성공 시 메시지 1을 2초 뒤로 다시 예약합니다.
     */
    @Override
    public void onSuccess() {
        handleRetry(4452);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleRetry(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4452: {
                Handler handler = (Handler) TaskListFragment3.dispatchStatic(476428, owner);
                handler.removeMessages(1);

                Handler handler2 = (Handler) TaskListFragment3.dispatchStatic(476428, owner);
                handler2.sendEmptyMessageDelayed(1, 2000);
                break;
            }
            case 4055: {
                int errorCode = (Integer) args[0];
                Handler handler = (Handler) TaskListFragment3.dispatchStatic(476428, owner);
                handler.removeMessages(1);

                Handler handler2 = (Handler) TaskListFragment3.dispatchStatic(476428, owner);
                handler2.sendEmptyMessageDelayed(1, 2000);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
