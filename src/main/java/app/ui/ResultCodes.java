/*
 * Holds integer result codes as named constants, from 7 up to 80000 and then a run of consecutive
 * codes from 100000 to 100004. The class is marked deprecated and has no behavior.
 */
package app.ui;

@Deprecated
public class ResultCodes {
	public static final int CODE_7 = 7;
	public static final int CODE_1000 = 1000;
	public static final int CODE_10000 = 10000;
	public static final int CODE_20000 = 20000;
	public static final int CODE_30000 = 30000;
	public static final int CODE_40000 = 40000;
	public static final int CODE_50000 = 50000;
	public static final int CODE_60000 = 60000;
	public static final int CODE_80000 = 80000;

	public static final int CODE_100000 = 100000;
	public static final int CODE_100001 = 100001;
	public static final int CODE_100002 = 100002;
	public static final int CODE_100003 = 100003;
	public static final int CODE_100004 = 100004;
}
