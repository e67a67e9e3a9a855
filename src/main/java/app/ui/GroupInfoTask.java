/*
 * Background task that builds a TaskReport and then sends it as a project request. In one branch
 * the report receives the id and name of the first task group whose flag is set, the stored
 * groupKey, and several strings produced by decoding loops. Another branch wraps a given report in
 * a ProjectRequest that carries a creation value and a request id made of a prefix, a decoded part
 * and the current time. It then hands the request to ServiceHub.runTaskAsync with a
 * ResultHandler6. Ids without a case here fall through to the superclass dispatch.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.data.tasks.TasksGroupInfo;

public class GroupInfoTask extends BackgroundWorker {
    public final String groupKey;
    public final IndividualHomeFragment taskOwner;

    @Override
    public Object doInBackground() {
        // doInBackground and onResult both enter runTask. Some branches only re-enter through
        // dispatch with further ids.
        return (Object) runTask(167390);
    }

    @Override
    public void onResult(Object obj) {
        runTask(360534, obj);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return runTask(methodId, args);
    }

    public GroupInfoTask(IndividualHomeFragment owner, String groupKey) {
        this.taskOwner = owner;
        this.groupKey = groupKey;
    }

    private Object runTask(int methodId, Object... args) {
        int reducedId = methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reducedId) {
            case 2:
                // Re-enters dispatch, and the value is cast to TaskReport, so the branch it
                // reaches must return one or null.
                return (TaskReport) dispatch(637369);
            case 6:
                // Forwards the result object, cast to TaskReport, under another id.
                dispatch(592304, (TaskReport) args[0]);
                return null;
            case 7: {
                TaskReport report = new TaskReport();
                // The group list comes from ServiceHub, using a Context resolved through
                // UiActionDispatcher.resolveHost.
                for (TasksGroupInfo info : ServiceHub.getInstance().loadTaskGroups((Context) UiActionDispatcher.resolveHost(405626))) {
                    // Only the first flagged group is copied into the report. If no group is
                    // flagged, the group id and name are never set.
                    if (info.isFlag()) {
                        report.invoke(341315, info.getGroupId());
                        report.invoke(45168, info.getGroupName());
                        break;
                    }
                }
                // The groupKey given to the constructor is stored in the report whether or not a
                // flagged group was found.
                report.invoke(399293, this.groupKey);
                {
                    // Each block like this decodes a source string one code point at a time. The
                    // codes array is sized to the source's char count, which is enough because
                    // each code point takes at least one char.
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffa07c);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // CharCodec.of picks a converter per code point. toValue and fromValue
                        // move into and out of the space where the shift applies. The shift here
                        // is three times the key plus the position, so at position 2 it is
                        // 3*key+2.
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }
                    report.invoke(309137, new String(codes, 0, length));
                }
                {
                    short key = (short) (SeedGenerator.nextInt() ^ 0x5e9f);
                    short step = (short) (SeedGenerator.nextInt() ^ 0x511a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Java precedence makes this KEYS[i % KEYS.length] ^ (i*step + key). The
                        // table index wraps, so position KEYS.length reuses entry 0.
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ length * step + key));
                        length++;
                    }
                    report.invoke(392849, new String(codes, 0, length));
                }
                {
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc048);
                    short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffe4b3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift subtracts key plus the position and then adds offset back.
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) + offset);
                        length++;
                    }
                    report.invoke(425028, new String(codes, 0, length));
                }
                // The last report value comes from StringDecoder.decodeValue, using two shorts
                // masked from MaskSource.value().
                report.invoke(19428, StringDecoder.decodeValue("", (short) (MaskSource.value() ^ 0x37b4), (short) (MaskSource.value() ^ 0x1242)));
                return report;
            }
            case 8: {
                // Send branch: the report passed in is attached to a new request.
                TaskReport taskInfo = (TaskReport) args[0];
                ProjectRequest request = new ProjectRequest();
                UiActionDispatcher dispatcher = (UiActionDispatcher) UiActionDispatcher.resolveHost(547261);
                UiActionDispatcher.resolveHost(547261);
                // The creation value comes from the dispatcher, given the resolved Context.
                request.createdAt = (String) dispatcher.dispatch(347664, (Context) UiActionDispatcher.resolveHost(405626));
                StringBuilder idBuilder = new StringBuilder();
                UiActionDispatcher idDispatcher = (UiActionDispatcher) UiActionDispatcher.resolveHost(547261);
                UiActionDispatcher.resolveHost(547261);
                StringBuilder idPrefix = idBuilder.append((String) idDispatcher.dispatch(457105, (Context) UiActionDispatcher.resolveHost(405626)));
                short key = (short) (OffsetSource.value() ^ 0x2bff);
                short offset = (short) (OffsetSource.value() ^ 0x5ef7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Unlike the loops above, the shift is added here: key + position + toValue +
                    // offset.
                    codes[length] = codec.fromValue(key + length + codec.toValue(codePoint) + offset);
                    length++;
                }
                // The id is the prefix, then the decoded part, then System.currentTimeMillis. For
                // example, at time 12345 ms the id ends in 12345.
                request.requestId = idPrefix.append(new String(codes, 0, length)).append(System.currentTimeMillis()).toString();
                // The report is attached to the request before the request is handed to the
                // service.
                request.dispatch(495764, taskInfo);
                ServiceHub serviceHub = (ServiceHub) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(283283);
                UiActionDispatcher.resolveHost(547261);
                // The ServiceHub comes from a dispatcher call. ResultHandler6 receives this task
                // and the request, so the response can be matched to it.
                serviceHub.runTaskAsync((Context) UiActionDispatcher.resolveHost(405626), request, taskInfo, new ResultHandler6(this, request));
                return null;
            }
            default:
                // The superclass receives the already reduced id, not the original one.
                return super.dispatch(reducedId, args);
        }
    }
}
