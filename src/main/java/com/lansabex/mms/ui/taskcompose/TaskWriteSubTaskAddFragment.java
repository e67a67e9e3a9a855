/*
 * Runs a screen where the user writes one sub-task, picks its assignees in a receiver picker
 * activity and sets a due date in a stacked due-date fragment, then hands everything back to the
 * host activity as a result Intent. onCreateView inflates the layout, reads the arguments and
 * fills the views, then attaches a TextWatcher that caps the text at 300 characters and turns the
 * OK item on or off. Assignees come back through onActivityResult with request code 1002, and
 * dates come back through the onDatesSelected callback that the due-date fragment calls on this
 * listener. OK calls submitResult, which packs index, text, receivers, date and time into the
 * result before leaving. Extra keys, fragment tags and service names are built at runtime by
 * per-character Codec loops, and static accessors give the anonymous listeners access to private
 * members.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.receiveradd.ReceiverAddListUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.ui.HashUtil;
import app.ui.KnoxToast;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.TaskCooperateTipsFragment;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.IoUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.ThemeResources;
import app.ui.TaskTextFormatter;

/*
 * 实现受邀人选择和到期日设置
 */
public class TaskWriteSubTaskAddFragment extends Fragment
    implements TaskWriteDueDateFragmentProjectTaskListener {

  /**
   * Request code for startActivityForResult in openReceiverPicker; onActivityResult compares
   * against the literal 1002, so the two must change together.
   */
  public static final int receiverRequestCode = 1002;
  /**
   * Item id of the OK menu entry added in setupToolbar; the toolbar click listener checks the
   * literal 10, not this constant.
   */
  public static final int menuOkId = 10;
  /**
   * Both constants are assigned once, in the static initializer below.
   */
  public static final String decodedText;
  public static final String decodedExtraText;

  /**
   * Worker ids from the arguments, defaulting to "". The assignee row uses it to pick the boolean
   * flag passed to the picker, and a non-empty value is also sent as an extra.
   */
  public String workerIds = "";
  public EditText subTaskEditText;
  public View rootView;
  public Toolbar toolbar;
  public MenuItem okMenuItem;
  /**
   * Read from the arguments with a default of -1 and put back unchanged into the result Intent by
   * submitResult.
   */
  public int taskIndex;
  /**
   * Set to true by the OK handler just before submitResult runs.
   */
  public boolean submitting;
  /**
   * Receivers shown in the assignee row and handed to the picker. Duplicates are removed when it
   * is loaded, and a picker result clears and refills this same list object instead of replacing
   * it.
   */
  public ArrayList<EmailAddressInfo> receiverList;
  /**
   * Raw date and time last given to onDatesSelected. loadArguments seeds them from the arguments,
   * openDueDatePicker passes them in as the starting values, and submitResult returns them.
   */
  public String dueDateValue = "";
  public String dueTime = "";
  /**
   * Argument flag, false by default. When true, onDatesSelected passes the sub-task text and tag
   * to the formatter, and the due-date fragment is created with its last option enabled.
   */
  public boolean dueDateEditable;
  public String subTaskText;
  /**
   * Holds the argument text until onCreateView puts it into the editor; submitResult then
   * overwrites it with the current editor text.
   */
  public String subTaskTextCopy;
  public String initialText;
  public TextView dueDateView;
  public String dueDateTag;
  public TextView workerText;
  /**
   * Time of the last accepted OK tap, in System.currentTimeMillis() units; zero until the first
   * tap.
   */
  public long lastClickTime;
  /**
   * True while afterTextChanged writes the saved text back, so the watcher callbacks caused by
   * that setText skip the length checks.
   */
  public boolean suppressTextWatch;
  /**
   * Cursor position to restore after over-long text is cut; set only when a cut happens.
   */
  public int cursorPosition;
  /**
   * Last accepted editor text. afterTextChanged puts it back whenever the editor holds something
   * else.
   */
  public String lastText;
  public InputMethodManager inputMethodManager;

  // 运行时解码常量字符串
  static {
    int seed = RandomSource.nextInt();
    int mask = (0x448b3d4e | 0x5e19c74c) & (~1149975886 | ~1578747724);
    // Both keys are cast to short, so only the low 16 bits of each mixed value take part in the
    // per-character shift.
    short keyA = (short)(RandomSource3.nextInt() ^ (~-1176259691 & seed | ~seed & 0xb9e3b395));
    short keyB = (short)(RandomSource3.nextInt() ^ (mask | 0x1a92a3e9) & (~mask | ~445817833));
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int length = 0;
    // Each code point is read through the Codec chosen for it, shifted, and re-encoded by that
    // same Codec, so the result is built one code point at a time.
    while (stream.hasNext()) {
      int ch = stream.next();
      Codec codec = Codec.forCodePoint(ch);
      int value = codec.decode(ch);
      int sum = keyA;
      int carry = length;
      // 以位运算完成加法
      while (carry != 0) {
        // Adds keyA and length with XOR and carry until no carry is left. For keyA 5 and length 3:
        // sum 6 carry 2, then sum 4 carry 4, then sum 0 carry 8, then sum 8 carry 0, which gives
        // 8.
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Each output value is the decoded value minus (keyA + index) minus keyB; length is both the
      // position and the count of codes filled so far.
      codes[length] = codec.encode(value - sum - keyB);
      length++;
    }
    decodedText = new String(codes, 0, length);
    int xorMask = 0x544f8649 ^ 0x544f880f;
    int slot = SlotStore.nextInt();
    decodedExtraText = CryptoUtils.deobfuscateB("", (short)(~xorMask & slot | ~slot & xorMask), (short)(SlotStore.nextInt() ^ (0x1678624 ^ 0x1678c1d)));
  }

  /**
   * Returns true when less than 1000 ms have passed since the last accepted tap. The timestamp is
   * updated only when the tap is accepted, so repeated fast taps do not extend the window:
   * accepted at 0, a tap at 600 is rejected, and a tap at 1200 is accepted and stores 1200.
   */
  public boolean isDoubleClick()
  {
    long whenMs = System.currentTimeMillis();
    if (whenMs - this.lastClickTime < 1000L) {
      return true;
    }
    this.lastClickTime = whenMs;
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only picker results are handled. -1 is Activity.RESULT_OK, so a cancelled pick leaves
    // receiverList as it was.
    if (requestCode == 1002) {
      if (resultCode == -1) {
        onWorkersSelected(data);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Inflated with no parent, so the layout params of the root view are not applied; the top
    // padding below moves the content under the status bar.
    this.rootView = inflater.inflate(R.layout.sub_task_add_main, null);
    this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
    this.rootView.setTag(R.id.layout_amin_type, Integer.valueOf(2));
    this.subTaskEditText = ((EditText)this.rootView.findViewById(R.id.sub_task_edit_text));
    this.subTaskEditText.setHint(R.string.task_write_subject_lower_task_hint);
    setupToolbar();
    this.workerText = ((TextView)this.rootView.findViewById(R.id.task_write_add_worker_text));
    this.dueDateView = ((TextView)this.rootView.findViewById(R.id.task_write_spinner_due_date));
    // Tapping the due-date row hides the keyboard and stacks the due-date fragment (see
    // openDueDatePicker).
    this.rootView.findViewById(R.id.task_write_add_due_date_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TaskWriteSubTaskAddFragment.openDueDate(TaskWriteSubTaskAddFragment.this);
      }
    });
    this.rootView.findViewById(R.id.task_write_add_worker_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Whether worker ids are present decides which boolean flag key the picker receives; the
        // ids themselves are passed only in the first case.
        if ((TaskWriteSubTaskAddFragment.getWorkerIds(TaskWriteSubTaskAddFragment.this) != null) && (!TaskWriteSubTaskAddFragment.getWorkerIds(TaskWriteSubTaskAddFragment.this).isEmpty())) {
          TaskWriteSubTaskAddFragment.this.openReceiverPicker(ObfuscatedStrings3.decodeWithKey("", (short)(RandomSource2.nextInt2() ^ 0xffff9dd5)), TaskWriteSubTaskAddFragment.getWorkerIds(TaskWriteSubTaskAddFragment.this));
        }
        else {
          TaskWriteSubTaskAddFragment.this.openReceiverPicker(SystemCheckUtils.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x1e8c), (short)(SeedGenerator.nextInt() ^ 0x21e4)), "");
        }
      }
    });
    // loadArguments must run before setEditTextContent, because it is the only place that fills
    // subTaskTextCopy, receiverList and the date fields.
    if (getArguments() != null) {
      loadArguments();
    }
    setupAssigneeInfoArrow();
    // Called before setupEditText attaches its TextWatcher, so setting the initial text does not
    // pass through the 300-character check or the OK-button update.
    setEditTextContent(this.subTaskTextCopy);
    FragmentActivity activity = getActivity();
    short serviceKeyA = (short)(RuntimeState.nextInt() ^ 0xffffe557);
    short serviceKeyB = (short)(RuntimeState.nextInt() ^ 0xffffcccd);
    int[] serviceCodes = new int["".length()];
    CharStream serviceStream = new CharStream("");
    int serviceLength = 0;
    while (serviceStream.hasNext()) {
      int ch = serviceStream.next();
      Codec codec = Codec.forCodePoint(ch);
      // The service name is built one code point at a time as keyA + index + decoded value - keyB,
      // and the service is cast to InputMethodManager and kept in a field.
      serviceCodes[serviceLength] = codec.encode(serviceKeyA + serviceLength + codec.decode(ch) - serviceKeyB);
      serviceLength++;
    }
    this.inputMethodManager = ((InputMethodManager)activity.getSystemService(new String(serviceCodes, 0, serviceLength)));
    setupEditText();

    this.rootView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Returning false lets the event carry on to other handlers
        // after handleBack has run.
        if (event.getKeyCode() == 4) {
          TaskWriteSubTaskAddFragment.goBack(TaskWriteSubTaskAddFragment.this);
        }
        return false;
      }
    });
    return this.rootView;
  }

  /**
   * Opens the receiver picker, passing the current receivers, the given type key set to true, an
   * int mode extra of 1 and a boolean extra set to false. The result comes back to
   * onActivityResult under request code 1002.
   */
  public void openReceiverPicker(String type, String workerIds) {
    Intent intent = new Intent(getActivity(), ReceiverAddListUI.class);
    intent.putParcelableArrayListExtra(HashUtil.decodeString("", (short)(RuntimeState.nextInt() ^ 0xffffc34b), (short)(RuntimeState.nextInt() ^ 0xffffe1c8)), this.receiverList);
    intent.putExtra(type, true);
    short modeKey = (short)(SlotStore.nextInt() ^ 0xe28);
    int[] modeCodes = new int["".length()];
    CharStream modeStream = new CharStream("");
    int modeLength = 0;
    while (modeStream.hasNext()) {
      int ch = modeStream.next();
      Codec codec = Codec.forCodePoint(ch);
      // The shift for each position is modeKey XOR index; with a key of 5 at index 2, 7 is
      // subtracted from the decoded value.
      modeCodes[modeLength] = codec.encode(codec.decode(ch) - (modeKey ^ modeLength));
      modeLength++;
    }
    intent.putExtra(new String(modeCodes, 0, modeLength), 1);
    intent.putExtra(ObfuscatedStrings3.decode("", (short)(MersenneRandom.nextInt() ^ 0x555a)), false);
    // The worker-ids extra is added only when ids exist, so the picker gets no such key in the
    // empty case.
    if (!workerIds.isEmpty()) {
      short workerKey = (short)(SeedGenerator.nextInt() ^ 0x1d03);
      int[] workerCodes = new int["".length()];
      CharStream workerStream = new CharStream("");
      int workerLength = 0;
      while (workerStream.hasNext()) {
        int ch = workerStream.next();
        Codec codec = Codec.forCodePoint(ch);
        workerCodes[workerLength] = codec.encode(codec.decode(ch) - (workerKey + workerLength));
        workerLength++;
      }
      intent.putExtra(new String(workerCodes, 0, workerLength), workerIds);
    }
    PayloadLoader.reviveStaleWorkers();
    startActivityForResult(intent, 1002);
  }

  @Override
  public void onDatesSelected(String date, String time)
  {
    String showDueDate;

    // An empty time shows the "no due date" text whatever the date is, but the raw date is still
    // stored below.
    if (time.isEmpty()) {
      showDueDate = getString(R.string.task_due_date_nothing);
    }
    else
    {
      String subTaskText = "";
      String dueDateTag = "";

      // The sub-task text and tag reach the formatter only when the due date is editable;
      // otherwise the formatter gets empty strings.
      if (this.dueDateEditable) {
        subTaskText = this.subTaskText;
        dueDateTag = this.dueDateTag;
      }
      showDueDate = (String)TaskTextFormatter.dispatchStatic(373420, getContext(), date, time, subTaskText, dueDateTag);
    }

    this.dueDateView.setText(showDueDate);
    this.dueDateValue = date;
    this.dueTime = time;
  }

  /**
   * The OK item is enabled only when the trimmed text is non-empty, so "   " leaves it disabled.
   * Its whole title is recolored with the theme primary blue or hint color to match.
   */
  private void updateOkButtonState(CharSequence s) {
    boolean enabled = s.toString().trim().length() > 0;

    if (enabled) {
      CharSequence titleText = this.okMenuItem.getTitle();
      SpannableString bold = new SpannableString(titleText);
      int primaryBlue = ((Integer)ThemeResources.getInstance().dispatch(624490, getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue();
      bold.setSpan(new ForegroundColorSpan(primaryBlue), 0, bold.length(), 0);
      this.okMenuItem.setTitle(bold);
    }
    else {
      CharSequence titleText = this.okMenuItem.getTitle();
      SpannableString bold = new SpannableString(titleText);
      int hintColor = ((Integer)ThemeResources.getInstance().dispatch(572986, getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue();
      bold.setSpan(new ForegroundColorSpan(hintColor), 0, bold.length(), 0);
      this.okMenuItem.setTitle(bold);
    }
    // The enabled state is set after the title, and the toolbar click handler reads it back to
    // ignore taps while disabled.
    this.okMenuItem.setEnabled(enabled);
  }

  /**
   * Builds the result from the current editor text and state. setResult must come before
   * onBackPressed so the result is already in place when the back press closes the activity.
   */
  private void submitResult()
  {
    Intent result = new Intent();
    result.putExtra(DocFileUtils.decodeLabel("", (short)(SlotStore.nextInt() ^ 0x6388)), this.taskIndex);
    // The text is copied from the editor at submit time, so any text the TextWatcher has cut back
    // is what gets returned.
    this.subTaskTextCopy = this.subTaskEditText.getText().toString();
    short textKey = (short)(SeedGenerator.nextInt() ^ 0x5f01);
    int[] textCodes = new int["".length()];
    CharStream textStream = new CharStream("");
    int textLength = 0;
    while (textStream.hasNext()) {
      int ch = textStream.next();
      Codec codec = Codec.forCodePoint(ch);
      // The offset for each position is three times textKey plus the index.
      textCodes[textLength] = codec.encode(codec.decode(ch) - (textKey + textKey + textKey + textLength));
      textLength++;
    }
    result.putExtra(new String(textCodes, 0, textLength), this.subTaskTextCopy);
    short listKeyA = (short)(MersenneRandom.nextInt() ^ 0x4c91);
    short listKeyB = (short)(MersenneRandom.nextInt() ^ 0x4674);
    int[] listCodes = new int["".length()];
    CharStream listStream = new CharStream("");
    int listLength = 0;
    while (listStream.hasNext()) {
      int ch = listStream.next();
      Codec codec = Codec.forCodePoint(ch);
      // Because + and * bind tighter than ^, the offset is KEYS[i % KEYS.length] XOR (i * listKeyB
      // + listKeyA), with the key table reused in a cycle for long inputs.
      listCodes[listLength] = codec.encode(codec.decode(ch) - (DecodeTable.KEYS[listLength % DecodeTable.KEYS.length] ^ listLength * listKeyB + listKeyA));
      listLength++;
    }
    result.putParcelableArrayListExtra(new String(listCodes, 0, listLength), this.receiverList);
    result.putExtra(ReflectionStrings.decodeShiftSum("", (short)(SplitMixGenerator.nextInt() ^ 0xffffb191), (short)(SplitMixGenerator.nextInt() ^ 0xffff996b)), this.dueDateValue);
    result.putExtra(BundleParser.decodeText("", (short)(RandomSource3.nextInt() ^ 0x2036), (short)(RandomSource3.nextInt() ^ 0x2d5c)), this.dueTime);
    // -1 is Activity.RESULT_OK.
    getActivity().setResult(-1, result);
    getActivity().onBackPressed();
  }

  /**
   * Copies the argument bundle into fields and views, then shows the initial due date through
   * onDatesSelected.
   */
  private void loadArguments() {
    Bundle arguments = getArguments();
    short indexKeyA = (short)(RandomSource.nextInt() ^ 0xffffe678);
    short indexKeyB = (short)(RandomSource.nextInt() ^ 0xffff9368);
    int[] indexCodes = new int["".length()];
    CharStream indexStream = new CharStream("");
    int indexLength = 0;
    while (indexStream.hasNext()) {
      int ch = indexStream.next();
      Codec codec = Codec.forCodePoint(ch);
      // The key for each position is indexKeyA + index + indexKeyB, added to the decoded value.
      indexCodes[indexLength] = codec.encode(indexKeyA + indexLength + codec.decode(ch) + indexKeyB);
      indexLength++;
    }
    // -1 is the default when no index is supplied.
    this.taskIndex = arguments.getInt(new String(indexCodes, 0, indexLength), -1);
    this.workerIds = getArguments().getString(IoUtils.unscrambleText("", (short)(MersenneRandom.nextInt() ^ 0x5eb9)), "");
    // This string has no default and may be null; setEditTextContent accepts null.
    this.initialText = (this.subTaskTextCopy = getArguments().getString(ObfuscatedStrings3.decode("", (short)(SeedGenerator.nextInt() ^ 0x3ea9))));
    ArrayList addresses = getArguments().getParcelableArrayList(DecodeTable.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xffff88ca)));

    // LinkedHashSet keeps the first occurrence of each address in its original order, based on
    // EmailAddressInfo equals and hashCode, so [a, b, a] becomes [a, b]. A missing or empty list
    // becomes a new empty list, which keeps clear and addAll in onWorkersSelected working.
    if ((addresses != null) && (addresses.size() > 0)) {
      ArrayList addressesWithoutDUplicate = new ArrayList();
      LinkedHashSet<EmailAddressInfo> set = new LinkedHashSet<>();
      set.addAll(addresses);
      addressesWithoutDUplicate.addAll(set);
      this.receiverList = addressesWithoutDUplicate;
      showWorkers(addressesWithoutDUplicate);
    }
    else {
      this.receiverList = new ArrayList();
    }
    Bundle dateArguments = getArguments();
    short dateKey = (short)(SplitMixGenerator.nextInt() ^ 0xffff95c8);
    int[] dateCodes = new int["".length()];
    CharStream dateStream = new CharStream("");
    int dateLength = 0;
    while (dateStream.hasNext()) {
      int ch = dateStream.next();
      Codec codec = Codec.forCodePoint(ch);
      // Offset per position is twice dateKey plus the index.
      dateCodes[dateLength] = codec.encode(codec.decode(ch) - (dateKey + dateKey + dateLength));
      dateLength++;
    }
    // Missing date and time default to "", and an empty time makes onDatesSelected show the "no
    // due date" text.
    String date = dateArguments.getString(new String(dateCodes, 0, dateLength), "");
    Bundle timeArguments = getArguments();
    short timeKeyA = (short)(RandomSource.nextInt() ^ 0xffff966b);
    short timeKeyB = (short)(RandomSource.nextInt() ^ 0xffff98f2);
    int[] timeCodes = new int["".length()];
    CharStream timeStream = new CharStream("");
    int timeLength = 0;
    while (timeStream.hasNext()) {
      int ch = timeStream.next();
      Codec codec = Codec.forCodePoint(ch);
      // Parsed as (index * timeKeyB) XOR timeKeyA, because * binds tighter than ^.
      timeCodes[timeLength] = codec.encode(codec.decode(ch) - (timeLength * timeKeyB ^ timeKeyA));
      timeLength++;
    }
    String time = timeArguments.getString(new String(timeCodes, 0, timeLength), "");
    Bundle editableArguments = getArguments();
    short editableKey = (short)(RuntimeState.nextInt() ^ 0xffffb9fd);
    int[] editableCodes = new int["".length()];
    CharStream editableStream = new CharStream("");
    int editableLength = 0;
    while (editableStream.hasNext()) {
      int ch = editableStream.next();
      Codec codec = Codec.forCodePoint(ch);
      editableCodes[editableLength] = codec.encode(editableKey + editableKey + editableKey + editableLength + codec.decode(ch));
      editableLength++;
    }
    this.dueDateEditable = editableArguments.getBoolean(new String(editableCodes, 0, editableLength), false);
    // subTaskText and dueDateTag are read before onDatesSelected below, which uses them when
    // dueDateEditable is true.
    this.subTaskText = getArguments().getString(ReflectionStrings.decodeXor("", (short)(RandomSource2.nextInt2() ^ 0xffffc101)), "");
    this.dueDateTag = getArguments().getString(DocFileUtils.decodeText("", (short)(RandomSource3.nextInt() ^ 0x3882)), "");
    onDatesSelected(date, time);
  }

  /**
   * Sets up the toolbar: a close icon that acts like back, a title, and an OK item that starts out
   * disabled.
   */
  private void setupToolbar() {
    this.toolbar = ((Toolbar)this.rootView.findViewById(R.id.sub_task_add_toolbar));
    this.toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
    this.toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
    this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        TaskWriteSubTaskAddFragment.goBack(TaskWriteSubTaskAddFragment.this);
      }
    });
    this.toolbar.setTitle(R.string.task_add_sub_compose);
    this.toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
    this.toolbar.setTitleTextColor(((Integer)ThemeResources.getInstance().dispatch(70822, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
    this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // The OK path runs only when the item is enabled and the tap is not within 1000 ms of the
        // last accepted one. Returning false in every case leaves no further handling blocked.
        if (item.getItemId() == 10) {
          if (!TaskWriteSubTaskAddFragment.getOkMenuItem(TaskWriteSubTaskAddFragment.this).isEnabled()) {
            return false;
          }
          if (TaskWriteSubTaskAddFragment.this.isDoubleClick()) {
            return false;
          }
          TaskWriteSubTaskAddFragment.runPlaceholder(TaskWriteSubTaskAddFragment.this);
          TaskWriteSubTaskAddFragment.setSubmitting(TaskWriteSubTaskAddFragment.this, true);

          TaskWriteSubTaskAddFragment.callSubmitResult(TaskWriteSubTaskAddFragment.this);
        }
        return false;
      }
    });
    // The item is added with group 0, id 10 and order 0; the check below covers a null return
    // before it is styled.
    this.okMenuItem = this.toolbar.getMenu().add(0, 10, 0, getString(R.string.action_menu_ok));
    if (this.okMenuItem == null) {
      return;
    }
    String titleText = getString(R.string.action_menu_ok);
    SpannableString bold = new SpannableString(titleText);
    // The item starts with the hint color and disabled, and only updateOkButtonState enables it
    // once the text is non-empty.
    int hintColor = ((Integer)ThemeResources.getInstance().dispatch(502168, getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue();
    bold.setSpan(new ForegroundColorSpan(hintColor), 0, bold.length(), 0);
    this.okMenuItem.setTitle(bold);
    this.okMenuItem.setEnabled(false);
    if (this.okMenuItem.getIcon() != null) {
      // Alpha 50 of 255 dims the icon. mutate keeps the change from reaching other users of the
      // same drawable.
      this.okMenuItem.getIcon().mutate().setAlpha(50);
    }
    // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so OK stays on the toolbar rather than in the overflow
    // menu.
    this.okMenuItem.setShowAsAction(2);
    this.okMenuItem.setVisible(true);
  }

  /**
   * Has no body; the OK handler calls it just before submitting.
   */
  private void placeholderHook() {
  }

  //返回上一级fragment
  private void handleBack() {
    // Without an attached activity the back action does nothing.
    if (getActivity() == null) {
      return;
    }
    FragmentManager manager = getFragmentManager();
    // When fragments are stacked above this screen, the top one is popped. If it is the due-date
    // fragment, it is popped only when applyDates returns true, so that fragment can keep itself
    // open.
    if (manager.getBackStackEntryCount() > 0) {
      short tagKey = (short)(MersenneRandom.nextInt() ^ 0x664d);
      int[] tagCodes = new int["".length()];
      CharStream tagStream = new CharStream("");
      int tagLength = 0;
      while (tagStream.hasNext()) {
        int ch = tagStream.next();
        Codec codec = Codec.forCodePoint(ch);
        tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(ch));
        tagLength++;
      }
      // The lookup finds the due-date fragment only when this tag equals the one openDueDatePicker
      // adds it under; any other result takes the plain pop branch.
      Fragment topFragment = manager.findFragmentByTag(new String(tagCodes, 0, tagLength));

      if ((topFragment instanceof TaskWriteDueDateFragmentProjectTask)) {
        boolean applied = ((TaskWriteDueDateFragmentProjectTask)topFragment).applyDates();

        if (applied) {
          PayloadLoader.reviveStaleWorkers();
          manager.popBackStack();
        }
      }
      else {
        PayloadLoader.reviveStaleWorkers();
        manager.popBackStack();
      }
    }
    else {
      // With nothing stacked, the activity is closed through the back press with RESULT_OK and no
      // data Intent.
      getActivity().setResult(-1);
      getActivity().onBackPressed();
    }
  }

  private void setupAssigneeInfoArrow() {
    ImageView infoArrow = (ImageView)this.rootView.findViewById(R.id.task_assignee_info_arrow);

    // 8 is View.GONE, so the arrow starts hidden, though its click listener is still set.
    infoArrow.setVisibility(8);
    infoArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // On click it hides the keyboard through a reflective service lookup, then adds the
        // cooperation tips fragment into task_write_main_frame on the back stack.
        try {
          Context context = TaskWriteSubTaskAddFragment.this.getContext();
          String serviceName = CryptoUtils.decodeStringA("", (short)(MersenneRandom.nextInt() ^ 0xea5));
          Class<?> contextClass = Class.forName(ReflectionStrings.decodeXor("", (short)(SeedGenerator.nextInt() ^ 0x4254)));
          Class[] parameterTypes = { Class.forName(DocFileUtils.decodeText("", (short)(RandomSource.nextInt() ^ 0xffff876c))) };
          Object[] parameters = { serviceName };
          Method method = contextClass.getMethod(ObfuscatedStrings3.decodeIndexed("", (short)(MersenneRandom.nextInt() ^ 0x6e10)), parameterTypes);
          Object service;
          try {
            method.setAccessible(true);
            service = method.invoke(context, parameters);
          } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException lets the invoked method's own exception reach
            // the outer catch instead of the reflection wrapper.
            throw e.getCause();
          }
          InputMethodManager imm = (InputMethodManager)service;
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

          FragmentManager supportFragmentManager = TaskWriteSubTaskAddFragment.this.getActivity().getSupportFragmentManager();
          PayloadLoader.reviveStaleWorkers();
          FragmentTransaction ft = supportFragmentManager.beginTransaction();
          TaskCooperateTipsFragment tipsFragment = (TaskCooperateTipsFragment)TaskCooperateTipsFragment.newInstance(122327, true);
          short tagKeyA = (short)(MersenneRandom.nextInt() ^ 0x2a1);
          short tagKeyB = (short)(MersenneRandom.nextInt() ^ 0x6332);
          int[] tagCodes = new int["".length()];
          CharStream tagStream = new CharStream("");
          int tagLength = 0;
          while (tagStream.hasNext()) {
            int ch = tagStream.next();
            Codec codec = Codec.forCodePoint(ch);
            // Offset is (index * tagKeyB) XOR tagKeyA, added to the decoded value.
            tagCodes[tagLength] = codec.encode((tagLength * tagKeyB ^ tagKeyA) + codec.decode(ch));
            tagLength++;
          }

          ft.add(R.id.task_write_main_frame, tipsFragment, new String(tagCodes, 0, tagLength));
          ft.addToBackStack(null);
          // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
          ft.setTransition(4097);

          // commitAllowingStateLoss does not throw when it runs after the activity has saved its
          // state.
          ft.commitAllowingStateLoss();
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      // 绕过受检异常直接重新抛出
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
      }
    });
  }

  /**
   * Attaches a TextWatcher that keeps at most 300 characters, then focuses the editor and shows
   * the soft keyboard.
   */
  private void setupEditText()
  {
    if (this.subTaskEditText != null)
    {
      this.subTaskEditText.addTextChangedListener(new TextWatcher() {
        public String lastString = "";

        @Override
        public void onTextChanged(CharSequence c, int start, int before, int count) {
          if (!TaskWriteSubTaskAddFragment.getSuppressTextWatch(TaskWriteSubTaskAddFragment.this)) {
            String editable = c.toString();
            int strLength = editable.length();
            // On a paste that makes 305 characters, lastText becomes the first 300 and the cursor
            // target 300, and a toast is shown; afterTextChanged then writes that text back.
            if (strLength > 300) {
              String str = null;
              try {
                str = editable.substring(0, 300);
              }
              catch (Exception e) {
                e.printStackTrace();
              }
              TaskWriteSubTaskAddFragment.setCursorPosition(TaskWriteSubTaskAddFragment.this, str.length());
              TaskWriteSubTaskAddFragment.setLastText(TaskWriteSubTaskAddFragment.this, str);
              KnoxToast.makeTextFromResource(TaskWriteSubTaskAddFragment.this.getContext(), R.string.task_sub_task_size_maximum, 0).show();
            } else {
              // Text within the limit becomes the accepted text as it is, so afterTextChanged
              // finds no difference and leaves the editor alone.
              TaskWriteSubTaskAddFragment.setLastText(TaskWriteSubTaskAddFragment.this, c.toString());
            }
          }

          // The OK state is updated on every change, including the suppressed change made by the
          // write-back below.
          TaskWriteSubTaskAddFragment.updateOkButton(TaskWriteSubTaskAddFragment.this, c);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          this.lastString = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (!TaskWriteSubTaskAddFragment.getLastText(TaskWriteSubTaskAddFragment.this).equals(s.toString()) && 
            (!TaskWriteSubTaskAddFragment.getSuppressTextWatch(TaskWriteSubTaskAddFragment.this))) {
            // The flag is set around setText so the nested watcher callbacks skip the length check
            // and do not start another write-back.
            TaskWriteSubTaskAddFragment.setSuppressTextWatch(TaskWriteSubTaskAddFragment.this, true);
            TaskWriteSubTaskAddFragment.getEditText(TaskWriteSubTaskAddFragment.this).setText(TaskWriteSubTaskAddFragment.getLastText(TaskWriteSubTaskAddFragment.this));
            TaskWriteSubTaskAddFragment.getEditText(TaskWriteSubTaskAddFragment.this).setSelection(TaskWriteSubTaskAddFragment.getCursorPosition(TaskWriteSubTaskAddFragment.this));
            TaskWriteSubTaskAddFragment.setSuppressTextWatch(TaskWriteSubTaskAddFragment.this, false);
          }
        }
      });
      // Focus is requested before showSoftInput so the keyboard opens for this editor, and again
      // after setFocusableInTouchMode.
      this.subTaskEditText.requestFocus();

      FragmentActivity activity = getActivity();
      short serviceKeyA = (short)(RandomSource3.nextInt() ^ 0x4688);
      short serviceKeyB = (short)(RandomSource3.nextInt() ^ 0x6136);
      int[] serviceCodes = new int["".length()];
      CharStream serviceStream = new CharStream("");
      int serviceLength = 0;
      while (serviceStream.hasNext()) {
        int ch = serviceStream.next();
        Codec codec = Codec.forCodePoint(ch);
        // Offset is (index * serviceKeyB) XOR serviceKeyA, added to the decoded value.
        serviceCodes[serviceLength] = codec.encode((serviceLength * serviceKeyB ^ serviceKeyA) + codec.decode(ch));
        serviceLength++;
      }
      ((InputMethodManager)activity.getSystemService(new String(serviceCodes, 0, serviceLength))).showSoftInput(this.subTaskEditText, 0);

      this.subTaskEditText.setFocusableInTouchMode(true);
      this.subTaskEditText.requestFocus();
    }
  }

  //打开到期日picker界面
  private void openDueDatePicker()
  {
    // Hides the keyboard through a reflective service lookup, then stacks a due-date fragment
    // seeded with the current date and time, with this fragment as the receiver of
    // onDatesSelected.
    try {
      Context context = getContext();
      short serviceKeyA = (short)(SplitMixGenerator.nextInt() ^ 0xffffd10b);
      short serviceKeyB = (short)(SplitMixGenerator.nextInt() ^ 0xffff9d4d);
      int[] serviceCodes = new int["".length()];
      CharStream serviceStream = new CharStream("");
      int serviceLength = 0;
      while (serviceStream.hasNext()) {
        int ch = serviceStream.next();
        Codec codec = Codec.forCodePoint(ch);
        // Each value is the decoded value minus (keyA + index) minus keyB.
        serviceCodes[serviceLength] = codec.encode(codec.decode(ch) - (serviceKeyA + serviceLength) - serviceKeyB);
        serviceLength++;
      }
      String serviceName = new String(serviceCodes, 0, serviceLength);
      short classKeyA = (short)(RuntimeState.nextInt() ^ 0xffffd111);
      short classKeyB = (short)(RuntimeState.nextInt() ^ 0xffff920a);
      int[] classCodes = new int["".length()];
      CharStream classStream = new CharStream("");
      int classLength = 0;
      while (classStream.hasNext()) {
        int ch = classStream.next();
        Codec codec = Codec.forCodePoint(ch);
        int value = codec.decode(ch);
        // Offset is KEYS[i % KEYS.length] XOR (2 * classKeyA + i * classKeyB), added to the
        // decoded value.
        classCodes[classLength] = codec.encode((DecodeTable.KEYS[classLength % DecodeTable.KEYS.length] ^ classKeyA + classKeyA + classLength * classKeyB) + value);
        classLength++;
      }
      Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
      Class[] parameterTypes = new Class[1];
      short parameterKey = (short)(RandomSource2.nextInt2() ^ 0xffffac5a);
      int[] parameterCodes = new int["".length()];
      CharStream parameterStream = new CharStream("");
      int parameterLength = 0;
      while (parameterStream.hasNext()) {
        int ch = parameterStream.next();
        Codec codec = Codec.forCodePoint(ch);
        parameterCodes[parameterLength] = codec.encode(parameterKey + parameterKey + parameterLength + codec.decode(ch));
        parameterLength++;
      }
      parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
      Object[] parameters = { serviceName };
      Method method = contextClass.getMethod(ObfuscatedStrings3.decodeMasked("", (short)(SeedGenerator.nextInt() ^ 0x606e)), parameterTypes);
      Object service;
      try {
        method.setAccessible(true);
        service = method.invoke(context, parameters);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      InputMethodManager imm = (InputMethodManager)service;
      // getView() supplies the window token that hideSoftInputFromWindow needs to find the
      // keyboard's target.
      imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

      boolean completedEnabled = this.dueDateEditable;
      // The last argument passes dueDateEditable on as the due-date fragment's final option.
      TaskWriteDueDateFragmentProjectTask dueDateFragment = TaskWriteDueDateFragmentProjectTask.createWithOptions(this, this.dueDateValue, this.dueTime, true, completedEnabled);
      FragmentManager fragmentManager = getFragmentManager();
      PayloadLoader.reviveStaleWorkers();
      FragmentTransaction transaction = fragmentManager.beginTransaction();

      // Call order inside a transaction does not matter before commit, so putting addToBackStack
      // before add still records the add on the back stack.
      transaction.addToBackStack(null);
      short tagKeyA = (short)(SplitMixGenerator.nextInt() ^ 0xffffe8ea);
      short tagKeyB = (short)(SplitMixGenerator.nextInt() ^ 0xffffe7b1);
      int[] tagCodes = new int["".length()];
      CharStream tagStream = new CharStream("");
      int tagLength = 0;
      while (tagStream.hasNext()) {
        int ch = tagStream.next();
        Codec codec = Codec.forCodePoint(ch);
        tagCodes[tagLength] = codec.encode(codec.decode(ch) - (DecodeTable.KEYS[tagLength % DecodeTable.KEYS.length] ^ tagLength * tagKeyB + tagKeyA));
        tagLength++;
      }
      // This tag is what handleBack looks up to let the due-date fragment refuse to close.
      transaction.add(R.id.details, dueDateFragment, new String(tagCodes, 0, tagLength));
      transaction.commitAllowingStateLoss();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void setEditTextContent(String textValue)
  {
    // Non-empty text puts the cursor at its end. Null or empty is passed straight to setText,
    // which shows an empty editor.
    if ((textValue != null) && (textValue.length() > 0)) {
      this.subTaskEditText.setText(textValue);
      this.subTaskEditText.setSelection(textValue.length());
    }
    else {
      this.subTaskEditText.setText(textValue);
    }
  }

  private void showWorkers(ArrayList<EmailAddressInfo> receiverList) {
    // The visible assignee text comes from TaskTextFormatter.buildAssigneeText; the list itself is
    // not changed here.
    StringBuffer names = TaskTextFormatter.buildAssigneeText(receiverList);
    this.workerText.setText(names);
  }

  private void onWorkersSelected(Intent data) {
    // The picker's list replaces the contents of receiverList in place, and the assignee row is
    // redrawn.
    ArrayList address = data.getParcelableArrayListExtra(ReflectionStrings.decodeShiftSum("", (short)(MersenneRandom.nextInt() ^ 0x2a92), (short)(MersenneRandom.nextInt() ^ 0x7ac0)));
    this.receiverList.clear();
    this.receiverList.addAll(address);
    showWorkers(this.receiverList);
  }

  /**
   * These static accessors let the anonymous listeners read and write private state through the
   * outer instance.
   */
  public static String getLastText(TaskWriteSubTaskAddFragment task) {
    return task.lastText;
  }

  public static String getWorkerIds(TaskWriteSubTaskAddFragment task) {
    return task.workerIds;
  }

  public static void setSuppressTextWatch(TaskWriteSubTaskAddFragment task, boolean suppressTextWatch) {
    task.suppressTextWatch = suppressTextWatch;
  }

  public static void setLastText(TaskWriteSubTaskAddFragment task, String lastText) {
    task.lastText = lastText;
  }

  /**
   * Used by both the toolbar close icon and the back key, so both go through handleBack.
   */
  public static void goBack(TaskWriteSubTaskAddFragment task) {
    task.handleBack();
  }

  public static int getCursorPosition(TaskWriteSubTaskAddFragment task) {
    return task.cursorPosition;
  }

  /**
   * Calls the empty hook just before submitting.
   */
  public static void runPlaceholder(TaskWriteSubTaskAddFragment task)
  {
    task.placeholderHook();
  }

  public static void callSubmitResult(TaskWriteSubTaskAddFragment task) {
    task.submitResult();
  }

  public static boolean getSuppressTextWatch(TaskWriteSubTaskAddFragment task) {
    return task.suppressTextWatch;
  }

  public static void openDueDate(TaskWriteSubTaskAddFragment task) {
    task.openDueDatePicker();
  }

  public static void updateOkButton(TaskWriteSubTaskAddFragment task, CharSequence s) {
    task.updateOkButtonState(s);
  }

  public static void setCursorPosition(TaskWriteSubTaskAddFragment task, int cursorPosition) {
    task.cursorPosition = cursorPosition;
  }

  public static EditText getEditText(TaskWriteSubTaskAddFragment task) {
    return task.subTaskEditText;
  }

  public static void setSubmitting(TaskWriteSubTaskAddFragment task, boolean submitting) {
    task.submitting = submitting;
  }

  public static MenuItem getOkMenuItem(TaskWriteSubTaskAddFragment task) {
    return task.okMenuItem;
  }

  // 绕过受检异常直接重新抛出
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
