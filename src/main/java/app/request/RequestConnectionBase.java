/*
 * Base class for one HTTP POST exchange. execute starts a RequestThread that calls request(),
 * which runs the subclass hooks in a fixed order: prepare, then setupAppTunnel when the app tunnel
 * is enabled, then getHeaders, getBody and finally handleResponse. Exceptions raised while
 * connecting or handling the response are mapped to numeric codes and handed to reportError or
 * reportErrorMessage. cancel sets the cancelled flag and disconnects on a CancelThread.
 */
package app.request;

import android.content.Context;

import com.lansabex.docviewer.apis.data.params.NetworkStaticParams;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.util.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

// http 연결을 생성
public abstract class RequestConnectionBase
{
    private static final String logTag = "ReqConnBase";

    public Context context;
    public int logLevel;
    public HttpURLConnection connection = null;
    public boolean requesting = false;
    public boolean cancelled = false;

    // -------------------------------------------------------------------------------
    public abstract byte[] getBody() throws DVException;
    public abstract void reportError(int reason);
    public abstract void reportErrorMessage(int reason, String errorMessage);
    public abstract List<String[]> getHeaders();
    public abstract void setupAppTunnel();
    public abstract void handleResponse() throws IOException, DVException;
    public abstract void prepare();
    /**
     * Read timeout in milliseconds for the response; subclasses override it for slower requests.
     */
    public int getRequestTimeout2() {
        return NetworkStaticParams.getInstance().getRequestTimeout();
    }

    // -------------------------------------------------------------------------------
    public Context getContext() {
        return context;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public boolean isRequesting() {
        return requesting;
    }

    /**
     * requesting is set before the thread starts, so isRequesting is true at once, and
     * RequestThread clears it when request() ends, however it ends.
     */
    public void execute() {
        requesting = true;
        new RequestThread().start();
    }
    // -------------------------------------------------------------------------------

    public RequestConnectionBase(Context context) {
        this(context, 2);
    }

    public RequestConnectionBase(Context context, int logLevel) {
        this.context = context;
        this.logLevel = logLevel;
    }

    private void applyHeaders() {
        // build header
        log(logTag, "buildHeader");
        List<String[]> headers = getHeaders();
        Iterator<String[]> iterator = headers.iterator();

        log(logTag, "------- header ------");
        while (iterator.hasNext()) {
            String[] keyValue = iterator.next();
            // Entries with fewer than two elements are skipped, and addRequestProperty keeps
            // repeated keys as several values instead of replacing them.
            if (keyValue.length >= 2) {
                log(logTag, keyValue[0] + ": " + keyValue[1]);
                connection.addRequestProperty(keyValue[0], keyValue[1]);
            }
        }

        if(NetworkStaticParams.getInstance().isPreOperation()) {
            // setRequestProperty replaces any Cookie value a subclass header may have added.
            connection.setRequestProperty("Cookie", "KNOX_DARK_ROUTER=always");
        }
        log(logTag, "---------------------");
    }

    private void sendRequestBody() throws IOException, DVException {
        // send request - write body
        log(logTag, "send and receive... (waiting)");
        OutputStream os = connection.getOutputStream();
        os.write(getBody());
        os.flush();
        os.close();

        // getResponseCode sends the request and reads the status line and headers, so
        // handleResponse can read headers such as x-returnCode right away.
        log(logTag, "responseCode : " + connection.getResponseCode());

        // handle response
        handleResponse();
    }

    // -------------------------------------------------------------------------------
    private static void runRequest(RequestConnectionBase instance) {
        instance.request();
    }

    private void request() {
        log(logTag, "DocViewer request begin");
        NetworkStaticParams params = NetworkStaticParams.getInstance();

        // connection preparation
        prepare();

        try {
            // setup app tunnel
            if (params.isAppTunnelUse()) {
                // app tunnel setup
                setupAppTunnel();
            }

            // open url connection
            URL url = new URL(params.getManagerAddress());
            connection = (HttpURLConnection) url.openConnection();

            // connection settings
            connection.setConnectTimeout(15000);
            // Connecting may take at most 15000 ms, and reading may wait as long as
            // getRequestTimeout2 allows; exceeding either raises SocketTimeoutException.
            int timeoutValue = getRequestTimeout2();
            connection.setReadTimeout(timeoutValue);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            // build and apply header
            applyHeaders();

            // request & receive
            sendRequestBody();

        } catch (SocketTimeoutException e) {
            LogUtil.loge(logTag, "Time out", e);
            // After cancel, a timeout or I/O error is expected because CancelThread closes the
            // connection, so it is logged but not reported; the other failure kinds are reported
            // even after cancel.
            if (!cancelled) {
                reportError(300011);
            }
        } catch (MalformedURLException e) {
            LogUtil.loge(logTag, "Connection error (1)", e);
            reportError(300001);
        } catch (IOException e) {
            if (!cancelled) {
                LogUtil.loge(logTag, "Connection error (2)", e);
                reportError(300001);
            } else {
                LogUtil.loge(logTag, "Connection closed (2)", e);
            }
        } catch (DVException e) {
            LogUtil.loge(logTag, "Request error", e);
            // A DVException carries its own code and message, such as those thrown from
            // handleResponse, and is passed on unchanged.
            reportErrorMessage(e.getCode(), e.getMessage());
        } catch (Exception e) {
            LogUtil.loge(logTag, "Connection error (3)", e);
            reportError(300000);
        }

        log(logTag, "DocViewer request end");
    }

    private static void runDisconnect(RequestConnectionBase instance) {
        instance.disconnect();
    }

    private void disconnect() {
        try {
            // If cancel runs before request() has opened the connection, connection is still null,
            // and the resulting exception is caught and only logged here.
            connection.disconnect();
        } catch (Exception e) {
            LogUtil.logw(logTag, "Disconnect error.");
        }
    }
    // -------------------------------------------------------------------------------

    public void log(String tag, String message) {
        LogUtil.log(logLevel, tag, message);
    }

    public void cancel() {
        cancelled = true;
        new CancelThread().start();
    }

    public class RequestThread extends Thread {
        @Override
        public void run() {
            try {
                // A request cancelled before this thread runs is never sent, and requesting still
                // becomes false.
                if (!cancelled) {
                    runRequest(RequestConnectionBase.this);
                }
            } finally {
                requesting = false;
            }
        }
    }

    public class CancelThread extends Thread {
        @Override
        public void run() {
            runDisconnect(RequestConnectionBase.this);
        }
    }
}
