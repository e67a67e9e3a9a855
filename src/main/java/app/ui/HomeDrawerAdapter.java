/*
 * Builds and binds a two-kind list: heading rows, and shortcut rows for mailboxes, filters,
 * categories and folders. The constructor fills items once, in a fixed order, and the RecyclerView
 * callbacks then map each position to a holder. A shortcut row's key, a decoded header followed by
 * a number, chooses its icon. The SyncCallback given to setCallback decides which rows are drawn
 * as selected. Folders from a cursor are first ordered in the folders list, with subfolders after
 * their parent, and only then turned into rows. Labels come from resource ids resolved by
 * reflectively invoking a named method on the context.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.IntBinaryOperator;

/**
 * Uses the base ViewHolder type so onCreateViewHolder can return either of two unrelated holder
 * classes.
 */
public class HomeDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by invokeOnContext, category loading, the folder query and theme color lookups during
     * construction and binding.
     */
    public Context context;

    /**
     * Backs every adapter position, so its insertion order is the display order, and getItem,
     * isSelected and onBindViewHolder all index into it.
     */
    public ArrayList<ShortcutItem> items = new ArrayList<ShortcutItem>();

    /**
     * Stays null until setCallback; shortcut-row binding and isSelected call it with no null
     * check, so it must be set before the first such call.
     */
    public SyncCallback mailFilter = null;

    /**
     * Working list of folder records built by addDrawerItems in display order, later turned into
     * shortcut rows.
     */
    public ArrayList<SortableRecord> folders = new ArrayList<>();

    public HomeDrawerAdapter(Context context) {
        // Assigned before addItems because every builder it calls reads context.
        this.context = context;
        addItems();
    }

    public void setCallback(SyncCallback callback) {
        // Replacing the callback does not redraw anything here; rows already bound keep their old
        // styling until they are bound again.
        this.mailFilter = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Read straight from the item, so the layout chosen in onCreateViewHolder depends only on
        // each ShortcutItem's type.
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only type 1 gets the heading layout; every other value gets the shortcut-row layout,
        // with viewType passed on to the holder.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_widget_order_title, parent, false);
            viewHolder = new WidgetOrderViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_home_widget_shortcut_folder_list, parent, false);
            viewHolder = new ApprovalItemViewHolder(this, view, viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShortcutItem item = items.get(position);

        // The holder class, not the item type, picks the branch: a heading holder shows
        // item.title, a row holder shows item.subtitle, an icon and the selection state.
        if (holder instanceof WidgetOrderViewHolder2) {
            WidgetOrderViewHolder2 titleHolder = (WidgetOrderViewHolder2) holder;
            titleHolder.titleText.setText(item.title);
        } else if (holder instanceof ApprovalItemViewHolder) {
            ApprovalItemViewHolder contactItemHolder = (ApprovalItemViewHolder) holder;
            contactItemHolder.nameView.setText(item.subtitle);

            String categoryKeyHeader = TokenDecoder.decode("", (short) (ResourceKey.value() ^ 0x6e52));
            if (item.key.startsWith(categoryKeyHeader)) {
                // String.replace strips every occurrence of the header, and the rest must parse as
                // an int or parseInt throws NumberFormatException; a key of the header followed by
                // 42 gives categoryId 42.
                int categoryId = Integer.parseInt(item.key.replace(categoryKeyHeader, ""));
                // The id goes to CategoryManager as a string and comes back as a resource id,
                // which the second op turns into the drawable.
                int resId = (int) ((CategoryManager) CategoryManager.dispatchStatic(206033)).invokeOp(263963, holder.itemView.getContext(), "" + categoryId);
                Drawable drawable = (Drawable) ((CategoryManager) CategoryManager.dispatchStatic(206033)).invokeOp(618050, holder.itemView.getContext(), resId);
                contactItemHolder.iconView.setImageDrawable(drawable);
            } else {
                // Any key without the category header takes this branch and is parsed as a folder
                // id.
                short folderKeyShift = (short) (SessionKey.value() ^ 0x7032);
                short folderKeyStep = (short) (SessionKey.value() ^ 0xa84);
                String folderKeyHeader = decode("", (index, value) -> (index * folderKeyStep ^ folderKeyShift) + value);
                int folderId = Integer.parseInt(item.key.replace(folderKeyHeader, ""));
                // Tested in order: ids from six SyncManager codes first, then the fixed ids 100000
                // to 100003, and any other id falls back to mail_menu_ind; codes 122331 and 354100
                // both lead to mail_menu_spam.
                if ((int) SyncManager.getInstance().dispatch(547233) == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_inbox);
                } else if ((int) SyncManager.getInstance().dispatch(566551) == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_sent);
                } else if ((int) SyncManager.getInstance().dispatch(199579) == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_drafts);
                } else if ((int) SyncManager.getInstance().dispatch(122331) == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_spam);
                } else if ((int) SyncManager.getInstance().dispatch(354100) == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_spam);
                } else if ((int) SyncManager.getInstance().dispatch(412040) == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_snooze);
                } else if (100000 == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_vip);
                } else if (100001 == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_unread);
                } else if (100002 == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_attached);
                } else if (100003 == folderId) {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_mention);
                } else {
                    contactItemHolder.iconView.setImageResource(R.drawable.mail_menu_ind);
                }
            }

            // The category and key stored on the item are what the callback judges, so two rows
            // with the same pair are styled alike.
            boolean selected = mailFilter.shouldHandle(items.get(position).category, items.get(position).key);
            if(selected) {
                contactItemHolder.backgroundView.setVisibility(View.VISIBLE);
                // Selected rows show the background view, use the color ThemeResources resolves
                // from primaryBlue and bold text; the else branch resets all three, which matters
                // because recycled holders keep the previous row's styling.
                contactItemHolder.nameView.setTextColor((int)ThemeResources.getInstance().dispatch(624490, context, R.attr.primaryBlue));
                contactItemHolder.nameView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                contactItemHolder.backgroundView.setVisibility(View.GONE);
                contactItemHolder.nameView.setTextColor((int)ThemeResources.getInstance().dispatch(482854, context, R.attr.listItemMainTextColor));
                contactItemHolder.nameView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public Object callInternal(int code, Object... args) {
        // Forwards the code and arguments unchanged.
        return dispatch(code, args);
    }

    // Codes the shortcut edit list uses: the item at a position and whether it is already selected.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value computed at run time; only remainders 1 and 2 act,
        // and since Java's remainder takes the dividend's sign, a negative code yields null.
        // args[0] must be an Integer.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return getItem((Integer) args[0]);
            case 2:
                return isSelected((Integer) args[0]);
            default:
                return null;
        }
    }

    public ShortcutItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside items.
        return items.get(position);
    }

    public boolean isSelected(int position) {
        // Same test onBindViewHolder uses for styling, so the reported selection matches how the
        // row is drawn.
        return mailFilter.shouldHandle(getItem(position).category, getItem(position).key);
    }

    private void addItems() {
        // Account items go first and folder rows after, so folder positions start right after the
        // last entry addAccountItems adds.
        addAccountItems();
        addDrawerItems();
    }

    private void addAccountItems() {
        // A heading entry built from a single resolved label; the one-argument constructor is used
        // for each heading in this method.
        items.add(new ShortcutItem(invokeOnContext(
                LabelDecoder.decode("", (short) (DeviceKey.value() ^ 0xffffb66d), (short) (DeviceKey.value() ^ 0xffffc651)),
                NameDecoder.decode("", (short) (ResourceKey.value() ^ 0x3d5f)),
                R.string.mail_drawer_mailbox)));

        // Mailbox shortcut keys share this header followed by the mailbox id
        short mailboxKeyShift = (short) (BuildKey.value() ^ 0xffffd7f5);
        // The lambda captures the effectively final short, so the shift is fixed when decode runs
        // here.
        String mailboxKeyHeader = decode("", (index, value) -> (mailboxKeyShift ^ index) + value);

        short inboxNameClassShift = (short) (RuntimeKey.value() ^ 0xffffb1cb);
        short inboxNameClassStep = (short) (RuntimeKey.value() ^ 0xffffbf96);
        // Each mailbox shortcut pairs a key of the shared header plus an int from SyncManager with
        // two labels from invokeOnContext: one from home_shortcut_mail_item_title and one from
        // that mailbox's own string resource.
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                mailboxKeyHeader + (int) SyncManager.getInstance().dispatch(64383),
                invokeOnContext(KeyTable.decode("", (short) (FrameKey.value() ^ 0x7855)),
                        TokenDecoder.reveal("", (short) (SessionKey.value() ^ 0x460a)),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(decode("", (index, value) -> value - (index * inboxNameClassStep ^ inboxNameClassShift)),
                        PhraseDecoder.decode("", (short) (ModuleKey.value() ^ 0x7659)),
                        R.string.mail_in_list)));

        short sentTitleClassShift = (short) (SessionKey.value() ^ 0x3401);
        short sentTitleMethodShift = (short) (ResourceKey.value() ^ 0x2703);
        short sentNameClassShift = (short) (StageKey.value() ^ 0xffff8544);
        short sentNameMethodShift = (short) (RuntimeKey.value() ^ 0xffffc58b);
        short sentNameMethodStep = (short) (RuntimeKey.value() ^ 0xfffff2a0);
        // Same shape as the previous entry; only the SyncManager code, the decoders and the second
        // string resource differ.
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                mailboxKeyHeader + (int) SyncManager.getInstance().dispatch(12883),
                invokeOnContext(decode("", (index, value) -> value - (KeyTable.KEY[index % KeyTable.KEY.length] ^ sentTitleClassShift + index)),
                        decode("", (index, value) -> (KeyTable.KEY[index % KeyTable.KEY.length] ^ sentTitleMethodShift + sentTitleMethodShift + index) + value),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(decode("", (index, value) -> sentNameClassShift + index + value),
                        decode("", (index, value) -> (index * sentNameMethodStep ^ sentNameMethodShift) + value),
                        R.string.mail_out_list)));

        short draftsTitleClassShift = (short) (FrameKey.value() ^ 0x7d4);
        short draftsTitleClassOffset = (short) (FrameKey.value() ^ 0x1d4a);
        short draftsNameClassShift = (short) (ModuleKey.value() ^ 0x72ee);
        short draftsNameMethodShift = (short) (ResourceKey.value() ^ 0x217c);
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                mailboxKeyHeader + (int) SyncManager.getInstance().dispatch(547231),
                invokeOnContext(decode("", (index, value) -> value - (draftsTitleClassShift + index) - draftsTitleClassOffset),
                        PhraseDecoder.unwrap("", (short) (FrameKey.value() ^ 0x3bc3), (short) (FrameKey.value() ^ 0x2a30)),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(decode("", (index, value) -> draftsNameClassShift + draftsNameClassShift + index + value),
                        decode("", (index, value) -> value - (draftsNameMethodShift + draftsNameMethodShift + draftsNameMethodShift + index)),
                        R.string.mail_tmp_list)));

        short snoozeTitleClassShift = (short) (ModuleKey.value() ^ 0x7343);
        short snoozeTitleClassStep = (short) (ModuleKey.value() ^ 0x1af0);
        short snoozeTitleMethodShift = (short) (ResourceKey.value() ^ 0x5c00);
        short snoozeTitleMethodOffset = (short) (ResourceKey.value() ^ 0x4f28);
        short snoozeNameMethodShift = (short) (RuntimeKey.value() ^ 0xffffe40e);
        short snoozeNameMethodOffset = (short) (RuntimeKey.value() ^ 0xffffab7e);
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                mailboxKeyHeader + (int) SyncManager.getInstance().dispatch(135206),
                invokeOnContext(decode("", (index, value) -> value - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * snoozeTitleClassStep + snoozeTitleClassShift)),
                        decode("", (index, value) -> value - (snoozeTitleMethodShift + index) + snoozeTitleMethodOffset),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(GlyphDecoder.unwrap("", (short) (FrameKey.value() ^ 0x6421), (short) (FrameKey.value() ^ 0x25ac)),
                        decode("", (index, value) -> snoozeNameMethodShift + index + value + snoozeNameMethodOffset),
                        R.string.multi_folder_snooze)));

        short filterMethodShift = (short) (RuntimeKey.value() ^ 0xffffcf73);
        // Heading for the filter shortcuts that follow.
        items.add(new ShortcutItem(invokeOnContext(NameDecoder.decode("", (short) (SessionKey.value() ^ 0x2dce)),
                decode("", (index, value) -> (filterMethodShift ^ index) + value),
                R.string.mail_drawer_filter)));

        short vipTitleClassShift = (short) (FrameKey.value() ^ 0x3ef7);
        // From this entry through the mention entry the key is a whole decoded string rather than
        // a header plus a SyncManager id.
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                SymbolDecoder.reveal("", (short) (DeviceKey.value() ^ 0xfffffbbb)),
                invokeOnContext(decode("", (index, value) -> value - (vipTitleClassShift + index)),
                        TokenDecoder.reveal("", (short) (StageKey.value() ^ 0xffff9ce9)),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(WordDecoder.decode("", (short) (ResourceKey.value() ^ 0x57f8), (short) (ResourceKey.value() ^ 0x28b6)),
                        PhraseDecoder.decode("", (short) (RuntimeKey.value() ^ 0xffffc066)),
                        R.string.drawer_vip)));

        short unreadNameClassShift = (short) (StageKey.value() ^ 0xffffe406);
        short unreadNameClassStep = (short) (StageKey.value() ^ 0xffff89f8);
        short unreadNameMethodShift = (short) (ModuleKey.value() ^ 0x2c60);
        short unreadNameMethodOffset = (short) (ModuleKey.value() ^ 0x1697);
        short unreadKeyShift = (short) (ModuleKey.value() ^ 0x5805);
        short unreadKeyStep = (short) (ModuleKey.value() ^ 0x2b78);
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                decode("", (index, value) -> (KeyTable.KEY[index % KeyTable.KEY.length] ^ unreadKeyShift + unreadKeyShift + index * unreadKeyStep) + value),
                invokeOnContext(TermDecoder.decode("", (short) (SessionKey.value() ^ 0x110a)),
                        TokenDecoder.decode("", (short) (RuntimeKey.value() ^ 0xffff80d9)),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(decode("", (index, value) -> (index * unreadNameClassStep ^ unreadNameClassShift) + value),
                        decode("", (index, value) -> value - (unreadNameMethodShift + index) - unreadNameMethodOffset),
                        R.string.mail_list_unread)));

        short attachmentTitleClassShift = (short) (StageKey.value() ^ 0xffffd52c);
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                GlyphDecoder.unwrap("", (short) (DeviceKey.value() ^ 0xffffce7e), (short) (DeviceKey.value() ^ 0xffffd344)),
                invokeOnContext(decode("", (index, value) -> attachmentTitleClassShift + attachmentTitleClassShift + index + value),
                        TokenDecoder.unwrap("", (short) (BuildKey.value() ^ 0xffff9b48)),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(SymbolDecoder.unwrap("", (short) (StageKey.value() ^ 0xffffe7b8), (short) (StageKey.value() ^ 0xffffc507)),
                        SymbolDecoder.decode("", (short) (ResourceKey.value() ^ 0x5041), (short) (ResourceKey.value() ^ 0x7ba2)),
                        R.string.drawer_attachment)));

        short mentionTitleClassShift = (short) (DeviceKey.value() ^ 0xfffffbef);
        short mentionTitleClassOffset = (short) (DeviceKey.value() ^ 0xffffe40a);
        short mentionTitleMethodShift = (short) (StageKey.value() ^ 0xffffdd7c);
        short mentionNameClassShift = (short) (ModuleKey.value() ^ 0x2ef7);
        short mentionNameMethodShift = (short) (ResourceKey.value() ^ 0x5431);
        short mentionKeyShift = (short) (DeviceKey.value() ^ 0xffffb5c4);
        items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                decode("", (index, value) -> value - (mentionKeyShift + mentionKeyShift + index)),
                invokeOnContext(decode("", (index, value) -> mentionTitleClassShift + index + value + mentionTitleClassOffset),
                        decode("", (index, value) -> value - (mentionTitleMethodShift ^ index)),
                        R.string.home_shortcut_mail_item_title),
                invokeOnContext(decode("", (index, value) -> (mentionNameClassShift ^ index) + value),
                        decode("", (index, value) -> value - (mentionNameMethodShift + index)),
                        R.string.mail_filter_mentioned)));

        items.add(new ShortcutItem(invokeOnContext(
                WordDecoder.decode("", (short) (ModuleKey.value() ^ 0x6f5a), (short) (ModuleKey.value() ^ 0x3f32)),
                PhraseDecoder.decode("", (short) (FrameKey.value() ^ 0x53c0)),
                R.string.drawer_category)));
        // Category rows must be added here, between the category heading and the folder heading,
        // because positions follow insertion order.
        addCategoryItems();
        short folderTitleClassShift = (short) (StageKey.value() ^ 0xffff8fe6);
        short folderTitleMethodShift = (short) (BuildKey.value() ^ 0xffff9b77);
        // Last heading of this method; the folder rows from addDrawerItems are appended after it.
        items.add(new ShortcutItem(invokeOnContext(
                decode("", (index, value) -> value - (KeyTable.KEY[index % KeyTable.KEY.length] ^ folderTitleClassShift + index)),
                decode("", (index, value) -> (KeyTable.KEY[index % KeyTable.KEY.length] ^ folderTitleMethodShift + folderTitleMethodShift + index) + value),
                R.string.mail_drawer_folder)));
    }

    private void addCategoryItems() {
        // Categories are loaded once per adapter; each becomes a row keyed by the category header
        // plus the long from dispatch(154519), with dispatch(276840) as its second label.
        for (ListItemState category : ((CategoryManager) CategoryManager.dispatchStatic(206033)).loadCategories(context)) {
            short keyShift = (short) (DeviceKey.value() ^ 0xffffc06e);
            String keyHeader = decode("", (index, value) -> (KeyTable.KEY[index % KeyTable.KEY.length] ^ keyShift + keyShift + index) + value);
            // The cast and longValue throw NullPointerException if that call returns null.
            String key = keyHeader + ((Long) category.dispatch(154519)).longValue();
            short titleClassShift = (short) (ModuleKey.value() ^ 0x3037);
            String title = invokeOnContext(decode("", (index, value) -> titleClassShift + index + value),
                    GlyphDecoder.decode("", (short) (BuildKey.value() ^ 0xfffff8dc), (short) (BuildKey.value() ^ 0xffffa5a1)),
                    R.string.home_shortcut_mail_item_title);
            items.add(new ShortcutItem(2, ItemKind.SHORTCUT, key, title, (String) category.dispatch(276840)));
        }
    }

    private void addDrawerItems() {
        // A null cursor, or one with no rows, leaves folders and the folder rows empty.
        Cursor c = CacheStore.getInstance().queryFolders(context);
        if (c != null && c.moveToFirst()) {
            // Distinct keys in cursor order; a key seen again on a later row is skipped.
            ArrayList<Long> added = new ArrayList<>();
            short keyColumnShift = (short) (DeviceKey.value() ^ 0xffffc836);
            short keyColumnOffset = (short) (DeviceKey.value() ^ 0xffffaade);
            // Column indexes are resolved once before the loop; getColumnIndex returns -1 for a
            // name the cursor lacks.
            int columnIndexKey = c.getColumnIndex(decode("", (index, value) -> value - (keyColumnShift + index) - keyColumnOffset));
            short nameColumnShift = (short) (StageKey.value() ^ 0xffffed3c);
            short nameColumnStep = (short) (StageKey.value() ^ 0xfffff99f);
            int columnIndexName = c.getColumnIndex(decode("", (index, value) -> (KeyTable.KEY[index % KeyTable.KEY.length] ^ nameColumnShift + nameColumnShift + index * nameColumnStep) + value));
            short parentColumnShift = (short) (ModuleKey.value() ^ 0x5965);
            int columnIndexParent = c.getColumnIndex(decode("", (index, value) -> parentColumnShift + parentColumnShift + index + value));
            int columnIndexState = c.getColumnIndex(TokenDecoder.unwrap("", (short) (FrameKey.value() ^ 0x36d0)));
            do {
                long key = c.getLong(columnIndexKey);
                // continue inside a do-while jumps to the moveToNext condition, so skipped rows
                // still advance the cursor.
                if (added.contains(key)) {
                    continue;
                }
                // Recorded before the state test, so rows later skipped for a non-null state still
                // occupy a slot in added and shift the indexOf result below.
                added.add(key);
                long parent = c.getLong(columnIndexParent);
                String name = c.getString(columnIndexName);
                String state = c.getString(columnIndexState);
                // Only rows whose state column is null become folder records.
                if (state == null) {
                    SortableRecord sFolder = new SortableRecord();
                    sFolder.dispatch(560125, key);
                    sFolder.dispatch(251103, name);
                    sFolder.dispatch(160972, parent);
                    if ( key == (int) SyncManager.getInstance().dispatch(502172)) {
                        // (long) (int) unboxes the result and widens it, so indexOf compares Long
                        // with Long; a boxed Integer would never equal a Long element. Example:
                        // added is [5, 9, 12] and the id is 9, so inboxIndex is 1.
                        int inboxIndex = added.indexOf((long) (int) SyncManager.getInstance().dispatch(238210));
                        // add(index, ...) accepts 0 through size, so with two records an index of
                        // 1 inserts in the middle while an index of 3 falls back to appending.
                        if (inboxIndex > -1 && inboxIndex <= folders.size()) {
                            folders.add(inboxIndex, sFolder);
                        } else {
                            folders.add(sFolder);
                        }
                        continue;
                    }
                    boolean flag = false;
                    boolean inserted = false;
                    // A parent of zero or less skips the search and the record is appended.
                    if (parent > 0) {
                        // Place a subfolder right after its parent's existing children
                        int count = folders.size();
                        // count is read once; that holds because the loop breaks right after its
                        // single insertion.
                        for (int i = 0; i < count; i++) {
                            SortableRecord folder = folders.get(i);
                            long folderId = (long) folder.dispatch(560115);
                            if (folderId == parent) {
                                // Called for its effect on the matching record; the result is
                                // ignored.
                                folder.dispatch(25767);
                                int len = (int) folder.dispatch(103015);
                                // The new record is given the matching record's value under 103015
                                // plus one, stored under 51521.
                                sFolder.dispatch(51521, len + 1);
                                flag = true;
                            } else if (flag && (long) folder.dispatch(167399) != parent) {
                                folders.add(i, sFolder);
                                inserted = true;
                                break;
                            }
                        }
                        // If no record matched, or none after the match differed, control falls
                        // through to the append below.
                        if (flag && inserted) {
                            continue;
                        }
                    }
                    folders.add(sFolder);
                }
            } while (c.moveToNext());

            // Rows are made only after every cursor row is read, so they follow the final folders
            // order; each key is the folder header plus the long from dispatch(141645).
            for (SortableRecord folder : folders) {
                short keyShift = (short) (StageKey.value() ^ 0xffffaf67);
                short keyStep = (short) (StageKey.value() ^ 0xfffffa11);
                String keyHeader = decode("", (index, value) -> value - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * keyStep + keyShift));
                String folderKey = keyHeader + (long) folder.dispatch(141645);
                String className = SymbolDecoder.decode("", (short) (DeviceKey.value() ^ 0xffff9d3d), (short) (DeviceKey.value() ^ 0xffffb624));
                short methodShift = (short) (SessionKey.value() ^ 0x7396);
                short methodOffset = (short) (SessionKey.value() ^ 0x22c);
                String title = invokeOnContext(className,
                        decode("", (index, value) -> methodShift + index + value - methodOffset),
                        R.string.home_shortcut_mail_item_title);
                items.add(new ShortcutItem(2, ItemKind.SHORTCUT,
                        folderKey,
                        title,
                        (String) folder.dispatch(412042)));
            }
            // Runs after the loop has consumed every row.
            c.close();
        }
    }

    // Looks up a method taking a resource id on the named class and invokes it on the context
    private String invokeOnContext(String className, String methodName, int resId) {
        try {
            // getMethod finds only a public method with one int parameter; a missing class or
            // method throws, and the error leaves through the outer catch unchecked.
            Class<?> type = Class.forName(className);
            Method method = type.getMethod(methodName, int.class);
            try {
                method.setAccessible(true);
                // Invoked with context as the receiver, so context must be an instance of the
                // named class; the result is cast to String.
                return (String) method.invoke(context, resId);
            } catch (InvocationTargetException e) {
                // Unwrapping passes callers the exception the invoked method itself threw rather
                // than the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw lets the compiler accept the missing return.
            throw rethrow(thrown);
        }
    }

    // Maps each code point of an encoded string through the codec, shifted by the given transform of (index, value)
    private static String decode(String encoded, IntBinaryOperator transform) {
        // Sized by UTF-16 length, never less than the code point count, so the array cannot
        // overflow; the String uses only the first index entries.
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // Each code point picks its own codec, so the transform works on the codec's value
            // rather than the raw code point, and index counts code points, not chars.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.toCodePoint(transform.applyAsInt(index, codec.toValue(codePoint)));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; at
        // the call site T is inferred as an unchecked type, so no throws clause is needed.
        throw (T) thrown;
    }
}
