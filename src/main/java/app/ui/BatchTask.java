/*
 * Runs one upload on a background thread and reports the outcome on the main thread.
 * doInBackground opens a single connection, writes the form fields and then each record's file
 * into one multipart body, and ends it with the closing delimiter. onPostExecute turns the boolean
 * result into a handler message. Nothing is retried, and any exception along the way becomes a
 * false result.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Uploads the files of a list of records (the file path in summary, or in title) to the address in the
 * request's title, as one multipart POST, the other request fields going along as form fields. When done it
 * sends the handler (or the request's own handler) an empty message: successWhat when the server answered
 * 200 OK, failWhat otherwise (TaskWriteBaseFragment passes MSG_SEND_DONE / MSG_SEND_FAIL, CXDataUtil its
 * SUCCESS / FAILED codes).
 */
public class BatchTask extends AsyncTask<Integer, Void, Boolean> {
    /**
     * Every part and the closing line use this one delimiter, and the server splits the body on
     * it, so it must not occur inside any field value or file content.
     */
    private static final String BOUNDARY = "----BatchTaskBoundary";
    /**
     * The multipart format needs CRLF line ends; a bare newline would break the part headers.
     */
    private static final String LINE_END = "\r\n";

    /**
     * Supplies the target address (title), the form field values and the fallback handler for the
     * result.
     */
    public final FormState2 callback;
    public final ArrayList<Record> items;
    public final Handler handler;
    public final int successWhat;
    public final int failWhat;

    public BatchTask(FormState2 callback, ArrayList<Record> items, Handler handler, int successWhat, int failWhat) {
        this.callback = callback;
        this.items = items;
        this.handler = handler;
        this.successWhat = successWhat;
        this.failWhat = failWhat;
    }

    @Override
    protected Boolean doInBackground(Integer... params) {
        // With no address no connection is opened; onPostExecute then sends failWhat.
        if (callback == null || callback.title == null || callback.title.isEmpty()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            // The cast holds for http and https addresses; any other scheme throws
            // ClassCastException, which the catch below turns into false.
            connection = (HttpURLConnection) new URL(callback.title).openConnection();
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            // The server finds the part delimiter only through this header.
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // writeField skips null or empty values, so such fields are left out of the body
            // rather than sent empty.
            writeField(out, "subtitle", callback.subtitle);
            writeField(out, "summary", callback.summary);
            writeField(out, "description", callback.description);
            writeField(out, "label", callback.label);
            writeField(out, "content", callback.content);
            writeField(out, "footer", callback.footer);
            writeField(out, "value", callback.value);
            // A null list still sends the form fields, with no file parts.
            if (items != null) {
                for (Record record : items) {
                    writeFile(out, record);
                }
            }
            // The trailing "--" after the delimiter marks the end of the body.
            out.writeBytes("--" + BOUNDARY + "--" + LINE_END);
            out.flush();
            out.close();
            // getResponseCode sends the request and waits for the status; any status but 200, even
            // 201, counts as a failure.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success, failure and exception alike, so the connection is never left open.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        // An explicit handler wins over the request's own; when both are null the result is
        // dropped without a message.
        Handler target = handler != null ? handler : callback != null ? callback.handler : null;
        if (target != null) {
            // A null result counts as a failure.
            target.sendEmptyMessage(sent != null && sent ? successWhat : failWhat);
        }
    }

    private static void writeField(DataOutputStream out, String name, String value) throws Exception {
        if (value == null || value.isEmpty()) {
            return;
        }
        out.writeBytes("--" + BOUNDARY + LINE_END);
        // The empty line after the header separates it from the value bytes.
        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END + LINE_END);
        // Values go out as UTF-8, but writeBytes keeps only the low byte of each char, so field
        // names must be ASCII.
        out.write(value.getBytes("UTF-8"));
        out.writeBytes(LINE_END);
    }

    private static void writeFile(DataOutputStream out, Record record) throws Exception {
        // The summary path is tried first; a null summary makes the File constructor throw
        // NullPointerException, which fails the whole upload.
        File file = new File(record.summary);
        if (!file.isFile()) {
            // task attachments keep the path in the title
            file = new File(record.title);
            if (!file.isFile()) {
                return;
            }
        }
        out.writeBytes("--" + BOUNDARY + LINE_END);
        // The part name is "file" plus the record code, for example code 3 gives "file3"; records
        // with equal codes give parts with the same name.
        out.writeBytes("Content-Disposition: form-data; name=\"file" + record.code + "\"; filename=\"");
        // The file name may hold non-ASCII characters, so it is written as UTF-8 rather than
        // through writeBytes.
        out.write(file.getName().getBytes("UTF-8"));
        out.writeBytes("\"" + LINE_END + "Content-Type: application/octet-stream" + LINE_END + LINE_END);
        FileInputStream in = new FileInputStream(file);
        try {
            // Streams the file in 8 KB chunks, so a large file is never held in memory whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // Closes the input even when writing to the connection fails.
            in.close();
        }
        out.writeBytes(LINE_END);
    }
}
