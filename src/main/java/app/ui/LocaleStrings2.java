/*
 * Supplies language settings to the UI: a default and a fallback language string, a language index
 * and two fourteen-entry string arrays, one of which holds localized language names. Every public
 * getter passes a fixed integer key to the private resolve method. resolve reduces the key by a
 * divisor computed at run time and switches on the result. It either builds the value in that case
 * or hands the reduced index to the parent class's dispatch. Each string is built at call time by
 * per-character arithmetic over its source text, with keys that come from generator calls. Nothing
 * is cached, so each getter call repeats the work.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Subclass of LocaleLanguages that answers every getter and its own dispatch through one switch in
 * resolve. Keys it does not handle go to the parent's dispatch. It declares no fields, so each
 * call rebuilds its result from scratch.
 */
public class LocaleStrings2 extends LocaleLanguages
{
    /**
     * Casts the Object that resolve returns to String. If the key reduced to a case that returns
     * something else, such as the boxed 9 or a String array, this line throws ClassCastException.
     */
    @Override
    public String getDefaultLanguage() {
            return (String)((Object)this.resolve(270397, new Object[0]));
                   }
    
    /**
     * Follows the same path as getDefaultLanguage with a different key. It fails in the same way
     * if the selected case does not produce a String.
     */
    @Override
    public String getFallbackLanguage() {
            return (String)((Object)this.resolve(431349, new Object[0]));
                   }
    
    /**
     * Opens the whole switch to callers with any key and any parameters. The parameters only
     * matter to the parent's dispatch, because none of the cases here read them.
     */
    @Override
    public Object dispatch(final int i, final Object... params) {
            return this.resolve(i, params);
                   }
    
    /**
     * Unboxes the Object from resolve to an int. This needs the selected case to return an
     * Integer, such as the literal 9. A String or array result throws ClassCastException, and a
     * null result throws NullPointerException.
     */
    @Override
    public int getLanguageIndex() {
            return (int)this.resolve(611614, new Object[0]);
                   }
    
    /**
     * Expects a String array from resolve. Two cases here return one, each with fourteen entries,
     * so this key must reduce to one of them or the cast fails.
     */
    @Override
    public String[] getLanguageCodes() {
            return (String[])this.resolve(206023, new Object[0]);
                   }
    
    /**
     * Same contract as getLanguageCodes. The two arrays have the same length, so callers can pair
     * codes and names by position.
     */
    @Override
    public String[] getLanguageNames() {
            return (String[])this.resolve(231778, new Object[0]);
                   }
    
    /**
     * Reduces the key, runs the chosen case and returns its value as a plain Object. Every
     * failure, checked or not, leaves through the catch at the bottom as an undeclared throw, so
     * callers see no checked exceptions even though reflection can throw several.
     */
    private Object resolve(final int i, final Object... params) {
            // The try covers the modulo too. A zero divisor raises ArithmeticException, which is
            // rethrown like any reflection failure.
            try {
                       // The incoming key is reduced to the case index handled here.
                       final int index = i % (0x2D86ED1B ^ RuntimeState.initCachedValue());
                       // Java's % keeps the sign of the dividend. Every key passed by the getters
                       // is positive, so index lies from 0 up to one less than the divisor's
                       // absolute value. For example, a key of 25 with a divisor of 11 gives case
                       // 3. The divisor calls initCachedValue each time, so the mapping holds only
                       // while that value stays the same.
                       switch (index) {
                           // Produces fourteen localized names in a fixed order. Every one of the
                           // fourteen blocks below follows the same steps. It fetches the
                           // application context and takes an int resource id. It builds a class
                           // name and a method name at run time and looks up a public method that
                           // takes one int. It invokes that method on the context and casts the
                           // result to String.
                           case 10: {
                                   // Localized language names, read through reflection on the application context.
                                   final Context appContext = MDApp.getAppContext();
                                   // The int resource id that becomes the single argument of the
                                   // reflective call below. It is boxed into args by the array
                                   // initializer.
                                   final int korean = R.string.korean;
                                   // The class name is built from text plus a 16-bit key. The
                                   // short cast keeps only the low 16 bits of the XOR, so the key
                                   // can be negative.
                                   final String className = ByteCipher.decodeName("", (short)(MersenneRandom.nextInt() ^ 0x45C4));
                                   // Class.forName throws ClassNotFoundException if the built name
                                   // does not resolve. The outer catch rethrows it unchanged.
                                   final Class<?> forName = Class.forName(className);
                                   final Class<?>[] parameterTypes = { Integer.TYPE };
                                   final Object[] args = { korean };
                                   // getMethod finds only public methods, including inherited
                                   // ones, whose parameter list is exactly one primitive int.
                                   // Otherwise it throws NoSuchMethodException.
                                   final Method koreanMethod = forName.getMethod(TextCipher.decodeShifted("", (short)(RandomSource.nextInt() ^ 0xFFFFE8A9)), parameterTypes);
                                   String koreanName;
                                   try {
                                           // setAccessible(true) turns off Java's access checks
                                           // for this Method object. It must come before invoke
                                           // for that to help.
                                           koreanMethod.setAccessible(true);
                                           // invoke runs the method with appContext as the
                                           // receiver. It fails with IllegalArgumentException if
                                           // the context is not an instance of the looked-up
                                           // class. The String cast fails if the method returns
                                           // another type.
                                           koreanName = (String)koreanMethod.invoke(appContext, args);
                                   }
                                   catch (InvocationTargetException ex) {
                                           // Unwraps the exception thrown inside the invoked
                                           // method so the caller sees the real cause rather than
                                           // the reflection wrapper.
                                           throw ex.getCause();
                                   }
                                   // A fresh context is fetched for each language block instead of
                                   // reusing the first one, so each call goes through
                                   // MDApp.getAppContext again.
                                   final Context appContext2 = MDApp.getAppContext();
                                   final int english = R.string.english;
                                   final String className2 = IndexCipher.decodeIndexed("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF913B));
                                   final Class<?> forName2 = Class.forName(className2);
                                   final Class<?>[] parameterTypes2 = { Integer.TYPE };
                                   final Object[] args2 = { english };
                                   final Method englishMethod = forName2.getMethod(MixCipher.decodeRotated("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF91C4), (short)(RuntimeState.initCachedValue() ^ 0xFFFF9FFE)), parameterTypes2);
                                   String englishName;
                                   try {
                                           englishMethod.setAccessible(true);
                                           englishName = (String)englishMethod.invoke(appContext2, args2);
                                   }
                                   catch (InvocationTargetException ex2) {
                                           throw ex2.getCause();
                                   }
                                   final Context appContext3 = MDApp.getAppContext();
                                   final int japanese = R.string.japanese;
                                   // Two separate nextInt calls supply the key and the step, each
                                   // XORed with its own constant and cut to a short.
                                   final short japaneseClassKey = (short)(NoiseSource.nextInt() ^ 0x3AA7);
                                   final short japaneseClassStep = (short)(NoiseSource.nextInt() ^ 0xF17);
                                   // The array is sized by the source's UTF-16 length. The cursor
                                   // yields code points, and there are never more of those than
                                   // UTF-16 units, so the writes stay in bounds. The length
                                   // variable ends as the number of code points actually stored.
                                   final int[] japaneseClassChars = new int["".length()];
                                   final StringCursor japaneseClassCursor = new StringCursor("");
                                   int japaneseClassLength = 0;
                                   // Each code point gets its own codec from CharCodec.of. codeOf
                                   // turns the code point into a number, and charOf turns the
                                   // adjusted number into the stored int.
                                   while (japaneseClassCursor.hasNext()) {
                                           final int codePoint = japaneseClassCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is code minus (key plus position) minus
                                           // step. For example, with key 3, step 2 and position 1,
                                           // an input code of 110 becomes 110 - 4 - 2 = 104.
                                           japaneseClassChars[japaneseClassLength] = codec.charOf(codec.codeOf(codePoint) - (japaneseClassKey + japaneseClassLength) - japaneseClassStep);
                                           japaneseClassLength++;
                                   }
                                   // Only the first japaneseClassLength entries are used, which
                                   // matches the number of code points the loop wrote.
                                   final Class<?> forName3 = Class.forName(new String(japaneseClassChars, 0, japaneseClassLength));
                                   final Class<?>[] parameterTypes3 = { Integer.TYPE };
                                   final Object[] args3 = { japanese };
                                   final short japaneseMethodKey = (short)(NoiseSource.nextInt() ^ 0x794C);
                                   final short japaneseMethodStep = (short)(NoiseSource.nextInt() ^ 0x5AA5);
                                   final int[] japaneseMethodChars = new int["".length()];
                                   final StringCursor japaneseMethodCursor = new StringCursor("");
                                   int japaneseMethodLength = 0;
                                   while (japaneseMethodCursor.hasNext()) {
                                           final int codePoint = japaneseMethodCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           final int code = codec.codeOf(codePoint);
                                           // Because + binds tighter than ^, this is KEY[pos %
                                           // KEY.length] ^ (2*key + pos*step), then plus code. The
                                           // modulo lets KEY repeat over strings longer than the
                                           // table. For example, with key 1, step 2, position 1
                                           // and a table entry of 6, 6 ^ 4 = 2, so code 100
                                           // becomes 102.
                                           japaneseMethodChars[japaneseMethodLength] = codec.charOf((KeyTable.KEY[japaneseMethodLength % KeyTable.KEY.length] ^ japaneseMethodKey + japaneseMethodKey + japaneseMethodLength * japaneseMethodStep) + code);
                                           japaneseMethodLength++;
                                   }
                                   final Method japaneseMethod = forName3.getMethod(new String(japaneseMethodChars, 0, japaneseMethodLength), parameterTypes3);
                                   String japaneseName;
                                   try {
                                           japaneseMethod.setAccessible(true);
                                           japaneseName = (String)japaneseMethod.invoke(appContext3, args3);
                                   }
                                   catch (InvocationTargetException ex3) {
                                           throw ex3.getCause();
                                   }
                                   final Context appContext4 = MDApp.getAppContext();
                                   final int chinese = R.string.chinese;
                                   // This key comes from SlotStore.loadSeed32 rather than a
                                   // generator's nextInt, and only a key is used with no step.
                                   final short chineseClassKey = (short)(SlotStore.loadSeed32() ^ 0x6C69);
                                   final int[] chineseClassChars = new int["".length()];
                                   final StringCursor chineseClassCursor = new StringCursor("");
                                   int chineseClassLength = 0;
                                   while (chineseClassCursor.hasNext()) {
                                           final int codePoint = chineseClassCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is 2*key plus position plus code. For
                                           // example, with key 5 and position 2, code 100 becomes
                                           // 112.
                                           chineseClassChars[chineseClassLength] = codec.charOf(chineseClassKey + chineseClassKey + chineseClassLength + codec.codeOf(codePoint));
                                           chineseClassLength++;
                                   }
                                   final Class<?> forName4 = Class.forName(new String(chineseClassChars, 0, chineseClassLength));
                                   final Class<?>[] parameterTypes4 = { Integer.TYPE };
                                   final Object[] args4 = { chinese };
                                   final Method chineseMethod = forName4.getMethod(IndexCipher.decodeKeyed("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF78C)), parameterTypes4);
                                   String chineseName;
                                   try {
                                           chineseMethod.setAccessible(true);
                                           chineseName = (String)chineseMethod.invoke(appContext4, args4);
                                   }
                                   catch (InvocationTargetException ex4) {
                                           throw ex4.getCause();
                                   }
                                   final Context appContext5 = MDApp.getAppContext();
                                   final int chinese_traditional = R.string.chinese_traditional;
                                   // Both the key and the step come from initCachedValue, which
                                   // also feeds the divisor at the top of resolve.
                                   final short traditionalClassKey = (short)(RuntimeState.initCachedValue() ^ 0xFFFFDFC5);
                                   final short traditionalClassStep = (short)(RuntimeState.initCachedValue() ^ 0xFFFF8347);
                                   final int[] traditionalClassChars = new int["".length()];
                                   final StringCursor traditionalClassCursor = new StringCursor("");
                                   int traditionalClassLength = 0;
                                   while (traditionalClassCursor.hasNext()) {
                                           final int codePoint = traditionalClassCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Precedence makes this code - (KEY[pos % KEY.length] ^
                                           // (pos*step + key)). For example, with position 2, step
                                           // 3, key 1 and a table entry of 5, 5 ^ 7 = 2, so code
                                           // 100 becomes 98.
                                           traditionalClassChars[traditionalClassLength] = codec.charOf(codec.codeOf(codePoint) - (KeyTable.KEY[traditionalClassLength % KeyTable.KEY.length] ^ traditionalClassLength * traditionalClassStep + traditionalClassKey));
                                           traditionalClassLength++;
                                   }
                                   final Class<?> forName5 = Class.forName(new String(traditionalClassChars, 0, traditionalClassLength));
                                   final Class<?>[] parameterTypes5 = { Integer.TYPE };
                                   final Object[] args5 = { chinese_traditional };
                                   final short traditionalMethodKey = (short)(RandomSource.nextInt() ^ 0xFFFF9F8E);
                                   final short traditionalMethodStep = (short)(RandomSource.nextInt() ^ 0xFFFFEE11);
                                   final int[] traditionalMethodChars = new int["".length()];
                                   final StringCursor traditionalMethodCursor = new StringCursor("");
                                   int traditionalMethodLength = 0;
                                   while (traditionalMethodCursor.hasNext()) {
                                           final int codePoint = traditionalMethodCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is code minus (key plus position) plus
                                           // step. For example, with key 4, position 1 and step
                                           // 10, code 100 becomes 105.
                                           traditionalMethodChars[traditionalMethodLength] = codec.charOf(codec.codeOf(codePoint) - (traditionalMethodKey + traditionalMethodLength) + traditionalMethodStep);
                                           traditionalMethodLength++;
                                   }
                                   final Method traditionalMethod = forName5.getMethod(new String(traditionalMethodChars, 0, traditionalMethodLength), parameterTypes5);
                                   String traditionalName;
                                   try {
                                           traditionalMethod.setAccessible(true);
                                           traditionalName = (String)traditionalMethod.invoke(appContext5, args5);
                                   }
                                   catch (InvocationTargetException ex5) {
                                           throw ex5.getCause();
                                   }
                                   final Context appContext6 = MDApp.getAppContext();
                                   final int spanish = R.string.spanish;
                                   final short spanishClassKey = (short)(NoiseSource.nextInt() ^ 0x58CE);
                                   final short spanishClassStep = (short)(NoiseSource.nextInt() ^ 0x29C5);
                                   final int[] spanishClassChars = new int["".length()];
                                   final StringCursor spanishClassCursor = new StringCursor("");
                                   int spanishClassLength = 0;
                                   while (spanishClassCursor.hasNext()) {
                                           final int codePoint = spanishClassCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is key plus position plus code minus
                                           // step. For example, with key 2, position 3 and step 1,
                                           // code 100 becomes 104.
                                           spanishClassChars[spanishClassLength] = codec.charOf(spanishClassKey + spanishClassLength + codec.codeOf(codePoint) - spanishClassStep);
                                           spanishClassLength++;
                                   }
                                   final Class<?> forName6 = Class.forName(new String(spanishClassChars, 0, spanishClassLength));
                                   final Class<?>[] parameterTypes6 = { Integer.TYPE };
                                   final Object[] args6 = { spanish };
                                   final Method spanishMethod = forName6.getMethod(OffsetCipher.decodeOffset("", (short)(EntropySource.nextInt() ^ 0xFFFFD2C4), (short)(EntropySource.nextInt() ^ 0xFFFF89FF)), parameterTypes6);
                                   String spanishName;
                                   try {
                                           spanishMethod.setAccessible(true);
                                           spanishName = (String)spanishMethod.invoke(appContext6, args6);
                                   }
                                   catch (InvocationTargetException ex6) {
                                           throw ex6.getCause();
                                   }
                                   final Context appContext7 = MDApp.getAppContext();
                                   final int russian = R.string.russian;
                                   final short russianClassKey = (short)(NoiseSource.nextInt() ^ 0x7FF4);
                                   final int[] russianClassChars = new int["".length()];
                                   final StringCursor russianClassCursor = new StringCursor("");
                                   int russianClassLength = 0;
                                   while (russianClassCursor.hasNext()) {
                                           final int codePoint = russianClassCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // XOR with the position, not addition. For example,
                                           // with key 6 and position 3, 6 ^ 3 = 5, so code 100
                                           // becomes 95.
                                           russianClassChars[russianClassLength] = codec.charOf(codec.codeOf(codePoint) - (russianClassKey ^ russianClassLength));
                                           russianClassLength++;
                                   }
                                   final Class<?> forName7 = Class.forName(new String(russianClassChars, 0, russianClassLength));
                                   final Class<?>[] parameterTypes7 = { Integer.TYPE };
                                   final Object[] args7 = { russian };
                                   final Method russianMethod = forName7.getMethod(IndexCipher.decodeGrouped("", (short)(SeedGenerator.nextInt() ^ 0x562B)), parameterTypes7);
                                   String russianName;
                                   try {
                                           russianMethod.setAccessible(true);
                                           russianName = (String)russianMethod.invoke(appContext7, args7);
                                   }
                                   catch (InvocationTargetException ex7) {
                                           throw ex7.getCause();
                                   }
                                   final Context appContext8 = MDApp.getAppContext();
                                   final int vietnamese = R.string.vietnamese;
                                   // Class name from KeyTable.decode. The method name on the next
                                   // lines comes from IndexCipher.decodeUnits with a key from
                                   // SplitMixGenerator.
                                   final String className7 = KeyTable.decode("", (short)(MersenneRandom.nextInt() ^ 0x554C));
                                   final Class<?> forName8 = Class.forName(className7);
                                   final Class<?>[] parameterTypes8 = { Integer.TYPE };
                                   final Object[] args8 = { vietnamese };
                                   final Method vietnameseMethod = forName8.getMethod(IndexCipher.decodeUnits("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFBAFA)), parameterTypes8);
                                   String vietnameseName;
                                   try {
                                           vietnameseMethod.setAccessible(true);
                                           vietnameseName = (String)vietnameseMethod.invoke(appContext8, args8);
                                   }
                                   catch (InvocationTargetException ex8) {
                                           throw ex8.getCause();
                                   }
                                   final Context appContext9 = MDApp.getAppContext();
                                   final int german = R.string.german;
                                   // This helper takes two short keys, each from its own
                                   // RandomSource.nextInt call.
                                   final String className8 = SumCipher.decodeSum("", (short)(RandomSource.nextInt() ^ 0xFFFFF070), (short)(RandomSource.nextInt() ^ 0xFFFFDCA3));
                                   final Class<?> forName9 = Class.forName(className8);
                                   final Class<?>[] parameterTypes9 = { Integer.TYPE };
                                   final Object[] args9 = { german };
                                   final short germanMethodKey = (short)(MersenneRandom.nextInt() ^ 0x7045);
                                   final int[] germanMethodChars = new int["".length()];
                                   final StringCursor germanMethodCursor = new StringCursor("");
                                   int germanMethodLength = 0;
                                   while (germanMethodCursor.hasNext()) {
                                           final int codePoint = germanMethodCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is three times the key plus position
                                           // plus code. For example, with key 2 and position 1,
                                           // code 100 becomes 107.
                                           germanMethodChars[germanMethodLength] = codec.charOf(germanMethodKey + germanMethodKey + germanMethodKey + germanMethodLength + codec.codeOf(codePoint));
                                           germanMethodLength++;
                                   }
                                   final Method germanMethod = forName9.getMethod(new String(germanMethodChars, 0, germanMethodLength), parameterTypes9);
                                   String germanName;
                                   try {
                                           germanMethod.setAccessible(true);
                                           germanName = (String)germanMethod.invoke(appContext9, args9);
                                   }
                                   catch (InvocationTargetException ex9) {
                                           throw ex9.getCause();
                                   }
                                   final Context appContext10 = MDApp.getAppContext();
                                   final int french = R.string.french;
                                   final String className9 = ByteCipher.decodeName("", (short)(NoiseSource.nextInt() ^ 0x13F0));
                                   final Class<?> forName10 = Class.forName(className9);
                                   final Class<?>[] parameterTypes10 = { Integer.TYPE };
                                   final Object[] args10 = { french };
                                   final short frenchMethodKey = (short)(SeedGenerator.nextInt() ^ 0x731F);
                                   final int[] frenchMethodChars = new int["".length()];
                                   final StringCursor frenchMethodCursor = new StringCursor("");
                                   int frenchMethodLength = 0;
                                   while (frenchMethodCursor.hasNext()) {
                                           final int codePoint = frenchMethodCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           final int code = codec.codeOf(codePoint);
                                           // Same precedence as the Japanese method name, but with
                                           // no step: KEY[pos % KEY.length] ^ (2*key + pos), then
                                           // plus code.
                                           frenchMethodChars[frenchMethodLength] = codec.charOf((KeyTable.KEY[frenchMethodLength % KeyTable.KEY.length] ^ frenchMethodKey + frenchMethodKey + frenchMethodLength) + code);
                                           frenchMethodLength++;
                                   }
                                   final Method frenchMethod = forName10.getMethod(new String(frenchMethodChars, 0, frenchMethodLength), parameterTypes10);
                                   String frenchName;
                                   try {
                                           frenchMethod.setAccessible(true);
                                           frenchName = (String)frenchMethod.invoke(appContext10, args10);
                                   }
                                   catch (InvocationTargetException ex10) {
                                           throw ex10.getCause();
                                   }
                                   final Context appContext11 = MDApp.getAppContext();
                                   final int italian = R.string.italian;
                                   final String className10 = IndexCipher.decodeIndexed("", (short)(MersenneRandom.nextInt() ^ 0x1933));
                                   final Class<?> forName11 = Class.forName(className10);
                                   final Class<?>[] parameterTypes11 = { Integer.TYPE };
                                   final Object[] args11 = { italian };
                                   final Method italianMethod = forName11.getMethod(MixCipher.decodeRotated("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFC899), (short)(RuntimeState.initCachedValue() ^ 0xFFFF80A2)), parameterTypes11);
                                   String italianName;
                                   try {
                                           italianMethod.setAccessible(true);
                                           italianName = (String)italianMethod.invoke(appContext11, args11);
                                   }
                                   catch (InvocationTargetException ex11) {
                                           throw ex11.getCause();
                                   }
                                   final Context appContext12 = MDApp.getAppContext();
                                   final int portuguese = R.string.portuguese;
                                   final short portugueseClassKey = (short)(MersenneRandom.nextInt() ^ 0x4944);
                                   final short portugueseClassStep = (short)(MersenneRandom.nextInt() ^ 0x6CF1);
                                   final int[] portugueseClassChars = new int["".length()];
                                   final StringCursor portugueseClassCursor = new StringCursor("");
                                   int portugueseClassLength = 0;
                                   while (portugueseClassCursor.hasNext()) {
                                           final int codePoint = portugueseClassCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Same formula as the Japanese class name, with its own
                                           // constants and MersenneRandom as the source.
                                           portugueseClassChars[portugueseClassLength] = codec.charOf(codec.codeOf(codePoint) - (portugueseClassKey + portugueseClassLength) - portugueseClassStep);
                                           portugueseClassLength++;
                                   }
                                   final Class<?> forName12 = Class.forName(new String(portugueseClassChars, 0, portugueseClassLength));
                                   final Class<?>[] parameterTypes12 = { Integer.TYPE };
                                   final Object[] args12 = { portuguese };
                                   final short portugueseMethodKey = (short)(EntropySource.nextInt() ^ 0xFFFFFD79);
                                   final short portugueseMethodStep = (short)(EntropySource.nextInt() ^ 0xFFFFB39B);
                                   final int[] portugueseMethodChars = new int["".length()];
                                   final StringCursor portugueseMethodCursor = new StringCursor("");
                                   int portugueseMethodLength = 0;
                                   while (portugueseMethodCursor.hasNext()) {
                                           final int codePoint = portugueseMethodCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           final int code = codec.codeOf(codePoint);
                                           // Same shape as the Japanese method name: KEY entry XOR
                                           // (2*key + pos*step), then plus code. The keys come
                                           // from EntropySource.
                                           portugueseMethodChars[portugueseMethodLength] = codec.charOf((KeyTable.KEY[portugueseMethodLength % KeyTable.KEY.length] ^ portugueseMethodKey + portugueseMethodKey + portugueseMethodLength * portugueseMethodStep) + code);
                                           portugueseMethodLength++;
                                   }
                                   final Method portugueseMethod = forName12.getMethod(new String(portugueseMethodChars, 0, portugueseMethodLength), parameterTypes12);
                                   String portugueseName;
                                   try {
                                           portugueseMethod.setAccessible(true);
                                           portugueseName = (String)portugueseMethod.invoke(appContext12, args12);
                                   }
                                   catch (InvocationTargetException ex12) {
                                           throw ex12.getCause();
                                   }
                                   final Context appContext13 = MDApp.getAppContext();
                                   final int hungarian = R.string.hungarian;
                                   // The key comes from SlotStore.loadSeed32, and the method name
                                   // uses IndexCipher.decodeKeyed with an EntropySource key.
                                   final String className12 = TextCipher.decodeMasked("", (short)(SlotStore.loadSeed32() ^ 0x4FA2));
                                   final Class<?> forName13 = Class.forName(className12);
                                   final Class<?>[] parameterTypes13 = { Integer.TYPE };
                                   final Object[] args13 = { hungarian };
                                   final Method hungarianMethod = forName13.getMethod(IndexCipher.decodeKeyed("", (short)(EntropySource.nextInt() ^ 0xFFFFF35F)), parameterTypes13);
                                   String hungarianName;
                                   try {
                                           hungarianMethod.setAccessible(true);
                                           hungarianName = (String)hungarianMethod.invoke(appContext13, args13);
                                   }
                                   catch (InvocationTargetException ex13) {
                                           throw ex13.getCause();
                                   }
                                   final Context appContext14 = MDApp.getAppContext();
                                   final int polish = R.string.polish;
                                   final short polishClassKey = (short)(RuntimeState.initCachedValue() ^ 0xFFFFE30E);
                                   final short polishClassStep = (short)(RuntimeState.initCachedValue() ^ 0xFFFF97BB);
                                   final int[] polishClassChars = new int["".length()];
                                   final StringCursor polishClassCursor = new StringCursor("");
                                   int polishClassLength = 0;
                                   while (polishClassCursor.hasNext()) {
                                           final int codePoint = polishClassCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Same formula as the traditional Chinese class name:
                                           // code minus (KEY entry XOR (pos*step + key)).
                                           polishClassChars[polishClassLength] = codec.charOf(codec.codeOf(codePoint) - (KeyTable.KEY[polishClassLength % KeyTable.KEY.length] ^ polishClassLength * polishClassStep + polishClassKey));
                                           polishClassLength++;
                                   }
                                   final Class<?> forName14 = Class.forName(new String(polishClassChars, 0, polishClassLength));
                                   final Class<?>[] parameterTypes14 = { Integer.TYPE };
                                   final Object[] args14 = { polish };
                                   final short polishMethodKey = (short)(MersenneRandom.nextInt() ^ 0x4B4C);
                                   final short polishMethodStep = (short)(MersenneRandom.nextInt() ^ 0x5634);
                                   final int[] polishMethodChars = new int["".length()];
                                   final StringCursor polishMethodCursor = new StringCursor("");
                                   int polishMethodLength = 0;
                                   while (polishMethodCursor.hasNext()) {
                                           final int codePoint = polishMethodCursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Same formula as the traditional Chinese method name:
                                           // code minus (key plus position) plus step.
                                           polishMethodChars[polishMethodLength] = codec.charOf(codec.codeOf(codePoint) - (polishMethodKey + polishMethodLength) + polishMethodStep);
                                           polishMethodLength++;
                                   }
                                   final Method polishMethod = forName14.getMethod(new String(polishMethodChars, 0, polishMethodLength), parameterTypes14);
                                   String polishName;
                                   try {
                                           polishMethod.setAccessible(true);
                                           polishName = (String)polishMethod.invoke(appContext14, args14);
                                   }
                                   catch (InvocationTargetException ex14) {
                                           throw ex14.getCause();
                                   }
                                   // The order of names here fixes each name's position in the
                                   // array. Reordering it would break any caller that pairs
                                   // entries by index with the other fourteen-entry array.
                                   return new String[] { koreanName, englishName, japaneseName, chineseName, traditionalName, spanishName, russianName, vietnameseName, germanName, frenchName, italianName, portugueseName, hungarianName, polishName };
                               }
                           // Builds fourteen strings and returns them in code0 to code13 order.
                           // code12 and code13 are computed first, but their position in the array
                           // depends only on the return statement.
                           case 7: {
                                   final short code12Key = (short)(RandomSource.nextInt() ^ 0xFFFFF194);
                                   final short code12Step = (short)(RandomSource.nextInt() ^ 0xFFFFF219);
                                   final int[] code12Chars = new int["".length()];
                                   final StringCursor code12Cursor = new StringCursor("");
                                   int code12Length = 0;
                                   while (code12Cursor.hasNext()) {
                                           final int codePoint = code12Cursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Same arithmetic as the Japanese class name: code
                                           // minus (key plus position) minus step.
                                           code12Chars[code12Length] = codec.charOf(codec.codeOf(codePoint) - (code12Key + code12Length) - code12Step);
                                           code12Length++;
                                   }
                                   final String code12 = new String(code12Chars, 0, code12Length);
                                   // Both shorts come from separate initCachedValue calls, each
                                   // XORed with its own constant.
                                   final String code13 = PairCipher.decodePair("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFAE18), (short)(RuntimeState.initCachedValue() ^ 0xFFFFA638));
                                   final String code0 = TextCipher.decodeMasked("", (short)(EntropySource.nextInt() ^ 0xFFFFB68C));
                                   final short code1Key = (short)(EntropySource.nextInt() ^ 0xFFFFD746);
                                   final int[] code1Chars = new int["".length()];
                                   final StringCursor code1Cursor = new StringCursor("");
                                   int code1Length = 0;
                                   while (code1Cursor.hasNext()) {
                                           final int codePoint = code1Cursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is code minus (3*key plus position). For
                                           // example, with key 2 and position 1, code 100 becomes
                                           // 93.
                                           code1Chars[code1Length] = codec.charOf(codec.codeOf(codePoint) - (code1Key + code1Key + code1Key + code1Length));
                                           code1Length++;
                                   }
                                   final String code1 = new String(code1Chars, 0, code1Length);
                                   final String code2 = ByteCipher.decodeForward("", (short)(RandomSource.nextInt() ^ 0xFFFF979A), (short)(RandomSource.nextInt() ^ 0xFFFF91D3));
                                   final String code3 = ByteCipher.decodeReverse("", (short)(RandomSource.nextInt() ^ 0xFFFFD497), (short)(RandomSource.nextInt() ^ 0xFFFFCA03));
                                   final String code4 = MixCipher.decodeMixed("", (short)(NoiseSource.nextInt() ^ 0xA11), (short)(NoiseSource.nextInt() ^ 0x7F34));
                                   final String code5 = OffsetCipher.decodeOffset("", (short)(NoiseSource.nextInt() ^ 0x4864), (short)(NoiseSource.nextInt() ^ 0x2326));
                                   final String code6 = XorCipher.decodeXor("", (short)(SeedGenerator.nextInt() ^ 0x2867));
                                   final short code7Key = (short)(RandomSource.nextInt() ^ 0xFFFFE183);
                                   final int[] code7Chars = new int["".length()];
                                   final StringCursor code7Cursor = new StringCursor("");
                                   int code7Length = 0;
                                   while (code7Cursor.hasNext()) {
                                           final int codePoint = code7Cursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // The parentheses make this (key ^ pos) + code. For
                                           // example, with key 6 and position 3, code 100 becomes
                                           // 105.
                                           code7Chars[code7Length] = codec.charOf((code7Key ^ code7Length) + codec.codeOf(codePoint));
                                           code7Length++;
                                   }
                                   final String code7 = new String(code7Chars, 0, code7Length);
                                   final String code8 = KeyTable.decode("", (short)(NoiseSource.nextInt() ^ 0x7B94));
                                   final short code9Key = (short)(MersenneRandom.nextInt() ^ 0x6ECB);
                                   final int[] code9Chars = new int["".length()];
                                   final StringCursor code9Cursor = new StringCursor("");
                                   int code9Length = 0;
                                   while (code9Cursor.hasNext()) {
                                           final int codePoint = code9Cursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is code minus (2*key plus position). For
                                           // example, with key 3 and position 1, code 100 becomes
                                           // 93.
                                           code9Chars[code9Length] = codec.charOf(codec.codeOf(codePoint) - (code9Key + code9Key + code9Length));
                                           code9Length++;
                                   }
                                   final String code9 = new String(code9Chars, 0, code9Length);
                                   final short code10Key = (short)(SlotStore.loadSeed32() ^ 0x3AA);
                                   final short code10Step = (short)(SlotStore.loadSeed32() ^ 0x1ED7);
                                   final int[] code10Chars = new int["".length()];
                                   final StringCursor code10Cursor = new StringCursor("");
                                   int code10Length = 0;
                                   while (code10Cursor.hasNext()) {
                                           final int codePoint = code10Cursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Precedence gives code - ((pos*step) ^ key). For
                                           // example, with position 2, step 3 and key 5, 6 ^ 5 =
                                           // 3, so code 100 becomes 97.
                                           code10Chars[code10Length] = codec.charOf(codec.codeOf(codePoint) - (code10Length * code10Step ^ code10Key));
                                           code10Length++;
                                   }
                                   final String code10 = new String(code10Chars, 0, code10Length);
                                   final String code11 = PairCipher.decodeSingle("", (short)(NoiseSource.nextInt() ^ 0x478));
                                   // Array positions follow the variable numbers, so code12 and
                                   // code13 land last despite being built first.
                                   return new String[] { code0, code1, code2, code3, code4, code5, code6, code7, code8, code9, code10, code11, code12, code13 };
                               }
                           // Returns one string built with the same loop pattern, using
                           // SplitMixGenerator for both the key and the step.
                           case 3: {
                                   final short key = (short)(SplitMixGenerator.nextInt() ^ 0xFFFF9B2F);
                                   final short step = (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA833);
                                   final int[] chars = new int["".length()];
                                   final StringCursor cursor = new StringCursor("");
                                   int length = 0;
                                   while (cursor.hasNext()) {
                                           final int codePoint = cursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Precedence gives ((pos*step) ^ key) + code. For
                                           // example, with position 2, step 3 and key 5, code 100
                                           // becomes 103.
                                           chars[length] = codec.charOf((length * step ^ key) + codec.codeOf(codePoint));
                                           length++;
                                   }
                                   return new String(chars, 0, length);
                               }
                           // The int literal is autoboxed to Integer, which is what lets
                           // getLanguageIndex unbox it.
                           case 4: {
                                   return 9;
                               }
                           case 1: {
                                   // The result depends on the language mode in AppSettings at
                                   // call time. Mode 0 takes one branch, and every other value
                                   // falls through to the loop below.
                                   if (AppSettings.getInstance().getLanguageMode() == 0) {
                                           return TextCipher.decodeShifted("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF8438));
                                   }
                                   final short key = (short)(MersenneRandom.nextInt() ^ 0x665E);
                                   final int[] chars = new int["".length()];
                                   final StringCursor cursor = new StringCursor("");
                                   int length = 0;
                                   while (cursor.hasNext()) {
                                           final int codePoint = cursor.next();
                                           final CharCodec codec = CharCodec.of(codePoint);
                                           // Stored value is key plus position plus code. For
                                           // example, with key 4 and position 2, code 100 becomes
                                           // 106.
                                           chars[length] = codec.charOf(key + length + codec.codeOf(codePoint));
                                           length++;
                                   }
                                   return new String(chars, 0, length);
                               }
                           default: {
                                   // The parent receives the reduced index, not the original key,
                                   // along with the untouched params.
                                   return super.dispatch(index, params);
                               }
                       }
            }
            catch (Throwable error) {
                       // Every failure leaves here, including the causes unwrapped from
                       // InvocationTargetException. The rethrow helper throws the same object, so
                       // its type and stack trace are kept.
                       throw rethrow(error);
            }
                   }
    
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so a checked Throwable passes
            // through without being wrapped. The method never returns normally, and its
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
                   }
}
