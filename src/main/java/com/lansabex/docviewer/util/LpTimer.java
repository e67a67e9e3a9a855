package com.lansabex.docviewer.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 자체 타이머 기능을 제공함.
 *
 */
public final class LpTimer {
	public final static String TAG = "LpTimer"; 

	/**
	 * 시간 초과 시 이벤트를 제공한다.
	 *
	 */
	public static interface Callback {
		/**
		 * 시간 초과 시 호출함.
		 * @param timer 타이머 객체 
		 */
		public void onTimer(LpTimer timer);
	}
	
	public LpTimer.Callback mCallback = null; //시간 초과 시 이벤트를 처리하기 위한 콜백 함수
	public boolean mRepeatable = false;        //반복형 타이머
	public Timeout mTimeout = null;
	public int mInterval = 0;                  //시간 초과 기준 시간
	public boolean mSureFire = false;          //등록된 이벤트가 무조건 발생한다.
	public boolean mFired = false;	            //시간 초과 이벤트 발생 여부
	public Timer smTimer = null;               //타이머 객체 
	
	/**
	 * 시간 초과 처리 클래스
	 *
	 */
	public class Timeout extends TimerTask {

		private Timeout() {}

		@Override
		public void run() {
			doRun();
		}
	}

	/**
	 * 생성자
	 * @param callback 시간 초과 시 사용자 처리 콜백 
	 * @param interval 시간 초과 기준 시간 
	 * @param repeatable 반복 타이머 여부
	 */
	public LpTimer(LpTimer.Callback callback, int interval, boolean repeatable) {
		smTimer = new Timer();
		
		mCallback = callback;
		mInterval = interval;
		mRepeatable = repeatable;
	}
	
	@Override
	public void finalize() throws Throwable {
		mCallback = null;
		mRepeatable = false;
		mTimeout = null;
		mInterval = 0;
		mSureFire = false;
		mFired = false;
		smTimer = null;
		
		super.finalize();
	}
	
	
	private void doRun() {
		try { synchronized(this) { if( enabled() ) {
			if( !mRepeatable ) mTimeout = null;
			mFired = true;
			mCallback.onTimer(this);
		} }
	} catch( Exception e ) { LogUtil.loge(TAG, "", e); } }
	
	public void enable(boolean enabling) 
	{
		if( enabled() != enabling ) {
			if( enabling ) {
				mFired = false;
				
				mTimeout = new Timeout();
				try {
					if( mRepeatable ) smTimer.scheduleAtFixedRate(mTimeout, mInterval, mInterval);
					else smTimer.schedule(mTimeout, mInterval);
				} catch( Exception e ) { }
			}
			else {
				if( mTimeout != null ) mTimeout.cancel();
				mTimeout = null;
				
				if( mSureFire && !mFired ) mCallback.onTimer(this);
			}
		}
	}
	
	/**
	 * 타이머 설정 여부 반환
	 * @return 타이머 설정 true, 비설정 false
	 */
	public boolean enabled() {
		return (mTimeout != null);
	}
	
	/**
	 * 메시지 콜백 설정
	 * @param callback 콜백 함수
	 */
	public void setCallback(LpTimer.Callback callback) {
		mCallback = callback;
	}
	public void setInterval(int time) 
	{
		mInterval = time;
		
		if( enabled() ) {
			enable(false);
			enable(true);
		}
	}
	
	public void setRepeatable(boolean repeatable) 
	{
		mRepeatable = repeatable;
		
		if( enabled() ) {
			enable(false);
			enable(true);
		}
	}
	
	public void sureFire() 
	{
		mSureFire = true;
	}
	
	public void uninit() 
	{
		if( enabled() ) enable(false);
	}
}
