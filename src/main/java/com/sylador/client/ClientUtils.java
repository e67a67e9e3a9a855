/*
 * Static helpers for subject names, per-subject sequence checking, and the acquire and release of
 * Lockable contexts. checkSequence updates a SubjectState as messages arrive and reports sync or
 * resync through an EventNotifier. Before the event is passed on, logAndAcquire takes a hold on
 * it; releaseResource and drainQueue give holds back.
 */
package com.sylador.client;

import com.sylador.client.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.regex.Pattern;

public class ClientUtils {
    public static final Pattern SUBJECT_PATTERN = Pattern.compile("^/[^/*]+/([^/*]+/)*([^/*]+|\\*)$");

    public ClientUtils() {
    }

    public static String describeCurrentThread() {
        Thread thread = Thread.currentThread();
        long id = thread.getId();
        return thread.getName() + ":(id)" + id + ":(priority)" + (long) thread.getPriority() + ":(group)" + thread.getThreadGroup().getName();
    }

    /**
     * Take a state at seq 5 in the same epoch. 5 gives SEQ_LOWER, and 6 gives SEQ_IN_ORDER at seq
     * 6. 9 gives SEQ_HIGHER while updates are unacknowledged, leaving the state alone; otherwise
     * it jumps to 9 with a resync notice. A new epoch is adopted with its sequence number. Each
     * setSeq call also raises the unacknowledged count.
     */
    public static SequenceStatus checkSequence(SubjectState state, int seq, int epoch, Object event, EventNotifier notifier, Logger logger) {
        if (state.getEpoch() != epoch) {
            state.setSeq(seq);
            state.setEpoch(epoch);
            return SequenceStatus.SEQ_IN_ORDER;
        } else if (seq <= state.getSeq()) {
            return SequenceStatus.SEQ_LOWER;
        } else if (seq == state.getSeq() + 1) {
            // The first in-order message after recovery ends RECOVERY mode and reports that the
            // data is in sync.
            if (state.getMode() == SubjectMode.RECOVERY) {
                state.resetMode();
                logger.info("Received notification with status: NOTIFY_DATA_SYNC, info: " + state.getSubject());
                Object syncEvent = logAndAcquire(event, "MESSAGE_RECEIVED_EVENT", new Object[]{"NOTIFY_DATA_SYNC", state});
                notifier.notifyStatus("NOTIFY_DATA_SYNC", state.getSubject(), syncEvent);
            }

            state.setSeq(state.getSeq() + 1);
            return SequenceStatus.SEQ_IN_ORDER;
        } else {
            if (state.getUnackedCount() > 0) {
                logger.info("Missing messages: expected message with sequence number: " + (state.getSeq() + 1) + ", received instead message with sequence number:  " + seq + " !");
                return SequenceStatus.SEQ_HIGHER;
            }

            logger.info("Reset sequence: '" + (state.getSeq() + 1) + "'. The new sequence is: '" + seq + "' !");
            state.setSeq(seq);
            logger.info("Received notification with status: NOTIFY_DATA_RESYNC, info: " + state.getSubject());
            Object resyncEvent = logAndAcquire(event, "MESSAGE_RECEIVED_EVENT", new Object[]{"NOTIFY_DATA_RESYNC", state});
            notifier.notifyStatus("NOTIFY_DATA_RESYNC", state.getSubject(), resyncEvent);
            return SequenceStatus.SEQ_IN_ORDER;
        }
    }

    /**
     * Takes a hold on event, which must be Lockable, and returns the same object. The details are
     * logged only when the event supports logging.
     */
    public static Object logAndAcquire(Object event, String eventName, Object... details) {
        ((Lockable)event).acquire();
        if (event instanceof SylaDorLogEvents) {
            ((SylaDorLogEvents)event).log(eventName, Arrays.toString(details));
        }

        return event;
    }

    public static List subtractSubjects(Collection subjects, Collection excluded) {
        ArrayList result = new ArrayList();
        Iterator iterator = subjects.iterator();

        while(iterator.hasNext()) {
            String subject = (String)iterator.next();
            if (!excluded.contains(subject)) {
                result.add(subject);
            }
        }

        return result;
    }

    /**
     * Rejects a null or empty list, and any subject that is null, ends in '*' or fails
     * SUBJECT_PATTERN; the message names the first bad one. Wildcards are not accepted here.
     */
    public static void validateSubjects(List subjects) throws Exception {
        if (subjects != null && subjects.size() != 0) {
            Iterator iterator = subjects.iterator();
            String subject = null;

            while(iterator.hasNext()) {
                subject = (String)iterator.next();
                if (subject == null || subject.endsWith("*") || !isValidSubject(subject)) {
                    throw new InvalidSubjectException("The syntax of the subject [ " + subject + " ] is invalid");
                }
            }

        } else {
            throw new InvalidSubjectException("The list of subjects is null or empty");
        }
    }

    /**
     * Empties the queue and releases the context of each item of a known kind. A failing release
     * is ignored, so the remaining contexts are still released.
     */
    public static void drainQueue(Queue queue) {
        while(true) {
            Object item = queue.poll();
            if (item == null) {
                return;
            }

            Object context = null;
            if (item instanceof WrappedMessage) {
                context = ((WrappedMessage)item).context;
            } else if (item instanceof OutgoingPacket) {
                context = ((OutgoingPacket)item).getContext();
            } else if (item instanceof ClientCommand) {
                context = ((ClientCommand)item).getContext();
            }

            if (context != null) {
                try {
                    releaseResource(context);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Unlike validateSubjects, this keeps wildcard subjects and drops invalid ones silently.
     */
    public static List filterValidSubjects(Collection subjects) {
        ArrayList result = new ArrayList();
        Iterator iterator = subjects.iterator();

        while(iterator.hasNext()) {
            String subject = (String)iterator.next();
            if (subject != null && isValidSubject(subject)) {
                result.add(subject);
            }
        }

        return result;
    }

    public static List intersectSubjects(Collection subjects, Collection included) {
        ArrayList result = new ArrayList();
        Iterator iterator = subjects.iterator();

        while(iterator.hasNext()) {
            String subject = (String)iterator.next();
            if (included.contains(subject)) {
                result.add(subject);
            }
        }

        return result;
    }

    /**
     * An optional leading number and space come first, and a number over 100 gives false. A port
     * after the last ':' that follows any ']' is stripped, so "5 [::1]:80" leaves "[::1]" and
     * gives true, while an empty or "*" rest gives false. A non-numeric number or port throws
     * NumberFormatException.
     */
    public static boolean isSubjectLine(String line) {
        int spaceIndex = line.indexOf(32);
        if (spaceIndex != -1) {
            Integer leadingNumber = Integer.valueOf(line.substring(0, spaceIndex));
            if (leadingNumber > 100) {
                return false;
            }

            line = line.substring(spaceIndex + 1);
        }

        int bracketIndex = line.indexOf(93);
        int colonIndex = line.lastIndexOf(58);
        if (colonIndex != -1 && colonIndex + 1 < line.length() && colonIndex >= bracketIndex) {
            String port = line.substring(colonIndex + 1);
            line = line.substring(0, colonIndex);
            // the text after the last ':' must be a number
            Integer.parseInt(port);
        }

        if (line.equals("")) {
            return false;
        } else {
            return !line.equals("*");
        }
    }

    public static void releaseResource(Object context) {
        if (context != null) {
            ((Lockable)context).release();
        }

    }

    public static boolean isValidSubject(String subject) {
        return SUBJECT_PATTERN.matcher(subject).matches();
    }
}
