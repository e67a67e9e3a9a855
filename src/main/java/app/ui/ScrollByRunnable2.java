package app.ui;

public class ScrollByRunnable2 implements Runnable {
    public final QnaWriteFragment2 host;
    public final int scrollY;

    public ScrollByRunnable2(QnaWriteFragment2 host, int scrollY) {
        this.host = host;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        host.mailWriteScrollView.smoothScrollBy(0, scrollY);
    }
}
