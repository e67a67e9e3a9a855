/*
 * When notified that it is ready, asks the MailListFragment for a boolean. If true, it triggers
 * the fragment's data helper; otherwise it reschedules the load.
 */
package app.ui;

public class RetryOnFailure implements ReadyListener {

  public final MailListFragment host;

  @Override
  public void notifyReady() {
      handleEvent(258342);
  }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleEvent(i, os);
    }

public RetryOnFailure(final MailListFragment fragment) {
    this.host = fragment;
}

// Routes a method code to its handler
private Object handleEvent(int methodId, Object... args){
  switch(methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())){

    case 822:
        if ((Boolean) host.dispatch(263968)) {
            host.dataHelper.dispatch(624498);
        } else {
            // Retries the load after a 500 millisecond delay.
            host.scheduleLoad(500L);
        }
        return null;

        default:return null;}
}}
