/*
 * Message callback that refreshes the host task list fragment when a matching code reaches its
 * dispatch switch.
 */
package app.ui;

public class LogListener implements MessageCallback2 {
  public final TaskListFragment3 host;

  public LogListener( TaskListFragment3 host ) {
        this.host = host;
    }

  @Override
  public void onMessage(String message) {
        handleMessage( 0x3f078, message );
    }

  @Override
  public Object dispatch( int action, Object... args ) {
    return handleMessage( action, args );
  }

  private Object handleMessage( int a, Object... messages ) {
    // Codes are reduced modulo a value mixed with RuntimeState.initCachedValue(); only case 648
    // refreshes, and the rest return null.
    switch( a % ( 0x2d86ed1b ^ RuntimeState.initCachedValue() ) ) {
      case 648:
        String message = (String) messages[0];
        host.refresh();
        return null;
    }
    return null;
  }
}
