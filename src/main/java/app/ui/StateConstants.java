/*
 * Three integer state codes: idle 0, active 1, paused 2.
 */
package app.ui;

public class StateConstants {
   public static final int STATE_ACTIVE  = 1;
   public static final int STATE_IDLE    = 0;
   public static final int STATE_PAUSED  = 2;
}
