/*
 * Drives a TaskRunner on its own thread. It sleeps once for a random-scaled initial delay, then
 * repeatedly calls step and sleeps for a between-steps delay until the runner's stopped flag is
 * set.
 */
package app.ui;

public class PollingRunnable implements Runnable{

    public final TaskRunner runner;
    public final int initialDelaySeed;
    public final int betweenDelaySeed;

    public PollingRunnable(TaskRunner runner, int firstSeed, int betweenSeed) {
        this.runner = runner;
        this.initialDelaySeed = firstSeed;
        this.betweenDelaySeed = betweenSeed;
    }

    @Override
    public void run() {
        // A fixed multiplier computed from constant operands. Each sleep is
        // TaskRunner.scaledRandom times this unit.
        long delayUnit = (~2914501417518256747L & 0x3a16f2ff02cf0174L | ~4185800080765157748L & 0x28726398f88c526bL)
                ^ 0x12649167fa4350f7L;
        try {
            // Interruptions and other throwables from sleep are swallowed, so the loop proceeds to
            // its first step.
            Thread.sleep(TaskRunner.scaledRandom(this.runner, this.initialDelaySeed) * delayUnit);
        } catch (Throwable ignored) {
        }
        while (true) {
            this.runner.step();
            try {
                Thread.sleep(TaskRunner.scaledRandom(this.runner, this.betweenDelaySeed) * delayUnit);
            } catch (Throwable ignored2) {
            }
            // The flag is checked only after a step and a sleep, so step runs at least once even
            // if stopping was already requested.
            if (TaskRunner.getStopped(this.runner).get()) {
                return;
            }
        }
    }
}
