/*
 * Converts date and time parts into epoch milliseconds and uses them to check a start/end range
 * against the current time. checkDate parses two text timestamps and compares the start with now
 * and with the end. When a check fails, it shows a snackbar message read from a string resource.
 * The RecordData overload of dateFormat builds both ends from a record's fields and reports the
 * range as invalid, already past or current. Both reach the millisecond converters through
 * dispatch, which routes an id to a helper and lets any throwable escape unchanged via rethrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class OfficeDateHelper
{

    /**
     * Codes returned by the RecordData overload of dateFormat: RESULT_EARLIER (1) when the end
     * time is before now, RESULT_WITHIN (3) otherwise.
     */
    public static int RESULT_LATER = 2;
    public static int RESULT_EARLIER = 1;
    public static int RESULT_WITHIN = 3;
    /**
     * No initializer, so this holds the int default 0; the RecordData overload returns it when the
     * parsed start lies after the parsed end.
     */
    public static int RESULT_INVALID;

    public OfficeDateHelper() {}

    // Routes an operation id to the matching helper below.
    public static Object dispatch(int id, Object... args) {
        // Any throwable from a helper, checked or not, goes to rethrow and leaves this method as
        // it was thrown, so callers see the helper's own exception types.
        try {
            Object o;
            // The id is reduced by a modulus computed at runtime from RuntimeState. Only
            // remainders 3 to 6 select a helper, and args must then match that helper's parameter
            // types and order, or the casts throw ClassCastException.
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3:
                    o = checkDate((String) args[0], (String) args[1], (Boolean) args[2], (Context) args[3]);
                    break;
                case 4:
                    o = dateFormat((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                    break;
                case 5:
                    o = dateFormat((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4]);
                    break;
                case 6:
                    o = dateFormat((RecordData) args[0]);
                    break;
                default:
                    // Any other remainder yields null; callers below unbox the result as Long,
                    // which would then throw NullPointerException.
                    return null;
            }
            return o;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true when a timed range passes and false when the start is missing, already past, or
     * after the end. When isAllDay is true nothing is parsed and true comes back. Each text value
     * must split into a date and a time, the date into year, month and day, and the time into hour
     * and minute. Declared throws Throwable because reflective failures propagate, including the
     * cause unwrapped from InvocationTargetException.
     */
    public static boolean checkDate(String tempStrFromDate, String tempStrUntilDate,  boolean isAllDay,Context context) throws Throwable {

        boolean result = true;

        // The three delimiters are built at runtime by keyed helper calls and the loop below.
        // StringTokenizer treats each character of a delimiter string as a separator on its own.
        String strHmDelimeter =BufferAndMathUtils.transformText("",(short)(RuntimeState.initCachedValue()^0xffff86a6),(short)(RuntimeState.initCachedValue()^0xffffd834));
        String strYmdDelimeter = CryptoUtils.decodeStringB("",(short)(RandomSource.probeIntSize()^0xffffae18),(short)(RandomSource.probeIntSize()^0xfffff357));
        short resultKey = (short)(SplitMixGenerator.nextInt()^0xffffa922);
        int[] resultChars = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultLength = 0;
        // Each code point is shifted by twice the key plus its index, so one character at two
        // positions gives different outputs. The array has one slot per input char, which is
        // enough because code points never outnumber chars.
        while (resultCursor.hasNext()) {
            int codePoint = resultCursor.next();
            CharTransform transform = CharTransform.forChar(codePoint);
            resultChars[resultLength] = transform.fromValue(resultKey + resultKey + resultLength + transform.toValue(codePoint));
            resultLength++;
        }
        String strResultDelimeter = new String(resultChars, 0, resultLength);

        // All-day ranges skip every check and keep result true.
        if (!isAllDay) {
        
            long fromDateContentTime   = 0;
            long untilDateContentTime  = 0;
            long fromDateCurrentTime   = 0;
            
            /*
             *start date check
             */

            // It means that there is no "from" value.
            if(tempStrFromDate.isEmpty()){
                // An empty start returns false with no message, because the comparison block sits
                // inside the else branch.
                result = false;
            }else{

            
            // A NoSuchElementException from too few tokens or a NumberFormatException from a
            // non-numeric part lands in the outer catch below.
            try{

            StringTokenizer strFromDateTokenizer = new StringTokenizer(tempStrFromDate, strResultDelimeter);
            String strFromTempDate = strFromDateTokenizer.nextToken();
            String strFromTempTime = strFromDateTokenizer.nextToken();

            StringTokenizer strFromYMDTokenizer = new StringTokenizer(strFromTempDate, strYmdDelimeter);
            // Parts are parsed as decimal ints with no range check, so a month token of 7 stays 7,
            // one-based like the current month built below.
            int fromyear = Integer.parseInt(strFromYMDTokenizer.nextToken());
            int frommonth = Integer.parseInt(strFromYMDTokenizer.nextToken());
            int fromday = Integer.parseInt(strFromYMDTokenizer.nextToken());
            
            StringTokenizer strFromHMTokenizer = new StringTokenizer(strFromTempTime, strHmDelimeter);
            int fromhour = Integer.parseInt(strFromHMTokenizer.nextToken());
            int fromminute = Integer.parseInt(strFromHMTokenizer.nextToken());

            
            
            /*
             * end date check 
             */
            StringTokenizer strUntilToken = new StringTokenizer(tempStrUntilDate, strResultDelimeter);
            String strUntilTempDate = strUntilToken.nextToken();
            String strUntilTempTime = strUntilToken.nextToken();

            StringTokenizer strUntilYMDTokenizer = new StringTokenizer(strUntilTempDate, strYmdDelimeter);
            int untilyear = Integer.parseInt(strUntilYMDTokenizer.nextToken());
            int untilmonth = Integer.parseInt(strUntilYMDTokenizer.nextToken());
            int untilday = Integer.parseInt(strUntilYMDTokenizer.nextToken());

            StringTokenizer strUntilHMTokenizer = new StringTokenizer(strUntilTempTime, strHmDelimeter);
            int untilhour = Integer.parseInt(strUntilHMTokenizer.nextToken());
            int untilminute = Integer.parseInt(strUntilHMTokenizer.nextToken());
            
            /*
             * current date
             */
            int currentyear = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so January reads 0 and becomes 1, matching the
            // one-based months parsed from the text.
            int currentmonth = Calendar.getInstance().get(Calendar.MONTH)+1;
            
            
            int currentday = Calendar.getInstance().get(Calendar.DATE);
            // HOUR_OF_DAY is the 24-hour field, so an afternoon hour such as 15 compares directly
            // with the parsed hours.
            int currenthour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            
            int currentminute =Calendar.getInstance().get(Calendar.MINUTE);
            
            /*
             * Set  times for comparing
             */
            fromDateCurrentTime =(Long)dispatch(276838, currentyear, currentmonth, currentday, currenthour, currentminute);

            // Now and both ends go through dispatch as five int parts and come back as Long
            // milliseconds. The converter returns -1 rather than throwing when its text does not
            // parse, so -1 can reach the comparisons.
            try {
                fromDateContentTime  = (Long)dispatch(276838, fromyear, frommonth, fromday, fromhour, fromminute);
                untilDateContentTime  = (Long)dispatch(276838, untilyear, untilmonth, untilday, untilhour, untilminute);
            } catch (Exception e) {
                // Only the end is cleared here; a start already converted keeps its value, so any
                // start at or after now then fails the start-after-end test below.
                untilDateContentTime = 0;
            }

            } catch (Exception e){
                // Zeroing all three makes both comparisons 0 > 0 false, so unparseable text leaves
                // result true and shows no message.
                fromDateContentTime = 0;
                fromDateCurrentTime = 0;
                untilDateContentTime = 0;
            }

            
             /*
             *  Check out of date 
             */
            
            if(fromDateCurrentTime > fromDateContentTime){      
                
                // Start-before-now is checked first, and start-after-end is an else-if, so at most
                // one message is shown. The text comes from a class loaded by name and a one-int
                // method found on it, invoked on context with the string resource id.
                Class<?> cls1 = Class.forName(ObfuscatedStrings3.decodeWithOffset("",(short)(RandomSource2.nextInt2()^0xffff86e9)));

                Class[] mParameterTypes = new Class[] {int.class};          

                String methodName = ReflectionStrings.decodeXorSum("",(short)(RandomSource2.nextInt2()^0xffffd033),(short)(RandomSource2.nextInt2()^0xffffcbab));

                Method method1 = cls1.getMethod(methodName, mParameterTypes);                   

                method1.setAccessible(true);            
                Object[] mMethodArgs =  new Object[] {
                    R.string.out_of_office_date_time_before_current                 
                };                              
                String mesg = null;                
                try {                   

                    // The returned value is cast to String; a non-String result would throw
                    // ClassCastException here.
                    mesg = (String)  method1.invoke(context, mMethodArgs);

                 } catch (InvocationTargetException  ite) {
                     // Unwrapping rethrows the exception the invoked method itself raised rather
                     // than the reflection wrapper.
                     throw ite.getCause();
                 }
                // result is set false before the snackbar is built. dispatchStatic receives the
                // context, the message and 0, and the returned snackbar is shown.
                result = false;
                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, mesg, 0)).show();
                
                }
            else if (fromDateContentTime > untilDateContentTime) {
                
                // Same reflective lookup as the branch above, with the class name built by an
                // index-shifted loop. Only the resource id differs, reporting a start that lies
                // after the end.
                short classKey = (short)(SlotStore.loadSeed32()^0x5abd);
                short classShift = (short)(SlotStore.loadSeed32()^0x3083);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    classChars[classLength] = transform.fromValue(transform.toValue(codePoint) - (classKey + classLength) + classShift);
                    classLength++;
                }
                Class<?> cls1 = Class.forName(new String(classChars, 0, classLength));

                Class[] mParameterTypes = new Class[] {int.class};          

                String methodName = BundleParser.decodeText("",(short)(SeedGenerator.nextInt()^0x3652),(short)(SeedGenerator.nextInt()^0x1597));

                Method method1 = cls1.getMethod(methodName, mParameterTypes);                   

                method1.setAccessible(true);            
                Object[] mMethodArgs =  new Object[] {
                    R.string.out_of_office_date_time_over_start                 
                };                              
                String mesg = null;                
                try {                   

                    mesg = (String)  method1.invoke(context, mMethodArgs);

                 } catch (InvocationTargetException  ite) {
                     throw ite.getCause();
                 }

                // Example: with now at 3000 ms, a start of 5000 and an end of 4000 pass the first
                // test (3000 > 5000 is false) and land here, returning false.
                result = false;             
                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, mesg, 0)).show();
                }

            }
        }

        // True when all-day, after a parse failure, or when now ≤ start ≤ end; otherwise false.
        return result;
    }
    
    /**
     * Fills a format string with the five int parts, parses the text with a SimpleDateFormat
     * pattern, and returns epoch milliseconds. A parse failure is logged at level 5 with the
     * exception message and returns -1.
     */
    public static long dateFormat(int year, int month, int date , int hour, int minute){
        
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat sdf =  new SimpleDateFormat(HashUtil.decodeString("",(short)(RandomSource.probeIntSize()^0xfffff338),(short)(RandomSource.probeIntSize()^0xffffcded)));
       
        // The text built here is exactly what sdf.parse reads, so the format and the pattern must
        // agree; changing one alone makes parsing fail and return -1.
        String tempTime = String.format(IoUtils.unscrambleText("",(short)(SeedGenerator.nextInt()^0x624)),
        year,month,date,hour,minute);
        
        Date dateObj = null;
        long result ;
        
        try {
            // A ParseException for unmatched text is caught below like any other exception.
            dateObj = sdf.parse(tempTime);
            result  = dateObj.getTime();
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("",(short)(RuntimeState.initCachedValue()^0xffffdf31))   + e.getMessage(), 5);
            result = -1;
        }     
        
        return result;
        
    }
    
    /**
     * Same flow as the int overload, but the parts arrive as strings and are substituted as text,
     * so any padding or extra characters pass straight into the parsed text. Both the pattern and
     * the format string are built by index-shifted loops before use.
     */
    public static long dateFormat(String year, String month, String date , String hour, String minute){
        
        short patternKey = (short)(SplitMixGenerator.nextInt()^0xfffff795);
        int[] patternChars = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int codePoint = patternCursor.next();
            CharTransform transform = CharTransform.forChar(codePoint);
            // Each char is shifted down by the key plus its index; at index 2 with key k, the
            // shift is k + 2.
            patternChars[patternLength] = transform.fromValue(transform.toValue(codePoint) - (patternKey + patternLength));
            patternLength++;
        }
        SimpleDateFormat sdf =  new SimpleDateFormat(new String(patternChars, 0, patternLength));

        short formatKey = (short)(RandomSource2.nextInt2()^0xffffa6e9);
        int[] formatChars = new int["".length()];
        CharCursor formatCursor = new CharCursor("");
        int formatLength = 0;
        while (formatCursor.hasNext()) {
            int codePoint = formatCursor.next();
            CharTransform transform = CharTransform.forChar(codePoint);
            formatChars[formatLength] = transform.fromValue(transform.toValue(codePoint) - (formatKey + formatKey + formatLength));
            formatLength++;
        }
       
        String tempTime = String.format(new String(formatChars, 0, formatLength),
        year,month,date,hour,minute);
        
        Date dateObj ;
        long result ;
        
        try {
            dateObj = sdf.parse(tempTime);
            result  = dateObj.getTime();
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, StringCodec.decodeString("",(short)(SlotStore.loadSeed32()^0x3fb9),(short)(SlotStore.loadSeed32()^0x22f4))    + e.getMessage(), 5);
            // -1 marks failure, as in the int overload, after a level-5 log line.
            result = -1;
        }
        
        return result;
        
    }
    
    /**
     * Classifies a record's range. It builds start and end text from the record's fields and
     * parses both. It returns RESULT_INVALID when start is after end, RESULT_EARLIER when now is
     * past the end time, and RESULT_WITHIN otherwise. Fields are read through bindContent.dispatch
     * by id and cast; the casts after the try below are not caught.
     */
    public static int dateFormat(RecordData bindContent){
        
        String strAllDayTime = CryptoUtils.decodeStringA("",(short)(RandomSource3.nextInt3()^0x68d5));

        short delimeterKey = (short)(RandomSource2.nextInt2()^0xffffd02f);
        int[] delimeterChars = new int["".length()];
        CharCursor delimeterCursor = new CharCursor("");
        int delimeterLength = 0;
        while (delimeterCursor.hasNext()) {
            int codePoint = delimeterCursor.next();
            CharTransform transform = CharTransform.forChar(codePoint);
            delimeterChars[delimeterLength] = transform.fromValue(transform.toValue(codePoint) - (KeyTable.KEYS[delimeterLength % KeyTable.KEYS.length] ^ delimeterKey + delimeterLength));
            delimeterLength++;
        }
        String strDateDelimeter = new String(delimeterChars, 0, delimeterLength);

        SimpleDateFormat sdf =  new SimpleDateFormat(TextDecoder.decodeText("",(short)(SeedGenerator.nextInt()^0x783)));
        
        StringBuilder tempTimeStringBuild = null;
        String fromDate = null;
        String untilDate = null;
        
        // Both ends start as now, so a failed build or parse leaves a range that passes the
        // start-after-end test. The start is read first, so it is normally not later than the end.
        long longStDatetTime = System.currentTimeMillis();
        long longEndDatetTime = System.currentTimeMillis();
        
        try {
            tempTimeStringBuild = new StringBuilder();
            // Three fields joined by the date delimiter form the date part of each end.
            tempTimeStringBuild.append((String)bindContent.dispatch(83699)).append(strDateDelimeter);
            tempTimeStringBuild.append((String)bindContent.dispatch(437788)).append(strDateDelimeter);
            tempTimeStringBuild.append((String)bindContent.dispatch(212455));
            fromDate = tempTimeStringBuild.toString();        
            
            tempTimeStringBuild = new StringBuilder();
            tempTimeStringBuild.append((String)bindContent.dispatch(624496)).append(strDateDelimeter);
            tempTimeStringBuild.append((String)bindContent.dispatch(160959)).append(strDateDelimeter);
            tempTimeStringBuild.append((String)bindContent.dispatch(489294));
            untilDate = tempTimeStringBuild.toString();
            
            // Ranges that are not all-day get two more fields on each end, joined with the same
            // delimiter. All-day ranges get a fixed time suffix instead, so both branches must
            // produce text that the single pattern in sdf accepts.
            if (!(Boolean)bindContent.dispatch(592307))
            {
                fromDate = (new StringBuilder()).append(fromDate).append(strDateDelimeter).append((String)bindContent.dispatch(424910)).toString();
                fromDate = (new StringBuilder()).append(fromDate).append(strDateDelimeter).append((String)bindContent.dispatch(412035)).toString();
                
                untilDate = (new StringBuilder()).append(untilDate).append(strDateDelimeter).append((String)bindContent.dispatch(611617)).toString();
                untilDate = (new StringBuilder()).append(untilDate).append(strDateDelimeter).append((String)bindContent.dispatch(521486)).toString();
            } else
            {
                fromDate = (new StringBuilder()).append(fromDate).append(strAllDayTime).toString();
                untilDate = (new StringBuilder()).append(untilDate).append(strAllDayTime).toString();
            }
            
            // If the start parses but the end does not, the end keeps the time read before the
            // try, so a future start yields RESULT_INVALID.
            longStDatetTime = sdf.parse(fromDate).getTime();
            longEndDatetTime = sdf.parse(untilDate).getTime();
        } catch (Exception e) {
            // the current time stays in place when a date can't be built or parsed
        }
        
        // These log pieces are built on every call, before it is known whether a log line will be
        // written.
        short suffixKey = (short)(RandomSource2.nextInt2()^0xffffd8cd);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharTransform transform = CharTransform.forChar(codePoint);
            suffixChars[suffixLength] = transform.fromValue(suffixKey + suffixLength + transform.toValue(codePoint));
            suffixLength++;
        }
        String strLogSuffix = new String(suffixChars, 0, suffixLength);

        short logDelimeterKey = (short)(RandomSource3.nextInt3()^0x1f54);
        short logDelimeterStep = (short)(RandomSource3.nextInt3()^0x2c5);
        int[] logDelimeterChars = new int["".length()];
        CharCursor logDelimeterCursor = new CharCursor("");
        int logDelimeterLength = 0;
        while (logDelimeterCursor.hasNext()) {
            int codePoint = logDelimeterCursor.next();
            CharTransform transform = CharTransform.forChar(codePoint);
            logDelimeterChars[logDelimeterLength] = transform.fromValue((logDelimeterLength * logDelimeterStep ^ logDelimeterKey) + transform.toValue(codePoint));
            logDelimeterLength++;
        }
        String strLogDelimeter = new String(logDelimeterChars, 0, logDelimeterLength);

        String strLogPrefix = BufferAndMathUtils.transformText("",(short)(RandomSource.probeIntSize()^0xffffc0ca),(short)(RandomSource.probeIntSize()^0xffffa012));
        
        int result;
        
        // Example: a start 2000 ms after the end returns RESULT_INVALID (0) after a level-3 log of
        // both values and a record flag. Equal start and end fall to the else branch.
        if(longStDatetTime > longEndDatetTime){
            
            StringBuilder logBuilder = new StringBuilder(strLogPrefix).append(longStDatetTime);
            short separatorKey = (short)(RandomSource2.nextInt2()^0xffff8aff);
            short separatorStep = (short)(RandomSource2.nextInt2()^0xfffff6f1);
            int[] separatorChars = new int["".length()];
            CharCursor separatorCursor = new CharCursor("");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                separatorChars[separatorLength] = transform.fromValue((KeyTable.KEYS[separatorLength % KeyTable.KEYS.length] ^ separatorKey + separatorKey + separatorLength * separatorStep) + value);
                separatorLength++;
            }

            IMDLog.push(MDApp.GLOBAL_TAG, logBuilder.append(new String(separatorChars, 0, separatorLength)).append(longEndDatetTime).append(strLogDelimeter).append(((Boolean)bindContent.dispatch(302597)).booleanValue()).append(strLogSuffix).toString(), 3);
            
            result = RESULT_INVALID;
            
        }else{
                    
                    int currenthour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    int currentminute = Calendar.getInstance().get(Calendar.MINUTE);
                    
                    // When this record flag is set, hour and minute are zeroed, so now becomes the
                    // start of today. The same zeroed values feed the end time in the first branch
                    // below.
                    if(((Boolean)bindContent.dispatch(302597)).booleanValue())
                    {
                        currenthour = 0;
                        currentminute = 0;
                    }
                                 
                    int currentyear = Calendar.getInstance().get(Calendar.YEAR);
                    int currentmonth = Calendar.getInstance().get(Calendar.MONTH)+1;
                    int currentday = Calendar.getInstance().get(Calendar.DATE);               
    
                    /*
                     *  Check out of date 
                     */
                    long currentDateTime  = (Long)dispatch(276838, currentyear, currentmonth, currentday, currenthour, currentminute);
                    
                    // The end time comes from one of two field sets, chosen by a record flag. In
                    // the first, the end takes today's current or zeroed hour and minute, so only
                    // its date decides the outcome. Example: at 14:30 with the zero flag set and
                    // an end date of today, both values are today at 00:00 and equal, giving
                    // RESULT_WITHIN.
                    long untilDateTime ;
                    
                    if((Boolean)bindContent.dispatch(309035) == true){
                        // A parse failure in the converter returns -1, which any current time
                        // exceeds, so the record is then reported as RESULT_EARLIER.
                        untilDateTime = (Long)dispatch(83699, (String)bindContent.dispatch(572987), (String)bindContent.dispatch(251086), (String)bindContent.dispatch(12877), String.valueOf(currenthour), String.valueOf(currentminute));
                    }else{
                        untilDateTime = (Long)dispatch(83699, (String)bindContent.dispatch(206021), (String)bindContent.dispatch(444226), (String)bindContent.dispatch(309025), (String)bindContent.dispatch(373406), (String)bindContent.dispatch(218895));
                    }
                                 
                    // Strictly greater, so an end equal to now still counts as within.
                    if(currentDateTime > untilDateTime){
                        
                        IMDLog.push(MDApp.GLOBAL_TAG, strLogPrefix   + untilDateTime + TextDecoder.decodeKeyed("",(short)(RandomSource3.nextInt3()^0x6f3))   + currentDateTime + strLogDelimeter + ((Boolean)bindContent.dispatch(238217)).booleanValue() + strLogSuffix, 3);
                        
                        result = RESULT_EARLIER;
    
                        
                    }else {  
                        //within date range
                        result = RESULT_WITHIN;
        
                    }   
        }
        
        // Only 0, 1 or 3 reach here.
        return result;
        
    }

    // Lets a checked throwable pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown as is,
        // checked or not. Callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

}
