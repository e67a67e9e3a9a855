package com.samsung.sds.fido.uaf.message.transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Named HTTP status constants, plus a lookup from a code back to its constant's name.
 */
public final class HttpStatusCode {
  
  /** Status code (100) indicating the client can continue. */
  public static final int HTTP_CONTINUE = 100;
  /** Status code (101) indicating the server is switching protocols according to Upgrade header. */
  public static final int HTTP_SWITCHING_PROTOCOLS = 101;
  /** Status code (102) indicating the server is processing the request (from WebDAV) */
  public static final int HTTP_PROCESSING = 102;
  
  // 2xx: successful
  /** Status code (200) indicating the request succeeded normally. */
  public static final int HTTP_OK = 200;
  /**
   * Status code (201) indicating the request succeeded and created a new resource on the server.
   */
  public static final int HTTP_CREATED = 201;
  /** Status code (202) indicating the request was accepted for processing, but the
    * processing has not been completed. */
  public static final int HTTP_ACCEPTED = 202;
  /**
   * Status code (203) indicating the meta information returned from the server is not the
   * definitive set available from the originating server.
   */
  public static final int HTTP_NON_AUTHORITATIVE_INFORMATION = 203;
  /** Status code (204) indicating the server successfully processed the request but is not
   * returning any content. */
  public static final int HTTP_NO_CONTENT = 204;
  /** Status code (205) indicating the server successfully processed the request and asks the
   * client to reset the document view. */
  public static final int HTTP_RESET_CONTENT = 205;
  /** Status code (206) indicating the server successfully processed the partial GET request. */
  public static final int HTTP_PARTIAL_CONTENT = 206;
  /** Status code (207) indicating the response conveys the status of multiple
   resources (from WebDAV) */
  public static final int HTTP_MULTI_STATUS = 207;
  
  // 3xx: relocation/redirect
  /**
   * Status code (300) indicating that a client or server-driven action is required, mostly for
   * negotiation of some sort.
   */
  public static final int HTTP_MULTIPLE_CHOICES = 300;
  /**
   * Status code (301) indicating the resource has permanently moved to a new location, and that
   * future references should use a new URI with their requests.
   */
  public static final int HTTP_MOVED_PERMANENTLY = 301;
  /**
   * Status code (302) indicating the resource has temporarily moved to another location, but
   * that future references should still use the original URI to access the resource.
   */
  public static final int HTTP_MOVED_TEMPORARILY = 302;
  /**
   * Status code (303) indicating that the response to the request can be found under a
   * different URI.
   */
  public static final int HTTP_SEE_OTHER = 303;
  /**
   * Status code (304) indicating that a conditional GET operation found that the resource was
   * available and not modified.
   */
  public static final int HTTP_NOT_MODIFIED = 304;
  /**
   * Status code (305) indicating that the requested resource is available only through a proxy,
   * the address for which is provided in the response.
   */
  public static final int HTTP_USE_PROXY = 305;
  /**
   * Status code (307) indicating that the requested resource resides temporarily under a different URI.
   */
  public static final int HTTP_TEMPORARY_REDIRECT = 307;
  
  // --- 4xx: client error ---
  /**
   * Status code (400) indicating the request sent by the client was syntactically incorrect.
   */
  public static final int HTTP_BAD_REQUEST = 400;
  /**
   * Status code (401) indicating that the request requires HTTP authentication.
   */
  public static final int HTTP_UNAUTHORIZED = 401;
  /** Status code (402) reserved for future use. */
  public static final int HTTP_PAYMENT_REQUIRED = 402;
  /**
   * Status code (403) indicating the server understood the request but refused to fulfill it.
   */
  public static final int HTTP_FORBIDDEN = 403;
  /**
   * Status code (404) indicating that the requested resource is not available.
   */
  public static final int HTTP_NOT_FOUND = 404;
  /**
   * Status code (405) indicating that the method specified in the Request-Line is not allowed for
   * the resource identified by the Request-URI.
   */
  public static final int HTTP_METHOD_NOT_ALLOWED = 405;
  /**
   * Status code (406) indicating that the resource identified by the request is only capable of
   * generating response entities which have content characteristics not acceptable according to
   * the accept headers sent in the request.
   */
  public static final int HTTP_NOT_ACCEPTABLE = 406;
  /** Status code (407) indicating that the client MUST first authenticate itself with the proxy. */
  public static final int HTTP_PROXY_AUTHENTICATION_REQUIRED = 407;
  /**
   * Status code (408) indicating that the client did not produce a request within the time that
   * the server was prepared to wait.
   */
  public static final int HTTP_REQUEST_TIMEOUT = 408;
  
  /**
   * Status code (409) indicating that the request could not be completed due to a conflict with
   * the current state of the resource. (HTTP 1.1)
   */
  public static final int HTTP_CONFLICT = 409;
  
  /**
   * Status code (410) indicating that the requested resource is no longer available at the
   * server and no forwarding address is known. (HTTP 1.1)
   */
  public static final int HTTP_GONE = 410;
  
  /**
   * Status code (411) indicating that the request cannot be handled without a defined
   * Content-Length. (HTTP 1.1)
   */
  public static final int HTTP_LENGTH_REQUIRED = 411;
  
  /**
   * Status code (412) indicating that the precondition given in one or more of the
   * request-header fields evaluated to false when it was tested on the server. (HTTP 1.1)
   */
  public static final int HTTP_PRECONDITION_FAILED = 412;
  
  /**
   * Status code (413) indicating that the server is refusing to process the request because the
   * request entity is larger than the server is willing or able to process. (HTTP 1.1)
   */
  public static final int HTTP_REQUEST_TOO_LONG = 413;
  
  /**
   * Status code (414) indicating that the server is refusing to service the request because
   * the Request-URI is longer than the server is willing to interpret. (HTTP 1.1)
   */
  public static final int HTTP_REQUEST_URI_TOO_LONG = 414;
  
  /**
   * Status code (415) indicating that the server is refusing to service the request because the
   * entity of the request is in a format not supported by the requested resource for the
   * requested method. (HTTP 1.1)
   */
  public static final int HTTP_UNSUPPORTED_MEDIA_TYPE = 415;
  
  /**
   * Status code (416) indicating that the server cannot serve the requested byte range.
   */
  public static final int HTTP_REQUESTED_RANGE_NOT_SATISFIABLE = 416;
  
  /**
   * Status code (417) indicating that the server could not meet the expectation
   * specified in the request Expect header.
   */
  public static final int HTTP_EXPECTATION_FAILED = 417;
  
  /**
   * Status code (419) indicating that the requested resource does not have sufficient storage
   * space to complete request. (WebDAV)
   */
  public static final int HTTP_INSUFFICIENT_SPACE_ON_RESOURCE = 419;
  
  /**
   * Status code (420) indicating that the method could not be performed
   * on the resource because the requested action failed. (WebDAV)
   */
  public static final int HTTP_METHOD_FAILURE = 420;
  
  /**
   * Status code (422) indicating that server understands the content
   * type of the request entity, but was unable to process the contained instructions.
   * (WebDAV)(Unprocessable Entity)
   */
  public static final int HTTP_UNPROCESSABLE_ENTITY = 422;
  
  /**
   * Status code (423) indicating that the resource that is being accessed is locked.
   * (WebDAV)
   */
  public static final int HTTP_LOCKED = 423;
  
  /**
   * Status code (424) indicating that the method could not be performed due to the
   * failure of an action on the resource on which the action was to be performed. (WebDAV)
   */
  public static final int HTTP_FAILED_DEPENDENCY = 424;
  
  // 5xx: server error
  /**
   * Status code (500) for this request indicating an error inside the HTTP server which prevented
   * it from fulfilling the request.
   */
  public static final int HTTP_INTERNAL_SERVER_ERROR = 500;
  
  /**
   * Status code (501) indicating the HTTP server does not support the functionality
   * needed to fulfill the request.
   */
  public static final int HTTP_NOT_IMPLEMENTED = 501;
  
  /**
   * Status code (502) indicating that the HTTP server received an invalid
   * response from a server it consulted when acting as a proxy or gateway.
   */
  public static final int HTTP_BAD_GATEWAY = 502;
  
  /**
   * Status code (503) indicating that the HTTP server is temporarily overloaded,
   * and unable to handle the request.
   */
  public static final int HTTP_SERVICE_UNAVAILABLE = 503;
  
  /**
   * Status code (504) indicating that the server did not receive a timely
   * response from the upstream server while acting as a gateway or proxy.
   */
  public static final int HTTP_GATEWAY_TIMEOUT = 504;
  
  /**
   * Status code (505) indicating that the server does not support or
   * refuses to support the HTTP protocol version that was used in the request message.
   */
  public static final int HTTP_HTTP_VERSION_NOT_SUPPORTED = 505;
  
  /**
   * The 507 status code means that the method could not be performed on the resource because the
   * server is unable to store the representation needed to successfully complete the request.
   */
  public static final int HTTP_INSUFFICIENT_STORAGE = 507;
  
  /**
   * Maps each constant's value to its own field name, for example 404 to "HTTP_NOT_FOUND". If a
   * constant has no entry here, contains() and stringValueOf() treat its code as unknown, so each
   * new constant also needs a put below. Codes with no constant, such as 306 or 418, are never
   * present.
   */
  public static Map<Integer, String> sHttpStatusCode;
  
  static {
    
    // Keys are boxed Integers and lookups match by value, so any Integer with the same number
    // finds the entry.
    sHttpStatusCode = new HashMap<>();
    sHttpStatusCode.put(HttpStatusCode.HTTP_CONTINUE, "HTTP_CONTINUE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_SWITCHING_PROTOCOLS, "HTTP_SWITCHING_PROTOCOLS");
    sHttpStatusCode.put(HttpStatusCode.HTTP_PROCESSING, "HTTP_PROCESSING");
    
    sHttpStatusCode.put(HttpStatusCode.HTTP_OK, "HTTP_OK");
    sHttpStatusCode.put(HttpStatusCode.HTTP_CREATED, "HTTP_CREATED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_ACCEPTED, "HTTP_ACCEPTED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_NON_AUTHORITATIVE_INFORMATION,
            "HTTP_NON_AUTHORITATIVE_INFORMATION");
    sHttpStatusCode.put(HttpStatusCode.HTTP_NO_CONTENT, "HTTP_NO_CONTENT");
    sHttpStatusCode.put(HttpStatusCode.HTTP_RESET_CONTENT, "HTTP_RESET_CONTENT");
    sHttpStatusCode.put(HttpStatusCode.HTTP_PARTIAL_CONTENT, "HTTP_PARTIAL_CONTENT");
    sHttpStatusCode.put(HttpStatusCode.HTTP_MULTI_STATUS, "HTTP_MULTI_STATUS");
    
    sHttpStatusCode.put(HttpStatusCode.HTTP_MULTIPLE_CHOICES, "HTTP_MULTIPLE_CHOICES");
    sHttpStatusCode.put(HttpStatusCode.HTTP_MOVED_PERMANENTLY, "HTTP_MOVED_PERMANENTLY");
    sHttpStatusCode.put(HttpStatusCode.HTTP_MOVED_TEMPORARILY, "HTTP_MOVED_TEMPORARILY");
    sHttpStatusCode.put(HttpStatusCode.HTTP_SEE_OTHER, "HTTP_SEE_OTHER");
    sHttpStatusCode.put(HttpStatusCode.HTTP_NOT_MODIFIED, "HTTP_NOT_MODIFIED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_USE_PROXY, "HTTP_USE_PROXY");
    sHttpStatusCode.put(HttpStatusCode.HTTP_TEMPORARY_REDIRECT, "HTTP_TEMPORARY_REDIRECT");
    
    sHttpStatusCode.put(HttpStatusCode.HTTP_BAD_REQUEST, "HTTP_BAD_REQUEST");
    sHttpStatusCode.put(HttpStatusCode.HTTP_UNAUTHORIZED, "HTTP_UNAUTHORIZED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_PAYMENT_REQUIRED, "HTTP_PAYMENT_REQUIRED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_FORBIDDEN, "HTTP_FORBIDDEN");
    sHttpStatusCode.put(HttpStatusCode.HTTP_NOT_FOUND, "HTTP_NOT_FOUND");
    sHttpStatusCode.put(HttpStatusCode.HTTP_METHOD_NOT_ALLOWED, "HTTP_METHOD_NOT_ALLOWED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_NOT_ACCEPTABLE, "HTTP_NOT_ACCEPTABLE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_PROXY_AUTHENTICATION_REQUIRED,
            "HTTP_PROXY_AUTHENTICATION_REQUIRED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_REQUEST_TIMEOUT, "HTTP_REQUEST_TIMEOUT");
    sHttpStatusCode.put(HttpStatusCode.HTTP_CONFLICT, "HTTP_CONFLICT");
    sHttpStatusCode.put(HttpStatusCode.HTTP_GONE, "HTTP_GONE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_LENGTH_REQUIRED, "HTTP_LENGTH_REQUIRED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_PRECONDITION_FAILED, "HTTP_PRECONDITION_FAILED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_REQUEST_TOO_LONG, "HTTP_REQUEST_TOO_LONG");
    sHttpStatusCode.put(HttpStatusCode.HTTP_REQUEST_URI_TOO_LONG, "HTTP_REQUEST_URI_TOO_LONG");
    sHttpStatusCode.put(HttpStatusCode.HTTP_UNSUPPORTED_MEDIA_TYPE, "HTTP_UNSUPPORTED_MEDIA_TYPE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_REQUESTED_RANGE_NOT_SATISFIABLE,
            "HTTP_REQUESTED_RANGE_NOT_SATISFIABLE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_EXPECTATION_FAILED, "HTTP_EXPECTATION_FAILED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_INSUFFICIENT_SPACE_ON_RESOURCE,
            "HTTP_INSUFFICIENT_SPACE_ON_RESOURCE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_METHOD_FAILURE, "HTTP_METHOD_FAILURE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_UNPROCESSABLE_ENTITY, "HTTP_UNPROCESSABLE_ENTITY");
    sHttpStatusCode.put(HttpStatusCode.HTTP_LOCKED, "HTTP_LOCKED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_FAILED_DEPENDENCY, "HTTP_FAILED_DEPENDENCY");
    
    sHttpStatusCode.put(HttpStatusCode.HTTP_INTERNAL_SERVER_ERROR, "HTTP_INTERNAL_SERVER_ERROR");
    sHttpStatusCode.put(HttpStatusCode.HTTP_NOT_IMPLEMENTED, "HTTP_NOT_IMPLEMENTED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_BAD_GATEWAY, "HTTP_BAD_GATEWAY");
    sHttpStatusCode.put(HttpStatusCode.HTTP_SERVICE_UNAVAILABLE, "HTTP_SERVICE_UNAVAILABLE");
    sHttpStatusCode.put(HttpStatusCode.HTTP_GATEWAY_TIMEOUT, "HTTP_GATEWAY_TIMEOUT");
    sHttpStatusCode.put(HttpStatusCode.HTTP_HTTP_VERSION_NOT_SUPPORTED,
            "HTTP_HTTP_VERSION_NOT_SUPPORTED");
    sHttpStatusCode.put(HttpStatusCode.HTTP_INSUFFICIENT_STORAGE, "HTTP_INSUFFICIENT_STORAGE");
  }
  
  /**
   * This class only holds statics; any attempt to instantiate it throws AssertionError.
   */
  public HttpStatusCode() {
    
    throw new AssertionError();
  }
  
  /**
   * Returns false for null and for any code not in the map. For example, contains(404) is true and
   * contains(418) is false.
   */
  public static boolean contains(Integer statusCode) {
    
    return statusCode != null && sHttpStatusCode.containsKey(statusCode);
  }
  
  /**
   * Returns the empty string, never null, for a null or unlisted code, so the result can be
   * appended without a null check. For example, stringValueOf(503) gives
   * "HTTP_SERVICE_UNAVAILABLE" and stringValueOf(999) gives "".
   */
  public static String stringValueOf(Integer statusCode) {
    
    if (statusCode == null || !HttpStatusCode.contains(statusCode)) {
      
      return "";
    }
    return sHttpStatusCode.get(statusCode);
  }
}
