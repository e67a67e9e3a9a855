/*
 * Holds one format string and a dpi. setPrintType, setFormat, setConvertType and setOutputDir all
 * write the same format field, which getPrintType reads back.
 */
package requestdata;

import java.io.Serializable;

/**
 * Output format of a page: "bitmap", "vector" or "pdfs", and the dpi for conversion.
 */
public class OutputInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;

    public String mFormat;
    public int mDpi;

    public String getPrintType() {
        return mFormat;
    }

    public void setPrintType(String format) {
        mFormat = format;
    }

    public void setFormat(String format) {
        setPrintType(format);
    }

    public void setConvertType(String format) {
        setPrintType(format);
    }

    public void setOutputDir(String format) {
        setPrintType(format);
    }

    public int getDpi() {
        return mDpi;
    }

    public void setDpi(int dpi) {
        mDpi = dpi;
    }

    /**
     * The fields are a String and an int, so the shallow copy from super.clone gives an
     * independent copy; OutputTarget.clone relies on this.
     */
    @Override
    public OutputInfo clone() throws CloneNotSupportedException {
        return (OutputInfo) super.clone();
    }
}
