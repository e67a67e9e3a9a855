/*
 * Tracks one ProgressState per attachment and launches downloads or opens files through
 * DownloadController. One case sets itemCount and replaces items with that many fresh states;
 * another returns a state's path if it reports downloading, or an empty string. A preparation case
 * fills a TaskModel from AppSettings and the payload, works out its file path and re-dispatches
 * with it; the launch case starts a download when no path is known and otherwise opens the file.
 * Positions index items, so the reset case must run before any lookup.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;
import java.util.Date;

public class RouteLauncher {
	public int itemCount;
	public ArrayList<ProgressState> items		  = new ArrayList<ProgressState>();
	/**
	 * Built with this launcher and handed to DownloadController just before each download starts.
	 */
	public MethodDispatcher		  callback = new DownloadProgressListener(this);
	
	public Object dispatchCall(int i, Object... args) {
	    return dispatch(i, args);
	}

	public Object dispatch(final int opcode, final Object... args) {
      return dispatchInternal(opcode, args);
    }

	/**
	 * Reads itemCount of the launcher given as args[0], for callers that hold only the launcher.
	 */
	public static Object dispatchStatic(final int opcode, final Object... args) {
      switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 5:
          return ((RouteLauncher) args[0]).itemCount;
        default:
          return null;
      }
    }

	private Object dispatchInternal(final int opcode, final Object... args) {
      String result = null;
      switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1: {
          // pos must be below the size set by the reset case, or items.get throws
          // IndexOutOfBoundsException.
          final int pos = (int) args[0];
          final boolean isDownloading = (Boolean) this.items.get(pos).dispatch(405597);
          String downloadPath = null;
          if (isDownloading) {
            downloadPath = ((String) this.items.get(pos).dispatch(489289));
          } else {
            downloadPath = "";
          }
          result = downloadPath;
          break;
        }
        case 2: {
          this.itemCount = (int) args[0];
          if (this.items != null) {
            this.items.clear();
          }
          // A count of zero or less leaves items empty.
          for (int i = 0; i < this.itemCount; i++) {
            final ProgressState model2 = new ProgressState();
            this.items.add(model2);
          }
          break;
        }
        case 3: {
          final Activity activity = (Activity) args[0];
          final JsonPayloadBuilder param = (JsonPayloadBuilder) args[1];
          final String saveFilePath = (String) args[2];
          final AttachmentRecord message = (AttachmentRecord) args[3];
          final boolean isFile = (Boolean) args[4];
          final Handler handler = (Handler) args[5];
          final TaskModel task = new TaskModel();
          task.prepared = true;
          // Server URL, auth token, session id and session key are all read through the
          // application context, not the activity passed in.
          task.serverUrl = AppSettings.getInstance().getServerUrl(MDApp.getAppContext());
          task.authToken = AppSettings.getInstance().getAuthToken(MDApp.getAppContext());
          task.sessionId = AppSettings.getInstance().getSessionId(MDApp.getAppContext());
          task.thumbnailUrl = param.iconUrl;
          task.extraInfo = param.extraInfo;
          task.sessionKey = AppSettings.getInstance().getSessionKey(MDApp.getAppContext());
          // The path prefix is derived from the attachment message by AttachPresenter.
          task.pathPrefix = ((String) AttachPresenter.dispatchStatic(598792, message));
          if (!isFile) {
            final String removeDir = CryptoUtils.decodeStringA("5", (short) (SplitMixGenerator.nextInt() ^ 0xffffb260));
            final int removeFilePath = saveFilePath.indexOf(removeDir);
            // 인라인 문자열을 키 테이블로 코드 포인트 단위 복원한다.
            final short seed = (short) (RandomSource3.nextInt3() ^ 0x485f);
            final int[] codePoints = new int["p".length()];
            final StringCursor cursor = new StringCursor("p");
            int count = 0;
            while (cursor.hasNext()) {
              final int codePoint = cursor.next();
              final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
              codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (DecodeKeys.TABLE[count % DecodeKeys.TABLE.length] ^ seed + count));
              count++;
            }
            final String saveDir = new String(codePoints, 0, count);
            // If removeDir occurs in the save path, every occurrence is replaced by saveDir;
            // otherwise, with a message, the path is batchIndex + saveDir + saveFilePath; with
            // neither, filePath is left as the task had it.
            if (removeFilePath != -1) {
              task.filePath = saveFilePath.replace(removeDir, saveDir);
            } else if (message != null) {
              task.filePath = message.batchIndex + saveDir + saveFilePath;
            }
          }
          task.prepared = true;
          ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(231805, true);
          task.retries = param.retryCount;
          this.dispatch(199582, activity, param.retryCount, task, message, isFile, handler);
          break;
        }
        case 4: {
          final Activity activity2 = (Activity) args[0];
          final int position = (int) args[1];
          final TaskModel task2 = (TaskModel) args[2];
          final AttachmentRecord message2 = (AttachmentRecord) args[3];
          final boolean isFile2 = (Boolean) args[4];
          final Handler handler2 = (Handler) args[5];
          String fileDir = (String) this.dispatch(231769, position);
          // A null or empty path from the lookup sends the task to a new download; a non-empty
          // path is opened directly instead.
          if (fileDir == null || fileDir.length() == 0) {
            // The controller's connection state is copied into the task before the body is built
            // from it.
            task2.connected = ((DownloadController) DownloadController.dispatchStatic(309078)).isConnected();
            final PayloadRecord body = new PayloadRecord();
            // The body takes the task first, then the message timestamp formatted by DateUtils2.
            body.dispatch(366984, task2);
            body.dispatch(199601, ((String) DateUtils2.dispatch(611628, new Date(message2.timestamp))));
            // isFile picks flag value 1 or 0, each set through its own opcode.
            if (isFile2) {
              body.dispatch(51525, 1);
            } else {
              body.dispatch(270417, 0);
            }
            // Any '|' in the file path becomes '_' in the body.
            body.dispatch(154534, task2.filePath.replace('|', '_'));
            ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(489326, this.callback);
            ((DownloadController) DownloadController.dispatchStatic(309078)).startDownload(activity2, body, position, task2.notify, task2.timeout);
          } else if (((DownloadController) DownloadController.dispatchStatic(309078)).isConnected()) {
            ((DownloadController) DownloadController.dispatchStatic(309078)).openFile(fileDir, task2.extraInfo, false);
            // The message is obtained before queued 101 messages are cleared and then sent with no
            // delay, so only this one stays pending.
            if (task2.notify) {
              final Message m2 = handler2.obtainMessage(101);
              handler2.removeMessages(101);
              handler2.sendMessageDelayed(m2, 0L);
            }
          } else {
            ((DownloadController) DownloadController.dispatchStatic(309078)).openFileWith(fileDir, task2.extraInfo, activity2);
          }
          break;
        }
        default:
        	return null;
      }
      return result;
    }
}
