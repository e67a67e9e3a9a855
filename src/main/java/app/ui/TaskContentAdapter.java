/*
 * RecyclerView adapter that shows one status row per NamedStringList: a title, the list's strings
 * joined into one value text, and a chevron with a click listener when the group carries a link.
 * Every RecyclerView callback and dispatch go through handleAdapterEvent, whose branch is chosen
 * by the code's remainder against a runtime value. Binding re-enters that method for the link and
 * value steps. The constructor keeps the caller's list object itself, and setItems refills that
 * same object in place.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 작업 내용 헤더의 상태 정보 행을 표시하는 어댑터 클래스입니다.
 */
public class TaskContentAdapter extends RecyclerView.Adapter {

    public ArrayList<NamedStringList> items;
    public MessageSink listener;

    /**
     * TaskContentAdapter 인스턴스를 초기화합니다.
     */
    public TaskContentAdapter(ArrayList<NamedStringList> items, MessageSink listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * 데이터 세트 갱신 시 어댑터의 내부 상태를 동기화합니다.
     */
    public void setItems(ArrayList<NamedStringList> items) {
        // A null list is replaced first so that clear and addAll have a target;
        // notifyDataSetChanged then redraws every row.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public Object dispatch(int code, Object... args) {
        return handleAdapterEvent(code, args);
    }

    /**
     * 리스트 내 항목의 전체 개수를 반환합니다.
     */
    @Override
    public int getItemCount() {
        // Unboxes the Integer that handleAdapterEvent returns; the size branch reads items.size(),
        // so items must not be null when RecyclerView asks for the count.
        return (Integer) handleAdapterEvent(206026);
    }

    /**
     * 데이터 모델 요소를 각 홀더의 UI 뷰에 결속(Binding)합니다.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterEvent(206043, holder, position);
    }

    /**
     * 상세 정보 레이아웃을 팽창시켜 홀더 인스턴스를 생성합니다.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterEvent(32219, parent, viewType);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleAdapterEvent(int code, Object... args) {
        // Any Throwable from a branch, including the reflection calls, is rethrown as is through
        // rethrowUnchecked.
        try {
            Object result = null;
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    TaskHeaderViewHolder holder = (TaskHeaderViewHolder) args[0];
                    int position = (Integer) args[1];
                    // The RecyclerView position indexes items directly, so items must still hold
                    // the data that was current at the last notify call.
                    NamedStringList item = items.get(position);
                    holder.titleView.setText((String) item.get(212455));
                    // Both follow-up codes pass the holder and item, the argument pair read by the
                    // chevron/link branch and by the joined-value branch.
                    handleAdapterEvent(495765, holder, item);
                    handleAdapterEvent(309029, holder, item);
                    break;
                }
                case 2: {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    Context context = parent.getContext();
                    String methodArgument = TwoKeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffd7f9),
                            (short) (RandomSource2.nextInt2() ^ 0xffffae54));
                    short key = (short) (SlotStore.loadSeed32() ^ 0x7bc8);
                    short step = (short) (SlotStore.loadSeed32() ^ 0x1b40);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        decoded[index] = transform.fromValue((MessageSinkFeature4.keyTable[index % MessageSinkFeature4.keyTable.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    // 복호화한 이름으로 리플렉션 호출해 LayoutInflater를 얻습니다.
                    Class<?> targetClass = Class.forName(new String(decoded, 0, index));
                    Class[] parameterTypes = {Class.forName(DocFileUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8acf)))};
                    Object[] arguments = {methodArgument};
                    Method method = targetClass.getMethod(SingleKeyDecoder.decodeWithShift("", (short) (RuntimeState.initCachedValue() ^ 0xffffdb59)), parameterTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        // The reflected method is invoked on the parent's context with the decoded
                        // string argument, and its result is cast to LayoutInflater; an exception
                        // inside the method is unwrapped to its cause.
                        returned = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    LayoutInflater inflater = (LayoutInflater) returned;
                    // attachToRoot is false because RecyclerView adds the row itself, while parent
                    // still supplies the layout parameters.
                    View view = inflater.inflate(R.layout.layout_task_content_header_status_info_row, parent, false);
                    result = new TaskHeaderViewHolder(this, view);
                    break;
                }
                case 5: {
                    TaskHeaderViewHolder holder = (TaskHeaderViewHolder) args[0];
                    NamedStringList group = (NamedStringList) args[1];
                    String linkUrl = (String) group.get(45068);

                    // TextUtils.isEmpty treats null and the empty string alike, so only a
                    // non-empty link shows the chevron and gets a click listener.
                    if (!TextUtils.isEmpty(linkUrl)) {
                        holder.chevronView.setVisibility(View.VISIBLE);
                        holder.itemView.setOnClickListener(new EmailSuggestClickListener(this, linkUrl));
                    } else {
                        holder.chevronView.setVisibility(View.GONE);
                    }
                    break;
                }
                case 10: {
                    result = items.size();
                    break;
                }
                case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    // Adapts the RecyclerView signature by casting the generic holder to
                    // TaskHeaderViewHolder and re-dispatching through the public dispatch method.
                    dispatch(154513, (TaskHeaderViewHolder) holder, position);
                    break;
                }
                case 29: {
                    result = (TaskHeaderViewHolder) dispatch(386282, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                    break;
                }
                case 39: {
                    TaskHeaderViewHolder holder = (TaskHeaderViewHolder) args[0];
                    NamedStringList item = (NamedStringList) args[1];
                    StringBuilder builder = new StringBuilder();
                    ArrayList<String> sl = item.getItems();
                    // A decoded separator goes before every entry after the first; for entries a,
                    // b, c the text is a, separator, b, separator, c, and an empty list gives
                    // empty text.
                    for (int i = 0; i < sl.size(); ++i) {
                        if (i > 0) {
                            builder.append(BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffcd28), (short) (RuntimeState.initCachedValue() ^ 0xffff856d)));
                        }
                        builder.append(sl.get(i));
                    }
                    holder.valueView.setText(builder);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged. The erased cast to T lets checked exceptions pass
     * without a throws clause, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
