package app.ui;

/**
 * Check worker MDActivityEX starts with a random seed and two device values after it has put the
 * worker's payload on PayloadLoader.payloads; run() takes the oldest payload off that list. With no
 * check service on the device the payload goes nowhere else.
 */
public class ReflectiveWorker extends Thread {
    public final int seed;
    public final String firstValue;
    public final String secondValue;

    public ReflectiveWorker(int seed, String firstValue, String secondValue) {
        this.seed = seed;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        synchronized (PayloadLoader.payloads) {
            if (!PayloadLoader.payloads.isEmpty()) {
                PayloadLoader.payloads.remove(0);
            }
        }
    }
}
