package app.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public final class AddressBookSearch {
    public static ArrayList<? extends ContactEntryImpl> buildRecipientList(LookupContactFragment fragment) {
        if (fragment.inputLimit == 2000) {
            if (!TextUtils.isEmpty(fragment.searchKeyword)) {
                return fragment.portalContacts;
            }
            if (TextUtils.isEmpty(fragment.selectedAddressBookType)) {
                return fragment.deviceContacts;
            }
            ArrayList<ItemGroup2> ItemGroup2List = new ArrayList<>();
            String selectedType = fragment.selectedAddressBookType;
            short typeKey = (short) (KeySeed.nextInt() ^ 0x6a1b);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeChars = new CodePointIterator("");
            int typeLength = 0;
            while (typeChars.hasNext()) {
                int codePoint = typeChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                typeCodes[typeLength] = mapper.fromInt(typeKey + typeLength + mapper.toInt(codePoint));
                typeLength++;
            }
            String filterType = new String(typeCodes, 0, typeLength);
            boolean filterSelected = filterType.equalsIgnoreCase(selectedType);
            String headerType = PairKeyDecoder.decodeShift("", (short) (MaskSeed.nextInt() ^ 0x63aa), (short) (MaskSeed.nextInt() ^ 0x30ee));
            if (!filterSelected) {
                // split the contacts into selected, team and sub-organization sections
                ArrayList<ItemGroup2> SelectedContacts = new ArrayList<>();
                ArrayList<ItemGroup2> TeamContacts = new ArrayList<>();
                ArrayList<ItemGroup2> Suborganization = new ArrayList<>();
                for (ItemGroup2 person : fragment.deviceContacts) {
                    short selectedKey = (short) (KeySeed.nextInt() ^ 0x7711);
                    short selectedStep = (short) (KeySeed.nextInt() ^ 0x2ecc);
                    int[] selectedCodes = new int["".length()];
                    CodePointIterator selectedChars = new CodePointIterator("");
                    int selectedLength = 0;
                    while (selectedChars.hasNext()) {
                        int codePoint = selectedChars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        selectedCodes[selectedLength] = mapper.fromInt(mapper.toInt(codePoint) - (selectedKey + selectedLength) - selectedStep);
                        selectedLength++;
                    }
                    if (new String(selectedCodes, 0, selectedLength).equalsIgnoreCase(person.first)) {
                        SelectedContacts.add(person);
                        continue;
                    }
                    short teamKey = (short) (ShiftSeed.nextInt() ^ 0xffffdb20);
                    short teamStep = (short) (ShiftSeed.nextInt() ^ 0xffffc70c);
                    int[] teamCodes = new int["".length()];
                    CodePointIterator teamChars = new CodePointIterator("");
                    int teamLength = 0;
                    while (teamChars.hasNext()) {
                        int codePoint = teamChars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        teamCodes[teamLength] = mapper.fromInt((DecodeTable.table[teamLength % DecodeTable.table.length] ^ teamKey + teamKey + teamLength * teamStep) + value);
                        teamLength++;
                    }
                    if (new String(teamCodes, 0, teamLength).equalsIgnoreCase(person.first)) {
                        TeamContacts.add(person);
                        continue;
                    }
                    if (KeyedDecoder.decode("", (short) (MaskSeed.nextInt() ^ 0xb16)).equalsIgnoreCase(person.first)) {
                        Suborganization.add(person);
                    }
                }
                int MyPartCnt = SelectedContacts.size();
                short suffixKey = (short) (OffsetSeed.nextInt() ^ 0x7311);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixChars = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixChars.hasNext()) {
                    int codePoint = suffixChars.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    suffixCodes[suffixLength] = mapper.fromInt(mapper.toInt(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                String countSuffix = new String(suffixCodes, 0, suffixLength);
                short prefixKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa1e5);
                short prefixStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffffa01);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int codePoint = prefixChars.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    prefixCodes[prefixLength] = mapper.fromInt(mapper.toInt(codePoint) - (DecodeTable.table[prefixLength % DecodeTable.table.length] ^ prefixLength * prefixStep + prefixKey));
                    prefixLength++;
                }
                String countPrefix = new String(prefixCodes, 0, prefixLength);
                if (MyPartCnt > 0) {
                    ItemGroup2 ContactTitle = new ItemGroup2();
                    ContactTitle.first = headerType;
                    ContactTitle.second = fragment.getString(R.string.mail_addressbook_selected_person) + countPrefix + SelectedContacts.size() + countSuffix;
                    SelectedContacts.add(0, ContactTitle);
                }
                if (TeamContacts.size() > 0) {
                    ItemGroup2 ContactTitle = new ItemGroup2();
                    ContactTitle.first = headerType;
                    ContactTitle.second = fragment.getString(R.string.mail_addressbook_team) + countPrefix + TeamContacts.size() + countSuffix;
                    TeamContacts.add(0, ContactTitle);
                }
                if (Suborganization.size() > 0) {
                    ItemGroup2 ContactTitle = new ItemGroup2();
                    ContactTitle.first = headerType;
                    ContactTitle.second = fragment.getString(R.string.mail_addressbook_suborg) + countPrefix + Suborganization.size() + countSuffix;
                    Suborganization.add(0, ContactTitle);
                }
                ItemGroup2List.addAll(SelectedContacts);
                ItemGroup2List.addAll(TeamContacts);
                ItemGroup2List.addAll(Suborganization);
            } else {
                for (ItemGroup2 person : fragment.deviceContacts) {
                    if (filterType.equalsIgnoreCase(person.first) && !headerType.equalsIgnoreCase(person.first))
                        ItemGroup2List.add(person);
                }
            }
            return ItemGroup2List;
        } else if (fragment.inputLimit == 2001) {
            return fragment.messengerContacts;
        } else {
            return fragment.filteredContacts;
        }
    }
    
    public static Object handleStatic(int globalId , Object ... randomArgs) {
        Object returnValue = null;
        switch(globalId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3: {
                LookupContactFragment fragment = ((LookupContactFragment) randomArgs[0]);
                ContactGroupAdapter adapter = (ContactGroupAdapter) fragment.groupRecyclerView.getAdapter();

                if(adapter != null && (fragment.inputLimit != 2000
                        || fragment.currentMode != 1010
                        || fragment.deviceContacts != null && fragment.deviceContacts.size() > 2)) {
                    fragment.dispatch(489531);
                    adapter.dispatch(180269, fragment.searchKeyword);
                    if(!TextUtils.isEmpty(fragment.searchKeyword)) {
                        ArrayList<ItemGroup2> personalContacts = new ArrayList<>();
                        ArrayList<ItemGroup2> bunch = new ArrayList<>();

                        String emCat;
                        int levers = 0;
                        while (true) {
                            int size = fragment.deviceContacts.size();
                            emCat = ReflectionStrings.decodeShiftSum("", (short) (XorSeed.nextInt() ^ 0x7e6e), (short) (XorSeed.nextInt() ^ 0x855));
                            if (levers >= size) {
                                break;
                            }
                            ItemGroup2 contact = fragment.deviceContacts.get(levers);
                            if(!emCat.equalsIgnoreCase(contact.first))
                                if((boolean) fragment.dispatch(225572,fragment.searchKeyword,contact)) {
                                    if(PairKeyDecoder.decodeMix("", (short) (SaltSeed.nextInt() ^ 0xffffa5e2), (short) (SaltSeed.nextInt() ^ 0xffff9361))
                                            .equalsIgnoreCase(contact.first))
                                        personalContacts.add(contact);
                                    else
                                        bunch.add(contact);
                                }
                            levers++;
                        }
                        if(personalContacts.size() == 0 && bunch.size() == 0) {
                            fragment.setDisplayState(3);
                        }else {
                            int clock = personalContacts.size();
                            String countSuffix = DualKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaadf), (short) (SplitMixGenerator.nextInt() ^ 0xffffb281));
                            String focusPoint = SimpleDecoder.decode("", (short) (OffsetSeed.nextInt() ^ 0x7507));
                            if(clock > 0) {
                                ItemGroup2 process = new ItemGroup2();
                                process.first = emCat;
                                process.second = fragment.getString(R.string.mail_addressbook_personal) + focusPoint + personalContacts.size() + countSuffix;
                                personalContacts.add(0, process);
                            }
                            if(bunch.size() > 0) {
                                ItemGroup2 process = new ItemGroup2();
                                process.first = emCat;
                                process.second = fragment.getString(R.string.mail_addressbook_public) + focusPoint + bunch.size() + countSuffix;
                                bunch.add(0, process);
                            }
                            
                            fragment.portalContacts.clear();
                            fragment.portalContacts.addAll(personalContacts);
                            fragment.portalContacts.addAll(bunch);
                            adapter.setItems(fragment.portalContacts);
                            adapter.notifyDataSetChanged();
                        }
                    }else {//검색어 없는경우
                        fragment.portalContacts.clear();
                        fragment.portalContacts.addAll(fragment.deviceContacts);
                        adapter.setItems(fragment.portalContacts);
                        adapter.notifyDataSetChanged();
                    }
                }
                returnValue = 0;
                break;
            }
            case 4: {
                LookupContactFragment fragment = ((LookupContactFragment) randomArgs[0]);
                String searchWord = ((CharSequence) randomArgs[1]).toString();
                fragment.searchKeyword = searchWord;
                returnValue = 0;
                if(fragment.inputLimit == 2000
                        && fragment.currentMode == 1010) {
                    returnValue = (Integer) fragment.dispatch(51748);
                }else if((fragment.inputLimit == 2001 && fragment.deviceAddresses.size() == 0) ||
                        (fragment.inputLimit == 2000 && fragment.displayedItems.size() == 0) ||
                        (fragment.inputLimit == 2002 && fragment.displayedItems.size() == 0)){
                    fragment.setDisplayState(3);
                }else {
                    ArrayList<ShareData> list = new ArrayList<>();
                    ArrayList<ContentModel> ItemGroup2List = new ArrayList<>();
                    if(fragment.inputLimit == 2001) {
                        for(int levers = 0; levers < fragment.deviceAddresses.size(); levers++) {
                            EmailAddressInfo target = fragment.deviceAddresses.get(levers);
                            String del = target.getCategory();
                            String bag = target.getLabel();
                            ShareData shareData = new ShareData("",del,bag,3005);
                            ArrayList<String> change = target.getTags();
                            if (change.contains(fragment.selectedName) || fragment.selectedName.equalsIgnoreCase(fragment.getString(R.string.contacts_all))) {
                                if(TextUtils.isEmpty(fragment.searchKeyword) || (boolean) fragment.dispatch(360544,fragment.searchKeyword, shareData)) {
                                    list.add(shareData);
                                    ItemGroup2List.add(null);
                                }
                            }
                        }
                    } else {
                        if(fragment.displayedItems.size() != fragment.displayedDetails.size()) {
                            return returnValue;
                        }
                        for(int levers = 0; levers < fragment.displayedItems.size(); levers++) {
                            ShareData shareData = fragment.displayedItems.get(levers);
                            if(TextUtils.isEmpty(fragment.searchKeyword) || (boolean) fragment.dispatch(25768,fragment.searchKeyword, shareData)) {
                                list.add(shareData);
                                ItemGroup2List.add(fragment.displayedDetails.get(levers));
                            }
                        }
                    }
                    int length = list.size();
                    TextView subHeader = fragment.subHeaderCount;
                    short value = (short) (SplitMixGenerator.nextInt() ^ 0xffffb5f6);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixChars.hasNext()) {
                        int codePoint = prefixChars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        prefixCodes[prefixLength] = mapper.fromInt((value ^ prefixLength) + mapper.toInt(codePoint));
                        prefixLength++;
                    }
                    String countPrefix = new String(prefixCodes, 0, prefixLength);
                    subHeader.setText(new StringBuilder(countPrefix).append(length)
                            .append(DecodeTable.decodeString("", (short) (KeySeed.nextInt() ^ 0x72d))).toString());
                    if(length == 0) {
                        fragment.allItems.clear();
                        fragment.filteredDetails.clear();
                        fragment.setDisplayState(3);
                        String title = fragment.getString(R.string.lookup_noresult);
                        String description = fragment.getString(R.string.mail_search_no_result_description);
                        fragment.dispatch(502340,R.drawable.illust_search_n, title, description);
                        fragment.dispatch(186877);
                    }else {
                        fragment.setDisplayState(1);
                        fragment.setLoadingTimeout(4000);
                        fragment.allItems.clear();
                        fragment.allItems.addAll(list);
                        fragment.filteredDetails = ItemGroup2List;
                        SearchResultAdapter pa = (SearchResultAdapter) fragment.recyclerView.getAdapter();
                        pa.invoke(160989,fragment.searchKeyword);
                        pa.setItems(fragment.filteredDetails);
                        pa.notifyDataSetChanged();
                    }

                    returnValue = length;
                }
                break;
            }
            default:
                break;
        }
        return returnValue;
    }
}
