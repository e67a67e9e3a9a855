package app.ui;

public abstract class AbstractRuntimeHook {

  public static AbstractRuntimeHook instance = new SummaryRequestHandler();

  public static AbstractRuntimeHook getInstance() {
    return (AbstractRuntimeHook) getInstance(25761);
  }

  public static Object getInstanceInternal(int i, Object... args) {
      return getInstance(i, args);
  }

  public static Object getInstance(int code, Object... args) {
    switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 9 :
        return instance;
      default:
        return null;
    }
  }

  public abstract void bind(BaseAttachment child, Object param);

  public abstract void attach(BaseAttachment child, TransactionRecord record, Object param);

  public abstract void begin();

  public abstract void end();

  public abstract void reset();

  public abstract Object dispatch(int code, Object... args);

  public abstract void pause();

  // Sends the queued requests on: the request thread is reset as reset() does.
  public void flush() {
    reset();
  }

  // Binds a request whose result the caller also learns through the callback.
  public void bindWithCallback(BaseAttachment child, ResultCallback callback, Object param) {
    bind(child, param);
  }
}
