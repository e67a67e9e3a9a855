/*
 * Keeps the search state of a mail list screen (query, filter bits, search type, viewed position,
 * typed and applied text, active flag, click listener) and exposes its behaviour through
 * integer-coded calls. dispatch hands each code to dispatchPrivate, which reduces it by a modulus
 * taken from RuntimeState and switches on the remainder. dispatchStatic does the same for three
 * static entries that act on a given instance. Branches call back through dispatch to read or
 * write the shared fields, and they drive MailListFragment, its page object and handler,
 * PageManager and CacheStore to load results. Anything thrown inside dispatchPrivate reaches the
 * caller unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SearchPresenter {
    /**
     * Case 3 cleans and stores it and case 24 stores it as given; case 15 passes it to CacheStore
     * and case 22 passes it to the list adapter.
     */
    public String query;    // 검색어
    /**
     * Bit flags. Case 15 and case 22 pass the field on, case 23 sends it through a coded call for
     * the header label, and the static entries read and write it. Case 5 tests a parameter of the
     * same name, not this field.
     */
    public int filterType;
    /**
     * Written only by case 27; read by case 10 and passed to the adapter in case 22.
     */
    public int position = 0;  // 보고 있는 부분
    /**
     * Case 5 only reaches its per-filter labels when this is 0 and web search is supported.
     */
    public int searchType;  // 검색 타입
    /**
     * Gates case 2 and case 13; while false, case 2 changes nothing and case 13 returns false.
     */
    public boolean active;
    /**
     * Set by case 19 and returned by case 4; case 2 copies it into appliedText.
     */
    public String inputText;   // 입력한 검색문자
    /**
     * Compared with inputText in case 13 by TextUtils.equals, which treats two nulls as equal, so
     * a pair of unset texts counts as unchanged.
     */
    public String appliedText; // 적용된 검색문자
    /**
     * Attached to the header's filter layout in case 23 only when non-null; otherwise the layout
     * keeps whatever listener it already had.
     */
    public View.OnClickListener clickListener;

    /**
     * Public entry for every instance operation; the code is passed through unchanged and the
     * boxed result or null comes back.
     */
    public Object dispatch(int method, Object... args) {
        Object returnValue = dispatchPrivate(method, args);
        return returnValue;
    }

    /**
     * Returns null when a branch produces nothing or when the remainder matches no case. Branches
     * that need another operation call the public dispatch again, so one call can run several
     * branches in turn.
     */
    private Object dispatchPrivate(int method, Object... args) {
        Object returnValue = null;
        try {
            // The remainder of the code, not the code itself, selects the branch. A remainder of
            // 0, a negative remainder from a negative code, or any unlisted value goes to default
            // and yields null.
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // 메일 검색
                    MailListFragment mailListFragment = ((MailListFragment) args[0]);
                    // Either a CharSequence or null; both pass the emptiness test below.
                    CharSequence text = ((CharSequence) args[1]);
                    dispatch(251100, true);
                    // The flag is set before any early return, so it ends up true on every path
                    // through this branch.
                    mailListFragment.isClosedSearch = true;
                    // Null or empty text clears the stored value through a coded call with an
                    // empty string and resets the loader in mode 2, with no search started.
                    if (TextUtils.isEmpty(text)) {
                        dispatch(57966, "");
                        mailListFragment.resetLoader(2);
                    } else {
                        // The text is lowercased before the comparison, so "Mail" and "mail" count
                        // as the same search.
                        String str = ((String) dispatch(540796));
                        String airticleNumber = text.toString().toLowerCase();
                        // When the fragment is already created and the lowercased text equals the
                        // stored value, the branch returns null without resetting the loader, so
                        // retyping the same search does not reload the list.
                        if (mailListFragment.activityCreated && airticleNumber.equals(str))
                            return returnValue;
                        // The loader is reset in mode 0 before the new text is stored, so the old
                        // results are cleared before the next load begins.
                        mailListFragment.resetLoader(0);
                        dispatch(386299, airticleNumber);
                        // Logs the lowercased search text after a built prefix, at level 3.
                        IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decode("", (short) (TableSeed.nextInt() ^ 0xffff8ef5)) + airticleNumber, 3);
                        // Only a fragment that is already created logs here. Otherwise the pending
                        // load message is replaced, not duplicated.
                        if (mailListFragment.activityCreated) {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe334);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            // Each code point is mapped through CharMapper, shifted by an amount
                            // mixed from the key and its index, and stored in chars. index counts
                            // the values written, which is why the String below is built from 0 to
                            // index.
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                chars[index] = mapper.fromOffset((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + offset);
                                index++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, index), 3);
                        } else {
                            // Removing message 1000006 before posting it again with a 200 ms delay
                            // collapses rapid successive inputs into one delayed message.
                            mailListFragment.handler.removeMessages(1000006);
                            mailListFragment.handler.sendEmptyMessageDelayed(1000006, 200L);
                        }
                    }
                    break;
                }
                case 2: {
                    // Applying only while active keeps appliedText unchanged when the presenter is
                    // off, so case 13 compares against the last search actually applied.
                    boolean isActive = active;
                    if (isActive) {
                        String inputValue = inputText;
                        appliedText = inputValue;
                        // The same value is also forwarded through a coded call after the field is
                        // updated.
                        dispatch(302589, inputValue);
                    }
                    break;
                }
                case 3: {
                    // query string을 생성하는 함수
                    String textVal = ((String) args[0]);
                    // Null and empty input are stored as they are, so query can become null here.
                    if (TextUtils.isEmpty(textVal)) {
                        query = textVal;
                    } else {
                        // Every match of a runtime-built pattern is stripped and the remainder
                        // trimmed; the stripped form is used only to decide which value to keep.
                        query = textVal.replaceAll(TextDecoder.decodePattern("", (short) (MixSeed.nextInt() ^ 0xffffafcb)), "");
                        query = query.trim();
                        if (!TextUtils.isEmpty(query))
                            query = textVal.trim();
                    }
                    break;
                }
                case 4:
                    // 입력한 검색어를 반환하는 함수
                    returnValue = inputText;
                    break;
                case 5: {
                    // This local filterType shadows the field; the bits below are tested on the
                    // argument, while searchType is still read from the field.
                    int filterType = (Integer) args[0];
                    boolean flag = (Boolean) args[1];
                    int orVal = (Integer) args[2];
                    // The flag picks the fallback label, which is returned when no later rule
                    // replaces it.
                    if (flag) {
                        returnValue = PairDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x1294), (short) (SeedGenerator.nextInt() ^ 0x38d3));
                    } else {
                        short key = (short) (ShiftSeed.nextInt() ^ 0x36fd);
                        short step = (short) (ShiftSeed.nextInt() ^ 0x42dd);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) - step);
                            index++;
                        }
                        returnValue = new String(chars, 0, index);
                    }
                    // Filter-specific labels apply only with web search supported and searchType
                    // 0. The bits are tested in the order 4, 0x20, 0x10, 0x4000, 2, and the first
                    // match wins. For example, filterType 6 has bits 4 and 2 but takes the bit-4
                    // label, and orVal is ignored.
                    if (MDApp.isSupportMailWebSearch() && searchType == 0) {
                        if ((filterType & 4) == 4) {
                            short key = (short) (RotateSeed.nextInt() ^ 0x72cf);
                            short step = (short) (RotateSeed.nextInt() ^ 0x528d);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                chars[index] = mapper.fromOffset((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * step) + offset);
                                index++;
                            }
                            returnValue = new String(chars, 0, index);
                            // This break leaves the outer switch, which has the same effect as
                            // reaching the break after the chain.
                            break;
                        } else if ((filterType & 0x20) == 0x20) {
                            short key = (short) (XorSeed.nextInt() ^ 0xffff9ed3);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                chars[index] = mapper.fromOffset(key + key + index + mapper.toOffset(codePoint));
                                index++;
                            }
                            returnValue = new String(chars, 0, index);
                            break;
                        } else if ((filterType & 0x10) == 0x10) {
                            returnValue = TextDecoder.decode("", (short) (TableSeed.nextInt() ^ 0xffffb178));
                            break;
                        } else if ((filterType & 0x4000) == 0x4000) {
                            returnValue = StringDecoder.decodeWithKeys("", (short) (TableSeed.nextInt() ^ 0xffff9f03), (short) (TableSeed.nextInt() ^ 0xffffa43e));
                            break;
                        } else if ((filterType & 2) == 2) {
                            short key = (short) (XorSeed.nextInt() ^ 0xffffbf6a);
                            short step = (short) (XorSeed.nextInt() ^ 0xffff89aa);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) + step);
                                index++;
                            }
                            // Only the bit-2 label ends with orVal, appended as its decimal
                            // digits.
                            returnValue = new String(chars, 0, index) + orVal;
                        }
                    }
                    break;
                }
                case 6:
                    // 검색할 query를 가져오는 함수
                    returnValue = query;
                    break;
                case 7:
                    // 현재 검색 타입을 반환하는 함수
                    returnValue = searchType;
                    break;
                case 8:
                    // 현재 필터 타입을 반환하는 함수
                    returnValue = filterType;
                    break;
                case 9: {
                    // 초기화면 TitleString을 반환하는 함수
                    int type = (Integer) args[0];
                    // Each listed type is a single bit. A combined value such as 3, or any other
                    // value, falls to default and uses the mail_list_all_view resource.
                    switch (type) {
                        case 1: {
                            // Each case resolves a class and a one-int-parameter method by name at
                            // run time, invokes it on the application context with a string
                            // resource id, and casts the result to String.
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff8ee);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classChars[classIndex] = mapper.fromOffset(classKey + classIndex + mapper.toOffset(codePoint));
                                classIndex++;
                            }
                            // Class.forName throws ClassNotFoundException when the name is not
                            // found; the outer catch rethrows it unchecked.
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                            short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa535);
                            short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xfffff966);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodIndex = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                methodChars[methodIndex] = mapper.fromOffset((methodIndex * methodStep ^ methodKey) + mapper.toOffset(codePoint));
                                methodIndex++;
                            }
                            // getMethod finds only public methods that take exactly one int
                            // parameter; any other signature throws NoSuchMethodException.
                            Method lookupMethod = targetClass.getMethod(new String(methodChars, 0, methodIndex), new Class[]{int.class});
                            Object result;
                            try {
                                lookupMethod.setAccessible(true);
                                result = lookupMethod.invoke(appContext, new Object[]{R.string.search_ready_title});
                            } catch (InvocationTargetException e) {
                                // The cause is rethrown so the caller sees the exception raised
                                // inside the invoked method, not the reflection wrapper.
                                throw e.getCause();
                            }
                            // A non-String result would throw ClassCastException here.
                            returnValue = (String) result;
                            break;
                        }
                        case 2: {
                            Context appContext = MDApp.getAppContext();
                            // Same lookup as type 1, but the class and method names come from
                            // helper decoders instead of inline loops.
                            Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x212d)));
                            Method lookupMethod = targetClass.getMethod(SingleKeyDecoder.decode("", (short) (ShiftSeed.nextInt() ^ 0xc69)), new Class[]{int.class});
                            Object result;
                            try {
                                lookupMethod.setAccessible(true);
                                // Type 2 resolves the search_ready_sender resource.
                                result = lookupMethod.invoke(appContext, new Object[]{R.string.search_ready_sender});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            returnValue = (String) result;
                            break;
                        }
                        case 4: {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (SeedGenerator.nextInt() ^ 0x332e);
                            short classStep = (short) (SeedGenerator.nextInt() ^ 0xabf);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classChars[classIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (classIndex * classStep ^ classKey));
                                classIndex++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                            short methodKey = (short) (XorSeed.nextInt() ^ 0xffffc608);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodIndex = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                methodChars[methodIndex] = mapper.fromOffset(methodKey + methodKey + methodKey + methodIndex + mapper.toOffset(codePoint));
                                methodIndex++;
                            }
                            Method lookupMethod = targetClass.getMethod(new String(methodChars, 0, methodIndex), new Class[]{int.class});
                            Object result;
                            try {
                                lookupMethod.setAccessible(true);
                                // Type 4 resolves the search_ready_receiver resource.
                                result = lookupMethod.invoke(appContext, new Object[]{R.string.search_ready_receiver});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            returnValue = (String) result;
                            break;
                        }
                        case 8: {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffff98c8);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classChars[classIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (classKey + classIndex));
                                classIndex++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                            Method lookupMethod = targetClass.getMethod(TextDecoder.decodeAccessorName("", (short) (TableSeed.nextInt() ^ 0xffffd081)), new Class[]{int.class});
                            Object result;
                            try {
                                lookupMethod.setAccessible(true);
                                // Type 8 resolves the search_ready_content resource.
                                result = lookupMethod.invoke(appContext, new Object[]{R.string.search_ready_content});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            returnValue = (String) result;
                            break;
                        }
                        case 16: {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (TableSeed.nextInt() ^ 0xffffde7f);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classChars[classIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (classKey ^ classIndex));
                                classIndex++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                            Method lookupMethod = targetClass.getMethod(TextDecoder.decodeMethodName("", (short) (MixSeed.nextInt() ^ 0xffffa799)), new Class[]{int.class});
                            Object result;
                            try {
                                lookupMethod.setAccessible(true);
                                // Type 16 resolves the search_ready_attach resource.
                                result = lookupMethod.invoke(appContext, new Object[]{R.string.search_ready_attach});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            returnValue = (String) result;
                            break;
                        }
                        default: {
                            Context appContext = MDApp.getAppContext();
                            Class<?> targetClass = Class.forName(PairDecoder.decodeClassName("", (short) (TableSeed.nextInt() ^ 0xffffc95b), (short) (TableSeed.nextInt() ^ 0xffffaa11)));
                            Method lookupMethod = targetClass.getMethod(KeyedDecoder.decode("", (short) (MixSeed.nextInt() ^ 0xffffeb49), (short) (MixSeed.nextInt() ^ 0xffffa22b)), new Class[]{int.class});
                            Object result;
                            try {
                                lookupMethod.setAccessible(true);
                                result = lookupMethod.invoke(appContext, new Object[]{R.string.mail_list_all_view});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            returnValue = (String) result;
                            break;
                        }
                    }
                    break;
                }
                case 10:
                    // 현재 보고 있는 화면의 위치를 반환하는 함수
                    returnValue = position;
                    break;
                case 11: {
                    // Builds one projection text from bit flags. Pieces are appended in the fixed
                    // order 1, 2, 4, 8, 0x10, whatever order the caller combined the bits in; a
                    // mask of 0 returns an empty string.
                    int participantProjection = (Integer) args[0];
                    String projection = "";
                    if ((participantProjection & 1) == 1) {
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0x4090);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0x6be8);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) - step);
                            index++;
                        }
                        projection = new String(chars, 0, index);
                    }
                    if ((participantProjection & 2) == 2) {
                        // The joiner goes in only when an earlier piece exists, so the bit-2 piece
                        // gets no leading joiner when it comes first.
                        if (projection.length() > 0)
                            projection = projection.concat(DualKeyDecoder.decode("", (short) (RotateSeed.nextInt() ^ 0x1944), (short) (RotateSeed.nextInt() ^ 0x67fa)));
                        short key = (short) (RotateSeed.nextInt() ^ 0x6a05);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromOffset(key + key + index + mapper.toOffset(codePoint));
                            index++;
                        }
                        projection = projection + new String(chars, 0, index);
                    }
                    if ((participantProjection & 4) == 4) {
                        // Later pieces repeat the same check on the text built so far before
                        // appending.
                        if (projection.length() > 0)
                            projection = projection + "";
                        projection = projection + TextDecoder.decode("", (short) (ShiftSeed.nextInt() ^ 0x5693));
                    }
                    if ((participantProjection & 8) == 8) {
                        if (projection.length() > 0)
                            projection = projection + "";
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff88b3);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb26d);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
                            index++;
                        }
                        projection = projection + new String(chars, 0, index);
                    }
                    if ((participantProjection & 0x10) == 0x10) {
                        if (projection.length() > 0)
                            projection = projection + "";
                        projection = projection + StringDecoder.decodeWithKeyPair("", (short) (TableSeed.nextInt() ^ 0xffff8377), (short) (TableSeed.nextInt() ^ 0xffff985a));
                    }
                    // Returned as a String; case 33 gets it from a coded call and puts it into the
                    // search payload.
                    returnValue = projection;
                    break;
                }
                case 12:
                    // presenter의 활성화 상태를 반환하는 함수
                    returnValue = active;
                    break;
                case 13:
                    // 입력한 검색어가 적용된 검색어와 다른지 여부를 반환하는 함수
                    returnValue = active                 // 활성화된 상태이면서
                            // 완료한 검색 문자열과 검색요청한 문자열이 다를 때
                            && (!TextUtils.equals(inputText, appliedText));
                    break;
                case 14: {
                    // Handles the end of a load attempt: errCode is the outcome and retry is a
                    // count kept by the caller, since this branch never increments it.
                    MailListFragment fragment = ((MailListFragment) args[0]);
                    int errCode = (Integer) args[1];
                    int retry = (Integer) args[2];
                    // Nothing happens when the fragment has no page object, is detached or has no
                    // activity, so a late callback does not touch a dead screen.
                    if (fragment.mailPages != null && !fragment.isDetached() && fragment.getActivity() != null) {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff92ae);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xfffff69c);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromOffset(key + index + mapper.toOffset(codePoint) - step);
                            index++;
                        }
                        // Logs the built message followed by the numeric error code.
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, index) + errCode, 3);
                        // Cleared before any outcome is handled, so the next case 1 call does not
                        // treat the same text as an already-running search.
                        fragment.activityCreated = false;
                        boolean isConnectedFC = (boolean) dispatch(135211);
                        // When the coded check returns true, the fragment's pending refresh runs
                        // and all error and paging handling below is skipped.
                        if (isConnectedFC) {
                            IMDLog.push(MDApp.GLOBAL_TAG, KeyedDecoder.decode("", (short) (RotateSeed.nextInt() ^ 0x3c3a), (short) (RotateSeed.nextInt() ^ 0x8e9)), 3);
                            fragment.onPendingRefresh();
                        } else {
                            // -1 shows the network error toast and resets the loader in mode 3.
                            if (errCode == -1) {
                                fragment.showToastWithView(fragment.rootView, fragment.getAppResources().getString(R.string.network_error_message));
                                fragment.resetLoader(3);
                            } else if (errCode != 0) {
                                // -6 resets the loader in mode 3 without a toast or retry.
                                if (errCode == -6) {
                                    fragment.resetLoader(3);
                                } else {
                                    // Other nonzero codes retry the current page while retry is 0,
                                    // 1 or 2; at 3 or more the loader is reset in mode 3.
                                    if (retry < 3) {
                                        dispatch(38644, fragment, fragment.mailPages.currentPage);
                                    } else {
                                        fragment.resetLoader(3);
                                    }
                                }
                            } else {
                                // errCode 0 is success. When both fragment checks pass, the next
                                // page (currentPage + 1) is requested instead of finishing.
                                if ((boolean) fragment.dispatch(470208) && (boolean) fragment.dispatch(392897)) {
                                    dispatch(77272, fragment, fragment.mailPages.currentPage + 1);
                                } else {
                                    // Otherwise the load finishes: the loading view is hidden if a
                                    // third check passes, a delayed load starts after 200 ms, and
                                    // the fragment's page callback is handed to the page object.
                                    if ((boolean) fragment.dispatch(283506)) {
                                        fragment.hideLoading();
                                        fragment.dispatch(296383);
                                    }
                                    fragment.startLoadDelayed(200);
                                    fragment.mailPages.dispatch(289731, fragment.pageCallback);
                                    boolean isTablet = (boolean) fragment.dispatch(32197);
                                    // The adapter is refreshed only when the fragment check stored
                                    // as isTablet is false, and only if the list has an adapter.
                                    if (!isTablet) {
                                        MailListAdapter adapter = ((MailListAdapter) fragment.getRecyclerView().getAdapter());
                                        if (adapter != null) {
                                            adapter.invoke(238248, true, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 15: {
                    // 커서로부터 검색 결과를 만드는 함수
                    Cursor cursor = ((Cursor) args[0]);
                    // Builds the result from the current query and filterType fields with fixed
                    // flags true and false.
                    returnValue = CacheStore.getInstance().createSearchResult(MDApp.getAppContext(), MDAppEX.isKorean, cursor, query, filterType, true, false);
                    // The cursor is closed here after the result is built, so the caller must not
                    // use it after this call.
                    cursor.close();
                    break;
                }
                case 16: {
                    // Loads one page of search results into the fragment; page 1 also validates
                    // the query and may create the page object.
                    MailListFragment fragment = ((MailListFragment) args[0]);
                    int page = (Integer) args[1];
                    // Without a network connection the loader is reset in mode 4 or 3, depending
                    // on a fragment check, and null is returned before any state changes.
                    if (!IDevice.isNetworkAvailable(fragment.getActivity())) {
                        boolean isTablet = (boolean) fragment.dispatch(476416);
                        if (!isTablet) {
                            fragment.resetLoader(4);
                        } else {
                            fragment.resetLoader(3);
                        }
                        return returnValue;
                    }
                    if (fragment.mailPages != null) {
                        // When the page object is dirty, a request for a later page restarts at
                        // page 1 and the requested page is kept in pendingPage. For example, page
                        // 3 with dirty pages sets pendingPage to 3 and loads page 1.
                        if (page > 1 && fragment.mailPages.dirty) {
                            fragment.pendingPage = page;
                            page = 1;
                        }
                        // The dirty flag is cleared whenever a page object exists, including when
                        // page 1 was asked for directly.
                        fragment.mailPages.dirty = false;
                    }
                    // This local query shadows the field and comes from a coded call, not directly
                    // from the field.
                    String query = ((String) dispatch(405600));
                    if (page == 1) {
                        // Page 1 with an empty or null query resets the loader in mode 2,
                        // refreshes the tabs and returns null.
                        if (TextUtils.isEmpty(query)) {
                            fragment.resetLoader(2);
                            fragment.refreshTabs();
                            return returnValue;
                        } else {
                            // Without web search, a query rejected by either test below ends the
                            // same way as an empty query.
                            if (!MDApp.isSupportMailWebSearch()) {
                                String decodedText = BasicDecoder.decode("", (short) (XorSeed.nextInt() ^ 0xfffff305));
                                String queryStr = query.toLowerCase();
                                // The lowercased query is rejected when it occurs inside the
                                // decoded text; the second test needs an exact, case-sensitive
                                // match with a built text.
                                boolean containsQuery = decodedText.contains(queryStr);
                                if (containsQuery) {
                                    fragment.resetLoader(2);
                                    fragment.refreshTabs();
                                    return returnValue;
                                }
                                short key = (short) (MixSeed.nextInt() ^ 0xffff9157);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    chars[index] = mapper.fromOffset((key ^ index) + mapper.toOffset(codePoint));
                                    index++;
                                }
                                String decStr = new String(chars, 0, index);
                                if (query.equals(decStr)) {
                                    fragment.resetLoader(2);
                                    fragment.refreshTabs();
                                    return returnValue;
                                }
                            }
                            // The page object is created only on page 1 and only when missing.
                            // PageManager configures it with mode 9 when the coded type is 1, and
                            // mode 2 otherwise.
                            if (fragment.mailPages == null) {
                                fragment.mailPages = new JsonPayloadBuilder();
                                int type = (int) dispatch(244651);
                                if (type == 1) {
                                    ((PageManager) PageManager.dispatchStatic(373413)).dispatch(392724, fragment.mailPages, fragment.mailboxId, 9);
                                } else {
                                    ((PageManager) PageManager.dispatchStatic(373413)).dispatch(212460, fragment.mailPages, fragment.mailboxId, 2);
                                }
                            }
                        }
                    }
                    // The first selected id is passed on, or -1 when nothing is selected.
                    int selectedId = fragment.selectedIds.length > 0 ? fragment.selectedIds[0] : -1;
                    JsonPayloadBuilder pages = fragment.mailPages;
                    int mailboxId = fragment.mailboxId;
                    int folderType = fragment.folderType;
                    Handler handler = fragment.handler;
                    // Called directly on dispatchPrivate with the fragment's page object, mailbox,
                    // folder type, selection, page and handler; the boolean result tells whether a
                    // request was started.
                    boolean started = (boolean) dispatchPrivate(637395, pages, mailboxId, folderType, selectedId, page, handler);
                    if (started) {
                        // activityCreated is what case 1 later checks to skip an identical search
                        // and to log instead of scheduling a delayed message.
                        fragment.activityCreated = true;
                    } else {
                        fragment.resetLoader(2);
                    }
                    break;
                }
                case 17: {
                    // bundle을 받아 presenter를 설정해 주는 함수
                    Bundle bundle = ((Bundle) args[0]);
                    // Bundle.getString returns null for a missing key, so that null is what gets
                    // passed on.
                    dispatch(238209, bundle.getString(KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdae3))));
                    short firstKey = (short) (SplitMixGenerator.nextInt() ^ 0x7775);
                    int[] firstChars = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstIndex = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        firstChars[firstIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstKey + firstKey + firstIndex));
                        firstIndex++;
                    }
                    String firstIntKey = new String(firstChars, 0, firstIndex);
                    // Bundle.getInt returns 0 for a missing key, so absent entries restore as 0.
                    dispatch(508627, bundle.getInt(firstIntKey));
                    short secondKey = (short) (SplitMixGenerator.nextInt() ^ 0x1936);
                    short secondStep = (short) (SplitMixGenerator.nextInt() ^ 0x35f1);
                    int[] secondChars = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        secondChars[secondIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondIndex * secondStep ^ secondKey));
                        secondIndex++;
                    }
                    String secondIntKey = new String(secondChars, 0, secondIndex);
                    dispatch(302612, bundle.getInt(secondIntKey));
                    short thirdKey = (short) (ShiftSeed.nextInt() ^ 0x424a);
                    int[] thirdChars = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdIndex = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        thirdChars[thirdIndex] = mapper.fromOffset(thirdKey + thirdKey + thirdKey + thirdIndex + mapper.toOffset(codePoint));
                        thirdIndex++;
                    }
                    String thirdIntKey = new String(thirdChars, 0, thirdIndex);
                    dispatch(141663, bundle.getInt(thirdIntKey));
                    break;
                }
                case 18:
                    // Presenter의 활성화 상태를 설정해 주는 함수
                    active = (boolean) args[0];
                    break;
                case 19:
                    // 입력한 검색어를 설정해 주는 함수
                    inputText = ((String) args[0]);
                    break;
                case 20: {
                    // Configures the shared PageManager for a mailbox without a page object, with
                    // mode 9 when the coded folder type is 1 and mode 2 otherwise, matching the
                    // choice made in case 16.
                    int mailboxId = (int) args[0];
                    int folderType = (int) dispatch(585865);
                    if (folderType == 1) {
                        ((PageManager) PageManager.dispatchStatic(373413)).dispatch(637368, null, mailboxId, 9);
                    } else {
                        ((PageManager) PageManager.dispatchStatic(373413)).dispatch(77262, null, mailboxId, 2);
                    }
                    break;
                }
                case 21:
                    // 클릭 리스너를 설정하는 함수
                    clickListener = ((View.OnClickListener) args[0]);
                    break;
                case 22: {
                    // 리사이클러 뷰를 설정하는 함수
                    RecyclerView recyclerView = ((RecyclerView) args[0]);
                    MailListAdapter adapter = ((MailListAdapter) args[1]);
                    // distance is forwarded with the header view to a coded call.
                    int distance = (int) args[2];
                    Context context = recyclerView.getContext();
                    // A RecyclerView without a context leaves the adapter untouched and returns
                    // null.
                    if (context == null) {
                        return returnValue;
                    } else {
                        View headerView = adapter.getHeaderView();
                        // The header is created only once per adapter; later calls reuse the
                        // existing view.
                        if (headerView == null) {
                            // Inflated with attachToRoot false because the adapter, not the
                            // RecyclerView, decides where the header goes.
                            headerView = LayoutInflater.from(context).inflate(R.layout.search_title_row, recyclerView, false);
                            adapter.setHeaderView(headerView);
                        }
                        dispatch(392741, headerView, distance);
                        // The current query, filter, position and search type are copied into
                        // locals and passed to the adapter in one call.
                        String newQuery = query;
                        int newFilterType = filterType;
                        int newPosition = position;
                        int newSearchType = searchType;
                        adapter.invoke(515081, newQuery, newFilterType, newPosition, newSearchType);
                        break;
                    }
                }
                case 23: {
                    // 검색 필터 버튼을 설정하는 함수
                    View headerView = ((View) args[0]);
                    // found is the result count shown in the title.
                    int found = (int) args[1];
                    View filterLayout = headerView.findViewById(R.id.filter_layout);
                    TextView title = ((TextView) headerView.findViewById(com.lansabex.core.R.id.title));
                    ImageView icon = ((ImageView) headerView.findViewById(com.lansabex.core.R.id.icon));
                    View searchMore = headerView.findViewById(R.id.search_more_layout);
                    // The label for the current filterType field comes from a coded call; prefix
                    // and suffix texts are built around the count below.
                    String str = (String) dispatch(315471, filterType);
                    short prefixKey = (short) (SeedGenerator.nextInt() ^ 0x2298);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        prefixChars[prefixIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.KEYS[prefixIndex % KeyTable.KEYS.length] ^ prefixKey + prefixIndex));
                        prefixIndex++;
                    }
                    short suffixKey = (short) (MixSeed.nextInt() ^ 0xffffe866);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        suffixChars[suffixIndex] = mapper.fromOffset((KeyTable.KEYS[suffixIndex % KeyTable.KEYS.length] ^ suffixKey + suffixKey + suffixIndex) + offset);
                        suffixIndex++;
                    }
                    // The title reads as label, prefix, count, suffix; for example, a count of 12
                    // appears as its digits between the two built texts.
                    title.setText(str + new String(prefixChars, 0, prefixIndex) + found + new String(suffixChars, 0, suffixIndex));
                    icon.setVisibility(View.VISIBLE);
                    if (clickListener != null) {
                        filterLayout.setOnClickListener(clickListener);
                    }
                    // The "more" area is hidden on every update of this header.
                    searchMore.setVisibility(View.GONE);
                    break;
                }
                case 24:
                    // 검색할 query를 설정해 주는 함수
                    query = ((String) args[0]);
                    break;
                case 25:
                    // 현재 검색 타입을 설정하는 함수
                    searchType = ((int) args[0]);
                    break;
                case 26:
                    // 현재 필터 타입을 설정하는 함수
                    filterType = ((int) args[0]);
                    break;
                case 27:
                    // 현재 보고 있는 화면의 위치를 설정하는 함수
                    position = ((int) args[0]);
                    break;
                case 32: {
                    // Returns mode 4 for a first search and 2 otherwise, directly and without
                    // touching any field.
                    int searcMode = 0;
                    boolean isFirst = (boolean) args[0];
                    if (isFirst) {
                        searcMode = 4;
                    } else {
                        searcMode = 2;
                    }
                    return searcMode;
                }
                case 33: {
                    // Starts a search request. The result is true when a request was sent and
                    // false when no search flags remain.
                    JsonPayloadBuilder payload = ((JsonPayloadBuilder) args[0]);
                    int ownerId = (int) args[1];
                    int headerType = (int) args[2];
                    int countValue = (int) args[3];
                    int option = (int) args[4];
                    Handler handler = ((Handler) args[5]);
                    // Flags and search text both come from coded calls, not directly from the
                    // fields.
                    int searchFlags = (int) dispatch(354098);
                    String searchText = (String) dispatch(263964);
                    if (!MDApp.isSupportMailWebSearch()) {
                        String storedValue = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
                        // Without web search, when the stored value contains the search text
                        // (case-insensitive), bit 4 is cleared. For example, flags 6 become 2, and
                        // flags 4 become 0, so nothing is sent.
                        if (storedValue != null && storedValue.toLowerCase().contains(searchText.toLowerCase())) {
                            searchFlags = searchFlags & ~4;
                        }
                    }
                    boolean result = false;
                    if (searchFlags != 0) {
                        int currentId = (int) SyncManager.getInstance().dispatch(173833);
                        // result becomes true only when ownerId matches the sync manager's current
                        // id; that value goes into the header, and the method returns true anyway
                        // once the request is sent.
                        if (ownerId == currentId) {
                            result = true;
                        }
                        String label = IntentHelper.getLabel(MDApp.getAppContext());
                        String storedValueForPayload = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
                        String projection = (String) dispatch(437795, searchFlags);
                        String header = (String) dispatch(6443, headerType, result, countValue);
                        short key = (short) (ShiftSeed.nextInt() ^ 0x16f9);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromOffset(key + key + key + index + mapper.toOffset(codePoint));
                            index++;
                        }
                        // Content option is 14 when the config flag named by the built key is
                        // true, and 3 otherwise.
                        int contentOption = IConfigApp.getInstance().getBoolean(new String(chars, 0, index)) ? 14 : 3;
                        payload.dispatch(527995, label, storedValueForPayload, header, String.valueOf(ownerId), searchText, projection, contentOption, option);
                        // The request is handed to CacheStore with the caller's handler.
                        CacheStore.getInstance().requestSearch(MDApp.getAppContext(), payload, handler);
                        result = true;
                    }
                    returnValue = result;
                    break;
                }
                default:
                    // A code whose remainder matches no case returns null and changes nothing.
                    return null;
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler the branch
            // ends.
            throw sneakyThrow(e);
        }
        return returnValue;
    }

    /**
     * Unlike the instance entry this one catches nothing itself, though case 30 still gets
     * unchecked rethrows from dispatchPrivate.
     */
    public static Object dispatchStatic(int method, Object... args) {
        Object returnValue = null;
        // Same modulus as the instance dispatcher, so one code reduces to the same remainder in
        // both.
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 28:
                // Reads the filterType field of the given presenter.
                returnValue = ((SearchPresenter) args[0]).filterType;
                break;
            case 29:
                ((SearchPresenter) args[0]).filterType = (((int) args[1]));
                break;
            case 30:
                // Gets its mode from the given presenter's dispatchPrivate and returns it boxed as
                // an Integer.
                SearchPresenter tempPresenter = ((SearchPresenter) args[0]);
                boolean isFirst = (boolean) args[1];
                int mode = ((int) tempPresenter.dispatchPrivate(592328, isFirst));
                returnValue = mode;
                break;
            default:
                return null;
        }
        return returnValue;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException arises and the original
        // Throwable is thrown as it is. The RuntimeException return type exists only so callers
        // can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
