package com.lansabex.docviewer.apis.data.params;

/**
 * Parameter들 중 Network용으로 사용되는 변수들은 static member로써 선언
 */
public class NetworkStaticParams {
	/**
	 * 60000 ms, that is 60 seconds. This is also the value clear() restores.
	 */
	public static final int DEFULAT_REQUEST_TIMEOUT = 60000;
	public static final int DEFAULT_TRANS_METHOD = 1;
	public static NetworkStaticParams smInstance;
	public String mAppTunnelAddress; // 보안터널링 적용시 터널의 주소
	public int mAppTunnelPort; // 보안터널링 적용시 터널의 포트
	/**
	 * No initializer, so this is false until set, unlike the AppParams default of true. clear()
	 * also sets it back to false.
	 */
	public boolean mAppTunnelUse; // 보안터널링 적용 여부
	public String mManagerAddress = ""; // 변환 시스템과 tcp 통신 접속 주소
	public boolean mPreOperation = false; // 프리컨버젼 및 프리페치 수행 여부
	public int mRequestTimeOut = DEFULAT_REQUEST_TIMEOUT;/* (ms) request 타임아웃 */
	public int mTransMethod = DEFAULT_TRANS_METHOD;/* 전송방식 */

	/**
	 * mManagerAddress is not reset here and keeps its last value.
	 */
	private void clear() {
		this.mAppTunnelUse = false;
		this.mAppTunnelAddress = null;
		this.mAppTunnelPort = 0;
		this.mRequestTimeOut = DEFULAT_REQUEST_TIMEOUT;
		this.mPreOperation = false;
		this.mTransMethod = DEFAULT_TRANS_METHOD;
	}

	/**
	 * getInstance
	 * 
	 * @return NetworkStaticParams
	 */
	public static NetworkStaticParams getInstance() {
		// Created lazily. After removeInstance() the next call yields a fresh instance with field
		// defaults.
		if (smInstance == null) {
			smInstance = new NetworkStaticParams();
		}
		return smInstance;
	}

	/**
	 * assign
	 * 
	 * @param rParams
	 * @return void
	 */
	public void assign(NetworkStaticParams rParams) {
		// Writes into the shared smInstance regardless of receiver. Ignored when rParams is null
		// or no instance exists yet. All seven network fields are copied.
		if (rParams == null || smInstance == null)
			return;

		smInstance.mAppTunnelUse = rParams.mAppTunnelUse;
		smInstance.mAppTunnelAddress = rParams.mAppTunnelAddress;
		smInstance.mAppTunnelPort = rParams.mAppTunnelPort;
		smInstance.mManagerAddress = rParams.mManagerAddress;
		smInstance.mPreOperation = rParams.mPreOperation;
		smInstance.mRequestTimeOut = rParams.mRequestTimeOut;
		smInstance.mTransMethod = rParams.mTransMethod;
	}

	/**
	 * copy
	 * 
	 * @return NetworkStaticParams
	 */
	public NetworkStaticParams copy() {
		// Snapshot of smInstance, not of this. Returns null when no instance exists.
		NetworkStaticParams cpyNetworkParams = null;
		if (smInstance != null) {
			cpyNetworkParams = new NetworkStaticParams();
			cpyNetworkParams.mAppTunnelUse = smInstance.mAppTunnelUse;
			cpyNetworkParams.mAppTunnelAddress = smInstance.mAppTunnelAddress;
			cpyNetworkParams.mAppTunnelPort = smInstance.mAppTunnelPort;
			cpyNetworkParams.mManagerAddress = smInstance.mManagerAddress;
			cpyNetworkParams.mPreOperation = smInstance.mPreOperation;
			cpyNetworkParams.mRequestTimeOut = smInstance.mRequestTimeOut;
			cpyNetworkParams.mTransMethod = smInstance.mTransMethod;
		}

		return cpyNetworkParams;
	}

	/**
	 * finalize
	 */
	@Override
	public void finalize() throws Throwable {
		clear();
		super.finalize();
	}

	/**
	 * @return appTunnelAddress
	 */
	public String getAppTunnelAddress() {
		return mAppTunnelAddress;
	}

	/**
	 * @return appTunnelPort
	 */
	public int getAppTunnelPort() {
		return mAppTunnelPort;
	}

	/**
	 * @return managerAddress
	 */
	public String getManagerAddress() {
		return mManagerAddress;
	}

	/**
	 * @return requestTimeout
	 */
	public int getRequestTimeout() {
		return mRequestTimeOut;
	}

	/**
	 * @return TransMethod
	 */
	public int getTransMethod() {
		return mTransMethod;
	}

	/**
	 * @return appTunnelUse
	 */
	public boolean isAppTunnelUse() {
		return mAppTunnelUse;
	}

	/**
	 * @return preOperation
	 */
	public boolean isPreOperation() {
		return mPreOperation;
	}

	/**
	 * removeInstance
	 */
	public void removeInstance() {
		// Throwables from finalize() are swallowed. In that case the null assignment is skipped
		// and smInstance stays set.
		if (smInstance != null) {
			try {
				smInstance.finalize();
				smInstance = null;
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * @param rAppTunnelAddress
	 *            설정할 appTunnelAddress
	 */
	public void setAppTunnelAddress(String rAppTunnelAddress) {
		this.mAppTunnelAddress = rAppTunnelAddress;
	}

	/**
	 * @param rAppTunnelPort
	 *            설정할 appTunnelPort
	 */
	public void setAppTunnelPort(int rAppTunnelPort) {
		this.mAppTunnelPort = rAppTunnelPort;
	}

	/**
	 * @param rAppTunnelUse
	 *            설정할 appTunnelUse
	 */
	public void setAppTunnelUse(boolean rAppTunnelUse) {
		this.mAppTunnelUse = rAppTunnelUse;
	}

	/**
	 * @param rManagerAddress
	 *            설정할 managerAddress
	 */
	public void setManagerAddress(String rManagerAddress) {
		this.mManagerAddress = rManagerAddress;
	}

	/**
	 * @param rPreOperation
	 *            설정할 preOperation
	 */
	public void setPreOperation(boolean rPreOperation) {
		this.mPreOperation = rPreOperation;
	}

	/**
	 * @param rRequestTimeout
	 *            설정할 requestTimeout
	 */
	public void setRequestTimeout(int rRequestTimeout) {
		this.mRequestTimeOut = rRequestTimeout;
	}

	/**
	 * @param rTransMethod
	 *            설정할 transMethod
	 */
	public void setTransMethod(int rTransMethod) {
		this.mTransMethod = rTransMethod;
	}

}
