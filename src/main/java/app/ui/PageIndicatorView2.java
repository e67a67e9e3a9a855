/*
 * A LinearLayout that shows the current page and the total page count next to left and right
 * buttons, inflated from layout_view_page_indicator. Every public setter and both AttributeSet
 * constructors hand an action code and arguments to the private dispatchAction. There, the
 * remainder of the code modulo a ValueCache-derived value picks a case, which updates a field, a
 * text view or a button listener. Case 8 inflates the layout, binds the four child views by id and
 * re-applies currentPage, so the text and listener setters need it to have run first.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @description 页面指示器
 */
public class PageIndicatorView2 extends LinearLayout {

    /**
     * 显示当前页数
     */
    public TextView currentText;

    /**
     * 翻页左侧按钮
     */
    public View leftButton;
    /**
     * 分页右侧按钮
     */
    public View rightButton;

    /**
     * 显示总页数
     */
    public TextView totalText;
    /**
     * 存储的临时变量总页数
     */
    public int totalPages;
    /**
     * 存储的临时变量当前页
     */
    public int currentPage = 1;
    /**
     * Set by every constructor from its argument, while case 8 reads getContext() instead.
     */
    public Context context;

    /**
     * @param currentPage 当前页
     * @description 设置当前页
     */
    public void setCurrentPage(int currentPage) {
        // The int is boxed into the varargs array and read back with an (Integer) cast, so the
        // argument can never be null.
        dispatchAction(25753, currentPage);
    }

    /**
     * @param listener 监听器对象
     * @description 为左翻页按钮设置点击事件监听器
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        dispatchAction(373406, listener);
    }

    /**
     * Every path through dispatchAction ends in return null, so this always yields null unless the
     * selected case throws.
     */
    public Object dispatch(int action, Object... args) {
        return dispatchAction(action, args);
    }

    /**
     * @param listener 监听器对象
     * @description 为右翻页按钮设置点击事件监听器
     */
    public void setRightClickListener(View.OnClickListener listener) {
        dispatchAction(257523, listener);
    }

    /**
     * @param totalPages 总页数
     * @description 设置总页数
     */
    public void setTotalPages(int totalPages) {
        dispatchAction(489292, totalPages);
    }

    /**
     * @param context 上下文
     * @description 构造方法初始化上下文对象（不加载布局）
     */
    public PageIndicatorView2(Context context) {
        // Nothing is inflated here, so currentText, totalText and both buttons stay null and the
        // setters cannot be used until case 8 runs.
        super(context);
        this.context = context;
    }

    /**
     * @param context 上下文
     * @param attrs   属性集合对象
     * @description 构造方法初始化上下文并加载布局
     */
    public PageIndicatorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs after super, so getContext() is available when case 8 builds the inflater.
        dispatchAction(392726, attrs);
    }

    /**
     * @param context  上下文对象
     * @param attrs    属性集合
     * @param defStyle 主题样式
     * @description 构造方法初始化上下文并加载布局
     */
    public PageIndicatorView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        dispatchAction(392726, attrs);
    }

    private Object dispatchAction(int action, Object... args) {
        try {
            // Java's % keeps the sign of action, so a negative code gives a negative remainder and
            // falls to default, as does any remainder without a case.
            switch (action % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
                case 1: {
                    // 当前页临时变量
                    int page = currentPage = (Integer) args[0];
                    // currentPage is assigned before the text is set, so the value survives for
                    // case 8 to re-apply even when currentText is not yet bound.
                    TextView view = currentText;
                    // The page is the only format argument, and the pattern is returned at runtime
                    // by StringDecoderA2.decodeWithIndex.
                    Object[] formatArgs = {page};
                    // 设置当前页的文本内容
                    view.setText(String.format(StringDecoderA2.decodeWithIndex("", (short) (SizeProbe.probeIntSize() ^ 0xffffba57)), formatArgs));
                    break;
                }
                // The caller's listener is not installed directly: a PagedClickListener built from
                // this view and the listener becomes the left button's handler.
                case 2: {
                    // 左翻页按钮的事件监听器
                    View.OnClickListener listener = (View.OnClickListener) args[0];
                    // 左翻页按钮的点击监听代理
                    leftButton.setOnClickListener(new PagedClickListener(this, listener));
                    break;
                }
                // Matches case 2 but wraps with ClickCounterListener, and a null listener passes
                // the cast and is handed to the wrapper unchanged.
                case 3: {
                    // 右翻页按钮
                    View.OnClickListener listener = (View.OnClickListener) args[0];
                    // 右翻页按钮的点击监听代理
                    rightButton.setOnClickListener(new ClickCounterListener(this, listener));
                    break;
                }
                case 4: {
                    // 总页数临时变量
                    int pages = totalPages = (Integer) args[0];
                    // Mirrors case 1: totalPages is stored first, then formatted into totalText
                    // with a pattern from BundleParser.decodeChars.
                    TextView totalText = this.totalText;
                    Object[] formatArgs = {pages};
                    // 设置总页数的文本内容
                    totalText.setText(String.format(BundleParser.decodeChars("", (short) (IntSource.nextInt() ^ 0x3a26),
                            (short) (IntSource.nextInt() ^ 0x2d89)), formatArgs));
                    break;
                }
                // Obtains a LayoutInflater by reflection: a service name, a class name and a
                // parameter type name are each built from a CharStream, then the named method is
                // invoked on the context with the service name.
                case 8: {
                    AttributeSet attrs = (AttributeSet) args[0];
                    Context context = getContext();
                    // 解码系统服务名称
                    short serviceKey = (short) (ValueCache.initCachedValue() ^ 0xfffff908);
                    short serviceStep = (short) (ValueCache.initCachedValue() ^ 0xffff870d);
                    int[] serviceCodes = new int["".length()];
                    CharStream serviceStream = new CharStream("");
                    int serviceLength = 0;
                    while (serviceStream.hasNext()) {
                        int ch = serviceStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        serviceCodes[serviceLength] = codec.decode(codec.offsetOf(ch) - (serviceLength * serviceStep ^ serviceKey));
                        serviceLength++;
                    }
                    String serviceName = new String(serviceCodes, 0, serviceLength);
                    // 解码目标类名
                    short classKey = (short) (SizeProbe.probeIntSize() ^ 0xffffd459);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Here the offset grows by three times classKey plus the index, with no
                        // XOR.
                        classCodes[classLength] = codec.decode(classKey + classKey + classKey + classLength + codec.offsetOf(ch));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[1];
                    // 解码参数类型名
                    short paramKey = (short) (SizeProbe.probeIntSize() ^ 0xffffe19e);
                    int[] paramCodes = new int["".length()];
                    CharStream paramStream = new CharStream("");
                    int paramLength = 0;
                    while (paramStream.hasNext()) {
                        int ch = paramStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The shift cycles through KeyTable.table by index and XORs it with
                        // paramKey + paramLength, since + binds tighter than ^.
                        paramCodes[paramLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[paramLength % KeyTable.table.length] ^ paramKey + paramLength));
                        paramLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    Object[] invokeArgs = {serviceName};
                    // getMethod finds public methods only, inherited ones included, so the built
                    // name must match a public method taking the built parameter type.
                    Method method = targetClass.getMethod(SingleKeyDecoder.decode("",
                            (short) (SizeProbe.probeIntSize() ^ 0xfffff4be)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The cause of an InvocationTargetException is rethrown, so callers see
                        // the invoked method's own exception rather than the reflective wrapper.
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // 将指定布局文件填充到当前视图
                    ((LayoutInflater) (Object) result).inflate(R.layout.layout_view_page_indicator, this);
                    // 初始化左按钮
                    leftButton = findViewById(R.id.layout_view_page_indicator_left);
                    // 初始化右按钮
                    rightButton = findViewById(R.id.layout_view_page_indicator_right);
                    // 显示当前页的文本视图
                    currentText = (TextView) findViewById(R.id.layout_view_page_indicator_current);
                    // 显示总页数的文本视图
                    this.totalText = (TextView) findViewById(R.id.layout_view_page_indicator_total);
                    // 设置当前页
                    setCurrentPage(currentPage);
                    // The four child views are bound and currentText shows currentPage (1 unless
                    // set earlier), while totalText keeps the layout's text until a total is set.
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged, although dispatchAction
            // declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave as if unchecked, and the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
