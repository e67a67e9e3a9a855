/*
 * Receives streamed summary results for AiSummaryController and writes them into the controller's
 * shared lists. onComplete, onResult, onFail and dispatch all call handle with a flag, and the
 * reduced flag selects the completion, failure or chunk case. The completion and failure cases
 * first dismiss the snackbar if it is shown. Every case returns early while viewState is
 * EventNode.IDLE. Chunks of the matching type go into summaryTexts and summaryFlags, and entries
 * are added and removed in pairs so both lists keep the same length.
 */
package app.ui;

public class EventHandler implements ResultCallback5 {
    public final AiSummaryController controller;

    public EventHandler(AiSummaryController controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete() {
        this.handle(633998);
    }

    @Override
    public void onResult(String type, int chunkIndex, String text) {
        this.handle(129351, type, chunkIndex, text);
    }

    @Override
    public Object dispatch(int flag, Object... args) {
        return this.handle(flag, args);
    }

    @Override
    public void onFail(int reason) {
        this.handle(36245, reason);
    }

    private Object handle(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3074:
                // The snackbar is checked for null and for being shown before dismiss is called,
                // so a controller without one is left alone.
                if ((KnoxSnackbar) AiSummaryController.dispatchStatic2(257593, this.controller) != null
                        && ((KnoxSnackbar) AiSummaryController.dispatchStatic2(257593, this.controller)).isShown()) {
                    ((KnoxSnackbar) AiSummaryController.dispatchStatic2(257593, this.controller)).dismiss();
                }

                if (this.controller.viewState == EventNode.IDLE) {
                    return null;
                }

                AiSummaryController.dispatchStatic2(399233, this.controller);
                return null;
            case 4055:
                // In this case the only argument is an int, which goes straight to
                // setFilterPosition after the idle check.
                int position = (int) args[0];
                if ((KnoxSnackbar) AiSummaryController.dispatchStatic2(257593, this.controller) != null
                        && ((KnoxSnackbar) AiSummaryController.dispatchStatic2(257593, this.controller)).isShown()) {
                    ((KnoxSnackbar) AiSummaryController.dispatchStatic2(257593, this.controller)).dismiss();
                }

                if (this.controller.viewState == EventNode.IDLE) {
                    return null;
                }

                this.controller.setFilterPosition(position);
                return null;
            case 591:
                String type = (String) args[0];
                int chunkIndex = (int) args[1];
                String text = (String) args[2];
                if (this.controller.viewState == EventNode.IDLE) {
                    return null;
                }

                // Only results whose type equals the decoded label are stored and forwarded. Any
                // other type is dropped.
                if (CharDecoder.decode("", (short) (MixKey.get() ^ 0x6935)).equals(type)) {
                    if (text == null) {
                        text = "";
                    }

                    // a zero index starts a new summary, keeping at most five
                    if (chunkIndex == 0) {
                        // Removing index 0 from both lists at once keeps each text beside its
                        // flag. For example, with five entries stored, the oldest pair goes and
                        // the new chunk becomes entry 4.
                        if (this.controller.summaryTexts.size() >= 5) {
                            this.controller.summaryTexts.remove(0);
                            this.controller.summaryFlags.remove(0);
                        }

                        // The size is read before the add, so currentIndex points at the entry
                        // about to be appended.
                        this.controller.currentIndex = this.controller.summaryTexts.size();
                        this.controller.summaryTexts.add(text);
                        // The flag saved with a summary is the bitwise OR of the two filter states
                        // at the moment its first chunk arrives.
                        this.controller.summaryFlags.add(this.controller.generalFilterState | this.controller.categoryFilterState);
                    } else {
                        // A later chunk is joined onto the last stored text, which is then removed
                        // and added back, so it stays last. For example, "Hel" followed by "lo"
                        // becomes "Hello". With an empty list, index is -1, nothing is stored, but
                        // the chunk is still forwarded below.
                        int index = this.controller.summaryTexts.size() - 1;
                        if (index > -1) {
                            String combined = (String) this.controller.summaryTexts.get(index) + text;
                            this.controller.summaryTexts.remove(index);
                            this.controller.summaryTexts.add(combined);
                        }
                    }

                    // The controller receives the chunk index and the text, with null already
                    // turned into an empty string.
                    AiSummaryController.dispatchStatic2(135274, this.controller, chunkIndex, text);
                }

                return null;
            default:
                return null;
        }
    }
}
