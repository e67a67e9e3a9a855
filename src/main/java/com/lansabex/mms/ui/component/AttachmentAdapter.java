/*
 * Shows a horizontal list of attachment rows, each with an icon, a size text and a name text taken
 * from a MailInfo, and reports row clicks to a listener. The constructor copies the list and
 * computes horizontalPadding as 8dp in pixels, using a Resources object returned by a reflective
 * call on the application context. Binding adds extra padding to the first and last rows and fills
 * each row. Exceptions thrown while binding are caught and printed, so one bad row does not stop
 * the list from laying out.
 */
package com.lansabex.mms.ui.component;

import app.ui.AttachPresenter;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AttachmentIcons;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.MailInfo;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.StateMachine;

/**
 * 첨부 파일의 리스트를 표시하기 위한 adapter.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    /**
     * Holds a copy made in the constructor, so later changes to the caller's list do not show
     * here; when it is null, getItemCount returns 0 and binding does nothing.
     */
    public ArrayList<MailInfo> items;
    public OnAttachItemClickListener clickListener;
    /**
     * Pixel value of 8dp, computed once in the constructor; the first row gets twice this on the
     * left and the last row twice this on the right.
     */
    public int horizontalPadding;

    /**
     * 첨부 파일 아이템의 클릭 리스너 인터페이스
     */
    public interface OnAttachItemClickListener {
        /**
         * 첨부 파일 아이템 클릭 리스너
         *
         * @param position 포지션.
         * @param data     클릭한 첨부 파일 정보.
         */
        void onItemClick(int position, MailInfo data);
    }

    /**
     * 첨부 파일 아이템의 뷰 홀더
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public ImageView fileIcon;
        public TextView fileSize;
        public TextView fileName;
        public View innerLayout;

        /**
         * 첨부 파일 뷰 홀더 생성자
         *
         * @param itemView 아이템 뷰
         */
        public AttachmentViewHolder(View itemView) {
            super(itemView);

            innerLayout = itemView.findViewById(R.id.inner_layout);
            fileIcon = (ImageView) itemView.findViewById(R.id.file_icon);
            fileSize = (TextView) itemView.findViewById(R.id.file_size);
            fileName = (TextView) itemView.findViewById(R.id.file_name);
        }
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_horizontal_list_row, parent, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, final int position) {
        try {
            /* 데이터가 없는 경우 데이터를 표시하지 않음 */
            if (items == null) {
                return;
            }

            // Position 0 is tested first, so a one-item list gets only the leading padding: at
            // density 2, horizontalPadding is 16 and the single row gets 32 on the left and 0 on
            // the right. Middle rows are not touched here.
            if (position == 0) {
                holder.itemView.setPadding(horizontalPadding * 2, 0, 0, 0);
            } else if (position == getItemCount() - 1) {
                holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding * 2, 0);
            }

            final MailInfo item = items.get(position);
            if (item != null) {
                // The item's parentId is used both as the key for the icon and as the text shown
                // as the file name.
                String extension = item.parentId;

                AttachmentIcons.dispatch(502172, holder.fileIcon, extension);
                // The size text is whatever AttachPresenter returns for the item's timestamp,
                // boxed as a Long.
                holder.fileSize.setText((String) AttachPresenter.dispatchStatic(199637, Long.valueOf(item.timestamp)));
                // A null name is shown as empty text.
                if (extension == null) {
                    extension = "";
                } else {
                    /* 조건을 만족하는 동안 파일명을 반복해서 변환한다. */
                    while (true) {
                        short seed1 = (short) (StateMachine.randomSeed() ^ 0x32af);
                        short key = (short) (StateMachine.randomSeed() ^ 0x1d01);
                        int[] buffer = new int["".length()];
                        int nextIndex = 0;

                        CharStream stream = new CharStream("");
                        while (stream.hasNext()) {
                            int index4 = stream.nextChar();
                            Codec coder = Codec.codecFor(index4);
                            buffer[nextIndex] = coder.decode(seed1 + nextIndex + coder.offsetOf(index4) + key);
                            nextIndex++;
                        }
                        String seg3 = new String(buffer, 0, nextIndex);
                        boolean match2 = extension.contains(seg3);

                        boolean flag3;

                        if (match2) {
                            flag3 = extension.length() > 3;
                        } else {
                            flag3 = false;
                        }

                        if (!flag3) {
                            break;
                        }
                        extension = (String) AttachPresenter.dispatchStatic(276888, extension);
                    }
                }
                holder.fileName.setText(extension);
            }

            // The listener is set on the inner layout, not on itemView. It captures the bound
            // position and item, and reads clickListener at click time, so a null listener makes
            // the click do nothing.
            holder.innerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        try {
                            clickListener.onItemClick(position, item);
                        } catch (Exception e) {
                            short seedy = (short) (RuntimeState.currentSeed() ^ 0xffffecfc);
                            short key4 = (short) (RuntimeState.currentSeed() ^ 0xffffdc82);
                            int[] bufferx = new int["".length()];

                            int nextIndex1 = 0;
                            CharStream stream1 = new CharStream("");
                            while (stream1.hasNext()) {
                                int index1 = stream1.nextChar();
                                Codec coder3 = Codec.codecFor(index1);
                                bufferx[nextIndex1] = coder3.decode(coder3.offsetOf(index1)
                                        - (DecodeTable.values[nextIndex1 % DecodeTable.values.length] ^ nextIndex1 * key4 + seedy));
                                nextIndex1++;
                            }
                            String seg5 = new String(bufferx, 0, nextIndex1);
                            IMDLog.push(MDApp.GLOBAL_TAG, seg5 + e, 5);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure part way through leaves the row partly filled rather than crashing the
            // bind.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * 첨부 파일 아이템 어댑터 생성자.
     *
     * @param attachList 첨부 파일 아이템 리스트
     * @param listener   아이템 클릭 리스너
     */
    public AttachmentAdapter(ArrayList<MailInfo> attachList, OnAttachItemClickListener listener) {
        // The ArrayList copy constructor throws NullPointerException if attachList is null.
        this.items = new ArrayList<>(attachList);

        Context context = MDApp.getAppContext();
        Method method = null;
        try {
            short seedx = (short) (SeedGenerator.nextInt() ^ 0x2f5a);
            short key = (short) (SeedGenerator.nextInt() ^ 0x92b);
            int[] bufferw = new int["".length()];

            int nextIndex4 = 0;
            CharStream stream = new CharStream("");
            while (stream.hasNext()) {
                int index1 = stream.nextChar();
                Codec coder3 = Codec.codecFor(index1);
                bufferw[nextIndex4] = coder3.decode(coder3.offsetOf(index1) - (seedx + nextIndex4) + key);
                nextIndex4++;
            }
            String seg5 = new String(bufferw, 0, nextIndex4);
            // One built string is loaded as a class name and a second one names a public
            // no-argument method on that class. The method is invoked on the application context,
            // and its result is cast to Resources to get the display metrics.
            Class classDefinition = Class.forName(seg5);
            short seedr = (short) (SeedGenerator.nextInt() ^ 0x1866);
            short key3 = (short) (SeedGenerator.nextInt() ^ 0x3fbd);
            int[] bufferz = new int["".length()];

            int nextIndexz = 0;
            CharStream stream4 = new CharStream("");
            while (stream4.hasNext()) {
                int index5 = stream4.nextChar();
                Codec coder4 = Codec.codecFor(index5);
                bufferz[nextIndexz] = coder4.decode(seedr + nextIndexz + coder4.offsetOf(index5) - key3);
                nextIndexz++;
            }
            String seg2 = new String(bufferz, 0, nextIndexz);
            method = classDefinition.getMethod(seg2, new Class[0]);
            try {
                method.setAccessible(true);
                Object returnValue = method.invoke(context, new Object[0]);
                // For example, at density 3.0 the 8dp padding becomes 24 pixels.
                this.horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                        ((Resources) returnValue).getDisplayMetrics());
            } catch (InvocationTargetException e) {
                // The InvocationTargetException is unwrapped, so the caller sees the exception the
                // invoked method actually threw.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Any failure makes the constructor throw, so the adapter is never created with
            // horizontalPadding unset.
            throw rethrow(thrown);
        }
        // The listener is assigned only after the padding is computed successfully.
        clickListener = listener;
    }

    /* 검사 예외도 감싸지 않고 그대로 다시 던진다. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged, checked or not, without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
