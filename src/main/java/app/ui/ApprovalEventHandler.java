/*
 * Handles a click on a list item for a SentenceReader. The public callbacks pass an action id and
 * their arguments to one private handler, which reduces the id at runtime and picks a case. The
 * item case logs the position together with an entry from the reader's static string array. It
 * then tells the owner which index was chosen and reads back the current section number. When the
 * type at that position equals the section's label, it starts a translation through
 * TranslateHelper.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Callback that logs the chosen item and passes it on to the owning reader.
 * 
 *
 */
public class ApprovalEventHandler implements SelectionCallback {
	/**
	 * Set once in the constructor. The handler both sends the chosen index to this reader and
	 * reads the current section from it.
	 */
	public final SentenceReader owner;
	
    /**
     * Constructor
     * 
     * @param owner
     */
    public ApprovalEventHandler(SentenceReader owner) {
    	this.owner = owner;
    }	
    
    @Override
    public Object dispatch(int actionId, Object... args) {
    	return handle(actionId, args);
    }	
    
    @Override
    public void onItemAction(PageFormatHost host, int viewId,int index) {
    	// Arguments go in as host, view id, index, which is the order the item case casts them
    	// back out of params.
    	handle(569990,host, viewId, index);
    }
    
    /**
     * item selection handling; the id is reduced by a runtime key first
     * 
     * @param params
     * @return
     */
	private Object handle(int actionId, Object... params) {
		Object returnValue = null;
		 
		// The id is reduced modulo a runtime value, so only ids whose remainder equals a case
		// label do anything. Any other id falls to default and returns null.
		int caseId = actionId % (0x2d86ed1b ^ BaseSeed.value());
		switch (caseId) {
		case 3446: // onItemAction
			PageFormatHost host = (PageFormatHost) params[0];
	
			int viewId = (int) params[1];
			// The casts need an Integer at positions 1 and 2. Any other type throws
			// ClassCastException.
			int index = (int) params[2];

			String prefix = StringDecoder.decode("", (short) (StepSeed.value() ^ 0xffffb62d), (short) (StepSeed.value() ^ 0xffffd43f));
			short mask = (short) (BaseSeed.value() ^ 0xffffb1a1);
			short step = (short) (BaseSeed.value() ^ 0xffff8616);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int point = reader.next();
				CharMapper mapper = CharMapper.of(point);
				int value = mapper.toCode(point);
				// Because + binds tighter than ^ in Java, the offset is TABLE[i] ^ (2*mask +
				// i*step), which is then added to the mapped code point. For example, at position
				// 2 with step s it is TABLE[2] ^ (2*mask + 2*s).
				codes[count] = mapper.fromCode((CipherKey.TABLE[count % CipherKey.TABLE.length] ^ mask + mask + count * step) + value);
				count++;
			}
			// The index also subscripts the array returned by staticDispatch(6486), so it must lie
			// within that array's bounds.
			IMDLog.push(MDApp.GLOBAL_TAG, prefix + index + new String(codes, 0, count) + ((String[])SentenceReader.staticDispatch(6486)) [index], 3);
			owner.dispatch(244672, index);
				
			int sectionNumber= (int)owner.dispatch(540799);
			String type = (String) SentenceReader.staticDispatch(341259, sectionNumber, index);
			
			String labelSerial = (String) SentenceReader.staticDispatch(373446, sectionNumber);
			// equals is called on type, so the lookup for this section and index must not return
			// null.
			if(type.equals(labelSerial)) {
				TranslateHelper.handleTranslate(334780, owner, type);
			}
			
			break;		
		
		default:
			break;
		}
		return returnValue;
	}
}
