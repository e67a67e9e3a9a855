/*
 * Holds one RoomListRequester, created when the class loads, in a static field that all callers
 * share.
 */
package app.ui;

public class FidoSession {

    public static final RoomListRequester state = new RoomListRequester();

}
