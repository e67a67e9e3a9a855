/*
 * Handles a message that carries an int status for a task. It reads the status from the message
 * bundle and logs it. On zero, it takes the task report from the request bridge, optionally runs
 * an extra processing step, and hands the report to the controller through querySupport or a
 * dispatch call. A nonzero status goes straight to a different controller dispatch. The report is
 * shared through holder.taskHolder, and width and height ride along to every controller call.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class MessageHandler18 extends Handler {
    public final TaskController holder;
    public final ProjectRequest bridge;
    /**
     * Passed unchanged, together with height, to every controller call.
     */
    public final int width;
    public final int height;

    public Object dispatch(int opcode, Object... params) {
        return processMessage(opcode, params);
    }

    public MessageHandler18(TaskController controller, ProjectRequest view, int w, int h) {
        this.holder = controller;
        this.bridge = view;
        this.width = w;
        this.height = h;
    }

    @Override
    public void handleMessage(Message msg) {
        processMessage(231771, msg);
    }

    private Object processMessage(int opcode, Object... params) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 2:
                TaskReport taskObject = (TaskReport) params[0];
                // Enrichment runs only when the report has a non-empty value for this opcode and
                // ServiceHub finds an entry for the key the report returns. Otherwise the report
                // is left as it is.
                if (!TextUtils.isEmpty((String) taskObject.invoke(418512))) {
                    TaskGroupData approverData = ServiceHub.getInstance().findEntry((String) taskObject
                            .invoke(206058));
                    if (approverData != null) {
                        // Copies three values from the found entry into the report, each through
                        // its own setter opcode.
                        taskObject.invoke(51623, (String) approverData.dispatch(10));
                        taskObject.invoke(251200, (String) approverData.dispatch(457109));

                        taskObject.invoke(334918, (String) approverData.dispatch(347665));
                    }
                }
                return null;
            case 3:
                Message msg = (Message) params[0];
                // Bundle.getInt returns 0 when the key is absent, so a message without the value
                // takes the zero branch below.
                Bundle data = msg.getData();

                // Builds the bundle key by shifting each code point of a source string using
                // RandomSource3 values, the position and KeyTable.
                short keyBase = (short) (RandomSource3.nextInt3() ^ 0x1ba9);
                short keyStep = (short) (RandomSource3.nextInt3() ^ 0x7300);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    keyChars[keyLength] = codec.fromIndex(codec.toIndex(codePoint)
                            - (KeyTable.keys[keyLength % KeyTable.keys.length] ^ keyLength * keyStep + keyBase));
                    keyLength++;
                }
                int AuthorizationServiceApis = data.getInt(new String(keyChars, 0, keyLength));

                short prefixBase = (short) (SeedGenerator.nextInt() ^ 0x52e5);
                short prefixOffset = (short) (SeedGenerator.nextInt() ^ 0x53a3);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixBase + prefixLength) + prefixOffset);
                    prefixLength++;
                }
                // Logs the generated prefix followed by the status, at level 3.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new String(prefixChars, 0, prefixLength) + AuthorizationServiceApis, 3);

                if (AuthorizationServiceApis == 0) {
                    // The bridge's report replaces holder.taskHolder only when one is present.
                    // Otherwise holder.taskHolder must already be set, because it is used on the
                    // next line.
                    if ((TaskReport) this.bridge.dispatch(502184, 0) != null) {
                        this.holder.taskHolder = (TaskReport) this.bridge.dispatch(386300, 0);
                    }
                    this.holder.taskHolder.invoke(270495);
                    // When project tasks are supported, one further processMessage step runs on
                    // the report before it is handed on.
                    if (MDApp.isSupportProjectTask()) {
                        processMessage(618050,
                                new Object[]{this.holder.taskHolder});
                    }
                    // A non-empty value routes the report to TaskController.querySupport. An empty
                    // or null value sends it through the controller's dispatch with the status 0.
                    if (!TextUtils.isEmpty((String) this.holder.taskHolder.invoke(109495))) {
                        TaskController.querySupport(624489, this.holder, this.holder.taskHolder, this.width, this.height);
                    } else {
                        this.holder.dispatch(6440,
                                new Object[]{this.holder.taskHolder, Integer.valueOf(AuthorizationServiceApis), Integer.valueOf(this.width), Integer.valueOf(this.height)});
                    }
                } else {
                    // Any nonzero status skips the bridge and the enrichment, and passes whatever
                    // holder.taskHolder currently holds.
                    this.holder.dispatch(585860,
                            new Object[]{this.holder.taskHolder, Integer.valueOf(AuthorizationServiceApis), Integer.valueOf(this.width), Integer.valueOf(this.height)});
                }
                return null;
        }
        return null;
    }
}
