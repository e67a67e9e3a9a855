/*
 * Serializable holder of delegation text fields and an index. The constructor sets the index to -1
 * and every string field to null, so readers must handle null values.
 */
package app.ui;

public class DelegateInfo implements java.io.Serializable {
        public String name, period, department, delegatorName, fromDate, untilDate, proxyName, proxyDate, info, extra, remark, note;
        public int index; 
        
        public DelegateInfo() {
            index = -1;
            name = null;
        	period = null;
        	department = null;
        	delegatorName = null;
        	fromDate = null;
        	untilDate = null;	
        	proxyName = null;
        	proxyDate = null;
        	info = null;
        	extra = null;
        	remark = null;
        	note = null;
        }
}
