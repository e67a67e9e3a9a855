/*
 * Shows a mail's attachments as a horizontal, scrollable row of cards with a count line and a
 * total-size line, and hides the whole block when there is nothing to show. The outer view
 * inflates its layout once per constructor, and then showAttachments or updateAttachments fill the
 * header texts and install or refresh an AttachmentAdapter. The adapter binds each row with size,
 * name, delete, row and info click targets, and either a rounded media-store thumbnail or a
 * file-type icon. Click listeners live on the outer view and are read by the adapter only when a
 * row is bound. onDetachedFromWindow drops the root, adapter and listeners, so later calls must
 * tolerate those being null.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.AttachPresenter;
import app.ui.AttachmentIcons;
import app.ui.SlotStore;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.MailInfo;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.BundleParser;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.KeyTable;
import app.ui.ObfuscatedStrings3;
import app.ui.ThemeResources;

/**
 * Every constructor ends in init, so the child view fields are set before any other method runs.
 * They stay set until detach clears rootView.
 */
public class EditableAttachmentView extends LinearLayout {

    /**
     * Callback contract that receives a whole list of attachment items at once rather than a
     * single position.
     */
    public interface onClickFileListViewButtonListner {
        void onClickFileListViewButton(ArrayList<MailInfo> itemList);
    }

    /**
     * Container whose visibility tells the user whether any attachment exists. It is also the
     * click target for adding attachments, and it is null after detach.
     */
    public View rootView;
    public TextView countView;
    public TextView totalSizeView;
    public TextView showListButton;
    public RecyclerView recyclerView;
    /**
     * Replaced by showAttachments and by non-preserving updates, reused by preserving updates, and
     * null both before the first show and after detach.
     */
    public AttachmentAdapter adapter;

    /**
     * These three are read through the static getters at bind time. A listener set after rows are
     * bound reaches only rows bound later, for example after notifyDataSetChanged.
     */
    public View.OnClickListener deleteClickListener;
    public View.OnClickListener rowClickListener;
    public View.OnClickListener infoClickListener;

    /**
     * All four constructors forward to init with whatever attributes they received. The attributes
     * themselves are not read there.
     */
    public EditableAttachmentView(Context context) {
        super(context);
        init(context, null);
    }

    public EditableAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EditableAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public EditableAttachmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public AttachmentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Full refresh with no null guard on rootView. Calling it after detach therefore throws
     * NullPointerException, unlike updateAttachments.
     */
    public void showAttachments(ArrayList<MailInfo> attachments) {
        if (attachments != null && attachments.size() > 0) {
            // The same count resource and size argument that updateAttachments fetches
            // reflectively. With 3 items, the format string receives 3.
            countView.setText(getResources().getString(R.string.attach_count, Integer.valueOf(attachments.size())));
            totalSizeView.setText(getTotalSizeText(attachments));
            // Each call builds a fresh adapter over a copy of the list, so later edits to the
            // caller's list are not seen until the next call.
            AttachmentAdapter attachmentAdapter = adapter = new AttachmentAdapter(attachments);
            recyclerView.setAdapter(attachmentAdapter);
            rootView.setVisibility(View.VISIBLE);
            return;
        }
        // Reached for both a null and an empty list.
        rootView.setVisibility(View.GONE);
    }

    // The layout inflater is obtained reflectively; class, method and service names are decoded at runtime.
    public void init(Context context, AttributeSet attrs) {
        try {
            // This string becomes the single argument of the reflective call below, whose result
            // is used as the LayoutInflater.
            String serviceName = ReflectionStrings.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb4ba));
            short classKey = (short) (RandomSource.nextInt() ^ 0xffffb250);
            // The class name is built one character at a time. Each character picks its own Codec,
            // and the output value mixes a generator-derived key, the character's position and a
            // KeyTable entry cycled by position.
            int[] classChars = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forChar(ch);
                int value = codec.decode(ch);
                classChars[classLength] = codec.encode((KeyTable.VALUES[classLength % KeyTable.VALUES.length] ^ classKey + classKey + classLength) + value);
                classLength++;
            }
            // A wrong computed name surfaces as ClassNotFoundException, which the outer catch
            // rethrows unchecked.
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[1];
            // The parameter type name uses a simpler rule: only the key plus the position is added
            // to each character's value.
            short paramKey = (short) (MersenneRandom.nextInt() ^ 0x3013);
            int[] paramChars = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramLength = 0;
            while (paramStream.hasNext()) {
                int ch = paramStream.next();
                Codec codec = Codec.forChar(ch);
                paramChars[paramLength] = codec.encode(paramKey + paramLength + codec.decode(ch));
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] arguments = {serviceName};
            // The method name mixes a key with a per-position step, position times step, so equal
            // input characters at different positions give different outputs.
            short methodKey = (short) (RandomSource.nextInt() ^ 0xffffe2b0);
            short methodStep = (short) (RandomSource.nextInt() ^ 0xffff93f7);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.forChar(ch);
                methodChars[methodLength] = codec.encode((methodLength * methodStep ^ methodKey) + codec.decode(ch));
                methodLength++;
            }
            // getMethod finds only public methods, including inherited ones, so the computed name
            // must match a public method taking exactly one parameter of the computed type.
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping means callers see the exception the target method threw, not the
                // reflection wrapper.
                throw e.getCause();
            }
            // With a non-null root, this two-argument inflate attaches the layout to this view and
            // returns this view. The lookups below therefore search this view's new children.
            View inflate = ((LayoutInflater) result).inflate(R.layout.layout_attachment_horizontal_list, this);

            rootView = inflate.findViewById(R.id.attach_view_list_root);
            countView = inflate.findViewById(R.id.attach_count);
            totalSizeView = inflate.findViewById(R.id.attach_size_total);
            showListButton = inflate.findViewById(R.id.show_attach_list);
            recyclerView = inflate.findViewById(R.id.attach_layout);
        } catch (Throwable thrown) {
            // Every failure in init, checked or not, leaves the constructor as the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing these lets the adapter, its item list and the listeners be collected with the
        // window. Afterward setAddClickListener and showAttachments would hit a null rootView.
        super.onDetachedFromWindow();
        rootView = null;
        adapter = null;
        deleteClickListener = null;
        rowClickListener = null;
        infoClickListener = null;
    }

    /**
     * Shorthand for a full replace: a new adapter is always installed.
     */
    public void setAttachments(ArrayList<MailInfo> attachments) {
        updateAttachments(attachments, false);
    }

    /**
     * listNoChange true keeps the current adapter and only swaps its items. False always installs
     * a new adapter.
     */
    public void updateAttachments(ArrayList<MailInfo> attachments, boolean listNoChange) {
        try {
            if (attachments != null && attachments.size() > 0) {
                TextView textView = countView;
                Context context = getContext();
                // The single format argument for the count string. The count is autoboxed to
                // Integer.
                Object[] objArr = {attachments.size()};
                // The count text is read through a reflectively resolved getter.
                short classKey = (short) (SeedGenerator.nextInt() ^ 0x1d8a);
                // The class name here is shifted down by the key plus the position, and then by a
                // second offset.
                short classOffset = (short) (SeedGenerator.nextInt() ^ 0x18d5);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.forChar(ch);
                    classChars[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength) - classOffset);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                // An int resource id plus varargs format values, matching the getString(int,
                // Object...) shape used in showAttachments.
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.attach_count, objArr};
                short methodKey = (short) (MersenneRandom.nextInt() ^ 0x26d5);
                short methodStep = (short) (MersenneRandom.nextInt() ^ 0x3eb7);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int ch = methodStream.next();
                    Codec codec = Codec.forChar(ch);
                    int value = codec.decode(ch);
                    // Same mixing scheme as in init, except the position is multiplied by a step
                    // before being added.
                    methodChars[methodLength] = codec.encode((KeyTable.VALUES[methodLength % KeyTable.VALUES.length] ^ methodKey + methodKey + methodLength * methodStep) + value);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The reflective result is cast to String, so the resolved method must return
                // text.
                textView.setText((String) result);
                totalSizeView.setText(getTotalSizeText(attachments));

                // A non-preserving update discards the old adapter object.
                if (!listNoChange) {
                    AttachmentAdapter attachmentAdapter = new AttachmentAdapter(attachments);
                    adapter = attachmentAdapter;
                    recyclerView.setAdapter(attachmentAdapter);
                } else {
                    AttachmentAdapter attachmentAdapter;
                    // After detach, or if nothing was shown yet, no adapter exists to refresh, so
                    // one is created first. setItems then repeats the copy it just made.
                    if (adapter == null) {
                        attachmentAdapter = new AttachmentAdapter(attachments);
                        adapter = attachmentAdapter;
                        recyclerView.setAdapter(attachmentAdapter);
                    }
                    // setItems copies the list and recomputes spacing but does not notify, so the
                    // notify call after it is required for rows to redraw.
                    adapter.setItems(attachments);
                    adapter.notifyDataSetChanged();
                }
                // rootView is null after detach. The texts and adapter are still updated, but the
                // visibility change is skipped.
                if (rootView != null) {
                    // 0 is View.VISIBLE.
                    rootView.setVisibility(0);
                    return;
                }
                return;
            }
            if (rootView != null) {
                // 8 is View.GONE. This runs for a null or empty list, again only while rootView
                // exists.
                rootView.setVisibility(8);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes effect when rows are next bound, not on rows already showing.
     */
    public void setRowClickListener(View.OnClickListener listener) {
        rowClickListener = listener;
    }

    public void setShowListClickListener(View.OnClickListener listener) {
        // Throws NullPointerException if init did not find the button view.
        showListButton.setOnClickListener(listener);
    }

    // the list area itself opens the attachment picker
    public void setAddClickListener(View.OnClickListener listener) {
        // Same precondition: rootView must still be set, so this must be called before detach.
        rootView.setOnClickListener(listener);
    }

    public void setInfoClickListener(View.OnClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Adds the timestamp field of every item and formats the sum through the same dispatch code,
     * 199637, that each row uses for its size text. For example, fields 1000 and 2048 give 3048,
     * which is wrapped in a runtime-built prefix and suffix.
     */
    private String getTotalSizeText(ArrayList<MailInfo> attachments) {
        long j = 0;
        for (MailInfo mailInfo : attachments) {
            j += mailInfo.timestamp;
        }
        // The prefix comes from a helper, then the formatted sum is appended. The null-or-empty
        // case never reaches here, because both callers check the list first.
        StringBuilder append = new StringBuilder(SystemCheckUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff8bc9), (short) (RandomSource.nextInt() ^ 0xffffe456))).append((String) AttachPresenter.dispatchStatic(199637, Long.valueOf(j)));
        short suffixKey = (short) (RandomSource2.nextInt2() ^ 0xffff9a31);
        int[] suffixChars = new int["".length()];
        CharStream suffixStream = new CharStream("");
        int suffixLength = 0;
        while (suffixStream.hasNext()) {
            int ch = suffixStream.next();
            Codec codec = Codec.forChar(ch);
            // Each suffix character adds three times the key plus its position to its value before
            // re-encoding.
            suffixChars[suffixLength] = codec.encode(suffixKey + suffixKey + suffixKey + suffixLength + codec.decode(ch));
            suffixLength++;
        }
        return append.append(new String(suffixChars, 0, suffixLength)).toString();
    }

    /**
     * These static accessors let the inner adapter read the outer view's current listeners at each
     * bind.
     */
    public static View.OnClickListener getRowClickListener(EditableAttachmentView view) {
        return view.rowClickListener;
    }

    public static View.OnClickListener getDeleteClickListener(EditableAttachmentView view) {
        return view.deleteClickListener;
    }

    public static View.OnClickListener getInfoClickListener(EditableAttachmentView view) {
        return view.infoClickListener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caches each row's child views once, so binding avoids repeated findViewById lookups.
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundView;
        public ImageView upperBackgroundView;
        public ImageView iconView;
        public ImageView deleteView;
        public TextView sizeView;
        public TextView nameView;
        public TextView infoView;
        public ImageView fileBackgroundView;

        public AttachmentViewHolder(View itemView) {
            super(itemView);

            backgroundView = itemView.findViewById(R.id.layout_background);
            upperBackgroundView = itemView.findViewById(R.id.upper_background);
            iconView = itemView.findViewById(R.id.file_icon);
            deleteView = itemView.findViewById(R.id.file_delete);
            sizeView = itemView.findViewById(R.id.file_size);
            nameView = itemView.findViewById(R.id.file_name);
            infoView = itemView.findViewById(R.id.file_info);
            fileBackgroundView = itemView.findViewById(R.id.file_background);
        }
    }

    /**
     * Owns a private copy of the items and an 8dp spacing in pixels that is used for edge padding.
     */
    public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {
        public ArrayList<MailInfo> attachments;
        /**
         * Pixel value of 8dp, truncated. At density 1.5 it is 12, and at 2.625 it is 21.
         */
        public int itemSpacing;

        public AttachmentAdapter(ArrayList<MailInfo> attachments) {
            try {
                // The copy means later changes to the caller's list do not reach the rows until
                // setItems or a new adapter.
                this.attachments = new ArrayList<>(attachments);
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff93c1)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                // A no-argument method is resolved on a runtime-named class and called on the
                // application context. Its result is used as Resources for the display metrics.
                Method method = contextClass.getMethod(BundleParser.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x5198), (short) (RandomSource3.nextInt3() ^ 0x4ecc)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is 8 times density, cut to
                // an int.
                this.itemSpacing = (int) TypedValue.applyDimension(1, 8.0f, ((Resources) result).getDisplayMetrics());
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Only replaces the data and spacing. The caller must notify the adapter, as
         * updateAttachments does.
         */
        public void setItems(ArrayList<MailInfo> attachments) {
            try {
                this.attachments = new ArrayList<>(attachments);
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (RandomSource.nextInt() ^ 0xffffeed6);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.forChar(ch);
                    // The class name is shifted down by the key plus the position for each
                    // character.
                    classChars[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(ObfuscatedStrings3.decodeValues("", (short) (MersenneRandom.nextInt() ^ 0x4bb2)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.itemSpacing = (int) TypedValue.applyDimension(1, 8.0f, ((Resources) result).getDisplayMetrics());
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the copied list.
         */
        public MailInfo getItem(int index) {
            return attachments.get(index);
        }

        @Override
        public int getItemCount() {
            // The list is always assigned in the constructor, so this guard only matters if the
            // public field is set to null from outside.
            if (attachments != null) {
                return attachments.size();
            }
            return 0;
        }

        @Override
        public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params,
            // while leaving the attaching to RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mail_write_attachment_horizontal_list_row, parent, false);

            return new AttachmentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AttachmentViewHolder holder, int position) {
            try {
                if (attachments == null) {
                    return;
                }
                // With spacing 16px, the first row gets 32px on the left, and the last gets 16px
                // left and 32px right. A single row matches only the first branch, so it gets no
                // right padding. Other positions keep whatever padding the recycled view already
                // has.
                if (position == 0) {
                    holder.itemView.setPadding(this.itemSpacing * 2, 0, 0, 0);
                } else if (position == getItemCount() - 1) {
                    holder.itemView.setPadding(this.itemSpacing, 0, this.itemSpacing * 2, 0);
                }
                MailInfo targetItem = getItem(position);

                // A null item skips the rest of binding, so the row keeps the content of its
                // previous binding.
                if (targetItem == null) {
                    return;
                }

                // Size comes from the timestamp field and the name from parentId, each through a
                // dispatch code.
                holder.sizeView.setText((String) AttachPresenter.dispatchStatic(199637, Long.valueOf(targetItem.timestamp)));
                holder.nameView.setText((String) AttachPresenter.dispatchStatic(276888, targetItem.parentId));
                ImageView imageView = holder.deleteView;
                // The adapter position at bind time is stored as the tag, so click listeners can
                // tell which item was hit. Rebinding after notifyDataSetChanged refreshes it.
                Integer viewTag = position;
                // Non-focusable children that do not copy the parent's pressed state react only to
                // their own touches.
                imageView.setFocusable(false);
                holder.deleteView.setDuplicateParentStateEnabled(false);
                holder.deleteView.setTag(viewTag);
                holder.deleteView.setOnClickListener(EditableAttachmentView.getDeleteClickListener(EditableAttachmentView.this));
                holder.backgroundView.setFocusable(false);
                holder.backgroundView.setDuplicateParentStateEnabled(false);
                holder.backgroundView.setTag(viewTag);
                holder.backgroundView.setOnClickListener(EditableAttachmentView.getRowClickListener(EditableAttachmentView.this));
                // Only attached when a listener exists. Otherwise the info view keeps any listener
                // and tag from an earlier binding of this holder.
                if (EditableAttachmentView.getInfoClickListener(EditableAttachmentView.this) != null) {
                    holder.infoView.setOnClickListener(EditableAttachmentView.getInfoClickListener(EditableAttachmentView.this));
                    holder.infoView.setTag(viewTag);
                }
                // Only a file-type code from 900 to 905 allows a thumbnail attempt. The flag is
                // then overwritten with the real outcome of loading.
                boolean thumbnailable = isThumbnailable(targetItem.parentId);
                if (thumbnailable) {
                    holder.upperBackgroundView.setVisibility(View.VISIBLE);
                    holder.iconView.setVisibility(View.GONE);
                    holder.fileBackgroundView.setVisibility(View.GONE);
                    // The thumbnail layout uses toolbar-style colors for name and info text,
                    // resolved from theme attributes through ThemeResources.
                    holder.sizeView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(199582, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                    holder.nameView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(186706, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.bottomToolbarTextColor))).intValue());
                    holder.infoView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(103012, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.bottomToolbarTextColor))).intValue());
                    // displayName is passed as the file path for the media-store lookup. Its
                    // result also decides which style applyItemStyle uses below.
                    thumbnailable = loadThumbnail(holder.backgroundView, targetItem.displayName);
                    // A failed thumbnail falls back to the same icon layout and colors as a
                    // non-image item.
                    if (!thumbnailable) {
                        holder.upperBackgroundView.setVisibility(View.GONE);
                        holder.iconView.setVisibility(View.VISIBLE);
                        holder.fileBackgroundView.setVisibility(View.VISIBLE);
                        AttachmentIcons.dispatch(502172, holder.iconView, targetItem.parentId);
                        holder.sizeView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(283276, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                        holder.nameView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(263962, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        holder.infoView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(148078, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    }
                } else {
                    AttachmentIcons.dispatch(502172, holder.iconView, targetItem.parentId);
                    // INVISIBLE, unlike GONE in the fallback, keeps the upper background's space
                    // in the layout.
                    holder.upperBackgroundView.setVisibility(View.INVISIBLE);
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.fileBackgroundView.setVisibility(View.VISIBLE);
                    // Clears any thumbnail a recycled holder still shows from an image row.
                    holder.backgroundView.setImageDrawable(null);
                    holder.sizeView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(347656, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                    holder.nameView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(399160, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    holder.infoView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(547234, EditableAttachmentView.this.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                }
                // The item's position field is passed as the upload type, which selects the info
                // colors and label.
                applyItemStyle(thumbnailable, targetItem.position, holder.infoView);
            } catch (Exception e) {
                // Any failure, including one rethrown from loadThumbnail or applyItemStyle, is
                // only printed. The row stays partly bound.
                e.printStackTrace();
            }
        }

        // Looks up the media store image for the file and shows its rounded thumbnail; returns whether one was shown.
        private boolean loadThumbnail(ImageView imageView, String filePath) {
            try {
                // The file is not opened here. The check only guards building the lookup.
                if (Uri.fromFile(new File(filePath)) != null) {
                    Cursor query = null;
                    try {
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        // A single column is requested, and column 0 is read from the result
                        // below.
                        String[] projection = {BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x164d), (short) (RandomSource3.nextInt3() ^ 0x5dab))};
                        short selectionKey = (short) (SlotStore.loadSeed32() ^ 0x44e1);
                        short selectionStep = (short) (SlotStore.loadSeed32() ^ 0x2a2e);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int ch = selectionStream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.decode(ch);
                            // Same mixing scheme as the method name in updateAttachments, using
                            // this file's own key and step.
                            selectionChars[selectionLength] = codec.encode((KeyTable.VALUES[selectionLength % KeyTable.VALUES.length] ^ selectionKey + selectionKey + selectionLength * selectionStep) + value);
                            selectionLength++;
                        }
                        String selection = new String(selectionChars, 0, selectionLength);
                        // The file path is the only selection argument. The provider binds it into
                        // the selection rather than concatenating it.
                        String[] selectionArgs = {filePath};
                        Context appContext = MDApp.getAppContext();
                        // The class and method that supply the ContentResolver are resolved from
                        // names built at run time, then called on the application context.
                        short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb1bf);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            Codec codec = Codec.forChar(ch);
                            classChars[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(ch));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = new Class<?>[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SlotStore.loadSeed32() ^ 0x1943);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            Codec codec = Codec.forChar(ch);
                            methodChars[methodLength] = codec.encode(codec.decode(ch) - (methodKey + methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The resolver may return null, which the next check treats the same as no
                        // rows.
                        query = ((ContentResolver) result).query(uri, projection, selection, selectionArgs, null);
                        boolean shown = false;
                        // Only the first matching row is used, even if several images share the
                        // path.
                        if (query != null && query.getCount() > 0) {
                            query.moveToFirst();
                            String imageId = query.getString(0);
                            Context thumbnailContext = MDApp.getAppContext();
                            // A second ContentResolver is obtained through a separately built
                            // class and method name, for the thumbnail call.
                            String resolverClassName = ReflectionStrings.decodePair("", (short) (RandomSource.nextInt() ^ 0xfffff80b), (short) (RandomSource.nextInt() ^ 0xffffbb61));
                            Class<?> resolverClass = Class.forName(resolverClassName);
                            Class<?>[] resolverParameterTypes = new Class<?>[0];
                            Object[] resolverArguments = new Object[0];
                            String resolverMethodName = ReflectionStrings.decodeMixed("", (short) (MersenneRandom.nextInt() ^ 0x3445), (short) (MersenneRandom.nextInt() ^ 0x2d80));
                            Method resolverMethod = resolverClass.getMethod(resolverMethodName, resolverParameterTypes);
                            Object resolverResult;
                            try {
                                resolverMethod.setAccessible(true);
                                resolverResult = resolverMethod.invoke(thumbnailContext, resolverArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverResult;
                            // A non-numeric id throws NumberFormatException, which leaves through
                            // the outer catch and is printed by onBindViewHolder.
                            long id = Long.parseLong(imageId);
                            // Kind 1 is MediaStore.Images.Thumbnails.MINI_KIND. No decode options
                            // are passed, and a null bitmap counts as no thumbnail.
                            Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(resolver, id, 1, null);
                            if (bitmap != null) {
                                // The target card is 150 by 90 dp. At density 2 that is 300 by 180
                                // pixels.
                                int width = (int) TypedValue.applyDimension(1, 150.0f, EditableAttachmentView.this.getResources().getDisplayMetrics());
                                int height = (int) TypedValue.applyDimension(1, 90.0f, EditableAttachmentView.this.getResources().getDisplayMetrics());
                                // Height is passed before width, matching centerCrop's parameter
                                // order.
                                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(EditableAttachmentView.this.getResources(), centerCrop(bitmap, height, width));
                                drawable.setCornerRadius((int) TypedValue.applyDimension(1, 8.0f, EditableAttachmentView.this.getResources().getDisplayMetrics()));
                                imageView.setImageDrawable(drawable);
                                shown = true;
                            }
                        }
                        // The normal path closes the cursor before returning. shown is true only
                        // when a bitmap was set.
                        if (query != null) {
                            query.close();
                        }
                        return shown;
                    } catch (CursorIndexOutOfBoundsException e) {
                        if (query != null) {
                            query.close();
                        }
                        e.printStackTrace();
                    }
                }
                return false;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Scales the source so it covers the target and centers it. The overflow on one axis is
         * cut off. For a 400x300 source and a 300x180 target, the scale is max(0.75, 0.6) = 0.75,
         * which gives 300x225 drawn at top -22.5, so 22.5px is lost at the top and at the bottom.
         */
        private Bitmap centerCrop(Bitmap src, int desHeight, int desWidth) {
            int bitmapWidth = src.getWidth();
            int bitmapHeight = src.getHeight();

            float scale = Math.max((float) desWidth / (float) bitmapWidth, (float) desHeight / (float) bitmapHeight);
            float scaledWidth = scale * (float) bitmapWidth;
            float scaledHeight = scale * (float) bitmapHeight;
            float left = ((float) desWidth - scaledWidth) / 2;
            float top = ((float) desHeight - scaledHeight) / 2;

            RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
            // Uses the source's pixel config for the new bitmap.
            Bitmap dest = Bitmap.createBitmap(desWidth, desHeight, src.getConfig());
            // A null source rect draws the whole source into the target rect. Parts outside the
            // destination bitmap are clipped.
            new Canvas(dest).drawBitmap(src, null, targetRect, null);

            return dest;
        }

        /**
         * Asks AttachmentIcons for a type code for the name. Only codes 900 to 905 allow a
         * thumbnail, and every other code gets an icon.
         */
        public boolean isThumbnailable(String str) {
            switch ((Integer) AttachmentIcons.dispatch(457100, str)) {
                case 900:
                case 901:
                case 902:
                case 903:
                case 904:
                case 905:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Styles the info label. A thumbnail row gets a white 1dp stroke, and an icon row gets a
         * text color and matching stroke chosen by upload type. The label text is then chosen by
         * upload type in both cases.
         */
        public void applyItemStyle(boolean thumbnailable, int uploadType, TextView textView) {
            try {
                if (thumbnailable) {
                    // The label's background must be a GradientDrawable, or a ClassCastException
                    // ends binding for that row.
                    GradientDrawable background = (GradientDrawable) textView.getBackground();
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x19be), (short) (RandomSource3.nextInt3() ^ 0x61f)));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    Method method = contextClass.getMethod(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7fed), (short) (SeedGenerator.nextInt() ^ 0x4450)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // -1 is opaque white in Android's ARGB int format. The text color here is left
                    // as onBindViewHolder set it.
                    background.setStroke((int) TypedValue.applyDimension(1, 1.0f, ((Resources) result).getDisplayMetrics()), -1);
                } else {
                    int i2;
                    // Type 1 picks one color, and every other value picks the other.
                    if (uploadType == 1) {
                        i2 = -5921371;
                    } else {
                        i2 = -13991184;
                    }
                    // Text and stroke share the same color in the icon layout.
                    textView.setTextColor(i2);
                    GradientDrawable background = (GradientDrawable) textView.getBackground();
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff5e5);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.forChar(ch);
                        // The class name subtracts the key XORed with the position.
                        classChars[classLength] = codec.encode(codec.decode(ch) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (RandomSource3.nextInt3() ^ 0x6a44);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.next();
                        Codec codec = Codec.forChar(ch);
                        methodChars[methodLength] = codec.encode((methodKey ^ methodLength) + codec.decode(ch));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // 1dp converted to pixels and truncated. At density 2 the stroke is 2px wide.
                    background.setStroke((int) TypedValue.applyDimension(1, 1.0f, ((Resources) result).getDisplayMetrics()), i2);
                }

                // Only 0 shows the general label. Any other value, including 1, shows the large
                // one.
                if (uploadType == 0) {
                    textView.setText(R.string.attachment_upload_general);
                    return;
                }
                textView.setText(R.string.attachment_upload_large);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer view's helper, so every failure in the adapter
            // leaves as the original throwable.
            throw (T) thrown;
        }
    }
}
