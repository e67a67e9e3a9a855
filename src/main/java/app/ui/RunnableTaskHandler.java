/*
 * QueueWorker that runs queued Runnable objects: execute enqueues one, and process, called for
 * each dequeued item, runs it through handleRunnable.
 */
package app.ui;

public class RunnableTaskHandler extends QueueWorker {
    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleRunnable(opcode, args);
    }

    @Override
    public void process(Object object) {
        handleRunnable(553673, object);
    }

    // Queues the runnable; the worker thread runs it in turn.
    public boolean execute(Runnable runnable) {
        return enqueue(runnable);
    }

    private Object handleRunnable(int opcode, Object... args) {
        // Remainders 5 and 6 handle runnables. Any other remainder, already reduced to caseId,
        // goes to QueueWorker's dispatch.
        int caseId = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 5:
                dispatch(19320, (Runnable) args[0]);
                return null;
            case 6:
                ((Runnable) args[0]).run();
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }
}
