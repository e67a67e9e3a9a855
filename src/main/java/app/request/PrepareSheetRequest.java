/*
 * Reuses the page request's listener, callback handler and result field, but overwrites the
 * request header with its own code and name and replaces how the response is parsed. The response
 * body is read as a zip archive held in memory. Only the docinfo.xml and wholesheetinfo.xml
 * entries are parsed into a fresh ResultInfo, and that result is then published to the inherited
 * resultInfo field. If either part is missing, parsing fails with DVException 300009 naming that
 * part.
 */
package app.request;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import printxml.InfoParser;

public class PrepareSheetRequest extends ShowPageRequest {

	public PrepareSheetRequest(final Context context, final RequestInfo reqInfo, 
			final IReqShowPageResEvent reqShowPageRes, final int nLogLevel) {
		super(context, reqInfo, reqShowPageRes, nLogLevel);

		// The superclass constructor has already written code 1000 and "req_showPage" into the
		// same header; these two calls overwrite them, so the request goes out under this class's
		// identity.
		this.getRequestInfo().getHeader().setRequestCode(1012);
		this.getRequestInfo().getHeader().setRequestName("req_prepareSheet");
	}

	@Override
	public void parseBody() throws IOException, DVException, ParseException,	SAXException, ParserConfigurationException {
		// To clear previous response ResultInfo data
		resultInfo = null;

		// Results are gathered into a local object and assigned to resultInfo only after the whole
		// archive is read, so an exception mid-archive leaves resultInfo at the null set just
		// above.
		ResultInfo parsedInfo = new ResultInfo();

		// Response stream
		ByteArrayInputStream responseStream = new ByteArrayInputStream(getResponseBody());
		ZipInputStream zipStream = new ZipInputStream(responseStream);

		try {
			// Manage into memory stream.
			byte[] stringBuff;

			while (true) {
				ZipEntry ze = zipStream.getNextEntry();
				if (ze == null)
					break;
				String entryName = ze.getName();
				
				// read
				ByteArrayOutputStream entryOutputStream = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int count;
				// Copies the current entry in chunks of up to 1024 bytes until the stream reports
				// the end of that entry, so entries of any size end up whole in memory.
				while ((count = zipStream.read(buffer)) > 0) {
					entryOutputStream.write(buffer, 0, count);
				}

				stringBuff = entryOutputStream.toByteArray();
				InfoParser infoParser = new InfoParser(this.getContext());

				// Names are compared in lower case with Locale.ENGLISH, so "DocInfo.xml" also
				// matches. Any other entry is read and discarded, and a repeated name overwrites
				// the earlier result.
				if (entryName.toLowerCase(Locale.ENGLISH).equals("docinfo.xml")) {
					parsedInfo.setDocInfo(infoParser.parseDocInfo(stringBuff));
				} else if (entryName.toLowerCase(Locale.ENGLISH).equals("wholesheetinfo.xml")) {
					parsedInfo.setWholeSheetInfo(infoParser.parseWholeSheetInfo(stringBuff));
				}

				//we're done with this entry
				zipStream.closeEntry();

				entryOutputStream.close();
			}	
		} finally {
			zipStream.close();
			responseStream.close();
		}

		// clear responsebody
		this.clearResponseBody();

		// Published before the checks below, so even when one of them throws, resultInfo holds
		// whatever parts were found.
		resultInfo = parsedInfo;

		if (resultInfo.getDocInfo() == null) {
			throw new DVException(300009, getContext(), 
					new String[] {"(-WHAT-)"}, 
					new String[] {"DocInfo"});
		}
		if (resultInfo.getWholeSheetInfo() == null) {
			throw new DVException(300009, getContext(), 
					new String[] {"(-WHAT-)"}, 
					new String[] {"WholeSheetInfo"});
		}
	}

}
