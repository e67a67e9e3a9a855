/*
 * Holds byte counts and timings for a usage figure and derives unit-converted totals, capped
 * percentages and time estimates from them. Two spans are derived in the constructor,
 * spanAboveBase as high minus base and spanBytes as high minus low; setBaseUsage recomputes the
 * first, while spanBytes stays fixed because no setter changes high or low. invoke maps
 * operation-code remainders onto the getters and setters.
 */
package app.ui;

public class UsageStats {
    public long totalBytes;
    public long quotaBytes;
    public long usedBytes;
    public long elapsedMillis;
    public long sentBytes;
    public long speedBytes;
    public long lowBytes;
    public long highBytes;
    public long baseBytes;
    /**
     * Kept equal to highBytes - baseBytes by the constructor and setBaseUsage.
     */
    public long spanAboveBase;
    /**
     * highBytes - lowBytes, fixed at construction.
     */
    public long spanBytes;
    public int kind;
    public int position;
    public String label;

    public static final int UNIT_BYTE = 0;
    public static final int UNIT_KB = 1;
    public static final int KILOBYTE = 1024;
    /**
     * 1,048,576 bytes.
     */
    public static final int MEGABYTE = 1024 * KILOBYTE;
    public static final int UNIT_MB = 2;

    public UsageStats(long totalBytes, long quotaBytes, long usedBytes, long elapsedMillis, long sentBytes, long speedBytes, long lowBytes, long highBytes, long baseBytes, int kind, int position, String label) {
        this.totalBytes = totalBytes;
        this.quotaBytes = quotaBytes;
        this.usedBytes = usedBytes;
        this.elapsedMillis = elapsedMillis;
        this.sentBytes = sentBytes;
        this.speedBytes = speedBytes;
        this.lowBytes = lowBytes;
        this.highBytes = highBytes;
        this.baseBytes = baseBytes;
        this.spanAboveBase = highBytes - baseBytes;
        this.spanBytes = highBytes - lowBytes;
        this.kind = kind;
        this.position = position;
        this.label = label;
    }

    // Dispatches by the remainder of the operation code.
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    /**
     * Setter branches cast their argument to the boxed type, so quota, base, speed and period
     * values must be passed as Long; an Integer there fails the cast.
     */
    public Object invoke(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                return getPosition();
            case 2:
                return getUsedUsage((Integer) params[0]);
            case 3:
                return getLabel();
            case 4:
                return getSpeed();
            case 5:
                return getTotalUsage((Integer) params[0]);
            case 6:
                return getBaseUsage();
            case 7:
                return getSentUsage((Integer) params[0]);
            case 8:
                return getKind();
            case 9:
                return getUsageSpeed();
            case 10:
                return getAllowedUsage();
            case 11:
                return getTotalQuota((Integer) params[0]);
            case 12:
                return getPeriodUsage();
            case 13:
                return getSpeedSeconds();
            case 14:
                return getHighUsage();
            case 15:
                return getLowUsage();
            case 16:
                setPosition((Integer) params[0]);
                return null;
            case 17:
                setLabel((String) params[0]);
                return null;
            case 18:
                setBaseUsage((Long) params[0]);
                return null;
            case 19:
                setKind((Integer) params[0]);
                return null;
            case 20:
                setUsageSpeed((Long) params[0]);
                return null;
            case 21:
                setQuotaBytes((Long) params[0]);
                return null;
            case 22:
                setPeriodUsage((Long) params[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Integer division truncates, and unknown units fall back to raw bytes; 3,500,000 bytes gives
     * 3,417 in KB and 3 in MB.
     */
    public long getTotalUsage(int unit) {
        long usage = 0;
        switch (unit) {
            case UNIT_BYTE:	usage = totalBytes;				break;
            case UNIT_KB:	usage = totalBytes / KILOBYTE;	break;
            case UNIT_MB:	usage = totalBytes / MEGABYTE;	break;
            default:		usage = totalBytes; 			break;
        }
        return usage;
    }

    /**
     * Same conversion rule as getTotalUsage, applied to the quota.
     */
    public long getTotalQuota(int unit) {
        long quota = 0;
        switch (unit) {
            case UNIT_BYTE:	quota = quotaBytes;				break;
            case UNIT_KB:	quota = quotaBytes / KILOBYTE;	break;
            case UNIT_MB:	quota = quotaBytes / MEGABYTE;	break;
            default:		quota = quotaBytes; 			break;
        }
        return quota;
    }

    public long getUsedUsage(int unit) {
        long usage = 0;
        switch (unit) {
            case UNIT_BYTE:	usage = usedBytes;				break;
            case UNIT_KB:	usage = usedBytes / KILOBYTE;	break;
            case UNIT_MB:	usage = usedBytes / MEGABYTE;	break;
            default:		usage = usedBytes; 				break;
        }
        return usage;
    }

    public long getSentUsage(int unit) {
        long usage = 0;
        switch (unit) {
            case UNIT_BYTE:	usage = sentBytes;				break;
            case UNIT_KB:	usage = sentBytes / KILOBYTE;	break;
            case UNIT_MB:	usage = sentBytes / MEGABYTE;	break;
            default:		usage = sentBytes; 				break;
        }
        return usage;
    }

    /**
     * Percentage of usedBytes over totalBytes, computed in double and capped at 100, or 0 when the
     * total is 0; 750 of 1,000 gives 75.0 and 1,500 of 1,000 gives 100.0.
     */
    public double getLowUsage() {
        return 0 == totalBytes ? 0 : Math.min(((usedBytes * 100.0d) / totalBytes), 100.0d);
    }

    /**
     * Same rule for sentBytes over quotaBytes.
     */
    public double getHighUsage() {
        return 0 == quotaBytes ? 0 : Math.min(((sentBytes * 100.0d) / quotaBytes), 100.0d);
    }

    /**
     * Scales elapsedMillis by the ratio spanBytes/usedBytes, truncates to long and clamps
     * negatives to 0; usedBytes of 0 returns 0. For example, spanBytes 2,000, usedBytes 500 and
     * elapsedMillis 3,000 give 4 × 3,000 = 12,000.
     */
    public long getSpeed() {
        long needSeconds = 0;
        if (0 != usedBytes) {
            needSeconds = (long)(( (double)spanBytes/usedBytes) * elapsedMillis);
            if ( 0 > needSeconds ) {
                needSeconds = 0;
            }
        }
        return needSeconds;
    }

    public long getAllowedUsage() {
        return quotaBytes;
    }

    public long getPeriodUsage() {
        return sentBytes;
    }

    public long getBaseUsage() {
        return baseBytes;
    }

    public long getUsageSpeed() {
        return speedBytes;
    }

    /**
     * Same shape on the other pair: spanAboveBase/sentBytes times speedBytes, 0 when sentBytes is
     * 0 and clamped at 0; spanAboveBase 600, sentBytes 200 and speedBytes 50 give 150.
     */
    public long getSpeedSeconds() {
        long needSeconds = 0;
        if (0 != sentBytes) {
            needSeconds = (long)(( (double)spanAboveBase/sentBytes) * speedBytes );
            if (0 > needSeconds) {
                needSeconds = 0;
            }
        }
        return needSeconds;
    }

    public int getKind() {
        return kind;
    }

    public int getPosition() { return position; }

    public String getLabel() { return label; }

    public void setPosition(int position) { this.position = position; }

    public void setLabel(String label) { this.label = label; }

    /**
     * Keeps spanAboveBase consistent with the new base.
     */
    public void setBaseUsage(long baseBytes) {
        this.baseBytes = baseBytes;
        this.spanAboveBase = highBytes - baseBytes;
    }

    public void setKind(int kind) { this.kind = kind; }

    public void setUsageSpeed(long speedBytes) { this.speedBytes = speedBytes; }

    public void setQuotaBytes(long quotaBytes) { this.quotaBytes = quotaBytes; }

    public void setPeriodUsage(long sentBytes) { this.sentBytes = sentBytes; }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        return text;
    }
}
