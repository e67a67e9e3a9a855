package com.lansabex.mms.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 위젯 업데이트를 한 곳에서 관리한다.
 * <p/>
 * 업데이트 작업을 <b>단일 워커 쓰레드로 직렬화</b>하고,
 * <b>대기열 중복 차단</b>과 <b>최소 갱신 간격</b> 두 단계로 중복 업데이트를 억제한다.
 */
public final class WidgetUpdateDispatcher {
    /** 위젯 업데이트를 수행하는 단일 워커 쓰레드. */
    public static final ExecutorService updateExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "mdwidget-update");
            thread.setPriority(Thread.NORM_PRIORITY - 1);
            return thread;
        }
    });

    /** 프로바이더 클래스별로 대기 중인 전체 갱신 작업 수. */
    public static final Map<String, AtomicInteger> queueCounters = new ConcurrentHashMap<>();

    /** 위젯별 최근 갱신 시각(ms). 위젯 ID를 키로 사용한다. */
    public static final Map<Integer, Long> lastUpdateTimes = new ConcurrentHashMap<>();

    /** 위젯별 최소 갱신 간격(ms). */
    public static final long DEFAULT_DEBOUNCE_MILLIS = 1000L;

    /**
     * 디바운싱 없이(NO_DEBOUNCE) 받은 ID 그대로 갱신한다.
     */
    public static final long NO_DEBOUNCE = 0;

    /**
     * 위젯 목록을 비동기로 갱신한다.
     *
     * @param tag             로그 식별자 (위젯 이름)
     * @param receiver        goAsync()를 호출할 브로드캐스트 리시버
     * @param widgetClass     위젯 목록 조회 및 중복 대기열 판정에 사용할 프로바이더 클래스
     * @param context         처리에 사용할 컨텍스트 (내부에서 application context로 변환)
     * @param appWidgetIds    갱신 대상 위젯 ID, null이면 모든 인스턴스 대상
     * @param debounceMillis  위젯별 최소 갱신 간격(ms). 이 시간 안에 갱신된 위젯은 건너뛴다.
     * @param task            실제 갱신을 수행할 콜백
     */
    public static void submit(final String tag, BroadcastReceiver receiver, final Class<?> widgetClass, Context context, final int[] appWidgetIds,
            final long debounceMillis, final UpdateTask task) {
        final Context appContext = context.getApplicationContext();
        /* goAsync()로 브로드캐스트 수신 종료를 작업이 끝날 때까지 미룬다. */
        final BroadcastReceiver.PendingResult pendingResult = receiver.goAsync();

        /* ID가 명시적으로 주어지지 않은 전체 갱신 요청만 대기열 중복 방지 대상이다. */
        final boolean dedupingQueue = appWidgetIds == null;
        AtomicInteger queueCounter = queueCounterOf(widgetClass);

        /* 전체 갱신 요청만 중복 대기열을 차단한다. (특정 ID 갱신은 항상 처리) */
        if (dedupingQueue && queueCounter.get() > 0) {
            IMDLog.push(MDApp.GLOBAL_TAG, tag + " update skipped (already queued)", 3);
            finish(pendingResult);
            return;
        }
        if (dedupingQueue) {
            queueCounter.incrementAndGet();
        }

        try {
            updateExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        runUpdate(tag, widgetClass, appContext, appWidgetIds, debounceMillis, task);
                    } catch (Throwable e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, tag + " update failed : " + e, 5);
                    } finally {
                        if (dedupingQueue) {
                            queueCounter.decrementAndGet();
                        }
                        finish(pendingResult);
                    }
                }
            });
        } catch (RuntimeException e) {
            /* executor가 종료되었거나 거부된 경우 대기열 카운터와 PendingResult를 복구한다. */
            if (dedupingQueue) {
                queueCounter.decrementAndGet();
            }
            IMDLog.push(MDApp.GLOBAL_TAG, tag + " update rejected : " + e, 5);
            finish(pendingResult);
        }
    }

    /**
     * 갱신 대상을 필터링(디바운싱)한 뒤 실제 갱신 콜백을 실행한다.
     *
     * @param tag             로그 식별자
     * @param widgetClass     위젯 프로바이더 클래스
     * @param context         app scope 컨텍스트
     * @param requestedIds    요청된 위젯 ID 목록 (null이면 전체)
     * @param debounceMillis  위젯별 최소 갱신 간격(ms)
     * @param task            실제 갱신 콜백
     */
    public static void runUpdate(final String tag, final Class<?> widgetClass, final Context context, final int[] requestedIds, final long debounceMillis,
            final UpdateTask task) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        /* 요청에 ID가 없으면 해당 프로바이더의 모든 위젯 인스턴스를 대상으로 한다. */
        int[] candidateIds = (requestedIds != null) ? requestedIds : manager.getAppWidgetIds(new ComponentName(context, widgetClass));
        final int[] targetIds = filterTargets(tag, candidateIds, debounceMillis);
        if (targetIds.length == 0) {
            return;
        }

        IMDLog.push(MDApp.GLOBAL_TAG, tag + " update start (" + targetIds.length + ")", 3);
        long startMillis = SystemClock.uptimeMillis();
        /* 실제 갱신 콜백을 실행한다. */
        task.update(context, manager, targetIds);
        long endMillis = SystemClock.uptimeMillis();

        /* 갱신 완료 시각을 기록해 다음 갱신 요청을 디바운싱한다. */
        for (int i = 0; i < targetIds.length; i++) {
            lastUpdateTimes.put(targetIds[i], endMillis);
        }
        IMDLog.push(MDApp.GLOBAL_TAG, tag + " updated " + targetIds.length + " widget(s) in " + (endMillis - startMillis) + ""
                + "", 3);
    }

    /**
     * 유효하지 않은 ID와 최근에 갱신된 위젯을 목록에서 제외한다.
     *
     * @param tag             로그 식별자
     * @param sourceIds       원본 위젯 ID 목록
     * @param debounceMillis  위젯별 최소 갱신 간격(ms)
     * @return 갱신 대상 위젯 ID 배열
     */
    public static int[] filterTargets(final String tag, final int[] sourceIds, final long debounceMillis) {
        /* 비어있는 요청은 갱신할 위젯이 없으므로 곧바로 빈 배열을 반환한다. */
        if (sourceIds == null || sourceIds.length == 0) {
            IMDLog.push(MDApp.GLOBAL_TAG, tag + " no widget id to update", 3);
            return new int[0];
        }

        long now = SystemClock.uptimeMillis();
        /* 살아남은 ID만 담기 위해 원본 길이만큼 임시 배열을 마련한다. */
        int[] keep = new int[sourceIds.length];
        int keepCount = 0;
        int droppedDebounce = 0;
        int filteredInvalid = 0;
        for (int i = 0; i < sourceIds.length; i++) {
            int appWidgetId = sourceIds[i];
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                filteredInvalid++;
                continue;
            }
            /* 최소 갱신 간격(debounceMillis) 안에 이미 갱신된 위젯은 이번 턴에서 제외한다. */
            if (debounceMillis > 0) {
                Long lastUpdateMillis = lastUpdateTimes.get(appWidgetId);
                if (lastUpdateMillis != null && (now - lastUpdateMillis) < debounceMillis) {
                    droppedDebounce++;
                    continue;
                }
            }
            keep[keepCount++] = appWidgetId;
        }

        /* 필터링된 ID 수를 로그로 남긴다. */
        if (filteredInvalid > 0 || droppedDebounce > 0) {
            IMDLog.push(MDApp.GLOBAL_TAG, tag + " filtered ids: invalid=" + filteredInvalid + ", debounced=" + droppedDebounce + ", "
                    + "remain=" + keepCount, 3);
        }

        /* 원본 그대로라면 복사 없이 그대로 반환한다. */
        if (keepCount == sourceIds.length) {
            return sourceIds;
        }
        return Arrays.copyOf(keep, keepCount);
    }

    public static AtomicInteger queueCounterOf(Class<?> widgetClass) {
        String key = widgetClass.getName();
        AtomicInteger counter = queueCounters.get(key);
        if (counter == null) {
            counter = new AtomicInteger();
            AtomicInteger prev = queueCounters.putIfAbsent(key, counter);
            if (prev != null) {
                counter = prev;
            }
        }
        return counter;
    }

    public static void finish(BroadcastReceiver.PendingResult pendingResult) {
        if (pendingResult == null) {
            return;
        }
        try {
            pendingResult.finish();
        } catch (final IllegalStateException ignore) {
            /* 이미 종료된 PendingResult에 finish가 다시 호출된 경우 로그만 남긴다. */
            IMDLog.push(MDApp.GLOBAL_TAG, "PendingResult.finish() failed : " + ignore, 4);
        }
    }

    /**
     * 실제 위젯 갱신을 수행하는 콜백.
     * <p/>
     * 백그라운드 쓰레드에서 실행된다.
     */
    public interface UpdateTask {
        /**
         * 위젯을 갱신한다.
         *
         * @param context         app scope 컨텍스트
         * @param appWidgetManager 위젯 매니저
         * @param appWidgetIds    갱신 대상 위젯 ID
         */
        void update(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds);
    }
}
