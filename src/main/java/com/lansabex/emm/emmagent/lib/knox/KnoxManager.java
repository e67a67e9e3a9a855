package com.lansabex.emm.emmagent.lib.knox;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.api.SSOFileEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyLevel;
import com.lansabex.emm.emmagent.core.support.apache.codec.HexUtils;
import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;
import com.lansabex.emm.emmagent.lib.knox.configuration.KnoxConfigurationManager;
import com.lansabex.emm.emmagent.lib.knox.policy.KnoxPolicyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * KNOX 영역 관리자
 */

public final class KnoxManager extends AbstractManager {

    public static KnoxManager instance;

    /**
     * KNOX 영역 관리자
     *
     * @return KNOX 영역 관리자
     */
    public static KnoxManager getInstance() {
        if (instance == null) {
            instance = new KnoxManager();
        }
        return instance;
    }

    /**
     * 지정된 정보/파일들을 포함하는 KNOX 영역을 생성
     *
     * @param deviceIdentifier KNOX 영역에 대한 단말 식별자
     * @param knoxPassword     KNOX 영역 비밀번호
     * @param knoxFileMap      KNOX 영역에 추가시킬 파일 객체 맵
     * @return 처리 결과
     * @throws EMMAgentLibException exception 정보
     */
    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    public final String createContainer(String deviceIdentifier, String knoxPassword, Map<String, Byte[]> knoxFileMap)
        throws EMMAgentLibException {
        String result;
        List<SSOFileEntity> entities = new ArrayList<>();

        // The map must not be null. An empty map still sends a container whose file list is the
        // JSON "[]".
        for (String fileName : knoxFileMap.keySet()) {
            SSOFileEntity entity = new SSOFileEntity();
            entity.setFileName(fileName);

            Byte[] fileData = knoxFileMap.get(fileName);
            // Every map value and every element in it must be non-null. Unboxing a null Byte, or
            // reading the length of a null array, throws NullPointerException outside the try
            // below, so it is not wrapped.
            byte[] fileDataArr = new byte[fileData.length];
            for (int i = 0; i < fileData.length; i++) {
                fileDataArr[i] = fileData[i];
            }
            entity.setFileData(new String(HexUtils.encodeHex(fileDataArr)));

            entities.add(entity);
        }

        try {
            String containerData = gson.toJson(entities);
            // Files travel as hex text inside JSON, and that JSON is hex-encoded again, so each
            // raw byte costs about four characters. A 1,000-byte file becomes 2,000 hex characters
            // in the JSON and about 4,000 after the outer encoding. getBytes() uses the platform
            // default charset, which is UTF-8 on Android.
            Object resultMap = checkAPIResult(bridge.createKnoxContainerWithData(deviceIdentifier, knoxPassword,
                String.valueOf(HexUtils.encodeHex(containerData.getBytes()))),
                "PrimitiveData");
            result = (String) resultMap;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
        return result;
    }

    /**
     * 지정된 단말 식별자로 KNOX 영역을 생성
     *
     * @param deviceIdentifier 식별자
     * @return 처리 결과
     * @throws EMMAgentLibException exception 정보
     */
    public final String createContainer(String deviceIdentifier) throws EMMAgentLibException {
        String result;
        try {
            Object resultMap = checkAPIResult(bridge.createKnoxContainer(deviceIdentifier),
                "PrimitiveData");
            result = (String) resultMap;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
        return result;
    }

    /**
     * 지정된 KNOX 영역에 대한 환경설정 정보 관리자
     *
     * @param deviceIdentifier KNOX 영역 식별자
     * @return KnoxConfigurationManager 객체
     */
    public final KnoxConfigurationManager getConfigurationManager(String deviceIdentifier) {
        return KnoxConfigurationManager.getInstance(deviceIdentifier);
    }

    /**
     * 지정된 KNOX 영역에 대한 현재 정책정보 관리자
     *
     * @param deviceIdentifier KNOX 영역 식별자
     * @return KnoxPolicyManager 객체
     */
    public final KnoxPolicyManager getCurrentPolicyManager(String deviceIdentifier) {
        // The current, initial and profile managers differ only in the PolicyLevel name passed;
        // the third argument is always null here.
        return KnoxPolicyManager.getInstance(PolicyLevel.CURRENT.getName(), deviceIdentifier, null);
    }

    /**
     * 지정된 KNOX 영역에 대한 초기정책정보 관리자
     *
     * @param deviceIdentifier KNOX 영역 식별자
     * @return KnoxPolicyManager 객체
     */
    public final KnoxPolicyManager getInitialPolicyManager(String deviceIdentifier) {
        return KnoxPolicyManager.getInstance(PolicyLevel.INITIAL.getName(), deviceIdentifier, null);
    }

    /**
     * KNOX 영역 목록 조회
     *
     * @return List<Map < String, Object>>
     */
    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    public final List<Map<String, Object>> getKnoxAreaList() throws EMMAgentLibException {
        List<Map<String, Object>> resultList = null;
        try {
            // A null payload is returned as null, and the list elements are not type-checked.
            resultList = (List<Map<String, Object>>) checkAPIResult(bridge.getKnoxContainer(null), "ArrayData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
        return resultList;
    }

    /**
     * 지정된 KNOX 영역에 대한 프로파일 정보 관리자
     *
     * @param deviceIdentifier KNOX 영역 식별자
     * @return KnoxPolicyManager 객체
     */
    public final KnoxPolicyManager getProfilePolicyManager(String deviceIdentifier) {
        return KnoxPolicyManager.getInstance(PolicyLevel.PROFILE.getName(), deviceIdentifier, null);
    }

    /**
     * 지정된 KNOX 영역을 제거
     *
     * @param deviceIdentifier KNOX 영역 식별자
     * @return String
     */
    public final String removeContainer(String deviceIdentifier) throws EMMAgentLibException {
        String result;
        try {
            Object resultMap = checkAPIResult(bridge.removeKnoxContainer(deviceIdentifier), "PrimitiveData");
            result = (String) resultMap;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
        return result;
    }

    /**
     * 지정된 KNOX 영역에 파일을 추가
     *
     * @param deviceIdentifier KNOX 영역 식별자
     * @param fileName         파일명
     * @param fileData         바이트 배열 파일 데이터
     * @return boolean
     */
    public final boolean writeFile(String deviceIdentifier, String fileName, byte[] fileData)
        throws EMMAgentLibException {
        boolean result;
        try {
            // Unlike createContainer, the raw bytes go to the bridge without hex or JSON wrapping.
            Object resultMap = checkAPIResult(bridge.writeFileToContainer(deviceIdentifier,
                fileName, fileData), "PrimitiveData");
            // parseBoolean gives false for a null payload and for any text other than "true" (case
            // ignored). So false does not tell a refusal apart from a missing value.
            result = Boolean.parseBoolean((String) resultMap);
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
        return result;
    }

}
