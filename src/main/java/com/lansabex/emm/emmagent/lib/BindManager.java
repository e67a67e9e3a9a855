package com.lansabex.emm.emmagent.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.api.IEMMAgentAPI;
import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

/**
 * EMM Agent 서비스 접속을 하고 관리 객체를 생성한다.
 */
public final class BindManager extends AbstractManager {

	/** AgentLib 버전명 */
	public static final String VERSION_NAME = "EMMAgentLib-1.4.0",
	/** AgentLib 릴리즈 날자 */
							RELEASE_DATE = "2016-06-16";
	/** AgentLib Revision 값 */
	public static final int REVISION = 2;

	/** Standard Android EMMAgent 패키지명 */
	public static final String PACKAGE_STANDARD = "com.lansabex.emm.emmagent";
	/** Lite 제조사 전용 EMMAgent 패키지명 */
	public static final String PACKAGE_LITE_SAMSUNG = "com.lansabex.emm.emmagent.lite.samsung";
	/** Lite 제조사 전용 EMMAgent 패키지명 */
	public static final String PACKAGE_LITE_LG = "com.lansabex.emm.emmagent.lite.lg";
	/** Lite Other Device EMMAgent 패키지명 */
	public static final String PACKAGE_LITE_ANDROID = "com.lansabex.emm.emmagent.lite.android";

	/** EMMAgent 서비스 클래스명 */
	public static final String COMPONENT_NAME = "com.lansabex.emm.emmagent.core.entrypoint.service.EmmAgentService";

	/**
	 * EMM Agent와 통신 창구로 사용되는 EMMAgentManager
	 */
	public static EMMAgentManager agentManager;
	/**
	 * EMM Agent 와의 접속 여부를 주기 위해 사용되는 콜백
	 */
	public static EMMAgentServiceConnection sCallback;

	/**
	 * 단말에 설치된 EMM Agent 의 패키지 명을 구한다.
	 *
	 * @param context
	 * @return EMMAgent 패키지명. Error는 Exception 참고
	 * @throws EMMAgentLibException Agent 미설치/2개 이상의 Agent 설치
	 */
	public static String checkTargetAgent(Context context) throws EMMAgentLibException {
		String packageName = null;
		// Every candidate is probed. More than one installed raises MultipleAgent instead of
		// picking one, and none installed raises AgentNotInstalled.
		for (String name : new String[] {
				PACKAGE_STANDARD,
				PACKAGE_LITE_SAMSUNG,
				PACKAGE_LITE_LG,
				PACKAGE_LITE_ANDROID
		}) {
			try {
				context.getPackageManager().getPackageInfo(name, 0);
				if (packageName != null) {
					// Only NameNotFoundException is caught here, so this exception leaves the
					// method.
					throw new EMMAgentLibException("MultipleAgent", "Multiple EMMAgent packages found.");
				}
				packageName = name;
			} catch (PackageManager.NameNotFoundException e) {
				// 설치되지 않은 패키지는 건너뜀
			}
		}
		if (packageName != null) {
			return packageName;
		} else {
			throw new EMMAgentLibException("AgentNotInstalled", "No EMMAgent package found.");
		}
	}

	/**
	 * EMM Agent 와의 service 접속.<br>
	 * 모든 API 호출에 앞서 반드시 이 메소드를 통해 EMM Agent 서비스와의 접속이 이루어져야 한다.<br>
	 * 성공적으로 접속이 완료되면 서비스로부터 {@link IEMMAgentAPI 객체}를 전달 받아
	 * 이를 서비스 호출에 사용되는 {@link EMMAgentManager}에 전달함.
	 * <br><br>
	 * <b>Example)</b>
	 * <pre>
	 * public void onResume()
	 * {
	 *     super.onResume();
	 *     try {
	 *         BindManager.bind(this, getServiceConnection());
	 *     } catch(EMMAgentLibException e) {
	 *         // EMMAgent 미설치/Bind 오류 처리
	 *     }
	 * }
	 * </pre>
	 * @param context 접속을 수행하는 Context
	 * @param callback EMMAgentManager 전달 및 비정상적 접속 종료시 호출 되는 콜백 클레스<br>
	 */
	public static void bind(Context context,final EMMAgentServiceConnection callback) throws EMMAgentLibException {
		String targetAgentPackage = checkTargetAgent(context);
		// 접속 후 callback
		sCallback = callback;
		try {
			context.bindService(
				new Intent().setComponent(new ComponentName(targetAgentPackage, COMPONENT_NAME)),
					new ServiceConnection() {
						@Override
						public void onServiceConnected(ComponentName name, IBinder service) {
							IEMMAgentAPI remote = IEMMAgentAPI.Stub.asInterface(service);
							// The field is replaced on every connection and is not cleared on
							// disconnect, so obtainAgentManager keeps returning the last instance.
							agentManager = new EMMAgentManager(remote);
							try {
								// This reports a version such as "EMMAgentLib-1.4.0.rev.2". If the
								// report fails, it is only logged and the connection proceeds.
								remote.setLibraryVersion(VERSION_NAME + ".rev." + REVISION, RELEASE_DATE);
							} catch (RemoteException e) {
								ExceptionLog.unexpected(e);
							}
							// The null check uses the captured callback, but the call goes to the
							// static sCallback.
							if (callback != null) {
								sCallback.onServiceConnected(agentManager);
							}
						}

						@Override
						public void onServiceDisconnected(ComponentName name) {
							if (callback != null) {
								sCallback.onServiceDisconnected();
							}
						}
					}, Context.BIND_AUTO_CREATE);
		} catch (SecurityException e) {
			throw new EMMAgentLibException(e);
		}
	}

	/**
	 * EMM Agent 가 가지고 있는 다양한 기능을 호출하기 위한 EMM Agent Manager 객체 구함
	 * @return 현재까지 생성된 {@link EMMAgentManager}
	 * @throws EMMAgentLibException 아직 접속되지 않은 경우
	 * @see EMMAgentManager
	 * @see IEMMAgentAPI
	 */
	public static EMMAgentManager obtainAgentManager() throws EMMAgentLibException {
		if (agentManager != null) {
			return agentManager;
		} else {
			// This is thrown until onServiceConnected has run at least once.
			throw new EMMAgentLibException("NotReadyBindFirst");
		}
	}

}
