/*
 * Receives selection results from the HTML editing view and, while that view has focus, forwards
 * the selection's top and bottom edges to the owning RichBodyLayout. Each edge passes through
 * CommonUtils with the layout's context before RichBodyLayout.accessField receives the pair.
 */
package app.ui;

import android.graphics.Rect;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.SelectionInfo;

public class HtmlSelectionCallback implements HtmlEditingView.CallBackResult {
    
    public Object dispatch(int opcode, Object... operands){
        return handleResult(opcode, operands);
    }
    
    private Object handleResult(int cmd, Object... params){
        switch(cmd % (0x2d86ed1b ^ KeyProvider.initCachedValue())){
        case 4346:
            Object selection = (Object) params[0];
            ((Integer) params[1]).intValue();
            // Nothing happens unless the editor view is focused. A null selection or a null
            // rectangle also leaves the layout untouched.
            if (((HtmlEditingView) RichBodyLayout.accessField(32231, owner.editor.host)).isFocused()) {
                Rect rect = selection == null ? null : ((SelectionInfo) selection).getSelectionRect();
                if (rect != null) {
                    RichBodyLayout layout = owner.editor.host;
                    // The cast hands CommonUtils the rectangle edge as a float, and its result is
                    // unboxed to int.
                    int top = (Integer) CommonUtils.dispatch(122348, owner.editor.host.getContext(), (float) rect.top);
                    int bottom = (Integer) CommonUtils.dispatch(122348, owner.editor.host.getContext(), (float) rect.bottom);
                    RichBodyLayout.accessField(296182, layout, top, bottom);
                }
            }
        }
        return null;
    }
    
    @Override
    public void onResult(Object obj, int value) {
        handleResult(178172, obj, value);
    }

    public final ScrollToCursorTask2 owner;

    public HtmlSelectionCallback(ScrollToCursorTask2 htmleditorfragment) {
        owner = htmleditorfragment;
    }
}
