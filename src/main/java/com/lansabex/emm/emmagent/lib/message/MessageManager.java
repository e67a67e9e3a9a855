package com.lansabex.emm.emmagent.lib.message;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;
import com.lansabex.emm.emmagent.lib.knox.configuration.KnoxConfigurationManager;

import java.util.Map;

/**
 * Knox 컨테이너에서 메시지 수신 시 해당 메시지 처리를 위한 API 클래스
 * 
 */
public final class MessageManager extends AbstractManager {

    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    public static final MessageManager instance = new MessageManager();

    /**
     * 메시지 관리자 Instance를 얻는다.
     * 
     * @return 메시지 관리자 instance.
     */
    public static MessageManager getInstance() {
        return instance;
    }

    /**
     * 수신된 메시지가 자신에 관련된 것인지 판별한다.
     * 
     * @param messageJSON - 수신된 메시지
     * @param ownReceiverId - 컨테이너 ID
     * @return 수신된 메시지가 컨테이너와 관계가 있다면 메시지에 대한 Command 정보, 요청ID, 메시지를 반환하고, 그렇지 않다면 null을
     *         반환함
     * @throws EMMAgentLibException 메시지를 처리하는 중에 예외가 발생
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final KnoxConfigurationManager.RemoteMessageStuff recognizeResponse(String messageJSON, String ownReceiverId)
            throws EMMAgentLibException {
        // Parsing happens outside the try, so a JSON syntax error is not turned into
        // EMMAgentLibException.
        Map<String, Map> messageMap = gson.fromJson(messageJSON, Map.class);
        try {
            // A missing EMM, Header, Body or Command entry raises NullPointerException. A value
            // that is not a map or string raises ClassCastException. Both are logged and wrapped
            // below.
            String receiverSpecifier = (String) ((Map) messageMap.get("EMM").get("Header")).get("ReceiverSpecifier");
            String requestId = (String) ((Map) messageMap.get("EMM").get("Header")).get("RequestId");
            String commandCodeBody = (String) ((Map) ((Map) messageMap.get("EMM").get("Body")).get("Command"))
                    .get("Code");
            // Cuts at the last "Response"; for example, "GetPolicyResponse" gives "GetPolicy". A
            // code without "Response" makes substring throw StringIndexOutOfBoundsException, which
            // is not caught here.
            String commandCode = commandCodeBody.substring(0, commandCodeBody.lastIndexOf("Response"));

            // The receiver is checked only after parsing, so a malformed message meant for another
            // receiver still throws instead of returning null. A null ownReceiverId ends in the
            // NullPointerException handler.
            if (!ownReceiverId.equals(receiverSpecifier))
                return null;

            KnoxConfigurationManager.RemoteMessageStuff remoteMessageStuff = new KnoxConfigurationManager.RemoteMessageStuff();

            remoteMessageStuff.setCommandCode(commandCode);
            remoteMessageStuff.setRequestId(requestId);
            remoteMessageStuff.setMesssage(messageJSON);

            return remoteMessageStuff;
        } catch (NullPointerException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        } catch (ClassCastException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
}
