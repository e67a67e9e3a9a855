/*
 * Runs a daemon thread that takes ClientCommands from a deque, dispatches them one at a time and
 * then releases each command's context. While the client state is NEED_SESSION, only a SUBSCRIBE
 * server message at the head is taken, and everything else waits behind it. After shutdown or an
 * interrupt, the loop dispatches an exit command and releases what is left in the queue. Commands
 * enqueued after that are released at once.
 */
package com.sylador.client;

import com.sylador.client.logger.Logger;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public class EventLoopThread extends Thread implements EventLoop {

    public final BlockingDeque taskQueue;
    public final AtomicBoolean running;
    public final MessageDispatcher dispatcher;
    public final Logger logger;
    public final ClientState clientContext;


    public EventLoopThread(MessageDispatcher dispatcher, Logger logger, ClientState clientContext) {
        this.taskQueue = new LinkedBlockingDeque();
        this.running = new AtomicBoolean(true);
        this.setName("Loop - " + this.getId());
        this.setDaemon(true);
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.clientContext = clientContext;
    }

    private void handleError(Exception exception, ClientCommand command) {
        // An interrupt ends the loop; any other error is logged and the loop carries on.
        if (exception instanceof InterruptedException) {
            this.logger.info("Exception: InterruptedException, message:  " + exception.getMessage() + ", event loop thread interrupted.");
            this.running.set(false);
        } else {
            this.logger.info("Exception: " + exception.getMessage() + ", " + command);
        }

        exception.printStackTrace();
    }

    private void processSubscribeMessage() {
        // Peeks rather than polls, so commands other than SUBSCRIBE stay queued; if dispatch
        // throws, the head stays as well and is tried again. The 50 ms park keeps the wait from
        // spinning.
        ClientCommand head = (ClientCommand)this.taskQueue.peek();
        ClientCommand processed = null;

        try {
            if (head == null || head.getEventType() != EventType.SERVER_MESSAGE || head.getChannel().getOperation() != ProtocolCommand.SUBSCRIBE) {
                LockSupport.parkNanos(50000000L);
                return;
            }

            this.dispatcher.dispatch(head);
            processed = (ClientCommand)this.taskQueue.poll();
        } catch (Exception e) {
            this.handleError(e, head);
            return;
        } finally {
            if (processed != null) {
                ClientUtils.releaseResource(processed.getContext());
            }

        }

    }

    private void processMessage() {
        ClientCommand command = null;

        try {
            // The 100 ms timeout lets the loop recheck running and the client state while the
            // queue is empty.
            command = (ClientCommand)this.taskQueue.poll(100L, TimeUnit.MILLISECONDS);
            if (command == null) {
                return;
            }

            this.dispatcher.dispatch(command);
        } catch (Exception e) {
            this.handleError(e, command);
            return;
        } finally {
            // The context is released whether dispatch succeeded or threw.
            if (command != null) {
                ClientUtils.releaseResource(command.getContext());
            }
        }

    }

    @Override
    public void enqueue(ClientCommand command) {
        if (this.running.get()) {
            this.taskQueue.offer(command);
        } else {
            ClientUtils.releaseResource(command.getContext());
        }
    }

    @Override
    public void enqueueFirst(ClientCommand command) {
        if (this.running.get()) {
            this.taskQueue.addFirst(command);
        } else {
            ClientUtils.releaseResource(command.getContext());
        }
    }

    @Override
    public void run() {
        while(this.running.get()) {
            if (this.clientContext.getState() == ConnectionState.NEED_SESSION) {
                this.processSubscribeMessage();
            } else {
                this.processMessage();
            }
        }

        this.dispatcher.dispatch(MessageFactory.createExitCommand(null));
        this.logger.info("exit " + this.getName() + " thread, tasks in queue:" + this.taskQueue.size());
        ClientUtils.drainQueue(this.taskQueue);
    }

    @Override
    public void shutdown() {
        // Only clears the flag; the loop stops once the current step returns.
        this.running.set(false);
    }



}
