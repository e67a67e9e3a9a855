package com.lansabex.emm.emmagent.lib;

/**
 * EMMAgentLib 의 브로드캐스트를 받기위한 Intent Action 과 Intent Extra 를 기술하고 있는 class <br>
 * 동적으로 Receiver 를 등록시 사용<br>
 */
public final class AgentIntent {
	/**
	 * 초기화가 정상적으로 완료되면 발생한다.<br>
	 * 
	 */
	public static final String ACTION_INITIALIZED = 
			"com.lansabex.emm.emmagent.intent.action.INITIALIZED";

	/**
	 * 긴급공지, 공지, 인트로 등의 State 정보의 값이 수신서버(RecevingServer)와 달라 이를 수신서버(RecevingServer)에 최신버전의 정보를 요청 할 때 발생한다.<br>
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_TYPE}</b> - (int) 처리되어 발생한 State 정보에 수신서버(RecevingServer)와 차이가 있는 항목에 따른 이벤트 코드 값</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_COMMON_UPDATED =
			"com.lansabex.emm.emmagent.intent.action.COMMON_UPDATED";

	/**
	 * 정책 처리 State의 값 중 정책처리상태값이나 프로파일정보(프로파일명, 비밀번호) 등과 같이 전송서버(SendingServer)에 업무처리를 위해 반드시 저장해야 하는 항목에 대해 전송서버(SendingServer)에 저장하기 전에 먼저 [전파]등과 같은 별도의 처리가 필요한 경우 발생한다.<br>
	 * 브로드 캐스트를 통해 처리 될 때 까지 지연 되면 안된다.
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_TYPE}</b> - (int) 이벤트를 발생시킨 항목 Key값에 따라 이벤트 코드 값</li>
	 * <li><b>{@link #EXTRA_PROFILE_ID}</b> - (String) 이벤트를 일으킨 항목의 프로파일 아이디</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_PROFILE_UPDATED =
			"com.lansabex.emm.emmagent.intent.action.PROFILE_UPDATED";

	/**
	 * EMM 시나리오 처리 State 의 값 중 프로파일 정보 등과 같이 전송서버(SendingServer)에 업무처리를 위해 반드시 저장해야 하는 항목에 대해 전송서버(SendingServer)에 저장하기 전에 전파 등과 별도의 처리가 필요한 경우 발생한다.<br>
	 * 브로드 캐스트를 통해 처리 될 때까지 지연되면 안된다.
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_TYPE}</b> - (int) 처리되어 발생한state 정보 중 프로파일 관련 항목의 값에 따라 이벤트 코드 값</li>
	 * <li><b>{@link #EXTRA_PROFILE_ID}</b> - (String) 이벤트를 발생시킨 항목의 프로파일 아이디</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_COMMAND_ADDED =
			"com.lansabex.emm.emmagent.intent.action.COMMAND_ADDED";

	/**
	 * Keep Alive 정책 적용 시간이 경과하여 단말이 수신서버(ReceivingServer)와 통신이 되고 있는지 확인하기 위한 메시지 전송을 요청 할 때 발생한다.<br>
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_NEXT_REPORT_TIME}</b> - (long) 다음 리포트 예정 시간</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_KEEP_ALIVE_REPORT =
			"com.lansabex.emm.emmagent.intent.action.KEEP_ALIVE_REPORT";

	/**
	 * Keep Alive 관련 알림이 필요할 때 발생한다.
     * <br>
     * 이 이벤트를 받기위한 Intent Extra 들
     * <ul>
     * <li><b>{@link #EXTRA_NEXT_REPORT_TIME}</b></li>
     * </ul>
	 *
	 */
	public static final String ACTION_KEEP_ALIVE_NOTICE =
			"com.lansabex.emm.emmagent.intent.action.KEEP_ALIVE_NOTICE";

	/**
	 * KEEP ALIVE 정책 적용 시간이 정책 적용 시간이 종료되고 정책적용 상태값이 비정상일 경우 발생한다.
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_LIMIT_TIME}</b> - (long) 설정 기한 시간</li>
	 * </ul>
	 * 
	 */
	public static final String ACTION_KEEP_ALIVE_TIME_LIMIT =
			"com.lansabex.emm.emmagent.intent.action.KEEP_ALIVE_TIME_LIMIT";
	
	/**
     * 새로운 인증서/인증서 체인을 발급 받았을 때
     * <br>
     * 이 이벤트를 받기위한 Intent Extra 들
     * <ul>
     * <li><b>{@link #EXTRA_DEVICE_CERTIFICATE_ALIAS}</b> - (String) 새로 발급 받은 인증서의 alias</li>
     * </ul>
     * 
     */
	public static final String ACTION_DEVICE_CERTIFICATE_ISSUED = "com.lansabex.emm.emmagent.intent.action.DEVICE_CERTIFICATE_ISSUED",
	        
	/**
	 * 새로운 인증서/인증서 체인 발급을 실패 했을 때
     * <br>
     * 이 이벤트를 받기위한 Intent Extra 들
     * <ul>
     * <li><b>{@link #EXTRA_DEVICE_CERTIFICATE_ISSUE_FAILE_ERRORCODE}</b> - (String) 인증서 발급 실패 시 에러 코드</li>
     * </ul>
     * 
     */
			ACTION_DEVICE_CERTIFICATE_ISSUE_FAILED = "com.lansabex.emm.emmagent.intent.action.DEVICE_CERTIFICATE_ISSUE_FAILED";

	/**         
	 * EMM Agent 가 영역 보안 정책 적용을 완료 하였을 경우 발생한다.
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_CONFIGURATION_ID}</b> - (String) 영역보안 아이디</li>
	 * <li><b>{@link #EXTRA_PROFILE_ID}</b> - (String) 영역보안 프로파일 상태값</li>
	 * </ul>
	 * 
	 */
	public static final String ACTION_CONFIGURATION_CREATED = 
			"com.lansabex.emm.emmagent.intent.action.CONFIGURATION_CREATED";

	/** 
	 * 영역의 데이터를 다른 곳으로 복사하려 할 경우 발생한다.<br>
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_CONFIGURATION_ID}</b> - (String) 복사를 시도하는 영역의 구성 아이디</li>
	 * <li><b>{@link #EXTRA_PROFILE_ID}</b> - (String) 복사를 시도하는 영역의 프로파일 아이디</li>
	 * <li><b>{@link #EXTRA_SETUP_TYPE}</b> - (String) 복사를 시도하는 영역의 구성 타입</li>
	 * </ul>
	 * 
	 */
	public static final String ACTION_CONFIGURATION_SETUP_PRECONDITION =
			"com.lansabex.emm.emmagent.intent.action.CONFIGURATION_SETUP_PRECONDITION";

	/**
	 * EMM Agent 가 영역 보안 정책을 실패 하였을 경우 발생한다.
	 * <ul>
	 * <li><b>{@link #EXTRA_CONFIGURATION_ID}</b> - (String) 영역보안 아이디</li>
	 * <li><b>{@link #EXTRA_ERROR_CODE}</b> - (int) 정책 적용 실패 에러 코드</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_CONFIGURATION_CANNOT_CREATE =
			"com.lansabex.emm.emmagent.intent.action.CONFIGURATION_CANNOT_CREATE";

	/**
	 * EMM Agent 가 영역 보안 정책 삭제를 완료 하였을 경우 발생한다.<br>
	 * <ul>
	 * <li><b>{@link #EXTRA_CONFIGURATION_ID}</b> - (String) 영역보안 아이디</li>
	 * <li><b>{@link #EXTRA_PROFILE_ID}</b> - (String) 영역보안 프로파일 상태값</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_CONFIGURATION_REMOVED =
			"com.lansabex.emm.emmagent.intent.action.CONFIGURATION_REMOVED";

	/**
	 * EMM Agent 가 영역 보안 정책 삭제를 실패 하였을 경우 발생한다.<br>
	 * <ul>
	 * <li><b>{@link #EXTRA_CONFIGURATION_ID}</b> - (String) 영역보안 아이디</li>
	 * <li><b>{@link #EXTRA_ERROR_CODE}</b> - (int) 정책 삭제 실패 오류 코드</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_CONFIGURATION_CANNOT_REMOVE =
			"com.lansabex.emm.emmagent.intent.action.CONFIGURATION_CANNOT_REMOVE";

	/**
	 * Work Profile (Container)의 생성이 완료되었을 때<br>
	 * <ul>
	 * <li><b>{@link #EXTRA_CLIENT_CONTAINER_ID}</b> - (String) Client에서 사용되는 Container ID (정책에 의해 지정된 값)</li>
	 * <li><b>{@link #EXTRA_KNOX_CONTAINER_ID}</b> - (String) KNOX Container ID (KNOX가 생성한 값)</li>
	 * <li><b>{@link #EXTRA_SERVER_CONTAINER_ID}</b> - (String) Server에서 사용되는 Container ID (서버와 통신을 위해 사용되는 값)</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_KNOX_CONTAINER_CREATED =
			"com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_CREATED";


	/**
	 * KNOX Workspace 생성에 실패 했을 때<br>
	 * <ul>
	 * <li><b>{@link #EXTRA_CLIENT_CONTAINER_ID}</b> - (String) Client에서 사용되는 Container ID (정책에 의해 지정된 값)</li>
	 * <li><b>{@link #EXTRA_ERROR_CODE}</b> - (String) 실패 에러 코드</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_KNOX_CONTAINER_CANNOT_CREATE =
			"com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_CANNOT_CREATE";

	/**
	 * WorkProfile 삭제가 완료 되었을 때<br>
	 * <ul>
	 * <li><b>{@link #EXTRA_CLIENT_CONTAINER_ID}</b> - (int) Client에서 사용되는 Container ID (정책에 의해 지정된 값)</li>
	 * <li><b>{@link #EXTRA_KNOX_CONTAINER_ID}</b> - (String) KNOX Container ID (KNOX가 생성한 값)</li>
	 * <li><b>{@link #EXTRA_SERVER_CONTAINER_ID}</b> - (String) Server에서 사용되는 Container ID (서버와 통신을 위해 사용되는 값)</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_KNOX_CONTAINER_REMOVED =
			"com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_REMOVED";


	/**
	 * WorkProfile 삭제에 실패 했을 때<br>
	 * <ul>
	 * <li><b>{@link #EXTRA_CLIENT_CONTAINER_ID}</b> - (String) Client에서 사용되는 Container ID (정책에 의해 지정된 값)</li>
	 * <li><b>{@link #EXTRA_ERROR_CODE}</b> - (String) 실패 에러 코드</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_KNOX_CONTAINER_CANNOT_REMOVE =
			"com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_CANNOT_REMOVE";

	/**
	 * KNOX Workspace 생성이 완료되었을 때<br>
	 * <ul>
	 * <li><b>{@link #EXTRA_KNOX_CONTAINER_ID}</b> - (String) KNOX Container ID (KNOX가 생성한 값)</li>
	 * <li><b>{@link #EXTRA_SERVER_CONTAINER_ID}</b> - (String) Server에서 사용되는 Container ID (서버와 통신을 위해 사용되는 값)</li>
	 * <li><b>{@link #EXTRA_REQUEST_ID}</b> - (String) Container 생성 요청에 사용된 아이디</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_KNOX_CONTAINER_CREATION_REPORTED =
			"com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_CREATION_REPORTED";
	
	/**
	 * 암호화가 필요할 때 발생
	 */
	public static final String ACTION_DEVICE_MEMORY_STORAGE_ENCRYPTION_REQUIRED =
			"com.lansabex.emm.emmagent.intent.action.DEVICE_MEMORY_STORAGE_ENCRYPTION_REQUIRED";

	/**
	 * ExternalSDCard(Extenal SD-Card)가 Mount되었을 때 발생된다
	 */
	public static final String ACTION_REAL_EXTERNAL_SD_CARD_MOUNTED =
			"com.lansabex.emm.emmagent.intent.action.REAL_EXTERNAL_SD_CARD_MOUNTED";
	
	/**
	 * ExternalSDCard(External SD-Card)가 Unmount되었을 때 발생된다
	 */
	public static final String ACTION_REAL_EXTERNAL_SD_CARD_UNMOUNTED =
			"com.lansabex.emm.emmagent.intent.action.REAL_EXTERNAL_SD_CARD_UNMOUNTED";

	/**
	 * Enrollment 과정 도중에 발생된다.
	 */
	public static final String ACTION_ENROLL_IN_PROGRESS =
			"com.lansabex.emm.emmagent.intent.action.ENROLL_IN_PROGRESS";

	/**
	 * Unrollment 과정 도중에 발생된다.
	 */
	public static final String ACTION_UNENROLL_IN_PROGRESS =
			"com.lansabex.emm.emmagent.intent.action.UNENROLL_IN_PROGRESS";

	/**
	 * Command 수신서버 처리 결과 값(commandID)을 받으면 발생한다
	 * <ul>
	 * <li><b>{@link #EXTRA_COMMAND_CODE}</b> - (String)    Command 수신서버 처리 결과</li>
	 * <li><b>{@link #EXTRA_COMMAND_PARAMETERS}</b> - (String)    Parameter</li>
	 * </ul>
	 */
	public static final String ACTION_PROCESSING_COMMAND =
			"com.lansabex.emm.emmagent.intent.action.PROCESSING_COMMAND";

	/**
	 * App 카탈로그 Key값 정보 변경 시
	 */
	public static final String ACTION_KIOSK_CHANGED =
			"com.lansabex.emm.emmagent.intent.action.KIOSK_CHANGED";

	/**
	 * Command 수신서버 처리가 시작되면 발생한다. <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_COMMAND_CODE}</b> - (String) 수신서버(RecevingServer)에서 내려 받은 CommandId</li>
	 * <li><b>{@link #EXTRA_COMMAND_PARAMETERS}</b> - (String) 수신서버(RecevingServer)에서 내려 받은 CommandId의 Parameter</li>
	 * </ul>
	 */
	public static final String ACTION_PROCESS_COMMAND_STARTED =
			"com.lansabex.emm.emmagent.intent.action.PROCESS_COMMAND_STARTED";

	/**
	 * Command 수신서버 처리가 완료되면 발생한다. <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_COMMAND_CODE}</b> - (String) 수신서버(RecevingServer)에서 내려 받은 CommandId</li>
	 * <li><b>{@link #EXTRA_COMMAND_PARAMETERS}</b> - (String) 수신서버(RecevingServer)에서 내려 받은 CommandId의 Parameter</li>
	 * <li><b>{@link #EXTRA_RESULT_ERROR_CODE}</b> - (String) 커맨드 처리중 오류 발생시 원인 코드</li>
	 * <li><b>{@link #EXTRA_ERROR_DETAIL_MESSAGE}</b> - (String) 커맨드 처리중 오류 발생시 상세 오류 메시지</li>
	 * <li><b>{@link #EXTRA_CAUSE}</b> - (String) 예외 발생원인 String</li>
	 * </ul>
	 */
	public static final String ACTION_PROCESS_COMMAND_FINISHED =
			"com.lansabex.emm.emmagent.intent.action.PROCESS_COMMAND_FINISHED";

	/**
	 * Device Verification command 로 의심되는 command 를 받았을 때 발생한다.<br>
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_CAUSE}</b> - (String) Cause String</li>
	 * </ul>
	 *
	 */
	public static final String ACTION_DEVICE_COMMAND_RECEIVED =
			"com.lansabex.emm.emmagent.intent.action.DEVICE_COMMAND_RECEIVED";

	/**
	 * 무결성 체크가 성공 했을 때.<br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_VERSION_CODE}</b> - (String) 버전 코드</li>
	 * </ul>
	 */
	public static final String ACTION_DEVICE_COMMAND_VERIFIED =
			"com.lansabex.emm.emmagent.intent.action.DEVICE_COMMAND_VERIFIED";

	/**
	 * 무결성 체크가 실패 했을 때.<br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_CAUSE}</b> - (Integer) 원인</li>
	 * </ul>
	 */
	public static final String ACTION_DEVICE_COMMAND_CANNOT_VERIFY =
			"com.lansabex.emm.emmagent.intent.action.DEVICE_COMMAND_CANNOT_VERIFY";

	/**
	 * 에이전트가 등록 되고 모든 정책이 완료 되었을 때 발생한다.
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_ENROLLMENT_STAGE}</b> - (int) 등록 모드</li>
	 * <li><b>{@link #EXTRA_PROFILE_ID}</b></li>
	 * </ul>
	 */
	public static final String ACTION_ENROLLED =
			"com.lansabex.emm.emmagent.intent.action.ENROLLED";
	/**
	 * 등록 시작
	 */
	public static final String ACTION_ENROLL_STARTED = 
			"com.lansabex.emm.emmagent.intent.action.ENROLL_STARTED";

	/**
	 * 삭제/해지 시작
	 */
	public static final String ACTION_UNENROLL_STARTED =
			"com.lansabex.emm.emmagent.intent.action.UNENROLL_STARTED";

	/**
	 * 삭제/해지 완료
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_EVENT_CODE}</b> - (int) event code </li>
	 * </ul>
	 */
	public static final String ACTION_UNENROLLED =
			"com.lansabex.emm.emmagent.intent.action.UNENROLLED";

	/**
	 * 트리거 상태 변경 시 발생
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_TRIGGER_ID}</b></li>
	 * <li><b>{@link #EXTRA_TRIGGER_STATE}</b></li>
	 * </ul>
	 */
	public static final String ACTION_TRIGGER_CHANGED =
			"com.lansabex.emm.emmagent.intent.action.TRIGGER_CHANGED";

	/**
	 * 등록 과정에서 사용자가 등록 정책과 다른 동작을 할 경우 등록을 할 수 없으므로 이를 알림
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_ERROR_CODE}</b> - (String) error code </li>
	 * </ul>
	 */
	public static final String ACTION_CANNOT_ENROLL =
			"com.lansabex.emm.emmagent.intent.action.CANNOT_ENROLL";

	/**
	 * 해제/제거 과정에서 문제가 발생하여 특정 Component 가 문제가 된다.<br>
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_ERROR_CODE}</b> - (String) error code </li>
	 * <li><b>{@link #EXTRA_PROFILE_ID}</b> - (int) profile id </li>
	 * </ul>
	 */
	public static final String ACTION_CANNOT_UNENROLL =
			"com.lansabex.emm.emmagent.intent.action.CANNOT_UNENROLL";


	/**
	 * Work Profile 이 생성되었을 때 발생한다.
	 */
	public static final String ACTION_WORK_PROFILE_CREATED =
			"com.lansabex.emm.emmagent.intent.action.WORK_PROFILE_CREATED";


	/**
	 * Work Profile 이 삭제되었을 때 발생한다.
	 */
	public static final String ACTION_WORK_PROFILE_REMOVED =
            "com.lansabex.emm.emmagent.intent.action.WORK_PROFILE_REMOVED";

	/**
	 * KeepAlive에 따라 동작후 진단정보를 전송하기 위한 파일
	 * <ul>
	 * <li><b>{@link #EXTRA_FILE_PATH}</b> - (String) 전송되어야 하는 파일 경로 </li>
	 * </ul>
	 */
	public static final String ACTION_SENDING_MESSAGE = 
			"com.lansabex.emm.emmagent.intent.action.SENDING_MESSAGE";

	/**
	 * 메시지 수신 시 발생
	 * <ul>
	 * <li><b>{@link #EXTRA_RECEIVED_SIZE}</b></li>
	 * <li><b>{@link #EXTRA_TOTAL_SIZE}</b></li>
	 * </ul>
	 */
	public static final String ACTION_RECEIVING_MESSAGE = 
			"com.lansabex.emm.emmagent.intent.action.RECEIVING_MESSAGE";

	/** 
	 * 시스템 무결성 검사 결과가 나왔을 때 발생한다.<br>
	 * <br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_INTEGRITY_STATE}</b> - (String) Type</li>
	 * </ul>
	 */	
	public static final String ACTION_SYSTEM_VERIFIED =
			"com.lansabex.emm.emmagent.intent.action.SYSTEM_VERIFIED";

	/**
	 * 앱 무결성 검사 결과가 나왔을 때 발생한다.<br>
	 * 이 이벤트를 받기위한 Intent Extra 들
	 * <ul>
	 * <li><b>{@link #EXTRA_INTEGRITY_STATE}</b> - (Integer) 원인</li>
	 * </ul>
	 */
	public static final String ACTION_APP_VERIFIED =
			"com.lansabex.emm.emmagent.intent.action.APP_VERIFIED";
	
	/**
	 * 사용자가 입력한 비밀번호가 EMM Agent 정책적용으로 인해 복잡도에 만족하지 않는 상태로 변경되었을 때
	 * <ul>
	 * <li><b>{@link #EXTRA_TYPE}</b> - (String) 복잡도 체크 형태</li>
	 * </ul>
	 * 
	 */
	public static final String ACTION_PASSWORD_INSUFFICIENT = 
			"com.lansabex.emm.emmagent.intent.action.PASSWORD_INSUFFICIENT";
	
	/**
	 * 정책적용 후 비밀번호가 변경된 상태로 변경되었을 때
	 */
	public static final String ACTION_PASSWORD_SUFFICIENT =
			"com.lansabex.emm.emmagent.intent.action.PASSWORD_SUFFICIENT";
	
	/**
	 * 비밀번호 만료가 다가와 비밀번호 변경이 필요할 때
	 */
	public static final String ACTION_PASSWORD_EXPIRING = 
			"com.lansabex.emm.emmagent.intent.action.PASSWORD_EXPIRING";

	/**
	 * 사용자 비밀번호가 유효성 검사에 실패하였을때 실패한 횟수.
	 * <ul>
	 * <li><b>{@link #EXTRA_CURRENT_FAILED_PASSWORD_ATTEMPTS}</b></li>
	 * </ul>
	 */
	public static final String ACTION_CURRENT_FAILED_PASSWORD_CHANGED =
			"com.lansabex.emm.emmagent.intent.action.CURRENT_FAILED_PASSWORD_CHANGED";

	/**
	 * 어플리케이션 설치/업데이트/삭제 관련 정책 정보가 변경되었을때
	 * <ul>
	 * <li><b>{@link #EXTRA_GRANTED_PERMISSIONS}</b> - (String[]) 설치가 허용된 패키지 이름 리스트</li>
	 * <li><b>{@link #EXTRA_DENIED_PERMISSIONS}</b> - (String[]) 삭제가 제한된 패키지 이름 리스트</li>
	 * </ul>
	 * 
	 */
	public static final String ACTION_APP_PERMISSION_STATE_CHANGED = 
			"com.lansabex.emm.emmagent.intent.action.APP_PERMISSION_STATE_CHANGED";
	
	/**
	 * 프로파일 상태 변경 시
	 */
	public static final String ACTION_PROFILE_STATE_CHANGED = 
			"com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED";

	/**
	 *  단말 잠금 해제 시
	 */
	public static final String ACTION_DEVICE_UNLOCKED =
			"com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED";
	
	/**
	 *  단말 잠금 시
	 */
	public static final String ACTION_DEVICE_LOCKED =
			"com.lansabex.emm.emmagent.intent.action.DEVICE_LOCKED";
	
	/**
	 *  단말 잠금 / 잠금 해제 실패
	 */
	public static final String ACTION_DEVICE_CANNOT_LOCK =
			"com.lansabex.emm.emmagent.intent.action.DEVICE_CANNOT_LOCK";
	
	/**
	 *  EMM에서 EXTERNAL SDCARD 암호화 필요 요청시
	 */
	public static final String ACTION_EXTERNAL_SD_CARD_STORAGE_ENCRYPTION_REQUIRED =
			"com.lansabex.emm.emmagent.intent.action.EXTERNAL_SD_CARD_STORAGE_ENCRYPTION_REQUIRED";



	// EXTRA
	
	/** 커맨드 처리결과값, 수신서버에 커맨드 처리 결과를 보낼때 사용된다. */
	public static final String EXTRA_REQUEST_ID = 
			"com.lansabex.emm.emmagent.intent.extra.REQUEST_ID";
	/** Command 처리결과값, 수신서버에 처리결과값이 복호화 된 값을 보낼때 사용된다. */
	public static final String EXTRA_COMMAND_CODE = 
			"com.lansabex.emm.emmagent.intent.extra.COMMAND_CODE";
	/** {@link #EXTRA_COMMAND_CODE}의 매개변수가 나열되어 있다 */
	public static final String EXTRA_COMMAND_PARAMETERS = 
			"com.lansabex.emm.emmagent.intent.extra.COMMAND_PARAMETERS";
	/** 이벤트코드 */
	public static final String EXTRA_EVENT_CODE = 
			"com.lansabex.emm.emmagent.intent.extra.EVENT_CODE";
	/** 영역보안 프로파일 상태값 */
	public static final String EXTRA_PROFILE_ID = 
			"com.lansabex.emm.emmagent.intent.extra.PROFILE_ID";
	/** 이벤트 발생 후의 타입값 */
	public static final String EXTRA_TYPE =
			"com.lansabex.emm.emmagent.intent.extra.TYPE";
	/** Keep Alive 정책 적용 시간에 따른 다음 설정 시간값 */
	public static final String EXTRA_NEXT_REPORT_TIME =
			"com.lansabex.emm.emmagent.intent.extra.NEXT_REPORT_TIME";
	/** Keep Alive 정책 설정 시간값 */
	public static final String EXTRA_LIMIT_TIME =
			"com.lansabex.emm.emmagent.intent.extra.LIMIT_TIME";
	/** Work Profile 의 ID */
	public static final String EXTRA_KNOX_CONTAINER_ID =
			"com.lansabex.emm.emmagent.intent.extra.KNOX_CONTAINER_ID";
	/** Client에서 사용되는 Container ID (정책에 의해 지정된 값) */
	public static final String EXTRA_CLIENT_CONTAINER_ID =
			"com.lansabex.emm.emmagent.intent.extra.CLIENT_CONTAINER_ID";
	/** Server에서 사용되는 Container ID (서버와 통신을 위해 사용되는 값) */
	public static final String EXTRA_SERVER_CONTAINER_ID =
			"com.lansabex.emm.emmagent.intent.extra.SERVER_CONTAINER_ID";
	/** 트리거 아이디 */
	public static final String EXTRA_TRIGGER_ID =
			"com.lansabex.emm.emmagent.intent.extra.TRIGGER_ID";
	/** 트리거 상태 */
	public static final String EXTRA_TRIGGER_STATE =
			"com.lansabex.emm.emmagent.intent.extra.TRIGGER_STATE";
	/**
     * 인증서/인증서 체인 발급시 발급 받은 인증서/인증서체인의 alias를 담아서 보내주는 Extra.
     * {@link AgentIntent#ACTION_DEVICE_CERTIFICATE_ISSUED} 에서 사용
     */
    public static final String EXTRA_DEVICE_CERTIFICATE_ALIAS = 
            "com.lansabex.emm.emmagent.intent.extra.DEVICE_CERTIFICATE_ALIAS";
    /**
     * 인증서/인증서 체인 발급 실패시 실패 원인 errorCode를 담아서 보내주는 Extra.
     * {@link AgentIntent#ACTION_DEVICE_CERTIFICATE_ISSUE_FAILED} 에서 사용
     */
    public static final String EXTRA_DEVICE_CERTIFICATE_ISSUE_FAILE_ERRORCODE =
            "com.lansabex.emm.emmagent.intent.extra.DEVICE_CERTIFICATE_ISSUE_FAILED_ERRORCODE";
	/**
	 * Package Name 값
	 */
	public static final String EXTRA_PACKAGE_NAME =
			"com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME";
	
	/**
	 * 요청 유틸리티에서 발송결과 값. 오류일 경우 오류코드 값을 가진다.<br>
	 * <br>
	 * <b>{@link AgentIntent#ACTION_PROCESS_COMMAND_FINISHED}</b>에서 참조되는 Key 값
	 */
	public static final String EXTRA_RESULT_CODE =
			"com.lansabex.emm.emmagent.intent.extra.RESULT_CODE";

	/**
	 * 커맨드 처리 중 오류가 있을 경우 오류 원인 코드값<br>
	 * <br>
	 * <b>{@link AgentIntent#ACTION_PROCESS_COMMAND_FINISHED}</b>에서 참조되는 Key 값
	 */
	public static final String EXTRA_RESULT_ERROR_CODE =
			"com.lansabex.emm.emmagent.intent.extra.RESULT_ERROR_CODE";

	/**
	 * 커맨드 처리 중 오류가 있을 경우 상세 오류 메시지
	 * <br>
	 * <br>
	 * <b>{@link AgentIntent#ACTION_PROCESS_COMMAND_FINISHED}</b>에서 참조되는 Key 값
	 */
	public static final String EXTRA_ERROR_DETAIL_MESSAGE =
			"com.lansabex.emm.emmagent.intent.extra.ERROR_DETAIL_MESSAGE";
	
	/**
	 * http 연결 응답 코드값
	 */
	public static final String EXTRA_HTTP_STATUS_CODE = 
			"com.lansabex.emm.emmagent.intent.extra.HTTP_STATUS_CODE";

    /**
     * {@link AgentIntent#ACTION_PROCESS_COMMAND_FINISHED}
     * <br>
     * An extra used with
     * {@link AgentIntent#ACTION_PROCESS_COMMAND_FINISHED} which represents the current processed cause.
     */
    public static final String EXTRA_CAUSE =
            "com.lansabex.emm.emmagent.intent.extra.CAUSE";

    /**
     * {@link AgentIntent#ACTION_DEVICE_CANNOT_LOCK}
     * 잠금 처리 실패 원인
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.CAUSE
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_CAUSE =
            "com.lansabex.emm.emmagent.intent.extra.CAUSE";

    /**
     * {@link AgentIntent#ACTION_DEVICE_CANNOT_LOCK}
     * An extra capturing the remaining causes
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.REMAINED_CAUSE_LIST
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_REMAINED_CAUSE_LIST =
            "com.lansabex.emm.emmagent.intent.extra.REMAINED_CAUSE_LIST";


    /**
     * {@link AgentIntent#ACTION_DEVICE_CANNOT_LOCK}
     * An extra capturing the error code
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.ERROR_CODE
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_ERROR_CODE =
            "com.lansabex.emm.emmagent.intent.extra.ERROR_CODE";

    /**
     * {@link AgentIntent#ACTION_DEVICE_CANNOT_LOCK}
     * An extra capturing some extra data
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.DATA
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_EXTRA =
            "com.lansabex.emm.emmagent.intent.extra.DATA";

    /**
     * {@link AgentIntent#ACTION_DEVICE_LOCKED}
     * An extra capturing lock device status
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.DEVICE_LOCKED
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_STATE =
            "com.lansabex.emm.emmagent.intent.extra.DEVICE_LOCKED";


    /**
     * {@link AgentIntent#ACTION_DEVICE_UNLOCKED}
     * An extra capturing unlock mode
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.UNLOCK_MODE
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_MODE =
            "com.lansabex.emm.emmagent.intent.extra.UNLOCK_MODE";

    /**
     * {@link AgentIntent#ACTION_DEVICE_LOCKED}
     * An extra capturing lock suspend state
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.LOCK_SUSPEND_STATE
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_SUSPEND_STATE =
            "com.lansabex.emm.emmagent.intent.extra.LOCK_SUSPEND_STATE";
    /**
     * {@link AgentIntent#ACTION_DEVICE_LOCKED}
     * An extra capturing lock suspend start time
     * <br>
     *  Extra : com.lansabex.emm.emmagent.intent.extra.LOCK_SUSPEND_START_TIME
     */
    public static final String EXTRA_DEVICE_CANNOT_LOCK_SUSPEND_STATE_TIME =
            "com.lansabex.emm.emmagent.intent.extra.LOCK_SUSPEND_START_TIME";

	/**
	 * {@link AgentIntent#ACTION_ENROLL_STARTED}
	 *
	 * An extra capturing the enrollment stage.
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.ENROLLMENT_STAGE
	 */
	public static final String EXTRA_ENROLLMENT_STAGE = 
			"com.lansabex.emm.emmagent.intent.extra.ENROLLMENT_STAGE";
	
	/**
	 * {@link AgentIntent#ACTION_CANNOT_ENROLL}
	 * An extra capturing the error code
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.ERROR_CODE
	 */
	public static final String EXTRA_ERROR_CODE = 
			"com.lansabex.emm.emmagent.intent.extra.ERROR_CODE";

	/**
	 * {@link AgentIntent#ACTION_UNENROLL_STARTED}, {@link AgentIntent#ACTION_UNENROLLED}
	 * An extra capturing the unenrollment stage
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.UNENROLLMENT_STAGE
	 */
	public static final String EXTRA_UNENROLLMENT_STAGE = 
			"com.lansabex.emm.emmagent.intent.extra.UNENROLLMENT_STAGE";

	/**
	 * {@link AgentIntent#ACTION_DEVICE_COMMAND_VERIFIED}
	 * An extra capturing version code
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.VERSION_CODE
	 */
	public static final String EXTRA_VERSION_CODE = 
			"com.lansabex.emm.emmagent.intent.extra.VERSION_CODE";
	/**
	 * An extra capturing device integrity
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.INTEGRITY_STATE
	 */
	public static final String EXTRA_INTEGRITY_STATE = 
			"com.lansabex.emm.emmagent.intent.extra.INTEGRITY_STATE";
	
	/**
	 * {@link AgentIntent#ACTION_REAL_EXTERNAL_SD_CARD_MOUNTED}<br>
	 * {@link AgentIntent#ACTION_REAL_EXTERNAL_SD_CARD_UNMOUNTED}
	 * An extra capturing external sdcard path
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.PATH
	 */
	public static final String EXTRA_PATH = 
			"com.lansabex.emm.emmagent.intent.extra.PATH";
	
	/**
	 * {@link AgentIntent#ACTION_SENDING_MESSAGE}
	 * An extra capturing file path
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.FILE_PATH
	 */
	public static final String EXTRA_FILE_PATH =
			"com.lansabex.emm.emmagent.intent.extra.FILE_PATH";

	/**
	 * {@link AgentIntent#ACTION_RECEIVING_MESSAGE}
	 * 수신된 크기
	 * <br>
	 * Extra : com.lansabex.emm.emmagent.intent.extra.RECEIVED_SIZE
	 */
	public static final String EXTRA_RECEIVED_SIZE = 
			"com.lansabex.emm.emmagent.intent.extra.RECEIVED_SIZE";
	
	/**
	 * {@link AgentIntent#ACTION_SENDING_MESSAGE}
	 * 전송된 크기
	 * <br>
	 * Extra : com.lansabex.emm.emmagent.intent.extra.SENT_SIZE
	 */
	public static final String EXTRA_SENT_SIZE = 
			"com.lansabex.emm.emmagent.intent.extra.SENT_SIZE";
	
	/**
	 * 전체 크기
	 * <br>
	 * Extra : com.lansabex.emm.emmagent.intent.extra.TOTAL_SIZE
	 */
	public static final String EXTRA_TOTAL_SIZE = 
			"com.lansabex.emm.emmagent.intent.extra.TOTAL_SIZE";
	
	/** 
	 * Extra : com.lansabex.emm.emmagent.intent.extra.CONTEXT
	 */
	public static final String EXTRA_AGENT_CONTEXT =
			"com.lansabex.emm.emmagent.intent.extra.CONTEXT";
	
	/**
	 * {@link AgentIntent#ACTION_CONFIGURATION_SETUP_PRECONDITION}
	 * An extra capturing setup type
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.SETUP_TYPE
	 */
	public static final String EXTRA_SETUP_TYPE = 
			"com.lansabex.emm.emmagent.intent.extra.SETUP_TYPE";
	
	/**
	 * {@link AgentIntent#ACTION_CONFIGURATION_SETUP_PRECONDITION}
	 * An extra capturing configuration id
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.CONFIGURATION_ID
	 */
	public static final String EXTRA_CONFIGURATION_ID = 
			"com.lansabex.emm.emmagent.intent.extra.CONFIGURATION_ID";
	
	/**
	 * {@link AgentIntent#ACTION_KEEP_ALIVE_TIME_LIMIT}
	 * <br>
	 *  Extra : com.lansabex.emm.emmagent.intent.extra.TIME_LIMIT_MEASURE
	 */
	public static final String EXTRA_TIME_LIMIT_MEASURE = 
			"com.lansabex.emm.emmagent.intent.extra.TIME_LIMIT_MEASURE";
	
	/**
	 * Extra : com.lansabex.emm.emmagent.intent.extra.CURRENT_FAILED_PASSWORD_ATTEMPTS
	 */
	public static final String EXTRA_CURRENT_FAILED_PASSWORD_ATTEMPTS = 
			"com.lansabex.emm.emmagent.intent.extra.CURRENT_FAILED_PASSWORD_ATTEMPTS";
	
	/**
	 * {@link AgentIntent#ACTION_APP_PERMISSION_STATE_CHANGED}
	 * Extra : com.lansabex.emm.emmagent.intent.extra.GRANTED_PERMISSIONS
	 * 설치/업데이트가 허용된 패키지 리스트
	 */
	public static final String EXTRA_GRANTED_PERMISSIONS = 
			"com.lansabex.emm.emmagent.intent.extra.GRANTED_PERMISSIONS";
	
	/**
	 * {@link AgentIntent#ACTION_APP_PERMISSION_STATE_CHANGED}
	 * Extra : com.lansabex.emm.emmagent.intent.extra.DENIED_PERMISSIONS
	 * 삭제가 제약된 패키지 리스트
	 */
	public static final String EXTRA_DENIED_PERMISSIONS = 
			"com.lansabex.emm.emmagent.intent.extra.DENIED_PERMISSIONS";
	/**
	 * KiOSK 에서 전파시 전파 할 Push Type 값을 설정 하기 위함
	 */
	public static final String EXTRA_PUSH_TYPE =
			"com.lansabex.emm.emmagent.intent.extra.PUSH_TYPE";
}
