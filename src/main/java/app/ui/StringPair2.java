/*
 * Mutable pair of strings whose toString formats both values through TaskTextFormatter with a
 * false flag. Reads, writes and an emptiness check go through the integer-coded dispatch.
 */
package app.ui;

import android.text.TextUtils;

    public class StringPair2 {
        public String first;
        public String second;

        public StringPair2() {
        }

        public StringPair2(String f, String s) {
            first = f;
            second = s;
        }

@Override
public String toString() {
            return (String) dispatchPrivate(418054);
        }
private Object dispatchPrivate(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 5: {
                String aFirst = (String) a[0];
                first = aFirst;
                return null; }
case 6022: {
                return ((CharSequence) TaskTextFormatter.dispatchStatic(489294,first,second,false)).toString(); }
case 2: {
                return first; }
case 4: {
                String aSecond = (String) a[0];
                second = aSecond;
                return null; }
case 3: {
                // TextUtils.isEmpty treats null as empty, so a pair made with the no-argument
                // constructor reports true.
                return TextUtils.isEmpty(second)
                        && TextUtils.isEmpty(first); }
case 1: {
                return second; }
default:break;}return null;}
public Object dispatch(int a,Object... b){return dispatchPrivate(a,b);}
}
