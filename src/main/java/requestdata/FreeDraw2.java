package requestdata;

import java.util.ArrayList;

/**
 * One memo stroke as sent: tool ("pen", "marker" or "eraser"), "#aarrggbb" color, pen width and
 * the points as "x,y,x,y" strings, written as freeDraw.
 */
public class FreeDraw2 implements DrawItem {
    public static final long serialVersionUID = 1L;

    public String mTool;
    public String mColor;
    public int mWidth;
    public ArrayList<String> mPoints;

    public String getType() {
        return mTool;
    }

    public void setTool(String tool) {
        mTool = tool;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public String getPenWidth() {
        return String.valueOf(mWidth);
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public ArrayList<String> getPoints() {
        return mPoints;
    }

    public ArrayList<String> getPaths() {
        return getPoints();
    }

    public void setPoints(ArrayList<String> points) {
        mPoints = points;
    }
}
