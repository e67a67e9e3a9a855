package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

/**
 * Fragment showing either a route list (MODE_DEFAULT2) or a list of lookup items (any other mode).
 * Framework callbacks forward into dispatchInternal, which picks a branch by the opcode modulo a
 * value computed at runtime.
 */
public class ApprovalRouteFragment extends LookupFragment3 {
  public static final int MODE_SEARCH   = 2020;
  public static final int MODE_DEFAULT2 = 1010;

  public RecyclerView           recyclerView2;
  public NestedScrollView       routeScrollView;
  public ConfigResponseParser   routeRequest      = null;
  public EntryBuilder           routeOptions      = null;
  /**
   * mode2 decides which list is visible. MODE_DEFAULT2 shows recyclerView2 inside routeScrollView.
   * Any other value shows recyclerViewContainer.
   */
  public int                    mode2             = MODE_DEFAULT2;
  public int                    selectedIndex     = -1;
  /**
   * routes is the filtered copy that the route adapter shows. Each search rebuilds it from
   * allRoutes, so allRoutes must keep the full set.
   */
  public ArrayList<ItemGroup>   routes            = new ArrayList<>();
  public ArrayList<ItemGroup>   allRoutes         = new ArrayList<>();
  // The route list's sections and their headers, emptied with the routes when new ones arrive.
  public ArrayList<ItemGroup>   sectionList       = new ArrayList<>();
  public ArrayList<ItemGroup>   headerList        = new ArrayList<>();
  /**
   * Index of the route whose members were last loaded into allItems before the selector opened; -1
   * until then.
   */
  public int                    pendingIndex      = -1;
  public Handler                searchHandler     = new ResultHandler(this);
  public Handler                saveHandler       = new ListUpdateHandler(this);

  /**
   * 인물 데이터 목록에서 비교 값과 일치하지 않는 항목의 닉네임을 이어 붙인 문자열을 반환한다.
   *
   * <p>각 닉네임 뒤에 고정 문자열을 덧붙이며, 결과가 두 글자 이상이면 마지막 한 글자를 제거한다.</p>
   *
   * @param list 인물 데이터 목록
   * @return 이어 붙인 닉네임 문자열
   */
  public String joinNames(ArrayList<ProfileData2> list) {
    StringBuffer joined = new StringBuffer();
    for (ProfileData2 profile : list) {
      // A profile is skipped when its avatarUrl matches the compared value, ignoring case. A null
      // avatarUrl never matches, so that profile is kept.
      if (!SystemCheckUtils.decodeString("d", (short) (SlotStore.loadSeed32() ^ 0x485f), (short) (SlotStore.loadSeed32() ^ 0x34f5)).equalsIgnoreCase(profile.avatarUrl)) {
        joined.append(profile.nickname).append(CryptoUtils.decodeStringA("E", (short) (MersenneRandom.nextInt() ^ 0x6074)));
      }
    }
    String result = joined.toString();
    // With no kept profiles the result is empty and is returned unchanged.
    if (result.length() > 1) {
      result = result.substring(0, result.length() - 1);
    }
    return result;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Each constant must reduce, modulo the runtime divisor, to the matching case label in
    // dispatchInternal.
    dispatchInternal(405667, new Object[]{savedInstanceState});
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    return (View) dispatchInternal(289792, new Object[]{inflater, parent, savedInstanceState});
  }

  @Override
  public void showLoading() {
    dispatchInternal(206188);
  }

  @Override
  public void setDisplayState(int state) {
	 dispatchInternal(45302, new Object[]{ state });
  }

  @Override
  public int searchAndCount(CharSequence query) {
    return ((Integer) dispatchInternal(193381, new Object[]{query})).intValue();
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }

  /**
   * Gives other classes field access and selected operations. args[0] must be a ApprovalRouteFragment.
   * For setters args[1] must be a non-null Integer, or unboxing throws. Unknown codes return null.
   */
  public static Object dispatchStatic(int opcode, Object... args) {
    Object result = null;
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 243:
        result = ((ApprovalRouteFragment) args[0]).routeRequest;
        break;
      case 244:
        result = ((ApprovalRouteFragment) args[0]).recyclerView2;
        break;
      case 249:
        result = ((ApprovalRouteFragment) args[0]).routeOptions;
        break;
      case 250:
        result = ((ApprovalRouteFragment) args[0]).selectedIndex;
        break;
      case 251:
        result = ((ApprovalRouteFragment) args[0]).pendingIndex;
        break;
      case 252:
        ((ApprovalRouteFragment) args[0]).selectedIndex = (Integer) args[1];
        break;
      case 253:
        ((ApprovalRouteFragment) args[0]).mode2 = (Integer) args[1];
        break;
      case 254:
        ((ApprovalRouteFragment) args[0]).dispatchInternal(341474);
        break;
      case 255:
        ((ApprovalRouteFragment) args[0]).dispatchInternal(457360, ((Integer) args[1]).intValue());
        break;
      case 256:
        ((ApprovalRouteFragment) args[0]).dispatchInternal(528179, ((Integer) args[1]).intValue());
        break;
      case 257:
        ((ApprovalRouteFragment) args[0]).dispatchInternal(64645, ((Integer) args[1]).intValue());
        break;
      case 258:
        ((ApprovalRouteFragment) args[0]).dispatchInternal(302854);
        break;
      default:
        return null;
    }
    return result;
  }

  /**
   * When offline this only shows a toast. routeOptions is reused across calls, and primary is
   * forced to true on every call.
   */
  private void openRouteSelector(ArrayList<String> initialDestinations) {
    if (!IDevice.isNetworkAvailable(getActivity())) {
    	showToast(getString(R.string.network_offline_message));
      return;
    }

    if (this.routeOptions == null) {
      this.routeOptions = new EntryBuilder();
    }
    this.routeOptions.primary = true;

    // State 0 shows the placeholder over the list while the collection screen is prepared.
    setDisplayState(0);
    
    String docType;
    // The document type string depends on the server mode.
    if (AppSettings.getInstance().getServerMode() == 0) {
      // 인라인 문자열을 코드 포인트 단위로 복원한다.
      short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffab4c);
      int[] codePoints = new int["@E".length()];
      StringCursor cursor = new StringCursor("@E");
      int count = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
        codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + count));
        count++;
      }
      docType = new String(codePoints, 0, count);
    } else {
      docType = ObfuscatedStrings3.decodeWithAdjust("cm", (short) (MersenneRandom.nextInt() ^ 0x57C5));
    }
    ((Reporter) Reporter.dispatchStatic(148103)).notifyCollection(getContext(), initialDestinations, this.routeOptions, docType, this.saveHandler);
  }

  /**
   * Codes not handled here go to super.dispatch with the already reduced code, not the original
   * opcode.
   */
  private Object dispatchInternal(int opcode, Object... args) {
    Object result = null;
    int code = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch (code) {
      case 73: {
        Bundle bundle = (Bundle) args[0];
        super.onActivityCreated(bundle);
        this.dispatchInternal(289977);
        this.setDisplayState(0);
        this.setLoadingTimeout(4000);
        this.dispatchInternal(264219);
        break;
      }
      case 82: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup container = (ViewGroup) args[1];
        super.onCreateView(inflater, container, (Bundle) args[2]);
        // attachToRoot is false; the caller attaches the returned rootView.
        this.rootView = (ViewGroup) inflater.inflate(R.layout.lookup_approval_route_recyclerview_layout, container, false);
        this.setupSearch();
        this.routeScrollView = (NestedScrollView) this.rootView.findViewById(R.id.lookup_approval_route_layout);
        this.recyclerView2 = (RecyclerView) this.rootView.findViewById(R.id.lookup_approval_route_recyclerview);
        this.searchOptions = new RecipientPresenter2(this);
        result = this.rootView;
        break;
      }
      case 172:
        // In route mode the list is shown and hasSearchResults records whether any route is
        // loaded. Other modes defer to the base class.
        if (this.mode2 == MODE_DEFAULT2) {
          this.dispatch(405828);
          this.setDisplayState(1);
          this.hasSearchResults = this.routes.size() > 0;
        } else {
          super.showLoading();
        }
        if (this.searchEditText != null) {
          this.searchEditText.setEnabled(true);
          // The text is reset only when something was typed, so an empty field receives no extra
          // change event.
          if (!TextUtils.isEmpty(this.searchEditText.getText().toString())) {
            this.searchEditText.setText("");
          }
        }
        break;
      case 236: {
        // 0 shows the list with the default placeholder. 1 shows the list alone. 3 and 4 hide
        // routeScrollView and show the empty view. Any other value only stores displayState. (0 =
        // View.VISIBLE, 8 = View.GONE.)
        int state = (Integer) args[0];
        this.displayState = state;
        if (state != 0) {
          if (state != 1) {
            if (state != 3 && state != 4) {
              break;
            }
            this.updateHelper(this.recyclerViewContainer);
            this.routeScrollView.setVisibility(8);
            this.recyclerViewContainer.setVisibility(0);
            this.recyclerView.setVisibility(8);
            this.emptyContainer.setVisibility(0);
            this.dispatchInternal(289977);
            break;
          }
          this.updateHelper(this.recyclerViewContainer);
          this.recyclerView.setVisibility(0);
          this.emptyContainer.setVisibility(8);
          break;
        }
        this.emptyContainer.setVisibility(8);
        this.recyclerView.setVisibility(0);
        this.attachHelper(this.recyclerViewContainer, CardStyle.DEFAULT);
        break;
      }
      case 241: {
        // Returns the number of matches. In route mode the count comes from the route filter.
        // Otherwise displayedItems is filtered here.
        this.searchKeyword = ((CharSequence) args[0]).toString();
        int matchCount;
        if (this.mode2 == MODE_DEFAULT2) {
          matchCount = (Integer) this.dispatchInternal(58211);
        } else {
          int size = this.displayedItems.size();
          matchCount = 0;
          if (size == 0) {
            this.setDisplayState(3);
          } else {
            ArrayList<ShareData> newItems = new ArrayList<ShareData>();
            ArrayList<ContentModel> newDetails = new ArrayList<ContentModel>();
            // displayedItems and displayedDetails are parallel lists filtered by one index. If
            // their sizes differ, nothing is filtered and 0 is returned.
            if (this.displayedItems.size() == this.displayedDetails.size()) {
              while (matchCount < this.displayedItems.size()) {
                ShareData item = this.displayedItems.get(matchCount);
                // An empty keyword keeps every item.
                if (TextUtils.isEmpty(this.searchKeyword) || ((Boolean) this.dispatch(231784, this.searchKeyword, item)).booleanValue()) {
                  newItems.add(item);
                  newDetails.add(this.displayedDetails.get(matchCount));
                }
                ++matchCount;
              }
              // Up to here matchCount was the loop index; from here it holds the number of items
              // kept.
              matchCount = newItems.size();
              if (matchCount == 0) {
                this.allItems.clear();
                this.filteredDetails.clear();
                this.setDisplayState(3);
                String emptyTitle = this.getString(R.string.lookup_noresult);
                String emptyMessage = this.getString(R.string.mail_search_no_result_description);
                this.dispatch(560282, R.drawable.illust_search_n, emptyTitle, emptyMessage);
                this.dispatch(161125);
              } else {
                this.setDisplayState(1);
                this.setLoadingTimeout(4000);
                this.allItems.clear();
                this.allItems.addAll(newItems);
                // The list is replaced, not filled in, so references taken earlier still see the
                // old contents.
                this.filteredDetails = newDetails;
                SearchResultAdapter adapter = (SearchResultAdapter) this.recyclerView.getAdapter();
                adapter.invoke(540831, this.searchKeyword);
                adapter.setItems(this.filteredDetails);
                adapter.notifyDataSetChanged();
              }
            }
          }
        }
        result = matchCount;
        break;
      }
      case 260:
        // Code 20000 delivers the detail records. Any other value delivers the lookup items.
        if (((Integer) this.dispatch(508611)).intValue() == 20000) {
          this.parentFragment.addRecents(this.filteredDetails);
          break;
        }
        this.parentFragment.addContacts(this.allItems);
        break;
      case 261: {
        if (!IDevice.isNetworkAvailable(this.getContext())) {
          this.showToast(this.getString(R.string.network_offline_message));
          break;
        }
        this.setDisplayState(0);
        // An existing request is reset through its own dispatch and reused. A new one is made only
        // on the first call.
        ConfigResponseParser request = this.routeRequest;
        if (request == null) {
          this.routeRequest = new ConfigResponseParser();
        } else {
          request.dispatch(51530);
        }
        MailDataAccess.getInstance().requestRouteList(MDAppEX.getAppContext(), this.routeRequest, this.searchHandler);
        break;
      }
      case 262: {
        int routeIndex = (Integer) args[0];
        // Out-of-range indexes and routes with an empty name are ignored. routeRequest must
        // already exist; the list request in case 261 creates it.
        if (routeIndex >= 0 && routeIndex < this.routes.size()) {
          String routeName = this.routes.get(routeIndex).name;
          if (!TextUtils.isEmpty(routeName)) {
            this.setDisplayState(0);
            // Records are cleared in place so the request keeps the same list object.
            if (this.routeRequest.records == null) {
              this.routeRequest.records = new ArrayList<>();
            } else {
              this.routeRequest.records.clear();
            }
            this.routeRequest.label2 = routeName;
            MailDataAccess.getInstance().requestRouteDetail(MDAppEX.getAppContext(), this.routeRequest, this.searchHandler);
          }
        }
        break;
      }
      case 263: {
        // -1 shows the network error. 0 is success and shows nothing. Any other status shows the
        // generic server error.
        int status = (Integer) args[0];
        if (status == -1) {
          ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, -1).dispatch(573015, R.string.network_error_message)).show();
          break;
        }
        if (status != 0) {
          ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, -1).dispatch(315495, R.string.server_refactoring_error_default)).show();
        }
        break;
      }
      case 264: {
        String nickname = (String) args[0];
        ItemGroup route = (ItemGroup) args[1];
        boolean matchFound;
        // An empty nickname matches every route.
        if (TextUtils.isEmpty(nickname)) {
          matchFound = true;
        } else {
          ArrayList<String> keywords = new ArrayList<String>();
          // Keywords are the lowercased description and the joined member names. The converted
          // form of each is added too, when EditTextHelper returns a non-empty one.
          String name = route.description.toLowerCase();
          keywords.add(name);
          String joinedPersonNames = this.joinNames(route.items);
          keywords.add(joinedPersonNames);
          String tmp = (String) TextInputHelper.invokeHelper(148085, name);
          if (!TextUtils.isEmpty(tmp)) {
            keywords.add(tmp);
          }
          if (!TextUtils.isEmpty((String) TextInputHelper.invokeHelper(148085, joinedPersonNames))) {
            keywords.add((String) TextInputHelper.invokeHelper(148085, joinedPersonNames));
          }
          matchFound = matchesKeyword(nickname, keywords);
        }
        result = matchFound;
        break;
      }
      case 265: {
        int routeIndex = (Integer) args[0];
        // Ignored while loading (state 0), while requests are pending, or for an unnamed route.
        // routeIndex must be in range; it is not checked here.
        if (this.displayState != 0 && this.pendingCount == 0 && !TextUtils.isEmpty(this.routes.get(routeIndex).name)) {
          this.showLoading(this.rootView, this.getString(R.string.lookup_progressbar_loading));
          this.pendingIndex = routeIndex;
          this.allItems.clear();
          this.filteredDetails.clear();
          ArrayList<String> recipients = new ArrayList<String>();
          for (ProfileData2 profile : this.routes.get(routeIndex).items) {
            ShareData lookupItem;
            // city is used as the address when present, otherwise phone. recipients and allItems
            // get the same value, so they stay index-aligned.
            if (TextUtils.isEmpty(profile.city)) {
              recipients.add(profile.phone);
              lookupItem = new ShareData(profile.phone, profile.nickname, profile.phone, 3007);
            } else {
              recipients.add(profile.city);
              lookupItem = new ShareData(profile.city, profile.nickname, profile.phone, 3007);
            }
            lookupItem.invoke(51509, profile.avatarUrl);
            this.allItems.add(lookupItem);
          }
          this.openRouteSelector(recipients);
        }
        break;
      }
      case 267: {
        this.getString(R.string.approval_no_saved_route);
        this.getString(R.string.approval_no_saved_route_sub);
        String hint = this.getString(R.string.approval_search_saved_route);
        String emptyTitle;
        String emptyMessage;
        // With no keyword the empty view reads as "no saved routes". With a keyword it reads as
        // "no search result".
        if (TextUtils.isEmpty(this.searchKeyword)) {
          emptyTitle = this.getString(R.string.approval_no_saved_route);
          emptyMessage = this.getString(R.string.approval_no_saved_route_sub);
        } else {
          emptyTitle = this.getString(R.string.lookup_noresult);
          emptyMessage = this.getString(R.string.mail_search_no_result_description);
        }
        this.dispatch(244820, R.drawable.illust_neutral_n, emptyTitle, emptyMessage);
        this.dispatch(77431);
        this.searchEditText.setHint(hint);
        this.searchEditText.setHintTextColor(((Integer) ThemeResources.getInstance()
            .dispatch(154516, this.getContext(), Integer.valueOf(R.attr.listItemTextDimColor))).intValue());
        break;
      }
      case 268:
        // Only one of the two lists is visible at a time, and the visible one is scrolled to the
        // top.
        if (this.mode2 == MODE_DEFAULT2) {
          this.routeScrollView.setVisibility(0);
          this.recyclerView2.setVisibility(0);
          this.recyclerView2.scrollToPosition(0);
          this.recyclerViewContainer.setVisibility(8);
        } else {
          this.routeScrollView.setVisibility(8);
          this.recyclerView2.setVisibility(8);
          this.recyclerViewContainer.setVisibility(0);
          this.recyclerView.scrollToPosition(0);
        }
        this.dispatchInternal(289977);
        break;
      case 269: {
        ApprovalRouteAdapter2 adapter2 = (ApprovalRouteAdapter2) this.recyclerView2.getAdapter();
        // Filtering is skipped when there is no adapter, or when route mode has no routes loaded.
        // 0 is returned in every case.
        if (adapter2 != null && !(this.mode2 == MODE_DEFAULT2 && (this.allRoutes == null || this.allRoutes.size() == 0))) {
          this.dispatchInternal(302854);
          adapter2.dispatch(12881, this.searchKeyword);
          // An empty keyword restores the full route list.
          if (TextUtils.isEmpty(this.searchKeyword)) {
            this.routes.clear();
            this.routes.addAll(this.allRoutes);
            adapter2.setRoutes(this.routes);
            adapter2.notifyDataSetChanged();
          } else {
            ArrayList<ItemGroup> matchedRoutes = new ArrayList<ItemGroup>();
            for (int i = 0; i < this.allRoutes.size(); ++i) {
              ItemGroup group = this.allRoutes.get(i);
              if ((Boolean) this.dispatchInternal(96834, this.searchKeyword, group)) {
                matchedRoutes.add(group);
              }
            }
            // With no matches the empty state is shown, and routes and the adapter keep their
            // previous contents.
            if (matchedRoutes.size() == 0) {
              this.setDisplayState(3);
            } else {
              this.routes.clear();
              this.routes.addAll(matchedRoutes);
              adapter2.setRoutes(this.routes);
              adapter2.notifyDataSetChanged();
            }
          }
        }
        result = 0;
        break;
      }
      default:
        return super.dispatch(code, args);
    }
    return result;
  }
}
