package com.lansabex.common.log;

/**
 * Exception class for MDLog Module.  MDLog는 'MD_ALL'의
 * 오류유형를 가지고 있으며, 추가로 세부오류 유형을 추가할 수 있다.
 */
public class MDException extends Exception {

	/**
	 * Keeping this value fixed keeps serialized instances compatible.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
     * for default error. 기본 오류값  
     */
    public static final int MD_ALL = 0;
    
    /**
     * error code. 오류코드 
     */
    public int mErrorCode;
    
    /**
     * class which have occurred the error. 오류 발생한 클래스명 
     */
    public String mClassName;
    
    /**
     * method which have occurred the error. 오류 발생한 메소드명 
     */
    public String mMethodName;

    /**
     * create MDException object with default error code and error message . 
     * 
     * @param message
     *            error message
     */
    public MDException(String message) {
        super(message);
        // This is the only constructor, so the code starts as MD_ALL. Class and method names stay
        // null until their setters are called or the public fields are assigned.
        mErrorCode = MD_ALL;
    }


    /**
     * get errored code
     * 
     * @return errored code
     */
    public int getErrorCode() {
        // Returns MD_ALL unless mErrorCode was assigned directly.
        return mErrorCode;
    }

    /**
     * get class name which occuring errored.
     * 
     * @return errored class name
     */
    public String getClassName() {
        return mClassName;
    }


    /**
     * get method name which occuring errored.
     * 
     * @return errored method name
     */
    public String getMethodName() {
        return mMethodName;
    }

    /**
     * set class name which occuring errored.
     * 
     * @param className class name
     */
    public void setClassName(String className) {
        this.mClassName = className;
    }

    /**
     * set method name which occuring errored.
     * 
     * @param methodName method name
     */
    public void setMethodName(String methodName) {
        this.mMethodName = methodName;
    }
}
