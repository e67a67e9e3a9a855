/*
 * Declares callbacks for labels, event nodes, index ranges and paired name/value lists, plus
 * reset, finish and a generic invoke taking an opcode and arguments.
 */
package app.ui;

import java.util.ArrayList;

public interface RecordHandler {
  void emitLabel(String value, int mode);

  void visitNode(EventNode node);

  void finish();

  Object invoke(int opcode, Object... args);

  void reset();

  void setRange(int start, int end);

  void addEntries(ArrayList<String> names, ArrayList<Integer> values,
                  int count);

  void addIndexed(ArrayList<String> names, ArrayList<Integer> values,
                  int count);
}
