package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.client.common.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Sends HTTPS requests over TLS 1.2 and keeps the first value of each response header from the
 * most recent request that reached storeHeaders.
 */
public final class HttpClient {
    public static final String TAG = "a";

    public final String userAgent;

    /**
     * Null until a request stores headers. Each such request replaces the whole map.
     */
    public Map<String, String> headers;

    /**
     * Zero or less means the connection's default is used, because sendRequest only applies
     * positive values.
     */
    public int readTimeout = 0;
    public int connectTimeout = 0;

    public HttpClient(String userAgent) {
        this.userAgent = userAgent;
    }

    public static HttpClient create(String userAgent) {
        return new HttpClient(userAgent);
    }

    /**
     * Posts the body and returns the response text, an empty string when no
     * response body was read, or null on failure.
     * 
     * @param body
     *            sent UTF-8 encoded
     */
    public String post(String url, String body, String bodyContentType, String responseContentType) {
        Preconditions.checkArgument(url != null, "uri is null");
        Preconditions.checkArgument(body != null, "body is null");
        Preconditions.checkArgument(bodyContentType != null, "contentType is null");
        Preconditions.checkArgument(responseContentType != null, "acceptType is null");

        // I/O failures, a malformed URL and non-200 responses all come back from sendRequest as
        // null and turn into "" below. Only TLS setup errors and runtime errors, such as a
        // non-HTTPS URL failing the cast, reach the catch and give null.
        try {
            String responseText = sendRequest(url, body, HttpMethod.POST, responseContentType, bodyContentType, false);
            if (responseText == null) {
                responseText = "";
            }

            return responseText;
        } catch (Exception e) {
            Log.w(TAG, "Failed to get the response body: " + e.getMessage());
        }

        return null;
    }

    public String postMessage(String url, String body) {
        String bodyContentType = "application/fido+uaf; charset=utf-8";
        String responseContentType = "application/fido+uaf";
        return post(url, body, bodyContentType, responseContentType);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Sets a specified timeout value, in milliseconds, to be used when opening
     * a communications link to the resource referenced by this
     * URLConnection. If the timeout expires before the connection can be
     * established, a java.net.SocketTimeoutException is raised. A value of
     * zero or less leaves the connection's default in place.
     * 
     * @see java.net.URLConnection#setConnectTimeout(int)
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Sets the read timeout to a specified timeout, in milliseconds. A
     * positive value specifies the timeout when reading from Input stream when
     * a connection is established to a resource. If the timeout expires before
     * there is data available for read, a java.net.SocketTimeoutException is
     * raised. A value of zero or less leaves the connection's default in place.
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Keeps only the first value per header name and drops names whose value list is empty.
     */
    private void storeHeaders(Map<String, List<String>> headers) {
        this.headers = new HashMap<String, String>();
        for (String key : headers.keySet()) {
            List<String> values = headers.get(key);
            if (values.size() > 0) {
                this.headers.put(key, values.get(0));
            }
        }
    }

    private SSLSocketFactory createSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // A new context is built for every request. HttpClientTrustManager is its only trust
        // manager; key managers and randomness are left to the defaults.
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(null, new TrustManager[] { new HttpClientTrustManager(this) }, null);
        // The wrapper limits every socket to TLSv1.2 whatever the context would otherwise enable.
        return new Tls12SocketFactory(context.getSocketFactory());
    }

    private String sendRequest(String uri, String body, HttpMethod method, String responseContentType, String bodyContentType, boolean doFollowRedirect)
            throws KeyManagementException, NoSuchAlgorithmException {
        HttpsURLConnection urlConnection = null;
        InputStream inputStream = null;
        OutputStream out = null;
        String responseText = null;
        try {
            URL url = new URL(uri);
            urlConnection = (HttpsURLConnection) url.openConnection();
            // Only positive values are passed on: zero would mean no timeout, and a negative value
            // would throw IllegalArgumentException.
            if (this.connectTimeout > 0) {
                urlConnection.setConnectTimeout(this.connectTimeout);
            }

            if (this.readTimeout > 0) {
                urlConnection.setReadTimeout(this.readTimeout);
            }

            urlConnection.setSSLSocketFactory(this.createSocketFactory());
            urlConnection.setRequestMethod(method.name());
            urlConnection.setRequestProperty("User-Agent", this.userAgent);
            urlConnection.setRequestProperty("Accept", responseContentType);
            urlConnection.setRequestProperty("Content-Type", bodyContentType);
            urlConnection.setDoInput(true);
            // The body must be written before getResponseCode, which sends the request. The
            // redirect flag only applies to non-POST methods; POST keeps the connection's default.
            if (method == HttpMethod.POST) {
                urlConnection.setDoOutput(true);
                out = urlConnection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.flush();
                out.close();
            } else {
                urlConnection.setInstanceFollowRedirects(doFollowRedirect);
            }

            // Only 200 reads a body. Any other code, including 201 or 204, leaves responseText
            // null while headers are still stored.
            if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                inputStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();
                String line = null;
                // readLine strips line terminators, so each line gets '\n' back, e.g. "a\r\nb"
                // becomes "a\nb\n".
                while ((line = reader.readLine()) != null) {
                    buffer.append(line).append('\n');
                }
                reader.close();
                responseText = buffer.toString();
            }

            // Skipped when an exception occurs earlier, so headers then keep the previous
            // request's values.
            storeHeaders(urlConnection.getHeaderFields());
        } catch (ConnectException e) {
            Log.w(TAG, e.getMessage());
        } catch (SocketException e) {
            Log.w(TAG, e.getMessage());
        } catch (IOException e) {
            Log.w(TAG, e.getMessage());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // Covers paths where an exception skipped the explicit close calls above.
            this.closeQuietly(inputStream);
            this.closeQuietly(out);
        }

        return responseText;
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            Log.w(TAG, e.getMessage());
        }
    }

    public static enum HttpMethod {
        GET, PUT, POST
    }
}
