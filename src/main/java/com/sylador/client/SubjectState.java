/*
 * Holds one subject's sequence number, epoch and counters, and picks how the subject is delivered.
 * setSeq counts updates as unacknowledged until markReceived clears them. Once an epoch is known,
 * markReceived also counts consecutive recoveries, which computeMode uses to stop choosing
 * RECOVERY.
 */
package com.sylador.client;

public class SubjectState {
    public int seq = 0;
    // 70000 means that no epoch has been received yet
    public int epoch = 70000;
    public boolean needsRecovery = false;
    public int consecutiveRecoveryCount = 0;
    public int unackedCount = 0;
    public String cacheStatus = "cache_ok";
    public SubjectMode mode;
    public String subject;
    public int conflation;
    public int history;

    public SubjectState(String subject, int conflation, int history) {
        this.mode = SubjectMode.NORMAL;
        this.subject = subject;
        // Conflation is rounded down to whole hundreds: 250 becomes 200, and 99 becomes 0, which
        // isConflating treats as off.
        this.conflation = conflation / 100 * 100;
        this.history = history;
    }

    public void resetConsecutiveRecovery() {
        this.consecutiveRecoveryCount = 0;
    }

    public int getUnackedCount() {
        return this.unackedCount;
    }

    public String getCacheStatus() {
        return this.cacheStatus;
    }

    public boolean hasEpoch() {
        return this.epoch != 70000;
    }

    /**
     * Conflation wins. Otherwise a known epoch with fewer than two consecutive recoveries gives
     * RECOVERY, then history above zero gives HISTORY, and anything else gives NORMAL. Every mode
     * but RECOVERY resets the cache status and the recovery count. For example, after two
     * markReceived calls with an epoch known and history 0, the result is NORMAL and the count
     * returns to 0.
     */
    public SubjectMode computeMode() {
        SubjectMode mode = SubjectMode.NORMAL;
        if (this.isConflating()) {
            mode = SubjectMode.CONFLATION;
        } else if (this.hasEpoch()) {
            if (this.consecutiveRecoveryCount < 2) {
                mode = SubjectMode.RECOVERY;
            } else if (this.history > 0) {
                mode = SubjectMode.HISTORY;
            }
        } else if (this.history > 0) {
            mode = SubjectMode.HISTORY;
        }

        if (mode == SubjectMode.NORMAL || mode == SubjectMode.HISTORY || mode == SubjectMode.CONFLATION) {
            this.setCacheStatus("cache_ok");
            this.resetConsecutiveRecovery();
        }

        this.mode = mode;
        return mode;
    }

    public SubjectMode getMode() {
        return this.mode;
    }

    public void resetMode() {
        this.mode = SubjectMode.NORMAL;
    }

    public void setSeq(int seq) {
        // Every call counts one more unacknowledged update.
        this.seq = seq;
        ++this.unackedCount;
    }

    public void setEpoch(int epoch) {
        this.epoch = epoch;
    }

    public void setCacheStatus(String cacheRecoveryStatus) {
        this.cacheStatus = cacheRecoveryStatus;
    }

    public int getSeq() {
        return this.seq;
    }

    public String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(96);
        builder.append("[").append(this.subject).append(",seq:").append(this.seq).append(",epoch:").append(this.epoch).append(",history:").append(this.history).append(",conflation:").append(this.conflation).append(",needsRecovery:").append(this.needsRecovery).append(",nrOfConsecutiveRecovery:").append(this.consecutiveRecoveryCount).append(",cacheRecoveryStatus:").append(this.cacheStatus).append("]");
        return builder.toString();
    }

    public int getEpoch() {
        return this.epoch;
    }

    public int getConflation() {
        return this.conflation;
    }

    public boolean isConflating() {
        return this.conflation >= 100;
    }

    public int getHistory() {
        return this.history;
    }

    public void markReceived() {
        this.unackedCount = 0;
        if (this.hasEpoch()) {
            ++this.consecutiveRecoveryCount;
        }

    }
}
