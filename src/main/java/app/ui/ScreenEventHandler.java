package app.ui;

public interface ScreenEventHandler {
	void onMessage(int code, String message);

	Object dispatch(int phase, Object... values);

	void onUpdate(int position, DirectChatRoomApis apis);

	void onSuccess(DirectChatRoomApis apis);

	void onFailure(DirectChatRoomApis apis);

	void onError(int code, String message);
}
