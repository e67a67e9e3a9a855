/*
 * Daemon thread that hands status updates and messages to one listener in arrival order. Any
 * thread may call notifyStatus or deliverMessage, which only wrap the event and put it on a queue.
 * run takes events one by one, calls the listener, then releases the event's context, until the
 * thread is interrupted.
 */
package com.sylador.client;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ListenerNotifier extends Thread implements EventNotifier {
      
  /**
   * Volatile so a listener set from another thread is seen by the next loop pass without locking.
   */
  public volatile SylaDorListener listener;
  /**
   * Unbounded, so offer never rejects and the producers never block.
   */
  public BlockingQueue queue = new LinkedBlockingQueue();
  public Context context;

  public ListenerNotifier(Context context) {
    setName("Push-ListenerNotifier-" + this.getId());
    setDaemon(true);
    this.context = context;
  }
  
  public void setListener(SylaDorListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void notifyStatus(String subject, String message, Object logEvents) {
    queue.offer(new WrappedMessage(NotificationType.STATUS, subject, message, logEvents));
  }
  
  @Override
  public void deliverMessage(SylaDorMessage message, Object logEvents) {
    queue.offer(new WrappedMessage(NotificationType.MESSAGE, message, logEvents));
  }
  
  @Override
  public void run() {

    // interrupted() clears the flag, so an interrupt arriving between events ends the loop here.
    while (!interrupted()) {

      WrappedMessage message = null;

      try {
        message = (WrappedMessage)queue.take();
      } catch (InterruptedException intEx) {
        break;
      }

      try {
        // With no listener, events are taken and dropped, but finally still releases their
        // context.
        if (listener != null) {
          if (message.type == NotificationType.STATUS) {
            listener.onStatus(message.subject, message.info);
          } else if (message.type == NotificationType.MESSAGE) {
            listener.onMessage(message.message);
          }
        }
      } catch (Exception e) {
        if (e instanceof InterruptedException) {
          break;
        }
        // Any other listener failure is only printed, and the loop goes on with the next event.
        e.printStackTrace();
      } finally {
        // Runs for every dequeued event, whether the listener succeeded, threw or was absent.
        ClientUtils.releaseResource(message.context);
      }
    }
    
    // Events still queued after interruption go to ClientUtils.drainQueue.
    ClientUtils.drainQueue(queue);
  }
}
