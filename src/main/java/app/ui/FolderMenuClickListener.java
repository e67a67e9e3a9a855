/*
 * Opens a folder from the drawer when its menu entry is clicked. It copies the folder's id, name,
 * flag and path into the fragment reached through host.host. It then registers a
 * CountChangeListener that wraps this listener, and pushes a fragment whose title depends on
 * whether the stored name matches a keyword.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class FolderMenuClickListener implements View.OnClickListener {

  public final String folderName;

    public final String folderPath;

    public final boolean isMyFolder;

  public final int folderId;

  public final DrawerAdapter host;

  public Object dispatch(int i, Object... os) {
      return handleEvent(i, os);
    }

    public @Override
  void onClick(  View v) {
      handleEvent(621939,v);
  }

    public final MailboxViewHolder callback;

public FolderMenuClickListener(final DrawerAdapter adapter,int id,String name,boolean myFolder,String path,MailboxViewHolder actionCallback) {
    this.host = adapter;
    this.folderId = id;
    this.folderName = name;
    this.isMyFolder = myFolder;
    this.folderPath = path;
    callback=actionCallback;
}

// Routes a method code to its handler
private Object handleEvent(int methodId, Object... args){
  switch(methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())){

    case 3891:
        {
            View v = (View) args[0];
            // These fields must be set before the dispatch and title lookup below, which read
            // them; the name goes into accountId and the path into mode.
            host.host.folderId = folderId;
            host.host.accountId = folderName;
            host.host.filterFlags = isMyFolder;
            host.host.mode = folderPath;
            AbstractListFragment.dispatchStatic(418478, host.host, new CountChangeListener(this));
            // matchesKeyword tests the accountId assigned just above, so the title follows the
            // folder being opened.
            String title = host.host.matchesKeyword(host.host.accountId) ? host.host.getResources().getString(R.string.mail_myfolder_list) : host.host.getResources().getString(R.string.mail_drawer_folder);
            host.host.pushFragment(title, R.menu.mailbox_menu);
            return null;
        }

        default:return null;}
}}
